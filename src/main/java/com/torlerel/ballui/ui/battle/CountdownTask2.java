/*
 * Timer task that decrements the MatchPage clock each run while neither started nor finished is
 * set. Below zero, quarter four cancels the timer and posts FinishRunnable, while earlier quarters
 * advance and post PageTextUpdater. View changes go through the page's handler.
 */
package com.torlerel.ballui.ui.battle;

import java.util.TimerTask;

// Ticks the match clock; moves to the next quarter and finishes after the fourth
final class CountdownTask2 extends TimerTask {
    final MatchPage owner;

    CountdownTask2(MatchPage owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (!owner.started && !owner.finished) {
            owner.clockSeconds--;

            if (owner.clockSeconds < 0) {
                if (owner.quarter >= 4) {
                    owner.timer.cancel();
                    owner.handler.post(new FinishRunnable(this));
                    return;
                }

                owner.quarter++;
                MatchPage.onQuarterChange(owner);
                owner.handler.post(new PageTextUpdater(this));
            }

            owner.handler.post(owner.refreshTask);
        }
    }
}
