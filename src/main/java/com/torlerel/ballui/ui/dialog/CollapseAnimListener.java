/*
 * Swaps the filter dialog's expand and collapse icons when a slide animation ends. It reads the
 * owner's expanded flag, which onClick has already flipped when the animation started.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.animation.Animation;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.render.AnimationAdapter;

final class CollapseAnimListener extends AnimationAdapter {
	@Override
	public final void onAnimationEnd(Animation animation) {
		if (this.owner.expanded) {
			ViewUtils.hide(this.owner.expandIcon);
			ViewUtils.show(this.owner.collapseIcon);
		} else {
			ViewUtils.hide(this.owner.collapseIcon);
			ViewUtils.show(this.owner.expandIcon);
		}
	}

	CollapseAnimListener(FilterDialog paramFilterDialog) {
		this.owner = paramFilterDialog;
	}

	final FilterDialog owner;
}
