/*
 * A popup stage with a prepare, show, hide and release lifecycle. enter prepares and then shows.
 * exit hides, recycles the backgrounds held in stepState and releases. show adds the popup only
 * once until hide resets shown, and both methods stamp GameContext.startTime on every call.
 */
package com.torlerel.ball.ui.guide;

import android.view.View;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.BackgroundManager;
import com.torlerel.ball.ui.BaseController;

public abstract class StepBase extends BaseController {

	private boolean shown = false;
	private boolean active = false;
	protected BackgroundManager stepState = new BackgroundManager();

	protected final void init() {}
	
	public final void enter() {
		onPrepare();
		active = true;
		show();
	}

	public final void exit() {
		hide();
		stepState.recycleBackgrounds();
		active = false;
		onRelease();
		// Garbage collection is requested once the stage's backgrounds are recycled.
		System.gc();
	}

	protected abstract void onPrepare();

	protected abstract void onRelease();

	protected abstract View getRootView();

	public void show() {
		GameContext.startTime = System.currentTimeMillis();
		if (!shown) {
			shown = true;
			manager.showPopup(this);
			getRootView().setVisibility(View.VISIBLE);
		}
	}

	public void hide() {
		GameContext.startTime = System.currentTimeMillis();
		shown = false;
		getRootView().setVisibility(View.GONE);
	}

	public final boolean isShown() {
		return shown;
	}

	public final boolean isActive() {
		return active;
	}
}
