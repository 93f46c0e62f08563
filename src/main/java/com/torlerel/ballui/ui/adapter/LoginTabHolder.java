/*
 * Caches the title, icon and price views of one tab row, so binding skips repeated lookups.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class LoginTabHolder {
    public TextView titleText;
    public ImageView iconView;
    public TextView priceText;
}
