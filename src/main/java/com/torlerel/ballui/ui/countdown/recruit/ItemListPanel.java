/*
 * Lists exchange groups from config and tracks owned counts in itemCache, which stays null until a
 * load task fills it. show() first runs LoadItemsTask with a RefreshCallback; the callback calls
 * show() again once data arrives, and that second call attaches the view. countCompletedGroups
 * either counts the finished groups or, if nothing is loaded, starts ReloadItemsTask and returns
 * 0. Row taps go through ItemClickListener to BuyItemTask.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.view.ActivityHost;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.RoomInfo;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.ui.adapter.SquadGroupAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * 列表展示面板
 */
public final class ItemListPanel implements View.OnClickListener {
  private View root;

  private ViewGroup container;

  private ListView listView;

  SquadGroupAdapter adapter;

  private View.OnClickListener clickListener;

  ActivityHost context;
  /**
   * Sorted groups from config, shared with the adapter and read by ItemClickListener by position.
   */
  List groups;
  /**
   * Null means not loaded. Both load tasks reset it to null on error, so the next show() or count
   * retries.
   */
  HashMap itemCache;
  EventListener listener;

  public ItemListPanel(EventListener listener, ViewGroup container) {
    this.listener = listener;
    this.container = container;

    this.context = GameContext.getController();
    this.clickListener = new ItemClickListener(this);
    this.root = this.context.findView(2130903107);
    this.listView = (ListView) this.root.findViewById(2131427708);
    this.groups = ConfigRegistry.goldExchangeTable.getSorted();
    this.adapter = new SquadGroupAdapter(this.clickListener);
    this.adapter.setItems(this.groups);
    this.listView.setAdapter(this.adapter);
  }

  /**
   * 统计所有成员都已拥有的分组数，数据未加载时先加载。
   */
  public final int countCompletedGroups() {
    // Stays 0 when the cache is not loaded, because that branch only starts a reload.
    int completed = 0;
    if (itemCache == null) {
      new ReloadItemsTask(this).start2();
    } else {
      List list = GameState.itemTable.getMembers();
      for (RoomInfo group : (List<RoomInfo>) this.groups) {
        // A group with no players leaves this false, so it is never counted as completed.
        boolean allOwned = false;
        for (AssetType player : (List<AssetType>) group.getPlayers()) {
          allOwned = false;
          for (Slot slot : (List<Slot>) list) {
            // A player counts as owned when some slot's primary id equals the player's amount. For
            // example, players A and B with only A matched give false, and the group is skipped.
            if (slot.getPrimaryId() == player.getAmount()) {
              allOwned = true;
              break;
            }
          }
          if (!allOwned) break;
        }
        if (allOwned) completed++;
      }
    }
    return completed;
  }

  public final void show() {
    if (itemCache == null) {
      // The callback re-enters show() after a successful load, which then takes the attach branch.
      new LoadItemsTask(this, new RefreshCallback(this)).start2();
    } else if (this.root.getParent() == null) {
      this.container.addView(this.root, new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
    }
  }

  @Override
  public final void onClick(View v) {
  }

}
