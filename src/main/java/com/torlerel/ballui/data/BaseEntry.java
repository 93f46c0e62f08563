/*
 * Base record for entries that carry an id, type id, flags, priority, cost, rarity, level and
 * label. ProductItem extends it, and subclasses can override bind and getLevel.
 */
package com.torlerel.ballui.data;

public class BaseEntry {
  protected int id;
  protected int typeId;
  protected short flags;
  protected short priority;
  protected int cost;
  protected short rarity;
  protected short level;
  protected String label;

  {
    // Every new entry starts at rarity 1 rather than 0, before any constructor body runs.
    // setRarity or copyFrom can still change it.
    this.rarity = 1;
  }

  public final void setId(final int _id) {
    this.id = _id;
  }

  /**
   * Copies all eight fields from the other entry and shares its label reference. A null argument
   * throws NullPointerException.
   */
  public final void copyFrom(final BaseEntry _other) {
    this.id = _other.id;
    this.typeId = _other.typeId;
    this.flags = _other.flags;
    this.priority = _other.priority;
    this.cost = _other.cost;
    this.rarity = _other.rarity;
    this.level = _other.level;
    this.label = _other.label;
  }

  /**
   * Empty in this class, so calling it on a plain BaseEntry changes nothing. A subclass can
   * override it to fill its fields from the given object.
   */
  public void bind(final Object _dict) {
  }

  public final void setFlags(final short _flags) {
    this.flags = _flags;
  }

  public final void setTypeId(final int _typeId) {
    this.typeId = _typeId;
  }

  public final void setPriority(final short _priority) {
    this.priority = _priority;
  }

  public final void setCost(final int _cost) {
    this.cost = _cost;
  }

  public final void setLabel(final String _label) {
    this.label = _label;
  }

  public final void setRarity(final short _rarity) {
    this.rarity = _rarity;
  }

  public final void setLevel(final short _level) {
    this.level = _level;
  }

  public final int getId() {
    return this.id;
  }

  public final int getTypeId() {
    return this.typeId;
  }

  public final short getFlags() {
    return this.flags;
  }

  public final int getCost() {
    return this.cost;
  }

  public final short getRarity() {
    return this.rarity;
  }

  /**
   * The owned item's level. Equipment overrides it with its table level.
   */
  public int getLevel() {
    return this.level;
  }

  public final String getLabel() {
    return this.label;
  }
}
