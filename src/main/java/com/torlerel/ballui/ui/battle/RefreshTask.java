/*
 * Reloads the matching screen data: doInBackground asks the facade for the user's level data, and
 * onSuccess runs the optional callback, rebuilds the opponent rows from the recruits in
 * GameState.sink, writes the attempt, experience and win/loss labels, and then marks the panel
 * loaded and starts the countdown loop. BattlePanel keeps one instance and sets its callback
 * before each start.
 */
package com.torlerel.ballui.ui.battle;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.facade.BallFacade;

import java.util.List;

final class RefreshTask extends BaseTask {
    final BattlePanel owner;
    /**
     * A BattleStepCallback when started from refresh, null when restarted from show; it runs
     * before the rows are rebuilt.
     */
    private Callback callback;

    RefreshTask(BattlePanel battlePanel) {
        owner = battlePanel;
    }

    public final RefreshTask setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    protected final void doInBackground() throws ServerException {
        BallFacade.getInstance().requestLevel(GameState.wallet.getUserId(), this);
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
        if (callback != null) {
            callback.onDone();
        }
        // -2 is WRAP_CONTENT for both sides; the 5-unit margin is scaled and truncated, e.g.
        // textScale 1.5 gives 7 pixels.
        owner.rowLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        owner.rowLayoutParams.rightMargin = (int) (5.0F * GameContext.textScale);
        List items = GameState.sink.getRecruits();
        // Existing rows are removed first, so repeated successes do not stack rows.
        owner.listLayout.removeAllViewsInLayout();
        if (items == null || items.size() == 0) {
            TextView emptyText = new TextView(owner.manager.getContext());
            emptyText.setText(R.string.battle_opponent_empty);
            owner.listLayout.addView(emptyText, owner.rowLayoutParams);
        } else {
            owner.addItemRows(items);
        }
        ViewUtils.setContentById(owner.panel, R.id.battle_opponent_times, owner.manager.getResources().getString(R.string.battle_count_time_text) + GameState.sink.getCountdown().getValue() + "/10");
        ViewUtils.setContentById(owner.panel, R.id.battle_exp, owner.manager.getResources().getString(R.string.battle_exp_text) + GameState.sink.getPoints());
        ViewUtils.setContentById(owner.panel, R.id.battle_result, "战绩： " + GameState.sink.getWins() + "胜/" + GameState.sink.getLosses() + "负");
        // loaded is set before scheduleRefresh because that method posts a tick only while it is
        // true.
        owner.loaded = true;
        owner.scheduleRefresh();
    }
}
