/*
 * Lists ItemEntry rows with an icon, a name, a confirm state, and an animated badge when chat
 * history holds an unseen type-2 record for the entry. Records count as seen once HtmlListAdapter
 * binds them. Entries still at level 0 get their level fetched by LoadItemTask, whose success
 * redraws this list.
 */
package com.torlerel.ballui.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.adapter.InitViewAdapter;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemEntry;
import com.torlerel.ballui.data.Setting;
import com.torlerel.ballui.download.ImageViewTarget;

import java.util.List;

public final class ItemListAdapter extends InitViewAdapter {

	/**
	 * Scratch holder reassigned on each call; the row tag keeps the per-row one.
	 */
	private ItemViewHolder holder;

	private int selectedIndex = -1;

	@Override
	public final void initView(View item) {
		holder = new ItemViewHolder(this, (byte) 0);
		holder.icon = (ImageView) item.findViewById(R.id.img_item);
		holder.title = (TextView) item.findViewById(R.id.itm_title);
		holder.subtitle = (TextView) item.findViewById(R.id.itm_subtitle);
		holder.badge = (ImageView) item.findViewById(R.id.itm_new);

		item.setTag(holder);
	}

	@Override
	public final void bindItem(View view, Object data, int position) {
		holder = (ItemViewHolder) view.getTag();

		// Both states are set because rows are recycled.
		if (position == selectedIndex) {
			view.setSelected(true);
		}
		else {			
			view.setSelected(false);
		}
		
		ItemEntry itm = (ItemEntry) data;

		boolean hasNew = false;

		int id = itm.getId();

		// 查找属于该条目、类型为 2 且尚未查看的记录
		for (Setting detail : (List<Setting>) GameState.chatHistory) {
			// Matches records whose getMin equals the entry id. The scan covers the whole history
			// on every bind and stops at the first hit.
			if (detail.getMin() == id && detail.getIndex() == 2
					&& !detail.isEnabled()) {
				hasNew = true;
				break;
			}
		}

		// When the badge is shown, its background must be an AnimationDrawable for the cast that
		// starts it.
		if (hasNew) {
			ViewUtils.show(holder.badge);
			((AnimationDrawable) holder.badge.getBackground()).start();
		} else {
			ViewUtils.invisible(holder.badge);
		}
		
		// Level 0 starts a LoadItemTask that stores the fetched level and redraws; other levels
		// build an ImageViewTarget from the description, with the icon of the level's card until
		// it loads.
		if ( itm.getLevel() == 0 ) {
			// A new task starts on every bind while the level is still 0, so a row rebound before
			// the fetch finishes starts another task.
			new LoadItemTask(this, itm).start2();
		}
		else {
			new ImageViewTarget(itm.getDescription(), 
					ConfigRegistry.playerTable.getRecord(itm.getLevel()).getIconName(), holder.icon);
		}
		
		ViewUtils.setContent(holder.title, itm.getName());
		
		// The subtitle's color and text both follow the entry's own enabled flag, not the flags on
		// the chat records.
		if (itm.isEnabled()) {
			holder.subtitle.setTextColor(Color.YELLOW);
			ViewUtils.setContent(holder.subtitle, GameContext.getController().getContext().
					getResources().getString(R.string.ev_confirm));
		}
		else {
			holder.subtitle.setTextColor(Color.WHITE);
			ViewUtils.setContent(holder.subtitle, GameContext.getController().getContext()
					.getResources().getString(R.string.ev_unconfirmed));
		}
		
	}
	
	@Override
	public final int getLayoutId() {
		return R.layout.list_item_row;
	}

}
