package com.torlerel.ballui.data;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.render.TextHelper;
import java.util.List;

/**
 * A prop_counterpart row: one PvE opponent of a stage. Columns: serial, stage id, serial of the
 * opponent before it (0 for the first), title, owner name, icon, level, card ids ('|'), reward
 * groups ('&' between groups).
 */
public final class SaveData {
	private int serial;
	private int timestamp;
	private int ownerId;
	private String title;
	private String ownerName;
	private String checksum;
	private short level;
	private int[] cards;
	private List extras;

	public static SaveData fromString(String line) {
		StringBuilder sb = new StringBuilder(line);
		SaveData data = new SaveData();
		data.serial = Integer.parseInt(StringParser.readToken(sb));
		data.timestamp = Integer.parseInt(StringParser.readToken(sb));
		data.ownerId = Integer.parseInt(StringParser.readToken(sb));
		data.title = StringParser.readToken(sb);
		data.ownerName = StringParser.readToken(sb);
		data.checksum = StringParser.readToken(sb);
		data.level = Short.parseShort(StringParser.readToken(sb));
		data.cards = StringParser.readIntArray(sb);
		data.extras = TextHelper.parseGroups(sb);
		return data;
	}

	public final int getSerial() {
		return this.serial;
	}

	/**
	 * The stage this opponent belongs to.
	 */
	public final int getTimestamp() {
		return this.timestamp;
	}

	public final int getOwnerId() {
		return this.ownerId;
	}

	public final SaveData loadOwner() throws ServerException {
		return (SaveData) ConfigRegistry.counterpartTable.getRow(Integer.valueOf(this.ownerId));
	}

	public final String getTitle() {
		return this.title;
	}

	public final String getOwnerName() {
		return this.ownerName;
	}

	public final String getChecksum() {
		return this.checksum;
	}

	public final List getExtras() {
		return this.extras;
	}

	/**
	 * The opponent's squad: the owner's name and icon, the level, one PLAYER slot per card.
	 */
	public final Squad buildView() {
		Squad squad = new Squad();
		squad.setAlias(this.ownerName);
		squad.setCardName(this.checksum);
		squad.setPosition(this.level);
		for (int i = 0; i < this.cards.length; i++) {
			Slot slot = new Slot();
			slot.setCategory(ItemCategory.PLAYER);
			slot.setItem(ConfigRegistry.playerTable.getRecord(this.cards[i]));
			squad.addEntry(slot);
		}
		return squad;
	}
}
