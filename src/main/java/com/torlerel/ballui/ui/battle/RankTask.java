/*
 * Fetches the ranking list for the current user when the timer view is clicked; on success it
 * stores the last refresh time in seconds, which CountdownTask compares with the deadline to
 * choose the bonus view, and opens an item page listing the ranks.
 */
package com.torlerel.ballui.ui.battle;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.facade.BallFacade;
import com.torlerel.ballui.ui.dialog.ItemPage;

import java.util.ArrayList;
import java.util.List;

final class RankTask extends BaseTask {
    final BattlePanel owner;
    private List rankList;

    RankTask(BattlePanel battlePanel) {
        owner = battlePanel;
    }

    @Override
    protected final void doInBackground() throws ServerException {
        rankList = new ArrayList();
        BallFacade.getInstance().requestRank(GameState.wallet.getUserId(), rankList, this);
    }

    @Override
    protected final String getTag() {
        return this.owner.manager.getResources().getString(R.string.tag_warn);
    }

    @Override
    protected final String getTitle() {
        return this.owner.manager.getResources().getString(R.string.common_notify);
    }

    @Override
    protected final void onSuccess() {
        // The refresh time is stored before the page opens, in whole seconds of GameContext time,
        // matching the units CountdownTask uses.
        if (rankList != null) {
            GameState.sink.setLastRefresh((int) (GameContext.getTime() / 1000));
            new ItemPage().showItems(rankList, owner.manager.getResources().getString(R.string.battle_rank_title));
        }
    }
}
