/*
 * Callback that, when it is done, tells the MenuPage it was created with to update its buttons.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class SquadRefreshListener implements Callback {

	final MenuPage page;

	SquadRefreshListener(MenuPage menupage) {
		page = menupage;
	}

	@Override
	public void onDone() {
		page.updateButtons();
	}

}
