/*
 * Variant that sets the loaded drawable as the ImageView's image, skipping null results and the
 * newest-request check that the parent does.
 */
package com.torlerel.ballui.download;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewTarget extends DrawableTarget
{

	public ImageViewTarget(String url, String defaultImage, ImageView view)
	{
		// A null url is passed on as the string "null".
		super(url == null ? "null" : url, defaultImage, view);
	}

	@Override
	public void onLoaded(final Drawable result)
	{
		if (result != null)
		{
			((ImageView) view).setImageDrawable(result);
		}
	}
}
