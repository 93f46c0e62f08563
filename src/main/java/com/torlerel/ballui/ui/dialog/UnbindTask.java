/*
 * Background job for PhoneInputDialog. doInBackground sends the dialog's phone with the user id
 * through sendKey. On success it clears the wallet's phone, shows a toast, closes the dialog and
 * then runs the dialog's callback if one is set. The tag and title are resource strings.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.facade.BallFacade;

/**
 * Unbinds the phone number entered in PhoneInputDialog from the account.
 */
final class UnbindTask extends BaseTask {
	final PhoneInputDialog owner;

	UnbindTask(PhoneInputDialog owner) {
		this.owner = owner;
	}

	@Override
	protected final void doInBackground() throws ServerException {
		// owner.phone is read on the background thread, so the dialog must set it before the task
		// starts.
		BallFacade.getInstance().sendKey(GameState.wallet.getUserId(), owner.phone, this);
	}

	@Override
	protected final void onSuccess() {
		// Cleared before the callback, so the menu shows the bind button again.
		GameState.wallet.setPhone(null);
		owner.manager.showToast(owner.manager.getResources().getString(R.string.unbind_success));
		owner.cancelDialog();
		// The callback is optional, and a null one is skipped.
		if (owner.callback != null) {
			owner.callback.onDone();
		}
	}

	@Override
	protected final String getTag() {
		return owner.manager.getResources().getString(R.string.unbind_phone);
	}

	@Override
	protected final String getTitle() {
		return owner.manager.getResources().getString(R.string.unbinding_phone);
	}
}
