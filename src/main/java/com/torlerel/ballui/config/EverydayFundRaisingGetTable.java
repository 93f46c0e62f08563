/*
 * Loads everyday_fund_raising_get.csv into PrizeSlot rows of an index, a quantity and the first
 * entry of an item list, keyed by the index so getEverydayFundRaisingGet can fetch one by id.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.PrizeSlot;
import com.torlerel.ballui.render.TextHelper;

public final class EverydayFundRaisingGetTable extends Table {
	@Override
	public final String getFileName() {
		return "everyday_fund_raising_get.csv";
	}

	@Override
	public final Object parseLine(String line) {
		PrizeSlot slot = new PrizeSlot();
		StringBuilder sb = new StringBuilder(line);
		slot.setIndex(Integer.parseInt(StringParser.readToken(sb)));
		slot.setQuantity(Integer.parseInt(StringParser.readToken(sb)));
		// Only element 0 of the parsed list is kept; an empty list would make get(0) throw.
		slot.setAsset((AssetType) TextHelper.parseItemList(sb).get(0));
		return slot;
	}

	@Override
	public final Object getKey(Object obj) {
		return ((PrizeSlot) obj).getIndex();
	}
	
	/**
	 * Returns null, after printing the trace, when getRow throws a ServerException.
	 */
	public final PrizeSlot getEverydayFundRaisingGet(int fundrasingId)  {
	    PrizeSlot fundrasingSlot = null;	    
	    try {
	      fundrasingSlot = (PrizeSlot) this.getRow(Integer.valueOf(fundrasingId));
	    } catch (ServerException e) {
	      e.printStackTrace();
	    }
	    return fundrasingSlot;
	  }
}
