package com.torlerel.ballui.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.guide.TimedStepBase;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.startup.ServerListTask;
import com.torlerel.ballui.ui.dialog.LoginPage;

/**
 * 加载页面，负责处理游戏启动时的各个阶段的流程
 */
public final class LoadingPage extends TimedStepBase implements View.OnClickListener {
	/** 根视图 */
	private View rootView;

	/** 容器视图 */
	private View container;

	/** 背景视图 */
	private View backgroundView;

	/** 进度条视图 */
	private View progressBar;

	/** 进度填充视图 */
	private View progressFill;

	/** 进度拖动视图 */
	private View progressThumb;

	/** 状态文本视图 */
	View statusText;

	/** 进度条宽度 */
	private static final int barWidth = (int) (228.3D * GameContext.dpiScale);

	/** 主活动引用 */
	MainActivity mainActivity;

	/** 加载步骤描述 */
	String[] loadSteps = new String[] { "载入游戏框架一", "载入游戏框架二" };

	/** 各步骤进度百分比 */
	private int[] stepPercents = new int[] { 95, 100 };

	/**
	 * 加载用户信息
	 * 
	 * @param page
	 *            加载页面实例
	 */
	static void loadUserInfo(LoadingPage page) {
		// Static so the callbacks in this package can resume here; shows 60% and hands off to
		// initHomeUi.
		ViewUtils.setContent(page.statusText, (Object) "加载用户信息...");
		page.setProgress(60);
		page.mainActivity.initHomeUi();
	}

	/**
	 * 获取应用版本名称
	 * 
	 * @return 版本名称字符串
	 */
	private static String getVersionName() {
		String versionName = "";

		// Any lookup failure is swallowed and an empty version name is returned.
		try {
			PackageManager packageManager = GameContext.getController().getContext().getPackageManager();
			String packageName = GameContext.getController().getContext().getPackageName();
			PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
			versionName = packageInfo.versionName;
		} catch (Exception e) {
			// 忽略异常
		}

		return versionName;
	}

	/**
	 * 设置加载进度
	 * 
	 * @param progress
	 *            进度百分比
	 */
	public final synchronized void setProgress(int progress) {
		// Fill width and thumb offset both scale barWidth by percent; 50% of a 228 px bar is 114
		// px, with integer division truncating.
		int width = barWidth * progress / 100;
		ViewGroup.LayoutParams layoutParams = progressFill.getLayoutParams();
		layoutParams.width = (int) (width + 0.0F * GameContext.textScale);
		progressFill.setLayoutParams(layoutParams);

		ViewGroup.MarginLayoutParams thumbParams = (ViewGroup.MarginLayoutParams) progressThumb.getLayoutParams();
		thumbParams.leftMargin = (int) (width + 0.0F * GameContext.textScale);
		progressThumb.setLayoutParams(thumbParams);

		progressBar.invalidate();
	}

	/**
	 * 通过根视图投递任务
	 * 
	 * @param runnable
	 *            要执行的任务
	 */
	public final void postToUi(Runnable runnable) {
		rootView.post(runnable);
	}

	/**
	 * 设置状态文本
	 * 
	 * @param status
	 *            状态描述
	 */
	public final void setStatus(String status) {
		ViewUtils.setContent(statusText, (Object) status);
	}

