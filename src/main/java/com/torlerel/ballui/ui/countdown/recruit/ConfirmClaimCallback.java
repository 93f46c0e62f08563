/*
 * Confirm action of RecruitOptionsPanel's claim dialog. The balance is read when the user
 * confirms. If it covers currentOption's count, SelectOptionTask starts for selectedIndex, and
 * otherwise a toast from a string resource is shown.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.GameState;

final class ConfirmClaimCallback implements Callback {
    final RecruitOptionsPanel panel;

    ConfirmClaimCallback(RecruitOptionsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onDone() {
        if (GameState.wallet.getBalance() >= panel.currentOption.getCount())
            (new SelectOptionTask(panel, (short)panel.selectedIndex)).start2();
        else
            panel.dialog.showToast(GameContext.getController().getContext().getResources().getString(2131100066));
    }
}
