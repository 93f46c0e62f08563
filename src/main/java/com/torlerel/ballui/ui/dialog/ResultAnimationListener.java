/*
 * Drives the stat reveal in ResultDialog each time a fade-in ends. Equipment finishes after its
 * single cell. Other categories reveal cellIds one at a time, and once the last one ends the
 * dialog is marked finished and the tap hint starts blinking.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.animation.Animation;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.data.ItemCategory;
import com.torlerel.ballui.render.AnimationAdapter;

class ResultAnimationListener extends AnimationAdapter {

    final ResultDialog resultDialog;

    ResultAnimationListener(ResultDialog resultDialog) {
        super();
        this.resultDialog = resultDialog;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // cellIndex now points at the next cell to show.
        resultDialog.cellIndex = resultDialog.cellIndex + 1;
        if (resultDialog.unitType == ItemCategory.EQUIPMENT) {
            resultDialog.finished = true;
            ViewUtils.show(resultDialog.tapHint);
            resultDialog.tapHint.startAnimation(resultDialog.blinkAnimation);
        } else if (resultDialog.cellIndex >= resultDialog.cellIds.length) {
            resultDialog.finished = true;
            ViewUtils.show(resultDialog.tapHint);
            resultDialog.tapHint.startAnimation(resultDialog.blinkAnimation);
        } else {
            View view = resultDialog.root.findViewById(resultDialog.cellIds[resultDialog.cellIndex]);
            ViewUtils.show(view);
            resultDialog.root.findViewById(resultDialog.cellIds[resultDialog.cellIndex - 1]).clearAnimation();
            resultDialog.root.findViewById(resultDialog.cellIds[resultDialog.cellIndex])
                    .startAnimation(resultDialog.fadeInAnimation);
        }
    }
}
