/*
 * Shows each ProfileInfo as a list_icon_row whose single image view gets its background from the
 * profile's name through ViewUtils.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.torlerel.ball.ui.adapter.ObjectAdapter;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.ProfileInfo;

public final class IconListAdapter extends ObjectAdapter {

	@Override
	public final void bindItem(View item, Object data, int position) {
		ProfileInfo profile = (ProfileInfo) data;
		
		// Looked up on every bind, as this adapter keeps no view holder.
		ImageView view = (ImageView) item.findViewById(R.id.imageView1);
		
		ViewUtils.setBackground(view, profile.getName());
	}

	@Override
	public final int getLayoutId() {
		return R.layout.list_icon_row;
	}

}
