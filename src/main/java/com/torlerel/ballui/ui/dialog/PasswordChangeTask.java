/*
 * Sends a password change for PasswordPage. The background step passes the wallet's user id and
 * the page's old and new passwords to BallFacade.sendChat, so the page must set both fields before
 * calling start2. On success the new password replaces the one stored in preferences, which
 * PasswordPage compares against. A confirmation showing the new password is then raised, and its
 * DismissCallback closes the page.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ball.util.Prefs;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.facade.BallFacade;

final class PasswordChangeTask extends BaseTask
{
	final PasswordPage owner;

	PasswordChangeTask(PasswordPage owner)
	{
		this.owner = owner;
	}

	@Override
	protected void doInBackground() throws ServerException
	{		
		BallFacade.getInstance().sendChat(GameState.wallet.getUserId(), owner.oldPassword, owner.newPassword, this);
	}
	
	@Override
	protected void onSuccess()
	{
		Prefs.putString("torlerel_basketball_password", owner.newPassword);
		owner.manager.showConfirm(this.owner.manager.getResources().getString(R.string.password_changed_prompt) + owner.newPassword, true, new DismissCallback(this));
	}

	@Override
	protected String getTag()
	{
		return owner.manager.getResources().getString(R.string.account_password_modifying);
	}
	
	@Override
	protected String getTitle()
	{
		return owner.manager.getResources().getString(R.string.password_changing);
	}
}
