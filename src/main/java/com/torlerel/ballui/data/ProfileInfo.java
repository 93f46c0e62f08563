/*
 * Holds a name, a title and a note. The note has only a setter, so nothing in this class reads it
 * back.
 */
package com.torlerel.ballui.data;

public final class ProfileInfo {
  private String name;
  private String title;
  private String note;

  public final String getName() {
    return this.name;
  }

  public final void setName(String _name) {
    this.name = _name;
  }

  public final String getTitle() {
    return this.title;
  }

  public final void setTitle(final String _title) {
    this.title = _title;
  }

  public final void setNote(final String _note) {
    this.note = _note;
  }
}
