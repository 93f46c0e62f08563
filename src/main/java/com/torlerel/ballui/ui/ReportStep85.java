/*
 * Posted by StepTask on its fifth step; sets the loading page's progress to 85.
 */
package com.torlerel.ballui.ui;

final class ReportStep85 implements Runnable {
	final StepTask task;

	ReportStep85(StepTask t) {
		this.task = t;
	}

	@Override
	public final void run() {
		task.mRequestTask.loadingPage.setProgress(85);
	}

}
