/*
 * Each callback is empty, so any event a subclass leaves unoverridden, such as a repeat, passes
 * with no effect.
 */
package com.torlerel.ballui.render;

import android.view.animation.Animation;

/**
 * 动画监听适配器, 子类只重写需要的回调
 */
public abstract class AnimationAdapter implements Animation.AnimationListener {
	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
