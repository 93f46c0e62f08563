package com.torlerel.ballui.activity;

import cn.cmgame.billing.api.GameInterface;

/**
 * Answer to the billing interface's exit prompt: confirming closes the activity.
 */
final class ExitListener implements GameInterface.GameExitCallback {
	final MainActivity activity;

	ExitListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onConfirmExit() {
		activity.finish();
	}

	@Override
	public final void onCancelExit() {
	}
}
