/*
 * A ScrollView with fading edges turned off that intercepts a touch only when its own scroll logic
 * and a gesture detector both agree.
 */
package com.torlerel.ball.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

	private GestureDetector gestureDetector = new GestureDetector(new ScrollGestureListener(this));

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFadingEdgeLength(0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The detector sees an event only when super already wants to intercept, because && skips
		// the right side when super returns false.
		return super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
	}
}
