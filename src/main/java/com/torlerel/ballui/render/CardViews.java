/*
 * Binds card, equipment and reward data to Android views, and computes card stats from the
 * configuration tables. computeStats scales a card's six base values by a level found from its
 * cost and rarity, weights them by per-type table rates and adds equipment bonuses by list
 * position, then rounds each of the four totals up. bindStatsText shows those totals, or the
 * player's stored stats for cards in the player's entries. The bind methods cast the slot's item
 * to CardTemplate or Equipment and rebuild their star rows from empty. fillRewardRows draws the
 * Object[] rows made by RewardParser.buildRewardRows, and expandImageTags and collapseImageTags
 * map between expression titles and img tags in opposite directions.
 */
package com.torlerel.ballui.render;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.FloatMath;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemCategory;
import com.torlerel.ballui.data.ItemOrderComparator;
import com.torlerel.ballui.data.ProfileInfo;
import com.torlerel.ballui.data.Rect;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.data.ViewHolder;
import com.torlerel.ballui.download.ImageViewTarget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * 卡片视图与属性计算工具
 */
public final class CardViews {

    /**
     * Picks how to apply the value from its runtime type: an Integer is a drawable id, a String is
     * a drawable name, and a Drawable or Bitmap is set directly. A null view or value, another
     * value type or a view that is not an image view leaves the view unchanged. ImageButton is a
     * subclass of ImageView, so for an ImageButton both blocks match and the same image is set
     * twice.
     */
    public static void setImageValue(View view, Object value) {
        if (view == null || value == null) return;
        if (view instanceof ImageView) {
            if (value instanceof Integer) ((ImageView) view).setImageDrawable(GameContext.getController().getDrawableById(((Integer)value).intValue()));
            if (value instanceof String) ((ImageView) view).setImageDrawable(GameContext.getController().getDrawableByName((String)value));
            if (value instanceof Drawable) ((ImageView) view).setImageDrawable((Drawable)value);
            if (value instanceof Bitmap) ((ImageView) view).setImageBitmap((Bitmap)value);
        }
        if (view instanceof ImageButton) {
            if (value instanceof Integer) ((ImageButton) view).setImageDrawable(GameContext.getController().getDrawableById(((Integer)value).intValue()));
            if (value instanceof String) ((ImageButton) view).setImageDrawable(GameContext.getController().getDrawableByName((String)value));
            if (value instanceof Drawable) ((ImageButton) view).setImageDrawable((Drawable)value);
            if (value instanceof Bitmap) ((ImageButton) view).setImageBitmap((Bitmap)value);
        }
    }

    /**
     * Goes through the expression table in order and replaces every occurrence of each title with
     * an img tag that names its image. collapseImageTags reverses this. text must be non-null
     * because contains is called on it.
     */
    public static String expandImageTags(String text) {
        List<ProfileInfo> items = ConfigRegistry.expressionTable.getAll();
        for(int i=0;i<items.size();i++){
            ProfileInfo ev = items.get(i);
            if(text.contains(ev.getTitle())){
                text = text.replace(ev.getTitle(), "<img src=\""+ev.getName()+"\">");
            }
        }
        return text;
    }

    /**
     * Each row is an Object[] as built by RewardParser.buildRewardRows: index 2 is the icon
     * Drawable, index 3 the label and index 4 the Integer value. A null list leaves the parent
     * empty.
     */
    public static void fillRewardRows(LinearLayout parent, List<Object[]> rows) {
        // Old rows are dropped without requesting a layout pass. The addView calls below request
        // one.
        parent.removeAllViewsInLayout();
        if (rows != null) {
            for (Object[] event : rows) {
                // Each reward gets a new view from the reward_item layout, obtained through the
                // controller.
                View reward_item = GameContext.getController().findView(R.layout.reward_item);
                ImageView reward_icon = (ImageView)reward_item.findViewById(R.id.reward_icon);
                TextView reward_name = (TextView)reward_item.findViewById(R.id.reward_name);
                TextView reward_suit = (TextView)reward_item.findViewById(R.id.reward_suit);
                reward_icon.setImageDrawable((Drawable)event[2]);
                ViewUtils.setContent(reward_name, event[3]);
                // A value of 0 hides the suffix and a value of 10000 or more shows an empty
                // suffix. Any other value, for example 2500, shows the probability note.
                if ((Integer)event[4] == 0) {
                    ViewUtils.hide(reward_suit);
                }else {
                    ViewUtils.show(reward_suit);
                    ViewUtils.setContent(reward_suit,(Integer)event[4]>=10000?"":" (一定概率)");
                }
                parent.addView(reward_item);
            }
        }
    }

