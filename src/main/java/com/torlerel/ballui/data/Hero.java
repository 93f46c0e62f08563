/*
 * Mutable record for a hero's id, name, level, icon path and description. No field is checked or
 * given a default beyond Java's zero and null, so a fresh Hero has level 0 and null strings.
 */
package com.torlerel.ballui.data;

public final class Hero {
   private int id;
   private String name;
   private int level;
   /**
    * Stored as given; nothing here resolves or loads the path.
    */
   private String iconPath;
   private String description;

   public final int getId() {
      return this.id;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final String getName() {
      return this.name;
   }

   public final void setLevel(int level) {
      this.level = level;
   }

   public final int getLevel() {
      return this.level;
   }

   public final void setIconPath(String iconPath) {
      this.iconPath = iconPath;
   }

   public final String getIconPath() {
      return this.iconPath;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final String getDescription() {
      return this.description;
   }
}
