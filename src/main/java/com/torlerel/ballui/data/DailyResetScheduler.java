package com.torlerel.ballui.data;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import com.torlerel.ball.app.GameContext;

/**
 * Resets the daily state at each midnight of server time: the login reward becomes claimable
 * again and the day's fund-raising count starts over.
 */
public final class DailyResetScheduler {
	private static final long DAY_MS = 24L * 60 * 60 * 1000;

	private Timer timer;

	/**
	 * A repeated start replaces the running timer, so only one reset is ever scheduled.
	 */
	public void start() {
		stop();
		Calendar midnight = Calendar.getInstance();
		midnight.setTimeInMillis(GameContext.getTime());
		midnight.set(Calendar.HOUR_OF_DAY, 0);
		midnight.set(Calendar.MINUTE, 0);
		midnight.set(Calendar.SECOND, 0);
		midnight.set(Calendar.MILLISECOND, 0);
		long delay = midnight.getTimeInMillis() + DAY_MS - GameContext.getTime();
		timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (GameState.extra != null) {
					GameState.extra.setFlag(false);
					GameState.extra.setLevel(0);
				}
			}
		}, delay, DAY_MS);
	}

	public void stop() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
}
