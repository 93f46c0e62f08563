/*
 * Keeps the ItemPage indicator dots in step with its ScrollLayout. On each page change it marks
 * only dot i as selected, then asks the page to rebuild the dots for pages.size() pages with dot i
 * selected.
 */
package com.torlerel.ballui.ui.dialog;

import android.widget.LinearLayout;

import com.torlerel.ball.ui.control.PageListener;

final class ItemPageChangeListener implements PageListener {

    final ItemPage page;
    private LinearLayout indicatorLayout;

    public ItemPageChangeListener(ItemPage page, LinearLayout indicatorLayout) {
        this.page = page;
        this.indicatorLayout = indicatorLayout;
    }

    @Override
    public final void onPageSelected(int i) {
        int childCount = this.indicatorLayout.getChildCount();
        for (int j = 0; j < childCount; j++) {
            if (j == i) {
                this.indicatorLayout.getChildAt(j).setSelected(true);
            } else {
                this.indicatorLayout.getChildAt(j).setSelected(false);
            }
        }
        // Relies on showItems having set pages before any page change is reported.
        this.page.updateIndicator(this.page.pages.size(), this.page.indicatorLayout, i);
    }
}
