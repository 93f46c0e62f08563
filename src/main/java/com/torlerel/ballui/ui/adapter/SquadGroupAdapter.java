/*
 * Adapter for a horizontal list of squads, each row showing the squad's member cards separated by
 * lines, then a reward icon and an action button. getView looks up the squad in items, takes a
 * used figure from ownedCounts to show remaining capacity, and grays out members not found in
 * GameState.itemTable. The reward and button are grayed when any member is missing or no capacity
 * remains. One shared click listener is attached per new row, and the button's tag is set to the
 * row position on each bind.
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
import com.torlerel.ballui.data.Point;
import com.torlerel.ballui.data.RoomInfo;
import com.torlerel.ballui.data.Slot;

import java.util.HashMap;
import java.util.List;

/**
 * Adapter for the horizontal squad layout.
 * Shows each squad's members followed by its reward.
 */

public final class SquadGroupAdapter extends ObjectAdapter {

    private View.OnClickListener clickListener;
    /**
     * Taken from GameContext once at construction and used for inflating views and for drawables
     * and strings.
     */
    private ActivityHost context;
    /**
     * Values are Point objects; getView subtracts a point's Y from the squad capacity, and
     * setOwnedCounts must run before getView, which reads this map without a null check.
     */
    private HashMap ownedCounts; // keyed by group id

    public SquadGroupAdapter(View.OnClickListener listener) {
        this.clickListener = listener;
        context = GameContext.getController();
    }

    @Override
    public final void bindItem(View convertView, Object item, int position) {
    }

    public final void setOwnedCounts(HashMap p_ownedCounts) {
        ownedCounts = p_ownedCounts;
    }

    /**
     * Returns 0 because getView inflates squad_group_item directly instead of using a layout id.
     */
    @Override
    public final int getLayoutId() {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SquadGroupHolder holder;
        if (convertView == null) {
            convertView = context.findView(R.layout.squad_group_item);
            holder = new SquadGroupHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.teamtitle);
            holder.itemsContainer = (LinearLayout) convertView.findViewById(R.id.global_item);
            holder.actionButton = (ImageButton) convertView.findViewById(R.id.buysquadbtn);
            // Attached only when a row is created; the same listener serves every row.
            holder.actionButton.setOnClickListener(clickListener);

            convertView.setTag(holder);
        } else {
            holder = (SquadGroupHolder) convertView.getTag();
        }

        // Refreshed on every bind because a recycled row may now show another position.
        holder.actionButton.setTag(Integer.valueOf(position));

        // The previous squad's cards are removed before rebuilding this row.
        holder.itemsContainer.removeAllViews();

        RoomInfo team = (RoomInfo) items.get(position);

        String title = context.getResources().getString(R.string.teaminfo_format);

        // A squad missing from the map counts as Y 0. Capacity 5 with Y 2 shows (3/5) after the
        // title; with no entry it shows (5/5).
        Point teamInfo = (Point) ownedCounts.get(team.getId());

        int capacity = team.getCapacity();
        int y = teamInfo != null ? teamInfo.getY() : 0;

        holder.titleText.setText(title + "(" + (capacity - y) + "/" + capacity + ")");

        // Cards are 90 units wide scaled by GameContext.textScale, with margins of 1 and 2 scaled
        // the same way, and the int cast truncates. A scale of 1.5 gives width 135 with side
        // margins 1 and top and bottom margins 3.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (90 * GameContext.textScale),
                LinearLayout.LayoutParams.WRAP_CONTENT);

        lp.setMargins((int) (1 * GameContext.textScale), (int) (2 * GameContext.textScale), (int) (1 * GameContext.textScale),
                (int) (2 * GameContext.textScale));

        // Becomes false as soon as one member is not owned, which later grays the reward and
        // button.
        boolean teamMarkStatus = true;

        List members = team.getPlayers();

        for (int j = 0; j < members.size(); j++) {
            AssetType item = (AssetType) members.get(j);

            // A separator line goes before every member except the first.
            if (j > 0) {
                ImageView line = new ImageView(context.getContext());

                line.setImageDrawable(context.getDrawableById(R.drawable.line));

                holder.itemsContainer.addView(line);
            }

            LinearLayout itemView = (LinearLayout) context.findView(R.layout.squad_icon_item);
            itemView.setLayoutParams(lp);

            ImageView itemImage = (ImageView) itemView.findViewById(R.id.item_image);
            TextView itemText = (TextView) itemView.findViewById(R.id.item_text);

            // Only type 1 players and type 2 equipment get a card added; other types still go
            // through the owned check below.
            switch (item.getType()) {
                case 1:
                    CardTemplate player = ConfigRegistry.playerTable.getRecord(item.getAmount());

                    itemImage.setImageDrawable(context.getDrawableByName(player.getName()));

                    itemText.setText(player.getLabel());

                    holder.itemsContainer.addView(itemView);

                    break;

                case 2:
                    Equipment qipei = ConfigRegistry.equipmentTable.getEquipment(item.getAmount());

                    itemImage.setImageDrawable(context.getDrawableByName(qipei.getDesc()));

                    itemText.setText(qipei.getLabel());

                    holder.itemsContainer.addView(itemView);

                    break;

                default:
                    break;
            }

            // Members whose amount matches no item's primary id get gray background and image
            // filters; owned ones have both filters cleared.
            if (!isOwned(item)) {
                teamMarkStatus = false;

                ImageFilters.grayBackground(itemImage);

                ImageFilters.grayImage(itemImage);
            } else {
                ImageFilters.clearBackgroundFilter(itemImage);

                ImageFilters.clearImageFilter(itemImage);
            }
        }

        // A different line image separates the members from the reward.
        ImageView line = new ImageView(context.getContext());

        line.setImageDrawable(context.getDrawableById(R.drawable.y_line));

        holder.itemsContainer.addView(line);

        // The reward always uses the gold icon, labelled with the count of the squad's mode asset.
        AssetType reward = team.getMode();

        LinearLayout rewardView = (LinearLayout) context.findView(R.layout.squad_icon_item);
        rewardView.setLayoutParams(lp);

        ImageView rewardImage = (ImageView) rewardView.findViewById(R.id.item_image);
        TextView rewardText = (TextView) rewardView.findViewById(R.id.item_text);

        rewardImage.setImageDrawable(context.getDrawableById(R.drawable.mig_gold));

        rewardText.setText(reward.getCount() + "");

        holder.itemsContainer.addView(rewardView);

        // Capacity 5 with Y 5 leaves 0, so the reward and button are grayed even when every member
        // is owned.
        if (!teamMarkStatus || (capacity - y) == 0) {
            ImageFilters.grayBackground(rewardImage);

            ImageFilters.grayImage(rewardImage);

            ImageFilters.grayBackground(holder.actionButton);
        } else {
            ImageFilters.clearBackgroundFilter(rewardImage);

            ImageFilters.clearImageFilter(rewardImage);

            ImageFilters.clearBackgroundFilter(holder.actionButton);
        }

        return convertView;
    }

    /**
     * Scans every item in GameState.itemTable, comparing its primary id to the asset's amount, and
     * returns true at the first match; the cost grows with the table size for each member checked.
     */
    private static boolean isOwned(AssetType item) {
        for (Slot gameItem : (List<Slot>) GameState.itemTable.getMembers()) {
            if (gameItem.getPrimaryId() == item.getAmount()) {
                return true;
            }
        }

        return false;
    }
}
