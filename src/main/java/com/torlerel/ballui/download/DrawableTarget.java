/*
 * Loads an image and sets it as a view's background, ignoring results from requests that the view
 * has since replaced.
 */
package com.torlerel.ballui.download;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.image.ImageRequest;
import com.torlerel.ballui.R;

public class DrawableTarget extends ImageRequest
{

	private long createdAt; // 创建时间
	protected View view; // 图片载入后,显示图片的视图

	public DrawableTarget(String url, View view)
	{
		this.createdAt = System.currentTimeMillis();
		this.view = view;
		this.view.setTag(R.id.request_time, createdAt);
		this.request(url);
	}

	public DrawableTarget(String url, String defaultImage, View view)
	{
		// The default image is only kept when a drawable by that name exists.
		if (GameContext.getController().getDrawableByName(defaultImage) != null)
		{
			this.defaultImage = defaultImage;
		}
		this.createdAt = System.currentTimeMillis();
		this.view = view;
		this.view.setTag(R.id.request_time, createdAt);
		this.request(url);
	}

	@Override
	public void onLoaded(final Drawable result)
	{
		// A newer target on the same view overwrites the tag, so a request made at 100 ms loses to
		// one made at 200 ms.
		if (((Long) view.getTag(R.id.request_time)).longValue() == createdAt)
		{
			if (view.getBackground() != null)
			{
				// Clearing the old background's callback detaches it from the view before it is
				// replaced.
				view.getBackground().setCallback(null);
			}
			view.setBackgroundDrawable(result);
		}
	}
}
