/*
 * Loads chapter rows from chapter_map.csv into ChapterRecord objects keyed by their integer id,
 * and returns them as a list sorted by RecordOrderComparator. getFileName, parseLine and getKey
 * give the inherited Table its file name, its per-line parser and its row key.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.ChapterRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ChapterMapTable extends Table
{
  public final String getFileName()
  {
    return "chapter_map.csv";
  }

  public final Object getKey(Object row)
  {
    return Integer.valueOf(((ChapterRecord)row).getId());
  }

  /**
   * The rows come from a HashMap, whose values have no useful order, so they are copied into a new
   * list and sorted there; sorting that copy leaves the table's own map untouched.
   */
  public final List getSortedChapters()
  {
    Collection values = this.rows.values();
    ArrayList chapters = new ArrayList();
    Iterator iterator = values.iterator();
    while (iterator.hasNext())
    {
      ChapterRecord chapter = (ChapterRecord)iterator.next();
      chapters.add(chapter);
    }
    Collections.sort(chapters, new RecordOrderComparator(this));
    return chapters;
  }

  public final Object parseLine(String line)
  {
    ChapterRecord chapter = new ChapterRecord();
    // The readToken calls run in order on one builder, so the columns must be title, id, summary,
    // rank; a non-numeric id or rank throws NumberFormatException.
    StringBuilder builder = new StringBuilder(line);
    chapter.setTitle(StringParser.readToken(builder));
    chapter.setId(Integer.valueOf(StringParser.readToken(builder)).intValue());
    chapter.setSummary(StringParser.readToken(builder));
    chapter.setRank(Integer.valueOf(StringParser.readToken(builder)).intValue());
    return chapter;
  }
}
