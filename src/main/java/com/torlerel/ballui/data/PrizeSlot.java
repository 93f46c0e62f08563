/*
 * Pairs an AssetType with an index and a quantity. setAsset stores the given reference, so later
 * changes to that AssetType show through getAsset.
 */
package com.torlerel.ballui.data;

public final class PrizeSlot {
  private int index;
  private int quantity;
  private AssetType asset;

  public final int getIndex() {
    return this.index;
  }

  public final void setAsset(AssetType _asset) {
    this.asset = _asset;
  }

  public final void setIndex(final int _index) {
    this.index = _index;
  }

  public final int getQuantity() {
    return this.quantity;
  }

  public final void setQuantity(final int _quantity) {
    this.quantity = _quantity;
  }

  public final AssetType getAsset() {
    return asset;
  }
}
