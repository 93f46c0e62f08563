/*
 * Callback given to the side reward page by ContinueMatchAction; when it finishes, it calls the
 * match page manager's handleBack.
 */
package com.torlerel.ballui.ui.battle;

import com.torlerel.ball.image.Callback;

final class ContinueDoneCallback implements Callback {
	
	final ContinueMatchAction owner;

	ContinueDoneCallback(ContinueMatchAction paramContinueMatchAction) {
		this.owner = paramContinueMatchAction;
	}

	@Override
	public final void onDone() {
		this.owner.owner.manager.handleBack();
	}
}
