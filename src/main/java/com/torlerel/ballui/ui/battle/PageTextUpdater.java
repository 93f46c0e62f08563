/*
 * Runnable posted by CountdownTask2 on a quarter change that writes the current quarter number
 * between fixed prefix and suffix characters.
 */
package com.torlerel.ballui.ui.battle;

// Updates quarter display text
final class PageTextUpdater implements Runnable {
    final CountdownTask2 task;

    PageTextUpdater(CountdownTask2 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.owner.quarterText.setText("\u7b2c" + task.owner.quarter + "\u8282");
    }
}
