/*
 * Posted by MessageDispatcher for a packet with skills; calls the controller's onBack when the
 * handler runs it.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.app.GameContext;

final class PrimaryRefreshRunnable implements Runnable {
	final MessageDispatcher dispatcher;

	PrimaryRefreshRunnable(MessageDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	@Override
	public final void run() {
		GameContext.getController().onBack();
	}
	
}
