/*
 * Supplies sticker drawables to Html.fromHtml when a sticker is inserted into the chat input. Each
 * drawable is scaled to the input box's current height and keeps its aspect ratio.
 */
package com.torlerel.ballui.ui.dialog;

import android.graphics.drawable.Drawable;
import android.text.Html;

final class InputImageGetter implements Html.ImageGetter {
	final MessageBoardPage page;

	InputImageGetter(MessageBoardPage page) {
		this.page = page;
	} 

	@Override
	public final Drawable getDrawable(String source) {
		Drawable drawable = this.page.manager.getDrawableByName(source);
		int viewHeight = this.page.inputBox.getHeight();
		// For example, a box 48 px high and a drawable 32 px high and 64 px wide gives a width of
		// 48 / 32 × 64 = 96.
		int width = (int) ((float) viewHeight / drawable.getIntrinsicHeight() * drawable
				.getIntrinsicWidth());
		drawable.setBounds(0, 0, width, viewHeight);
		return drawable;
	} 

}
