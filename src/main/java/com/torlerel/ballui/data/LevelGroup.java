/*
 * Groups an array of LevelConfig entries with a reward list and an extras list, each set and read
 * as given.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class LevelGroup {
  private LevelConfig[] levels;
  private List rewards;
  /**
   * Set to null explicitly, which matches the default. getExtras returns null until setExtras
   * runs.
   */
  private List extras = null;

  public final void setRewards(final List _rewards) {
    this.rewards = _rewards;
  }

  public final void setLevels(final LevelConfig[] _levels) {
    this.levels = _levels;
  }

  public final LevelConfig[] getLevels() {
    return this.levels;
  }

  public final List getRewards() {
    return this.rewards;
  }

	public final void setExtras(final List _extras) {
		this.extras = _extras;
	}

	public final List getExtras() {
		return this.extras;
	}
}
