/*
 * A FrameLayout that logs every size change with both the new and the old width and height;
 * otherwise it behaves like a plain FrameLayout.
 */
package com.torlerel.ball.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class ResizeLayout extends FrameLayout {
	public ResizeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		Log.i("vcoos", "onSizeChanged =>onResize called! w=" + w + ",h=" + h
										+ ",oldw=" + oldw + ",oldh=" + oldh);  
	}
	
	public void setMinimumHeight(int minHeight) {  
	    super.setMinimumHeight(minHeight);
	}
}
