package com.torlerel.ballui.ui;

import com.torlerel.ball.image.Callback;

/**
 * 重试回调
 */
final class RetryCallback implements Callback {
	/** 引用NetworkRequestTask实例 */
	final NetworkRequestTask owner;

	/**
	 * 构造函数
	 * 
	 * @param task
	 *            网络请求任务实例
	 */
	RetryCallback(NetworkRequestTask task) {
		owner = task;
	}

	/**
	 * 完成回调
	 */
	@Override
	public final void onDone() {
		// Restarts the same task, reusing its user id and data packet.
		owner.start2();
	}
}
