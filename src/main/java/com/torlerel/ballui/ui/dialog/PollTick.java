/*
 * One cooldown tick run on the chat's handler: unselects the send button and decrements countdown,
 * re-enabling sending below zero.
 */
package com.torlerel.ballui.ui.dialog;

final class PollTick implements Runnable {
	final PollThread owner;

	PollTick(PollThread owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		this.owner.owner.sendButton.applySelection(false);
		this.owner.owner.countdown--;
		if (this.owner.owner.countdown < 0) {
			this.owner.owner.sendEnabled = true;
			this.owner.owner.sendButton.applySelection(true);
		}
	}
}
