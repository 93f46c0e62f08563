/*
 * When triggered, starts an update through a new ApkUpdater; VersionCheckTask passes it to both of
 * its version dialogs.
 */
package com.torlerel.ballui.startup;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.download.ApkUpdater;

final class OpenFeedbackCallback
  implements Callback
{
  final VersionCheckTask owner;

  OpenFeedbackCallback(VersionCheckTask task)
  {
    this.owner = task;
  }

  public final void onDone()
  {
    new ApkUpdater().startUpdate();
  }
}
