/*
 * Server task that starts the chosen option. It calls requestSlot with the user id and the option
 * index, and on success moves the panel into its countdown phase and notifies the panel callback
 * with event 0.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.data.GameConfig;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.facade.BallFacade;

final class SelectOptionTask extends BaseTask {
    final RecruitOptionsPanel panel;
    private short optionIndex;

    public SelectOptionTask(RecruitOptionsPanel panel, short s) {
        this.panel = panel;
        optionIndex = s;
    }

    @Override
    protected final void doInBackground()
            throws ServerException {
        BallFacade.getInstance().requestSlot(GameState.wallet.getUserId(), optionIndex, this);
    }

    @Override
    protected final void onSuccess() {
        // State is updated before refresh so that refresh draws phase 1 with the icon for mp.
        // Power drops by one, for example from 3 to 2.
        panel.state.setMp(optionIndex);
        panel.state.setPower((short)(panel.state.getPower() - 1));
        panel.state.setHp((short)1);
        panel.remainingSeconds = GameConfig.firstSetting;
        // counting must be true before the thread starts, or its loop would exit at once.
        panel.counting = true;
        (new CountdownThread(panel, (byte)0)).start();
        panel.refresh();
        panel.callback.onEvent(0);
    }

    @Override
    protected final String getTag() {
        return GameContext.getController().getContext().getResources().getString(2131100244);
    }

    @Override
    protected final String getTitle() {
        return GameContext.getController().getContext().getResources().getString(2131100245);
    }
}
