package com.torlerel.ballui.ui;

import android.util.Log;

/**
 * 步骤执行任务
 */
final class StepRunnable implements Runnable {
	/** 引用LoadingPage实例 */
	final LoadingPage page;

	/** 步骤索引 */
	final int step;

	/**
	 * 构造函数
	 * 
	 * @param loadingPage
	 *            加载页面实例
	 * @param stepIndex
	 *            步骤索引
	 */
	StepRunnable(LoadingPage loadingPage, int stepIndex) {
		page = loadingPage;
		step = stepIndex;
	}

	/**
	 * 执行任务
	 */
	@Override
	public final void run() {
		Log.e("home", page.loadSteps[step]);

		// Step 0 builds dialogs and step 1 builds bars; any other value only advances.
		switch (step) {
		case 0:
			page.mainActivity.initDialogs();
			break;
		case 1:
			page.mainActivity.initBars();
			break;
		}

		// Chains to the next step; runLoadStep ends the flow once past the last one.
		page.runLoadStep(step + 1);
	}
}
