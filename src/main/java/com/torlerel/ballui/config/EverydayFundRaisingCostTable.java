/*
 * Loads everyday_fund_raising_cost.csv into RewardSlot rows: a leading integer count, used as the
 * key, then an item list of which only the first entry is kept.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.RewardSlot;
import com.torlerel.ballui.render.TextHelper;

public final class EverydayFundRaisingCostTable extends Table {
	@Override
	public final String getFileName() {
		return "everyday_fund_raising_cost.csv";
	}

	@Override
	public final Object parseLine(String line) {
		RewardSlot cost = new RewardSlot();
		StringBuilder sb = new StringBuilder(line);
		cost.setCount(Integer.parseInt(StringParser.readToken(sb)));
		cost.setItem((AssetType) TextHelper.parseItemList(sb).get(0));
		return cost;
	}

	@Override
	public final Object getKey(Object obj) {
		return ((RewardSlot) obj).getCount();
	}
	
	/**
	 * The id is boxed as an Integer to match the key; on a ServerException the trace is printed
	 * and null comes back, so callers must handle null.
	 */
	public final RewardSlot getEverydayFundRaisingCost(int fundrasingId)  {
	    RewardSlot fundrasingCost = null;	    
	    try {
	      fundrasingCost = (RewardSlot) this.getRow(Integer.valueOf(fundrasingId));
	    } catch (ServerException e) {
	      e.printStackTrace();
	    }
	    return fundrasingCost;
	  }
}
