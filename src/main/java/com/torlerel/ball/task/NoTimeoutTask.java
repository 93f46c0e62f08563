/*
 * Variant of BaseTask whose start2 runs the work without arming a timeout.
 */
package com.torlerel.ball.task;

public abstract class NoTimeoutTask extends BaseTask {
	@Override
	 public final void start2() {
        showProgress();
        new Thread(new NoTimeoutRunnable(this)).start();
    }
}
