/*
 * Describes one level bracket: a kind code, a minimum and maximum level, a duration, a cost and an
 * array of BattleCounters slots. Everything is set and read through plain accessors, with no check
 * that the minimum is at most the maximum.
 */
package com.torlerel.ballui.data;

public final class LevelConfig {
  private short kind;
  private int minLevel;
  private int maxLevel;
  private int duration;
  private int cost;
  private BattleCounters[] slots;

  public final short getKind() {
    return this.kind;
  }

  public final void setMinLevel(final int _minLevel) {
    this.minLevel = _minLevel;
  }

  public final void setKind(final short _kind) {
    this.kind = _kind;
  }

  /**
   * Stores the given array reference without copying it.
   */
  public final void setSlots(final BattleCounters[] _slots) {
    this.slots = _slots;
  }

  public final int getMinLevel() {
    return this.minLevel;
  }

  public final void setMaxLevel(final int _maxLevel) {
    this.maxLevel = _maxLevel;
  }

  public final int getMaxLevel() {
    return this.maxLevel;
  }

  public final void setDuration(final int _duration) {
    this.duration = _duration;
  }

  public final int getDuration() {
    return this.duration;
  }

  public final void setCost(final int _cost) {
    this.cost = _cost;
  }

  public final int getCost() {
    return this.cost;
  }

  /**
   * Returns the stored array itself, so a caller that changes its elements changes this object.
   */
  public final BattleCounters[] getSlots() {
    return this.slots;
  }
}
