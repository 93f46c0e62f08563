/*
 * One tick of the matching screen's clock, rescheduled by BattlePanel.scheduleRefresh. It rolls
 * the ranking deadline forward past the current time, then shows either the remaining ranking time
 * with the bonus and ad views or the timer view alone, and shows the attempt recovery countdown,
 * adding one attempt when formatDuration returns null. Finally it sets the panel's delay so the
 * next tick lands about one second after this one started.
 */
package com.torlerel.ballui.ui.battle;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.util.TimeFormats;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;

/**
 * 计时器任务
 */
final class CountdownTask implements Runnable {
    final BattlePanel panel;

    CountdownTask(BattlePanel battlePanel) {
        panel = battlePanel;
    }

    @Override
    public final void run() {
        panel.delayMillis = 1000;
        long timeStart = System.currentTimeMillis();
        // Moves the target forward in 3-day (259,200 s) steps until some seconds
        // remain again.
        while (GameState.sink.getTargetTime() - GameContext.getTime() / 1000 <= 0) {
            GameState.sink.setTargetTime(GameState.sink.getTargetTime() + 3 * 24 * 60 * 60);
        }
        // The bonus branch holds when the last refresh is less than 3 days before the deadline:
        // deadline 300,000 and last refresh 100,000 give 200,000, which is below 259,200.
        if (GameState.sink.getTargetTime() - GameState.sink.getLastRefresh() < 3 * 24 * 60 * 60) {
            ViewUtils.show(panel.bonusView);
            ViewUtils.show(panel.adView);
            ViewUtils.hide(panel.timerView);
            ViewUtils.setContentById(panel.panel, R.id.battle_rank_count_down, TimeFormats.formatDuration((int) (GameState.sink.getTargetTime() - GameContext.getTime() / 1000)));
        } else {
            ViewUtils.hide(panel.bonusView);
            ViewUtils.invisible(panel.adView);
            ViewUtils.show(panel.timerView);
            ViewUtils.setContentById(panel.panel, R.id.battle_rank_count_down, panel.manager.getResources().getString(R.string.common_calculate));
        }
        // At 10 attempts the recovery label is hidden and the period start is pinned to now on
        // every tick, so recovery timing starts from when an attempt is spent.
        if (GameState.sink.getCountdown().getValue() == 10) {
            ViewUtils.goneById(panel.panel, R.id.battle_counter_recover_view);
            GameState.sink.getCountdown().setMinValue((int) (GameContext.getTime() / 1000));
        } else {
            ViewUtils.showById(panel.panel, R.id.battle_counter_recover_view);
            // Remaining seconds are the period start plus getMaxValue minus now; a null formatted
            // result is treated as the period having ended, which adds one attempt and restarts
            // the period from now.
            String duration = TimeFormats.formatDuration((int) (GameState.sink.getCountdown().getMinValue() + GameState.sink.getCountdown().getMaxValue() - GameContext.getTime() / 1000));
            if (duration != null) {
                ViewUtils.setContentById(panel.panel, R.id.battle_counter_recover_view, "( " + duration + " )");
            } else {
                GameState.sink.getCountdown().increment();
                ViewUtils.setContentById(panel.panel, R.id.battle_opponent_times, panel.manager.getResources().getString(R.string.battle_count_time_text) + GameState.sink.getCountdown().getValue() + "/10");
                GameState.sink.getCountdown().setMinValue((int) (GameContext.getTime() / 1000));
            }
        }
        // A tick that took 30 ms schedules the next one after 970 ms; a tick longer than one
        // second gives a negative delay.
        panel.delayMillis = 1000 - (System.currentTimeMillis() - timeStart);
        panel.scheduleRefresh();
    }
}
