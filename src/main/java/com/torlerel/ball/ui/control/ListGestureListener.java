package com.torlerel.ball.ui.control;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener for FixListView. It is stricter than the scroll-view listener: a step with no
 * movement on either axis is rejected.
 */
final class ListGestureListener extends GestureDetector.SimpleOnGestureListener {

	ListGestureListener(FixListView listView) {
		this.listView = listView;
	}

	final FixListView listView;

	// Reports a scroll only when it moves on both axes and is at least as vertical as horizontal.
	@Override
	public final boolean onScroll(final MotionEvent e1, final MotionEvent e2,
			final float distanceX, final float distanceY) {
		// A step along one axis only is refused, even a straight vertical one. For example, dx=0
		// and dy=5 returns false. Removing this guard would let pure vertical steps through.
		if(distanceX != 0.0F && distanceY != 0.0F){
			// A tie counts as vertical here, so dx=2 and dy=-2 returns true. Only the sizes are
			// compared, not the direction.
			return Math.abs(distanceX) <= Math.abs(distanceY);
		}
		return false;
	}
}
