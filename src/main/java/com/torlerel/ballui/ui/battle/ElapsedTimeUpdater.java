/*
 * Runnable that shows the MatchPage clock seconds through DateUtils.formatElapsedTime, so 75
 * seconds reads 01:15 and 3,700 reads 1:01:40.
 */
package com.torlerel.ballui.ui.battle;

import android.text.format.DateUtils;

// Updates elapsed time display
final class ElapsedTimeUpdater implements Runnable {
    final MatchPage owner;

    private ElapsedTimeUpdater(MatchPage owner) {
        this.owner = owner;
    }

    ElapsedTimeUpdater(MatchPage owner, byte flag) {
        this(owner);
    }

    @Override
    public final void run() {
        owner.clockText.setText(DateUtils.formatElapsedTime(owner.clockSeconds));
    }
}
