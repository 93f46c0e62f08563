/*
 * A step that hides the manager's loading indicator when shown and shows it again when hidden.
 */
package com.torlerel.ball.ui.guide;

public abstract class TimedStepBase extends StepBase {

	public void show() {
		super.show();
		manager.hideLoading();
	}

	public void hide() {
		super.hide();
		manager.showLoading();
	}
}
