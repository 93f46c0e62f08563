/*
 * Controls the bottom button bar: one click handler sends each registered button id to a manager
 * action, a dialog or a background task. It also owns one endlessly blinking alpha animation
 * shared by three buttons, which is started directly and cleared through posted runnables. init
 * starts a timer task. When the facade reports a disconnect and more than 60 seconds have passed
 * since the last confirmed reconnect, that task posts a prompt to the UI thread. Confirming the
 * prompt runs a login task that first requests an acknowledgement and falls back to a full login
 * on error codes 601 or 602.
 */
package com.torlerel.ballui.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ball.ui.BaseController;
import com.torlerel.ball.ui.control.PressedCmcfButton;
import com.torlerel.ball.util.Prefs;
import com.torlerel.ball.util.TimerHelper;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Counters;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.facade.BallFacade;
import com.torlerel.ballui.ui.dialog.HelpPage;
import com.torlerel.ballui.ui.dialog.ItemListPanel;

import java.util.TimerTask;

/** 底部按钮栏 */
public final class HomeMenu extends BaseController implements OnClickListener {

	Animation blinkAnimation;
	private View rootView;
	private View cmcfButton;
	ImageButton secondButton;
	ImageButton thirdButton;

	@Override
	protected void init() {
		rootView = manager.findViewById(R.id.bottom_tab);

		ViewUtils.setClickListenerById(rootView, R.id.back_button, this);
		ViewUtils.setClickListenerById(rootView, R.id.third_button, this);
		ViewUtils.setClickListenerById(rootView, R.id.shop_button, this);
		ViewUtils.setClickListenerById(rootView, R.id.mail_button, this);
		ViewUtils.setClickListenerById(rootView, R.id.quit_button, this);
		ViewUtils.setClickListenerById(rootView, R.id.friend_button, this);
		ViewUtils.setClickListenerById(rootView, R.id.second_button, this);
		ViewUtils.setClickListenerById(rootView, R.id.fourth_button, this);
		ViewUtils.setClickListenerById(rootView, R.id.rank_button, this);
		ViewUtils.setClickListenerById(rootView, R.id.fifth_button, this);
		ViewUtils.setClickListenerById(rootView, R.id.six_button, this);
		ViewUtils.setClickListenerById(rootView, R.id.combat_rank_txt, this);
		ViewUtils.setClickListenerById(rootView, R.id.bag_button, this);

		// The cast checks the view's type even though the field holds it as a plain View.
		cmcfButton = (PressedCmcfButton) rootView.findViewById(R.id.quit_button);
		secondButton = (ImageButton) rootView.findViewById(R.id.second_button);
		thirdButton = (ImageButton) rootView.findViewById(R.id.third_button);

		// Fades fully out over 300 ms and back in, forever: a repeat count of -1 means infinite,
		// and REVERSE plays every other pass backwards.
		blinkAnimation = new AlphaAnimation(1.0F, 0.0F);
		blinkAnimation.setDuration(300L);
		blinkAnimation.setInterpolator(new LinearInterpolator());
		blinkAnimation.setRepeatCount(-1);
		blinkAnimation.setRepeatMode(Animation.REVERSE);

		// The task's run posts any UI work to rootView instead of touching views directly.
		new TimerHelper().start(new ReconnectTask());
	}

	public void startCmcfAnimation() {
		cmcfButton.startAnimation(blinkAnimation);
	}

	/** 清除动画 */
	public void clearCmcfAnimation() {
		// Clearing is posted to the button, so it runs on the UI thread even when called from
		// elsewhere.
		cmcfButton.post(new ClearFirstButtonAnim());
	}

	public void startSecondAnimation() {
		secondButton.startAnimation(blinkAnimation);
	}

	/** 清除动画 */
	public void clearSecondAnimation() {
		secondButton.post(new ClearSecondButtonAnim());
	}

	public void startThirdAnimation() {
		thirdButton.startAnimation(blinkAnimation);
	}

	/** 清除动画 */
	public void clearThirdAnimation() {
		thirdButton.post(new ClearThirdButtonAnim());
	}


