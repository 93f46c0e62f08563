/*
 * Sends a toggle request for the current user. The count passed through onPrepare decides whether
 * success raises GameState.extra's level by one and plays the flip animation on the RecruitView.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.facade.BallFacade;

final class ItemUseTask extends BaseTask {
  private int count;

  ItemUseTask(RecruitView context) {
    this.owner = context;
  }

  final RecruitView owner;

  @Override
  protected final void doInBackground() throws ServerException {
    BallFacade.getInstance().toggle(GameState.wallet.getUserId(), this);
  }

  @Override
  protected final String getTag() {
    return GameContext.getController().getContext().getResources().getString(2131100252);
  }

  @Override
  protected final String getTitle() {
    return GameContext.getController().getContext().getResources().getString(2131100253);
  }

  @Override
  protected final void onPrepare(Object... args) {
    // The first prepare argument must be an Integer; it is unboxed into count.
    this.count = (Integer) args[0];
  }

  @Override
  protected final void onSuccess() {
    // A count of zero or less still sends the request but changes nothing locally.
    if (this.count > 0) {
      GameState.extra.setLevel(GameState.extra.getLevel() + 1);
      this.owner.playFlipAnimation();
    }
  }

}
