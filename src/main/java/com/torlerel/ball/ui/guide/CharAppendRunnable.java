/*
 * Appends one character to a text view. TypewriterThread posts one of these per character, so the
 * text grows on the handler's thread.
 */
package com.torlerel.ball.ui.guide;

import android.widget.TextView;

final class CharAppendRunnable implements Runnable {

	final BaseGuide guide;
	private String text;
	private TextView view;

	public CharAppendRunnable(BaseGuide guide, TextView view, char theChar) {
		this.guide = guide;
		this.view = view;
		text = String.valueOf(theChar);
	}
	
	@Override
	public final void run() {
		view.append(text);
	}
}
