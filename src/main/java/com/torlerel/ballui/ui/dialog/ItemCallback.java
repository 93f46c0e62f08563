/*
 * Confirmation callback that, on onDone, starts a RemoveItemTask for the owner's current category.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class ItemCallback implements Callback {
	final ItemDetailView owner;

	ItemCallback(ItemDetailView owner) {
		this.owner = owner;
	}

	@Override
	public final void onDone() {
		new RemoveItemTask(this.owner, this.owner.category).start2();
	}
}
