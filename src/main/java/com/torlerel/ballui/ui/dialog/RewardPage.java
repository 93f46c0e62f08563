/*
 * Shows the login reward list with one row per reward group, marking each row as done, current or
 * grayed, and starts a ClaimTask when the light button is tapped. Progress comes from
 * GameState.extra: rows below getExp are marked done, and the flag decides whether the next
 * claimable position is getExp itself or the one after it. ClaimTask sets the flag on success.
 * refresh rebuilds every row from the login reward table each time it runs, then shows the dialog.
 */
package com.torlerel.ballui.ui.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ImageFilters;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Team;
import com.torlerel.ballui.render.CardViews;

import java.util.List;

public final class RewardPage extends BaseDialog implements View.OnClickListener
{
	private View root;
	private LinearLayout container;
	private LinearLayout.LayoutParams rowParams;

	public RewardPage()
	{
		this.root = manager.findView(R.layout.rewards_show);
		this.container = (LinearLayout) root.findViewById(R.id.rewards_container);
		this.root.findViewById(R.id.light).setOnClickListener(this);
		this.rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	}
	
	public void refresh()
	{
		this.container.removeAllViews();
		List packets = ConfigRegistry.loginRewardTable.getAllRewards();
		
		// position of the reward that can be claimed next, wrapping past the last one
		int id = GameState.extra.isFlag() ? GameState.extra.getExp() : GameState.extra.getExp() + 1;
		
		// With 7 rewards, exp 2 and an unset flag give id 3. Exp 7 with an unset flag gives 8,
		// which wraps through (8-1)%7+1 to 1. An empty table skips the wrap.
		if (id > packets.size() && packets.size() > 0)
		{
			id = (id - 1) % packets.size() + 1;
		}
		
		for (int i = 0; i < packets.size(); i++)
		{
			Team group = (Team) packets.get(i);
			
			View row = manager.findView(R.layout.reward_row);
			
			// The three checks run in order, so a later one overrides an earlier one. With id 3
			// and exp 2, rows 0 and 1 show done, row 2 is clear without the done mark, and rows 3
			// onward are grayed. After a wrap to id 1 with exp 7, row 0 loses its done mark and
			// every later row is grayed.
			if (i < GameState.extra.getExp())
			{
				ViewUtils.showById(row, R.id.done);
				ImageFilters.clearBackgroundFilter(row.findViewById(R.id.mark));
			}
			
			if (i == (id - 1))
			{
				ViewUtils.invisibleById(row, R.id.done);
				ImageFilters.clearBackgroundFilter(row.findViewById(R.id.mark));
			}
			
			if (i > (id - 1))
			{	
				ViewUtils.invisibleById(row, R.id.done);
				ImageFilters.grayBackground(row.findViewById(R.id.mark));
			}
			
			String content = GameContext.getController().getContext().getResources().getString(R.string.team_level_title_id_format);
			String value = content.replace("[xxx]", "" + group.getId());
			ViewUtils.setContentById(row, R.id.rounds, value);
			
			LinearLayout bundle = (LinearLayout) row.findViewById(R.id.bundle_row);
			
			for (AssetType asset : (List<AssetType>) group.getMembers())
			{
				// Each reward item is a 30 by 30 scaled icon followed by its count in white
				// 12-size text.
				LinearLayout img = new LinearLayout(manager.getContext());
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (30 * GameContext.textScale), (int) (30 * GameContext.textScale));
			
				ImageView icon = new ImageView(manager.getContext());
				CardViews.setImageValue(icon, asset.getIconRes());
				img.addView(icon, layoutParams);
				
				TextView count = new TextView(manager.getContext());
				count.setTextSize(12);
				count.setGravity(Gravity.CENTER_VERTICAL);
				ViewUtils.setContent(count, asset.getCount());
				count.setTextColor(Color.WHITE);
				img.addView(count);
				
				bundle.addView(img, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			}
			
			View splitter = new View(GameContext.getController().getContext());
			// The same LayoutParams object is reused for every 1-pixel splitter. One splitter goes
			// before each row and one after the last row.
			this.rowParams.height = 1;
			this.rowParams.weight = 1;
			this.container.addView(splitter, this.rowParams);
			
			this.container.addView(row);
		}
		
		View splitter = new View(GameContext.getController().getContext());
		this.rowParams.height = 1;
		this.rowParams.weight = 1;
		this.container.addView(splitter, this.rowParams);
		
		showWithView(root);
	}
	
	@Override
	protected int getButtonId()
	{
		return R.id.close;
	}

	@Override
	public void onClick(View root)
	{
		switch (root.getId())
		{
			case R.id.light:
				
				// A claim starts only while the flag is unset. ClaimTask sets the flag on success,
				// so later taps start nothing.
				if (!GameState.extra.isFlag())
				{
					new ClaimTask(this).start2();
				}
				
				break;
		}
	}
}
