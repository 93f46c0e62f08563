package com.torlerel.ball.util;

import java.util.Timer;
import java.util.TimerTask;

public final class TimerHelper {

	private Timer timer = null;

	public final void cancel() {
		timer.cancel();
	}

	/**
	 * Runs the task every second, starting without delay.
	 */
	public final void start(TimerTask timerTask) {
		// Every start cancels the previous Timer before making a new one.
		if (timer != null) timer.cancel();
		timer = new Timer();
		timer.schedule(timerTask, 0, 1000L);
	}

	/**
	 * Runs the task once after the delay.
	 */
	public final void startDelayed(TimerTask timerTask, long delay) {
		if (timer != null) timer.cancel();
		timer = new Timer();
		timer.schedule(timerTask, delay);
	}
}
