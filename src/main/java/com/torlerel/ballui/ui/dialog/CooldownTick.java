/*
 * Runs on the handler's thread for each second of the send cooldown. It disables the send button,
 * decrements the page's counter and, once the counter drops below zero, re-enables sending.
 */
package com.torlerel.ballui.ui.dialog;

final class CooldownTick implements Runnable {
	final CooldownThread timer;

	CooldownTick(CooldownThread thread) {
		this.timer = thread;
	} 

	@Override
	public final void run() {
		this.timer.page.sendButton.applySelection(false);
		MessageBoardPage messageBoardPage = this.timer.page;
		messageBoardPage.cooldownSeconds--;
		// From the starting value of 5, the counter reaches -1 on the sixth tick, so sending
		// reopens about six seconds after a send.
		if (this.timer.page.cooldownSeconds < 0) {
			this.timer.page.canSend = true;
			this.timer.page.sendButton.applySelection(true);
		} 
	} 
}
