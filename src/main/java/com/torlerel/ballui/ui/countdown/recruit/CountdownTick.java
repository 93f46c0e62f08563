/*
 * Runnable posted each countdown second that writes a resource prefix plus remainingSeconds in
 * elapsed-time form into the container's countdown label, so 125 seconds appends 02:05.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import android.text.format.DateUtils;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.util.ViewUtils;

// Updates countdown display text
final class CountdownTick implements Runnable {
    final CountdownThread thread;

    CountdownTick(CountdownThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        ViewUtils.setContentById(
            thread.panel.container, 2131427859,
            GameContext.getController().getContext().getResources().getString(2131100174)
            + DateUtils.formatElapsedTime(thread.panel.remainingSeconds)
        );
    }
}
