/*
 * Three fixed groupings that Goods.setCategory assigns to an item.
 */
package com.torlerel.ballui.data;

public enum Category {
	POPULAR, GIFT, OTHER;
}
