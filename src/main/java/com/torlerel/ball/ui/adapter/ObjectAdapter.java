/*
 * List adapter over a mutable list of arbitrary items: subclasses name the row layout and bind
 * each item, while this class counts, fetches and recycles rows and offers list editing.
 */
package com.torlerel.ball.ui.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torlerel.ball.app.GameContext;

import java.util.ArrayList;
import java.util.List;

public abstract class ObjectAdapter extends BaseAdapter {

	protected List items = new ArrayList();

	public abstract void bindItem(final View view, final Object item,
			final int position);

	public abstract int getLayoutId();

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(final int position) {
		// Out-of-range positions are clamped rather than rejected: with 5 items, position 7
		// returns item 4 and position -2 returns item 0, while an empty list logs an error and
		// yields null.
		int index = position;
		if (items == null || items.size() == 0) {
			Log.e("ObjectAdapter", "try to get empty content list with index:"
					+ index);
			return null;
		}
		// clamp the index into the valid range
		if (index < 0) {
			index = 0;
		}
		if (index >= items.size()) {
			index = items.size() - 1;
		}
		return items.get(index);
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public View getView(final int position, final View convertView,
			final ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = GameContext.getController().findView(getLayoutId());
		}
		bindItem(view, getItem(position), position);
		return view;
	}

	public final List getItems() {
		return items;
	}

	public final void addItem(final Object item) {
		items.add(item);
	}

	/**
	 * Stores the caller's list reference directly rather than copying it, so later changes made
	 * through that list show in the adapter.
	 */
	public final void setItems(final List items1) {
		items = items1;
	}

	public final void clearItems() {
		items.clear();
	}

	public final void addItems(final List list) {
		items.addAll(list);
	}

}
