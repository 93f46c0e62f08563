/*
 * Caches a squad row's title, the container for member and reward cards, and the action button.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

final class SquadGroupHolder {
    public TextView titleText;
    public LinearLayout itemsContainer;
    public ImageButton actionButton;
}
