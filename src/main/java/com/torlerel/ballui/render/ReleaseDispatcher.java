package com.torlerel.ballui.render;

import android.view.View;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.control.OnDragListener;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.UserProfile;
import com.torlerel.ballui.ui.dialog.EnhanceDialog;
import com.torlerel.ballui.ui.dialog.TeamUpgradePage;

/**
 * 释放分发器，实现OnDragListener接口
 * 释放时根据按下视图的标签执行相应操作
 */
final class ReleaseDispatcher implements OnDragListener {
	/**
	 * Runs once per drag release; a release with no recorded press does nothing.
	 */
	@Override
	public final void onRelease(long releaseTime) {
		if (ShortcutPanel.pressedView == null) {
			return;
		}

		// Under 200 ms counts as a tap; pressed at 1000 and released at 1150 is a tap.
		boolean isQuickClick = (releaseTime - ShortcutPanel.pressTime) < 200;

		// The press tint is cleared on every view pressed since the last release, tap or not.
		for (Object viewObj : ShortcutPanel.pressedViews) {
			View view = (View) viewObj;
			view.getBackground().clearColorFilter();
			view.invalidate();
		}

		// Only taps act; longer presses count as drags and only lose their tint.
		if (isQuickClick) {
			// 切换面板
			switch ((Integer) ShortcutPanel.pressedView.getTag()) {
			case 80001:
				((EnhanceDialog) GameContext.getController().getOverlayPanel()).open();
				break;
			case 80002:
				UserProfile wallet = GameState.wallet;

				if (GameState.player.getLevel() < 5) {
					GameContext.getController().showToast("竞技场5级开放,努力升级吧！");
				} else {
					GameContext.getController().showDefault();
				}
				break;
			case 80003:
				((TeamUpgradePage) GameContext.getController().getPrimaryPanel()).show();
				break;
			case 80004:
				GameContext.getController().showPveWindow();
				break;
			case 80005:
				GameContext.getController().showShop();
				break;
			default:
				break;
			}
		}

		// Reset so the next release starts with no pressed view and an empty list.
		ShortcutPanel.pressedView = null;
		ShortcutPanel.pressTime = 0L;
		ShortcutPanel.pressedViews.clear();
	}
}
