package com.torlerel.ballui.ui;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.ui.dialog.TypewriterDialog;

/**
 * 用户信息回调
 */
final class UserInfoCallback implements Callback {
	/** 引用LoadingPage实例 */
	final LoadingPage page;

	/**
	 * 构造函数
	 * 
	 * @param loadingPage
	 *            加载页面实例
	 */
	UserInfoCallback(LoadingPage loadingPage) {
		page = loadingPage;
	}

	/**
	 * 完成回调
	 */
	@Override
	public final void onDone() {
		// A null nickname means no name is set yet; the typewriter dialog runs first, then loading
		// resumes.
		if (GameState.wallet.getName() != null) {
			LoadingPage.loadUserInfo(page);
		} else {
			new TypewriterDialog().show(new UserInfoRetryCallback(this));
		}
	}
}
