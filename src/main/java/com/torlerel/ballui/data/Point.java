/*
 * A mutable x and y pair with package-private fields and plain accessors.
 */
package com.torlerel.ballui.data;

public final class Point {
  int x;
  int y;

  public final int getX() {
    return this.x;
  }

  public final void setX(final int _x) {
    this.x = _x;
  }

  public final int getY() {
    return this.y;
  }

  public final void setY(final int _y) {
    this.y = _y;
  }
}
