package com.torlerel.ballui.ui;

import com.torlerel.ball.image.Callback;

/**
 * 对话框完成后加载用户信息的回调
 */
final class UserInfoRetryCallback implements Callback {
	/** 引用UserInfoCallback实例 */
	final UserInfoCallback owner;

	/**
	 * 构造函数
	 * 
	 * @param callback
	 *            用户信息回调
	 */
	UserInfoRetryCallback(UserInfoCallback callback) {
		owner = callback;
	}

	/**
	 * 完成回调
	 */
	@Override
	public final void onDone() {
		// Runs after the typewriter dialog closes and resumes at the user info step.
		LoadingPage.loadUserInfo(owner.page);
	}
}
