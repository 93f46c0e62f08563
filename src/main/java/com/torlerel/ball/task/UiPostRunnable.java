/*
 * Delivers a task's result on the handler's thread: onSuccess when withError attached no error,
 * otherwise onError.
 */
package com.torlerel.ball.task;

import android.util.Log;

import com.torlerel.ball.error.ServerException;

final class UiPostRunnable implements Runnable {
	final BaseTask owner;
	protected ServerException error;

	UiPostRunnable(BaseTask base) {
		owner = base;
	}

	public final Runnable withError(ServerException ex) {
		this.error = ex;
		return this;
	}

	@Override
	public final void run() {
		try {
			if (error == null) {
				owner.onSuccess();
			} else {
				owner.onError(error);
			}
		} catch (Exception e) {
			Log.e("Exception", "Exception occur when update UI", e);
		}

		// The catch above logs any callback exception, so the scheduler is cancelled and progress
		// is hidden in every case.
		owner.scheduler.cancel();
		owner.hideProgress();
	}
}
