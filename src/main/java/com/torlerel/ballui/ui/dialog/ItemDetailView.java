/*
 * Dialog showing one entry's details, keyed by category, an id compared with the user's own id.
 * loadItem stores category and starts LoadItemTask, which fills item and the text views and then
 * shows the dialog; showWithView redraws the buttons each time. onClick relies on item having been
 * loaded, and hands favorite changes to AddItemTask or, after a confirmation, to RemoveItemTask
 * via ItemCallback.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.ui.dialog.ConfirmDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.data.ItemSlot;
import com.torlerel.ballui.data.Setting;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.render.CardViews;

public final class ItemDetailView extends BaseDialog implements
		View.OnClickListener {
	private ImageButton buyButton;
	private ImageButton infoButton;
	ImageView imageView;
	private ImageButton favoriteButton;
	private ConfirmDialog dialog2;
	TextView balanceText;
	private ImageButton actionButton2;
	TextView idText;
	TextView levelText;
	TextView rangeText;
	/**
	 * Id of the entry being shown; also the id sent by the add, remove and chat actions.
	 */
	int category;
	/**
	 * Set by LoadItemTask.onSuccess; null until the first load finishes.
	 */
	ItemSlot item;
	TextView countText;
	View rootView = this.manager.findView(
			2130903047);

	public ItemDetailView() {
		ViewUtils.setContentById(this.rootView, 2131427949,
				GameContext.getController().getContext()
						.getResources().getString(2131100282));

		this.balanceText = ((TextView) this.rootView.findViewById(2131427351));
		this.idText = ((TextView) this.rootView.findViewById(2131427352));
		this.levelText = ((TextView) this.rootView.findViewById(2131427353));
		this.rangeText = ((TextView) this.rootView.findViewById(2131427354));
		this.countText = ((TextView) this.rootView.findViewById(2131427355));
		this.imageView = ((ImageView) this.rootView.findViewById(2131427350));
		this.buyButton = ((ImageButton) this.rootView
				.findViewById(2131427356));
		this.buyButton.setOnClickListener(this);

		this.favoriteButton = ((ImageButton) this.rootView
				.findViewById(2131427358));
		this.favoriteButton.setOnClickListener(this);

		this.infoButton = ((ImageButton) this.rootView
				.findViewById(2131427359));
		this.infoButton.setOnClickListener(this);

		this.actionButton2 = ((ImageButton) this.rootView
				.findViewById(2131427360));
		this.actionButton2.setOnClickListener(this);
	}

	public final void loadItem(int inCategory) {
		this.category = inCategory;
		new LoadItemTask(this, this.category).start2();
	}

	/**
	 * For the user's own id, the view 2131427357 is hidden and buyButton shown; for anyone else
	 * the reverse, with the favorite icon chosen by whether GameState already contains this id.
	 */
	final void refreshButtons() {
		if (GameState.wallet.getUserId() == this.category) {
			ViewUtils.goneById(this.rootView,
					2131427357);
			ViewUtils.show(this.buyButton);
		} else {
			ViewUtils.showById(this.rootView,
					2131427357);
			ViewUtils.hide(this.buyButton);
			if (GameState.containsItem(this.category)) {
				CardViews.setImageValue(this.favoriteButton, Integer
						.valueOf(2130838468));
			}

			else
				CardViews.setImageValue(this.favoriteButton, Integer
						.valueOf(2130838458));
		}
	}

	@Override
	protected final void showWithView(View view) {
		super.showWithView(view);
		refreshButtons();
	}

	@Override
	protected final int getButtonId() {
		return 2131427644;
	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
		case 2131427356:
			cancelDialog();
			break;
		case 2131427358:
			// A present entry needs confirmation before RemoveItemTask runs, and no dialog is
			// shown for category 0; an absent one is added at once.
			if (GameState.containsItem(this.category)) {
				if (this.dialog2 == null) {
					this.dialog2 = new ConfirmDialog();
				}
				if (this.category != 0)
					this.dialog2.showWithCallbacks(this.item.getLabel(),
							new ItemCallback(this), null);
			} else {
				new AddItemTask(this, this.category,
						this.item.getLabel()).start2();
			}
			break;
		case 2131427360:
			// The Setting passed to the manager carries the id in min and the label in tag, the
			// same fields ChatFragment reads from a target.
			Setting setting = new Setting();
			setting.setMin(this.category);
			setting.setTag(this.item.getLabel());
			this.manager.handleResult(setting);
			// opening the chat also closes this dialog
			cancelDialog();
			break;
		case 2131427359:
			// The header is updated only when the loaded slot holds an inner item.
			if (this.item.getItem() != null)
				this.manager.updateHeader(this.item.getItem());
			break;
		}
	}
}
