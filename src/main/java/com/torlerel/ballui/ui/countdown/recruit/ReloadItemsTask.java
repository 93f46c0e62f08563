/*
 * Reloads itemCache with the same heartbeat call as LoadItemsTask, but with no progress UI and no
 * callback. Success passes the counts to the adapter and raises event 5 if a listener is set.
 * Error resets the cache to null. countCompletedGroups starts it.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.facade.BallFacade;

import java.util.HashMap;

final class ReloadItemsTask extends BaseTask {
  final ItemListPanel panel;

  ReloadItemsTask(ItemListPanel panel) {
	super();
	this.panel = panel;
  }

  @Override
  protected final void doInBackground() throws ServerException {
	if (this.panel.itemCache == null) {
	  this.panel.itemCache = new HashMap();
	}
	BallFacade.getInstance().heartbeat(this.panel.itemCache, this);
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
  protected final void onError(ServerException error) {
	this.panel.itemCache = null;
  }

  @Override
  protected final void onSuccess() {
	this.panel.adapter.setOwnedCounts(this.panel.itemCache);
	// The listener is optional here, unlike in the other tasks that call it.
	if (this.panel.listener != null) {
	  this.panel.listener.onEvent(5);
	}
  }

  @Override
  protected final void showProgress() {
  }

}
