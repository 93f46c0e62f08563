package com.torlerel.ballui.ui.countdown.recruit;

import android.view.View;

import com.torlerel.ballui.data.IndexedList;

/**
 * Click handler for a player row; it starts a recruit request for the tapped player.
 */
final class PlayerClickListener implements View.OnClickListener {
	final ListItemPanel owner;

	PlayerClickListener(ListItemPanel carouselGridPanel2) {
		owner = carouselGridPanel2;
	}

	@Override
	public final void onClick(View v) {
		// The tag must be an Integer row position into owner.items, or this cast fails.
		int index = (Integer) v.getTag();
		IndexedList t = (IndexedList) owner.items.get(index);
		// The request is sent the item's own getLevel(), not the row position.
		new RecruitTask2(owner, t.getLevel()).start2();
	}
}
