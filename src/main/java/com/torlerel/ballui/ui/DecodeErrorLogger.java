/*
 * Shows the controller a message made of a fixed prefix plus the packet's error text;
 * MessageDispatcher posts this only when the packet's error is non-null.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ballui.data.SyncPacket;

final class DecodeErrorLogger implements Runnable {
	final MessageDispatcher dispatcher;
	final SyncPacket message;

	DecodeErrorLogger(MessageDispatcher dispatcher, SyncPacket message) {
		this.dispatcher = dispatcher;
		this.message = message;
	}

	@Override
	public final void run() {
		GameContext.getController().showMessage("通讯解码错误 :" + message.error.getErrorMessage());
	}
	
}
