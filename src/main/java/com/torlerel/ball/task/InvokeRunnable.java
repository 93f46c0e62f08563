/*
 * Runs doInBackground on a worker thread. Success is posted only when shouldPostSuccess is true,
 * while a ServerException is always posted as an error.
 */
package com.torlerel.ball.task;

import com.torlerel.ball.error.ServerException;

final class InvokeRunnable implements Runnable {
	final BaseTask owner;

	InvokeRunnable(BaseTask base) {
		owner = base;
	}

	@Override
	public final void run() {
		try {
			owner.doInBackground();

			if (owner.shouldPostSuccess()) {
				owner.mainHandler.post(new UiPostRunnable(owner));
			}
		} catch (ServerException e) {
			owner.mainHandler.post(new UiPostRunnable(owner).withError(e));
		}
	}
}
