/*
 * Sends a purchase-related server request for a quest in the background, then updates local state
 * and shows the rewards. The type code picks the request: 0 asks by quest id and adds the quest to
 * the inventory once it succeeds; 2 sends the mission's first requirement; any other value sends
 * nothing.
 */
package com.torlerel.ballui.startup;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Quest;
import com.torlerel.ballui.facade.BallFacade;
import com.torlerel.ballui.ui.dialog.ItemPage;

public final class PurchaseTask extends BaseTask
{
  private Callback callback;
  private Quest item;
  private String message;
  private String title;
  private byte type;

  public PurchaseTask(Quest quest, byte type, String title, String message, Callback callback)
  {
    this.item = quest;
    this.type = type;
    this.title = title;
    this.message = message;
    this.callback = callback;
  }

  protected final void doInBackground()
    throws ServerException
  {
    if (this.type == 0)
      BallFacade.getInstance().requestSize(GameState.wallet.getUserId(), this.item.getId(), this);
    // Needs at least one mission requirement; the amount is narrowed to short, so values outside
    // that range wrap.
    if (this.type == 2)
      BallFacade.getInstance().updateSlot(GameState.wallet.getUserId(), (short)((AssetType)this.item.getMission().getRequirements().get(0)).getAmount(), ((AssetType)this.item.getMission().getRequirements().get(0)).getCount());
  }

  /**
   * The constructor's title becomes the base task's tag, and its message becomes the base task's
   * title.
   */
  protected final String getTag()
  {
    return this.title;
  }

  protected final String getTitle()
  {
    return this.message;
  }

  protected final void onSuccess()
  {
    if (this.type == 0)
      GameState.inventory.addQuest(this.item);
    // The rewards page appears only when a callback was given, and only after that callback has
    // run.
    if (this.callback != null)
    {
      this.callback.onDone();
      new ItemPage().showItems(this.item.getMission().getRewards(), GameContext.getController().getResources().getString(2131099967));
    }
  }
}
