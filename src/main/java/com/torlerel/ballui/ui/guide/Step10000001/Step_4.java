/*
 * Highlights the pager panel's selected view and clicks that view on next. The highlight is posted
 * to rootLayout rather than run directly, so the selected view is looked up when the runnable
 * runs, not during onShow.
 */
package com.torlerel.ballui.ui.guide.Step10000001;

import android.view.View;
import android.widget.ImageView;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.ui.battle.ItemPagerPanel;

public class Step_4 extends BaseGuide {
	ItemPagerPanel pagerPanel;

	// lets the posted runnable reach the inherited protected highlightView
	static ImageView highlight(Step_4 step, View view) {
		return step.highlightView(view, 1, 100, 25);
	}

	@Override
	protected String getHintText() {
		return "点击挑战，挑战当前选择关卡";
	}

	@Override
	protected void onShow() {
		// pagerPanel is only set here, so onNext and the posted runnable both rely on onShow
		// having run first.
		pagerPanel = (ItemPagerPanel) manager.getPopupHost();

		rootLayout.post(new HighlightRunnable(this));
	}

	@Override
	protected void onNext() {
		pagerPanel.getSelectedView().performClick();
	}
}
