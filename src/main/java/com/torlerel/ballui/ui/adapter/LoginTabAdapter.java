/*
 * List adapter for tab rows, each showing a Slot's product icon, label and a count-derived figure,
 * with one row highlighted. InitViewAdapter has initView cache a new row's child views in a
 * LoginTabHolder tag, and has bindItem fill them from getItem(position). setSelectedPosition
 * stores the highlighted index and refreshes the whole list.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.ui.adapter.InitViewAdapter;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.ProductItem;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.download.ImageViewTarget;

public final class LoginTabAdapter extends InitViewAdapter {

    private LoginTabHolder holder;

    /**
     * -1 means no row is highlighted, since positions start at 0.
     */
    private int selectedPosition = -1;

    public final void setSelectedPosition(int position) {
        selectedPosition = position;

        notifyDataSetChanged();
    }

    @Override
    public final void initView(View convertView) {
        holder = new LoginTabHolder();

        holder.titleText = (TextView) convertView.findViewById(R.id.title);
        holder.iconView = (ImageView) convertView.findViewById(R.id.icon);

        holder.priceText = (TextView) convertView.findViewById(R.id.count);

        convertView.setTag(holder);
    }

    @Override
    public final void bindItem(View convertView, Object item, int position) {
        // The holder field is shared scratch state, so it is reloaded from this view's tag rather
        // than trusted from the last initView call.
        holder = (LoginTabHolder) convertView.getTag();

        // The else branch resets the background, so a recycled row does not keep an earlier
        // highlight.
        if (position == selectedPosition) {
            ViewUtils.setBackground(convertView.findViewById(R.id.cricle_bg), Integer.valueOf(R.drawable.tab_item_selected));
        } else {
            ViewUtils.setBackground(convertView.findViewById(R.id.cricle_bg), Integer.valueOf(R.drawable.tab_item_normal));
        }

        Slot product = (Slot) getItem(position);

        ProductItem shopItem = (ProductItem) product.getItem();

        new ImageViewTarget(shopItem.getTitle(), "tab_login",
                holder.iconView);

        ViewUtils.setContent(holder.titleText, shopItem.getLabel());

        // Shows the asset count times ten followed by the suffix; a count of 5 shows 50.
        ViewUtils.setContent(holder.priceText, (shopItem.getAsset().getCount() *10) + "点");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.tab_list_item_layout;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }
}
