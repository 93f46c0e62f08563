/*
 * Orders shop slots by ascending primary id: for ids 7 and 3, compare returns 4, so 3 comes first.
 * ShopPage sorts each category list with it.
 */
package com.torlerel.ballui.ui.battle;

import com.torlerel.ballui.data.Slot;

import java.util.Comparator;

final class ProductOrder
    implements Comparator
{

    final ShopPage page;

    ProductOrder(ShopPage shoppage)
    {
        super();
        page = shoppage;
    }

    @Override
    public final int compare(Object obj, Object obj1)
    {
        Slot slot = (Slot)obj;
        Slot slot1 = (Slot)obj1;
        return slot.getPrimaryId() - slot1.getPrimaryId();
    }
}
