/*
 * Extends BaseEntry with a title, a description, an AssetType and a ProductCategory, and adds only
 * accessors. The id, cost, rarity and other base fields come from BaseEntry, including its
 * starting rarity of 1.
 */
package com.torlerel.ballui.data;

public final class ProductItem extends BaseEntry {
  private String title;
  private String description;
  private AssetType asset;
  /**
   * Stays null until setCategory runs, because no default category is assigned.
   */
  private ProductCategory category;

  public final String getTitle() {
    return this.title;
  }

  public final void setCategory(final ProductCategory _category) {
    this.category = _category;
  }

  public final void setAsset(AssetType _asset) {
    this.asset = _asset;
  }

  public final void setTitle(final String _title) {
    this.title = _title;
  }

  public final String getDescription() {
    return this.description;
  }

  public final void setDescription(final String _description) {
    this.description = _description;
  }

  public final AssetType getAsset() {
    return this.asset;
  }

  public final ProductCategory getCategory() {
    return this.category;
  }
}
