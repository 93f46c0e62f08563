/*
 * When onDone runs, cancels the PasswordPage that owns the given PasswordChangeTask.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class DismissCallback implements Callback
{
	final PasswordChangeTask owner;

	DismissCallback(PasswordChangeTask owner)
	{
		this.owner = owner;
	}

	@Override
	public void onDone()
	{
		owner.owner.cancelDialog();
	}
}
