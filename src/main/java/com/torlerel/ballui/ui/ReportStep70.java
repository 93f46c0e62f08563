/*
 * Posted by StepTask on its second step; sets the loading page's progress to 70.
 */
package com.torlerel.ballui.ui;

final class ReportStep70 implements Runnable {
	final StepTask task;

	ReportStep70(StepTask t) {
		this.task = t;
	}

	@Override
	public final void run() {
		task.mRequestTask.loadingPage.setProgress(70);
	}

}
