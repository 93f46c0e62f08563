/*
 * Server task started by CostCheckCallback that calls BallFacade.sendCode with the wallet's user
 * id. On success it flips the panel's icon, and FlipEndListener then returns the panel to phase 0.
 * Tag and title come from string resources.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.facade.BallFacade;

final class PayRecruitTask extends BaseTask {
    final RecruitOptionsPanel panel;

    private PayRecruitTask(RecruitOptionsPanel panel) {
        this.panel = panel;
    }

    PayRecruitTask(RecruitOptionsPanel panel, byte flag) {
        this(panel);
    }

    @Override
    protected final void doInBackground()
            throws ServerException {
        BallFacade.getInstance().sendCode(GameState.wallet.getUserId(), this);
    }

    @Override
    protected final void onSuccess() {
        // No panel state changes here; they wait until the 600 ms rotation ends.
        panel.rotateIcon();
    }

    @Override
    protected final String getTag() {
        return GameContext.getController().getContext().getResources().getString(2131100246);
    }

    @Override
    protected final String getTitle() {
        return GameContext.getController().getContext().getResources().getString(2131100247);
    }
}
