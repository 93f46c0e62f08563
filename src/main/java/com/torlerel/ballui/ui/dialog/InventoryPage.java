/*
 * Shows a squad dialog with five position images, per-position stats, and the equipment slots of
 * the selected player. bind tags each position image with its slot, then simulates a tap on the
 * goalkeeper image. That tap makes onClick highlight the image, fill in the player details and
 * stats, and call showSlots, all before the dialog appears. onClick keeps a single highlighted
 * image in selectedSlot and restores the plain border on the previous one. showSlots reads the
 * squad's entry list for the selected card's type and fills up to six slot images.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.ItemCategory;
import com.torlerel.ballui.data.Rect;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.data.Squad;
import com.torlerel.ballui.render.CardViews;

import java.util.List;

public final class InventoryPage extends BaseDialog implements View.OnClickListener
{
	private View root;
	private TextView statsLeft;
	private TextView statsRight;
	/**
	 * Set by bind. onClick and showSlots read its stats and entry lists, so bind must run before
	 * any position image is clicked.
	 */
	private Squad data;
	private ImageView selectedSlot;

	public InventoryPage()
	{
		this.root = manager.findView(R.layout.inventory_show);
		ViewUtils.setContentById(root, R.id.dialog_title, GameContext.getController().getContext().getResources().getString(R.string.squad));
		root.findViewById(R.id.inventory_left_button).setOnClickListener(this);
		root.findViewById(R.id.inventory_right_button).setOnClickListener(this);
		
		statsLeft = (TextView) root.findViewById(R.id.squad_stats_left);
		statsRight = (TextView) root.findViewById(R.id.squad_stats_right);
	}
	
	public void bind(Squad data)
	{
		this.data = data;
		List<Slot> players = (List<Slot>) this.data.getEntries();
		
		for (Slot slot : players)
		{
			CardTemplate item = (CardTemplate) slot.getItem();
			// The card's type picks the position image. Types 0 through 4 map to the five
			// positions, and any other value falls back to the goalkeeper image. A later slot with
			// the same type overwrites the icon and tag set by an earlier one.
			int pos = item.getType();
			ImageView img = null;
			
			switch (pos)
			{
				case 0:
					img = (ImageView) root.findViewById(R.id.gk);
					break;
				case 1:
					img = (ImageView) root.findViewById(R.id.lb);
					break;
				case 2:
					img = (ImageView) root.findViewById(R.id.rb);
					break;
				case 3:
					img = (ImageView) root.findViewById(R.id.cd);
					break;
				case 4:
					img = (ImageView) root.findViewById(R.id.rf);
					break;
				default:
					img = (ImageView) root.findViewById(R.id.gk);
					break;
			}
			
			img.setBackgroundDrawable(manager.getDrawableById(R.drawable.inventory_player_border));
			img.setImageDrawable(manager.getDrawableByName(item.getIconName()));
			img.setTag(slot);
			img.setOnClickListener(this);
		}

		// Clicking the goalkeeper image selects it through onClick. This depends on some slot
		// having tagged that image, because onClick reads the tag.
		ImageView gk = (ImageView) root.findViewById(R.id.gk);
		gk.performClick();
		
		showWithView(root);
	}

	@Override
	protected int getButtonId() {
		
		return R.id.close_button;
	}

	@Override
	public void onClick(View root)
	{
		ImageView view;
		
		switch (root.getId())
		{
			case R.id.gk:
			case R.id.lb:
			case R.id.rb:
			case R.id.cd:
			case R.id.rf:
				// Only the previous highlight is reset, so tapping the image that is already
				// selected leaves it highlighted.
				if (selectedSlot != null && selectedSlot != root)
				{
					selectedSlot.setBackgroundDrawable(manager.getDrawableById(R.drawable.inventory_player_border));
				}
				
				selectedSlot = (ImageView) root;
				selectedSlot.setBackgroundDrawable(manager.getDrawableById(R.drawable.inventory_player_border_selected));
				
				view = (ImageView) root;
				Slot data = (Slot) view.getTag();
				
				// Details, stats and slots update only for player slots; for other categories the
				// click just moves the highlight.
				if (data.getCategory() == ItemCategory.PLAYER)
				{
					CardViews.bindPlayerDetails(this.root, data);
					CardTemplate card = (CardTemplate) data.getItem();
					// Stats are indexed by the card's type and shown as left-top and right-bottom.
					// A rect with left 3, top 5, right 2 and bottom 4 shows 3-5 and 2-4.
					Rect stats = this.data.statsAt(card.getType());
					
					ViewUtils.setContent(statsLeft, stats.getLeft() + "-" + stats.getTop());
					ViewUtils.setContent(statsRight, stats.getRight() + "-" + stats.getBottom());
					
					showSlots((CardTemplate) data.getItem());
				}
				
				break;
		}
	}
	
	private void showSlots(CardTemplate card)
	{
		int pos = card.getType();
		// The entry list is indexed by card type, the same index used for the stats.
		List<Slot> slot = (List<Slot>) data.getEntryLists().get(pos);
		ImageView img = null;

		// i starts at 1 so that it matches the slot image numbers. Entries past the sixth fall to
		// the default case, which reuses slot1's image and sets no placeholder.
		for (int i = 1; i <= slot.size(); i++)
		{
			Slot item = slot.get(i - 1);
			
			// A slot counts as empty unless it holds equipment with a nonzero primary id. An empty
			// slot gets its numbered placeholder; a filled one gets the equipment icon named by
			// its desc.
			boolean slotEmpty = (item.getCategory() != ItemCategory.EQUIPMENT || item.getPrimaryId() == 0);
			
			switch (i)
			{
				case 1:
					img = (ImageView) root.findViewById(R.id.slot1);
					if (slotEmpty) img.setImageDrawable(manager.getDrawableById(R.drawable.slot1));
					break;
				case 2:
					img = (ImageView) root.findViewById(R.id.slot2);
					if (slotEmpty) img.setImageDrawable(manager.getDrawableById(R.drawable.slot2));
					break;
				case 3:
					img = (ImageView) root.findViewById(R.id.slot3);
					if (slotEmpty) img.setImageDrawable(manager.getDrawableById(R.drawable.slot3));
					break;
				case 4:
					img = (ImageView) root.findViewById(R.id.slot4);
					if (slotEmpty) img.setImageDrawable(manager.getDrawableById(R.drawable.slot4));
					break;
				case 5:
					img = (ImageView) root.findViewById(R.id.slot5);
					if (slotEmpty) img.setImageDrawable(manager.getDrawableById(R.drawable.slot5));
					break;
				case 6:
					img = (ImageView) root.findViewById(R.id.slot6);
					if (slotEmpty) img.setImageDrawable(manager.getDrawableById(R.drawable.slot6));
					break;
				default:
					img = (ImageView) root.findViewById(R.id.slot1);
					break;
			}
			
			img.setTag(item);
			
			if (!slotEmpty)
			{
				Equipment equip = ConfigRegistry.equipmentTable.getEquipment(item.getPrimaryId());
				img.setImageDrawable(manager.getDrawableByName(equip.getDesc()));
			}
		}
	}
	
}
