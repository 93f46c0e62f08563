/*
 * Background task that registers an account and password through BallFacade.deviceLogin. On
 * success it stores both under the saved-credential keys, closes the registration dialog and opens
 * a login dialog with the same listener. getTag and getTitle give the base task fixed texts.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.storage.PrefsHelper;

final class RegisterTask extends com.torlerel.ball.task.BaseTask {
    String password;
    final RegisterPage page;
    String account;

    public RegisterTask(RegisterPage owner, String account, String password) {
        this.page = owner;
        this.account = account;
        this.password = password;
    }

    @Override
    protected final void doInBackground() throws com.torlerel.ball.error.ServerException {
        com.torlerel.ballui.facade.BallFacade cached = com.torlerel.ballui.facade.BallFacade.getInstance();
        cached.deviceLogin(this.account, this.password, this);
    }

    @Override
    protected final void onSuccess() {
        // The credentials are saved before the dialog closes, under the same keys that
        // ResetPasswordTask writes.
        PrefsHelper.putString2("torlerel_basketball_account", this.account);
        PrefsHelper.putString2("torlerel_basketball_password", this.password);
        this.page.cancelDialog();
        LoginPage loginPage = new LoginPage(this.page.listener);
        loginPage.show();
    }

    @Override
    protected final String getTag() {
        return "注册失败";
    }

    @Override
    protected final String getTitle() {
        return "注册中...";
    }
}
