/*
 * Shows or hides a view together with its progress bar child, and remembers the last state that
 * was requested.
 */
package com.torlerel.ball.ui.guide;

import android.view.View;
import android.widget.ProgressBar;

import com.torlerel.ball.ResourceIds;

public final class ProgressToggle {
	
	private View view;
	private ProgressBar progressBar;
	private boolean visible;
	
	public ProgressToggle(View view) {
		this.view = view;
		// The view must contain a ProgressBar with this id, because show and hide use it directly.
		progressBar = (ProgressBar) view.findViewById(ResourceIds.progressBar);
	}
	
	public final void show() {
		visible = true;
		progressBar.setVisibility(View.VISIBLE);
		this.view.setVisibility(View.VISIBLE);
	}
	
	public final void hide() {
		visible = false;
		progressBar.setVisibility(View.GONE);
		this.view.setVisibility(View.GONE);
	}
	
	/**
	 * This reflects the last show or hide call, not visibility changed elsewhere.
	 */
	public final boolean isVisible() {
		return visible;
	}
}
