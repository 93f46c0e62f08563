/*
 * A layout that the user drags around with one finger. It moves its own bounds with layout() as
 * long as they still cover the whole screen, and it reports the final finger release to an
 * OnDragListener. onTouch consumes every event and keeps the gesture's state in touchMode and the
 * last raw pointer position. If a second pointer goes down far enough from the first, its midpoint
 * is recorded and drag mode ends.
 */
package com.torlerel.ball.ui.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.torlerel.ball.app.GameContext;

public class DragZoomLayout extends RelativeLayout implements
		View.OnTouchListener {
	private int viewWidth = 0;
	private int viewHeight = 0;
	private int touchMode = 0; // touch: 0: drop, 1: drag, 2 :zoom
	/**
	 * These are raw screen coordinates, not view-relative ones, because the view itself moves
	 * during the drag and that would shift getX/getY.
	 */
	private float lastRawX;
	private float lastRawY;

	private PointF downPoint = new PointF();
	private PointF zoomCenter = new PointF();

	private float scale = 1f;
	private float aspectRatio = 0;
	private long downTime = 0;
	private com.torlerel.ball.ui.control.OnDragListener listener;
	
	public final void setListener(com.torlerel.ball.ui.control.OnDragListener listener){
		this.listener = listener;
	}

	public DragZoomLayout(Context context) {
		super(context);
		this.setOnTouchListener(this);
	}

	public DragZoomLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setOnTouchListener(this);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		viewWidth = getWidth();
		viewHeight = getHeight();
		if (aspectRatio == 0) {
			aspectRatio = 1.0f * viewHeight / viewWidth;
		}

		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_POINTER_1_UP:
			touchMode = 0;
			break;
		case MotionEvent.ACTION_UP:
			// The listener gets the release time only when the last finger lifts; a secondary
			// pointer lifting just resets the mode.
			if (listener != null) {
				listener.onRelease(System.currentTimeMillis());
			}
			touchMode = 0;
			break;
		case MotionEvent.ACTION_DOWN:
			downTime = System.currentTimeMillis();
			
			downPoint.set(event.getX(), event.getY());

			touchMode = 1;
			lastRawX = (int) event.getRawX();
			lastRawY = (int) event.getRawY();
			break;
		case MotionEvent.ACTION_POINTER_1_DOWN: {
			// distance between the two pointers
			float dx = event.getX(0) - event.getX(1);
			float dy = event.getY(0) - event.getY(1);
			// scale holds the distance between the two pointers in pixels. For example, pointers
			// at (0,0) and (30,40) give 50, which is over the 10-pixel threshold, so zoom mode
			// starts and dragging stops.
			scale = FloatMath.sqrt(dx * dx + dy * dy);
			if (scale > 10f) {
				zoomCenter.set((event.getX(0) + event.getX(1)) / 2,
						(event.getY(0) + event.getY(1)) / 2);
				touchMode = 2;
			}
			break;
		}
		case MotionEvent.ACTION_MOVE:
			if (touchMode == 1) {
				float dx = event.getRawX() - lastRawX;
				float dy = event.getRawY() - lastRawY;

				// All four edges shift by the same whole-pixel delta, so the size stays fixed.
				int left = getLeft() + (int) dx;
				int top = getTop() + (int) dy;

				int right = (int) dx + getRight();
				int bottom = (int) dy + getBottom();

				// The reference is updated even when the move is refused below, so a blocked delta
				// is dropped rather than saved up.
				lastRawX = event.getRawX();
				lastRawY = event.getRawY();

				// The move is accepted only if the screen stays covered. For example, a 1200-wide
				// view at left 0 on a 1080 screen dragged by -50 gets left -50 and right 1150 and
				// moves, while a drag of +10 gives left 10 and is refused.
				if (left <= 0 && right >= GameContext.screenWidth && top <= 0
						&& bottom >= GameContext.screenHeight) {
					layout(left, top, right, bottom);
				}
			} else if (touchMode == 2) {

			}
			break;

		}
		// Returning true claims the whole gesture, so later MOVE and UP events keep arriving here.
		return true;
	}

}
