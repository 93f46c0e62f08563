/*
 * Holds at most one view, weakly referenced under a single fixed layout resource id. putView
 * replaces it, and getView clears the entry once the view has been collected.
 */
package com.torlerel.ball.config;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ViewCache {

	private HashMap<Integer, WeakReference> views;

	public ViewCache() {
		views = new HashMap<Integer, WeakReference>();
	}

	// 2130903143: 布局资源 id
	public final View getView() {
		if (!views.containsKey(2130903143)) {
			return null;
		}
		WeakReference ref = (WeakReference) views.get(2130903143);
		if (ref == null || ref.get() == null) {
			views.remove(2130903143);
			return null;
		} else {
			return (View) ref.get();
		}
	}

	public final void putView(View view) {
		views.put(2130903143, new WeakReference(view));
	}
}
