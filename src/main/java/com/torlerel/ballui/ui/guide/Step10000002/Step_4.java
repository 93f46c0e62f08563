/*
 * Highlights the upgrade page's confirm button and clicks it on next. The highlight is posted on a
 * new Handler, which binds to the calling thread's Looper, so it runs after work already queued
 * there and reads the button at that time.
 */
package com.torlerel.ballui.ui.guide.Step10000002;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.ui.dialog.TeamUpgradePage;

public class Step_4 extends BaseGuide {
	TeamUpgradePage upgradePage;

	// lets the posted runnable reach the inherited protected highlightView
	static ImageView highlight(Step_4 step, View view) {
		return step.highlightView(view, 1, 100, -8);
	}

	@Override
	protected String getHintText() {
		return "点击确定";
	}

	@Override
	protected void onShow() {
		upgradePage = (TeamUpgradePage) manager.getPrimaryPanel();
		new Handler().post(new HighlightRunnable(this));
	}

	@Override
	protected void onNext() {
		upgradePage.getConfirmButton().performClick();
	}
}
