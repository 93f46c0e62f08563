/*
 * Holds the columns of one buildings row as its reader sets them. It parses and checks nothing
 * itself, so each value is exactly what was set.
 */
package com.torlerel.ballui.data;

/**
 * A buildings row.
 */
public final class Record {
	private int order;
	private String title;
	private String description;
	/**
	 * A short, so it holds only values from -32768 to 32767.
	 */
	private short cost;
	private int duration;
	private int cooldown;

	public final int getOrder() {
		return this.order;
	}

	public final void setOrder(int order) {
		this.order = order;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getDescription() {
		return this.description;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final void setCost(short cost) {
		this.cost = cost;
	}

	public final int getDuration() {
		return this.duration;
	}

	public final void setDuration(int duration) {
		this.duration = duration;
	}

	public final int getCooldown() {
		return this.cooldown;
	}

	public final void setCooldown(int cooldown) {
		this.cooldown = cooldown;
	}
}
