/*
 * Caches one quest row's views: title and subtitle, the paged ScrollLayout with its dots row, the
 * progress text and the claim button.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.ui.control.ScrollLayout;
import com.torlerel.ballui.ui.SelectedImageButton;

final class PagedCardHolder {
    TextView titleText;
    TextView subtitleText;
    LinearLayout dotsLayout;
    ScrollLayout pageLayout;
    TextView priceText;
    SelectedImageButton buyButton;
}
