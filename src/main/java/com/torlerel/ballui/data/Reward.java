/*
 * Reward entry with an id, an amount, a title and an image path, all set through plain setters.
 */
package com.torlerel.ballui.data;

public final class Reward {
   private int id;
   /**
    * Stored unchecked, so a zero or negative amount passes through unchanged.
    */
   private int amount;
   private String imagePath;
   private String title;

   public final int getId() {
      return this.id;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final int getAmount() {
      return this.amount;
   }

   public final void setAmount(int amount) {
      this.amount = amount;
   }

   public final void setImagePath(String imagePath) {
      this.imagePath = imagePath;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getImagePath() {
      return this.imagePath;
   }
}
