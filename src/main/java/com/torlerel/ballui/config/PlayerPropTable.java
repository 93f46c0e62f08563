/*
 * Config table of player card templates from prop_players.csv, keyed by integer id. parseLine
 * reads the columns in a fixed order into a CardTemplate, copies the name into the label and takes
 * the first parsed item as the skill. getRecord looks a card up by id and returns null when the
 * lookup throws ServerException. randomRecord picks a row uniformly at random.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.render.TextHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class PlayerPropTable extends Table {

	public final CardTemplate getRecord(int id) {
		CardTemplate pattern = null;
		try {
			pattern = (CardTemplate) getRow(id);
		} catch (ServerException e) {
			e.printStackTrace();
		}
		return pattern;
	}

	@Override
	public final Object getKey(Object unit) {
		return ((CardTemplate) unit).getId();
	}

	@Override
	public final Object parseLine(String line) {
		StringBuilder sb = new StringBuilder(line);
		CardTemplate record = new CardTemplate();
		record.setId(Integer.parseInt(StringParser.readToken(sb)));
		record.setName(StringParser.readToken(sb));
		// The name is also the label the match and the VS screen show.
		record.setLabel(record.getName());
		record.setIconName(StringParser.readToken(sb));
		record.setDescription(StringParser.readToken(sb));
		// Rarity, type and star are parsed as bytes, and the stats and growths as shorts. Values
		// outside -128..127 or -32768..32767 throw NumberFormatException.
		record.setRarity(Byte.parseByte(StringParser.readToken(sb)));
		record.setType(Byte.parseByte(StringParser.readToken(sb)));
		record.setHp(Short.parseShort(StringParser.readToken(sb)));
		record.setAtk(Short.parseShort(StringParser.readToken(sb)));
		record.setDef(Short.parseShort(StringParser.readToken(sb)));
		record.setHpGrowth(Short.parseShort(StringParser.readToken(sb)));
		record.setAtkGrowth(Short.parseShort(StringParser.readToken(sb)));
		record.setDefGrowth(Short.parseShort(StringParser.readToken(sb)));
		// Star is the last scalar column, and the rest of the line is the item list for the skill.
		// An empty list would make get(0) throw IndexOutOfBoundsException.
		record.setStar(Byte.parseByte(StringParser.readToken(sb)));
		// 物品列只取解析结果中的第一项
		record.setSkill((AssetType) TextHelper.parseItemList(sb).get(0));

		return record;
	}

	@Override
	public final String getFileName() {
		return "prop_players.csv";
	}

	/**
	 * Random record.
	 * 
	 * @return the record
	 */
	public final CardTemplate randomRecord() {
		List list = new ArrayList(rows.values());
		// A new Random is created on each call. With no rows, nextInt(0) throws
		// IllegalArgumentException.
		Random random = new Random();
		// With 4 rows, nextInt(4) gives an index from 0 to 3 into the copied list, so each row has
		// the same chance.
		return (CardTemplate) list.get(random.nextInt(list.size()));
	}

}
