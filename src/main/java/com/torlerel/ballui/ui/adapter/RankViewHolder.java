/*
 * Caches a rank row's three text views for RankListAdapter's recycled rows.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.TextView;

final class RankViewHolder {
	TextView rank;
	TextView name;
	TextView iconText;

	private RankViewHolder() {
	}

	RankViewHolder(byte b) {
		this();
	}
}
