/*
 * Posted by StepTask on its third step; sets the loading page's progress to 75.
 */
package com.torlerel.ballui.ui;

final class ReportStep75 implements Runnable {
	final StepTask task;

	ReportStep75(StepTask t) {
		this.task = t;
	}

	@Override
	public final void run() {
		task.mRequestTask.loadingPage.setProgress(75);
	}

}
