/*
 * Holds one item row's icon, title, subtitle and badge views; ItemListAdapter fills it in initView
 * and reads it back from the row tag.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ItemViewHolder {
	final ItemListAdapter owner;

	private ItemViewHolder(ItemListAdapter owner) {
		this.owner = owner;
	}

	ItemViewHolder(ItemListAdapter owner, byte b) {
		this(owner);
	}

	ImageView icon;
	TextView title;
	TextView subtitle;
	ImageView badge;
}
