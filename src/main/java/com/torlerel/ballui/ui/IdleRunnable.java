/*
 * Posted by MessageDispatcher for a packet with coins; calls the controller's onResume2 when the
 * handler runs it.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.app.GameContext;

final class IdleRunnable implements Runnable {
	final MessageDispatcher dispatcher;

	IdleRunnable(MessageDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	@Override
	public final void run() {
		GameContext.getController().onResume2();
	}
	
}
