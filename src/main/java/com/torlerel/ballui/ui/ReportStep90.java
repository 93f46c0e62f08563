/*
 * Posted by StepTask on its sixth and every later step; sets the loading progress to 90.
 */
package com.torlerel.ballui.ui;

final class ReportStep90 implements Runnable {
	final StepTask task;

	ReportStep90(StepTask t) {
		this.task = t;
	}

	@Override
	public final void run() {
		task.mRequestTask.loadingPage.setProgress(90);
	}

}
