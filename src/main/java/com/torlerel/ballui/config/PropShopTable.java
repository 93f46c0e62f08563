/*
 * Config table of shop goods from prop_shop.csv, keyed by id. parseLine maps the numeric category
 * code 1, 2 or 3 to a Category and keeps the first parsed item as the effect. toShopItems turns
 * each row into a Slot: its template comes from ConfigRegistry.giftTable, and its ProductItem gets
 * the row's name, description, effect and the matching ProductCategory.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.Category;
import com.torlerel.ballui.data.Goods;
import com.torlerel.ballui.data.ProductCategory;
import com.torlerel.ballui.data.ProductItem;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.render.TextHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The Class PropShopTable.
 * 
 * 商店的道具列表
 */
public final class PropShopTable extends Table {

	@Override
	public final Object getKey(Object unit) {
		return ((Goods) unit).getId();
	}

	@Override
	public final Object parseLine(String line) {
		StringBuilder sb = new StringBuilder(line);
		Goods record = new Goods();
		record.setId(Integer.parseInt(StringParser.readToken(sb)));
		// A code other than 1 to 3 leaves setCategory uncalled. toShopItems copies a category only
		// when getCategory is non-null.
		switch (Integer.parseInt(StringParser.readToken(sb))) {
		case 1:
			record.setCategory(Category.POPULAR);
			break;

		case 2:
			record.setCategory(Category.GIFT);
			break;

		case 3:
			record.setCategory(Category.OTHER);
			break;
		}
		// Only the first item of the list is kept, and an empty list makes get(0) throw
		// IndexOutOfBoundsException. Name and description come after the item list.
		record.setEffect((AssetType) TextHelper.parseItemList(sb).get(0));
		record.setName(StringParser.readToken(sb));
		record.setDescription(StringParser.readToken(sb));
		return record;
	}

	@Override
	public final String getFileName() {
		return "prop_shop.csv";
	}

	/**
	 * To shop items.
	 * 
	 * @return the shop items
	 */
	public final List toShopItems() {
		List slots = new ArrayList();
		for (Iterator iterator = rows.values().iterator(); iterator.hasNext();) {
			Goods record = (Goods) iterator.next();
			// Each row gets a new Slot. The casts below throw ClassCastException unless getProduct
			// returns a ProductItem once the template is set.
			Slot slot = new Slot();
			// The template is looked up in giftTable by the shop id, so every shop id needs a
			// matching row there.
			slot.setTemplate(ConfigRegistry.giftTable.getGift(record.getId()));
			((ProductItem) slot.getProduct()).setTitle(record.getName());
			((ProductItem) slot.getProduct()).setDescription(record.getDescription());
			((ProductItem) slot.getProduct()).setAsset(record.getEffect());
			if (record.getCategory() != null) switch (record.getCategory()) {
			case POPULAR:
				((ProductItem) slot.getProduct()).setCategory(ProductCategory.POPULAR);
				break;

			case GIFT:
				((ProductItem) slot.getProduct()).setCategory(ProductCategory.GIFT);
				break;

			case OTHER:
				((ProductItem) slot.getProduct()).setCategory(ProductCategory.OTHER);
				break;
			}
			// Slots come out one per row, in the order rows.values() yields.
			slots.add(slot);
		}

		return slots;
	}

}
