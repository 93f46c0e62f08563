/*
 * Follows the same flow as Step_4 for a second confirm: upgradePage is set in onShow, and a new
 * Handler posts HighlightButtonRunnable so the highlight runs later on the current thread's
 * Looper. onNext clicks the confirm button.
 */
package com.torlerel.ballui.ui.guide.Step10000002;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.ui.dialog.TeamUpgradePage;

public class Step_6 extends BaseGuide {
	TeamUpgradePage upgradePage;

	// lets the posted runnable reach the inherited protected highlightView
	static ImageView highlight(Step_6 step, View view) {
		return step.highlightView(view, 1, 100, -8);
	}

	@Override
	protected String getHintText() {
		return "点击确定";
	}

	@Override
	protected void onShow() {
		upgradePage = (TeamUpgradePage) manager.getPrimaryPanel();
		new Handler().post(new HighlightButtonRunnable(this));
	}

	@Override
	protected void onNext() {
		upgradePage.getConfirmButton().performClick();
	}
}
