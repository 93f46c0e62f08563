/*
 * A background thread that types the guide's hint by posting one character every 30 ms. It then
 * posts the tip line and marks the guide idle, so clicks are accepted.
 */
package com.torlerel.ball.ui.guide;

import android.widget.TextView;

import com.torlerel.ball.ResourceIds;

final class TypewriterThread extends Thread {
	
	final BaseGuide guide;
	final char[] chars;
	
	TypewriterThread(BaseGuide guide, char[] chars) {
		this.guide = guide;
		this.chars = chars;
	}

	@Override
	public final void run() {
		guide.typedCount = 0;
		while (guide.typedCount < chars.length) {
			// The text view is looked up again for each character, and typedCount is advanced
			// here, off the UI thread.
			guide.handler.post(new CharAppendRunnable(guide, (TextView) guide.maskView.findViewById(ResourceIds.guideText), chars[guide.typedCount++]));
			try {
				sleep(30);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (guide.typedCount == chars.length) {
			guide.handler.post(new ShowHintRunnable(this));
			// Idle is set once every character has been posted, which can be before the last
			// characters appear.
			guide.idle = true;
		}
	}
}
