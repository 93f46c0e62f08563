/*
 * Tracks three countdown budgets (attempts, seconds and retries) together with a kind code and a
 * tick counter. Each use method takes one off its budget but stops at zero. reset zeroes all three
 * budgets at once.
 */
package com.torlerel.ballui.data;

public final class CooldownTracker {
  private short kind;
  private short ticks;
  /**
   * The starting budgets are 2032 attempts, 259200 seconds (72 hours) and 20 retries.
   */
  private int attemptsLeft = 2032;
  private int secondsLeft = 259200;
  private int retriesLeft = 20;

  public final short getKind() {
    return this.kind;
  }

  public final void setAttemptsLeft(final int _attemptsLeft) {
    this.attemptsLeft = _attemptsLeft;
  }

  public final void setKind(final short _kind) {
    this.kind = _kind;
  }

  public final short getTicks() {
    return this.ticks;
  }

  public final void setSecondsLeft(final int _secondsLeft) {
    this.secondsLeft = _secondsLeft;
  }

  public final void setTicks(final short _ticks) {
    this.ticks = _ticks;
  }

  public final void addTick() {
    // The cast back to short wraps around: one call made at 32767 leaves ticks at -32768.
    this.ticks = ((short) (this.ticks + 1));
  }

  public final void setRetriesLeft(final int _retriesLeft) {
    this.retriesLeft = _retriesLeft;
  }

  public final int getAttemptsLeft() {
    return this.attemptsLeft;
  }

  public final void useAttempt() {
    if(this.attemptsLeft > 0) {
      this.attemptsLeft -= 1;
    }
  }

  public final int getSecondsLeft() {
    return this.secondsLeft;
  }

  public final void useSecond() {
    if(this.secondsLeft > 0) {
      this.secondsLeft -= 1;
    }
  }

  public final int getRetriesLeft() {
    return this.retriesLeft;
  }

  public final void useRetry() {
    if(this.retriesLeft > 0) {
      this.retriesLeft -= 1;
    }
  }

  public final void reset() {
    // Zeroing instead of restoring the starting values means later use calls do nothing until a
    // setter raises a budget again.
    this.attemptsLeft = 0;
    this.secondsLeft = 0;
    this.retriesLeft = 0;
  }
}
