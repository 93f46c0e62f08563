package com.torlerel.ballui.ui;

import com.torlerel.ball.image.Callback;

/**
 * 登录回调
 */
final class LoginCallback implements Callback {
	/** 引用LoadingPage实例 */
	final LoadingPage page;

	/**
	 * 构造函数
	 * 
	 * @param loadingPage
	 *            加载页面实例
	 */
	LoginCallback(LoadingPage loadingPage) {
		page = loadingPage;
	}

	/**
	 * 完成回调
	 */
	@Override
	public final void onDone() {
		// The server list is loaded, so the login step starts next.
		page.login();
	}
}
