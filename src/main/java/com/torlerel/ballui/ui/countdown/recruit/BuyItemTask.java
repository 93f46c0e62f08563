/*
 * Sends a shop purchase for one item id. On success it adds one to that item's entry in the
 * ItemListPanel cache, redraws the list and shows a toast. ItemClickListener starts it with the id
 * of the tapped group.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.data.Point;
import com.torlerel.ballui.facade.BallFacade;

final class BuyItemTask extends BaseTask {
	  final ItemListPanel panel;
	  int itemId;

	  public BuyItemTask(ItemListPanel panel, int itemId) {
		super();
		this.panel = panel;
		this.itemId = itemId;
	}

	@Override
	protected final void doInBackground() throws ServerException {
		BallFacade.getInstance().requestShop(this.itemId, this);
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
		// The cache must hold a Point under itemId; its y value goes up by one, for example from 4
		// to 5.
		Point num = (Point) this.panel.itemCache.get(this.itemId);
		num.setY(num.getY() + 1);
		// Makes the adapter redraw its rows so the new value appears.
		this.panel.adapter.notifyDataSetChanged();
		GameContext.getController().showToast(
				this.panel.context.getResources().getString(2131100340));
	}
}
