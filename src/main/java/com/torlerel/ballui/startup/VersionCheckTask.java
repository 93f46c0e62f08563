/*
 * Checks the installed app version against the bounds the server gives for this client type, then
 * either prompts for an update or lets startup continue. doInBackground reads the bounds and also
 * stores spareInt and reserved in GameContext, which UpdateDownloadTask later compares against.
 * onSuccess picks one of three paths: below the minimum it offers an update or a return home,
 * below the maximum it offers an update or going on, and otherwise it loads config at once. The
 * three callback classes carry these choices back to homeScreen or ApkUpdater.
 */
package com.torlerel.ballui.startup;

import android.content.pm.PackageManager;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.net.HttpUtil;
import com.torlerel.ball.task.NoTimeoutTask;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.ui.LoadingPage;

import java.util.Iterator;

public final class VersionCheckTask extends NoTimeoutTask
{
  LoadingPage homeScreen = (LoadingPage)GameContext.readField("home", MainActivity.class);
  /**
   * Read once at construction; when the package is not found it is 0, which is below any positive
   * minimum.
   */
  private int currentVersion = getVersionCode();
  private int maxVersion;
  private int minVersion;

  private static int getVersionCode()
  {
    try
    {
      int i = GameContext.getController().getContext().getPackageManager().getPackageInfo(GameContext.getController().getContext().getPackageName(), 0).versionCode;
      return i;
    }
    catch (PackageManager.NameNotFoundException e)
    {
    }
    return 0;
  }

  protected final void doInBackground()
    throws ServerException
  {
    try
    {
      Iterator iterator = HttpUtil.fetchLines().iterator();
      while (iterator.hasNext())
      {
        String line = (String)iterator.next();
        // The line for this client type holds comma-separated version numbers
        if (line.startsWith(GameContext.getConfig("clientType")))
        {
          // For a line "<type>,10,14,3,1": minVersion 10, maxVersion 14, spareInt 3, reserved 1.
          // If several lines match, the last one wins; fewer than five fields or a non-numeric
          // field throws and becomes the ServerException below.
          String[] parts = line.split(",");
          this.minVersion = Integer.valueOf(parts[1]).intValue();
          this.maxVersion = Integer.valueOf(parts[2]).intValue();
          GameContext.spareInt = Integer.valueOf(parts[3]).intValue();
          GameContext.reserved = Integer.valueOf(parts[4]).intValue();
        }
      }
    }
    catch (Exception e)
    {
      throw new ServerException(GameContext.getController().getResources().getString(2131100134), e);
    }
  }

  protected final String getTag()
  {
    return GameContext.getController().getResources().getString(2131100135);
  }

  protected final String getTitle()
  {
    return null;
  }

  protected final void onError(ServerException exception)
  {
    super.onError(exception);
    this.homeScreen.showUserInfo();
  }

  protected final void onSuccess()
  {
    // If no line matched, both bounds stay 0 and startup goes straight to loadConfig. With version
    // 12, minimum 10 and maximum 14, the first check fails and the second shows the
    // optional-update dialog.
    if (this.currentVersion < this.minVersion)
    {
      GameContext.getController().showDialog(GameContext.getController().getResources().getString(2131100136), new OpenFeedbackCallback(this), new HomeShowCallback(this));
      return;
    }
    if (this.currentVersion < this.maxVersion)
    {
      GameContext.getController().showDialog(GameContext.getController().getResources().getString(2131100137), new OpenFeedbackCallback(this), new StartGameCallback(this));
      return;
    }
    this.homeScreen.loadConfig();
  }

  protected final void showProgress()
  {
  }
}
