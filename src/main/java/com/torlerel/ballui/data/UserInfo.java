/*
 * Holds a user's id, name, level, avatar URL and a short status code, each read and written
 * through plain accessors with no validation.
 */
package com.torlerel.ballui.data;

public final class UserInfo {
  private int id;
  private String name;
  private int level;
  /**
   * Stored as a string only; nothing in this class loads or checks it.
   */
  private String avatarUrl;
  private short status;

  public final int getId() {
    return this.id;
  }

  public final void setId(final int _id) {
    this.id = _id;
  }

  public final void setName(final String _name) {
    this.name = _name;
  }

  public final void setStatus(final short _status) {
    this.status = _status;
  }

  public final String getName() {
    return this.name;
  }

  public final void setLevel(final int _level) {
    this.level = _level;
  }

  public final void setAvatarUrl(final String _avatarUrl) {
    this.avatarUrl = _avatarUrl;
  }

  public final int getLevel() {
    return this.level;
  }

  public final String getAvatarUrl() {
    return this.avatarUrl;
  }

  public final short getStatus() {
    return this.status;
  }
}
