/*
 * Holds an activity's start and end values and its reward list, all written through setters;
 * GameState.applyDelta stores one as GameState.activity.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class ActivityInfo {
  private int start;
  private int end;
  private List rewards;

  public final void setRewards(final List _rewards) {
    this.rewards = _rewards;
  }

  public final void setEnd(final int _end) {
    this.end = _end;
  }

  public final void setStart(final int _start) {
    this.start = _start;
  }
}
