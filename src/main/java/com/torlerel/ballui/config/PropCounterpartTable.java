/*
 * Loads prop_counterpart.csv through SaveData.fromString, keys rows by serial, and after loading
 * groups them into lists by their timestamp value so getCounterparts can return one group.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ballui.data.SaveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PropCounterpartTable extends Table {
	private HashMap counterpartsByProp = new HashMap();

	@Override
	public final String getFileName() {
		return "prop_counterpart.csv";
	}

	@Override
	public final Object parseLine(String line) {
		return SaveData.fromString(line);
	}

	@Override
	public final Object getKey(Object obj) {
		return ((SaveData) obj).getSerial();
	}

	public final List getCounterparts(int propCode) {
		// Returns null, as HashMap.get does, when no row has this value.
		return (List) counterpartsByProp.get(Integer.valueOf(propCode));
	}

	@Override
	public final void load() {
		// Grouping runs after super.load so that it walks the rows present once the base load
		// returns; each group's order follows iteration over rows.values().
		super.load();
		Collection counterparts = rows.values();
		Iterator localIterator = counterparts.iterator();
		while (localIterator.hasNext()) {
			SaveData cp = (SaveData) localIterator.next();
			List cps = (List) counterpartsByProp.get(Integer.valueOf(cp.getTimestamp()));
			if (cps == null) {
				cps = new ArrayList();
				counterpartsByProp.put(Integer.valueOf(cp.getTimestamp()), cps);
			}
			cps.add(cp);
		}
	}
}
