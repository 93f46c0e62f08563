/*
 * When the scheduler runs it, posts a 网络超时 ServerException to the task's UI handler as an error
 * result.
 */
package com.torlerel.ball.task;

import com.torlerel.ball.error.ServerException;

import java.util.TimerTask;

final class TimeoutTask extends TimerTask {
	final BaseTask owner;

	TimeoutTask(BaseTask base) {
		owner = base;
	}

	@Override
	public final void run() {
		owner.mainHandler.post(new UiPostRunnable(owner).withError(new ServerException("网络超时")));
	}
}
