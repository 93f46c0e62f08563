/*
 * Loads gift_package_conf.csv into GroupInfo rows of an id, a name and a member list parsed by
 * TextHelper.parseGroups, keyed by id; getGiftPackage fetches one by id.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.GroupInfo;
import com.torlerel.ballui.render.TextHelper;

public final class GiftPackageTable extends Table {
	@Override
	public final String getFileName() {
		return "gift_package_conf.csv";
	}

	@Override
	public final Object parseLine(String line) {
		GroupInfo prop = new GroupInfo();
		StringBuilder sb = new StringBuilder(line);
		// Integer.valueOf parses the token; a non-numeric id throws NumberFormatException.
		prop.setId(Integer.valueOf(StringParser.readToken(sb)).intValue());
		prop.setName(StringParser.readToken(sb));
		prop.setMembers(TextHelper.parseGroups(sb));
		return prop;
	}

	@Override
	public final Object getKey(Object obj) {
		return ((GroupInfo) obj).getId();
	}
	
	/**
	 * A ServerException from getRow is printed and turned into a null result.
	 */
	public final GroupInfo getGiftPackage(int giftId)  {
	    GroupInfo giftPackage = null;	    
	    try {
	      giftPackage = (GroupInfo) this.getRow(Integer.valueOf(giftId));
	    } catch (ServerException e) {
	      e.printStackTrace();
	    }
	    return giftPackage;
	  }
}
