package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.facade.BallFacade;
import com.torlerel.ballui.packet.StatusResponse;

/**
 * Buys energy for PurchaseDialog. The reply's count is the new stamina value.
 */
final class BuyEnergyTask extends BaseTask {
	final PurchaseDialog owner;
	private StatusResponse response;

	BuyEnergyTask(PurchaseDialog owner) {
		this.owner = owner;
	}

	@Override
	protected final void doInBackground() throws ServerException {
		response = BallFacade.getInstance().requestValue(GameState.wallet.getUserId(), this);
	}

	@Override
	protected final void onSuccess() {
		// Code 0 is a completed purchase; any other code leaves the stamina as it was.
		if (response.getState() == 0) {
			GameState.world.setValue(response.getCount());
			owner.manager.showToast(owner.manager.getResources().getString(R.string.buy_energy_success));
			owner.cancelDialog();
		} else {
			owner.manager.showToast(owner.manager.getResources().getString(R.string.buy_energy_fail));
		}
	}

	@Override
	protected final String getTag() {
		return owner.manager.getResources().getString(R.string.buy_energy_fail);
	}

	@Override
	protected final String getTitle() {
		return owner.manager.getResources().getString(R.string.buying_energy);
	}
}
