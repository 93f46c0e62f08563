package com.torlerel.ballui.ui;

import com.torlerel.ball.image.Callback;

/**
 * 关闭回调
 */
final class CloseCallback implements Callback {
	/** 引用NetworkRequestTask实例 */
	final NetworkRequestTask owner;

	/**
	 * 构造函数
	 * 
	 * @param task
	 *            网络请求任务实例
	 */
	CloseCallback(NetworkRequestTask task) {
		owner = task;
	}

	/**
	 * 完成回调
	 */
	@Override
	public final void onDone() {
		// Giving up leaves the loading page with the bar hidden and the extra view shown.
		owner.loadingPage.showUserInfo();
	}
}
