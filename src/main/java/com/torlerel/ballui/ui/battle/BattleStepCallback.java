/*
 * Callback that RefreshTask runs on success after BattlePanel.refresh: it enters the panel and,
 * when loadState is non-zero and the player's position is below 3, starts guide step 4.
 */
package com.torlerel.ballui.ui.battle;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.UserProfile;
import com.torlerel.ballui.ui.guide.Step10000003.Step_4;

final class BattleStepCallback implements Callback {
    final BattlePanel panel;

    BattleStepCallback(BattlePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onDone() {
        this.panel.enter();
        if (GameContext.loadState != 0) {
            UserProfile userProfile = GameState.wallet;
            if (GameState.player.getPosition() < 3) {
                new Step_4().start3();
            }
        }
    }
}
