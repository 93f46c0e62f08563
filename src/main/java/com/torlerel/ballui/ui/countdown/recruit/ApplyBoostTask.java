/*
 * Sends a boost request for one of the three countdown rows and, once it succeeds, updates the
 * owning CountdownPanel's tracker and views. The request fills an AssetType, and onSuccess looks
 * its amount up in the player table to show an item detail page. The row type picked in
 * CountdownPanel.onClick decides which tracker counter gets reset.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.Dimension;
import com.torlerel.ballui.facade.BallFacade;
import com.torlerel.ballui.ui.dialog.ItemDetailPage;

final class ApplyBoostTask extends BaseTask {
  final CountdownPanel panel;

  /**
   * @param panel 所属面板
   * @param type  按钮类型(1-3)
   */
  public ApplyBoostTask(CountdownPanel panel, int type) {
    super();
    this.panel = panel;
    this.type = type;
  }

  /**
   * Row type 1, 2 or 3, as mapped from the clicked button. Any other value matches no case in
   * onSuccess, so no counter is reset.
   */
  int type;
  /**
   * Created empty in doInBackground, handed to the facade request, then read for its amount in
   * onSuccess.
   */
  AssetType item;

  @Override
  protected final void doInBackground() throws ServerException {
    this.item = new AssetType();
    BallFacade.getInstance().requestProfile(this.type, this.item, this);
  }

  @Override
  protected final String getTag() {
    return this.panel.context.getContext().getString(2131099985);
  }

  @Override
  protected final String getTitle() {
    return this.panel.context.getContext().getString(2131099984);
  }

  @Override
  protected final void onSuccess() {
    // Adding a tick lowers the remaining count, which refreshCount recomputes below as kind minus
    // ticks.
    this.panel.state.addTick();

    Dimension personal = ConfigRegistry.freePlayerTable.getPlayer(this.type);
    switch (this.type) {
      case 1:
        // The configured height is multiplied by 3600. A height of 2 sets the counter to 7200,
        // which updateRow shows as 0天2时0分0秒.
        this.panel.state.setAttemptsLeft(personal.getHeight() * 3600);
        break;
      case 2:
        this.panel.state.setSecondsLeft(personal.getHeight() * 3600);
        break;
      case 3:
        this.panel.state.setRetriesLeft(personal.getHeight() * 3600);
    }

    // Raises event 3, the same event InitStateTask and LoadStateTask send after a tracker sync.
    this.panel.listener.onEvent(3);
    this.panel.refreshCount();
    CardTemplate soul = ConfigRegistry.playerTable.getRecord(this.item.getAmount());
    new ItemDetailPage().showItem(soul, null);
  }
}
