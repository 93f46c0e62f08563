/*
 * Handles a click on the guide's target. Once typing has finished, it closes the current step,
 * empties the root, calls onNext and posts StepAdvanceRunnable.
 */
package com.torlerel.ball.ui.guide;

import android.view.View;

import com.torlerel.ball.ResourceIds2;
import com.torlerel.ball.app.GameContext;

final class GuideClickListener implements View.OnClickListener {
	
	final ClickBinderRunnable parent;
	
	GuideClickListener(ClickBinderRunnable parent) {
		this.parent = parent;
	}
	
	@Override
	public final void onClick(View v) {
		if (parent.starter.guide.idle) {
			// A click that arrives sooner than the minimum interval after the step started only
			// shows an error.
			long interval = System.currentTimeMillis() - parent.starter.guide.startTime;
			if (interval < BaseGuide.getMinClickInterval()) {
				parent.starter.guide.manager.showError(GameContext.getController().getContext().getResources().getString(ResourceIds2.clickTooFast));
			} else {
				if (parent.starter.guide.hintView != null) {
					parent.starter.guide.hintView.clearAnimation();
				}
				parent.starter.guide.cancelDialog();
				parent.starter.guide.rootLayout.removeAllViews();
				parent.starter.guide.onNext();
				if (parent.starter.guide.target != null) {
					parent.starter.guide.target = null;
				}
				// The next step starts from a later handler post, not inside this click callback.
				parent.starter.guide.handler.post(new StepAdvanceRunnable(this));
			}
		}
	}
}
