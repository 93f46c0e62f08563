/*
 * End-of-battle reward dialog. showReward lists reward cells for cards, equipment and gold, shows
 * a victory or failure icon and, for an experience reward, starts LevelTicker. The ticker animates
 * the level label and progress bar over ten steps. baseExp, stepGain, bonus and progressStep are
 * package fields that the ticker reads and advances. cancelDialog removes pending ticks, and
 * onDismissed runs the callback given to showReward and then resumes the manager.
 */
package com.torlerel.ballui.ui.dialog;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Squad;

import java.util.Iterator;
import java.util.List;

public final class LevelRewardPage extends BaseDialog {
	View rootView;
	private LinearLayout rewardContainer;
	private TextView subtitleText;
	/**
	 * Experience value shown on the first animation frame.
	 */
	int baseExp;
	/**
	 * Experience added per animation frame, which is bonus / 10 with the remainder dropped.
	 */
	int stepGain;
	/**
	 * Total experience granted by this reward; the last frame lands exactly on baseExp plus this
	 * value.
	 */
	int bonus;
	/**
	 * Index of the next animation frame, from 0 to 10; LevelTicker stops once it reaches 10.
	 */
	int progressStep;
	private Callback onDismiss;
	TextView levelText;
	/**
	 * A single Runnable instance, so removeCallbacks in cancelDialog can find and drop any pending
	 * post.
	 */
	Runnable levelTicker;
	ProgressBar levelProgress;
	private ImageView statusIcon;
	private Animation blinkAnimation;
	

	public LevelRewardPage() {
		this.dialog = new LevelTouchCloseDialog(this, this.manager.getContext());
		this.rootView = this.manager.findView(R.layout.d_reward);
		this.statusIcon = (ImageView) this.rootView.findViewById(R.id.iconView);
		this.levelProgress = (ProgressBar) this.rootView.findViewById(R.id.proLevel);
		this.levelText = (TextView) this.rootView.findViewById(R.id.labRewardLevel);
		this.levelTicker = new LevelTicker(this);
		this.rewardContainer = (LinearLayout) this.rootView.findViewById(R.id.rewardList);
		this.subtitleText = (TextView) this.rootView.findViewById(R.id.labSubTitle);
		this.blinkAnimation = new AlphaAnimation(0.2f, 1.0f);
		this.blinkAnimation.setDuration(700);
		this.blinkAnimation.setRepeatCount(-1);
		this.blinkAnimation.setRepeatMode(Animation.REVERSE);

	} 

	public final void showReward(Squad squad, Callback onDismiss, List rewards, boolean isVictory) {
		this.onDismiss = onDismiss;
		Bitmap squadIcon = this.manager.loadBitmap(squad.getCardName());
		((ImageView) this.rootView.findViewById(R.id.iconSquad)).setImageBitmap(squadIcon);
		ViewUtils.setContentById(rootView, R.id.labSquadName, squad.getDisplayName());
		((TextView) this.rootView.findViewById(R.id.labRewardExp)).setText("");
		// The counters are reset on every showing, so values from a previous reward never carry
		// into this one.
		progressStep = 0;
		bonus = 0;
		baseExp = 0;
		this.rewardContainer.removeAllViews();
		Iterator iterator = rewards.iterator();
		while (iterator.hasNext()) {
			AssetType asset = (AssetType) iterator.next();
			LinearLayout rewardCell = (LinearLayout) this.manager.findView(R.layout.i_card);// 卡片layout
			// Each cell is 60 units wide with 2-unit margins, both scaled by
			// GameContext.textScale; for example, a scale of 1.5 gives 90 px with 3 px margins.
			LinearLayout.LayoutParams rewardCellParams = new LinearLayout.LayoutParams((int) (60.0F * GameContext.textScale), -2);
			rewardCellParams.setMargins((int) (2.0F * GameContext.textScale), (int) (2.0F * GameContext.textScale), (int) (2.0F * GameContext.textScale), (int) (2.0F * GameContext.textScale));
			rewardCell.setLayoutParams(rewardCellParams);// 卡片样式大小
			ImageView rewardIcon = (ImageView) rewardCell.findViewById(R.id.iconCreature);
			TextView rewardName = (TextView) rewardCell.findViewById(R.id.labCreatureName);
			// A reward type without a case here gets a cell inflated but never added, so it is not
			// shown.
			switch (asset.getType()) {
			case 1:
				// For card and equipment rewards, the amount field holds the record id that is
				// looked up in the config tables.
				CardTemplate card = ConfigRegistry.playerTable.getRecord(asset.getAmount());
				rewardIcon.setImageDrawable(this.manager.getDrawableByName(card.getName()));
				rewardName.setText(card.getName());
				this.rewardContainer.addView(rewardCell);
				break;
			case 2:
				Equipment equip = ConfigRegistry.equipmentTable.getEquipment(asset.getAmount());
				rewardIcon.setImageDrawable(this.manager.getDrawableByName(equip.getDesc()));
				rewardName.setText(equip.getName());
				this.rewardContainer.addView(rewardCell);
				break;
			case 1001:
				rewardIcon.setImageDrawable(this.manager.getDrawableById(R.drawable.gold));
				rewardName.setText("+" + asset.getAmount());
				this.rewardContainer.addView(rewardCell);
				break;
			case 1002:
				// The experience reward adds no cell; it only fills the experience label and
				// starts the bar animation.
				bonus = asset.getAmount();
				((TextView) rootView.findViewById(R.id.labRewardExp)).setText("+" + bonus);
				progressStep = 0;
				// For example, a bonus of 25 with getLevel returning 100 gives stepGain 2 and
				// baseExp 75. If getLevel is below the bonus, baseExp falls back to the getLevel
				// value itself.
				stepGain = bonus / 10;
				baseExp = GameState.player.getLevel() - bonus;
				if (baseExp < 0) {
					baseExp = GameState.player.getLevel();
				}
				// The first frame runs after 100 ms, and LevelTicker reposts itself for each later
				// frame.
				this.rootView.postDelayed(this.levelTicker, 100);
			}
		}

		if (isVictory) {
			this.statusIcon.setImageDrawable(this.manager.getDrawableById(R.drawable.victory));
		} else {
			this.statusIcon.setImageDrawable(this.manager.getDrawableById(R.drawable.fail));
		}
		this.subtitleText.startAnimation(this.blinkAnimation);
		showWithView(this.rootView);
	} 
 

	@Override
	public final void cancelDialog() {
		// Pending ticks are removed before closing, so no frame updates the views after the dialog
		// is cancelled.
		this.rootView.removeCallbacks(this.levelTicker);
		super.cancelDialog();
	}  

	@Override
	protected final int getButtonId() {
		return 0;
	} 

	@Override
	protected final void onDismissed() {
		// The callback is invoked unconditionally, so showReward must be given a non-null one.
		this.onDismiss.onDone();
		this.manager.onResume2();
		super.onDismissed();
	} 

}
