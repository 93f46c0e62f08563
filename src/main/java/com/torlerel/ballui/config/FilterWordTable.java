/*
 * Loads filter_word.csv, one word per line keyed by its own text, and getAll exposes the words as
 * a list.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.TextItem;

import java.util.ArrayList;
import java.util.List;

public final class FilterWordTable extends Table {

	private List filterWordList;

	@Override
	public final String getFileName() {
		return "filter_word.csv";
	}

	@Override
	public final Object parseLine(String line) {
		TextItem word = new TextItem();
		StringBuilder sb = new StringBuilder(line);
		word.setText(StringParser.readToken(sb));
		return word;
	}

	@Override
	public final Object getKey(Object obj) {
		return ((TextItem) obj).getText();
	}

	public final List<TextItem> getAll() {
		// The list is copied from rows once, on the first call, and reused; rows changed after
		// that are not reflected.
		if (filterWordList == null) {
			filterWordList = new ArrayList(rows.values());
		}
		return filterWordList;
	}
}