	/**
	 * Time of the last confirmed reconnect. It starts at 0, so the first detected disconnect
	 * prompts at once.
	 */
	long lastReconnectTime;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.third_button:
				manager.handleResult(null);
				break;
			case R.id.shop_button:
				manager.showShop();
				break;
			case R.id.quit_button:
				// The footer must be an ItemListPanel, or the cast throws ClassCastException.
				ItemListPanel pageActivity = (ItemListPanel) manager
						.getFooter();
				pageActivity.confirmClose();
				break;
			case R.id.six_button:
				HelpPage helpDialog = new HelpPage();
				helpDialog.loadHelp();
				break;
			case R.id.mail_button:
				manager.unlockScreen();
				break;
			// Does the same as the mail button.
			case R.id.second_button:
				manager.unlockScreen();
				break;
			case R.id.combat_rank_txt:
				manager.onCreate2();
				break;
			case R.id.bag_button:
				manager.onDestroy2();
				break;
			case R.id.friend_button:
				manager.lockScreen();
				break;
			case R.id.rank_button:
				manager.showDefault();
				break;
			case R.id.fourth_button:
				new LoadActivitiesTask().start2();
				break;
			case R.id.fifth_button:
				// Opens a fixed web address in whichever activity handles ACTION_VIEW.
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				intent.setData(Uri.parse("http://g.10086.cn/a/"));
				manager.getContext().startActivity(intent);
				break;
			case R.id.back_button:
				manager.handleBack();
				break;

			default:
				break;
		}
	}

	private class ClearSecondButtonAnim implements Runnable {

		@Override
		public void run() {
			secondButton.clearAnimation();
			// Resets the single animation instance that all three buttons share.
			blinkAnimation.reset();
		}
	}

	private class ClearFirstButtonAnim implements Runnable {

		@Override
		public void run() {
			cmcfButton.clearAnimation();
			blinkAnimation.reset();
		}
	}

	private class ClearThirdButtonAnim implements Runnable {

		@Override
		public void run() {
			thirdButton.clearAnimation();
			blinkAnimation.reset();
		}
	}

	/** 加载活动数据 */
	private class LoadActivitiesTask extends BaseTask {
		private Counters data;

		@Override
		protected void doInBackground() throws ServerException {
			// A fresh Counters object is used on each run: the facade fills it in the background,
			// and onSuccess hands the same object to the manager.
			data = new Counters();

			BallFacade.getInstance().requestSync(GameState.wallet.getUserId(),
					data, this);
		}

		@Override
		protected void onSuccess() {
			manager.updateRoot(data);
		}

		@Override
		protected String getTag() {
			return "加载活动失败";
		}

		@Override
		protected String getTitle() {
			return "加载中...";
		}
	}

	/** 重连定时器 */
	private class ReconnectTask extends TimerTask {
		private ReconnectTask() {
		}

		@Override
		public void run() {
			try {
				if (BallFacade.getInstance().isDisconnected()) {
					// Only the confirm callback updates lastReconnectTime. Until the user
					// confirms, every run that finds the connection down posts another prompt.
					if ((System.currentTimeMillis() - lastReconnectTime) > 60 * 1000L) {
						rootView.post(new ReconnectPrompt());
					}
				}
			} catch (ServerException e) {
				// A failed status check is logged, and run returns normally.
				Log.e("reconnect", "重连失败" + e.getMessage(), e);
			}
		}
	}

	/** 重连提示框 */
	private class ReconnectPrompt implements Runnable {
		@Override
		public void run() {
			manager.showDialog("网络异常，是否重连？", new ReconnectCallback(), null);
		}

		/** 点击确定重连 */
		private class ReconnectCallback implements Callback {
			@Override
			public void onDone() {
				new ReconnectLoginTask().start2();
				// The time is stamped when the login starts, not when it succeeds, so the next
				// prompt waits 60 s whatever the outcome.
				lastReconnectTime = System.currentTimeMillis();
			}
		}
	}

	/** 重新登陆 */
	private class ReconnectLoginTask extends BaseTask {
		int retryMode = 0;

		@Override
		protected void onError(ServerException e) {
			// Only codes 601 and 602 switch to a full login and restart this same task; other
			// codes get no further handling in this method.
			if (e.getErrorCode() == 601 || e.getErrorCode() == 602) {
				// 改为重新登录
				retryMode = 1;
				start2();
			}
		}

		@Override
		protected void doInBackground() throws ServerException {
			// Mode 0 asks the server to acknowledge the existing session. Mode 1 logs in again
			// with the stored account and the password saved in preferences.
			if (retryMode == 0) {
				BallFacade.getInstance().requestLoginAck(this);
			} else {
				BallFacade.getInstance().login(
						GameState.wallet.getAccount(),
						Prefs.getString("torlerel_basketball_password"), this);
			}
		}

		@Override
		protected void onSuccess() {

		}

		@Override
		protected String getTag() {
			// Both the tag and the title follow retryMode, so after a fallback they read as login
			// messages instead of reconnect messages.
			return retryMode == 0 ? "重连失败" : "登入失败";
		}

		@Override
		protected String getTitle() {
			return retryMode == 0 ? "正在重连中..." : "登入中...";
		}
	}
}
