/*
 * Player filter dialog with three groups of check boxes, whose ticked positions are held in three
 * Integer sets. bind must be called to show it: it stores the callback and mode, resets the sets
 * for the chosen mode to all ticked, attaches FilterCheckListener to each box and shows the view.
 * FilterCheckListener then edits the sets as boxes change, and CollapseAnimListener swaps the
 * header icons after each slide. Closing hands the sets and the expanded flag to the callback, and
 * the mode decides which sets are passed.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

import java.util.HashSet;
import java.util.Set;

/**
 * 球员筛选对话框
 */
public final class FilterDialog extends BaseDialog implements View.OnClickListener {
	/**
	 * Positions in these arrays are the values stored in the selection sets, so reordering ids
	 * changes what each stored number means.
	 */
	int[] firstGroupIds = { R.id.df_cb_forward_0, R.id.df_cb_midfield_0,
			R.id.df_cb_defense_0, R.id.df_cb_goalkeeper_0, R.id.df_cb_normal_0 };

	final int[] secondGroupIds = { R.id.df_cb_forward_1, R.id.df_cb_midfield_1,
			R.id.df_cb_defense_1, R.id.df_cb_goalkeeper_1, R.id.df_cb_normal_1, };

	/**
	 * Six ids, which matches the loop bound of 6 used for this group in bind.
	 */
	final int[] thirdGroupIds = { R.id.df_cb_img, R.id.df_cb_virttualize,
			R.id.df_cb_text, R.id.df_cb_over, R.id.df_cb_background,
			R.id.df_cb_anti_aliasing, };
	
	private EventListener callback;
	/**
	 * 第一组中被勾选的选项下标
	 */
	Set selectedFirst;
	/**
	 * These hold Integer positions into secondGroupIds and thirdGroupIds. bind replaces them with
	 * new sets only for the groups its mode shows: mode 0 builds the second, mode 1 the third, and
	 * any other mode both.
	 */
	Set selectedSecond;
	Set selectedThird;
	/**
	 * Position of a box in the second or third group that bind would leave as the only ticked,
	 * unclickable box. bind sets it to -1, which takes the all-ticked path.
	 */
	private byte lockedIndex;
	private View rootView;
	private short mode;
	private LinearLayout toggleRow;
	ImageView collapseIcon;
	ImageView expandIcon;
	private CompoundButton.OnCheckedChangeListener checkListener;
	private Animation.AnimationListener animListener;
	private Animation collapseAnim;
	private Animation expandAnim;
	/**
	 * True while the collapse icon is visible. onClick flips it as an animation starts, and
	 * CollapseAnimListener reads it when the animation ends.
	 */
	boolean expanded;

	public FilterDialog() {

		this.rootView = manager.findView(R.layout.filter_dialog);

		(this.rootView.findViewById(R.id.df_tv_close)).setOnClickListener(this);

		((TextView) rootView.findViewById(R.id.dp_tv_title))
				.setText(manager.getResources().getString(R.string.player_search));

		this.toggleRow = ((LinearLayout) this.rootView
				.findViewById(R.id.df_view));

		this.toggleRow.setOnClickListener(this);

		this.collapseIcon = ((ImageView) this.rootView
				.findViewById(R.id.df_iv_put_away));
		this.expandIcon = ((ImageView) this.rootView
				.findViewById(R.id.df_iv_unfold));

		this.checkListener = new FilterCheckListener(this);

		this.animListener = new CollapseAnimListener(this);

		// Slides the icon from 0 to -80 times GameContext.textScale pixels along x over 500 ms,
		// and expandAnim mirrors this to the right. Example: a textScale of 1.5 moves the icon 120
		// pixels left.
		this.collapseAnim = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, 0.0F,
				TranslateAnimation.ABSOLUTE, -80.0F * GameContext.textScale,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0F,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0F);

