/*
 * Background task that resets the password for the phone number saved under phone_retrieve, using
 * the code and new password that the retrieve page has parsed. On success it saves that number and
 * the new password as the login credentials. It then shows a confirmation whose callback closes
 * the page.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.util.Prefs;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ball.storage.PrefsHelper;

final class ResetPasswordTask extends BaseTask {

    final RetrievePasswordPage page;

    /**
     * Read once, when the task is created. It therefore uses the number that SendCodeTask last
     * stored, not whatever is currently typed into the phone field.
     */
    private String account = Prefs.getString("phone_retrieve");

    public ResetPasswordTask(RetrievePasswordPage owner) {
        this.page = owner;
    }

    @Override
    protected final void doInBackground() throws com.torlerel.ball.error.ServerException {
        com.torlerel.ballui.facade.BallFacade client = com.torlerel.ballui.facade.BallFacade.getInstance();
        client.loginWithType(this.account, this.page.newPassword, this.page.code, this);
    }

    @Override
    protected final void onSuccess() {
        PrefsHelper.putString2("torlerel_basketball_account", this.account);
        PrefsHelper.putString2("torlerel_basketball_password", this.page.newPassword);
        this.page.manager.showConfirm("重置密码成功", true, new ResetDoneCallback(this));
    }

    @Override
    protected final String getTag() {
        return "重置密码中，请重试...";
    }

    @Override
    protected final String getTitle() {
        return "重置密码中，请稍等...";
    }
}
