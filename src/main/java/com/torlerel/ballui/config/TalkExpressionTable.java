/*
 * Loads talk_expression.csv into ProfileInfo rows of a name, a title and a note, keyed by name,
 * and getAll hands them out as a list.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.ProfileInfo;

import java.util.ArrayList;
import java.util.List;

public final class TalkExpressionTable extends Table {
	private List expressionList;

	@Override
	public final String getFileName() {
		return "talk_expression.csv";
	}

	@Override
	public final Object getKey(Object obj) {
		return ((ProfileInfo) obj).getName();
	}

	@Override
	public final Object parseLine(String line) {
		StringBuilder sb = new StringBuilder(line);
		ProfileInfo expression = new ProfileInfo();
		expression.setName(StringParser.readToken(sb));
		expression.setTitle(StringParser.readToken(sb));
		expression.setNote(StringParser.readToken(sb));
		return expression;
	}

	public final List getAll() {
		// Built from rows on the first call and then reused, so it shows the rows present at that
		// moment.
		if (expressionList == null) {
			expressionList = new ArrayList(rows.values());
		}
		return expressionList;
	}
}
