/*
 * Posted by MessageDispatcher for a packet with medals; calls the controller's onBack, as the
 * skills runnable does.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.app.GameContext;

final class SecondaryRefreshRunnable implements Runnable {
	final MessageDispatcher dispatcher;

	SecondaryRefreshRunnable(MessageDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	@Override
	public final void run() {
		GameContext.getController().onBack();
	}
	
}
