/*
 * Holds one arena opponent as plain fields and finds its card template on demand in
 * ConfigRegistry.playerTable by typeId.
 */
package com.torlerel.ballui.data;

import com.torlerel.ballui.config.ConfigRegistry;

/**
 * An arena opponent; typeId is its card template.
 */
public final class Unit {
	private int typeId;
	private String name;
	private int level;
	private int experience;
	private short rank;
	private short star;

	public final int getTypeId() {
		return this.typeId;
	}

	public final void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public final String getName() {
		return this.name;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final int getLevel() {
		return this.level;
	}

	public final void setLevel(int level) {
		this.level = level;
	}

	public final int getExperience() {
		return this.experience;
	}

	public final void setExperience(int experience) {
		this.experience = experience;
	}

	public final short getRank() {
		return this.rank;
	}

	public final void setRank(short rank) {
		this.rank = rank;
	}

	public final short getStar() {
		return this.star;
	}

	public final void setStar(short star) {
		this.star = star;
	}

	/**
	 * Looks the template up on every call instead of keeping it. It reflects playerTable as loaded
	 * at call time and needs that table loaded first, and changing typeId changes what it returns.
	 */
	public final CardTemplate getTemplate() {
		return ConfigRegistry.playerTable.getRecord(this.typeId);
	}
}
