/*
 * Sends a load request for the current user. On success it sets the flag on GameState.extra,
 * reloads the RewardPanel and raises event 2. RewardPanel.onClick starts it only while the flag is
 * false.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.facade.BallFacade;

final class EnableTask extends BaseTask {

  EnableTask(RewardPanel panel) {
    this.panel = panel;
  }

  final RewardPanel panel;

  @Override
  protected final void doInBackground() throws ServerException {
    BallFacade.getInstance().load(GameState.wallet.getUserId(), this);
  }

  @Override
  protected final void onSuccess() {
    // The flag is set locally first. reload then starts FetchDataTask, which replaces
    // GameState.extra with freshly queried data before the panel redraws.
    GameState.extra.setFlag(true);

    this.panel.reload();
    this.panel.listener.onEvent(2);
  }

  @Override
  protected final String getTag() {
	  return GameContext.getController().getContext().getResources().getString(2131100250);
  }

  @Override
  protected final String getTitle() {
	  return GameContext.getController().getContext().getResources().getString(2131100251);
  }

}
