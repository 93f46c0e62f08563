/*
 * Builds each cell of a level grid. A cell shows the level title, a row of reward tiles taken from
 * the level's entries, and an indicator button whose state depends on the player's progress. Cells
 * are recycled through a ViewHolder kept in the view tag, so every bind clears and refills the
 * reward row. The button carries its row position as a tag and sends clicks to the listener given
 * to the constructor. setItems2 must supply its level list before a cell for a level at or below
 * the player's position is bound, because getView checks membership in that list.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.adapter.ObjectAdapter;
import com.torlerel.ball.util.ImageFilters;
import com.torlerel.ball.view.ActivityHost;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.IndexedList;

import java.util.List;

public final class LevelAdapter extends ObjectAdapter
{
	/**
	 * Levels that get a grayed, disabled replay button even though they are reached. Membership is
	 * tested with contains on a boxed int level.
	 */
	private List items2;
	/**
	 * Source of inflated views, drawables and resources, taken from GameContext when the adapter
	 * is built.
	 */
	private ActivityHost inflater;
	private View.OnClickListener listener;

	public LevelAdapter(View.OnClickListener listener)
	{
		this.listener = listener;
		this.inflater = GameContext.getController();
	}
	
	@Override
	public void bindItem(View row, Object data, int position) {}

	@Override
	public int getLayoutId() { return 0; }
	
	public void setItems2(List items2)
	{
		this.items2 = items2;
	}
		
	@Override
	public View getView(int position, View view, ViewGroup parent)
	{
		ViewHolder holder;
		// A fresh cell is inflated and its children are looked up only once. The click listener is
		// attached only here, because recycled cells keep it.
		if (view == null)
		{
			view = inflater.findView(R.layout.level_grid_cell);
			holder = new ViewHolder(this);
			holder.title = (TextView) view.findViewById(R.id.level_title);
			holder.rowContainer = (LinearLayout) view.findViewById(R.id.level_items_row);
			holder.button = (ImageButton) view.findViewById(R.id.indicator);
			holder.button.setOnClickListener(this.listener);
			view.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) view.getTag();
		}		

		// The button is re-tagged on every bind because a recycled button may still hold another
		// row's position. The tag lets the listener tell which row was tapped.
		holder.button.setTag(position);
		// Recycled cells still hold the previous level's reward tiles, so those tiles are removed
		// before this level's are added.
		holder.rowContainer.removeAllViews();
		
		IndexedList indexed = (IndexedList) items.get(position);
		// The XXX placeholder in the title format is replaced with the level number; for level 4,
		// XXX becomes 4.
		String text = inflater.getResources().getString(R.string.level_title_format).replace("XXX", "" + indexed.getLevel());
		holder.title.setText(text);
		
		for (AssetType asset : (List<AssetType>) indexed.getEntries())
		{
			LinearLayout row = (LinearLayout) inflater.findView(R.layout.level_item);
			// Each reward tile is 90 units wide, with margins of 10 left and right and 2 top and
			// bottom, all scaled by the text scale. At scale 1.5 the width is 135.
			int width = (int) (90 * GameContext.textScale);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins((int) (10 * GameContext.textScale), (int) (2 * GameContext.textScale), (int) (10 * GameContext.textScale), (int) (2 * GameContext.textScale));
			row.setLayoutParams(layoutParams);
			ImageView icon = (ImageView) row.findViewById(R.id.level_item_imageview);
			TextView itemTitle = (TextView) row.findViewById(R.id.level_item_title);
			
			// Type 1001 shows the recharge icon with the entry's count. Type 1 shows a card looked
			// up by amount in the player table, and type 2 shows equipment from the equipment
			// table. Tiles of any other type are inflated but never added to the row.
			switch (asset.getType())
			{
				case 1001:
					icon.setImageDrawable(inflater.getDrawableById(R.drawable.icon_recharge));
					itemTitle.setText("x" + asset.getCount());
					holder.rowContainer.addView(row);
					break;
				case 1:
					CardTemplate card = ConfigRegistry.playerTable.getRecord(asset.getAmount());
					icon.setImageDrawable(inflater.getDrawableByName(card.getName()));
					itemTitle.setText(card.getName());
					holder.rowContainer.addView(row);
					break;
				case 2:
					Equipment equipment = ConfigRegistry.equipmentTable.getEquipment(asset.getAmount());
					icon.setImageDrawable(inflater.getDrawableByName(equipment.getDesc()));
					itemTitle.setText(equipment.getName());
					holder.rowContainer.addView(row);
					break;
			}
		}
		
		int index = indexed.getLevel();
		int teamId = GameState.player.getPosition();
		
		// A level above the player's position is locked: grayed and disabled. A reached level
		// found in items2 is grayed and disabled with the replay icon, and any other level is
		// enabled. At position 3, level 5 is locked, while level 2 is enabled unless items2 holds
		// 2.
		if (index > teamId)
		{
			ImageFilters.grayBackground(holder.button);
			holder.button.setImageDrawable(inflater.getDrawableById(R.drawable.level_pass));
			holder.button.setEnabled(false);
		}
		else if (items2.contains(indexed.getLevel()))
		{
			ImageFilters.grayBackground(holder.button);
			holder.button.setImageDrawable(inflater.getDrawableById(R.drawable.home_replay));
			holder.button.setEnabled(false);
		}
		else
		{
			// The filter is cleared on purpose, because a recycled button may still carry the gray
			// background from an earlier row.
			ImageFilters.clearBackgroundFilter(holder.button);
			holder.button.setImageDrawable(inflater.getDrawableById(R.drawable.level_pass));
			holder.button.setEnabled(true);
		}
		
		return view;
	}
}
