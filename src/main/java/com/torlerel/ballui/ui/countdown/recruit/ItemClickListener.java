/*
 * Maps a tapped list row to its group and starts a BuyItemTask for that group's id.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import android.view.View;

import com.torlerel.ballui.data.RoomInfo;

final class ItemClickListener implements View.OnClickListener {

  ItemClickListener(ItemListPanel panel) {
	super();
	this.panel = panel;
  }

  final ItemListPanel panel;

	@Override
	public final void onClick(View v) {
	  // The view's tag is read as an Integer position into the panel's groups list.
	  Integer tag = (Integer) v.getTag();
	  RoomInfo squad = (RoomInfo) this.panel.groups.get(tag);
	  new BuyItemTask(this.panel, squad.getId()).start2();
	}

  }
