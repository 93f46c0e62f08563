/*
 * Works like Step10000001.Step_12: it highlights the footer task panel's first row, or skips when
 * that row is missing. On next it sets the load state to 10000003, clicks the row and closes the
 * dialog.
 */
package com.torlerel.ballui.ui.guide.Step10000002;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.ui.dialog.ItemListPanel;

public class Step_10 extends BaseGuide {

	private ItemListPanel taskPanel;

	public Step_10() {
		taskPanel = (ItemListPanel) manager.getFooter();
	}

	@Override
	protected String getHintText() {
		return "任务已完成";
	}

	@Override
	protected void onShow() {
		if (taskPanel.getFirstChildView() != null) {
			highlightView(taskPanel.getFirstChildView(), 0, -210, -4);
		} else {
			skipStep();
		}
	}

	@Override
	protected void onNext() {
		GameContext.loadState = 10000003;
		taskPanel.getFirstChildView().performClick();
		taskPanel.cancelDialog();
	}

}
