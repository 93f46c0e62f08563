package com.torlerel.ballui.data;

import java.util.List;

/**
 * A group with an id, a name and members.
 */
public final class GroupInfo {
  private int id;
  private String name;
  private List members;

  public final int getId() {
    return this.id;
  }

  public final void setId(final int _id) {
    this.id = _id;
  }

  public final void setName(final String _name) {
    this.name = _name;
  }

  /**
   * Stores the list as given, so later changes made by the caller show through here.
   */
  public final void setMembers(final List _members) {
    this.members = _members;
  }

  public final String getName() {
    return this.name;
  }

  public final List getMembers() {
    return this.members;
  }
}
