/*
 * Starts the step that follows the current guide step. It reads the chain for guideId from the
 * step table and finds the current step by matching its class simple name to Step_<n>. It then
 * builds the next class by reflection and starts it after 100 ms. At the end of a chain it hides
 * the root.
 */
package com.torlerel.ball.ui.guide;

import android.util.Log;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.config.ConfigTables;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.packet.ArrayData;
import com.torlerel.ball.util.ViewUtils;

final class StepAdvanceRunnable implements Runnable {
	
	final GuideClickListener click;
	
	StepAdvanceRunnable(GuideClickListener click) {
		this.click = click;
	}
	
	@Override
	public final void run() {
		BaseGuide current = click.parent.starter.guide;
		if (current.guideId != 0) {
			try {
				short[] steps = ((ArrayData) ConfigTables.stepTable.getRow(current.guideId)).getValues();
				// For steps {1, 2, 3} and a current class Step_2, the index becomes 1 and Step_3
				// is next; -1 means the name was not found.
				int currentIndex = -1;
				for (int i = 0; i < steps.length; i++) {
					if (("Step_" + steps[i]).equals(current.getClass().getSimpleName())) {
						currentIndex = i;
						break;
					}
				}
				if (currentIndex != -1 && currentIndex != steps.length - 1
						&& steps[currentIndex + 1] != -1) {
					try {
						BaseGuide next = (BaseGuide) Class.forName("com.torlerel.ballui.ui.guide.Step" + current.guideId + ".Step_" + steps[currentIndex + 1]).newInstance();
						next.handler.postDelayed(new GuideStartRunnable(next), 100);
					} catch (Exception ex) {
						Log.e("BaseGuide", "error", ex);
						// If the next step cannot be loaded or built, the guide ends by hiding the
						// root.
						ViewUtils.hide(current.rootLayout);
					}
				} else {
					ViewUtils.hide(current.rootLayout);
					// A chain's last step names the next chain in loadState; that chain starts at its
					// first step.
					if (currentIndex == steps.length - 1 && GameContext.loadState != 0 && GameContext.loadState != current.guideId) {
						try {
							BaseGuide first = (BaseGuide) Class.forName("com.torlerel.ballui.ui.guide.Step" + GameContext.loadState + ".Step_1").newInstance();
							first.handler.postDelayed(new GuideStartRunnable(first), 100);
						} catch (Exception ex) {
							Log.e("BaseGuide", "error", ex);
						}
					}
				}
			} catch (ServerException ex) {
				ex.printStackTrace();
			}
		}
	}
}
