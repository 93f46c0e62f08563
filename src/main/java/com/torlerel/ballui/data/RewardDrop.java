/*
 * Pairs getters with setters of other names: getRatio returns what setRate stored, getAsset what
 * setMinVersion stored, and getIcon what setLabel stored.
 */
package com.torlerel.ballui.data;

/**
 * A work_config row: the work type, its reward rate, its reward and its icon.
 */
public final class RewardDrop {
	/**
	 * A short, so the work type is limited to -32768 to 32767.
	 */
	private short itemCode;
	private float rate;
	private AssetType minVersion;
	private String label;

	public final short getItemCode() {
		return this.itemCode;
	}

	public final void setItemCode(short itemCode) {
		this.itemCode = itemCode;
	}

	public final float getRatio() {
		return this.rate;
	}

	public final void setRate(float rate) {
		this.rate = rate;
	}

	public final AssetType getAsset() {
		return this.minVersion;
	}

	public final void setMinVersion(AssetType minVersion) {
		this.minVersion = minVersion;
	}

	public final String getIcon() {
		return this.label;
	}

	public final void setLabel(String label) {
		this.label = label;
	}
}
