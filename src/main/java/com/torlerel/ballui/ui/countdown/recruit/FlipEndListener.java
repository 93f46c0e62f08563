/*
 * Ends the 600 ms flip started by RecruitOptionsPanel.rotateIcon. It hides the rotated icon,
 * clears counting so any CountdownThread loop stops, sets state hp to 0 and redraws, which returns
 * the panel to option selection.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.render.AnimationAdapter;

// Hides the flip icon, resets the status to idle and refreshes the panel
final class FlipEndListener extends AnimationAdapter {
    final RecruitOptionsPanel panel;
    final ImageView icon;

    FlipEndListener(RecruitOptionsPanel panel, ImageView icon) {
        this.panel = panel;
        this.icon = icon;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ViewUtils.hide(icon);
        panel.counting = false;
        panel.state.setHp((short)0);
        panel.refresh();
    }
}
