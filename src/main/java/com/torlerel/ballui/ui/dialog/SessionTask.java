/*
 * Requests the player's status from BallFacade using the user id held in GameState.wallet;
 * LoginTask starts this task after a successful login.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.facade.BallFacade;

final class SessionTask extends BaseTask {
	
    final LoginPage page;

    SessionTask(LoginPage page) {
        super();
        this.page = page;
    }

    @Override
    protected final void doInBackground() throws ServerException {
        // Reads the user id at run time, after LoginTask's success has completed the login.
        BallFacade.getInstance().requestStatus(GameState.wallet.getUserId(), this);
    }

    /**
     * Adds nothing on success beyond what BaseTask does.
     */
    @Override
    protected final void onSuccess() {
    }

    @Override
    protected final String getTag() {
        return page.manager.getResources().getString(R.string.network_error);
    }

    @Override
    protected final String getTitle() {
        return page.manager.getResources().getString(R.string.loading);
    }
}