		this.collapseAnim.setDuration(500L);
		this.collapseAnim.setRepeatCount(0);
		// Both animations share one listener, so the icon swap depends only on the expanded flag,
		// not on which animation finished.
		this.collapseAnim.setAnimationListener(this.animListener);
		this.expandAnim = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, 0,
				TranslateAnimation.ABSOLUTE, 80.0F * GameContext.textScale,
				TranslateAnimation.RELATIVE_TO_SELF, 0,
				TranslateAnimation.RELATIVE_TO_SELF, 0);

		this.expandAnim.setDuration(500L);

		this.expandAnim.setRepeatCount(0);

		this.expandAnim.setAnimationListener(this.animListener);
	}

	// 返回 id 在 ids 中的下标，找不到时返回 -1
	static int indexOf(int id, int[] ids) {
		// Linear scan: a duplicated id would resolve to its first position. Callers treat -1 as
		// "not in this group".
		for (int i = 0; i < ids.length; i++) {
			if (id == ids[i]) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 绑定监听器
	 * 
	 * @param callback
	 *            监听器
	 * @param mode
	 *            模式<br/>
	 *            0：显示第二组<br/>
	 *            1：显示第三组<br/>
	 *            其他：两组都显示<br/>
	 */
	public final void bind(EventListener callback, short mode) {

		int i;

		this.callback = callback;
		this.mode = mode;
		this.lockedIndex = -1;
		ViewUtils.hide(this.expandIcon);
		ViewUtils.show(this.collapseIcon);
		// Each bind starts expanded with the collapse icon showing, whatever state the previous
		// use left behind.
		this.expanded = true;

		// selectedFirst is cleared rather than replaced, so the same set object reaches the
		// callback on every close.
		if (this.selectedFirst == null) {
			this.selectedFirst = new HashSet();
		} else {
			this.selectedFirst.clear();
		}

		// 第一组默认全部勾选
		for (i = 0; i < 5; i++) {

			this.selectedFirst.add(Integer.valueOf(i));

			CheckBox cb = (CheckBox) this.rootView
					.findViewById(this.firstGroupIds[i]);

			// The index is added before setChecked. If a listener left from an earlier bind fires
			// here, it only re-adds a position already in the set.
			cb.setChecked(true);
			cb.setOnCheckedChangeListener(this.checkListener);
		}

		// Mode 0 shows only the player section and the second group. Mode 1 shows only the other
		// section and the third group. Any other value shows both.
		if (this.mode == 0) {
			ViewUtils.goneById(this.rootView, R.id.df_other_inner);
			ViewUtils.showById(this.rootView, R.id.df_player_inner);
			this.selectedSecond = new HashSet();
			for (i = 0; i < 5; i++) {
				CheckBox cb = (CheckBox) this.rootView
						.findViewById(this.secondGroupIds[i]);
				if (this.lockedIndex != -1) {
					if (this.lockedIndex == i) {
						cb.setChecked(true);
						this.selectedSecond.add(Integer.valueOf(i));
					} else {
						cb.setChecked(false);
					}
					cb.setClickable(false);
				} else {
					cb.setChecked(true);
					this.selectedSecond.add(Integer.valueOf(i));
				}
				cb.setOnCheckedChangeListener(this.checkListener);
			}
		} else if (this.mode == 1) {
			ViewUtils.goneById(this.rootView, R.id.df_player_inner);
			ViewUtils.showById(this.rootView, R.id.df_other_inner);
			this.selectedThird = new HashSet();
			for (i = 0; i < 6; i++) {
				CheckBox cb = (CheckBox) this.rootView
						.findViewById(this.thirdGroupIds[i]);
				if (this.lockedIndex != -1) {
					if (this.lockedIndex == i) {
						cb.setChecked(true);
						this.selectedThird.add(Integer.valueOf(i));
					} else {
						cb.setChecked(false);
					}
					cb.setClickable(false);
				} else {
					cb.setChecked(true);
					this.selectedThird.add(Integer.valueOf(i));
				}
				cb.setOnCheckedChangeListener(this.checkListener);
			}
		} else {
			ViewUtils.showById(this.rootView, R.id.df_player_inner);
			ViewUtils.showById(this.rootView, R.id.df_other_inner);
			this.selectedSecond = new HashSet();
			for (i = 0; i < 5; i++) {
				this.selectedSecond.add(Integer.valueOf(i));
				CheckBox cb = (CheckBox) this.rootView
						.findViewById(this.secondGroupIds[i]);

				cb.setChecked(true);
				cb.setOnCheckedChangeListener(this.checkListener);
			}

			this.selectedThird = new HashSet();
			for (i = 0; i < 6; i++) {
				this.selectedThird.add(Integer.valueOf(i));
				CheckBox cb = (CheckBox) this.rootView
						.findViewById(this.thirdGroupIds[i]);

				cb.setChecked(true);
				cb.setOnCheckedChangeListener(this.checkListener);
			}
		}
		// The dialog is shown only after every box has its final tick state and listener.
		showWithView(this.rootView);
	}

	@Override
	protected final int getButtonId() {
		return com.torlerel.ballui.R.id.title_button;
	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
		// 展开或收起
		case R.id.df_view:
			// expanded is flipped as soon as the animation starts; the matching icon swap waits
			// for onAnimationEnd.
			if (this.expanded) {
				this.collapseIcon.startAnimation(this.collapseAnim);
				this.expanded = false;
			} else {
				this.expandIcon.startAnimation(this.expandAnim);
				this.expanded = true;
			}
			break;
		// 关闭对话框
		case R.id.df_tv_close:
			// The dialog is cancelled before the callback runs. The callback receives the live
			// sets held by this dialog.
			cancelDialog();
			if (this.callback != null) {
				// Example: in mode 1 only selectedFirst and selectedThird are sent. selectedSecond
				// may still hold an earlier bind's set or be null, so it is never passed in that
				// mode.
				if (this.mode == 0) {
					this.callback.onEvent(this.selectedFirst,
							this.selectedSecond, this.expanded);
				} else if (this.mode == 1) {
					this.callback.onEvent(this.selectedFirst,
							this.selectedThird, this.expanded);
				} else {
					this.callback.onEvent(this.selectedFirst,
							this.selectedSecond, this.selectedThird,
							this.expanded);
				}
			}
			break;
		}
	}
}
