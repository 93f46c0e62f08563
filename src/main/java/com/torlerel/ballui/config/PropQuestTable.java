/*
 * Config table of quests from prop_quest.csv, keyed by id. parseLine reads thirteen columns into a
 * Mission. load runs the base load, wraps every Mission in a Quest, and then, for missions of type
 * 1, indexes those quests in questsByType under the amount of each subtask whose type is 1.
 * questsByType is filled only by load.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.Mission;
import com.torlerel.ballui.data.Quest;
import com.torlerel.ballui.render.TextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The Class PropQuestTable.
 * 
 * 任务表
 */
public final class PropQuestTable extends Table {

	/**
	 * 类型为 1 的目标 id 对应的任务列表
	 */
	private HashMap questsByType;

	/**
	 * Instantiates a new prop quest table.
	 */
	public PropQuestTable() {
		super();
		questsByType = new HashMap();
	}

	@Override
	public final Object getKey(Object unit) {
		return ((Mission) unit).getId();
	}

	@Override
	public final Object parseLine(String line) {
		Mission ref = new Mission();
		StringBuilder sb = new StringBuilder(line);
		// Column order matters: title comes before id. Subtasks use the underscore item format,
		// while requirements and rewards use the plain item list format.
		ref.setTitle(StringParser.readToken(sb));
		ref.setId(Integer.valueOf(StringParser.readToken(sb)).intValue());
		ref.setType(Byte.valueOf(StringParser.readToken(sb)).byteValue());
		ref.setPriority(Byte.valueOf(StringParser.readToken(sb)).byteValue());
		ref.setGoal(Integer.valueOf(StringParser.readToken(sb)).intValue());
		ref.setProgress(Integer.valueOf(StringParser.readToken(sb)).intValue());
		ref.setDescription(StringParser.readToken(sb));
		ref.setSubtasks(TextHelper.parseUnderscoreItems(sb));
		ref.setRequirements(TextHelper.parseItemList(sb));
		ref.setRewards(TextHelper.parseItemList(sb));
		ref.setSortIndex(Integer.valueOf(StringParser.readToken(sb)).intValue());
		ref.setHidden(Byte.valueOf(StringParser.readToken(sb)).byteValue());
		ref.setCompletedFlag(Byte.valueOf(StringParser.readToken(sb)).byteValue());
		return ref;
	}

	@Override
	public final String getFileName() {
		return "prop_quest.csv";
	}

	@Override
	public final void load() {
		// The base load runs first; the loops below read the rows it leaves.
		super.load();
		// First pass: each Mission gets one Quest with the same id and a reference to that
		// Mission.
		ArrayList tmps = new ArrayList();
		Iterator iterator = rows.values().iterator();
		do {
			if (!iterator.hasNext())
				break;
			Mission record = (Mission) iterator.next();
			Quest pd = new Quest();
			pd.setId(record.getId());
			pd.setMission(record);
			tmps.add(pd);
		} while (true);
		iterator = tmps.iterator();
		do {
			if (!iterator.hasNext())
				break;
			Quest pd = (Quest) iterator.next();
			// Only type 1 missions are indexed; missions of other types still get a Quest but no
			// index entry.
			if (pd.getMission().getType() != 1) {
				continue;
			}
			Iterator iterator1 = pd.getMission().getSubtasks().iterator();
			do {
				if (!iterator1.hasNext())
					break;
				AssetType item = (AssetType) iterator1.next();
				if (item.getType() == 1) {
					// The index key is the subtask's amount. Subtasks (type 1, amount 5) and (type
					// 1, amount 7) put the quest into the lists for 5 and for 7, and two such
					// subtasks with the same amount add it twice to one list. A second load adds
					// every quest again, since questsByType is not cleared.
					List test = (List) questsByType.get(item.getAmount());
					if (test == null) {
						test = new ArrayList();
						questsByType.put(item.getAmount(), test);
					}
					test.add(pd);
				}
			} while (true);
		} while (true);
	}

}
