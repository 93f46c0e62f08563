package com.torlerel.ball.util;

import android.widget.ImageButton;

/**
 * Marks a tab button as the chosen one or not; its drawable's selected state shows which.
 */
public final class ButtonStates {

	public static void select(ImageButton button) {
		button.setSelected(true);
	}

	public static void deselect(ImageButton button) {
		button.setSelected(false);
	}
}
