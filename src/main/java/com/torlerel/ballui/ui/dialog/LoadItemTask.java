/*
 * Fetches one entry's details for ItemDetailView and fills its views. doInBackground passes a
 * fresh ItemSlot indexed by itemId to BallFacade.requestSettle; onSuccess then reads that slot, so
 * it depends on that call having populated it.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemSlot;
import com.torlerel.ballui.data.Rect;
import com.torlerel.ballui.facade.BallFacade;
import com.torlerel.ballui.download.ImageViewTarget;
import com.torlerel.ball.util.ViewUtils;

final class LoadItemTask extends BaseTask {
	private ItemSlot item;
	private int itemId;
	final ItemDetailView owner;

	public LoadItemTask(ItemDetailView owner, int itemId) {
		super();
		this.owner = owner;
		this.itemId = itemId;
	}

	@Override
	protected final void doInBackground() throws ServerException {
		this.item = new ItemSlot();
		this.item.setIndex(this.itemId);
		BallFacade.getInstance().requestSettle(GameState.wallet.getUserId(), this.itemId, this.item,this);
	}

	@Override
	protected final void onSuccess() {
		// Storing the slot on the owner first lets its click handlers use it.
		this.owner.item = this.item;
		ViewUtils.setContent(this.owner.balanceText, GameContext
				.getController().getContext().getResources()
				.getString(2131099987)
				+ (int) this.item.getItem().getPosition());
		ViewUtils.setContent(this.owner.idText, GameContext.getController()
				.getContext().getResources().getString(2131100185)
				+ ":" + this.item.getLabel());

		// The summed stats rect is shown as two ranges, e.g. left 3, top 7, right 10, bottom 14
		// give ...3-7 and ...10-14.
		Rect rect = this.item.getItem().sumStats();
		ViewUtils.setContent(this.owner.levelText, this.owner.manager
				.getResources().getString(2131100208)
				+ rect.getLeft() + "-" + rect.getTop());
		ViewUtils.setContent(this.owner.rangeText, this.owner.manager
				.getResources().getString(2131100209)
				+ rect.getRight() + "-" + rect.getBottom());
		ViewUtils.setContent(this.owner.countText, Integer.valueOf(this.item
				.getCount()));
		// The image is requested by the card name together with an icon name from a random player
		// record.
		new ImageViewTarget(this.item.getItem().getCardName(),
				ConfigRegistry.playerTable.randomRecord().getIconName(), this.owner.imageView);
		// Showing last also triggers refreshButtons through the overridden showWithView.
		this.owner.showWithView(this.owner.rootView);
	}

	@Override
	protected final String getTag() {
		return this.owner.manager.getResources().getString(
				2131100289);
	}

	@Override
	protected final String getTitle() {
		return this.owner.manager.getResources().getString(
				2131100290);
	}
}
