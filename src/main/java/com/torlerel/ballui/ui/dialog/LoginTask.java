/*
 * Sends a login request through BallFacade. On success it stores the credentials, closes the login
 * dialog, starts a SessionTask and then runs the page's callback if one is set. The tag and title
 * strings come from the page's resources.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ball.util.Prefs;
import com.torlerel.ballui.R;
import com.torlerel.ballui.facade.BallFacade;

final class LoginTask extends BaseTask {
    String account;
    String password;
    final LoginPage page;

    public LoginTask(LoginPage page, String account, String password) {
        super();
        this.page = page;
        this.account = account;
        this.password = password;
    }

    @Override
    protected final void doInBackground() throws ServerException {
        BallFacade.getInstance().login(account, password, this);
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
        // Credentials are stored only after success, so the next LoginPage pre-fills them and does
        // not wire the imeilogin button.
        Prefs.putString("torlerel_basketball_account", this.account);
        Prefs.putString("torlerel_basketball_password", this.password);
        page.cancelDialog();
        // SessionTask is started before the callback runs.
        new SessionTask(page).start2();
        if (page.callback != null) {
            page.callback.onDone();
        }
    }
}
