/*
 * Loads live match text rows (tier, position, label) from match_text_live.csv into Badge objects
 * under a combined short key. Rows can be fetched one at a time or through the whole map.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.Badge;

import java.util.HashMap;

public final class MatchTextLiveTable extends Table
{
  public final Badge getLiveText(short key)
  {
    try
    {
      Badge badge = (Badge)getRow(Short.valueOf(key));
      return badge;
    }
    catch (ServerException e)
    {
      e.printStackTrace();
    }
    return null;
  }

  public final String getFileName()
  {
    return "match_text_live.csv";
  }

  /**
   * Returns the table's own row map, not a copy, so changes a caller makes show up in later
   * lookups.
   */
  public final HashMap getEntries()
  {
    return this.rows;
  }

  public final Object getKey(Object row)
  {
    Badge badge = (Badge)row;
    // Example: tier 3 and position 7 give key 37. Keys stay one-to-one only while position is
    // within 0–9, and getLiveText must be passed the same combined value.
    return Short.valueOf((short)(10 * badge.getTier() + badge.getPosition()));
  }

  public final Object parseLine(String line)
  {
    StringBuilder builder = new StringBuilder(line);
    Badge badge = new Badge();
    badge.setTier(Short.parseShort(StringParser.readToken(builder)));
    badge.setPosition(Short.parseShort(StringParser.readToken(builder)));
    badge.setLabel(StringParser.readToken(builder));
    return badge;
  }
}
