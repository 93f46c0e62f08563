/*
 * Pairs an AssetType with a count. getItem returns the same AssetType reference that setItem
 * stored.
 */
package com.torlerel.ballui.data;

public final class RewardSlot {
  private int count;
  private AssetType item;

  public final int getCount() {
    return this.count;
  }

  public final void setItem(AssetType _item) {
    this.item = _item;
  }

  public final void setCount(final int _count) {
    this.count = _count;
  }

  public final AssetType getItem() {
    return this.item;
  }
}
