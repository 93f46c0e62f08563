/*
 * Loads buy_count_conf.csv into Trade rows keyed by their short code, each holding the first
 * parsed item of an offer list and of a request list.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.Trade;
import com.torlerel.ballui.render.TextHelper;

public final class BuyCountTable extends Table {
	@Override
	public final String getFileName() {
		return "buy_count_conf.csv";
	}

	@Override
	public final Object parseLine(String line) {
		StringBuilder sb = new StringBuilder(line);
		Trade trade = new Trade();
		trade.setCode(Short.parseShort(StringParser.readToken(sb)));
		trade.setOffer((AssetType) TextHelper.parseItemList(sb).get(0));
		trade.setRequest((AssetType) TextHelper.parseItemList(sb).get(0));
		return trade;
	}

	@Override
	public final Object getKey(Object obj) {
		return ((Trade) obj).getCode();
	}

	public final Trade getDefault() {
	    Trade trade = null;
	    try {
	      // Row 1 serves as the default; the key is boxed as a Short to match the short code, and
	      // a ServerException is printed and yields null.
	      trade = (Trade)getRow(Short.valueOf((short)1));
	    }
	    catch (ServerException e)
	    {
	      e.printStackTrace();
	    }
	    return trade;
	  }
}
