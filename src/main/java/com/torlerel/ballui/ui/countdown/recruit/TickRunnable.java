/*
 * Runnable posted by TickTask that calls the panel's refreshRows on the handler's thread.
 */
package com.torlerel.ballui.ui.countdown.recruit;

final class TickRunnable implements Runnable {

  TickRunnable(TickTask tick) {
    this.tick = tick;
  }

  final TickTask tick;

  @Override
  public final void run() {
    this.tick.panel.refreshRows();
  }

}
