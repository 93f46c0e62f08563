package com.torlerel.ballui.ui.dialog;

/**
 * Posts one PollTick per second, the first at once, until a tick sets sendEnabled again.
 */
final class PollThread extends Thread {
	final ChatFragment owner;

	PollThread(ChatFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void run() {
		// ticks the send cooldown once per second until sending is enabled again
		while (!this.owner.sendEnabled) {
			this.owner.handler.post(new PollTick(this));

			try {
				Thread.sleep(1000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
