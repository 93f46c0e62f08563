/*
 * List adapter for card rows with a radio button in single-selection mode, check boxes in
 * multiple-selection mode and neither otherwise. Single mode keeps one selectedPosition. Multiple
 * mode keeps a set of selected ids, capped at ten and created when setSelectionMode first switches
 * to mode 1. getView reads this state for each row's controls, chooses count or price by the
 * item's secondary id, and hands player and equipment items to CardViews.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.adapter.ObjectAdapter;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.ItemCategory;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.data.ViewHolder;
import com.torlerel.ballui.render.CardViews;

import java.util.HashSet;
import java.util.Set;

public final class SelectableListAdapter extends ObjectAdapter {

    /**
     * Any other value hides both selection controls in getView.
     */
    private short selectionMode = 0; // 0: Single, 1: Multiple

    private int selectedPosition = -1;

    /**
     * Created only in multiple mode; stays null until setSelectionMode(1) runs.
     */
    private Set selectedIds;

    public final void setSelectionMode(short mode) {
        selectionMode = mode;

        // The set is kept when switching back to single mode, so earlier picks return if mode 1 is
        // set again.
        if (selectionMode == 1 && selectedIds == null) {
            selectedIds = new HashSet();
        }
    }

    /**
     * In single mode, records id as the selection and returns true. In multiple mode, a held id is
     * removed; a new id is added only while fewer than ten are held, and false means the cap
     * blocked the add. With ten ids held, a new id returns false but a held one is still removed.
     * Other modes change nothing and return true.
     */
    public final boolean toggleSelection(int id) {
        if (selectionMode == 0) {
            selectedPosition = id;
        } else if (selectionMode == 1) {
            boolean canSelect = true;

            // Set has no int overload, so the id is boxed to Integer for both contains and remove
            // and matched by value.
            if (selectedIds.contains(id)) {
                selectedIds.remove(id);

                canSelect = true;
            } else {
                if (selectedIds.size() >= 10) {
                    canSelect = false;
                } else {
                    selectedIds.add(id);

                    canSelect = true;
                }
            }

            return canSelect;
        }

        return true;
    }

    public final boolean isSelected(int id) {
        return selectedIds.contains(id);
    }

    @Override
    public final void bindItem(View convertView, Object item, int position) {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.card_weapon_item;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Resets only the single-mode selection; the id set is untouched.
     */
    public final void clearSelectedPosition() {
        selectedPosition = -1;
    }

    public final Set getSelectedIds() {
        return selectedIds;
    }

    /**
     * Empties the id set but keeps the set itself; does nothing if multiple mode was never set.
     */
    public final void clearSelection() {
        if (selectedIds != null) {
            selectedIds.clear();
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = GameContext.getController().findView(getLayoutId());

            holder = new ViewHolder();

            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.badge = (ImageView) convertView.findViewById(R.id.badge);
            holder.subtitle = (TextView) convertView.findViewById(R.id.subtitle);
            holder.count = (TextView) convertView.findViewById(R.id.count);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.container = (LinearLayout) convertView.findViewById(R.id.container);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.weapon_check);
            holder.radioButton = (RadioButton) convertView.findViewById(R.id.weapon_radio);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (selectionMode == 0) {
            ViewUtils.show(holder.radioButton);
            ViewUtils.hide(holder.checkBox);

            holder.radioButton.setChecked(selectedPosition == position);
        } else if (selectionMode == 1) {
            ViewUtils.show(holder.checkBox);
            ViewUtils.hide(holder.radioButton);

            // The set is checked with the row position, so check boxes only match when the ids
            // given to toggleSelection are positions.
            if (selectedIds.contains(position)) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        } else {
            ViewUtils.hide(holder.radioButton);
            ViewUtils.hide(holder.checkBox);
        }

        ViewUtils.setBackground(convertView.findViewById(R.id.cricle_bg), Integer.valueOf(R.drawable.icon_bg));

        Slot cardNode = (Slot) getItem(position);

        // Secondary id 0 shows the count and hides the price; any other value does the reverse.
        if (cardNode.getSecondaryId() == 0) {
            ViewUtils.hide(holder.price);
            ViewUtils.show(holder.count);
        } else {
            ViewUtils.hide(holder.count);
            ViewUtils.show(holder.price);
        }

        // Card data is bound only for the player and equipment categories.
        if (cardNode.getCategory() == ItemCategory.PLAYER) {
            CardViews.bindPlayerCard(holder, cardNode);
        } else if (cardNode.getCategory() == ItemCategory.EQUIPMENT) {
            CardViews.bindEquipmentCard(holder, cardNode);
        }

        convertView.setTag(holder);

        return convertView;
    }
}
