/*
 * A LinearLayout whose touch handling defers entirely to the standard behavior; it adds only the
 * constructor used when inflating from XML.
 */
package com.torlerel.ball.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class InterceptLinearLayout extends LinearLayout {

	public InterceptLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}
}
