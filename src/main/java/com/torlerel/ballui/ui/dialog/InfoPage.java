/*
 * Shows the info layout as a full-size dialog. The view is inflated once in the constructor,
 * reused by every show call, and closed by the info close button.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ballui.R;

public final class InfoPage extends BaseDialog {

	private View view;

	public InfoPage() {

		view = manager.findView(R.layout.info);
	}

	public void show() {

		showWithView(view);
	}

	@Override
	protected int getButtonId() {

		return R.id.info_close_button;
	}
	@Override
	protected boolean isFullSize()
	{
		return true;
	}
}
