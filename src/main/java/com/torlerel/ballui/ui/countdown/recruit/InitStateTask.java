/*
 * Creates the CountdownPanel's tracker if it has none, syncs it through the facade, then shows the
 * panel and raises event 3. CountdownPanel.load starts it.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.data.CooldownTracker;
import com.torlerel.ballui.facade.BallFacade;

/**
 * 初始化，加载状态任务。
 */
final class InitStateTask extends BaseTask {

	final CountdownPanel panel;

	InitStateTask(CountdownPanel panel) {
		this.panel = panel;
	}

	@Override
	protected final void doInBackground() throws ServerException {
		// An existing tracker is reused, so the sync updates the same object the panel and its
		// tasks hold.
		if (this.panel.state == null) {
			this.panel.state = new CooldownTracker();
		}
		BallFacade.getInstance().requestCooldownSync(this.panel.state, this);
	}

	@Override
	protected final String getTag() {
		return this.panel.context.getContext().getString(2131099985);
	}

	@Override
	protected final String getTitle() {
		return this.panel.context.getContext()
				.getString(2131099984);
	}

	@Override
	protected final void onSuccess() {
		// show() runs before the event, so the count and timer are live when the listener reacts.
		this.panel.show();
		this.panel.listener.onEvent(3);
	}
}
