/*
 * Last step of RecruitView's flip chain, run when the hint text animation ends. It hides the hint
 * and the effect image, stops the shared gold animation, reports event 1 to the view's listener
 * and rebuilds the view with refreshInfo.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import android.view.animation.Animation;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.render.AnimPresets;
import com.torlerel.ballui.render.AnimationAdapter;

// Stops gold animation and fires completion callback after effect
final class EffectEndListener extends AnimationAdapter {
    final ShowEffectRunnable starter;

    EffectEndListener(ShowEffectRunnable starter) {
        this.starter = starter;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ViewUtils.hide(starter.view.hintText);
        ViewUtils.hide(starter.view.effectImage);
        AnimPresets.goldAnim.stop();
        starter.view.listener.onEvent(1);
        starter.view.refreshInfo();
    }
}
