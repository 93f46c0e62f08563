/*
 * Wraps a single text string with a getter and a setter.
 */
package com.torlerel.ballui.data;

public final class TextItem {
  private String text;

  public final String getText() {
    return this.text;
  }

  public final void setText(final String _text) {
    this.text = _text;
  }
}
