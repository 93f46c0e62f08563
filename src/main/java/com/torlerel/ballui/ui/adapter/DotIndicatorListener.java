/*
 * Keeps a row of page-indicator dots in step with a ScrollLayout. When a page is selected, it
 * marks the matching dot, then has PagedCardAdapter rebuild the dot row for the adapter's current
 * page count.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.LinearLayout;

import com.torlerel.ball.ui.control.PageListener;

final class DotIndicatorListener implements PageListener {

    final PagedCardAdapter owner;

    private LinearLayout dotsContainer;

    public DotIndicatorListener(PagedCardAdapter parent, LinearLayout p_dots) {
        owner = parent;
        dotsContainer = p_dots;
    }

    @Override
    public final void onPageSelected(int pageIndex) {
        int count = dotsContainer.getChildCount();

        for (int i = 0; i < count; i++) {
            if (i == pageIndex) {
                dotsContainer.getChildAt(i).setSelected(true);
            } else {
                dotsContainer.getChildAt(i).setSelected(false);
            }
        }

        // The rebuild replaces the children toggled above, so the final dot state comes from
        // updateDots.
        PagedCardAdapter.updateDots(owner.pages.size(), dotsContainer, pageIndex);
    }
}
