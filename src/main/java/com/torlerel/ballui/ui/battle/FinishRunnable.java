/*
 * Runnable posted by CountdownTask2 after quarter four, calling the page's finishMatch on the
 * handler's thread.
 */
package com.torlerel.ballui.ui.battle;

// Triggers match finish
final class FinishRunnable implements Runnable {
    final CountdownTask2 task;

    FinishRunnable(CountdownTask2 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.owner.finishMatch();
    }
}
