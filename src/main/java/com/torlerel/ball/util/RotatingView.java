/*
 * Spins a bitmap about its center by redrawing itself: each onDraw paints with the current matrix,
 * advances the angle and schedules the next frame, so it keeps animating while attached.
 */
package com.torlerel.ball.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class RotatingView extends View {
	private BitmapDrawable image;
	private float angle = 0F;
	private Matrix matrix = new Matrix();
	private int speed = 50;
	private int delay = 100;

	public RotatingView(Context context, Drawable drawable, int speedInDegree,
			int animationDelay) {
		super(context);
		// The drawable must be a BitmapDrawable or this cast throws ClassCastException.
		image = (BitmapDrawable) drawable;
		speed = speedInDegree;
		delay = animationDelay;
	}

	public final void reset() {
		this.angle = 0F;
		// At 0 degrees no pivot is needed; the view is not invalidated, so the change shows on the
		// next frame.
		this.matrix.setRotate(this.angle);
	}

	@Override
	protected final void onDraw(Canvas canvas) {
		canvas.drawBitmap(image.getBitmap(), matrix, null);
		// speed is degrees per frame: at 50 the angles run 0, 50, ..., 350, then 40.
		angle = (angle + speed) % 360F;
		matrix.setRotate(angle, image.getIntrinsicWidth() / 2,
				image.getIntrinsicHeight() / 2);
		// delay is the milliseconds between frames.
		postInvalidateDelayed(delay);
	}

	@Override
	protected final void onMeasure(int widthSpec, int heightSpec) {
		super.onMeasure(widthSpec, heightSpec);
		// The parent's measure specs are overridden, so the view is always the image's intrinsic
		// size.
		setMeasuredDimension(image.getIntrinsicWidth(),
				image.getIntrinsicHeight());
	}
}
