/*
 * Runs once the remove-friend confirmation is accepted, starting a DeleteMessageTask for the
 * player currently selected on the message board.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class ConfirmRemoveCallback implements Callback {
	final MessageBoardPage page;

	ConfirmRemoveCallback(MessageBoardPage page) {
		this.page = page;
	} 

	@Override
	public final void onDone() {
		new DeleteMessageTask(this.page, this.page.selectedPlayer.getId()).start2();
		
	} 

}
