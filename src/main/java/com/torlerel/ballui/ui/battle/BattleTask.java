/*
 * Runs one match against the chosen opponent: doInBackground asks the facade for a summary, filled
 * into a fresh Loadout from the target's star and level, and then spends one attempt. onSuccess
 * rebuilds the opponent rows from any returned items and, when the result is enabled, passes the
 * battle to the current MatchVsFireScreen and updates the attempt, experience and win/loss labels;
 * otherwise it shows a cancelled toast.
 */
package com.torlerel.ballui.ui.battle;

import android.widget.TextView;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Loadout;
import com.torlerel.ballui.data.Unit;
import com.torlerel.ballui.facade.BallFacade;

import java.util.List;

final class BattleTask extends BaseTask {
    final BattlePanel owner;
    /**
     * Created in doInBackground and filled by the facade, so onSuccess relies on doInBackground
     * having run first.
     */
    private Loadout battleResult;
    private Unit targetItem;

    public BattleTask(BattlePanel battlePanel, Unit item) {
        owner = battlePanel;
        targetItem = item;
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
    protected final void doInBackground() throws ServerException {
        battleResult = new Loadout();
        BallFacade.getInstance().requestSummary(GameState.wallet.getUserId(), battleResult, targetItem.getStar(), targetItem.getLevel(), this);
        // The attempt is taken only after requestSummary returns, so if that call throws, the
        // counter keeps its value.
        if (GameState.sink.getCountdown().getValue() > 0) {
            GameState.sink.getCountdown().decrement();
        }
    }

    @Override
    protected final void onSuccess() {
        if (battleResult.getItems().size() > 0) {
            List items = battleResult.getItems();
            owner.listLayout.removeAllViewsInLayout();
            if (items == null || items.size() == 0) {
                TextView emptyText = new TextView(owner.manager.getContext());
                emptyText.setText(R.string.battle_opponent_empty);
                owner.listLayout.addView(emptyText, owner.rowLayoutParams);
            } else {
                owner.addItemRows(items);
            }
        }
        if (battleResult.isEnabled()) {
            ((MatchVsFireScreen) owner.manager.getCurrentScene()).bindBattle(GameState.player, battleResult.buildItem(targetItem.getName(), targetItem.getTypeId(), targetItem.getRank()), battleResult.getProfile());
            // The attempt label shows the current count out of 10, e.g. 7/10 after one battle from
            // 8.
            ViewUtils.setContentById(owner.panel, R.id.battle_opponent_times, owner.manager.getResources().getString(R.string.battle_count_time_text) + GameState.sink.getCountdown().getValue() + "/10");
            // A win needs the first level's kind to be strictly greater than the second's; equal
            // kinds, e.g. 4 and 4, record a loss.
            if (battleResult.getProfile().getLevels()[0].getKind() > battleResult.getProfile().getLevels()[1].getKind()) {
                GameState.sink.recordWin();
                // Points are spent only when strictly greater than the opponent's experience: with
                // 100 points against experience 100 nothing is spent and the experience label is
                // left as it was.
                if (GameState.sink.getPoints() > targetItem.getExperience()) {
                    GameState.sink.spend(targetItem.getExperience());
                    ViewUtils.setContentById(owner.panel, R.id.battle_exp, owner.manager.getResources().getString(R.string.battle_exp_text) + targetItem.getExperience());
                }
            } else {
                GameState.sink.recordLoss();
            }
            ViewUtils.setContentById(owner.panel, R.id.battle_result, "战绩： " + GameState.sink.getWins() + "胜/" + GameState.sink.getLosses() + "负");
            return;
        }
        // Reached only when the result is not enabled, after any row rebuild above.
        owner.manager.showToast(owner.manager.getResources().getString(R.string.common_cancelled));
    }
}
