/*
 * Replaces the ScrollText's items with the current chat history, or leaves them empty when the
 * history is null. It holds the items lock only while copying, then shows the next item.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ballui.data.GameState;

final class ScrollTextRefresher implements Runnable {
	
	final ScrollText text;

	private ScrollTextRefresher(ScrollText t) {
		this.text = t;
	}

	ScrollTextRefresher(ScrollText t, byte b) {
		this(t);
	}

	@Override
	public final void run() {
		synchronized (text.items) {
			text.items.clear();
			if ( GameState.chatHistory != null ) {
				text.items.addAll(GameState.chatHistory);
			}
		}
		text.showNextItem();
	}
}
