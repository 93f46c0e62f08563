/*
 * Loads work_config.csv into RewardDrop rows keyed by a short item code, each with a float rate,
 * the first entry of a parsed item list and a label read after that list.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.RewardDrop;
import com.torlerel.ballui.render.TextHelper;

public final class WorkConfigTable extends Table {
	@Override
	public final String getFileName() {
		return "work_config.csv";
	}

	@Override
	public final Object parseLine(String line) {
		RewardDrop rd = new RewardDrop();
		StringBuilder sb = new StringBuilder(line);
		rd.setItemCode(Short.parseShort(StringParser.readToken(sb)));
		rd.setRate(Float.parseFloat(StringParser.readToken(sb)));
		rd.setMinVersion((AssetType) TextHelper.parseItemList(sb).get(0));
		rd.setLabel(StringParser.readToken(sb));
		return rd;
	}

	@Override
	public final Object getKey(Object obj) {
		return ((RewardDrop) obj).getItemCode();
	}
	
	public final RewardDrop getWorkConfig(short rewardId)  {
	    RewardDrop rewardDrop = null;	    
	    try {
	      // The Short key matches the short item code; a ServerException is printed and null is
	      // returned instead.
	      rewardDrop = (RewardDrop) this.getRow(Short.valueOf(rewardId));
	    } catch (ServerException e) {
	      e.printStackTrace();
	    }
	    return rewardDrop;
	  }
}
