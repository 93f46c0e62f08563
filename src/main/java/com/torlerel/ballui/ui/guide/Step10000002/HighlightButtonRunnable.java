/*
 * Deferred action that highlights the upgrade page's confirm button through Step_6's static
 * accessor, reading the button only when it runs.
 */
package com.torlerel.ballui.ui.guide.Step10000002;

final class HighlightButtonRunnable implements Runnable {
	final Step_6 step;

	HighlightButtonRunnable(Step_6 step_6) {
		step = step_6;
	}

	@Override
	public final void run() {
		Step_6.highlight(step, step.upgradePage.getConfirmButton());
	}
}
