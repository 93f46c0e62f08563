/*
 * Server task run from the panel's phase 2 action that calls BallFacade.requestMail with the
 * wallet's user id. On success it starts the same icon flip as PayRecruitTask, after which
 * FlipEndListener resets the panel to phase 0 and redraws it.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.facade.BallFacade;

final class RecruitTask extends BaseTask {
    final RecruitOptionsPanel panel;

    private RecruitTask(RecruitOptionsPanel panel) {
        this.panel = panel;
    }

    RecruitTask(RecruitOptionsPanel panel, byte flag) {
        this(panel);
    }

    @Override
    protected final void doInBackground()
            throws ServerException {
        BallFacade.getInstance().requestMail(GameState.wallet.getUserId(), this);
    }

    @Override
    protected final void onSuccess() {
        panel.rotateIcon();
    }

    @Override
    protected final String getTag() {
        // Tag and title are read from string resources each time they are requested.
        return GameContext.getController().getContext().getResources().getString(2131100248);
    }

    @Override
    protected final String getTitle() {
        return GameContext.getController().getContext().getResources().getString(2131100249);
    }
}
