package com.torlerel.ballui.ui;

import com.torlerel.ball.image.Callback;

/**
 * 版本检查回调
 */
final class VersionCheckCallback implements Callback {
	/** 引用LoadingPage实例 */
	final LoadingPage page;

	/**
	 * 构造函数
	 * 
	 * @param loadingPage
	 *            加载页面实例
	 */
	VersionCheckCallback(LoadingPage loadingPage) {
		page = loadingPage;
	}

	/**
	 * 完成回调
	 */
	@Override
	public final void onDone() {
		// Continues the loading flow once the version check dialog finishes.
		page.checkVersion();
	}
}
