package com.torlerel.ballui.data;

/**
 * A luckrank row: a rank range (min to max) and the gift package it gives.
 */
public final class Stats {
	private int rank;
	private int minValue;
	private int maxValue;
	private int rewardValue;

	public final int getRank() {
		return this.rank;
	}

	public final void setRank(int rank) {
		this.rank = rank;
	}

	public final int getMinValue() {
		return this.minValue;
	}

	public final void setMinValue(int minValue) {
		this.minValue = minValue;
	}

	public final int getMaxValue() {
		return this.maxValue;
	}

	public final void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
	}

	public final int getRewardValue() {
		return this.rewardValue;
	}

	public final void setRewardValue(int rewardValue) {
		this.rewardValue = rewardValue;
	}
}
