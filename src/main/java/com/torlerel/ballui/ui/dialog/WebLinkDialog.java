package com.torlerel.ballui.ui.dialog;

import android.view.View;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

/**
 * Message dialog for download and update failures. Its text view links web addresses, so the
 * website named in the message can be opened.
 */
public final class WebLinkDialog extends BaseDialog {
	private View root;

	public WebLinkDialog(String message) {
		root = manager.findView(R.layout.web_link_dialog);
		ViewUtils.setContentById(root, R.id.web_link_text, message);
	}

	@Override
	protected int getButtonId() {
		return R.id.web_link_close;
	}

	public void show() {
		showWithView(root);
	}
}
