/*
 * A ListView whose drawing, layout, measuring and touch handling call super inside try blocks. Any
 * Exception thrown there is caught, and the method returns a default result instead of passing the
 * exception on. Touch interception follows the same rule as the scroll view: the gesture detector
 * sees only the events that super already wants to intercept.
 */
package com.torlerel.ball.ui.control;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public class FixListView extends ListView {

	private GestureDetector gestureDetector = new GestureDetector(new ListGestureListener(this));

	public FixListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FixListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * If drawing a child throws, this returns false, as if no further drawing were needed.
	 */
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		boolean more = false;
		try {
			more = super.drawChild(canvas, child, drawingTime);
		} catch (Exception ex) {
		}
		return more;
	}
	
	protected void layoutChildren() {
		try {
			super.layoutChildren();
		} catch (Exception ex) {
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
	}
	
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} catch (Exception ex) {
		}
	}
	
	/**
	 * If super throws, the event is still reported as consumed.
	 */
	public boolean onTouchEvent(MotionEvent ev) {
		boolean consumed = true;
		try {
			consumed = super.onTouchEvent(ev);
		} catch (Exception ex) {
		}
		return consumed;
	}
}
