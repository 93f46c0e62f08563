package com.torlerel.ballui.ui;

import android.util.Log;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.SyncPacket;
import com.torlerel.ballui.facade.BallFacade;

/**
 * 网络请求任务，从服务器加载用户数据
 */
public final class NetworkRequestTask extends BaseTask {
	/** 用户数据包 */
	SyncPacket userData;

	/** 请求监听器 */
	StepTask retryListener = new StepTask(this);

	/** 用户ID */
	int userId = GameState.wallet.getUserId();

	int retryCount = 0;

	/** 加载页面引用 */
	final LoadingPage loadingPage;

	/**
	 * 构造函数
	 * 
	 * @param loadingPage
	 *            加载页面实例
	 * @param userData
	 *            用户数据
	 */
	public NetworkRequestTask(LoadingPage loadingPage, SyncPacket userData) {
		super();
		this.loadingPage = loadingPage;
		this.userData = userData;
	}

	/**
	 * 无操作
	 */
	@Override
	protected final void showProgress() {
	}

	/**
	 * 错误处理
	 * 
	 * @param e
	 *            异常信息
	 */
	@Override
	protected final void onError(ServerException e) {
		// Retry restarts this same task with the same data packet; close shows the hidden view and
		// hides the progress bar.
		GameContext.getController().showDialog("网络异常,是否重试" + e.getMessage(), new RetryCallback(this),
				new CloseCallback(this));
	}

	/**
	 * 执行请求
	 * 
	 * @throws ServerException
	 *             服务器异常
	 */
	@Override
	protected final void doInBackground() throws ServerException {
		Log.e("userId", "------------" + userId + "---------------");
		// userId is read once when the task is built, so retries reuse the same id; a retry asks the
		// chain again from its first step.
		retryCount = 0;
		BallFacade.getInstance().requestItemUse(userId, userData, retryListener);
	}

	/**
	 * 获取标签
	 * 
	 * @return 标签字符串
	 */
	@Override
	protected final String getTag() {
		return "网络异常,是否重试";
	}

	/**
	 * 成功处理
	 */
	@Override
	protected final void onSuccess() {
		// The snapshot is applied before step 0, so the load steps see the loaded data.
		GameState.loadSnapshot(userData);
		loadingPage.runLoadStep(0);
	}

	/**
	 * 获取标题
	 * 
	 * @return 标题字符串
	 */
	@Override
	protected final String getTitle() {
		return null;
	}
}
