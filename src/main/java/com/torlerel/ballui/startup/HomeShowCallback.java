/*
 * When triggered, shows user info on the owning VersionCheckTask's home page.
 */
package com.torlerel.ballui.startup;

import com.torlerel.ball.image.Callback;

final class HomeShowCallback
  implements Callback
{
  final VersionCheckTask owner;

  HomeShowCallback(VersionCheckTask task)
  {
    this.owner = task;
  }

  public final void onDone()
  {
    this.owner.homeScreen.showUserInfo();
  }
}
