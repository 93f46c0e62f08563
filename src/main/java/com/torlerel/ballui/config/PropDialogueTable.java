/*
 * Loads prop_dialogue.csv into ItemMeta rows of eight fields, keyed by a number combined from
 * code, kind and size, and after loading also groups the rows into lists by code in
 * dialoguesByKey.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.ItemMeta;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PropDialogueTable extends Table {
	/**
	 * Package-visible map from an Integer code to the rows with that code, filled by load.
	 */
	HashMap dialoguesByKey = new HashMap();

	@Override
	public final Object parseLine(String line) {
		ItemMeta meta = new ItemMeta();
		StringBuilder sb = new StringBuilder(line);
		meta.setDescription(StringParser.readToken(sb));
		meta.setCode(Integer.valueOf(StringParser.readToken(sb)).intValue());
		meta.setKind(Byte.valueOf(StringParser.readToken(sb)).byteValue());
		meta.setSize(Short.valueOf(StringParser.readToken(sb)).shortValue());
		meta.setFlag(Byte.valueOf(StringParser.readToken(sb)).byteValue());
		meta.setName(StringParser.readToken(sb));
		meta.setLabel(StringParser.readToken(sb));
		meta.setTitle(StringParser.readToken(sb));
		return meta;
	}

	@Override
	public final void load() {
		super.load();
		Collection sts = rows.values();
		Iterator localIterator = sts.iterator();
		while (localIterator.hasNext()) {
			ItemMeta meta = (ItemMeta) localIterator.next();
			// Rows whose codes match share one list, created the first time that code appears.
			List dds = (List) dialoguesByKey.get(Integer.valueOf(meta.getCode()));
			if (dds == null) {
				dds = new ArrayList();
				dialoguesByKey.put(Integer.valueOf(meta.getCode()), dds);
			}
			dds.add(meta);
		}
	}

	@Override
	public final String getFileName() {
		return "prop_dialogue.csv";
	}

	// Composite key built from code, kind and size
	@Override
	public final Object getKey(Object obj) {
		ItemMeta meta = (ItemMeta) obj;
		// For code 3, kind 1 and size 2 the key is 30 + 10000 + 2 = 10032.
		return Integer.valueOf(10 * meta.getCode() + 10000 * meta.getKind() + 1 * meta.getSize());
	}
}
