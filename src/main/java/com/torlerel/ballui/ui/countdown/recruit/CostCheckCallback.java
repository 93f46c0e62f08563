/*
 * Confirm action for the time-based cost that RecruitOptionsPanel quotes while its countdown runs.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.GameState;

final class CostCheckCallback implements Callback {
    final RecruitOptionsPanel panel;
    final int requiredAmount;

    CostCheckCallback(RecruitOptionsPanel panel, int requiredAmount) {
        this.panel = panel;
        this.requiredAmount = requiredAmount;
    }

    @Override
    public final void onDone() {
        // A balance equal to requiredAmount passes. The amount was fixed when the dialog opened,
        // so later countdown ticks do not change it.
        if (GameState.wallet.getBalance() < requiredAmount) {
            panel.dialog.showToast(GameContext.getController().getContext().getResources().getString(2131100066));
        } else {
            (new PayRecruitTask(panel, (byte)0)).start2();
        }
    }
}
