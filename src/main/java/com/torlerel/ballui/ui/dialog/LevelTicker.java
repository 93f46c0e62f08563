/*
 * Runs one frame of the experience animation. It picks the experience for the current frame, turns
 * it into a level and an in-level progress value through the level table, and updates the label
 * and bar. It then reposts itself 100 ms later until ten frames have run.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ballui.config.ConfigRegistry;

final class LevelTicker implements Runnable {

	final LevelRewardPage page;

	LevelTicker(LevelRewardPage page) {
		this.page = page;
	}

	@Override
	public final void run() {
		if (this.page.progressStep < 10) {
			short level;
			int expInLevel;
			int levelTotal;
			int currentExp;
			
			// The last frame uses the exact total and recovers the remainder lost in bonus / 10.
			// With base 75 and bonus 25, frames run 75, 77, … 91 and then end at 100 instead of
			// 93.
			if (this.page.progressStep == 9) {
				currentExp = this.page.baseExp + this.page.bonus;
			} else {
				currentExp = this.page.baseExp + this.page.stepGain * this.page.progressStep;
			}
			//计算等级
			level = ConfigRegistry.levelExpTable.getLevelForExp(currentExp);
			if (level != 1) {
				// Above level 1, the in-level experience is counted from the previous level's
				// maximum.
				expInLevel = currentExp - ConfigRegistry.levelExpTable.getLevelExp((short) (level - 1)).getMaxValue();
			} else {
				expInLevel = currentExp; 
			}
			levelTotal = ConfigRegistry.levelExpTable.getLevelExp(level).getValue(); 
			this.page.levelText.setText("LV:" + level);
			// For example, a previous maximum of 80, a level value of 40 and 100 experience give
			// (100 − 80) / 40, which sets the bar to 50.
			this.page.levelProgress.setProgress((int) (100.0D * (expInLevel * 1.0D / levelTotal)));
			this.page.progressStep++;
			if (this.page.progressStep < 10) {
				this.page.rootView.postDelayed(this.page.levelTicker, 100);
			}
		} 
	} 

}
