/*
 * Caches a ranking row's layout, icon and two text views between binds.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class RankHolder {
    LinearLayout row;
    ImageView icon;
    TextView nameText;
    TextView scoreText;
}
