/*
 * Binds a GuideClickListener to the guide's highlight if one was set, or to the whole root layout
 * otherwise.
 */
package com.torlerel.ball.ui.guide;

final class ClickBinderRunnable implements Runnable {

	final GuideStartRunnable starter;
	
	ClickBinderRunnable(GuideStartRunnable starter) {
		this.starter = starter;
	}
	
	@Override
	public final void run() {
		if (starter.guide.target == null) {
			starter.guide.target = starter.guide.rootLayout;
		}
		starter.guide.target.setOnClickListener(new GuideClickListener(this));
		return;
	}
}
