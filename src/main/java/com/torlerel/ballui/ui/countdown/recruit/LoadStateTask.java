/*
 * Silent form of InitStateTask used by CountdownPanel.remaining: it has no tag or title, and its
 * progress hooks are empty. It syncs the tracker and raises event 3 on success without showing the
 * panel.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.data.CooldownTracker;
import com.torlerel.ballui.facade.BallFacade;

final class LoadStateTask extends BaseTask {
  final CountdownPanel panel;

  LoadStateTask(CountdownPanel panel) {
	super();
	this.panel = panel;
  }

  @Override
  protected final void doInBackground() throws ServerException {
    if (this.panel.state == null) {
      this.panel.state = new CooldownTracker();
    }
    BallFacade.getInstance().requestCooldownSync(this.panel.state, this);
  }

  @Override
  protected final String getTag() {
    return null;
  }

  @Override
  protected final String getTitle() {
    return null;
  }

  @Override
  protected final void hideProgress() {
  }

  @Override
  protected final void onError(ServerException reason) {
    // Clearing the tracker makes the next remaining() call start another load.
    this.panel.state = null;
  }

  @Override
  protected final void onSuccess() {
    this.panel.listener.onEvent(3);
  }

  @Override
  protected final void showProgress() {
  }

}
