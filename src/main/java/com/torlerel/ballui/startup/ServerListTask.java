/*
 * Downloads the server list as JSON, stores it in GameState.pending and then runs the given
 * callback. On the first setup it also saves the entry with id 10000 as the default address, port
 * and server name. Parsing happens in doInBackground and the results are applied in onSuccess.
 */
package com.torlerel.ballui.startup;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.net.HttpUtil;
import com.torlerel.ball.storage.PrefsHelper;
import com.torlerel.ball.task.NoTimeoutTask;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Hero;
import com.torlerel.ballui.packet.ServerListParser;
import com.torlerel.ballui.ui.LoadingPage;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ServerListTask extends NoTimeoutTask
{
  private Callback callback;
  private List servers;

  public ServerListTask(Callback callback)
  {
    this.callback = callback;
  }

  protected final void doInBackground()
    throws ServerException
  {
    try
    {
      // Fetches the bytes at GameContext.serverList, decodes them as UTF-8 and hands the "list"
      // array to ServerListParser. Any failure, whether a network error, bad JSON or a missing
      // "list", is rethrown as ServerException carrying a retry message.
      this.servers = ServerListParser.parseServerList(new JSONObject(new String(HttpUtil.fetchBytes(GameContext.serverList), "UTF-8")).getJSONArray("list"));
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ServerException("网络异常,请重试", e);
    }
  }

  /**
   * Each call also shows user info on the home page before it returns the tag text.
   */
  protected final String getTag()
  {
    ((LoadingPage)GameContext.readField("home", MainActivity.class)).showUserInfo();
    return GameContext.getController().getResources().getString(2131099985);
  }

  protected final String getTitle()
  {
    return GameContext.getController().getResources().getString(2131099984);
  }

  protected final void onSuccess()
  {
    // A null or empty list returns here without running the callback, so the next startup step
    // does not run.
    if ((this.servers == null) || (this.servers.size() == 0))
      return;
    GameState.pending = this.servers;
    Iterator iterator = this.servers.iterator();
    while (iterator.hasNext())
    {
      Hero server = (Hero)iterator.next();
      if (server.getId() == 10000)
      {
        String serverName = PrefsHelper.getString("server_name");
        // Server 10000 becomes the stored default only when no server name is saved yet
        if ((serverName == null) || (serverName.trim().length() == 0))
        {
          // The address comes from getName, the port from getLevel and the saved name from
          // getIconPath.
          PrefsHelper.putString2("address", server.getName());
          PrefsHelper.putInt2("port", server.getLevel());
          PrefsHelper.putString2("server_name", server.getIconPath());
        }
      }
    }
    // The callback must not be null, because it is called without a check.
    this.callback.onDone();
  }
}
