/*
 * A controller base that adds only a private Handler bound to the thread that creates it.
 */
package com.torlerel.ball.ui.guide;

import android.os.Handler;

import com.torlerel.ball.ui.BaseController;

public abstract class BaseGuideHost extends BaseController {

	private Handler handler = new Handler();
}
