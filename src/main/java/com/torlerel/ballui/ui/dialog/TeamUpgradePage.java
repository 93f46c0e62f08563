/*
 * Two-phase player upgrade dialog. First the user picks the player to upgrade from the team
 * entries and owned player items; then the user picks other owned players to consume as material.
 * isSelecting tells the phases apart and decides which click listener, selection mode, sort order
 * and empty-list text apply. The confirm button moves from the first phase to the second, and in
 * the second it gathers the chosen rows into devourList and starts DevourTask. The listener
 * classes and the task read and write this page's package-visible fields directly, so totals,
 * lists and the selected player are shared state.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TeamUpgradePage extends com.torlerel.ball.ui.dialog.BaseDialog implements View.OnClickListener {
    com.torlerel.ball.image.Callback refreshListener;
    com.torlerel.ballui.ui.adapter.SelectableListAdapter adapter;
    /**
     * The adapter's backing list. It is always refilled in place, so the adapter keeps the same
     * list object.
     */
    List playerList;
    private AdapterView.OnItemClickListener devourClickListener;
    /**
     * Unsorted pool that playerList is copied from. UpgradeResultListener filters it back into
     * playerList.
     */
    List candidates;
    TextView costText;
    /**
     * This field initializer runs before the constructor body, so the constructor can look up
     * views inside rootView.
     */
    private ViewGroup rootView = (ViewGroup) this.manager.findView(2130903149);
    /**
     * Material slots for the current devour request. It is filled on confirm and cleared after a
     * successful devour or when the material list reloads.
     */
    List devourList;
    com.torlerel.ballui.data.Slot selectedPlayer;
    /**
     * True while choosing the player to upgrade, false while choosing material.
     */
    boolean isSelecting;
    /**
     * Coins the chosen material will cost. MaterialSelectListener adds or subtracts
     * CardViews.tierPower for each card, and confirm compares the total with the wallet.
     */
    int coinCost;
    /**
     * Experience the chosen material grants. updateProgress caps it so that the card's cost plus
     * this value stays within maxCost.
     */
    int totalCost;
    /**
     * Experience cap for the selected card. It is set when entering the material phase, from the
     * level row one below the player's position, and is 0 when that position is 1.
     */
    private int maxCost;
    private com.torlerel.ballui.data.ItemOrderComparator sorter;
    private com.torlerel.ball.image.EventListener resultListener;
    private AdapterView.OnItemClickListener selectClickListener;
    private ListView listView;
    ResultDialog upgradeService;

    public TeamUpgradePage() {
        com.torlerel.ball.util.ViewUtils.setContentById(this.rootView, 2131427949, "球员升级");
        this.rootView.findViewById(2131427434).setOnClickListener(this);
        this.rootView.findViewById(2131427356).setOnClickListener(this);
        this.rootView.findViewById(2131427501).setOnClickListener(this);
        this.devourList = new ArrayList();
        this.candidates = new ArrayList();
        this.playerList = new ArrayList();
        this.sorter = new com.torlerel.ballui.data.ItemOrderComparator();
        this.sorter.setSortMode((short) 0);
        this.resultListener = new UpgradeResultListener(this);
        this.selectClickListener = new PlayerSelectListener(this);
        this.devourClickListener = new MaterialSelectListener(this);
        this.listView = (ListView) this.rootView.findViewById(2131427944);
        this.adapter = new com.torlerel.ballui.ui.adapter.SelectableListAdapter();
        // The adapter holds playerList itself, so clearing and refilling that list and then
        // calling notifyDataSetChanged updates the rows.
        this.adapter.setItems(this.playerList);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(this.selectClickListener);
        this.upgradeService = new ResultDialog();
        this.refreshListener = new UpgradeRefreshListener(this);
    }

    @Override
    protected final int getButtonId() {
        return 2131427644;
    }

    public final void show() {
        this.selectedPlayer = null;
        this.refreshSelection();
        // show always starts in the first phase, with the selected player cleared and both totals
        // at zero.
        this.isSelecting = true;
        // costText is looked up here rather than in the constructor, so the listeners and
        // DevourTask, which all write to it, need show to have run first.
        this.costText = (TextView) this.rootView.findViewById(2131427502);
        com.torlerel.ball.util.ViewUtils.setContent((View) this.costText, (Object) "选择需要升级的球员");
        this.coinCost = 0;
        this.totalCost = 0;
        if (this.isSelecting) {
            this.loadUpgradeCandidates();
        } else {
            this.loadDevourCandidates();
        }

        this.showWithView(this.rootView);
    }

    /**
     * Recomputes the experience gained from every selected material row, caps it, and shows the
     * resulting level and the percentage progress within that level. It dereferences
     * selectedPlayer, so a player must be chosen.
     */
    public final void updateProgress() {
        this.totalCost = 0;

        int currentTier;
        Iterator iterator = this.adapter.getSelectedIds().iterator();

        while (iterator.hasNext()) {
            int position = ((Integer) iterator.next()).intValue();
            com.torlerel.ballui.data.Slot slot = (com.torlerel.ballui.data.Slot) this.adapter.getItem(position);
            com.torlerel.ballui.data.CardTemplate card = (com.torlerel.ballui.data.CardTemplate) slot.getItem();

            // currentTier holds the running sum so far, and each row adds the base experience for
            // its rarity2 plus the card's cost. For example, rows worth 100+20 and 100+30 give
            // 250.
            currentTier = this.totalCost;
            com.torlerel.ballui.data.Tag upgradeRule = com.torlerel.ballui.config.ConfigRegistry.baseExpTable.getRecord(card.getRarity2());
            int cost = upgradeRule.getBaseExp();

            this.totalCost = card.getCost() + cost + currentTier;
        }

        com.torlerel.ballui.data.CardTemplate card = (com.torlerel.ballui.data.CardTemplate) this.selectedPlayer.getItem();
        // The gained experience may not lift the player past the cap
        if (card.getCost() + this.totalCost > this.maxCost) {
            // Worked case: with a cap of 1000 and a card cost of 900, a gain of 250 gives 1150, so
            // the gain is cut to 100.
            this.totalCost = this.maxCost - card.getCost();
        }

        int baseCost = card.getCost();
        int amount = this.totalCost + baseCost;
        // The level is looked up from the card's total experience after the gain, for its rarity2.
        short tier = com.torlerel.ballui.config.ConfigRegistry.playerEquipLevelTable.findLevelForExp(amount, card.getRarity2());

        TextView tierTextView = (TextView) this.rootView.findViewById(2131427369);
        // Each view may be missing from the layout, so each is null-checked before it is used.
        if (tierTextView != null) {
            String tierText = "#lv_icon#" + com.torlerel.ball.util.StringParser.toLevelTags(tier);
            com.torlerel.ball.util.ViewUtils.setHtmlText(tierTextView, tierText);
        }

        // Progress counts only the experience above the previous level's max for this rarity2; at
        // level 1 the whole amount counts.
        int requiredCount = amount;
        if (tier != 1) {
            com.torlerel.ballui.data.LevelStats previousRow = com.torlerel.ballui.config.ConfigRegistry.playerEquipLevelTable.getRecord((short) (tier - 1));
            int previousCost = previousRow.getMaxOfKind(card.getRarity2());
            requiredCount = amount - previousCost;
        }

        com.torlerel.ballui.data.LevelStats currentRow = com.torlerel.ballui.config.ConfigRegistry.playerEquipLevelTable.getRecord(tier);
        int targetCost = currentRow.getMinOfKind(card.getRarity2());
        // A percentage of the current level's min for this rarity2, truncated toward zero; for
        // example, 300 over 1200 gives 25. If targetCost is 0, the double division gives infinity
        // or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        int progressValue = (int) ((double) requiredCount * 1.0D / (double) targetCost * 100.0D);

        ProgressBar progressBar = (ProgressBar) this.rootView.findViewById(2131427417);
        if (progressBar != null) {
            progressBar.setProgress(progressValue);
        }

        TextView progressText = (TextView) this.rootView.findViewById(2131427943);
        if (progressText != null) {
            progressText.setText(progressValue + "%");
        }

    }

    public final View getFirstItemView() {
        // Returns the first visible row, or null when the list view or its rows are absent.
        return this.listView == null ? this.listView : this.listView.getChildAt(0);
    }

    public final void clickFirstItem() {
        // The click goes through the list's current item listener, so it picks a player or toggles
        // a material depending on the phase.
        this.listView.performItemClick(this.listView, 0, 0L);
    }

    public final View getConfirmButton() {
        return this.rootView.findViewById(2131427356);
    }

    public final View getBackButton() {
        return this.rootView.findViewById(getButtonId());
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            // Confirm. In the first phase it requires a chosen player and switches to material
            // selection; in the second it checks the coins and the level limit, then sends the
            // selected rows to be devoured.
            case 2131427356:
                if (this.isSelecting) {
                    if (this.selectedPlayer == null) {
                        this.manager.showToast("选择需要升级的球员");
                        break;
                    }
                    this.isSelecting = false;
                    this.coinCost = 0;
                    // The cap comes from the level row one below the player's position, for the
                    // card's rarity2; for example, position 5 reads row 4's max.
                    if (com.torlerel.ballui.data.GameState.player.getPosition() == 1) {
                        this.maxCost = 0;
                    } else {
                        com.torlerel.ballui.data.CardTemplate selectedCard = (com.torlerel.ballui.data.CardTemplate) this.selectedPlayer.getItem();
                        com.torlerel.ballui.data.LevelStats targetLevelConfig = com.torlerel.ballui.config.ConfigRegistry.playerEquipLevelTable.getRecord((short) (com.torlerel.ballui.data.GameState.player.getPosition() - 1));
                        this.maxCost = targetLevelConfig.getMaxOfKind(selectedCard.getRarity2());
                    }

                    // Switches the adapter's selection mode and click listener to material
                    // handling, then reloads the list with material candidates.
                    if (!this.isSelecting) {
                        com.torlerel.ball.util.ViewUtils.setContent((View) this.costText, (Object) "选择被吞噬的球员");
                        this.adapter.setSelectionMode((short) 1);
                        this.listView.setOnItemClickListener(this.devourClickListener);
                        this.loadDevourCandidates();
                    }
                } else {
                    // Coins are checked first. Then a card whose rarity is at or above the
                    // player's position is refused.
                    if (com.torlerel.ballui.data.GameState.wallet.getCoins() < this.coinCost) {
                        this.manager.showToast(this.manager.getResources().getString(2131100065));
                    } else if (this.selectedPlayer.getItem().getRarity() >= com.torlerel.ballui.data.GameState.player.getPosition()) {
                        this.manager.showToast(this.manager.getResources().getString(2131100234));
                    } else {
                        // devourList is rebuilt from the adapter's selected positions, so it
                        // matches exactly the rows selected at this moment.
                        this.devourList.clear();

                        Set selectedIds = this.adapter.getSelectedIds();
                        if (selectedIds.isEmpty()) {
                            this.manager.showToast("请选择要吞噬的球员");
                        } else {
                            Iterator iterator = selectedIds.iterator();

                            while (iterator.hasNext()) {
                                int position = ((Integer) iterator.next()).intValue();
                                com.torlerel.ballui.data.Slot slot = (com.torlerel.ballui.data.Slot) this.adapter.getItem(position);
                                this.devourList.add(slot);
                            }

                            if (!this.devourList.isEmpty()) {
                                DevourTask devourTask = new DevourTask(this);
                                devourTask.start2();
                            }
                        }
                    }
                }
                break;
            // Back. In the material phase it returns to choosing a player and clears the
            // selection; in the first phase it closes the dialog.
            case 2131427434:
                if (!this.isSelecting) {
                    this.selectedPlayer = null;
                    this.isSelecting = true;
                    this.loadUpgradeCandidates();
                    this.refreshSelection();
                    com.torlerel.ball.util.ViewUtils.setContent((View) this.costText, (Object) "选择需要升级的球员");
                } else {
                    this.cancelDialog();
                }
                break;
            case 2131427501:
                // Opens the home page, then closes this dialog.
                this.manager.openHomePage();
                this.cancelDialog();
        }
    }

    /**
     * Shows the placeholder view when no player is chosen, and otherwise the details view bound to
     * selectedPlayer. The two views are never shown together.
     */
    final void refreshSelection() {
        if (this.selectedPlayer == null) {
            com.torlerel.ball.util.ViewUtils.showById(this.rootView, 2131427495);
            com.torlerel.ball.util.ViewUtils.goneById(this.rootView, 2131427942);
        } else {
            com.torlerel.ball.util.ViewUtils.showById(this.rootView, 2131427942);
            com.torlerel.ball.util.ViewUtils.goneById(this.rootView, 2131427495);
            com.torlerel.ballui.render.CardViews.bindPlayerDetails(this.rootView, this.selectedPlayer);
            com.torlerel.ballui.render.CardViews.bindStatsText(this.rootView, this.selectedPlayer);
        }
    }

    /**
     * Fills the list for the first phase with team entries first, then owned items of category
     * PLAYER, sorted with all three sorter flags on.
     */
    private void loadUpgradeCandidates() {
        this.adapter.setSelectionMode((short) 0);
        this.adapter.clearSelectedPosition();
        this.candidates.clear();

        this.candidates.addAll(com.torlerel.ballui.data.GameState.player.getEntries());
        this.listView.setOnItemClickListener(this.selectClickListener);

        List playerInventory = com.torlerel.ballui.data.GameState.itemTable.getMembers();
        // A null inventory leaves only the team entries in the list.
        if (playerInventory != null) {
            Iterator iterator = playerInventory.iterator();

            while (iterator.hasNext()) {
                com.torlerel.ballui.data.Slot slot = (com.torlerel.ballui.data.Slot) iterator.next();
                if (slot.getCategory() == com.torlerel.ballui.data.ItemCategory.PLAYER) {
                    this.candidates.add(slot);
                }
            }
        }

        this.playerList.clear();
        this.playerList.addAll(this.candidates);

        this.sorter.setListedFirst(true);
        this.sorter.setDescendingPower(true);
        this.sorter.setDescendingLevel(true);
        Collections.sort(this.playerList, this.sorter);

        this.refreshEmptyState();
    }

    /**
     * Shows the empty panel, with a message that depends on the phase, when the list is empty. It
     * always notifies the adapter, so list changes made by callers become visible.
     */
    final void refreshEmptyState() {
        if (this.playerList.isEmpty()) {
            com.torlerel.ball.util.ViewUtils.showById(this.rootView, 2131427500);
            TextView emptyText = (TextView) this.rootView.findViewById(2131427415);
            String message = this.isSelecting ? this.manager.getResources().getString(2131100262) : this.manager.getResources().getString(2131100263);
            emptyText.setText(message);
        } else {
            com.torlerel.ball.util.ViewUtils.goneById(this.rootView, 2131427500);
        }

        this.adapter.notifyDataSetChanged();
    }

    /**
     * Fills the list for the material phase with owned PLAYER items only, minus the player being
     * upgraded, sorted with all three sorter flags off.
     */
    private void loadDevourCandidates() {
        // Clears the old material picks and selected positions, because positions refer to the
        // order of the previous list.
        this.devourList.clear();
        this.adapter.clearSelection();
        this.candidates.clear();

        this.listView.setOnItemClickListener(this.devourClickListener);

        Iterator iterator = com.torlerel.ballui.data.GameState.itemTable.getMembers().iterator();
        while (iterator.hasNext()) {
            com.torlerel.ballui.data.Slot slot = (com.torlerel.ballui.data.Slot) iterator.next();
            if (slot.getCategory() == com.torlerel.ballui.data.ItemCategory.PLAYER) {
                this.candidates.add(slot);
            }
        }

        // Keeps the player being upgraded out of its own material list. List.remove drops only the
        // first equal element.
        if (this.candidates.contains(this.selectedPlayer)) {
            this.candidates.remove(this.selectedPlayer);
        }

        this.playerList.clear();
        this.playerList.addAll(this.candidates);

        this.sorter.setListedFirst(false);
        this.sorter.setDescendingPower(false);
        this.sorter.setDescendingLevel(false);
        Collections.sort(this.playerList, this.sorter);

        this.refreshEmptyState();
    }


}
