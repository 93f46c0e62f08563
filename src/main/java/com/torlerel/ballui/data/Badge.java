/*
 * Holds a record with a tier and a position, both short values, and a text label, each read and
 * written through a plain getter and setter.
 */
package com.torlerel.ballui.data;

public final class Badge {
  private short tier;
  private short position;
  private String label;

  public final short getTier() {
    return this.tier;
  }

  public final void setLabel(final String _label) {
    this.label = _label;
  }

  public final void setTier(final short _tier) {
    this.tier = _tier;
  }

  public final short getPosition() {
    return this.position;
  }

  public final void setPosition(final short _position) {
    this.position = _position;
  }

  public final String getLabel() {
    return this.label;
  }
}
