package com.torlerel.ballui.data;

import com.torlerel.ballui.config.ConfigRegistry;

/**
 * A work_para row (id, raw value). loadConfig copies rows 1 to 4 into the static settings.
 */
public final class GameConfig {
	/** Work time in seconds (row 1). */
	public static long firstSetting;
	/** Times a day (row 2). */
	public static int secondSetting;
	/** Reward multiplier (row 3). */
	public static float thirdSetting;
	/** Cost per minute to finish early (row 4). */
	public static GameConfig version;

	private int id;
	private String value;

	public static void loadConfig() {
		firstSetting = Long.parseLong(ConfigRegistry.workParaTable.getRecord(1).value);
		secondSetting = Integer.parseInt(ConfigRegistry.workParaTable.getRecord(2).value);
		thirdSetting = Float.parseFloat(ConfigRegistry.workParaTable.getRecord(3).value);
		version = ConfigRegistry.workParaTable.getRecord(4);
	}

	public final int getId() {
		return this.id;
	}

	public final void setId(int id) {
		this.id = id;
	}

	public final void setValue(String value) {
		this.value = value;
	}

	public final float getRate() {
		return Float.parseFloat(this.value);
	}

	public final String getUnit() {
		return "元宝";
	}
}
