/*
 * Caches bitmaps by name through weak references, so the cache does not keep them alive. A lookup
 * drops any key whose bitmap was collected or recycled.
 */
package com.torlerel.ball.config;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class BitmapCache {

	private HashMap cache;

	public BitmapCache() {
		cache = new HashMap();
	}

	public final Bitmap getBitmap(String s) {
		if (!cache.containsKey(s)) {
			return null;
		}
		WeakReference weakreference = (WeakReference) cache.get(s);
		if (weakreference == null || weakreference.get() == null || ((Bitmap) weakreference.get()).isRecycled()) {
			cache.remove(s);
			return null;
		} else {
			return (Bitmap) weakreference.get();
		}
	}

	public final void putBitmap(String s, Bitmap bitmap) {
		// An existing key is never replaced, even after its bitmap is gone, until getBitmap
		// removes it.
		if (!cache.containsKey(s)) {
			cache.put(s, new WeakReference(bitmap));
		}
	}
}
