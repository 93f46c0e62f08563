/*
 * Shows a titled, paged dialog of asset entries. showItems partitions the asset list into pages
 * and builds one LinearLayout per page from item_details views, filled according to each asset's
 * type. It adds these layouts to a ScrollLayout, shows the dialog and draws one indicator dot per
 * page. ItemPageChangeListener calls back into updateIndicator on each page change through the
 * shared pages and indicatorLayout fields. Dismissal runs the optional callback and then calls
 * manager.hideAll.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.control.ScrollLayout;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ListUtils;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.render.CardViews;

import java.util.Iterator;
import java.util.List;

public final class ItemPage extends BaseDialog {
    private static int layoutId = R.layout.dialog_items;
    private Callback callback;
    private View rootView;
    private ScrollLayout scrollLayout;
    /**
     * Package-visible so ItemPageChangeListener can read the page count; it stays null until
     * showItems has run.
     */
    List pages;
    /**
     * Shared with the page listener, which redraws the dots here on every page change.
     */
    LinearLayout indicatorLayout;

    public ItemPage() {
        rootView = manager.findView(layoutId);
        scrollLayout = (ScrollLayout) rootView.findViewById(R.id.dialogScroll);
        indicatorLayout = (LinearLayout) rootView.findViewById(R.id.pointLayout);
        // The listener holds this page and the same indicator layout, so both must be set up
        // before any scrolling happens.
        scrollLayout.setPageListener(new ItemPageChangeListener(this, indicatorLayout));
    }

    /**
     * Rebuilds the dots from scratch: it removes the old ones, adds size ImageViews and then marks
     * dot index as selected. An index outside 0..size-1, such as 0 when size is 0, leaves every
     * dot unselected.
     */
    final void updateIndicator(int size, LinearLayout indicatorLayout, int index) {
        indicatorLayout.removeAllViewsInLayout();
        // -2 is WRAP_CONTENT for both width and height, and this single LayoutParams object with
        // 5-pixel side margins is shared by every dot.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        lp.leftMargin = 5;
        lp.rightMargin = 5;
        int dot = 0;
        while (dot < size) {
            ImageView iv = new ImageView(manager.getContext());
            iv.setLayoutParams(lp);
            iv.setBackgroundResource(R.drawable.ic_index);
            indicatorLayout.addView(iv);
            dot++;
        }
        if (index >= 0 && index < indicatorLayout.getChildCount()) {
            indicatorLayout.getChildAt(index).setSelected(true);
        }
    }

    /**
     * Rebuilds the whole dialog for a new list: it clears old pages, resets to page 0 and creates
     * one page layout per partition. callback is cleared, so onDismissed does nothing unless it is
     * set again.
     */
    public final void showItems(List assets, String title) {
        callback = null;
        scrollLayout.removeAllViews();
        // Each element of the result is cast to a List and treated as one page; pages.size() sets
        // both the number of page layouts and the number of dots.
        pages = ListUtils.partition(assets, 4);
        scrollLayout.setCurrentPage(0);
        for (int i = 0; i < pages.size(); i++) {
            ScrollLayout scroll = scrollLayout;
            List page = (List) pages.get(i);
            LinearLayout pageLayout = new LinearLayout(manager.getContext());
            pageLayout.setGravity(android.view.Gravity.CENTER);
            Iterator j = page.iterator();
            while (j.hasNext()) {
                // Each asset inflates its own item_details view; the name, icon, level label and
                // star group inside it are filled in below according to type.
                View v = manager.findView(R.layout.item_details);
                TextView name = (TextView) v.findViewById(R.id.name);
                ImageView icon = (ImageView) v.findViewById(R.id.icon);
                TextView level = (TextView) v.findViewById(R.id.label1);
                LinearLayout iconGroup = (LinearLayout) v.findViewById(R.id.iconGroup);
                AssetType assetType = (AssetType) j.next();
                // Types 1 and 2 look up a table record by getAmount and show its level plus one
                // star per rarity or quality point. Types 1001 to 1003 show the asset's own name,
                // icon and count. Any other type adds the view as inflated, without filling it.
                switch (assetType.getType()) {
                    case 1:
				{
                        CardTemplate cardTemplate = ConfigRegistry.playerTable.getRecord(assetType.getAmount());
                        ViewUtils.setContent(name, cardTemplate.getName());
                        CardViews.setImageValue(icon, cardTemplate.getIconName());
                        // The level text is a tag string that starts with the lv_icon marker and
                        // is rendered by setHtmlText.
                        ViewUtils.setHtmlText(level, "#lv_icon#" + StringParser.toLevelTags(cardTemplate.getLevel()));
                        int k = 0;
                        // For example, a getRarity2 value of 3 adds three star ImageViews to
                        // iconGroup; 0 adds none.
                        while (k < cardTemplate.getRarity2()) {
                            ImageView star = new ImageView(GameContext.getController().getContext());
                            star.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                            star.setImageDrawable(GameContext.getController().getDrawableById(R.drawable.img_star));
                            iconGroup.addView(star);
                            k++;
                        }
                        break;
                    }
                    case 2:
				{
                        Equipment equipment = ConfigRegistry.equipmentTable.getEquipment(assetType.getAmount());
                        ViewUtils.setContent(name, equipment.getName());
                        // Equipment icons take their image name from getDesc.
                        CardViews.setImageValue(icon, equipment.getDesc());
                        ViewUtils.setHtmlText(level, "#lv_icon#" + StringParser.toLevelTags(equipment.getLevel()));
                        int k = 0;
                        while (k < equipment.getQuality()) {
                            ImageView star = new ImageView(GameContext.getController().getContext());
                            star.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                            star.setImageDrawable(GameContext.getController().getDrawableById(R.drawable.img_star));
                            iconGroup.addView(star);
                            k++;
                        }
                        break;
                    }
                    case 1001:case 1002:case 1003:
                    {
                        ViewUtils.setContent(name, assetType.getDisplayName());
                        CardViews.setImageValue(icon, assetType.getIconRes());
                        // These types show no level; instead, the count appears as white text (-1
                        // is opaque white) added to iconGroup.
                        ViewUtils.invisible(level);
                        TextView text = new TextView(GameContext.getController().getContext());
                        ViewUtils.setContent(text, assetType.getCount());
                        text.setTextColor(-1);
                        iconGroup.addView(text, new ViewGroup.LayoutParams(-2, -2));
                        break;
                    }
                }
                pageLayout.addView(v);
            }
            // -1 is MATCH_PARENT, so each page layout is added at full width and height.
            scroll.addView(pageLayout, new ViewGroup.LayoutParams(-1, -1));
        }
        // The title and dots are filled in after the dialog is shown; the dots start with index 0
        // selected, matching setCurrentPage(0) above.
        showWithView(rootView);
        View title2 = rootView.findViewById(R.id.dialogTitle);
        ViewUtils.setContent(title2, title);
        updateIndicator(pages.size(), indicatorLayout, 0);
    }

    @Override
    protected final int getButtonId() {
        return R.id.dialogBtnOk;
    }

    @Override
    protected final void onDismissed() {
        if (this.callback != null) {
            this.callback.onDone();
        }
        // The callback runs before manager.hideAll.
        manager.hideAll();
    }
}
