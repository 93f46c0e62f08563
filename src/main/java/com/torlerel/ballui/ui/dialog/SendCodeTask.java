/*
 * Background task that asks BallFacade to send a verification code to the page's phone number. On
 * success it saves that number under phone_retrieve, which the reset step requires. It then shows
 * a confirmation that leads to the countdown dialog.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.util.Prefs;

final class SendCodeTask extends com.torlerel.ball.task.BaseTask {

    final RetrievePasswordPage page;

    SendCodeTask(RetrievePasswordPage owner) {
        this.page = owner;
    }

    @Override
    protected final void doInBackground() throws com.torlerel.ball.error.ServerException {
        com.torlerel.ballui.facade.BallFacade client = com.torlerel.ballui.facade.BallFacade.getInstance();
        client.requestName(this.page.phoneNumber, this);
    }

    @Override
    protected final void onSuccess() {
        // The number is saved only on success, so a failed send leaves any earlier stored number
        // in place.
        Prefs.putString("phone_retrieve", this.page.phoneNumber);
        this.page.manager.showConfirm("您的验证码已经通过短信发送", true, new SendCodeCallback(this));
    }

    @Override
    protected final String getTag() {
        return this.page.manager.getResources().getString(2131099985);
    }

    @Override
    protected final String getTitle() {
        return this.page.manager.getResources().getString(2131099984);
    }
}
