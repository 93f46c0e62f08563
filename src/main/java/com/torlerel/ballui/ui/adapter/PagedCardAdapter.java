/*
 * List adapter for quest cards whose rewards are spread over horizontally swiped pages, with dot
 * indicators and a claim button. getView builds or reuses a row through a PagedCardHolder tag,
 * splits the quest's rewards into pages and fills each page with reward cards chosen by asset
 * type. It then snaps to the first page and draws one dot per page. The pages field holds the
 * latest split and is read by DotIndicatorListener on page changes. A completed quest gets a
 * ClaimClickListener that starts a PurchaseTask through pageProvider.
 */
package com.torlerel.ballui.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.adapter.ObjectAdapter;
import com.torlerel.ball.ui.control.ScrollLayout;
import com.torlerel.ball.util.ListUtils;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.Quest;
import com.torlerel.ballui.render.CardViews;
import com.torlerel.ballui.ui.SelectedImageButton;

import java.util.Iterator;
import java.util.List;

/**
 * Adapter for paged card list.
 * Shows quest cards with multi-page navigation.
 */

public final class PagedCardAdapter extends ObjectAdapter {

    /**
     * Callback passed on to each PurchaseTask started from a claim button.
     */
    Callback pageProvider;

    /**
     * List of page lists from the most recent getView call; it is overwritten on every bind, so it
     * reflects whichever row was bound last.
     */
    List pages;

    public PagedCardAdapter(Callback provider) {
        pageProvider = provider;
    }

    /**
     * Rebuilds the indicator from scratch. It removes all dots, adds count new dots sharing one
     * LayoutParams with 5-pixel side margins, then selects the dot at selectedIndex if one exists.
     * For example, count 3 with selectedIndex 0 gives three dots with the first selected, and
     * count 0 leaves the row empty.
     */
    static void updateDots(int count, LinearLayout dotsContainer, int selectedIndex) {
        dotsContainer.removeAllViewsInLayout();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        params.leftMargin = 5;
        params.rightMargin = 5;

        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(GameContext.getController().getContext());

            dot.setLayoutParams(params);

            dot.setBackgroundResource(2130838374);

            dotsContainer.addView(dot);
        }

