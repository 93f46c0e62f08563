/*
 * Tells the owner's home page to load config, the same step VersionCheckTask takes directly when
 * no prompt is needed.
 */
package com.torlerel.ballui.startup;

import com.torlerel.ball.image.Callback;

final class StartGameCallback
  implements Callback
{
  final VersionCheckTask owner;

  StartGameCallback(VersionCheckTask task)
  {
    this.owner = task;
  }

  public final void onDone()
  {
    this.owner.homeScreen.loadConfig();
  }
}
