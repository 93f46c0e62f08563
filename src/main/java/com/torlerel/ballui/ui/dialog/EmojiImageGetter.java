/*
 * Resolves emoji names from chat input HTML to drawables sized for the input line.
 */
package com.torlerel.ballui.ui.dialog;

import android.graphics.drawable.Drawable;
import android.text.Html;

final class EmojiImageGetter implements Html.ImageGetter {
	final ChatFragment owner;

	EmojiImageGetter(ChatFragment owner) {
		this.owner = owner;
	}

	@Override
	public final Drawable getDrawable(String icon2) {
		// Example: input height 60 and a 40x20 icon give width 60/20*40 = 120; float division
		// keeps the ratio from truncating.
		Drawable icon = this.owner.manager.getDrawableByName(icon2);

		// scale the icon to the input's height, keeping its aspect ratio
		int left = this.owner.inputEdit.getHeight();
		icon.setBounds(0, 0,
				(int) ((float) left / icon.getIntrinsicHeight() * icon.getIntrinsicWidth()),
				left);

		return icon;
	}
}
