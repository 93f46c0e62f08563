/*
 * Callback that calls ItemListPanel.show after LoadItemsTask succeeds, so that second call
 * attaches the now-loaded list.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import com.torlerel.ball.image.Callback;

final class RefreshCallback implements Callback {
	  final ItemListPanel panel;

	  RefreshCallback(ItemListPanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public void onDone() {
		this.panel.show();
	}

}
