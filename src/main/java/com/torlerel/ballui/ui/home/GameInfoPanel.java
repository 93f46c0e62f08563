/*
 * Drives the home screen's player info area: it binds the avatar, level progress and a counter
 * capped at 100 to views, and opens two dialogs from its buttons. The constructor finds the views,
 * fills them once through refresh and posts a ticker on the root view. The ticker advances the
 * counter on a time interval held in GameState.world and reposts itself about once a second while
 * running is true. refresh reads shared GameState fields, and scheduleRefresh runs it on the UI
 * thread by posting it to the content view.
 */
package com.torlerel.ballui.ui.home;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.BaseController;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.UserProfile;
import com.torlerel.ballui.download.DrawableTarget;
import com.torlerel.ballui.ui.dialog.PurchaseDialog;
import com.torlerel.ballui.ui.dialog.SettingsPanel;
import com.torlerel.ballui.render.TextHelper;

import java.text.DecimalFormat;

/**
 * 游戏信息区
 */
public final class GameInfoPanel extends BaseController {

	private View rootView;

	private ImageButton iconButton;
	private ProgressBar progressBar;

	private View contentView;
	/**
	 * A single runnable that is reposted after every tick, forming a self-rescheduling loop on the
	 * root view.
	 */
	private Runnable tickRunnable = new ProgressTicker();
	private boolean running = false;
	/**
	 * Delay before the next tick: 0 for the constructor's first post, then 1000 ms minus the time
	 * the previous tick took.
	 */
	long tickDelay = 0L;
	/**
	 * Shows the counter as "value/100"; both refresh and the ticker write to it.
	 */
	View scoreView;

	@Override
	protected final void init() {
	}

	public GameInfoPanel(View rootView) {
		this.rootView = rootView;

		ViewUtils.setClickListenerById(rootView, R.id.data_tab,
				new ItemClickListener());

		contentView = rootView.findViewById(R.id.user_profile);

		iconButton = (ImageButton) rootView.findViewById(R.id.icon_button);
		progressBar = (ProgressBar) rootView.findViewById(R.id.level_progress);
		scoreView = contentView.findViewById(R.id.badge);

		helpButton = (ImageButton) rootView.findViewById(R.id.help_button);
		helpButton.setOnClickListener(new OptionClickListener());

		// Fills the views once before the first tick, so they are not blank until a refresh is
		// scheduled.
		refresh(GameState.wallet);
		running = true;
		if (running) {
			// The first tick is posted with tickDelay still 0, so it runs as soon as the queue
			// reaches it.
			rootView.postDelayed(tickRunnable, tickDelay);
		}
	}

	/**
	 * 刷新用户数据
	 */
	final void refresh(UserProfile profile) {
		// A null profile leaves every view unchanged.
		if (profile != null) {
			new DrawableTarget(GameState.player.getCardName(),
					iconButton);

			ViewUtils.setContentById(contentView, R.id.level_name, profile.getName());

			int cur, total, lvl;
			lvl = GameState.player.getPosition();
			// Position is the level. At level 1 the whole level value counts as progress;
			// otherwise the previous level's max is subtracted to get progress within the current
			// level. For example, position 3, level value 250, previous max 200 and current level
			// value 100 give cur 50, the text "50%" and a bar of 50.
			if (lvl == 1) {
				cur = GameState.player.getLevel();
			} else {
				cur = GameState.player.getLevel()
						- ConfigRegistry.levelExpTable
						.getLevelExp((short) (GameState.player.getPosition() - 1))
						.getMaxValue();
			}
			total = ConfigRegistry.levelExpTable.getLevelExp(GameState.player.getPosition())
					.getValue();
			// The text is rounded by DecimalFormat("0"), while the bar truncates by cast, so 66.7
			// shows "67%" but the bar gets 66.
			ViewUtils.setContentById(contentView, R.id.progress, (new DecimalFormat("0"))
					.format(cur * 1.0 / total * 100) + "%");
			progressBar.setProgress((int) (cur * 1.0 / total * 100));

			View counters = contentView.findViewById(R.id.counters);
			UserProfile p = GameState.wallet;
			ViewUtils.setHtmlText(
					counters,
					"#lv_icon#"
							+ StringParser.toLevelTags(GameState.player
									.getPosition()));

			TextHelper.bindCounterLabels(contentView);
			ViewUtils.setContent(scoreView, GameState.world.getValue()+"/100");

		}
	}

	/** 每秒刷新生命值 */
	private class ProgressTicker implements Runnable {
		@Override
		public void run() {
			tickDelay = 1000L;

			long time = System.currentTimeMillis();
			int timeBase = GameState.world.getMinValue();
			int intervalTime = GameState.world.getMaxValue();
			// Seconds left = time base + interval − now, all in seconds. For example, base 1000,
			// interval 300 and now 1290 leave 10 s; at 1300 or later the result is ≤ 0.
			int timeInterval = (int) (timeBase + intervalTime - GameContext.getTime() / 1000L); // s

			// On expiry the counter grows by one only while it is under 100, and the base moves to
			// now. At most one point is added per tick, however far the interval was overrun.
			if (timeInterval <= 0) {// 一次恢复周期到时间
				if (GameState.world.getValue() < 100) {
					GameState.world.increment();
				}

				// 重设时间基准为当前时间
				GameState.world.setMinValue((int) (GameContext.getTime() / 1000L));
			}
			ViewUtils.setContent(scoreView, GameState.world.getValue() + "/100");
			long cost = System.currentTimeMillis() - time;
			// Subtracting this tick's own run time keeps ticks close to a one-second period.
			tickDelay = 1000L - cost;

			resumeTicking();

		}
	}

	/**
	 * 安排刷新数据
	 */
	public void scheduleRefresh() {
		contentView.post(new ProgressUpdater());
	}

	/** 继续定时刷新 */
	public void resumeTicking() {
		if (running) {
			rootView.postDelayed(tickRunnable, tickDelay);
		}
	}

	/** 刷新用户数据任务 */
	private class ProgressUpdater implements Runnable {

		@Override
		public void run() {
			// Holds the wallet's monitor during refresh, so code that locks the same object cannot
			// interleave with it.
			synchronized (GameState.wallet) {
				refresh(GameState.wallet);
			}
		}
	}

	SettingsPanel itemDialog;

	/** 物品数据点击 */
	private class ItemClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {

			// The dialog is created on the first click and reused afterwards.
			if (itemDialog == null) {
				itemDialog = new SettingsPanel();
			}
			itemDialog.refreshToggles();
		}
	}

	private ImageButton helpButton;
	PurchaseDialog optionDialog;

	/** 图标点击 */
	private class OptionClickListener implements OnClickListener {

		@Override
		public void onClick(View paramView) {
			// The dialog is created lazily once and shown again on each later click.
			if (optionDialog == null) {
				optionDialog = new PurchaseDialog();
			}
			optionDialog.show();
		}
	}
}
