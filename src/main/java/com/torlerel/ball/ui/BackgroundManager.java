/*
 * Tracks views whose backgrounds were set from decoded resource bitmaps, so those bitmaps can be
 * released together later. setRecyclableBackground decodes the bitmap, installs it and records the
 * view. recycleBackgrounds detaches each recorded background, recycles its bitmap and drops the
 * list, so the next registration starts a new list.
 */
package com.torlerel.ball.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.view.ActivityHost;

import java.util.Iterator;
import java.util.LinkedList;

public final class BackgroundManager {

	private LinkedList recyclableViews;

	/**
	 * Does nothing when no view has been registered since construction or since the last pass.
	 */
	public final void recycleBackgrounds() {
		if (recyclableViews != null) {
			Iterator iterator = recyclableViews.iterator();
			while (iterator.hasNext()) {
				// A view without a background is skipped: the pass goes on to the later views
				// and the list is cleared afterwards.
				View view = (View) iterator.next();
				Drawable drawable = view.getBackground();
				if (drawable != null) {
					// The background is detached before its bitmap is recycled, so the view no
					// longer refers to a recycled bitmap.
					view.setBackgroundDrawable(null);
					if (drawable instanceof BitmapDrawable) {
						Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
						if (bitmap != null && !bitmap.isRecycled()) {
							bitmap.recycle();
						}
					}
				} else {
					continue;
				}
			}
			recyclableViews.clear();
			recyclableViews = null;
		}
	}

	public final void setRecyclableBackground(View view, int id) {
		ActivityHost context = GameContext.getController();
		Bitmap temp = BitmapFactory.decodeResource(context.getResources(), id);
		view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), temp));
		// The list is created on the first registration after construction or after a recycle
		// pass.
		if (recyclableViews == null) {
			recyclableViews = new LinkedList();
		}
		recyclableViews.add(view);
	}
}
