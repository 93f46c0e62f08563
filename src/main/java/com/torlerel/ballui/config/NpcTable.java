/*
 * Loads NPC rows from npc.csv into UserInfo objects keyed by id. getNpc passes lookup failures on
 * as ServerException instead of swallowing them.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.UserInfo;

public final class NpcTable extends Table
{
  public final UserInfo getNpc(int id)
    throws ServerException
  {
    return (UserInfo)getRow(Integer.valueOf(id));
  }

  public final String getFileName()
  {
    return "npc.csv";
  }

  public final Object getKey(Object row)
  {
    return Integer.valueOf(((UserInfo)row).getId());
  }

  /**
   * Column order is id, name, level, avatar URL, status; the numeric columns throw
   * NumberFormatException when they are not numbers, and a status outside the short range fails
   * too.
   */
  public final Object parseLine(String line)
  {
    StringBuilder builder = new StringBuilder(line);
    UserInfo userInfo = new UserInfo();
    userInfo.setId(Integer.parseInt(StringParser.readToken(builder)));
    userInfo.setName(StringParser.readToken(builder));
    userInfo.setLevel(Integer.parseInt(StringParser.readToken(builder)));
    userInfo.setAvatarUrl(StringParser.readToken(builder));
    userInfo.setStatus(Short.parseShort(StringParser.readToken(builder)));
    return userInfo;
  }
}
