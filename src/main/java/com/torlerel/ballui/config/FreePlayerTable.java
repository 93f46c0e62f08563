/*
 * Loads rows of two integers from free_get_player.csv into Dimension objects and looks them up by
 * the first column. Callers get null instead of an exception when the lookup fails.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.Dimension;

public final class FreePlayerTable extends ItemTable
{
  /**
   * When getRow throws ServerException, the trace is printed and null is returned, so callers must
   * check for null.
   */
  public final Dimension getPlayer(int id)
  {
    try
    {
      Dimension dimension = (Dimension)getRow(Integer.valueOf(id));
      return dimension;
    }
    catch (ServerException e)
    {
      e.printStackTrace();
    }
    return null;
  }

  public final String getFileName()
  {
    return "free_get_player.csv";
  }

  /**
   * The first column (width) is the row key, so getPlayer's id must equal that column.
   */
  public final Object getKey(Object row)
  {
    Dimension dimension = (Dimension)row;
    return dimension.getWidth();
  }

  public final Object parseLine(String line)
  {
    StringBuilder builder = new StringBuilder(line);
    Dimension dimension = new Dimension();
    dimension.setWidth(Integer.parseInt(StringParser.readToken(builder)));
    dimension.setHeight(Integer.parseInt(StringParser.readToken(builder)));
    return dimension;
  }
}
