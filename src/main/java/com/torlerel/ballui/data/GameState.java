/*
 * Keeps the client's game data in static fields and fills them from server SyncPacket objects.
 * loadSnapshot replaces state from a full sync, while applyDelta merges incremental updates into
 * the lists that loadSnapshot created, holding the wallet object's monitor while it does so.
 * loadSnapshot takes no lock. applyDelta reads inventory, itemTable and messages without null
 * checks, so loadSnapshot has to run first. containsItem and removeItem search the shared items
 * list by id.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ballui.config.ConfigRegistry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class GameState {
	public static Counter world;
	public static Squad player;
	public static StageSlot config;
	public static StatusInfo extra;
	public static QuestList inventory;
	public static Group itemTable;
	public static TaskBatch taskState;
	public static PlayerState sink;
	public static UserProfile wallet = new UserProfile();
	public static List messages;
	public static List chatHistory = new ArrayList();
	public static List items = new ArrayList();
	public static List pending;
	public static ActivityInfo activity;

	public static void loadSnapshot(final SyncPacket sync) {
		try {
			// A failure to resolve references is shown to the user but does not stop loading, and
			// the remaining sections are still applied.
			ConfigRegistry.resolveReferences(sync);
		} catch (final ServerException e) {
			GameContext.getController()
			           .showError(e.getErrorMessage());
		}
		// A fresh list is made on every call, so quests from an earlier snapshot never carry over,
		// even when sync.items is null.
		inventory = new QuestList();
		if (sync.items != null) {
			for (int i = 0, size = sync.items.size(); i < size; i++) {
				inventory.addQuest((Quest) ((ListUpdate) sync.items.get(i)).getValue());
			}
		}
		if (sync.gems != null) {
			player = (Squad) sync.gems.getValue();
		}
		if (sync.level != null) {
			config = (StageSlot) sync.level.getValue();
			// world is taken from the stage slot's owner, so it only changes when the packet has a
			// level section.
			world = config.getOwner();
		}
		if (sync.energy != null) {
			itemTable = (Group) sync.energy.getValue();
		}

		if (sync.cards != null) {
			// items is cleared in place instead of replaced, so removeItem, containsItem and
			// applyDelta keep working on the same list object. When there is no cards section, the
			// old items stay.
			items.clear();
			for (int i = 0, size = sync.cards.size(); i < size; i++) {
				items.add(((ListUpdate) sync.cards.get(i)).getValue());
			}
		}

		messages = new ArrayList();
		if (sync.chapters != null) {
			for (int i = 0, size = sync.chapters.size(); i < size; i++) {
				// Inserting each entry at the front reverses the packet order, but the sort that
				// follows puts the messages latest first by timestamp anyway.
				messages.add(0, ((ListUpdate) sync.chapters.get(i)).getValue());
			}
			Collections.sort(messages, new MessageTimeComparator());
		}

		if (sync.stamina != null) {
			GameState.extra = (StatusInfo) sync.stamina.getValue();
		}
		if (sync.tickets != null) {
			taskState = (TaskBatch) sync.tickets.getValue();
			// A new empty lookup map is attached before the batches run. The batches then run in a
			// fixed order: tasks, then rewards, then extras.
			final HashMap _lookup = new HashMap();
			taskState.setLookup(_lookup);
			taskState.runBatch(taskState.getTasks());
			taskState.runBatch(taskState.getRewards());
			taskState.runBatch(taskState.getExtras());
		}
	}

	/**
	 * Scans the list in order, compares ids, and returns on the first match.
	 */
	public static boolean containsItem(final int _itemId) {
		int size = GameState.items.size();
		for (int i = 0; i < size; i++) {
			if (((ItemEntry) GameState.items.get(i)).getId() == _itemId) {
				return true;
			}
		}
		return false;
	}

	public static void removeItem(final int _itemId) {
		int size = GameState.items.size();
		for (int i = 0; i < size; i++) {
			if (((ItemEntry) GameState.items.get(i)).getId() == _itemId) {
				GameState.items.remove(i);
				// Moving the index and size back after a removal rechecks the element that shifted
				// into slot i, so adjacent entries with the same id are all removed. Example: ids
				// [5,5,7] with id 5: removing at i=0 leaves [5,7], i returns to 0, the second 5 is
				// removed, and [7] remains.
				i--;
				size--;
			}
		}
	}

	public static void applyDelta(final SyncPacket _syncData) {
		// The wallet object serves as the lock for delta updates. Code that wants a consistent
		// view of these fields has to synchronize on that same object.
		synchronized (GameState.wallet) {
			try {
				ConfigRegistry.resolveReferences(_syncData);
			} catch (final ServerException e) {
				GameContext.getController()
				           .showError(e.getErrorMessage());
			}
			if (_syncData.coins != null) {
				final UserProfile updateData = (UserProfile) _syncData.coins.getValue();
				// Only the coins and gems are copied, so the wallet object used as the lock keeps its
				// identity.
				GameState.wallet.setCoins(updateData.getCoins());
				GameState.wallet.setGems(updateData.getBalance());
			}
			if (_syncData.items != null) {
				// Each ListUpdate applies itself to the live quest list, which exists only after
				// loadSnapshot has run.
				for (int i = 0, size = _syncData.items.size(); i < size; i++) {
					((ListUpdate) _syncData.items.get(i)).applyTo(
							GameState.inventory.getQuests());
				}
			}
			if (_syncData.fragments != null) {
				GameState.activity = (ActivityInfo) _syncData.fragments
						.getValue();
			}
			if (_syncData.heroes != null) {
				// Hero updates and equipment updates both go into the same itemTable member list,
				// heroes first.
				for (int i = 0, size = _syncData.heroes.size(); i < size; i++) {
					((ListUpdate) _syncData.heroes.get(i)).applyTo(
							GameState.itemTable.getMembers());
				}
			}
			if (_syncData.equipment != null) {
				for (int i = 0, size = _syncData.equipment.size(); i < size; i++) {
					((ListUpdate) _syncData.equipment.get(i)).applyTo(
							GameState.itemTable.getMembers());
				}
			}

			// chat history keeps at most 50 entries
			if (_syncData.skills != null) {
				for (int i = 0, size = _syncData.skills.size(); i < size; i++) {
					final Setting chatData = (Setting) ((ListUpdate) _syncData.skills.get(i))
					                                                   .getValue();
					// When the list is full at 50, the oldest entry at index 0 is dropped before
					// the new one is appended, so the size stays at 50.
					if (GameState.chatHistory.size() >= 50) {
						GameState.chatHistory.remove(0);
					}
					GameState.chatHistory.add(chatData);
				}
			}
			if (_syncData.medals != null) {
				final Setting chatData = (Setting) _syncData.medals.getValue();
				if (GameState.chatHistory.size() >= 50) {
					GameState.chatHistory.remove(0);
				}
				GameState.chatHistory.add(chatData);
			}
			if (_syncData.vip != null) {

				final TimedMessage mailData = (TimedMessage) _syncData.vip
						.getValue();
				// Index 0 is where the latest-first sort in loadSnapshot puts the newest message.
				// No sort runs here.
				GameState.messages.add(0, mailData);
			}
			if (_syncData.rank != null) {
				final int rank = ((Integer) _syncData.rank.getValue())
						.intValue();
				final Setting chatData = new Setting();
				// The [xxx] placeholder in the resource text always becomes 100, and [yyy] becomes
				// the received rank. For example, rank 7 puts 100 and 7 into the text.
				chatData.setLabel(GameContext.getController().getResources()
				                             .getString(2131100124)
				                             .replace("[xxx]", 100 + "")
				                             .replace("[yyy]", rank + ""));
				chatData.setIndex((short) 4);
				if (GameState.chatHistory.size() >= 50) {
					GameState.chatHistory.remove(0);
				}
				GameState.chatHistory.add(chatData);
			}
			if (_syncData.score != null) {
				// The value is appended without a containsItem check, so a repeated id adds a
				// second entry. removeItem would remove both together.
				GameState.items.add(_syncData.score.getValue());
			}
		}
	}
}
