/*
 * Shows the level-up tip with the player's current level put in place of the [xxx] marker. Before
 * showing, it records that level for the user in GamePrefs.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;

import com.torlerel.ball.app.GamePrefs;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;

/**
 * Level-up tip. Showing it stores the current level, so each level is announced once.
 */
public final class ResultDialog2 extends BaseDialog {
	private View root = manager.findView(R.layout.result_dialog2);

	@Override
	protected int getButtonId() {
		return R.id.result2_close;
	}

	public void show() {
		int level = GameState.player.getPosition();
		ViewUtils.setContentById(root, R.id.result2_text, manager.getResources()
				.getString(R.string.upgrade_tip).replace("[xxx]", String.valueOf(level)));
		// The level is saved when the tip is shown, not when it is closed, so it counts as seen
		// even if it is dismissed at once.
		GamePrefs.setLevel(GameState.wallet.getUserId(), level);
		showWithView(root);
	}
}