    /**
     * Returns four rounded-up totals in a Rect. left and top cover hp, atk and defGrowth with
     * equipment slots 1, 3 and 6. right and bottom cover def, hpGrowth and atkGrowth with slots 2,
     * 4 and 5. left and right add the scaled values as they are, while top and bottom first weight
     * each one by its transform-table rate. With null or empty equips every bonus stays zero.
     */
    public static Rect computeStats(CardTemplate card, List<Slot> equips) {
        Rect stats = new Rect();
        // The same cost-and-rarity2 level lookup is used by bindPlayerCard and bindPlayerDetails,
        // so the level shown there is the level used here.
        short player_level = ConfigRegistry.playerEquipLevelTable.findLevelForExp(card.getCost(), card.getRarity2());
        byte seat = card.getType();
        // Each base value is multiplied by 1 plus the level times a factor from the addition
        // record for the card's type. Example: hp 100, level 2 and factor 0.1 give 100 × 1.2 =
        // 120. The record fields X, Y, ScaleX, ScaleY, Rotation and Alpha pair, in that order,
        // with hp, atk, def, hpGrowth, atkGrowth and defGrowth in both tables.
        float sum_health = ((card.getHp() * (1.0f + (player_level *ConfigRegistry.attriAdditionTable.getRecord(seat).getX()))));
        float health_rate = ConfigRegistry.attriTransformTable.getRecord(seat).getX();
        float sum_offense = ((card.getAtk() * (1.0f + (player_level *ConfigRegistry.attriAdditionTable.getRecord(seat).getY()))));
        float offense_rate = ConfigRegistry.attriTransformTable.getRecord(seat).getY();
        float sum_defense = ((card.getDef() * (1.0f + (player_level *ConfigRegistry.attriAdditionTable.getRecord(seat).getScaleX()))));
        float defense_rate = ConfigRegistry.attriTransformTable.getRecord(seat).getScaleX();
        float init_health = ((card.getHpGrowth() * (1.0f + (player_level *ConfigRegistry.attriAdditionTable.getRecord(seat).getScaleY()))));
        float health_growth = ConfigRegistry.attriTransformTable.getRecord(seat).getScaleY();
        float init_offense = ((card.getAtkGrowth() * (1.0f + (player_level *ConfigRegistry.attriAdditionTable.getRecord(seat).getRotation()))));
        float offense_growth = ConfigRegistry.attriTransformTable.getRecord(seat).getRotation();
        float init_defense = card.getDefGrowth() * (1.0f + (player_level *ConfigRegistry.attriAdditionTable.getRecord(seat).getAlpha()));
        float defense_growth = ConfigRegistry.attriTransformTable.getRecord(seat).getAlpha();
        // 各装备位（1-6）提供的加成
        float slot1Bonus = 0.0f;
        float slot2Bonus = 0.0f;
        float slot3Bonus = 0.0f;
        float slot4Bonus = 0.0f;
        float slot5Bonus = 0.0f;
        float slot6Bonus = 0.0f;
        // The bonus depends on the position in the list: only indices 0 to 5 map to slots 1 to 6,
        // and later entries fall to the default branch. An entry that is not EQUIPMENT, or whose
        // primary id is 0, leaves its slot's bonus at zero.
        if(equips != null && equips.size()!=0) {
            for (int k = 0; k < equips.size(); k++) {
                Slot slot = equips.get(k);
                if (slot.getCategory() == ItemCategory.EQUIPMENT && slot.getPrimaryId() != 0) {
                    Equipment equipment = (Equipment) slot.getItem();
                    // Example: level 10 and rarity 2 give 10 × (2 × 0.15 + 1) = 13.
                    float bonus = equipment.getLevel() * (equipment.getRarity() * 0.15f + 1.0f);
                    switch (k + 1) {
                        case 1:
                            slot1Bonus = bonus;
                            break;
                        case 2:
                            slot2Bonus = bonus;
                            break;
                        case 3:
                            slot3Bonus = bonus;
                            break;
                        case 4:
                            slot4Bonus = bonus;
                            break;
                        case 5:
                            slot5Bonus = bonus;
                            break;
                        case 6:
                            slot6Bonus = bonus;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // top adds hp, atk and defGrowth, each times its rate, plus slots 1, 3 and 6. The next
        // line sums the same terms without rates to give left.
        float sum_stats = sum_health * health_rate + slot3Bonus + sum_offense * offense_rate + slot1Bonus + init_defense * defense_growth + slot6Bonus;
        float init_stats = slot6Bonus + (slot3Bonus + sum_health + sum_offense + slot1Bonus + init_defense);
        // bottom does the same for def, hpGrowth and atkGrowth with slots 2, 4 and 5, and the next
        // line gives right unweighted.
        float growth_sum_stats = sum_defense * defense_rate + slot4Bonus + init_health * health_growth + slot2Bonus + init_offense * offense_growth + slot5Bonus;
        float growth_init_stats = slot5Bonus + (slot4Bonus + sum_defense + init_health + slot2Bonus + init_offense);
        // Each total is rounded up on its own before the int cast, so 120.2 becomes 121.
        stats.setLeft((int) FloatMath.ceil(init_stats));
        stats.setTop((int) FloatMath.ceil(sum_stats));
        stats.setRight((int) FloatMath.ceil(growth_init_stats));
        stats.setBottom((int) FloatMath.ceil(growth_sum_stats));
        return stats;
    }

    /**
     * Fills a list holder from a card slot. title and icon are always set, badge and subtitle only
     * if the holder has them, and price and count only when ViewUtils reports them visible.
     */
    public static void bindPlayerCard(ViewHolder views, Slot slot) {
        CardTemplate card = (CardTemplate)slot.getItem();
        views.icon.setImageDrawable(GameContext.getController().getDrawableByName(card.getName()));
        views.title.setText(card.getName());
        if (views.badge != null) {
            // The equipped badge appears only when the slot is among the player's entries.
            // Otherwise it is hidden, so a reused holder does not keep a badge from an earlier
            // card.
            if (GameState.player.getEntries().contains(slot)) {
                ViewUtils.show(views.badge);
                views.badge.setImageDrawable(GameContext.getController().getDrawableById(R.drawable.card_s_add_bg_status_equi));
            } else {
                ViewUtils.hide(views.badge);
            }
        }
        if (views.subtitle != null) {
            ViewUtils.show(views.subtitle);
            views.subtitle.setText(card.getTypeCode());
        }
        if (ViewUtils.isVisible(views.price)) {
            views.price.setTextColor(rarityColor(card.getRarity2()));
            // Shows the level-icon string followed by the level from the cost-and-rarity2 lookup,
            // coloured by rarity2.
            views.price.setText(GameContext.getController().getResources().getString(R.string.lv_icon)+((int) ConfigRegistry.playerEquipLevelTable.findLevelForExp(card.getCost(),card.getRarity2())));
        }

        if (ViewUtils.isVisible(views.count)) {
            views.count.setTextColor(rarityColor(card.getRarity2()));
            views.count.setText(card.getSkill().getDisplayName()+card.getSkill().getCount());
        }

        // The container is cleared first so a rebound holder does not add stars to the previous
        // card's row. One star is added per point of rarity2, and none when rarity2 is 0 or less.
        views.container.removeAllViews();
        for (int i = 0; i < card.getRarity2(); i++) {
            ImageView imageView= new ImageView(GameContext.getController().getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            imageView.setImageDrawable(GameContext.getController().getDrawableById(R.drawable.icon_rate));
            views.container.addView(imageView);
        }
    }

    /**
     * Clears target and refills it with the source slots whose item passes both filters, then
     * sorts it. label 0 reads items as CardTemplate and label 1 as Equipment. Any other label
     * leaves target empty. If target or source is null, nothing changes. Collections.sort is
     * stable, so equal items keep their source order.
     */
    public static void filterAndSort(List<Slot> target, List<Slot> source, Set<Integer> rarities, Set<Integer> types, boolean desc, int label) {
        if (target != null && source != null) {
            target.clear();
            ItemOrderComparator c = new ItemOrderComparator();
            if (label == 0) {
                for (Slot slot : source) {
                    CardTemplate ct = (CardTemplate)slot.getItem();
                    // The rarity keys are zero-based, so rarity2 1 matches key 0. Adding 0 widens
                    // the byte type to int, so contains looks up an Integer; a boxed Byte would
                    // never equal an Integer in the set.
                    if (rarities.contains(ct.getRarity2() - 1) && types.contains(ct.getType() + 0)) {
                        target.add(slot);
                    }
                }
                // desc sets the level direction. Sort mode 0 is used here for cards and mode 1
                // below for equipment.
                c.setDescendingLevel(desc);
                c.setSortMode((short)0);
                Collections.sort(target, c);
            }else if(label == 1) {
                for (Slot slot : source) {
                    Equipment et = (Equipment)slot.getItem();
                    // For equipment, both quality and slot are shifted down by one to match the
                    // zero-based keys.
                    if (rarities.contains(et.getQuality() - 1) && types.contains(et.getSlot() - 1)) {
                        target.add(slot);
                    }
                }
                c.setDescendingLevel(desc);
                c.setSortMode((short)1);
                Collections.sort(target,c);
            }
        }
    }

    /**
     * Rarities 1 to 5 each map to their own colour resource, and any other value gets the shared
     * fallback colour.
     */
    private static int rarityColor(byte rarity) {
        switch (rarity) {
            case 1:
                return GameContext.getController().getResources().getColor(R.drawable.gang_job_level_1);
            case 2:
                return GameContext.getController().getResources().getColor(R.drawable.gang_job_level_2);
            case 3:
                return GameContext.getController().getResources().getColor(R.drawable.gang_job_level_3);
            case 4:
                return GameContext.getController().getResources().getColor(R.drawable.gang_job_level_4);
            case 5:
                return GameContext.getController().getResources().getColor(R.drawable.gang_job_level_5);
            default:
                return GameContext.getController().getResources().getColor(R.drawable.enchant_btn_text_color);
        }
    }

    /**
     * Multiplies level by a per-rarity factor and by the rarity itself, all in int arithmetic.
     * Example: rarity 3 and level 4 give 4 × 150 × 3 = 1800. Any rarity outside 1 to 5 returns 0.
     */
    public static int tierPower(byte rarity, short level) {
        switch (rarity) {
            case 1:
                return level *100*rarity;
            case 2:
                return level * 120 * rarity;
            case 3:
                return level *150*rarity;
            case 4:
                return level *200*rarity;
            case 5:
                return level *300*rarity;
        }
        return 0;
    }

    /**
     * Fills a list holder from an equipment slot and casts the slot's item to Equipment in every
     * step.
     */
    public static void bindEquipmentCard(ViewHolder views, Slot slot) {
        // The target is built from the equipment's desc, a fixed png name and the icon view. The
        // instance is not kept here.
        new ImageViewTarget(((Equipment)slot.getItem()).getDesc(), "banner_bottom_btn_circle_bg.png", views.icon);
        views.title.setText(((Equipment)slot.getItem()).getName());
        if (views.badge != null) {
            // The badge is hidden first and then shown if any of the player's entry lists contains
            // the slot. Hiding it first resets a reused holder when no list matches.
            ViewUtils.hide(views.badge);
            for (ArrayList<Slot> group : (List<ArrayList<Slot>>) GameState.player.getEntryLists()) {
                if (group.contains(slot)) {
                    ViewUtils.show(views.badge);
                    views.badge.setImageDrawable(GameContext.getController().getDrawableById(R.drawable.card_s_add_bg_status_equi2));
                }
            }
        }
        if (views.count != null && ViewUtils.isVisible(views.count)) {
            views.count.setTextColor(rarityColor(((Equipment)slot.getItem()).getQuality()));
            views.count.setText(((Equipment)slot.getItem()).getSpec().getDisplayName()+((Equipment)slot.getItem()).getSpec().getCount());
        }

        if (views.price != null && ViewUtils.isVisible(views.price)) {
            views.price.setTextColor(rarityColor(((Equipment)slot.getItem()).getQuality()));
            // The price text is the level-icon string followed by the item's getRarity value, cast
            // to int.
            views.price.setText(GameContext.getController().getResources().getString(R.string.lv_icon)+((int) slot.getItem().getRarity()));
        }

        // Cleared before refilling, with one star per point of equipment quality.
        views.container.removeAllViews();
        for (int i = 0; i < ((Equipment)slot.getItem()).getQuality(); i++) {
            ImageView imageView= new ImageView(GameContext.getController().getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            imageView.setImageDrawable(GameContext.getController().getDrawableById(R.drawable.icon_rate));
            views.container.addView(imageView);
        }
    }

    /**
     * Cards in the player's entries show the stored stats for their type. Any other card is
     * computed with no equipment, so its slot bonuses are zero. The text reads "left-top" and
     * "right-bottom", for example "120-96".
     */
    public static void bindStatsText(View container, Slot slot) {
        CardTemplate card = (CardTemplate)slot.getItem();
        Rect stats;
        if (GameState.player.getEntries().contains(slot)) {
            stats = GameState.player.statsAt(card.getType());
        } else {
            stats = computeStats(card, null);
        }
        View left = container.findViewById(R.id.stats_left);
        ViewUtils.setContent(left, stats.getLeft()+"-"+stats.getTop());
        View right = container.findViewById(R.id.stats_right);
        ViewUtils.setContent(right, stats.getRight()+"-"+stats.getBottom());
    }

    /**
     * Does nothing unless the slot is EQUIPMENT. Optional views that the layout lacks are skipped,
     * but the title view must exist.
     */
    public static void bindEquipmentDetails(View container, Slot slot) {
        if (slot.getCategory() == ItemCategory.EQUIPMENT) {
            TextView equipment_detail_title = (TextView)container.findViewById(R.id.equipment_detail_title);
            equipment_detail_title.setText((((Equipment)slot.getItem()).getName()));
            // The level comes from the item's cost and the equipment quality through the shared
            // level table.
            short level = ConfigRegistry.playerEquipLevelTable.findLevelForExp(slot.getItem().getCost(), ((Equipment)slot.getItem()).getQuality());
            TextView equipment_detail_level = (TextView)container.findViewById(R.id.equipment_detail_level);
            if (equipment_detail_level != null)
            {
                ViewUtils.setHtmlText(equipment_detail_level, "#lv_icon#"+StringParser.toLevelTags(level));
            }
            int level_rate = slot.getItem().getCost();
            // The percentage is the progress within the current level. Take level 3 and cost 250,
            // with a max of 200 in the level-2 record for this quality and a min of 100 in the
            // level-3 record: (250 − 200) / 100 × 100 gives 50. At level 1 the whole cost is used.
            // The result is truncated to an int.
            int rate = (int) ((level != 1 ? (level_rate - ConfigRegistry.playerEquipLevelTable.getRecord((short)(level -1)).getMaxOfKind(((Equipment)slot.getItem()).getQuality())) : level_rate) * 1.0 / ConfigRegistry.playerEquipLevelTable.getRecord(level).getMinOfKind(((Equipment)slot.getItem()).getQuality()) * 100.0);
            final ProgressBar level_bar = (ProgressBar)container.findViewById(R.id.level_bar);
            if (level_bar != null)
            {
                level_bar.setProgress(rate);
            }
            TextView level_rate_text = (TextView)container.findViewById(R.id.level_rate_text);
            if (level_rate_text != null)
            {
                level_rate_text.setText(rate+"%");
            }
            LinearLayout rating_stars = (LinearLayout)container.findViewById(R.id.equipment_stars);
            if (rating_stars != null)
            {
                rating_stars.removeAllViews();

                for(int i = 0 ; i < ((Equipment)slot.getItem()).getQuality();i++)
                {
                    ImageView star = new ImageView(GameContext.getController().getContext());
                    star.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    ));
                    star.setImageDrawable(GameContext.getController().getDrawableById(R.drawable.icon_rate));
                    rating_stars.addView(star);
                }
            }
            ImageView equipment_icon = (ImageView)container.findViewById(R.id.equipment_icon);
            if (equipment_icon != null)
            {
                equipment_icon.setImageDrawable(GameContext.getController().getDrawableByName(((Equipment)slot.getItem()).getDesc()));
            }
            TextView equipment_detail_value = (TextView)container.findViewById(R.id.equipment_detail_value);
            if (equipment_detail_value != null)
            {
                // Example: level 10 and rarity 2 give (int)(10 × 0.15 × 2) = 3, shown as name +
                // "+13". This matches the unrounded slot bonus in computeStats for the same
                // values.
                int bonus = (int) (((Equipment)slot.getItem()).getLevel() * 0.15f * slot.getItem().getRarity());
                ViewUtils. setContent(equipment_detail_value, ((Equipment)slot.getItem()).getName()+"+"+(bonus+((Equipment)slot.getItem()).getLevel()));
            }
            TextView equipment_detail = (TextView)container.findViewById(R.id.equipment_detail);
            if (equipment_detail != null)
            {
                ViewUtils.setContent(equipment_detail, ((Equipment)slot.getItem()).getImage());
            }
        }
    }

    /**
     * The tag wrapper alone is 12 characters long, so the table is scanned only for longer
     * non-null text. Each img tag whose name is in the table is replaced by that entry's title.
     */
    public static String collapseImageTags(String text) {
        if (text != null && text.length()>12) {
            List<ProfileInfo> items = ConfigRegistry.expressionTable.getAll();
            for(int i=0;i<items.size();i++){
                ProfileInfo ev = items.get(i);
                if( text.contains("<img src=\""+ev.getName()+"\">")){
                    text = text.replace("<img src=\""+ev.getName()+"\">", ev.getTitle());
                }
            }
        }
        return text;
    }

    /**
     * Does nothing unless the slot is PLAYER. Views that the layout lacks are skipped, except
     * card_desc, which must exist.
     */
    public static void bindPlayerDetails(View container, Slot slot) {
        if (slot.getCategory() == ItemCategory.PLAYER) {
            TextView card_desc = (TextView)container.findViewById(R.id.card_desc);
            card_desc.setText((((CardTemplate)slot.getItem()).getName()));

            LinearLayout rating_stars = (LinearLayout)container.findViewById(R.id.rating_stars);
            if (rating_stars != null)
            {
                rating_stars.removeAllViews();
                // Cleared first, then one star per point of rarity2.
                for(int i = 0 ; i < ((CardTemplate)slot.getItem()).getRarity2();i++)
                {
                    ImageView star = new ImageView(GameContext.getController().getContext());
                    star.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    ));
                    star.setImageDrawable(GameContext.getController().getDrawableById(R.drawable.icon_rate));
                    rating_stars.addView(star);
                }
            }

            TextView card_attributes = (TextView)container.findViewById(R.id.card_attributes);
            if (card_attributes != null)
            {
                ViewUtils.setContent(card_attributes, ((CardTemplate)slot.getItem()).getTypeName());
            }

            ImageView card_icon_bg = (ImageView)container.findViewById(R.id.card_icon_bg);
            if (card_icon_bg != null)
            {
                card_icon_bg.setImageDrawable(GameContext.getController().getDrawableByName(((CardTemplate)slot.getItem()).getName()));
            }

            int level = slot.getItem().getCost();
            // Same level lookup as computeStats, so the shown level and the stat scaling agree.
            short player_level = ConfigRegistry.playerEquipLevelTable.findLevelForExp(level, ((CardTemplate)slot.getItem()).getRarity2());
            TextView player_level_text = (TextView)container.findViewById(R.id.card_level_text);
            if (player_level_text != null)
            {
                ViewUtils.setHtmlText(player_level_text, "#lv_icon#"+StringParser.toLevelTags(player_level));
            }
            // Same progress formula as bindEquipmentDetails, with rarity2 as the kind. At level 1
            // the whole cost counts, and above it the previous level's max is subtracted first.
            int type_level_exp = player_level != 1 ? (level - ConfigRegistry.playerEquipLevelTable.getRecord((short)(player_level-1)).getMaxOfKind(((CardTemplate)slot.getItem()).getRarity2())) : level;
            int rate = (int) ((type_level_exp)*1.0/ ConfigRegistry.playerEquipLevelTable.getRecord(player_level).getMinOfKind(((CardTemplate)slot.getItem()).getRarity2()) * 100);
            ProgressBar brilliant_level_bar = (ProgressBar)container.findViewById(R.id.level_bar);
            if (brilliant_level_bar != null)
            {
                brilliant_level_bar.setProgress(rate);
            }
            TextView level_number = (TextView)container.findViewById(R.id.level_number);
            if (level_number != null)
            {
                level_number.setText(rate+"%");
            }
            TextView card_detail = (TextView)container.findViewById(R.id.card_detail);
            if (card_detail != null)
            {
                ViewUtils.setContent(card_detail, ((CardTemplate)slot.getItem()).getDescription());
            }
            TextView card_name_text = (TextView)container.findViewById(R.id.card_name_text);
            if (card_name_text != null)
            {
                ViewUtils.setContent(card_name_text, ((CardTemplate)slot.getItem()).getName());
            }

            ImageView card_icon = (ImageView)container.findViewById(R.id.card_icon);
            if (card_icon != null)
            {
                card_icon.setImageDrawable(GameContext.getController().getDrawableByName(((CardTemplate)slot.getItem()).getIconName()));
            }
        }
    }
}