        // Skips selection when the index is past the last dot, as when index 0 is asked for with
        // no pages.
        if (count > selectedIndex) {
            dotsContainer.getChildAt(selectedIndex).setSelected(true);
        }
    }

    /**
     * Empty; this adapter's getView fills the row directly.
     */
    @Override
    public final void bindItem(View convertView, Object item, int position) {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.paged_item_layout;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        PagedCardHolder holder;
        // For a new row view, the children are looked up once, and the page listener is attached
        // here so it stays bound to this row's own dots container.
        if (convertView == null) {
            convertView = GameContext.getController().findView(getLayoutId());

            holder = new PagedCardHolder();

            holder.titleText = (TextView) convertView.findViewById(R.id.title);
            holder.subtitleText = (TextView) convertView.findViewById(R.id.member_name);

            holder.pageLayout = (ScrollLayout) convertView.findViewById(R.id.paged_layout);
            holder.dotsLayout = (LinearLayout) convertView.findViewById(R.id.dots);
            holder.pageLayout.setPageListener(new DotIndicatorListener(this, holder.dotsLayout));

            holder.priceText = (TextView) convertView.findViewById(2131428025);
            holder.buyButton = (SelectedImageButton) convertView.findViewById(R.id.buy_action);

            convertView.setTag(holder);
        } else {
            holder = (PagedCardHolder) convertView.getTag();
        }

        // With a null item, the row is returned without binding.
        Quest quest = (Quest) getItem(position);

        if (quest != null) {
            ViewUtils.setContent(holder.titleText, quest.getMission().getTitle());

            ViewUtils.setContent(holder.subtitleText, quest.getMission().getDescription());

            // Rewards are grouped by ListUtils.partition with a size of three; each element of
            // pages is itself a list of AssetType rewards for one page.
            pages = ListUtils.partition(quest.getMission().getRewards(), 3);

            // A recycled row still holds the previous quest's pages, so they are removed before
            // rebuilding.
            holder.pageLayout.removeAllViews();

            // Build pages.
            for (int pageIndex = 0; pageIndex < pages.size(); pageIndex++) {
                ScrollLayout layout = holder.pageLayout;

                List pageItems = (List) pages.get(pageIndex);

                // Each page is a centered LinearLayout, horizontal by default, holding that page's
                // reward cards.
                LinearLayout pageView = new LinearLayout(GameContext.getController().getContext());

                pageView.setGravity(Gravity.CENTER);

                for (Iterator it = pageItems.iterator(); it.hasNext(); ) {
                    AssetType item = (AssetType) it.next();

                    // Every reward gets a freshly inflated card view; nothing inside a page is
                    // recycled.
                    View itemView = GameContext.getController().findView(R.layout.card_item_layout);

                    TextView nameText = (TextView) itemView.findViewById(R.id.player_name);
                    ImageView iconView = (ImageView) itemView.findViewById(R.id.player_content);
                    TextView tagText = (TextView) itemView.findViewById(R.id.tag_text);
                    LinearLayout starsContainer = (LinearLayout) itemView.findViewById(R.id.stars_content);

                    // Type 1 looks up a player template and type 2 an equipment record, both keyed
                    // by getAmount, and adds stars from star count or quality. Types 1001 to 1003
                    // show name, icon and a white count label. Any other type adds the inflated
                    // card unfilled.
                    switch (item.getType()) {
                        case 1:
                            CardTemplate player = ConfigRegistry.playerTable.getRecord(item.getAmount());

                            ViewUtils.setContent((View) nameText, player.getLabel());

                            CardViews.setImageValue(iconView, player.getIconName());

                            // The level is rendered as HTML text after a fixed icon marker, built
                            // by StringParser.toLevelTags.
                            ViewUtils.setHtmlText(tagText, "#lv_icon#" + StringParser.toLevelTags(player.getLevel()));

                            // Adds one star image per star; a star count of 4 adds four images,
                            // and zero adds none.
                            for (int rarity = 0; rarity < player.getStarCount(); rarity++) {
                                ImageView star = new ImageView(GameContext.getController().getContext());

                                star.setLayoutParams(new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                                star.setImageDrawable(GameContext.getController().getDrawableById(2130838417));

                                starsContainer.addView(star);
                            }

                            break;

                        case 2:
                            Equipment equipment = ConfigRegistry.equipmentTable.getEquipment(item.getAmount());

                            ViewUtils.setContent((View) nameText, equipment.getLabel());

                            CardViews.setImageValue(iconView, equipment.getDesc());

                            ViewUtils.setHtmlText(tagText, "#lv_icon#" + StringParser.toLevelTags(equipment.getLevel()));

                            // Same star row as for players, but driven by equipment quality.
                            for (int quality = 0; quality < equipment.getQuality(); quality++) {
                                ImageView star = new ImageView(GameContext.getController().getContext());

                                star.setLayoutParams(new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                                star.setImageDrawable(GameContext.getController().getDrawableById(2130838417));

                                starsContainer.addView(star);
                            }

                            break;

                        case 1001:
                        case 1002:
                        case 1003:
                            ViewUtils.setContent((View) nameText, item.getDisplayName());

                            CardViews.setImageValue(iconView, Integer.valueOf(item.getIconRes()));

                            // No level applies to these types, so the tag is hidden and the count
                            // goes into the stars row instead.
                            ViewUtils.invisible(tagText);

                            TextView countText = new TextView(GameContext.getController().getContext());

                            // setTextSize with a float uses scaled pixels, so this is 10 sp white
                            // text.
                            countText.setTextSize(10.0F);

                            ViewUtils.setContent(countText, Integer.valueOf(item.getCount()));

                            countText.setTextColor(Color.WHITE);

                            starsContainer.addView(countText,
                                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                            break;

                        default:
                            break;
                    }

                    pageView.addView(itemView);
                }

                // Add each page.
                layout.addView(pageView,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            }

            // Each bind starts on the first page, matching the dot that updateDots selects below.
            holder.pageLayout.snapToPage(0);

            // Update indicators.
            updateDots(pages.size(), holder.dotsLayout, 0);

            // Progress text is trimmed and wrapped in square brackets; 2/5 becomes [2/5].
            ViewUtils.setContent(holder.priceText, "[" + quest.getProgressText().trim() + "]");

            // Only a completed quest gets a ClaimClickListener bound to that quest; otherwise the
            // button is shown unselected.
            if (!quest.isCompleted()) {
                holder.buyButton.applySelection(false);
            } else {
                holder.buyButton.applySelection(true);
                holder.buyButton.setOnClickListener(new ClaimClickListener(this, quest));
            }
        }

        return convertView;
    }
}
