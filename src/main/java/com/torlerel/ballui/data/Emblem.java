/*
 * Plain mutable holder for an int id and a name; equality stays Object identity.
 */
package com.torlerel.ballui.data;

public final class Emblem {
   private int id;
   private String name;

   public final int getId() {
      return this.id;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final String getName() {
      return this.name;
   }
}
