/*
 * Handles the end of the typewriter dialog's fade animation. It hides the animated view, looks up
 * the prelude record at the dialog's current index, and starts typing that record's getImagePath
 * string as the visible text.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.animation.Animation;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Reward;
import com.torlerel.ballui.render.AnimationAdapter;

final class DialogAnimationListener extends AnimationAdapter {
    final TypewriterDialog dialog;

    DialogAnimationListener(TypewriterDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        ViewUtils.hide(this.dialog.animatedView);
        Reward reward = ConfigRegistry.preludeTable.getRecord(this.dialog.index);
        // The getImagePath value is used as the text to type here, not as an image; typeText
        // resets the character position and starts a new TypingThread.
        this.dialog.typeText(reward.getImagePath());
    }
}
