/*
 * Holds one HTML row's icon, title and subtitle views; HtmlListAdapter fills it in initView and
 * reads it back from the row tag in bindItem.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class HtmlViewHolder {
	final HtmlListAdapter adapter;

	private HtmlViewHolder(HtmlListAdapter adapter) {
		this.adapter = adapter;
	}

	HtmlViewHolder(HtmlListAdapter adapter, byte b) {
		this(adapter);
	}

	ImageView icon;
	TextView title;
	TextView subtitle;
}
