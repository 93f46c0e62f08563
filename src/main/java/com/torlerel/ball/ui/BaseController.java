/*
 * Abstract base that stores the host activity from GameContext in the public manager field and
 * then runs the subclass's init hook from the constructor.
 */
package com.torlerel.ball.ui;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.view.ActivityHost;

public abstract class BaseController {

	public ActivityHost manager = GameContext.getController();

	public BaseController() {
		super();
		// Field initializers of this class run before this call, so manager is already set inside
		// init, but subclass fields are not yet initialized.
		init();
	}

	/**
	 * Called from the constructor to initialize.
	 */
	protected abstract void init();
}
