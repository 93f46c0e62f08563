/*
 * Hosts six tabbed sub-panels that all draw into one shared container and report back through a
 * single PanelCallback. open hands the status to the recruit options panel, fills every tab's
 * badge through refreshCounts(-1) and then shows tab 0. selectTab empties the container and stops
 * the countdown timer unless tab 3 is chosen. It then shows the matching panel with its info text.
 * Tab buttons, badge labels and the switch cases are paired by index, so index i means the same
 * tab in each.
 */
package com.torlerel.ballui.ui.battle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.ui.guide.TimedStepBase;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.config.EverydayFundRaisingGetTable;
import com.torlerel.ballui.data.Counters;
import com.torlerel.ballui.data.GameConfig;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.UserProfile;
import com.torlerel.ballui.ui.countdown.recruit.CountdownPanel;
import com.torlerel.ballui.ui.countdown.recruit.ItemListPanel;
import com.torlerel.ballui.ui.countdown.recruit.ListItemPanel;
import com.torlerel.ballui.ui.countdown.recruit.RecruitOptionsPanel;
import com.torlerel.ballui.ui.countdown.recruit.RecruitView;
import com.torlerel.ballui.ui.countdown.recruit.RewardPanel;

/**
 * 道具 - 标签页面板
 */
public final class ItemTabPanel extends TimedStepBase implements View.OnClickListener {

	private View rootView;
	private ViewGroup container;
	/**
	 * Shared callback handed to every sub-panel; it is built before them because each constructor
	 * receives it.
	 */
	private EventListener controller;

	private CountdownPanel countdownPanel;
	private RecruitOptionsPanel recruitOptionsPanel;
	private RecruitView recruitView;
	private RewardPanel rewardPanel;
	private ListItemPanel listItemPanel;
	private ItemListPanel itemListPanel;

	private ImageButton[] tabButtons;
	private TextView[] tabLabels;
	private TextView infoText;
	/**
	 * Index of the shown tab, starting at 0; onClick uses it to ignore taps on the tab already
	 * shown.
	 */
	private int currentTab;

	public ItemTabPanel() {
		this.rootView = manager.findView(R.layout.item_tab_panel);
		this.container = (ViewGroup) rootView.findViewById(R.id.container);

		ViewUtils.setClickListenerById(rootView, R.id.close_button, this);

		this.tabButtons = new ImageButton[6];
		this.tabButtons[0] = (ImageButton) rootView.findViewById(R.id.tab1);
		this.tabButtons[1] = (ImageButton) rootView.findViewById(R.id.tab2);
		this.tabButtons[2] = (ImageButton) rootView.findViewById(R.id.tab3);
		this.tabButtons[3] = (ImageButton) rootView.findViewById(R.id.tab4);
		this.tabButtons[4] = (ImageButton) rootView.findViewById(R.id.tab5);
		this.tabButtons[5] = (ImageButton) rootView.findViewById(R.id.tab6);
		for (int i = 0; i < tabButtons.length; i++) {
			ViewUtils.setClickListener(tabButtons[i], this);
		}

		this.tabLabels = new TextView[6];
		this.tabLabels[0] = (TextView) rootView.findViewById(R.id.tab1_text);
		this.tabLabels[1] = (TextView) rootView.findViewById(R.id.tab2_text);
		this.tabLabels[2] = (TextView) rootView.findViewById(R.id.tab3_text);
		this.tabLabels[3] = (TextView) rootView.findViewById(R.id.tab4_text);
		this.tabLabels[4] = (TextView) rootView.findViewById(R.id.tab5_text);
		this.tabLabels[5] = (TextView) rootView.findViewById(R.id.tab6_text);

		this.infoText = (TextView) rootView.findViewById(R.id.text_info);

		// 嵌入面板
		this.controller = new PanelCallback(this);

		this.countdownPanel = new CountdownPanel(controller, container);
		// Loaded after the countdown panel and before the other sub-panels; the recruit tab text
		// in selectTab reads secondSetting and firstSetting from GameConfig.
		GameConfig.loadConfig();
		this.recruitOptionsPanel = new RecruitOptionsPanel(controller, container);
		this.recruitView = new RecruitView(controller, container);
		this.rewardPanel = new RewardPanel(controller, container);
		this.listItemPanel = new ListItemPanel(controller, container);
		this.itemListPanel = new ItemListPanel(controller, container);
	}

