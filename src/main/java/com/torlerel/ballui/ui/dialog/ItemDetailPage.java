/*
 * Full-size dialog that presents one card template: its icon, name, a row of stars, type name, two
 * stat pairs and description, with a blinking hint and a rotating light effect. The constructor
 * inflates the layout and builds the animation and effect once, and showItem refills the views and
 * shows the dialog on each call. A released touch closes the dialog through ItemTouchCloseDialog.
 * cancelDialog stops the effect and the blink, and onDismissed runs the callback passed to the
 * latest showItem call.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.RotatingView;
import com.torlerel.ball.util.SoundManager;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.Rect;
import com.torlerel.ballui.render.CardViews;

public final class ItemDetailPage extends BaseDialog {
	private RotatingView effectView;// 特效
	private Animation blinkAnimation;// 动画
	private View rootView;
	private TextView descriptionText;
	private ImageView iconImage;
	/**
	 * Set by each showItem call and may be null, in which case dismissal runs no extra callback.
	 */
	private Callback dismissCallback;
	private TextView nameText;
	private TextView costText;
	private LinearLayout starContainer;
	private TextView hintText;
	private TextView statOneText;
	private TextView statTwoText;
 

	public ItemDetailPage() {
		// The touch-close dialog calls back into this page's cancelDialog when a touch is
		// released.
		this.dialog = new ItemTouchCloseDialog(this,
				this.manager.getContext());
		this.rootView = GameContext.getController().findView(R.layout.d_card);
		// An alpha of 160 out of 255 leaves the card backdrop partly transparent.
		this.rootView.getBackground().setAlpha(160);
		this.iconImage = (ImageView) this.rootView.findViewById(2131427342);
		this.starContainer = (LinearLayout) this.rootView
				.findViewById(R.id.listStars);
		this.nameText = (TextView) this.rootView.findViewById(2131427343);
		this.descriptionText = (TextView) this.rootView
				.findViewById(R.id.labProfileInfo);
		this.costText = (TextView) this.rootView.findViewById(R.id.labCreatureCost);
		this.hintText = (TextView) this.rootView.findViewById(R.id.labSubTitle);
		// Fades the hint text between 20% and full opacity every 700 ms and reverses forever. It
		// is started in showItem and cleared in cancelDialog.
		this.blinkAnimation = new AlphaAnimation(0.2f, 1.0f);
		this.blinkAnimation.setDuration(700);
		this.blinkAnimation.setRepeatCount(-1);// 播放次数
		this.blinkAnimation.setRepeatMode(Animation.REVERSE);// 重复模式 REVERSE 和 RESTART
		// The rotating light is added once to the star background group at wrap-content size (-2).
		// cancelDialog resets it so each showing starts from the same state.
		this.effectView = new RotatingView(this.rootView.getContext(),
				this.manager.getDrawableById(R.drawable.light), 1, 1);// 动画特效
		ViewGroup.MarginLayoutParams marginLayoutParams1 = new ViewGroup.MarginLayoutParams(-2, -2);
		((ViewGroup) rootView.findViewById(R.id.groupStarBG)).addView(
				this.effectView, marginLayoutParams1);
		this.statOneText = (TextView) this.rootView
				.findViewById(R.id.labStatApDp);
		this.statTwoText = (TextView) this.rootView
				.findViewById(R.id.labStatAAs);
 	}


	public final void showItem(CardTemplate item,
			 Callback dismissCallback) {
		// Each call replaces the callback, so only the latest caller is notified when the dialog
		// is dismissed.
		this.dismissCallback = dismissCallback; 
		this.rootView.requestLayout();
		SoundManager.playSound(R.raw.completeworld);
		this.iconImage.setImageDrawable(this.manager.getDrawableByName(item.getIconName()));
		this.nameText.setText(item.getName());
		// Stars from the previous item are removed before one icon is added per rarity point; for
		// example, rarity 3 adds three stars and rarity 0 leaves the row empty.
		this.starContainer.removeAllViews();// 删除所有star
		for (int i = 0; i < item.getRarity2(); i++) {// star显示
			ImageView starIcon = new ImageView(GameContext.getController().getContext());
			starIcon.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
			starIcon.setImageDrawable(GameContext.getController().getDrawableById(R.drawable.star));
			this.starContainer.addView(starIcon);
		}
		this.descriptionText.setText(item.getTypeName());// 显示卡类型
		// The computeStats result is read as two pairs: left and top go into the first label,
		// right and bottom into the second. For example, left 10 and top 20 display as "10-20".
		Rect rect = CardViews.computeStats(item, null);// 显示属性
		this.statOneText.setText(rect.getLeft() + "-" + rect.getTop());
		this.statTwoText.setText(rect.getRight() + "-" + rect.getBottom());
		// The item's description is shown in the view bound to the cost label.
		this.costText.setText(item.getDescription());
		this.hintText.startAnimation(this.blinkAnimation);
		showWithView(this.rootView);
	} 

	@Override
	protected final int getButtonId() {
		return 0;
	} 

	@Override
	protected final boolean isFullSize() {
		return true;
	} 

	@Override
	public final void cancelDialog() {
		// The base cancel runs first, and then the effect and blinking hint are stopped so that
		// the next showItem starts fresh.
		super.cancelDialog();
		this.effectView.reset();
		this.hintText.clearAnimation();
	} 

	@Override
	protected final void onDismissed() {
		// The caller's callback runs before the base class finishes its dismissal handling.
		if (this.dismissCallback != null) {
			this.dismissCallback.onDone();
		} 
		super.onDismissed();
	} 

}
