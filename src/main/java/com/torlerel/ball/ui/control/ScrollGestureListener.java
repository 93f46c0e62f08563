package com.torlerel.ball.ui.control;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener for CustomScrollView that lets only mostly-vertical drags count as scrolls.
 * Returning true from onScroll marks the event as consumed, and false lets it pass on.
 */
final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

	ScrollGestureListener(CustomScrollView scrollView) {
		this.scrollView = scrollView;
	}

	final CustomScrollView scrollView;

	// Reports a scroll only when it is more vertical than horizontal.
	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2,
			float distanceX, float distanceY) {
		// The distances are the movement since the previous scroll event, not the total from e1 to
		// e2, so each step is judged on its own. A tie returns false, including when both
		// distances are zero. For example, dx=3 and dy=3 is rejected, while dx=3 and dy=4 is
		// accepted.
		if (Math.abs(distanceY) > Math.abs(distanceX)) {
			return true;
		} else
			return false;
	}
}
