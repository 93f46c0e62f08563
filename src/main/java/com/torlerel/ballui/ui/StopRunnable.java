/*
 * Posted by MessageDispatcher for a packet with a score; calls the controller's dismissPopup.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.app.GameContext;

final class StopRunnable implements Runnable {
	final MessageDispatcher dispatcher;

	StopRunnable(MessageDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	@Override
	public final void run() {
		GameContext.getController().dismissPopup();
	}
	
}
