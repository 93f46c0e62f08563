/*
 * Keeps the indicator dots in step with DeckPanel's pager: on each page change the dot at that
 * index is selected and all others are deselected.
 */
package com.torlerel.ballui.ui.dialog;

import android.widget.LinearLayout;

import com.torlerel.ball.ui.control.PageListener;

final class PageSelectListener implements PageListener {

    final DeckPanel panel;
    private LinearLayout container;

    public PageSelectListener(DeckPanel panel, LinearLayout container) {
        super();
        this.panel = panel;
        this.container = container;
    }

    @Override
    public void onPageSelected(int pageIndex) {
        // An index past the dot count selects nothing, so every dot is cleared.
        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i == pageIndex) {
                container.getChildAt(i).setSelected(true);
            } else {
                container.getChildAt(i).setSelected(false);
            }
        }
    }

}
