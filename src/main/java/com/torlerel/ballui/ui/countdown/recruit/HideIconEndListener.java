/*
 * Second step of RecruitView's flip chain. When the icon rotation ends, it hides the icon and
 * shows the effect image running the shared gold AnimationDrawable. 600 ms later it posts
 * ShowEffectRunnable to swap in the hint text.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import android.view.animation.Animation;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.render.AnimPresets;
import com.torlerel.ballui.render.AnimationAdapter;

// Hides the flip icon, plays the effect animation and schedules the hint
final class HideIconEndListener extends AnimationAdapter {
    final RecruitView view;

    HideIconEndListener(RecruitView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ViewUtils.hide(view.iconImage);
        ViewUtils.show(view.effectImage);
        view.effectImage.setBackgroundDrawable(AnimPresets.goldAnim);
        AnimPresets.goldAnim.start();
        view.handler.postDelayed(new ShowEffectRunnable(view), 600L);
    }
}
