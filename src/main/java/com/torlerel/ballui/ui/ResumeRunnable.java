/*
 * Posted by MessageDispatcher for a packet with vip data; calls the controller's clearPopup.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.app.GameContext;

final class ResumeRunnable implements Runnable {
	final MessageDispatcher dispatcher;

	ResumeRunnable(MessageDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	@Override
	public final void run() {
		GameContext.getController().clearPopup();
	}
	
}
