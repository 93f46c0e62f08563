/*
 * An image button that darkens its bitmap background while it is pressed or focused, by applying a
 * color filter, and clears the filter otherwise. It registers itself as its own focus and touch
 * listener. Its touch handling only tints and returns false, so normal click handling still runs.
 */
package com.torlerel.ball.ui.control;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

public class PressedCmcfButton extends ImageButton implements
		View.OnFocusChangeListener, View.OnTouchListener {

	public PressedCmcfButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The field is public, so a caller can swap the tint; the constructor builds the default one.
	 */
	public ColorFilter pressedFilter = null;

	public PressedCmcfButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOnFocusChangeListener(this);
		setOnTouchListener(this);
		setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		if (pressedFilter == null) {
			// The matrix is the identity plus -100 on the red, green and blue offsets with alpha
			// unchanged, so each color channel drops by 100 and clamps at 0.
			ColorMatrix cMatrix = new ColorMatrix();
			cMatrix.set(new float[] { 1, 0, 0, 0, -100, 0, 1, 0, 0, -100, 0, 0, 1,
					0, -100, 0, 0, 0, 1, 0 });
			pressedFilter = new ColorMatrixColorFilter(cMatrix);
		}

	}

	public void onFocusChange(View v, boolean hasFocus) {
		Drawable drawable = getBackground();
		// Only bitmap backgrounds are tinted. mutate() gives this view its own drawable state, so
		// the filter does not tint other views that share the bitmap.
		if (drawable != null && (drawable instanceof BitmapDrawable)) {
			drawable.mutate();
			if (hasFocus) {
				drawable.setColorFilter(pressedFilter);
			} else {
				drawable.clearColorFilter();
			}
			invalidate();
		}
	}

	public boolean onTouch(View v, MotionEvent event) {
		Drawable drawable = v.getBackground();
		if (drawable != null && (drawable instanceof BitmapDrawable)) {
			drawable.mutate();
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				drawable.setColorFilter(pressedFilter);
				break;
			case MotionEvent.ACTION_MOVE:
				break;
			// Up, cancel and any other action clear the tint, while a move keeps whatever state
			// the down event set.
			default:
				drawable.clearColorFilter();
			}
			invalidate();
		}

		// Not consuming the event lets the button's own press and click handling still receive it.
		return false;
	}
}
