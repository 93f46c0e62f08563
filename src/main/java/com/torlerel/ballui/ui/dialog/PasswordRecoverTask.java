/*
 * Runs a device login through BallFacade for the login page. Whether that succeeds or fails, it
 * follows up with a normal LoginTask using the account and password saved in preferences. On
 * success it also shows a toast that includes the saved password.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ball.util.Prefs;
import com.torlerel.ballui.R;
import com.torlerel.ballui.facade.BallFacade;

final class PasswordRecoverTask extends BaseTask {
	final LoginPage page;

	PasswordRecoverTask(LoginPage page) {
		super();
		this.page = page;
	}

	@Override
	protected final void onError(ServerException error) {
		// The failure is not reported here; control goes straight to a normal login attempt with
		// the saved credentials.
		String localName = Prefs.getString("torlerel_basketball_account");
		String password = Prefs.getString("torlerel_basketball_password");
		new LoginTask(this.page, localName, password).start2();
	}

	@Override
	protected final void doInBackground() throws ServerException {
		// The request is sent with a null account and a null password.
		BallFacade.getInstance().deviceLogin(null, null, this);
	}

	@Override
	protected final String getTag() {
		return page.manager.getResources().getString(R.string.network_error);
	}

	@Override
	protected final String getTitle() {
		return page.manager.getResources().getString(R.string.loading);
	}

	@Override
	protected final void onSuccess() {
		String localName = Prefs.getString("torlerel_basketball_account");
		String password = Prefs.getString("torlerel_basketball_password");
		// LoginTask starts before the toast is shown, and the toast reads the password from
		// preferences again rather than using the local variable.
		new LoginTask(this.page, localName, password).start2();
		page.manager.showToast("你当前的密码是："
						+ Prefs.getString("torlerel_basketball_password"));
	}
}
