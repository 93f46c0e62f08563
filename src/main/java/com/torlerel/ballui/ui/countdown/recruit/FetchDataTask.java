/*
 * Queries the current user's status into a new StatusInfo. On success it installs that object as
 * GameState.extra and shows the RewardPanel. RewardPanel.reload starts it, including after
 * EnableTask succeeds.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.StatusInfo;
import com.torlerel.ballui.facade.BallFacade;

/**
 * 加载数据并显示面板
 */
final class FetchDataTask extends BaseTask {

  FetchDataTask(RewardPanel panel) {
    this.panel = panel;
  }

  final RewardPanel panel;
  private StatusInfo data;

  @Override
  protected final void doInBackground() throws ServerException {
    // A fresh object is used on each run. GameState.extra is assigned only in onSuccess, so a
    // failed query leaves the previous data in place.
    this.data = new StatusInfo();
    BallFacade.getInstance().requestQuery(GameState.wallet.getUserId(), this.data, this);
  }

  @Override
  protected final void onSuccess() {
    // Replaces the shared object that RewardPanel.refresh, EnableTask and ItemUseTask read.
    GameState.extra = this.data;
    this.panel.show();
  }

  @Override
  protected final String getTag() {
	  return GameContext.getController().getContext().getResources().getString(2131100325);
  }

  @Override
  protected final String getTitle() {
	  return GameContext.getController().getContext().getResources().getString(2131100326);
  }

}
