/*
 * Posted to the UI thread after the fifth failed download. It shows a dialog whose text is a
 * resource string followed by the owner's loadingText, then restores the home page's user info.
 */
package com.torlerel.ballui.startup;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ballui.ui.dialog.WebLinkDialog;

final class ShowErrorDialogRunnable
  implements Runnable
{
  final UpdateDownloadTask owner;

  ShowErrorDialogRunnable(UpdateDownloadTask task)
  {
    this.owner = task;
  }

  public final void run()
  {
    new WebLinkDialog(GameContext.getController().getResources().getString(2131100131) + this.owner.loadingText).show();
    this.owner.homeScreen.showUserInfo();
  }
}
