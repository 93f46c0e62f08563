/*
 * Decodes fixed-layout binary records from a byte array into the data model objects, using
 * ByteUtils to read 4-byte ints, 2-byte shorts and length-prefixed strings. The readers take a
 * start offset, advance a cursor by the width of each field they consume, and return the resulting
 * offset, so callers chain them by passing each result into the next call. A list on the wire is a
 * 4-byte count followed by that many records. parseTaggedSection walks a stream of 4-byte tags and
 * dispatches each to a record reader, while parseByCode picks one layout from a message code; both
 * fill fields of a SyncPacket. Some branches also write into the shared GameState.config and
 * GameState.player, and readNamedValue reads GameState.wallet.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.util.ByteUtils;
import java.util.ArrayList;
import java.util.List;

public final class BinaryParser {
	
	/**
	 * Reads a level count, that many LevelConfig records each with a nested counted list of
	 * BattleCounters, then a counted reward list, and returns the offset after the last reward. A
	 * level record is 18 header bytes (short kind, four ints), a 4-byte slot count and 12 bytes
	 * per slot, so a level with 2 slots spans 18 + 4 + 24 = 46 bytes.
	 */
	public static int parseSection(int offset, byte[] data, LevelGroup out) {
		final int pos = offset;
		
		int index = pos;
		final int levelCount = ByteUtils.readInt(data, index);
		index += 4;
		
		// The array always has at least two elements, so a count of 1 leaves index 1 null and a
		// count of 0 or below leaves both null with the loop skipped; out holds this array before
		// it is filled and sees the elements as they are stored.
		final LevelConfig[] levels = new LevelConfig[Math.max(2, levelCount)];
		out.setLevels(levels);
		
		for (int i = 0; i < levelCount; i++) {
			final LevelConfig config = new LevelConfig();
			
			config.setKind(ByteUtils.readShort(data, index));
			index += 2;
			
			config.setMinLevel(ByteUtils.readInt(data, index));
			index += 4;
			
			config.setMaxLevel(ByteUtils.readInt(data, index));
			index += 4;
			
			config.setDuration(ByteUtils.readInt(data, index));
			index += 4;
			
			config.setCost(ByteUtils.readInt(data, index));
			index += 4;
			
			final int slotCount = ByteUtils.readInt(data, index);
			index += 4;
			
			final BattleCounters[] slots = new BattleCounters[slotCount];
			
			for (int j = 0; j < slotCount; j++) {
				final BattleCounters counter = new BattleCounters();
				
				counter.setStrikes(ByteUtils.readShort(data, index));
				index += 2;
				counter.setHits(ByteUtils.readShort(data, index));
				index += 2;
				counter.setCrits(ByteUtils.readShort(data, index));
				index += 2;
				counter.setDodges(ByteUtils.readShort(data, index));
				index += 2;
				counter.setBlocks(ByteUtils.readShort(data, index));
				index += 2;
				counter.setTurns(ByteUtils.readShort(data, index));
				index += 2;
				
				slots[j] = counter;
			}
			
			config.setSlots(slots);
			levels[i] = config;
		}
		
		// Rewards start right after the last level record; each is a 10-byte entry read by
		// readTableEntry.
		final List<AssetType> rewards = new ArrayList<AssetType>();
		
		final int rewardCount = ByteUtils.readInt(data, index);
		index += 4;
		
		for (int i = 0; i < rewardCount; i++) {
			final AssetType reward = new AssetType();
			index = readTableEntry(reward, data, index);
			rewards.add(reward);
		}
		
		out.setRewards(rewards);
		return index;
	}
	
	/**
	 * Reads an int id, a 4-byte length, that many string bytes, then one flag byte that counts as
	 * enabled only when it is exactly 1, so 2 reads as false. A 5-byte name makes the record 4 + 4
	 * + 5 + 1 = 14 bytes.
	 */
	public static int readFlagString(ItemEntry out, byte[] data, int offset) {
		out.setId(ByteUtils.readInt(data, offset));
		offset += 4;
		
		final int len = ByteUtils.readInt(data, offset);
		offset += 4;
		
		out.setName(ByteUtils.readString(data, offset, len));
		offset += len;
		
		out.setEnabled(data[offset++] == 1);
		return offset;
	}
	
	/**
	 * Reads a fixed 10-byte reward entry: short type, int amount, int count. parseSection and
	 * readEntryList step to the next entry with the returned offset.
	 */
	public static int readTableEntry(AssetType reward, byte[] data, int offset) {
		reward.setType(ByteUtils.readShort(data, offset));
		offset += 2;
		
		reward.setAmount(ByteUtils.readInt(data, offset));
		offset += 4;
		
		reward.setCount(ByteUtils.readInt(data, offset));
		offset += 4;
		
		return offset;
	}
	
	/**
	 * Fills a message from an int id, a length-prefixed title, single bytes for kind and priority,
	 * int flags, a length-prefixed body and a 4-byte timestamp. The fixed part is 22 bytes plus
	 * both string lengths.
	 */
	private static int readLongRecord(MessageBase message, byte[] data, int offset) {
		message.setId(ByteUtils.readInt(data, offset));
		offset += 4;
		
		final int titleLength = ByteUtils.readInt(data, offset);
		offset += 4;
		
		message.setTitle(ByteUtils.readString(data, offset, titleLength));
		offset += titleLength;
		
		message.setKind(data[offset++]);
		message.setPriority(data[offset++]);
		message.setFlags(ByteUtils.readInt(data, offset));
		offset += 4;
		
		final int bodyLength = ByteUtils.readInt(data, offset);
		offset += 4;
		
		message.setBody(ByteUtils.readString(data, offset, bodyLength));
		offset += bodyLength;
		
		// Only 4 bytes are stored, so the timestamp is a signed int widened to long and keeps its
		// sign.
		message.setTimestamp((long) ByteUtils.readInt(data, offset));
		offset += 4;
		
		return offset;
	}
	
	/**
	 * Appends two consecutive blocks of id-only entries to packet.cards, each entry a single
	 * 4-byte id wrapped in a ListUpdate.
	 */
	private static int readHeaderList(SyncPacket packet, byte[] data, int offset) {
		if (packet.cards == null) {
			packet.cards = new ArrayList<ListUpdate>();
		}
		// The list is created only when absent, so repeated calls append to the same list.
		final List<ListUpdate> updates = packet.cards;
		// One ActionType of kind 3 is shared by every wrapper added below, so changing it through
		// one update changes all of them.
		final ActionType store = new ActionType();
		store.setKind((byte) 3);
		
		// the first block count is always taken from the start of the buffer
		final int firstBlock = ByteUtils.readInt(data, 0);
		// The id block starts 4 bytes past offset, past the slot holding the count.
		int index = offset + 4;
		
		for (int i = 0; i < firstBlock; i++) {
			final ItemEntry entry = new ItemEntry();
			entry.setId(ByteUtils.readInt(data, index));
			index += 4;
			
			final ListUpdate wrapper = new ListUpdate();
			wrapper.setType(store);
			wrapper.setValue(entry);
			updates.add(wrapper);
		}
		
		// The second block's count sits immediately after the last id of the first block.
		final int secondBlock = ByteUtils.readInt(data, index);
		index += 4;
		
		for (int i = 0; i < secondBlock; i++) {
			final ItemEntry entry = new ItemEntry();
			entry.setId(ByteUtils.readInt(data, index));
			index += 4;
			
			final ListUpdate wrapper = new ListUpdate();
			wrapper.setType(store);
			wrapper.setValue(entry);
			updates.add(wrapper);
		}
		
		return index;
	}
	
	/**
	 * Reads a Setting from an int index, two length-prefixed strings (label, tag), an int min and
	 * an int step. max and unit are not on the wire: they come from GameState.wallet when the
	 * index is 2, otherwise 0 and an empty string.
	 */
	private static int readNamedValue(Setting out, byte[] data, int offset) {
		final int index = ByteUtils.readInt(data, offset);
		offset += 4;
		
		// The cast keeps only the low 16 bits, so a wire value of 65538 becomes 2 and takes the
		// wallet branch below.
		out.setIndex((short) index);
		
		final int labelLen = ByteUtils.readInt(data, offset);
		offset += 4;
		
		out.setLabel(ByteUtils.readString(data, offset, labelLen));
		offset += labelLen;
		
		final int tagLen = ByteUtils.readInt(data, offset);
		offset += 4;
		
		out.setTag(ByteUtils.readString(data, offset, tagLen));
		offset += tagLen;
		
		out.setMin(ByteUtils.readInt(data, offset));
		offset += 4;
		
		if (out.getIndex() == 2) {
			out.setMax(GameState.wallet.getUserId());
			out.setUnit(GameState.wallet.getName());
		} else {
			out.setMax(0);
			out.setUnit("");
		}
		
		out.setStep(ByteUtils.readInt(data, offset));
		offset += 4;
		
		// Every parsed setting starts disabled whatever the data holds.
		out.setEnabled(false);
		return offset;
	}
	
	/**
	 * Reads a squad header (int card id, int level, short position) and a group count; each group
	 * is one primary slot, a counted list of sub-slots and a 16-byte trailer. Each primary slot is
	 * added before its sub-list, so the two calls alternate once per group.
	 */
	public static int readGroups(Squad squad, byte[] data, int offset) {
		int index = offset;
		
		squad.setCardId(ByteUtils.readInt(data, index));
		index += 4;
		
		squad.setLevel(ByteUtils.readInt(data, index));
		index += 4;
		
		squad.setPosition(ByteUtils.readShort(data, index));
		index += 2;
		
		final int count = ByteUtils.readInt(data, index);
		index += 4;
		
		for (int i = 0; i < count; i++) {
			final Slot primary = new Slot();
			index = readItem(primary, data, index);
			squad.addEntry(primary);
			
			final int subCount = ByteUtils.readInt(data, index);
			index += 4;
			
			final List<Slot> subEntries = new ArrayList<Slot>();
			
			for (int j = 0; j < subCount; j++) {
				final Slot item = new Slot();
				index = readItem(item, data, index);
				subEntries.add(item);
			}
			
			squad.addEntryList(subEntries);
			// skip the fixed-size trailer of each group
			index += 16;
		}
		
		return index;
	}
	
	/**
	 * Reads count slots with readItem into group, starting 4 bytes past offset, and returns the
	 * offset after the last slot.
	 */
	private static int readSlots(Group group, byte[] data, int offset) {
		final int count = ByteUtils.readInt(data, 4);
		int index = offset + 4;
		
		for (int i = 0; i < count; i++) {
			final Slot slot = new Slot();
			index = readItem(slot, data, index);
			group.addMember(slot);
		}
		
		return index;
	}
	
	/**
	 * Reads a fixed 20-byte item: int id, int type id, short flags, short priority, int cost,
	 * short rarity, short level. Flags 1 stores a CardTemplate copy with category PLAYER, 2 stores
	 * an Equipment copy with category EQUIPMENT, and any other value sets no item and category
	 * NULL. All 20 bytes are consumed in every case, so the returned offset never depends on the
	 * flags.
	 */
	private static int readItem(Slot slot, byte[] data, int position) {
		final BaseEntry entry = new BaseEntry();
		int offset = position;
		
		entry.setId(ByteUtils.readInt(data, offset));
		offset += 4;
		
		entry.setTypeId(ByteUtils.readInt(data, offset));
		offset += 4;
		
		entry.setFlags(ByteUtils.readShort(data, offset));
		offset += 2;
		
		entry.setPriority(ByteUtils.readShort(data, offset));
		offset += 2;
		
		entry.setCost(ByteUtils.readInt(data, offset));
		offset += 4;
		
		entry.setRarity(ByteUtils.readShort(data, offset));
		offset += 2;
		
		entry.setLevel(ByteUtils.readShort(data, offset));
		offset += 2;
		
		if (entry.getFlags() == 1) {
			final CardTemplate binding = new CardTemplate();
			binding.copyFrom(entry);
			slot.setItem(binding);
			slot.setCategory(ItemCategory.PLAYER);
		} else if (entry.getFlags() == 2) {
			final Equipment binding = new Equipment();
			binding.copyFrom(entry);
			slot.setItem(binding);
			slot.setCategory(ItemCategory.EQUIPMENT);
		} else {
			slot.setCategory(ItemCategory.NULL);
		}
		
		return offset;
	}
	
	/**
	 * Reads 12 bytes as three ints in the order value, max, min and returns offset + 12.
	 */
	public static int readCounters(Counter counter, byte[] data, int offset) {
		counter.setValue(ByteUtils.readInt(data, offset));
		offset += 4;
		
		counter.setMaxValue(ByteUtils.readInt(data, offset));
		offset += 4;
		
		counter.setMinValue(ByteUtils.readInt(data, offset));
		offset += 4;
		
		return offset;
	}
	
	/**
	 * Reads a counted list of Progress entries, each an int total, a length-prefixed label and an
	 * int count. current is not on the wire; it is the 1-based position in this list, so the third
	 * entry gets 3. The parameters come in the order list, offset, data.
	 */
	private static int readIndexedEntries(List<Progress> dest, int offset, byte[] data) {
		final int count = ByteUtils.readInt(data, offset);
		offset += 4;
		
		for (int i = 0; i < count; i++) {
			final Progress entry = new Progress();
			entry.setCurrent(i + 1);
			
			entry.setTotal(ByteUtils.readInt(data, offset));
			offset += 4;
			
			final int labelLen = ByteUtils.readInt(data, offset);
			offset += 4;
			
			entry.setLabel(ByteUtils.readString(data, offset, labelLen));
			offset += labelLen;
			
			entry.setCount(ByteUtils.readInt(data, offset));
			offset += 4;
			
			dest.add(entry);
		}
		
		return offset;
	}
	
	/**
	 * Reads a counted list of 20-byte items with readItem and appends each as a ListUpdate; all
	 * wrappers share the given ActionType instance. target has to exist already, which is why the
	 * callers create it first.
	 */
	private static int readTaggedItems(List<ListUpdate> target, ActionType actionType, byte[] data, int startPos) {
		int offset = startPos;
		final int count = ByteUtils.readInt(data, offset);
		offset += 4;
		
		for (int i = 0; i < count; i++) {
			final ListUpdate wrapper = new ListUpdate();
			final Slot slot = new Slot();
			offset = readItem(slot, data, offset);
			wrapper.setType(actionType);
			wrapper.setValue(slot);
			target.add(wrapper);
		}
		
		return offset;
	}
	
	/**
	 * Appends to container without clearing it; a count of 3 consumes 4 + 30 = 34 bytes.
	 */
	public static int readEntryList(List<AssetType> container, byte[] data, int startPos) {
		int offset = startPos;
		final int count = ByteUtils.readInt(data, offset);
		offset += 4;
		
		for (int i = 0; i < count; i++) {
			final AssetType reward = new AssetType();
			offset = readTableEntry(reward, data, offset);
			container.add(reward);
		}
		
		return offset;
	}
	
	/**
	 * Reads a quest id and a counted list of short pairs. Each pair arrives second value first, so
	 * the bytes for (a, b) give setSecond(a) then setFirst(b). Two pairs make 4 + 4 + 8 = 16
	 * bytes.
	 */
	private static int readPairList(byte[] data, int offset, Quest quest) {
		int index = offset;
		quest.setId(ByteUtils.readInt(data, index));
		index += 4;
		
		final int pairCount = ByteUtils.readInt(data, index);
		index += 4;
		
		final List<ShortPair> pairs = new ArrayList<ShortPair>();
		
		for (int i = 0; i < pairCount; i++) {
			final ShortPair pair = new ShortPair();
			pair.setSecond(ByteUtils.readShort(data, index));
			index += 2;
			pair.setFirst(ByteUtils.readShort(data, index));
			index += 2;
			pairs.add(pair);
		}
		
		quest.setConditions(pairs);
		return index;
	}
	
	/**
	 * Walks tagged records from offset + 4 to the end of the array; the 4 bytes at offset itself
	 * are never read. Each turn reads a 4-byte tag and passes the cursor to the matching reader.
	 * An unknown tag consumes only its own 4 bytes and the next 4 are taken as another tag, so
	 * every record layout must be handled for the cursor to stay aligned. List fields are created
	 * on first use and appended to; single ListUpdate fields are reused and overwritten by a later
	 * record with the same tag.
	 */
	public static int parseTaggedSection(byte[] data, final int offset, SyncPacket out) {
		int index = offset;
		index = index + 4;
		while (index < data.length) {
			final int flag = ByteUtils.readInt(data, index);
			index = index + 4;
			switch (flag) {
			case 1011: {
				if (out.items == null) {
					out.items = new ArrayList<ListUpdate>();
				}
				final ListUpdate wrapper = new ListUpdate();
				final Quest quest = new Quest();
				index = readPairList(data, index, quest);
				final ActionType type = new ActionType();
				type.setKind((byte) 3);
				wrapper.setType(type);
				wrapper.setValue(quest);
				out.items.add(wrapper);
			}
				break;
			case 1013: {
				if (out.heroes == null) {
					out.heroes = new ArrayList<ListUpdate>();
				}
				final ActionType type = new ActionType();
				type.setKind((byte) 3);
				index = readTaggedItems(out.heroes, type, data, index);
			}
				break;
			case 1014: {
				if (out.equipment == null) {
					out.equipment = new ArrayList<ListUpdate>();
				}
				final List<ListUpdate> list14 = out.equipment;
				final ActionType type = new ActionType();
				// Equipment updates get kind 2; every other typed update in this switch uses kind
				// 3.
				type.setKind((byte) 2);
				index = readTaggedItems(list14, type, data, index);
			}
				break;
			case 1015: {
				if (out.fragments == null) {
					out.fragments = new ListUpdate();
				}
				final ActionType type = new ActionType();
				type.setKind((byte) 3);
				final ActivityInfo info = new ActivityInfo();
				info.setStart(ByteUtils.readInt(data, index));
				index = index + 4;
				info.setEnd(ByteUtils.readInt(data, index));
				final List<AssetType> entries = new ArrayList<AssetType>();
				// The +4 steps past the end field, so the reward list starts right after it.
				index = readEntryList(entries, data, index + 4);
				info.setRewards(entries);
				out.fragments.setType(type);
				out.fragments.setValue(info);
			}
				break;
			case 1017:
				// This record updates the shared GameState.config rather than the packet: an int
				// index then an int stage id, 8 bytes.
				GameState.config.setIndex(ByteUtils.readInt(data, index));
				index = index + 4;
				GameState.config.setStageId(ByteUtils.readInt(data, index));
				index = index + 4;
				break;
			case 1021: {
				if (out.coins == null) {
					out.coins = new ListUpdate();
				}
				final ListUpdate update = out.coins;
				final ActionType type = new ActionType();
				type.setKind((byte) 3);
				// The first 8 bytes go into a new UserProfile on the packet, but the int level and
				// short position after them go into GameState.player; the record spans 14 bytes.
				final UserProfile profile = new UserProfile();
				profile.setCoins(ByteUtils.readInt(data, index));
				index = index + 4;
				profile.setGems(ByteUtils.readInt(data, index));
				index = index + 4;
				GameState.player.setLevel(ByteUtils.readInt(data, index));
				index = index + 4;
				GameState.player.setPosition(ByteUtils.readShort(data, index));
				index = index + 2;
				update.setType(type);
				update.setValue(profile);
			}
				break;
			case 1022: {
				if (out.skills == null) {
					out.skills = new ArrayList<ListUpdate>();
				}
				final ActionType type = new ActionType();
				type.setKind((byte) 3);
				final int count = ByteUtils.readInt(data, index);
				index = index + 4;
				// All settings are parsed before any is wrapped, so this record's settings are
				// appended together at the end of out.skills, all sharing one ActionType.
				final List<Setting> settings = new ArrayList<Setting>();
				for (int i = 0; i < count; i++) {
					final Setting item = new Setting();
					index = readNamedValue(item, data, index);
					settings.add(item);
				}
				for (int i = 0; i < settings.size(); i++) {
					final ListUpdate wrapper = new ListUpdate();
					wrapper.setType(type);
					wrapper.setValue(settings.get(i));
					out.skills.add(wrapper);
				}
			}
				break;
			case 1023: {
				if (out.medals == null) {
					out.medals = new ListUpdate();
				}
				final ListUpdate update = out.medals;
				final ActionType type = new ActionType();
				type.setKind((byte) 3);
				final Setting setting = new Setting();
				// Same layout as each 1022 entry; a later 1023 record replaces the value in the
				// same update.
				index = readNamedValue(setting, data, index);
				update.setType(type);
				update.setValue(setting);
			}
				break;
			case 1024: {
				if (out.exp == null) {
					out.exp = new ListUpdate();
				}
				final ListUpdate update = out.exp;
				final ActionType type = new ActionType();
				type.setKind((byte) 3);
				// Only a 2-byte short follows this tag; it is boxed as the update's value.
				final short value = ByteUtils.readShort(data, index);
				index = index + 2;
				update.setType(type);
				update.setValue(Short.valueOf(value));
			}
				break;
			case 1025: {
				if (out.vip == null) {
					out.vip = new ListUpdate();
				}
				final ListUpdate update = out.vip;
				final ActionType type = new ActionType();
				type.setKind((byte) 3);
				final MessageBase message = new TimedMessage();
				// Uses the readLongRecord layout; the value is a TimedMessage.
				index = readLongRecord(message, data, index);
				update.setType(type);
				update.setValue(message);
			}
				break;
			case 1026: {
				if (out.rank == null) {
					out.rank = new ListUpdate();
				}
				final ListUpdate update = out.rank;
				final ActionType type = new ActionType();
				type.setKind((byte) 3);
				final int rankValue = ByteUtils.readInt(data, index);
				index = index + 4;
				update.setType(type);
				update.setValue(Integer.valueOf(rankValue));
			}
				break;
			case 1029: {
				if (out.score == null) {
					out.score = new ListUpdate();
				}
				final ListUpdate update = out.score;
				final ActionType type = new ActionType();
				type.setKind((byte) 3);
				final ItemEntry entry = new ItemEntry();
				// Uses the readFlagString layout: id, name and a one-byte enabled flag.
				index = readFlagString(entry, data, index);
				update.setType(type);
				update.setValue(entry);
			}
				break;
			}
		}
		return index;
	}
	
	/**
	 * Parses one whole message chosen by code, creating the target packet field afresh so earlier
	 * contents are replaced. Most branches read from position 0 of data rather than from offset,
	 * so data is expected to hold just this message body. The result is whatever the branch stored
	 * in index, which starts at offset; an unknown code changes nothing and returns offset.
	 */
	public static int parseByCode(byte[] data, final int offset, SyncPacket out, final short code) {
		int index = offset;
		switch (code) {
		case 610: {
			// A counted list of quest records in readPairList layout, each wrapped with kind 3.
			out.items = new ArrayList<ListUpdate>();
			int pos = 0;
			final int blockCount = ByteUtils.readInt(data, pos);
			pos = pos + 4;
			for (int i = 0; i < blockCount; i++) {
				final ListUpdate entry = new ListUpdate();
				final ActionType type = new ActionType();
				type.setKind((byte) 3);
				entry.setType(type);
				final Quest quest = new Quest();
				pos = readPairList(data, pos, quest);
				entry.setValue(quest);
				out.items.add(entry);
			}
			ByteUtils.readInt(data, pos);
		}
			break;
		case 620: {
			out.level = new ListUpdate();
			int pos = 0;
			final ActionType type = new ActionType();
			type.setKind((byte) 3);
			// Layout: int index, int stage id, a 2-byte field that is skipped, then 12 bytes of
			// counters stored as the slot's owner.
			final StageSlot slot = new StageSlot();
			slot.setIndex(ByteUtils.readInt(data, pos));
			pos = pos + 4;
			slot.setStageId(ByteUtils.readInt(data, pos));
			pos = pos + 4;
			ByteUtils.readShort(data, pos);
			pos = pos + 2;
			final Counter counter = new Counter();
			readCounters(counter, data, pos);
			slot.setOwner(counter);
			out.level.setType(type);
			out.level.setValue(slot);
		}
			break;
		case 680: {
			index = readHeaderList(out, data, 0);
		}
			break;
		case 715: {
			out.energy = new ListUpdate();
			// The group index is the int at position 0, and readSlots starts its slots at position
			// 4 + 4 = 8.
			final Group group = new Group();
			group.setIndex(ByteUtils.readInt(data, 0));
			index = index + 4;
			readSlots(group, data, 4);
			final ActionType type = new ActionType();
			type.setKind((byte) 3);
			out.energy.setType(type);
			out.energy.setValue(group);
		}
			break;
		case 714: {
			out.gems = new ListUpdate();
			final ActionType type = new ActionType();
			type.setKind((byte) 3);
			final Squad squad = new Squad();
			// The whole body is a single squad in readGroups layout from position 0.
			readGroups(squad, data, 0);
			out.gems.setType(type);
			out.gems.setValue(squad);
		}
			break;
		case 844: {
			out.chapters = new ArrayList<ListUpdate>();
			final ActionType type = new ActionType();
			type.setKind((byte) 3);
			// The record count comes from position 0 while the records are read from offset + 4
			// onward; both positions line up when offset is 0.
			final int total = ByteUtils.readInt(data, 0);
			index = index + 4;
			for (int i = 0; i < total; i++) {
				final ListUpdate entry = new ListUpdate();
				final MessageBase message = new TimedMessage();
				index = readLongRecord(message, data, index);
				entry.setType(type);
				entry.setValue(message);
				out.chapters.add(entry);
			}
		}
			break;
		case 947: {
			out.tickets = new ListUpdate();
			final ActionType type = new ActionType();
			type.setKind((byte) 3);
			int pos = 0;
			final TaskBatch batch = new TaskBatch();
			// Three counted Progress lists follow one another (tasks, rewards, extras), each
			// continuing where the previous ended and each numbering its entries from 1.
			final List<Progress> tasks = new ArrayList<Progress>();
			pos = readIndexedEntries(tasks, pos, data);
			batch.setTasks(tasks);
			final List<Progress> rewards = new ArrayList<Progress>();
			pos = readIndexedEntries(rewards, pos, data);
			batch.setRewards(rewards);
			final List<Progress> extras = new ArrayList<Progress>();
			index = readIndexedEntries(extras, pos, data);
			batch.setExtras(extras);
			out.tickets.setType(type);
			out.tickets.setValue(batch);
		}
			break;
		case 915: {
			out.stamina = new ListUpdate();
			final ActionType type = new ActionType();
			type.setKind((byte) 3);
			final StatusInfo info = new StatusInfo();
			// readFlags starts at position 0 and does not take offset.
			index = readFlags(data, info);
			out.stamina.setType(type);
			out.stamina.setValue(info);
		}
			break;
		}
		return index;
	}
	
	/**
	 * Reads a 9-byte status record from the start of data: short level, short exp, an int time
	 * widened to long, and a flag byte that is true only when positive as a signed byte, so 0x80
	 * and above read as false. Returns 9.
	 */
	public static int readFlags(byte[] data, StatusInfo info) {
		int index = 0;
		info.setLevel(ByteUtils.readShort(data, index));
		index = index + 2;
		info.setExp(ByteUtils.readShort(data, index));
		index = index + 2;
		info.setTime((long) ByteUtils.readInt(data, index));
		index = index + 4;
		info.setFlag(data[index] > 0);
		index = index + 1;
		return index;
	}
	
	/**
	 * Reads a counted list of units, each an int level, a length-prefixed name, int type id, short
	 * rank and int experience (18 bytes plus the name). star is the zero-based record position. A
	 * unit with negative experience is still fully read but not added, so if record 1 of 3 is
	 * dropped out holds stars 0 and 2. A count of zero or below returns offset + 4.
	 */
	public static int readRecords(byte[] data, int offset, List<Unit> out) {
		int index = offset;
		final int size = ByteUtils.readInt(data, index);
		index += 4;
		if (size > 0) {
			int position = 0;
			while (position < size) {
				final Unit unit = new Unit();
				unit.setLevel(ByteUtils.readInt(data, index));
				index = index + 4;
				final int len = ByteUtils.readInt(data, index);
				index = index + 4;
				unit.setName(ByteUtils.readString(data, index, len));
				index = index + len;
				unit.setTypeId(ByteUtils.readInt(data, index));
				index = index + 4;
				unit.setRank(ByteUtils.readShort(data, index));
				index = index + 2;
				unit.setExperience(ByteUtils.readInt(data, index));
				index = index + 4;
				unit.setStar((short) position);
				if (unit.getExperience() >= 0) {
					out.add(unit);
				}
				position++;
			}
		}
		return index;
	}
	/**
	 * Reads a counted list of 18-byte keys (short code, four ints). setExtras runs only for a
	 * positive count, so zero or below leaves out's existing extras untouched and returns offset +
	 * 4.
	 */
	public static int readKeys(int offset, byte[] data, LevelGroup out) {
		int index = offset;
		final int total = ByteUtils.readInt(data, index);
		index += 4;
		if (total > 0) {
			final List<RecordKey> keys = new ArrayList<RecordKey>();
			int position = 0;
			while (position < total) {
				final RecordKey key = new RecordKey();
				key.code = ByteUtils.readShort(data, index);
				index += 2;
				key.id = ByteUtils.readInt(data, index);
				index += 4;
				key.count = ByteUtils.readInt(data, index);
				index += 4;
				key.extra = ByteUtils.readInt(data, index);
				index += 4;
				key.value = ByteUtils.readInt(data, index);
				index += 4;
				keys.add(key);
				position++;
			}
			out.setExtras(keys);
		}
		return index;
	}
	
}
