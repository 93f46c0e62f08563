/*
 * Shows a dialog that lists the records of the luck rank table, each with a title, a level range
 * and the loot of its gift package, followed by the player's score. refresh rebuilds every row and
 * then shows the dialog. When the table returns null, the previous rows remain and only the score
 * text is updated. Each record's reward value selects a gift package, and the package's member
 * lists supply the loot cells.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.GroupInfo;
import com.torlerel.ballui.data.Stats;

import java.util.List;

public final class RecordPage extends BaseDialog
{
	private List records;
	private View root;
	private LinearLayout container;
	private TextView summaryView;

	public RecordPage()
	{
		root = manager.findView(R.layout.records);
		ViewUtils.setContentById(this.root, R.id.dialog_title, GameContext.getController().getContext().getResources().getString(R.string.game_records));
		
		container = (LinearLayout) root.findViewById(R.id.records_container);
		summaryView = (TextView) root.findViewById(R.id.records_summary);
	}
	
	@Override
	protected int getButtonId() {
		
		return R.id.close_button;
	}
	@Override
	protected boolean isSmallSize()
	{
		return true;
	}
	
	public void refresh()
	{
		records = ConfigRegistry.luckRankTable.getAllRanks();
		
		if (records != null)
		{
			container.removeAllViews();
			
			for (int i = 0; i < records.size(); i++)
			{
				Stats stats = (Stats) records.get(i);
				GroupInfo summary = ConfigRegistry.giftPackageTable.getGiftPackage(stats.getRewardValue());
				
				LinearLayout row = (LinearLayout) manager.findView(R.layout.stats_row);
				LinearLayout stripe = (LinearLayout) row.findViewById(R.id.records_stripe);
				
				// Even rows get the stripe background and odd rows get none, so rows 0, 2 and 4
				// are striped.
				if ((i % 2) == 0)
				{
					ViewUtils.setBackground(stripe, R.drawable.stats_stripe);
				}
				else
				{
					stripe.setBackgroundDrawable(null);
				}
					
				TextView title = (TextView) row.findViewById(R.id.records_title);
				TextView subTitle = (TextView) row.findViewById(R.id.records_subtitle);
				
				LinearLayout loot = (LinearLayout) row.findViewById(R.id.records_loot);
				
				ViewUtils.setContent(title, summary.getName());
					
				// When max is above min, the [xxx] placeholder becomes min-max, so 3 and 5 give
				// 3-5. Otherwise only min is shown, so 4 and 4 give 4.
				if (stats.getMaxValue() > stats.getMinValue())
				{
					String content = GameContext.getController().getContext().getResources().getString(R.string.team_level_pass_format);
					String value = content.replace("[xxx]", stats.getMinValue() + "-" + stats.getMaxValue());
					ViewUtils.setContent(subTitle, value);
				}
				else
				{
					String content = GameContext.getController().getContext().getResources().getString(R.string.team_level_pass_format);
					String value = content.replace("[xxx]", String.valueOf(stats.getMinValue()));
					ViewUtils.setContent(subTitle, value);
				}
				
				for (int p = 0; p < summary.getMembers().size(); p++)
				{	
					List<AssetType> assets = (List<AssetType>) summary.getMembers().get(p);

					for (AssetType asset : assets)
					{
						ViewGroup entry = (ViewGroup) manager.findView(R.layout.record_loot_cell);
						ImageView lootIcon = (ImageView) entry.findViewById(R.id.icon_drop);
						TextView name = (TextView) entry.findViewById(R.id.color_drop);
						TextView probability = (TextView) entry.findViewById(R.id.probability_drop);
						
						ViewUtils.setBackground(lootIcon, asset.getIconRes());
						ViewGroup.LayoutParams layout = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
						String itemName = "";
						// Type 1 names come from the player table and type 2 names from the
						// equipment table. Any other type leaves the name blank.
						if (asset.getType() == 1)
						{
							CardTemplate card = ConfigRegistry.playerTable.getRecord(asset.getAmount());
							itemName = card.getName();
						}
						else if (asset.getType() == 2)
						{
							Equipment templt = ConfigRegistry.equipmentTable.getEquipment(asset.getAmount());
							itemName = templt.getName();
						}
						
						name.setText(itemName);
						
						String chance = " (一定概率)";
						
						// Values of 10000 or more show no suffix; lower values keep the suffix
						// text.
						if (asset.getValue() >= 10000)
						{
							chance = "";
						}
						
						probability.setText(chance);
						loot.addView(entry, layout);
					}
				}
				
				container.addView(row, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			}
		}
		
		// The score is written even when no records were loaded, and the dialog is shown either
		// way.
		ViewUtils.setContent(summaryView, GameContext.getController().getContext().getResources().getString(R.string.game_score).replace("[xxx]", String.valueOf(GameState.sink.getScore())));
		
		showWithView(root);
	}
}
