package com.torlerel.ballui.data;

/**
 * What a Slot holds: nothing, a player card or an equipment item.
 */
public enum ItemCategory {
	NULL, PLAYER, EQUIPMENT
}
