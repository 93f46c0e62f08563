/*
 * Orders StatRecord objects by ascending kind, using subtraction: kinds 2 and 5 give -3, so the
 * kind-2 record sorts first.
 */
package com.torlerel.ballui.config;

import com.torlerel.ballui.data.StatRecord;

import java.util.Comparator;

final class StatKindComparator
  implements Comparator
{
  final LevelExpTable owner;

  StatKindComparator(LevelExpTable table)
  {
    this.owner = table;
  }

  public final int compare(Object first, Object second)
  {
    StatRecord firstRecord = (StatRecord)first;
    StatRecord secondRecord = (StatRecord)second;
    return firstRecord.getKind() - secondRecord.getKind();
  }
}
