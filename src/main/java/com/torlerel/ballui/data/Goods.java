/*
 * Shop or inventory item with an id, name, description, a Category grouping and an AssetType
 * effect. All fields are set through plain setters, and nothing is validated.
 */
package com.torlerel.ballui.data;

public final class Goods {
   private AssetType effect;
   /**
    * Null until setCategory is called, so callers reading getCategory must handle a missing
    * grouping.
    */
   private Category category;
   private int id;
   private String name;
   private String description;

   public final int getId() {
      return this.id;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setEffect(AssetType effect) {
      this.effect = effect;
   }

   public final void setCategory(Category category) {
      this.category = category;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final Category getCategory() {
      return this.category;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final AssetType getEffect() {
      return this.effect;
   }

   public final String getName() {
      return this.name;
   }

   public final String getDescription() {
      return this.description;
   }
}
