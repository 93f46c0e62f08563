/*
 * Shows the guide root, lets the step build its views through onShow and records the start time.
 * It then posts the click binding, which therefore runs after onShow.
 */
package com.torlerel.ball.ui.guide;

import com.torlerel.ball.util.ViewUtils;

final class GuideStartRunnable implements Runnable {
	
	final BaseGuide guide;
	
	GuideStartRunnable(BaseGuide guide) {
		this.guide = guide;
	}
	
	@Override
	public final void run() {
		ViewUtils.show(guide.rootLayout);
		guide.onShow();
		guide.isClickLogged();
		guide.startTime = System.currentTimeMillis();
		guide.handler.post(new ClickBinderRunnable(this));
	}
}
