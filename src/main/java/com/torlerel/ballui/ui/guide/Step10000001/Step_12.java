/*
 * Highlights the first row of the footer task panel, or skips the step when that row is absent. On
 * next it sets the load state to 10000002, clicks the row and closes the dialog.
 */
package com.torlerel.ballui.ui.guide.Step10000001;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.ui.dialog.ItemListPanel;

public class Step_12 extends BaseGuide {

	private ItemListPanel taskPanel;

	public Step_12() {
		// The footer is read once at construction, so it must already be the task panel when this
		// step is created.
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
		GameContext.loadState = 10000002;
		taskPanel.getFirstChildView().performClick();
		taskPanel.cancelDialog();
	}

}
