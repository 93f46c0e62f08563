/*
 * Holds a level and a points value. points has a setter but no getter in this class.
 */
package com.torlerel.ballui.data;

public final class ScoreRecord {
  private short level;
  private int points;

  public final short getLevel() {
    return this.level;
  }

  public final void setPoints(final int _points) {
    this.points = _points;
  }

  public final void setLevel(final short _level) {
    this.level = _level;
  }
}
