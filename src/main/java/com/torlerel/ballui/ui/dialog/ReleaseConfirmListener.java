/*
 * Confirmation callback for SquadPage's delete button. When the user confirms, it starts a
 * RemovePlayerTask for the id of the message selected at that moment.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class ReleaseConfirmListener implements Callback {

	final SquadPage page;

	ReleaseConfirmListener(SquadPage squadPage) {
		page = squadPage;
	}

	@Override
	public void onDone() {
		new RemovePlayerTask(page, page.selectedItem.getId()).start2();
	}

}
