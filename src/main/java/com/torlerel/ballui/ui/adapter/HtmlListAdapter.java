/*
 * Lists chat history records as rows with an icon, a colored bracketed label plus tag, and an HTML
 * subtitle whose image tags become drawables. Binding a row marks its record enabled, which
 * ItemListAdapter reads as seen when deciding its new badge. filterByType rebuilds the list from
 * GameState.chatHistory.
 */
package com.torlerel.ballui.ui.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.adapter.InitViewAdapter;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Setting;
import com.torlerel.ballui.render.CardViews;

import java.util.ArrayList;
import java.util.List;

public final class HtmlListAdapter extends InitViewAdapter {

	/**
	 * Shared scratch holder that each call reassigns; the row's tag keeps the per-row copy.
	 */
	private HtmlViewHolder holder = null;

	public HtmlListAdapter() {
		this.items = new ArrayList();
	}
	
	@Override
	public final void initView(View item) {
		holder = new HtmlViewHolder(this, (byte) 0);
		holder.icon = (ImageView)item.findViewById(R.id.img_icon);
		holder.title = (TextView)item.findViewById(R.id.txt_title);
		holder.subtitle = (TextView)item.findViewById(R.id.txt_detail);
		
		item.setTag(holder);
	}

	@Override
	public final void bindItem(View item, Object data, int position) {
		holder = (HtmlViewHolder) item.getTag();
		
		Setting detail = (Setting) data;
		detail.setEnabled(true);

		CardViews.setImageValue(holder.icon,
				ConfigRegistry.playerTable.getRecord(detail.getStep()).getIconName());
		
		String str = null;
		// Only indexes 1, 4 and 2 set a label and a color. For any other index str stays null,
		// which string concatenation renders as "null".
		if ( detail.getIndex() == 1 ) {
			holder.title.setTextColor(Color.WHITE);				
			str = GameContext.getController().getResources().getString(R.string.tx_log_factory);
		}
		else if ( detail.getIndex() == 4 ) {
			holder.title.setTextColor(Color.MAGENTA);				
			str = GameContext.getController().getResources().getString(R.string.str_sync);
		}
		else if ( detail.getIndex() == 2) {
			holder.title.setTextColor(Color.GREEN);				
			str = GameContext.getController().getResources().getString(R.string.tx_log_received);
		}

		ViewUtils.setContent(holder.title, "[" + str + "]" + detail.getTag());
		
		String html = CardViews.expandImageTags(detail.getLabel());
		holder.subtitle.setText(Html.fromHtml(html, new HtmlImageGetter(this), null));
	}

	@Override
	public final int getLayoutId() {
		return R.layout.list_html_row;
	}
	
	/**
	 * Type 0 keeps every record, and any other value keeps only records whose index matches.
	 * chatHistory must be non-null, as the loop dereferences it.
	 */
	public final void filterByType(short type) {
		this.clearItems();
		for (Setting item : (List<Setting>) GameState.chatHistory) {
			if (item.getIndex() == type || type == 0 ) {
				this.items.add(item);
			}
		}
		this.notifyDataSetChanged();
	}
	
}
