/*
 * Posted by StepTask on its first step; sets the loading page's progress to 65.
 */
package com.torlerel.ballui.ui;

final class ReportStep65 implements Runnable {
	final StepTask task;

	ReportStep65(StepTask t) {
		this.task = t;
	}

	@Override
	public final void run() {
		task.mRequestTask.loadingPage.setProgress(65);
	}

}