	/**
	 * 准备阶段初始化
	 */
	@Override
	protected final void onPrepare() {
		// The inflated page is added into the container; onRelease and the end of the load steps
		// remove it.
		rootView = manager.findView(2130903089);
		container = manager.findViewById(2131427866);
		((ViewGroup) container).addView(rootView);

		backgroundView = rootView.findViewById(2131427622);
		stepState.setRecyclableBackground(backgroundView, 2130837913);

		progressBar = rootView.findViewById(2131427624);
		progressFill = rootView.findViewById(2131427626);
		progressThumb = rootView.findViewById(2131427627);
		statusText = rootView.findViewById(2131427628);

		ViewUtils.setContent((View) rootView.findViewById(2131427625), (Object) ("V " + getVersionName()));

		// The manager's context must be a MainActivity, or this cast throws.
		mainActivity = (MainActivity) manager.getContext();

		ViewUtils.hide(rootView.findViewById(2131427623));
		rootView.findViewById(2131427623).setOnClickListener(this);
		ViewUtils.show(progressBar);
		ViewUtils.setContent(statusText, (Object) "关于游戏....");
		// Progress values used in this flow are 1, 5, 20, 40, 50 and 60, then 95 and 100 for the
		// load steps.
		setProgress(1);

		// 启动版本检查
		manager.showCallback(new VersionCheckCallback(this));
	}

	/**
	 * 执行加载步骤
	 * 
	 * @param step
	 *            步骤索引
	 */
	public final void runLoadStep(int step) {
		// loadSteps and stepPercents must keep the same length; each step posts the next through
		// StepRunnable.
		if (step < loadSteps.length) {
			ViewUtils.setContent(statusText, (Object) (loadSteps[step] + "..."));
			setProgress(stepPercents[step]);
			rootView.post(new StepRunnable(this, step));
		} else {
			// Past the last step, the manager content is cleared and the page view is removed.
			manager.clearContent();
			manager.resetView();
			((ViewGroup) container).removeView(rootView);
		}
	}

	/**
	 * 释放资源
	 */
	@Override
	public final void onRelease() {
		((ViewGroup) container).removeView(rootView);
	}

	/**
	 * 获取根视图
	 * 
	 * @return 根视图
	 */
	@Override
	protected final View getRootView() {
		return rootView;
	}

	/**
	 * 显示先前隐藏的视图并隐藏进度条
	 */
	public final void showUserInfo() {
		// Reverses onPrepare: shows the view hidden there and hides the bar; used when the retry
		// dialog is closed.
		ViewUtils.show(rootView.findViewById(2131427623));
		ViewUtils.hide(progressBar);
	}

	/**
	 * 隐藏进度条
	 */
	public final void hideProgressBar() {
		ViewUtils.invisible(progressBar);
	}

	/**
	 * 显示进度条
	 */
	public final void showProgressBar() {
		ViewUtils.show(progressBar);
	}

	/**
	 * 执行版本检查
	 */
	public final void checkVersion() {
		ViewUtils.setContent(statusText, (Object) "检查版本....");
		setProgress(1);
		mainActivity.checkPlayerNameAndEnter();
	}

	/**
	 * 加载游戏配置
	 */
	public final void loadConfig() {
		ViewUtils.setContent(statusText, (Object) "加载配置...");
		setProgress(5);

		MainActivity.startGame();
	}

	/**
	 * 加载数据和服务器列表
	 */
	public final void loadDataAndServers() {
		ViewUtils.setContent(statusText, (Object) "加载数据缓存...");
		setProgress(20);
		// Caches are set up before the server list request starts.
		mainActivity.initCaches();

		ViewUtils.setContent(statusText, (Object) "加载服务器列表...");
		setProgress(40);

		// When the server list is done, the flow continues in login through LoginCallback.
		ServerListTask serverListTask = new ServerListTask(new LoginCallback(this));
		serverListTask.start2();
	}

	/**
	 * 执行登录
	 */
	public final void login() {
		ViewUtils.setContent(statusText, (Object) "登录中...");
		setProgress(50);

		// The login result goes to UserInfoCallback, which asks for a name if none is set.
		LoginPage loginPage = new LoginPage(new UserInfoCallback(this));
		loginPage.show();
	}

	/**
	 * 点击事件处理
	 * 
	 * @param v
	 *            点击的视图
	 */
	@Override
	public final void onClick(View v) {
		// The hint is shown only after a failure: a tap hides it, shows the bar and checks the
		// version again.
		ViewUtils.hide(v);
		ViewUtils.show(progressBar);
		checkVersion();
	}
}
