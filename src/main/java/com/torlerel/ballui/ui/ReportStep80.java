/*
 * Posted by StepTask on its fourth step; sets the loading page's progress to 80.
 */
package com.torlerel.ballui.ui;

final class ReportStep80 implements Runnable {
	final StepTask task;

	ReportStep80(StepTask t) {
		this.task = t;
	}

	@Override
	public final void run() {
		task.mRequestTask.loadingPage.setProgress(80);
	}

}
