/*
 * A mutable width and height pair. Its fields are package-private, so classes in this package can
 * also set them directly.
 */
package com.torlerel.ballui.data;

public final class Dimension {
  int width;
  int height;

  public final int getWidth() {
    return this.width;
  }

  public final void setWidth(final int _width) {
    this.width = _width;
  }

  public final int getHeight() {
    return this.height;
  }

  public final void setHeight(final int _height) {
    this.height = _height;
  }
}
