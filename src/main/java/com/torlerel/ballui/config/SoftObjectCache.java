/*
 * Caches ItemEntry objects by id behind soft references, which the garbage collector may clear
 * under memory pressure, so getCached can return null even after cache.
 */
package com.torlerel.ballui.config;

import com.torlerel.ballui.data.ItemEntry;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public final class SoftObjectCache {
	private Map entries = new HashMap();

	public final ItemEntry getCached(int itemId) {
		SoftReference ref;
		ItemEntry file = null;
		if (entries.containsKey(Integer.valueOf(itemId))) {
			ref = (SoftReference) entries.get(Integer.valueOf(itemId));
			if ((ref != null) && (ref.get() != null)) {
				file = (ItemEntry) ref.get();
			} else {
				// A cleared reference is dropped from the map so later lookups skip it.
				entries.remove(Integer.valueOf(itemId));
			}
		}
		return file;
	}

	public final void cache(ItemEntry descriptor) {
		entries.put(descriptor.getId(), new SoftReference(descriptor));
	}

}
