/*
 * Loads gift.csv into ProductItem rows of an integer id and a title, keyed by id.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.ProductItem;

public final class GiftTable extends Table {
	@Override
	public final String getFileName() {
		return "gift.csv";
	}

	@Override
	public final Object parseLine(String line) {
		StringBuilder sb = new StringBuilder(line);
		ProductItem item = new ProductItem();
		item.setId(Integer.parseInt(StringParser.readToken(sb)));
		item.setTitle(StringParser.readToken(sb));
		return item;
	}

	@Override
	public final Object getKey(Object obj) {
		return ((ProductItem) obj).getId();
	}
	
	/**
	 * Looks the gift up with an Integer key matching the parsed int id; when getRow throws a
	 * ServerException the trace is printed and null is returned, so callers must check for null.
	 */
	public final ProductItem getGift(int giftId)  {
	    ProductItem giftItem = null;	    
	    try {
	      giftItem = (ProductItem) this.getRow(Integer.valueOf(giftId));
	    } catch (ServerException e) {
	      e.printStackTrace();
	    }
	    return giftItem;
	  }
}
