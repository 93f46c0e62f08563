/*
 * Sprite placement read from text. parse fills layer, x, y, scale x, scale y, rotation and alpha
 * in that order, and getters expose each value.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.util.StringParser;

public final class SpriteTransform {
   /**
    * Package-private, so code in this package can change the fields after parse.
    */
   byte layer;
   float x;
   float y;
   float scaleX;
   float scaleY;
   float rotation;
   float alpha;

   /**
    * Reads seven tokens in fixed order. The first must parse as a byte, from -128 to 127, and the
    * rest as floats. A malformed token throws NumberFormatException from the standard parsers.
    */
   public static SpriteTransform parse(String text) {
      // Wrapped in a StringBuilder, the form StringParser.readToken takes.
      StringBuilder builder = new StringBuilder(text);
      SpriteTransform transform = new SpriteTransform();
      transform.layer = Byte.parseByte(StringParser.readToken(builder));
      transform.x = Float.parseFloat(StringParser.readToken(builder));
      transform.y = Float.parseFloat(StringParser.readToken(builder));
      transform.scaleX = Float.parseFloat(StringParser.readToken(builder));
      transform.scaleY = Float.parseFloat(StringParser.readToken(builder));
      transform.rotation = Float.parseFloat(StringParser.readToken(builder));
      transform.alpha = Float.parseFloat(StringParser.readToken(builder));
      return transform;
   }

   public final byte getLayer() {
      return this.layer;
   }

   public final float getX() {
      return this.x;
   }

   public final float getY() {
      return this.y;
   }

   public final float getScaleX() {
      return this.scaleX;
   }

   public final float getScaleY() {
      return this.scaleY;
   }

   public final float getRotation() {
      return this.rotation;
   }

   public final float getAlpha() {
      return this.alpha;
   }
}
