/*
 * Base for UI actions that call the server. start2 shows a progress title, arms a timeout of
 * serverTimeout milliseconds and runs doInBackground on a new thread. The result returns to the UI
 * thread through mainHandler as a UiPostRunnable, posted by InvokeRunnable, by TimeoutTask, or by
 * onEvent when a network reply arrives. UiPostRunnable then calls onSuccess or onError and hides
 * the progress.
 */
package com.torlerel.ball.task;

import android.os.Handler;
import android.util.Log;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.util.TimerHelper;
import com.torlerel.ball.view.ActivityHost;

public abstract class BaseTask implements EventListener {

	protected ActivityHost host;

	/**
	 * Handler() binds to the Looper of the constructing thread, so posted results run on that
	 * thread, and that thread needs a Looper.
	 */
	public Handler mainHandler = new Handler();
	TimerHelper scheduler = new TimerHelper();

	public BaseTask() {
		super();
		this.host = GameContext.getController();
	}

	public void start2() {
		showProgress();

		scheduler.startDelayed(new TimeoutTask(this), GameContext
				.getConfigInt("serverTimeout"));

		new Thread(new InvokeRunnable(this)).start();
	}

	protected void showProgress() {
		GameContext.getController().getHeader().showText(this.getTitle());
	}

	protected void onPrepare(Object... args) {
	}

	protected abstract String getTag();

	protected abstract String getTitle();

	protected void hideProgress() {
		GameContext.getController().getHeader().cancelDialog();
	}

	protected void onError(ServerException error) {
		Log.e("Invoker fail", Log.getStackTraceString(error));
		GameContext.getController().showToast(
				this.getTag() + " : " + error.getErrorMessage());
	}

	/**
	 * Returns false by default, which leaves success to arrive through onEvent.
	 */
	protected boolean shouldPostSuccess() {
		return false;
	}

	protected abstract void doInBackground() throws ServerException;

	protected abstract void onSuccess();

	@Override
	public final void onEvent(Object... object) {
		// A ServerException as the first argument means an error. Other arguments go to onPrepare
		// before success is posted, and no arguments means plain success.
		if (object.length > 0) {
			if (object[0] instanceof ServerException) {
				ServerException e = (ServerException) object[0];
				mainHandler.post(new UiPostRunnable(this).withError(e));
			} else {
				this.onPrepare(object);
				mainHandler.post(new UiPostRunnable(this));
			}
		} else {
			mainHandler.post(new UiPostRunnable(this));
		}
	}

}
