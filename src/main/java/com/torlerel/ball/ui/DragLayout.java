/*
 * An absolute layout that takes over the touch stream from its children once a finger moves far
 * enough from where it went down. The down position is stored in raw screen coordinates, and each
 * later move is compared against it, so the layout claims the gesture on the first move past a
 * threshold.
 */
package com.torlerel.ball.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;

import com.torlerel.ball.GameConstants;
import com.torlerel.ball.app.GameContext;

public class DragLayout extends AbsoluteLayout {

	public DragLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public DragLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private int downX;
	private int downY;
	/**
	 * Computed once at class load from GameContext.textScale.
	 */
	public static final int dragSlop = (int) (20 * GameContext.textScale);

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean result = false;
		int action = ev.getAction();
		int x = (int) ev.getRawX();
		int y = (int) ev.getRawY();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			downX = x;
			downY = y;
			break;
		case MotionEvent.ACTION_MOVE:
			// Positive dx or dy means the finger moved left or up, which must exceed BASE_SIZE;
			// right or down must exceed dragSlop. Example: down at x=100 and a move to 130 gives
			// dx=-30, which is intercepted if dragSlop is below 30.
			int dx = downX - x;
			int dy = downY - y;
			if (dx > GameConstants.BASE_SIZE || dx < -dragSlop) {
				result = true;
			} else {
				if (dy > GameConstants.BASE_SIZE || dy < -dragSlop) {
					result = true;
				}
			}
			break;
		default:
			break;
		}
		return result;
	}
}
