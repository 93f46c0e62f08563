/*
 * Resolves each image source in HtmlListAdapter's HTML text to a drawable, looked up by name
 * through the controller and sized to its intrinsic width and height.
 */
package com.torlerel.ballui.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.torlerel.ball.app.GameContext;

final class HtmlImageGetter implements Html.ImageGetter {
	final HtmlListAdapter adapter;

	HtmlImageGetter(HtmlListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final Drawable getDrawable(String source) {
		Drawable drawable = GameContext.getController().getDrawableByName(source);
		// Without bounds the drawable would be laid out at zero size.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight());
		return drawable;
	}
}
