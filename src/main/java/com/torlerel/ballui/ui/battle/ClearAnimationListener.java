package com.torlerel.ballui.ui.battle;

import android.view.animation.Animation;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.render.AnimationAdapter;

// Clears and hides the event label when its animation ends, then plays the next event
final class ClearAnimationListener extends AnimationAdapter {
    final MatchPage owner;

    ClearAnimationListener(MatchPage owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        owner.eventLabel.clearAnimation();
        ViewUtils.hide(owner.eventLabel);
        owner.playNextEvent();
    }
}
