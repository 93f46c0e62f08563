/*
 * Draws rank rows itself in getView, reusing recycled rows through a RankViewHolder kept in the
 * row tag, so bindItem does nothing.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.adapter.ObjectAdapter;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Unit;

public final class RankListAdapter extends ObjectAdapter {
	
	@Override
	public final View getView(int position, View convertView, ViewGroup container) {
		View view = convertView;
		RankViewHolder holder;
		if ( view == null ) {
			view = GameContext.getController().findView( this.getLayoutId());
			holder = new RankViewHolder((byte) 0);
			holder.rank = (TextView)view.findViewById(R.id.txt_rank);
			holder.name = (TextView)view.findViewById(R.id.txt_name);
			holder.iconText = (TextView)view.findViewById(R.id.txt_value);
			view.setTag(holder);
		}
		else {
			holder = (RankViewHolder) view.getTag();
		}

		Unit item = (Unit) this.getItem(position);
		
		// The position text wraps the number tags built from getExperience in fixed text and is
		// rendered as HTML.
		ViewUtils.setHtmlText(holder.rank, "第" + StringParser.toNumTags(item.getExperience()) + "名");
		
		// The name is set as plain text, not HTML.
		holder.name.setText(item.getName());
		
		// The level line is the lv_icon token followed by level tags built from getRank, rendered
		// as HTML.
		ViewUtils.setHtmlText(holder.iconText, "#lv_icon#" + StringParser.toLevelTags(item.getRank()));
		
		return view;
	}

	@Override
	public final void bindItem(View item, Object data, int position) {
		//nop
	}

	@Override
	public final int getLayoutId() {
		return R.layout.list_rank_row;
	}

}
