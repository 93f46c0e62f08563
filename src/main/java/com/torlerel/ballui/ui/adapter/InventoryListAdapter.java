/*
 * Draws inventory slots itself in getView, reusing recycled rows through a ViewHolder kept in the
 * row tag, so bindItem stays empty. Each row is highlighted if it is the selected position, shows
 * a price or a count, and is filled by CardViews as a player or equipment card.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.adapter.ObjectAdapter;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.data.ItemCategory;
import com.torlerel.ballui.data.ViewHolder;
import com.torlerel.ballui.render.CardViews;

public final class InventoryListAdapter extends ObjectAdapter {

	/**
	 * -1 matches no row, since positions start at 0.
	 */
	private int selectedPosition = -1;

	public final void setSelectedPosition(int value) {
		selectedPosition = value;
		
		// Redraws all rows so the old highlight is cleared as the new one appears.
		this.notifyDataSetChanged();
	}

	public final int getSelectedPosition() {
		return selectedPosition;
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup container) {
		View view = convertView;
		ViewHolder holder;
		if ( view == null ) {
			view = GameContext.getController().findView(this.getLayoutId());
			
			holder = new ViewHolder();
			holder.title = (TextView)view.findViewById(R.id.txt_name);
			holder.icon = (ImageView)view.findViewById(R.id.itm_icon);
			holder.badge = (ImageView)view.findViewById(R.id.img_badge);
			holder.subtitle = (TextView)view.findViewById(R.id.txt_subtitle);
			holder.count = (TextView)view.findViewById(R.id.txt_count);
			holder.price = (TextView)view.findViewById(R.id.txt_value);
			holder.container = (LinearLayout)view.findViewById(R.id.itm_detail);
			
			view.setTag(holder);
		}
		else {
			holder = (ViewHolder) view.getTag();
		}
		
		// Both branches set the background because a recycled row may carry the other state.
		if ( position == selectedPosition ) {
			ViewUtils.setBackground(view.findViewById(R.id.lst_inventory), Integer.valueOf(R.drawable.inve_focus));
		}
		else {
			ViewUtils.setBackground(view.findViewById(R.id.lst_inventory), Integer.valueOf(R.drawable.inve_background));
		}
		
		Slot slot = (Slot) this.getItem(position);
		// A secondary id of 0 shows the count; any other value shows the price instead.
		if (slot.getSecondaryId() == 0) {
			ViewUtils.hide(holder.price);
			ViewUtils.show(holder.count);
		}
		else {
			ViewUtils.hide(holder.count);
			ViewUtils.show(holder.price);
		}
		
		// Players show the subtitle and equipment hides it. A slot of any other category leaves
		// the subtitle and card views as the recycled row had them.
		if ( slot.getCategory() == ItemCategory.PLAYER ) {
			ViewUtils.show(holder.subtitle);
			CardViews.bindPlayerCard(holder, slot);
		}
		
		if ( slot.getCategory() == ItemCategory.EQUIPMENT ) {
			ViewUtils.hide(holder.subtitle);
			CardViews.bindEquipmentCard(holder, slot);
		}

		return view;
	}
	
	@Override
	public final void bindItem(View item, Object data, int position) { }

	@Override
	public final int getLayoutId() {
		return R.layout.list_inventory_row;
	}

}
