/*
 * Sends the bind request in the background. On success it stores the phone on the wallet, shows a
 * toast, closes the dialog and runs the dialog's callback, in that order.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.facade.BallFacade;

/**
 * Binds the phone number entered in PhoneBindDialog to the account.
 */
final class BindPhoneTask extends BaseTask {
	final PhoneBindDialog owner;

	BindPhoneTask(PhoneBindDialog owner) {
		this.owner = owner;
	}

	@Override
	protected final void doInBackground() throws ServerException {
		// The user id comes from GameState.wallet, which must be set before this runs.
		BallFacade.getInstance().bindAccount(GameState.wallet.getUserId(), owner.phone, this);
	}

	@Override
	protected final void onSuccess() {
		// Stored before the callback, so the menu shows the bound number.
		GameState.wallet.setPhone(owner.phone);
		owner.manager.showToast(owner.manager.getResources().getString(R.string.bind_success));
		// Closed before the callback, so the callback finds the dialog already dismissed.
		owner.cancelDialog();
		if (owner.callback != null) {
			owner.callback.onDone();
		}
	}

	@Override
	protected final String getTag() {
		return owner.manager.getResources().getString(R.string.bind_phone);
	}

	@Override
	protected final String getTitle() {
		return owner.manager.getResources().getString(R.string.binding_phone);
	}
}
