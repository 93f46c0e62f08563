/*
 * TimerTask run every second by CountdownPanel's Timer. Timer runs tasks on its own background
 * thread, so it does no view work itself and instead posts a TickRunnable to the panel's handler.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import java.util.TimerTask;

final class TickTask extends TimerTask {

  TickTask(CountdownPanel panel) {
    this.panel = panel;
  }

  final CountdownPanel panel;

  @Override
  public final void run() {
    this.panel.handler.post(new TickRunnable(this));
  }

}