	/**
	 * An index of -1 refreshes all six badges, and any other index refreshes only that tab's
	 * badge; a badge shows its number when it is above zero and is made invisible otherwise.
	 */
	void refreshCounts(int index) {
		if (index == -1 || index == 0) {
			if (recruitOptionsPanel.getCount() > 0) {
				ViewUtils.show(tabLabels[0]);
				ViewUtils.setContent(tabLabels[0], recruitOptionsPanel.getCount());
			} else {
				ViewUtils.invisible(tabLabels[0]);
			}
		}

		if (index == -1 || index == 1) {
			EverydayFundRaisingGetTable fundRaisingTable = ConfigRegistry.fundRaisingGetTable;
			UserProfile profile = GameState.wallet;
			// The remaining daily count is the table quantity for the player's position minus the
			// extra level; e.g. 5 minus 3 shows 2, while 5 minus 5 hides the badge.
			int count = fundRaisingTable.getEverydayFundRaisingGet(GameState.player.getPosition()).getQuantity() - GameState.extra.getLevel();

			if (count > 0) {
				ViewUtils.show(tabLabels[1]);
				ViewUtils.setContent(tabLabels[1], count);
			} else {
				ViewUtils.invisible(tabLabels[1]);
			}
		}

		if (index == -1 || index == 2) {
			// Tab 2 shows a fixed 1 as a marker while the daily reward is unclaimed, not a real count.
			if (GameState.extra.isFlag()) {
				ViewUtils.invisible(tabLabels[2]);
			} else {
				ViewUtils.show(tabLabels[2]);
				ViewUtils.setContent(tabLabels[2], (int) 1);
			}
		}

		if (index == -1 || index == 3) {
			if (countdownPanel.remaining() > 0) {
				ViewUtils.show(tabLabels[3]);
				ViewUtils.setContent(tabLabels[3], countdownPanel.remaining());
			} else {
				ViewUtils.invisible(tabLabels[3]);
			}
		}

		if (index == -1 || index == 4) {
			int count = listItemPanel.countAvailable();

			if (count > 0) {
				ViewUtils.show(tabLabels[4]);
				ViewUtils.setContent(tabLabels[4], (int) count);
			} else {
				ViewUtils.invisible(tabLabels[4]);
			}
		}

		if (index == -1 || index == 5) {
			int count = itemListPanel.countCompletedGroups();

			if (count > 0) {
				ViewUtils.show(tabLabels[5]);
				ViewUtils.setContent(tabLabels[5], (int) count);
			} else {
				ViewUtils.invisible(tabLabels[5]);
			}
		}
	}

	void selectTab(int index) {
		this.currentTab = index;

		// Emptied first so that only the newly chosen sub-panel's views remain in the shared
		// container.
		container.removeAllViews();

		// Choosing any tab other than 3 stops the countdown timer; tab 3 calls load instead.
		if (index != 3) {
			countdownPanel.stopTimer();
		}

		switch (index) {
		case 0:
			recruitOptionsPanel.show();
			// Fills the [xxx] placeholder with secondSetting and the [yyy] placeholder with
			// firstSetting divided by 60.
			ViewUtils.setContent(infoText, GameContext.getController().getContext().getResources().getString(R.string.recruit_operation)
					.replace("[xxx]", GameConfig.secondSetting + "").replace("[yyy]", GameConfig.firstSetting / 60 + ""));
			break;
		case 1:
			recruitView.show();
			ViewUtils.setContent(infoText, GameContext.getController().getContext().getResources().getString(R.string.recruit_desc));
			break;
		case 2:
			rewardPanel.reload();
			ViewUtils.setContent(infoText, GameContext.getController().getContext().getResources().getString(R.string.recruit_info));
			break;
		case 3:
			countdownPanel.load();
			ViewUtils.setContent(infoText, GameContext.getController().getContext().getResources().getString(R.string.countdown_info));
			break;
		case 4:
			listItemPanel.show();
			ViewUtils.setContent(infoText, GameContext.getController().getContext().getResources().getString(R.string.list_item_info));
			break;
		case 5:
			itemListPanel.show();
			ViewUtils.setContent(infoText, GameContext.getController().getContext().getResources().getString(R.string.item_list_info));
			break;
		}
	}

	/**
	 * Enters the step and passes the status to the recruit options panel, then counts all badges
	 * and finally shows tab 0, which also sets currentTab to 0.
	 */
	public void open(Counters extraStatus) {
		super.enter();

		this.recruitOptionsPanel.setStatus(extraStatus);

		this.refreshCounts(-1);

		this.selectTab(0);
	}

	@Override
	protected void onPrepare() {
		stepState.setRecyclableBackground(rootView, R.drawable.mask);
		manager.addContent(rootView);
	}

	@Override
	protected void onRelease() {
		// Both timers are stopped before the view is removed, so neither runs after the panel
		// closes.
		recruitOptionsPanel.stopCountdown();
		countdownPanel.stopTimer();
		manager.removeContent(rootView);
	}

	@Override
	protected View getRootView() {
		return rootView;
	}

	// 标签按钮
	@Override
	public void onClick(View v) {
		// A tap on a non-tab view, or on the tab already shown, falls through to the id switch,
		// where only the close button acts.
		int index = ViewUtils.indexOfView(tabButtons, v);

		if (index != -1 && currentTab != index) {
			selectTab(index);
		} else {
			int id = v.getId();
			switch (id) {
			case R.id.close_button:
				manager.handleBack();
				break;
			}
		}

	}
}
