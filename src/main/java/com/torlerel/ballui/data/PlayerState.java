package com.torlerel.ballui.data;

import java.util.List;

/**
 * The arena state (GameState.sink), filled by DetailReply: record, points, the challenge counter
 * and the opponents.
 */
public final class PlayerState {
	private long targetTime;
	private long lastRefresh;
	private int score;
	private int points;
	private int rank;
	private short flag;
	private int wins;
	private int losses;
	private Counter countdown;
	private List history;
	private int turn;
	private List recruits;

	/**
	 * The next settlement time in seconds.
	 */
	public final long getTargetTime() {
		return this.targetTime;
	}

	public final void setTargetTime(long targetTime) {
		this.targetTime = targetTime;
	}

	public final long getLastRefresh() {
		return this.lastRefresh;
	}

	public final void setLastRefresh(long lastRefresh) {
		this.lastRefresh = lastRefresh;
	}

	public final int getScore() {
		return this.score;
	}

	public final void setScore(int score) {
		this.score = score;
	}

	public final int getPoints() {
		return this.points;
	}

	public final void setBonus(int points) {
		this.points = points;
	}

	/**
	 * Pays points for a win over an opponent worth that much.
	 */
	public final void spend(int amount) {
		this.points -= amount;
	}

	public final void setRank(int rank) {
		this.rank = rank;
	}

	public final void setFlag(short flag) {
		this.flag = flag;
	}

	public final int getWins() {
		return this.wins;
	}

	public final void setWins(int wins) {
		this.wins = wins;
	}

	public final void recordWin() {
		this.wins++;
	}

	public final int getLosses() {
		return this.losses;
	}

	public final void setLosses(int losses) {
		this.losses = losses;
	}

	public final void recordLoss() {
		this.losses++;
	}

	/**
	 * Challenges left (value), recovery seconds (max) and when recovery started (min).
	 */
	public final Counter getCountdown() {
		return this.countdown;
	}

	public final void setReward(Counter countdown) {
		this.countdown = countdown;
	}

	public final void setHistory(List history) {
		this.history = history;
	}

	public final void setTurn(int turn) {
		this.turn = turn;
	}

	public final List getRecruits() {
		return this.recruits;
	}

	public final void setResults(List recruits) {
		this.recruits = recruits;
	}
}
