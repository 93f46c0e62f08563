/*
 * Third step of RecruitView's flip chain, posted 600 ms after the gold effect starts. It hides the
 * effect image, shows the hint text and plays an AnimationSet loaded from resources, and the end
 * of that animation runs EffectEndListener.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import com.torlerel.ball.util.ViewUtils;

// Swaps the effect image for the animated hint text
final class ShowEffectRunnable implements Runnable {
    final RecruitView view;

    ShowEffectRunnable(RecruitView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ViewUtils.hide(view.effectImage);
        ViewUtils.show(view.hintText);
        AnimationSet set = (AnimationSet) AnimationUtils.loadAnimation(view.dialog.getContext(), 0x7f040000);
        view.hintText.startAnimation(set);
        set.setAnimationListener(new EffectEndListener(this));
    }
}
