/*
 * Page listener for ItemPagerPanel's pager that updates the chapter title and the page dots
 * whenever a page is selected.
 */
package com.torlerel.ballui.ui.battle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torlerel.ball.ui.control.PageListener;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.ChapterRecord;

/**
 * 页面切换回调
 */
final class PageChangeListener implements PageListener {

	final ItemPagerPanel owner;
	private LinearLayout dots;

	public PageChangeListener(ItemPagerPanel owner, LinearLayout dots) {
		this.owner = owner;
		this.dots = dots;
	}

	@Override
	public void onPageSelected(int selectedPageNumber) {
		// 改变背景光标
		for (int i = 0; i < dots.getChildCount(); i++) {
			if (i == selectedPageNumber) {
				dots.getChildAt(i).setSelected(true);
			} else {
				dots.getChildAt(i).setSelected(false);
			}
		}
		// Uses the page number as an index into items, so pages must stay in chapter order.
		ViewUtils.setContentById(owner.rootView, R.id.chapter_title, ((ChapterRecord) owner.items.get(selectedPageNumber)).getTitle());
		LinearLayout dotsLayout = owner.dotsLayout;
		// The dots are rebuilt from itemLayouts on every selection, one per page, so their number
		// follows the latest refresh; this replaces the selection set by the loop above.
		dotsLayout.removeAllViewsInLayout();
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Margins are in pixels, which puts 10 pixels between neighbouring dots.
		int padding = 5;
		layoutParams.leftMargin = padding;
		layoutParams.rightMargin = padding;
		int count = owner.itemLayouts.size();
		for (int i = 0; i < count; i++) {
			View view = new ImageView(owner.manager.getContext());
			view.setLayoutParams(layoutParams);
			view.setBackgroundResource(R.drawable.backgroud_item_page);// 指示器选项效果
			dotsLayout.addView(view);
		}
		View selectedDot = dotsLayout.getChildAt(selectedPageNumber);
		selectedDot.setSelected(true);
	}

}
