package com.torlerel.ballui.ui.dialog;

import android.os.Handler;
import android.view.View;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

/**
 * Waits up to 60 seconds for the SMS code, which SMSReceiver stores in GameContext.errorCode. It
 * closes when the code arrives, when the time runs out or on its button; closing runs the
 * callback.
 */
public final class CountdownDialog extends BaseDialog {
	private View root = manager.findView(R.layout.countdown_dialog);
	private Handler handler = new Handler();
	private Callback callback;
	int seconds = 60;

	private Runnable ticker = new Runnable() {
		@Override
		public void run() {
			if (seconds <= 0 || GameContext.errorCode != 0) {
				cancelDialog();
			} else {
				ViewUtils.setContentById(root, R.id.countdown_text, manager.getResources()
						.getString(R.string.sms_countdown).replace("[xxx]", String.valueOf(seconds)));
				seconds--;
				handler.postDelayed(this, 1000L);
			}
		}
	};

	public CountdownDialog(Callback callback) {
		this.callback = callback;
	}

	@Override
	protected int getButtonId() {
		return R.id.countdown_close;
	}

	public void show() {
		// A code left from an earlier request would end the wait at once.
		GameContext.errorCode = 0;
		handler.post(ticker);
		showWithView(root);
	}

	@Override
	protected void onDismissed() {
		handler.removeCallbacks(ticker);
		if (callback != null) {
			callback.onDone();
		}
	}
}
