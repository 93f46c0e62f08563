package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.Stage;
import com.torlerel.ballui.render.TextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The Class PropStageTable.
 * 
 * 关卡表
 */
public final class PropStageTable extends Table {

	/**
	 * The stages by group.
	 * 
	 * 按章节分组的所有关卡
	 * 
	 */
	private HashMap stagesByGroup;

	/**
	 * Instantiates a new prop stage table.
	 */
	public PropStageTable() {
		super();
		stagesByGroup = new HashMap();
	}

	@Override
	public final Object getKey(Object unit) {
		return ((Stage) unit).getId();
	}

	@Override
	public final Object parseLine(String line) {
		Stage ref = new Stage();
		StringBuilder sb = new StringBuilder(line);
		// Column order: name comes before id, then icon, description, chapter, cost, rewards, and
		// an int array of extra params.
		ref.setName(StringParser.readToken(sb));
		ref.setId(Integer.valueOf(StringParser.readToken(sb)).intValue());
		ref.setBackground(StringParser.readToken(sb));
		ref.setSubtitle(StringParser.readToken(sb));
		ref.setRequiredPower(Integer.valueOf(StringParser.readToken(sb)).intValue());
		ref.setNextStageId(Integer.valueOf(StringParser.readToken(sb)).intValue());
		ref.setWaves(TextHelper.parseItemList(sb));
		ref.setRewardIds(StringParser.readIntArray(sb));
		return ref;
	}

	@Override
	public final String getFileName() {
		return "prop_stage.csv";
	}

	/**
	 * Gets the stages of.
	 * 
	 * @param type
	 *            the type
	 * 
	 * @return the stages of
	 */
	public final List getStagesOf(int type) {
		// Returns null for a chapter with no stages, not an empty list.
		return (List) stagesByGroup.get(Integer.valueOf(type));
	}

	@Override
	public final void load() {
		// Rows must be loaded first, because grouping reads them.
		super.load();
		Stage record;
		// For each stage, the inner loop creates the chapter's list if it is absent, then the
		// outer step appends the stage. Every loaded stage ends up in exactly one chapter list.
		for (Iterator iterator = rows.values().iterator(); iterator.hasNext(); ((List) stagesByGroup
				.get(Integer.valueOf(record.getRequiredPower()))).add(record))
			for (record = (Stage) iterator.next(); stagesByGroup.get(Integer
					.valueOf(record.getRequiredPower())) == null; stagesByGroup.put(
					Integer.valueOf(record.getRequiredPower()), new ArrayList()))
				;
	}

	/**
	 * Gets the all stages.
	 * 
	 * @return the all stages
	 */
	public final List getAllStages() {
		// Returns a copy of all stages in the rows map's order.
		Collection collection = rows.values();
		List list = new ArrayList();
		for (Iterator iterator = collection.iterator(); iterator.hasNext(); list
				.add((Stage) iterator.next()))
			;
		return list;
	}

	/**
	 * Gets the record.
	 * 
	 * @param id
	 *            the id
	 * 
	 * @return the record
	 * 
	 * @exception ServerException
	 *                the server exception
	 */
	public final Stage getRecord(int id) throws ServerException {
		// Unlike the other tables, this lookup lets ServerException reach the caller.
		return (Stage) getRow(id);
	}

}
