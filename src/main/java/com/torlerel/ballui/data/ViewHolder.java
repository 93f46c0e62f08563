/*
 * Groups the Android widgets of one list row in public fields, so code that fills the row can set
 * its icon, texts, checks and container directly.
 */
package com.torlerel.ballui.data;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

public final class ViewHolder {
	public ImageView icon;
	public TextView title;
	public TextView subtitle;
	public TextView price;
	public CheckBox checkBox;
	public RadioButton radioButton;
	public ImageView badge;
	public LinearLayout container;
	public TextView count;
}
