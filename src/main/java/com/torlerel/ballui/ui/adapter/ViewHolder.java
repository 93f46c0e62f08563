/*
 * Holds the title, reward row container and indicator button of one recycled level cell, plus its
 * adapter.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ViewHolder
{
	final LevelAdapter adapter;

	ViewHolder(LevelAdapter adapter)
	{
		this.adapter = adapter;
	}

	public TextView title;
	public LinearLayout rowContainer;
	public ImageButton button;
}
