/*
 * Config table of daily login rewards from everyday_login_reward.csv. Each line is an integer id
 * followed by an item list parsed by TextHelper, and rows are keyed by that id. getAllRewards
 * copies every row into a new list.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.Team;
import com.torlerel.ballui.render.TextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The Class LoginRewardTable.
 * 
 * 每日登录奖励表格
 * 
 */
public final class LoginRewardTable extends Table {

	@Override
	public final Object getKey(Object unit) {
		return ((Team) unit).getId();
	}

	@Override
	public final Object parseLine(String line) {
		Team record = new Team();
		StringBuilder sb = new StringBuilder(line);
		record.setId(Integer.parseInt(StringParser.readToken(sb)));
		record.setMembers(TextHelper.parseItemList(sb));
		return record;
	}

	@Override
	public final String getFileName() {
		return "everyday_login_reward.csv";
	}

	/**
	 * Gets the all rewards.
	 * 
	 * @return the all rewards
	 */
	public final List getAllRewards() {
		Collection values = rows.values();
		// The copy lets callers change the list without touching the table's rows. Its order is
		// whatever order rows.values() yields.
		List list = new ArrayList(values);
		return list;
	}

}
