/*
 * Reads buildings.csv into Record objects, one per line, and keys each by its order number so that
 * getAll returns the loaded records.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.Record;

import java.util.Collection;

public final class BuildingTable extends Table {
	@Override
	public final String getFileName() {
		return "buildings.csv";
	}

	@Override
	public final Object parseLine(String line) {
		Record rec = new Record();
		// Each readToken call reads the next field from this one builder, so the setters below
		// must follow the column order of the file.
		StringBuilder sb = new StringBuilder(line);
		rec.setTitle(StringParser.readToken(sb));
		rec.setOrder(Integer.parseInt(StringParser.readToken(sb)));
		rec.setDescription(StringParser.readToken(sb));
		rec.setCost(Short.parseShort(StringParser.readToken(sb)));
		rec.setDuration(Integer.parseInt(StringParser.readToken(sb)));
		rec.setCooldown(Integer.parseInt(StringParser.readToken(sb)));
		return rec;
	}

	@Override
	public final Object getKey(Object obj) {
		return ((Record) obj).getOrder();
	}
	
	public final Collection getAll() {
		return rows.values();
	}
}
