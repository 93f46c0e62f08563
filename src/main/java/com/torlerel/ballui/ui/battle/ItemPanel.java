/*
 * Shows the player's cards and the equipment on the selected card, and opens the equip and team
 * formation pages. onPrepare fills five card views, one per card type, tags each with its Slot and
 * clicks the first one. onClick then moves the highlight and calls showItemActions and
 * showItemDetail, and showItemDetail fills six equipment views from the entry list for the card's
 * type. selectedIndex, pendingEquipSlot and lastEquipSlot record the current choice, so when a
 * dialog finishes, RefreshCallback calls refreshSelection to show the same card and equipment
 * position again with fresh data.
 */
package com.torlerel.ballui.ui.battle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.guide.TimedStepBase;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemCategory;
import com.torlerel.ballui.data.Rect;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.render.CardViews;
import com.torlerel.ballui.render.TextHelper;
import com.torlerel.ballui.ui.dialog.EquipDialog;
import com.torlerel.ballui.ui.dialog.TeamFormationPage;

import java.util.Iterator;
import java.util.List;

public final class ItemPanel extends TimedStepBase
    implements View.OnClickListener
{
    /**
     * Passed to EquipDialog and TeamFormationPage; it is created at the end of onPrepare, so it is
     * null before that.
     */
    private com.torlerel.ball.image.Callback refreshListener;
    /**
     * The last slot shown by showItemActions that is not a PLAYER card; this is the slot handed to
     * EquipDialog.
     */
    private Slot selectedItem;
    ViewGroup rootView;
    /**
     * The highlighted card view among the five card views; it starts as null in onPrepare.
     */
    ImageView selectedSlot;
    /**
     * The highlighted equipment view, or null when none is highlighted; only selectEquipSlot
     * changes it.
     */
    private ImageView selectedEquipSlot;
    /**
     * Position 1 to 6 of the last clicked equipment view. Card clicks do not reset it, so
     * EquipDialog gets the last equipment position even after another card is chosen.
     */
    private short lastEquipSlot;
    /**
     * The player's entries; refreshSelection reads from it by position, using selectedIndex.
     */
    List items;
    /**
     * The type of the selected card, used directly as a position in items, so refreshSelection
     * finds the right card only while items is in type order.
     */
    int selectedIndex;
    /**
     * The equipment position (1 to 6) to click again after a refresh, or -1 for none; a card click
     * sets it back to -1.
     */
    int pendingEquipSlot;

    public ItemPanel()
    {
    }

    /**
     * Moves the equipment highlight: the old view gets the normal background, the new one gets the
     * selected background, and null just clears it. Passing the view that is already highlighted
     * changes nothing.
     */
    private void selectEquipSlot(View view)
    {
        if (selectedEquipSlot != view)
        {
            if (selectedEquipSlot != null)
            {
                selectedEquipSlot.setBackgroundDrawable(manager.getDrawableById(2130837875));
            }
            if (view != null)
            {
                selectedEquipSlot = (ImageView)view;
                selectedEquipSlot.setBackgroundDrawable(manager.getDrawableById(2130837874));
            } else
            {
                selectedEquipSlot = null;
            }
        }
    }

    /**
     * Fills the detail area for a card: its name, a level looked up from its cost and second
     * rarity value, and one equipment view for each entry in the player's list for that card type.
     * With a 3-entry list, views 4 to 6 are not touched and keep their previous image and tag.
     */
    private void showItemDetail(CardTemplate cardtemplate)
    {
        ((TextView)rootView.findViewById(2131427945)).setText(cardtemplate.getName());
        short level = ConfigRegistry.playerEquipLevelTable.findLevelForExp(cardtemplate.getCost(), cardtemplate.getRarity2());
        String s = (new StringBuilder()).append(GameContext.getController().getResources().getString(2131099987)).append((int)level).toString();
        ViewUtils.setContent((View)rootView.findViewById(2131427946), s);
        List list = (List)GameState.player.getEntryLists().get(cardtemplate.getType());
        int i = 1;
        do
        {
            // Positions count from 1, so the loop ends after the last entry; an empty list returns
            // at once and leaves every equipment view as it was.
            if (i > list.size())
            {
                return;
            }
            Slot slot = (Slot)list.get(i - 1);
            // flag: the slot holds an equipment piece, so its own icon is shown instead of the placeholder
            boolean flag;
            // An equipment slot with primary id 0 counts as empty and gets the placeholder.
            if (slot.getCategory() != ItemCategory.EQUIPMENT || slot.getPrimaryId() == 0)
            {
                flag = false;
            } else
            {
                flag = true;
            }
            ImageView imageview;
            switch (i)
            {
            // Positions above 6 reuse the first equipment view and set no placeholder.
            default:
                imageview = (ImageView)rootView.findViewById(2131427366);
                break;

            // Each case picks the view for its position and, when the slot is empty, a placeholder
            // image specific to that position.
            case 1: // '\001'
                imageview = (ImageView)rootView.findViewById(2131427366);
                if (!flag)
                {
                    imageview.setImageDrawable(manager.getDrawableById(2130837648));
                }
                break;

            case 2: // '\002'
                imageview = (ImageView)rootView.findViewById(2131427367);
                if (!flag)
                {
                    imageview.setImageDrawable(manager.getDrawableById(2130837644));
                }
                break;

            case 3: // '\003'
                imageview = (ImageView)rootView.findViewById(2131427368);
                if (!flag)
                {
                    imageview.setImageDrawable(manager.getDrawableById(2130837643));
                }
                break;

            case 4: // '\004'
                imageview = (ImageView)rootView.findViewById(2131427375);
                if (!flag)
                {
                    imageview.setImageDrawable(manager.getDrawableById(2130837646));
                }
                break;

            case 5: // '\005'
                imageview = (ImageView)rootView.findViewById(2131427376);
                if (!flag)
                {
                    imageview.setImageDrawable(manager.getDrawableById(2130837645));
                }
                break;

            case 6: // '\006'
                imageview = (ImageView)rootView.findViewById(2131427377);
                if (!flag)
                {
                    imageview.setImageDrawable(manager.getDrawableById(2130837647));
                }
                break;
            }
            // onClick reads this tag to learn which Slot a clicked equipment view stands for.
            imageview.setTag(slot);
            if (flag)
            {
                // A filled slot shows the equipment's icon, looked up by the name returned by
                // getDesc.
                Equipment equipment = ConfigRegistry.equipmentTable.getEquipment(slot.getPrimaryId());
                imageview.setImageDrawable(manager.getDrawableByName(equipment.getDesc()));
            }
            i++;
        } while (true);
    }

    /**
     * Switches the action area by the kind of slot. A PLAYER slot shows the player panel with its
     * details and stats, and leaves selectedItem unchanged. A filled equipment slot shows the
     * equipment area with one extra view and its details; any other slot shows the equipment area
     * without that view. Both non-player branches store the slot in selectedItem for the equip
     * button.
     */
    private void showItemActions(Slot slot)
    {
        if (slot.getCategory() == ItemCategory.PLAYER)
        {
            ViewUtils.showById(rootView, 2131427942);
            ViewUtils.goneById(rootView, 2131427497);
            CardViews.bindPlayerDetails(rootView, slot);
            CardViews.bindStatsText(rootView, slot);
        } else
        if (slot.getCategory() == ItemCategory.EQUIPMENT && slot.getPrimaryId() != 0)
        {
            ViewUtils.showById(rootView, 2131427497);
            ViewUtils.showById(rootView, 2131427948);
            ViewUtils.goneById(rootView, 2131427942);
            CardViews.bindEquipmentDetails(rootView, slot);
            selectedItem = slot;
        } else
        {
            ViewUtils.showById(rootView, 2131427497);
            ViewUtils.goneById(rootView, 2131427942);
            ViewUtils.goneById(rootView, 2131427948);
            selectedItem = slot;
        }
    }

    // Re-selects the current card and, if one was chosen, its equipment slot after a change.
    static void refreshSelection(ItemPanel panel)
    {
        // Fetches the card at position selectedIndex, which onClick set to the card's type.
        Slot slot = (Slot)panel.items.get(panel.selectedIndex);
        panel.showItemActions(slot);
        CardTemplate cardtemplate = (CardTemplate)slot.getItem();
        ImageView imageview;
        // Types 0 to 4 map to the five card views; any other type uses the first one, the same
        // mapping onPrepare and show use.
        switch (cardtemplate.getType())
        {
        default:
            imageview = (ImageView)panel.rootView.findViewById(2131427361);
            break;

        case 0: // '\0'
            imageview = (ImageView)panel.rootView.findViewById(2131427361);
            break;

        case 1: // '\001'
            imageview = (ImageView)panel.rootView.findViewById(2131427362);
            break;

        case 2: // '\002'
            imageview = (ImageView)panel.rootView.findViewById(2131427363);
            break;

        case 3: // '\003'
            imageview = (ImageView)panel.rootView.findViewById(2131427364);
            break;

        case 4: // '\004'
            imageview = (ImageView)panel.rootView.findViewById(2131427365);
            break;
        }
        // Only a different, previously highlighted card loses its highlight; the same view simply
        // keeps the selected background.
        if (panel.selectedSlot != null && panel.selectedSlot != imageview)
        {
            panel.selectedSlot.setBackgroundDrawable(panel.manager.getDrawableById(2130838428));
        }
        panel.selectedSlot = imageview;
        imageview.setBackgroundDrawable(panel.manager.getDrawableById(2130837874));
        imageview.setImageDrawable(panel.manager.getDrawableByName(cardtemplate.getName()));
        // showItemDetail tags the equipment views with fresh slots, and it must run before the
        // click below, because onClick reads those tags.
        panel.showItemDetail(cardtemplate);
        // When an equipment position was the last thing picked on this card, clicking its view
        // again runs onClick, which shows that slot's actions and restores its highlight. For
        // example, a pendingEquipSlot of 3 clicks the third equipment view.
        if (panel.pendingEquipSlot != -1)
        {
            ImageView imageview1;
            switch (panel.pendingEquipSlot)
            {
            // Positions outside 1 to 6 fall back to the first equipment view.
            default:
                imageview1 = (ImageView)panel.rootView.findViewById(2131427366);
                break;

            case 1: // '\001'
                imageview1 = (ImageView)panel.rootView.findViewById(2131427366);
                break;

            case 2: // '\002'
                imageview1 = (ImageView)panel.rootView.findViewById(2131427367);
                break;

            case 3: // '\003'
                imageview1 = (ImageView)panel.rootView.findViewById(2131427368);
                break;

            case 4: // '\004'
                imageview1 = (ImageView)panel.rootView.findViewById(2131427375);
                break;

            case 5: // '\005'
                imageview1 = (ImageView)panel.rootView.findViewById(2131427376);
                break;

            case 6: // '\006'
                imageview1 = (ImageView)panel.rootView.findViewById(2131427377);
                break;
            }
            imageview1.performClick();
        }
        panel.refreshStats();
    }

    /**
     * Writes the player's summed stats into two labels by replacing the XXX and YYY markers in two
     * resource strings: left and top go into the first, right and bottom into the second. With
     * left 120 and top 80, the first label shows 120 where XXX stood and 80 where YYY stood.
     */
    final void refreshStats()
    {
        Rect rect = GameState.player.sumStats();
        ((TextView)rootView.findViewById(2131427353)).setText(GameContext.getController().getResources().getString(2131100204).replace("XXX", (new StringBuilder()).append(rect.getLeft()).toString()).replace("YYY", (new StringBuilder()).append(rect.getTop()).toString()));
        ((TextView)rootView.findViewById(2131427354)).setText(GameContext.getController().getResources().getString(2131100205).replace("XXX", (new StringBuilder()).append(rect.getRight()).toString()).replace("YYY", (new StringBuilder()).append(rect.getBottom()).toString()));
    }

    /**
     * Builds the panel once. It registers the back, formation and equip buttons, binds every entry
     * to the card view for its type, then selects the first card and sets up the equipment views.
     */
    @Override
    protected final void onPrepare()
    {
        rootView = (ViewGroup)manager.findView(2130903150);
        manager.addContent(rootView);
        rootView.findViewById(2131427434).setOnClickListener(this);
        rootView.findViewById(2131427947).setOnClickListener(this);
        rootView.findViewById(2131427429).setOnClickListener(this);
        ViewUtils.show(rootView.findViewById(2131427448));
        ViewUtils.show(rootView.findViewById(2131427450));
        ViewUtils.show(rootView.findViewById(2131427451));
        // Both highlights start empty, so the first click below has nothing to un-highlight.
        selectedSlot = null;
        selectedEquipSlot = null;
        items = GameState.player.getEntries();
        Iterator iterator = items.iterator();
        do
        {
            // After the last entry, the first card view is clicked; the loop has already tagged it
            // and set its listener when an entry maps to it, so onClick selects it. This happens
            // before the equipment views get their listeners.
            if (!iterator.hasNext())
            {
                ((ImageView)rootView.findViewById(2131427361)).performClick();
                rootView.findViewById(2131427366).setOnClickListener(this);
                rootView.findViewById(2131427367).setOnClickListener(this);
                rootView.findViewById(2131427368).setOnClickListener(this);
                rootView.findViewById(2131427375).setOnClickListener(this);
                rootView.findViewById(2131427376).setOnClickListener(this);
                rootView.findViewById(2131427377).setOnClickListener(this);
                TextHelper.bindCounterLabels(rootView);
                // A pendingEquipSlot of -1 means refreshSelection clicks no equipment view.
                selectedIndex = -1;
                pendingEquipSlot = -1;
                // The refresh callback exists only from here on; the dialogs opened in onClick
                // receive it.
                refreshListener = new RefreshCallback(this);
                return;
            }
            Slot slot = (Slot)iterator.next();
            CardTemplate cardtemplate = (CardTemplate)slot.getItem();
            ImageView imageview;
            switch (cardtemplate.getType())
            {
            default:
                imageview = (ImageView)rootView.findViewById(2131427361);
                break;

            case 0: // '\0'
                imageview = (ImageView)rootView.findViewById(2131427361);
                break;

            case 1: // '\001'
                imageview = (ImageView)rootView.findViewById(2131427362);
                break;

            case 2: // '\002'
                imageview = (ImageView)rootView.findViewById(2131427363);
                break;

            case 3: // '\003'
                imageview = (ImageView)rootView.findViewById(2131427364);
                break;

            case 4: // '\004'
                imageview = (ImageView)rootView.findViewById(2131427365);
                break;
            }
            // Each bound card starts with the unselected background, and its tag lets onClick find
            // its Slot.
            imageview.setBackgroundDrawable(manager.getDrawableById(2130838428));
            imageview.setImageDrawable(manager.getDrawableByName(cardtemplate.getName()));
            imageview.setTag(slot);
            imageview.setOnClickListener(this);
        } while (true);
    }

    /**
     * Removes the view that onPrepare added.
     */
    @Override
    protected final void onRelease()
    {
        manager.removeContent(rootView);
    }

    @Override
    protected final View getRootView()
    {
        return rootView;
    }

    /**
     * Sets each card's image again by name, clicks the highlighted card again so its actions and
     * equipment are rebuilt, refreshes the totals, and only then calls super.show. The click goes
     * through onClick, so it also clears pendingEquipSlot and the equipment highlight.
     */
    @Override
    public final void show()
    {
        Iterator iterator = items.iterator();
        do
        {
            if (!iterator.hasNext())
            {
                if (selectedSlot != null)
                {
                    selectedSlot.performClick();
                }
                refreshStats();
                super.show();
                return;
            }
            Slot slot = (Slot)iterator.next();
            CardTemplate cardtemplate = (CardTemplate)slot.getItem();
            ImageView imageview;
            switch (cardtemplate.getType())
            {
            default:
                imageview = (ImageView)rootView.findViewById(2131427361);
                break;

            case 0: // '\0'
                imageview = (ImageView)rootView.findViewById(2131427361);
                break;

            case 1: // '\001'
                imageview = (ImageView)rootView.findViewById(2131427362);
                break;

            case 2: // '\002'
                imageview = (ImageView)rootView.findViewById(2131427363);
                break;

            case 3: // '\003'
                imageview = (ImageView)rootView.findViewById(2131427364);
                break;

            case 4: // '\004'
                imageview = (ImageView)rootView.findViewById(2131427365);
                break;
            }
            imageview.setImageDrawable(manager.getDrawableByName(cardtemplate.getName()));
        } while (true);
    }

    /**
     * Dispatches on view id. The five card views select a card, the six equipment views select a
     * position, and three other ids open the equip dialog, go back, or open team formation; any
     * other id is ignored.
     */
    @Override
    public final void onClick(View view)
    {
        switch (view.getId())
        {
        default:
            return;

        case 2131427361: 
        case 2131427362: 
        case 2131427363: 
        case 2131427364: 
        case 2131427365: 
            // Card click: moves the card highlight, shows the card's actions and equipment, and
            // clears any equipment choice.
            if (selectedSlot != null && selectedSlot != view)
            {
                selectedSlot.setBackgroundDrawable(manager.getDrawableById(2130838428));
            }
            selectedSlot = (ImageView)view;
            ((ImageView)view).setBackgroundDrawable(manager.getDrawableById(2130837874));
            Slot slot8 = (Slot)selectedSlot.getTag();
            showItemActions(slot8);
            CardTemplate cardtemplate1 = (CardTemplate)slot8.getItem();
            selectEquipSlot(null);
            showItemDetail(cardtemplate1);
            pendingEquipSlot = -1;
            // The card's type becomes selectedIndex, the position that refreshSelection later
            // reads from items.
            selectedIndex = cardtemplate1.getType();
            return;

        // Equipment click: positions 1 to 6 match the ones showItemDetail used to tag these views,
        // so the tag here is the Slot for that position.
        case 2131427366: 
            Slot slot2 = (Slot)view.getTag();
            showItemActions(slot2);
            selectEquipSlot(view);
            lastEquipSlot = 1;
            pendingEquipSlot = 1;
            return;

        case 2131427367: 
            Slot slot3 = (Slot)view.getTag();
            showItemActions(slot3);
            selectEquipSlot(view);
            lastEquipSlot = 2;
            pendingEquipSlot = 2;
            return;

        case 2131427368: 
            Slot slot4 = (Slot)view.getTag();
            showItemActions(slot4);
            selectEquipSlot(view);
            lastEquipSlot = 3;
            pendingEquipSlot = 3;
            return;

        case 2131427375: 
            Slot slot5 = (Slot)view.getTag();
            showItemActions(slot5);
            selectEquipSlot(view);
            lastEquipSlot = 4;
            pendingEquipSlot = 4;
            return;

        case 2131427376: 
            Slot slot6 = (Slot)view.getTag();
            showItemActions(slot6);
            selectEquipSlot(view);
            lastEquipSlot = 5;
            pendingEquipSlot = 5;
            return;

        case 2131427377: 
            Slot slot7 = (Slot)view.getTag();
            showItemActions(slot7);
            selectEquipSlot(view);
            lastEquipSlot = 6;
            pendingEquipSlot = 6;
            return;

        // Equip button: the player type comes from the selected card's primary id in the player
        // table. EquipDialog receives selectedItem, that type, the last equipment position and the
        // refresh callback; a card must already be selected.
        case 2131427429: 
            Slot slot = (Slot)selectedSlot.getTag();
            CardTemplate cardtemplate2 = ConfigRegistry.playerTable.getRecord(slot.getPrimaryId());
            EquipDialog equipdialog = (EquipDialog)manager.getTertiaryPanel();
            equipdialog.showEquipment(selectedItem, (short)cardtemplate2.getType(), lastEquipSlot, refreshListener);
            // Only the equipment highlight is cleared; pendingEquipSlot stays set, so
            // refreshSelection can click that position again.
            selectEquipSlot(null);
            return;

        case 2131427434: 
            manager.handleBack();
            return;

        // Formation button: opens TeamFormationPage for the selected card's player type, passing
        // the refresh callback.
        case 2131427947: 
            Slot slot9 = (Slot)selectedSlot.getTag();
            CardTemplate cardtemplate3 = ConfigRegistry.playerTable.getRecord(slot9.getPrimaryId());
            ((TeamFormationPage)manager.getSecondaryPanel()).open(cardtemplate3.getType(), refreshListener);
            return;
        }
    }
}
