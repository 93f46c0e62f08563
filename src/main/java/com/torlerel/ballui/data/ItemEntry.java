/*
 * Holds an item's id, name, level and enabled flag. Its description is not stored but read from
 * the shared player table, keyed by level.
 */
package com.torlerel.ballui.data;

import com.torlerel.ballui.config.ConfigRegistry;

public final class ItemEntry {
  private int id;
  private String name;
  private int level;
  private boolean enabled;

  public final int getId() {
    return this.id;
  }

  public final void setId(final int _id) {
    this.id = _id;
  }

  public final void setName(final String _name) {
    this.name = _name;
  }

  public final void setEnabled(final boolean _enabled) {
    this.enabled = _enabled;
  }

  public final String getName() {
    return this.name;
  }

  public final void setLevel(final int _level) {
    this.level = _level;
  }

  public final int getLevel() {
    return this.level;
  }

  /**
   * Looks up this entry's level in ConfigRegistry.playerTable on every call, so entries at the
   * same level share one description. playerTable has to be loaded before this is called.
   */
  public final String getDescription() {
    return ConfigRegistry.playerTable.getRecord(this.level)
                                     .getDescription();
  }

  public final boolean isEnabled() {
    return this.enabled;
  }
}
