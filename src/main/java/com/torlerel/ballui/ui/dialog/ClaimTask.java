/*
 * Runs the reward claim for RewardPage. The background step calls BallFacade.load with the
 * wallet's user id and this task. On success the task closes the page and sets the extra flag,
 * which RewardPage reads to stop further claims.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.facade.BallFacade;

final class ClaimTask extends BaseTask
{
	final RewardPage owner;

	ClaimTask(RewardPage owner)
	{
		this.owner = owner;
	}

	@Override
	protected void doInBackground() throws ServerException
	{
		BallFacade.getInstance().load(GameState.wallet.getUserId(), this);
	}
	
	@Override
	protected void onSuccess()
	{
		owner.cancelDialog();
		GameState.extra.setFlag(true);
	}
	
	@Override
	protected String getTag()
	{
		return owner.manager.getResources().getString(R.string.reward_lease);
	}
	
	@Override
	protected String getTitle()
	{
		return owner.manager.getResources().getString(R.string.rpc_waiting);
	}
}
