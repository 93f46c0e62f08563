/*
 * Holds a stat kind with its current value, maximum, bonus and extra amount as plain ints, each
 * with a getter and setter. Nothing here keeps the value within maxValue or adds the bonus to it.
 */
package com.torlerel.ballui.data;

public final class StatRecord {
  private short kind;
  private int value;
  private int maxValue;
  private int bonus;
  private int extra;

  public final short getKind() {
    return this.kind;
  }

  public final void setValue(final int _value) {
    this.value = _value;
  }

  public final void setKind(final short _kind) {
    this.kind = _kind;
  }

  public final int getValue() {
    return this.value;
  }

  public final void setMaxValue(final int _maxValue) {
    this.maxValue = _maxValue;
  }

  public final int getMaxValue() {
    return this.maxValue;
  }

  public final void setBonus(final int _bonus) {
    this.bonus = _bonus;
  }

  public final int getBonus() {
    return this.bonus;
  }

  public final void setExtra(final int _extra) {
    this.extra = _extra;
  }

  public final int getExtra() {
    return this.extra;
  }
}
