/*
 * Describes a room by id, capacity, a players list and a mode given as an AssetType. Capacity is a
 * plain stored number, and nothing here checks the size of the players list against it.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class RoomInfo {
  private int id;
  private int capacity;
  private List players;
  private AssetType mode;

  public final int getId() {
    return this.id;
  }

  public final void setPlayers(final List _players) {
    this.players = _players;
  }

  public final void setMode(AssetType _mode) {
    this.mode = _mode;
  }

  public final void setId(final int _id) {
    this.id = _id;
  }

  public final int getCapacity() {
    return this.capacity;
  }

  public final void setCapacity(final int _capacity) {
    this.capacity = _capacity;
  }

  public final List getPlayers() {
    return this.players;
  }

  public final AssetType getMode() {
    return this.mode;
  }
}
