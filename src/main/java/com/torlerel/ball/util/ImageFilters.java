/*
 * Shared bitmap decode options and four preset color filters, all built once when the class loads.
 * Helpers put the gray filter on a view's background or image, or clear any filter from it. Each
 * helper wraps the existing bitmap in a new BitmapDrawable and installs that, leaving the view's
 * old drawable as it was. GameContext.densityDpi is read only at class load, so later changes to
 * it are not seen.
 */
package com.torlerel.ball.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.torlerel.ball.app.GameContext;

public final class ImageFilters {
	public static ColorFilter grayFilter = null;
	public static ColorFilter warmFilter = null;
	public static ColorFilter coolFilter = null;
	public static ColorFilter invertFilter = null;

	public static BitmapFactory.Options decodeOptions;
	static {
		decodeOptions = new BitmapFactory.Options();
		// Bitmaps decode as if made for 240 dpi and scale to the device: a 160 dpi device gets
		// two-thirds size, a 480 dpi device double.
		decodeOptions.inDensity = 240;
		decodeOptions.inTargetDensity = GameContext.densityDpi;
		// RGB_565 stores no alpha, halving memory against ARGB_8888 but dropping transparency.
		decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
		decodeOptions.inPurgeable = true;
		decodeOptions.inInputShareable = true;
		ColorMatrix grayMatrix = new ColorMatrix();
		// A color matrix is 4 rows of 5 values, multipliers for R, G, B and A and then an offset,
		// giving output R, G, B and A. Here every color row is 0.308R + 0.609G + 0.082B, so pure
		// red 255,0,0 becomes about 79 in each channel, and alpha is kept.
		grayMatrix.set(new float[] {
				0.308F,
				0.609F,
				0.082F,
				0F,
				0F,
				0.308F,
				0.609F,
				0.082F,
				0F,
				0F,
				0.308F,
				0.609F,
				0.082F,
				0F,
				0F,
				0F,
				0F,
				0F,
				1.0F,
				0F
		});
		grayFilter = new ColorMatrixColorFilter(grayMatrix);
		ColorMatrix warmMatrix = new ColorMatrix();
		// Identity plus offsets: red gains 100, green 70 and blue loses 16, each clamped to
		// 0..255, so 100,100,100 becomes 200,170,84.
		warmMatrix.set(new float[] {
				1.0F,
				0F,
				0F,
				0F,
				100.0F,
				0F,
				1.0F,
				0F,
				0F,
				70.0F,
				0F,
				0F,
				1.0F,
				0F,
				-16.0F,
				0F,
				0F,
				0F,
				1.0F,
				0F
		});
		warmFilter = new ColorMatrixColorFilter(warmMatrix);
		ColorMatrix coolMatrix = new ColorMatrix();
		// Same shape with offsets of +100 red, -10 green and -90 blue: 100,100,100 becomes
		// 200,90,10.
		coolMatrix.set(new float[] {
				1.0F,
				0F,
				0F,
				0F,
				100.0F,
				0F,
				1.0F,
				0F,
				0F,
				-10.0F,
				0F,
				0F,
				1.0F,
				0F,
				-90.0F,
				0F,
				0F,
				0F,
				1.0F,
				0F
		});
		coolFilter = new ColorMatrixColorFilter(coolMatrix);
		ColorMatrix invertMatrix = new ColorMatrix();
		// Each channel is kept and 100 is subtracted, which darkens: 150,80,255 becomes 50,0,155
		// after clamping.
		invertMatrix.set(new float[] {
				1.0F,
				0F,
				0F,
				0F,
				-100.0F,
				0F,
				1.0F,
				0F,
				0F,
				-100.0F,
				0F,
				0F,
				1.0F,
				0F,
				-100.0F,
				0F,
				0F,
				0F,
				1.0F,
				0F
		});
		invertFilter = new ColorMatrixColorFilter(invertMatrix);
	}

	public static Bitmap toArgb4444(Bitmap bitmap) {
		// The source is recycled after copying, so callers must drop their reference to the
		// argument and use only the return value; ARGB_4444 keeps alpha, at 4 bits per channel.
		Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_4444, false);
		bitmap.recycle();
		return copy;
	}

	public static void grayBackground(View view) {
		Drawable drawable = view.getBackground();
		// Null and non-bitmap backgrounds are left unchanged.
		if ((drawable == null) || (!(drawable instanceof BitmapDrawable)))
			return;
		BitmapDrawable filtered = new BitmapDrawable(
				GameContext.getController().getResources(),
				((BitmapDrawable) drawable).getBitmap());
		filtered.setColorFilter(grayFilter);
		// The new drawable shares the old one's bitmap rather than copying it.
		view.setBackgroundDrawable(filtered);
	}

	public static void grayImage(ImageView view) {
		Drawable drawable = view.getDrawable();
		if ((drawable == null) || (!(drawable instanceof BitmapDrawable)))
			return;
		BitmapDrawable filtered = new BitmapDrawable(
				GameContext.getController().getResources(),
				((BitmapDrawable) drawable).getBitmap());
		filtered.setColorFilter(grayFilter);
		view.setImageDrawable(filtered);
	}

	public static void clearBackgroundFilter(View view) {
		Drawable drawable = view.getBackground();
		if ((drawable == null) || (!(drawable instanceof BitmapDrawable)))
			return;
		BitmapDrawable filtered = new BitmapDrawable(
				GameContext.getController().getResources(),
				((BitmapDrawable) drawable).getBitmap());
		// A fresh BitmapDrawable has no filter, so this call only makes that explicit; the
		// filtered drawable is replaced rather than changed.
		filtered.clearColorFilter();
		view.setBackgroundDrawable(filtered);
	}

	public static void clearImageFilter(ImageView view) {
		Drawable drawable = view.getDrawable();
		if ((drawable == null) || (!(drawable instanceof BitmapDrawable)))
			return;
		BitmapDrawable filtered = new BitmapDrawable(
				GameContext.getController().getResources(),
				((BitmapDrawable) drawable).getBitmap());
		filtered.clearColorFilter();
		view.setImageDrawable(filtered);
	}
}
