/*
 * Same deferred confirm-button highlight as HighlightButtonRunnable, but bound to Step_4 and its
 * upgrade page.
 */
package com.torlerel.ballui.ui.guide.Step10000002;

final class HighlightRunnable implements Runnable {
	final Step_4 step;

	HighlightRunnable(Step_4 step_4) {
		step = step_4;
	}

	@Override
	public final void run() {
		Step_4.highlight(step, step.upgradePage.getConfirmButton());
	}
}
