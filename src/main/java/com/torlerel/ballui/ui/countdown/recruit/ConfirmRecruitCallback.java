/*
 * Confirm action of RecruitView's paid-step dialog, which rechecks that the wallet balance covers
 * the option's count and then starts ItemUseTask. With too little balance, confirming does
 * nothing.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.GameState;

final class ConfirmRecruitCallback implements Callback {
    final RecruitView view;
    final AssetType option;

    ConfirmRecruitCallback(RecruitView view, AssetType option) {
        this.view = view;
        this.option = option;
    }

    @Override
    public final void onDone() {
        if (GameState.wallet.getBalance() >= option.getCount())
            (new ItemUseTask(view)).start2();
    }
}
