/*
 * Handles the items part of a packet posted by MessageDispatcher. It looks only at the first item,
 * which must be a ListUpdate holding a Quest.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.SyncPacket;
import com.torlerel.ballui.data.ListUpdate;
import com.torlerel.ballui.data.Quest;
import com.torlerel.ballui.ui.home.HomeMenu;

final class ChapterCheckRunnable implements Runnable {
	final MessageDispatcher dispatcher;
	final SyncPacket message;

	ChapterCheckRunnable(MessageDispatcher dispatcher, SyncPacket message) {
		this.dispatcher = dispatcher;
		this.message = message;
	}

	@Override
	public final void run() {
		// An empty list does nothing. A completed quest, or one the inventory already holds,
		// starts the home menu's animation, and the controller's tag must be a HomeMenu for that
		// cast. A nonzero mission progress also calls onPause2.
		if ( message.items.size() > 0 
				&& (((Quest) ((ListUpdate) message.items.get(0)).getValue()).isCompleted()
					|| GameState.inventory.containsQuest((Quest) ((ListUpdate) message.items.get(0)).getValue()))) {
			((HomeMenu)GameContext.getController().getTag()).startCmcfAnimation();
			if ( ((Quest) ((ListUpdate) message.items.get(0)).getValue()).getMission().getProgress() != 0) {
				GameContext.getController().onPause2();
			}
		}
	}
	
}
