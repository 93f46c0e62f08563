/*
 * Lists the quests held in the game inventory in a paged list dialog. fetchPage copies the whole
 * quest list into one page, and appendPage hands it to the adapter and moves the pager on. The
 * empty indicator follows the adapter after each load and after each refresh through
 * RefreshCallback.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;

import com.torlerel.ball.packet.PagedList;
import com.torlerel.ball.ui.adapter.ObjectAdapter;
import com.torlerel.ball.ui.dialog.PagedListDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.ui.adapter.PagedCardAdapter;
import com.torlerel.ballui.ui.home.HomeMenu;

import java.util.ArrayList;
import java.util.List;

public final class ItemListPanel extends PagedListDialog {

    PagedCardAdapter adapter2;
    private View contentView;
    private List items;

    /**
     * Shows the empty indicator exactly when the adapter has no items.
     */
    final void updateEmptyState() {
        if (adapter2.isEmpty()) {
            ViewUtils.show(contentView.findViewById(R.id.empty_indicator));
        } else {
            ViewUtils.hide(contentView.findViewById(R.id.empty_indicator));
        }
    }

    @Override
    protected void fetchPage(PagedList pagedList) {
        // items is rebuilt from the whole inventory on each fetch.
        if (items == null) {
            items = new ArrayList();
        }
        items.clear();
        items.addAll(GameState.inventory.getQuests());
        // Total count and items are both the full quest list, so a single fetch carries all of it.
        pagedList.setTotalCount(items.size());
        pagedList.setItems(items);
    }

    @Override
    protected void initContent() {
        contentView = manager.findView(R.layout.item_panel);
        ViewUtils.setContent(contentView.findViewById(R.id.title), (Object) manager.getResources()
                .getString(R.string.inventory_dialog_title));
        // The adapter is created once and kept if initContent runs again.
        if (adapter2 == null) {
            adapter2 = new PagedCardAdapter(new RefreshCallback(ItemListPanel.this));
        }
        markEnded();
    }

    @Override
    protected View getRootView() {
        return contentView;
    }

    @Override
    protected int getButtonId() {
        return R.id.button;
    }

    @Override
    protected int getListId() {
        return R.id.list_view;
    }

    @Override
    protected ObjectAdapter createAdapter() {
        return adapter2;
    }

    @Override
    protected void appendPage() {
        List objs = pager.getItems();
        // An empty page leaves the adapter's previous items in place.
        if (objs != null && objs.size() != 0) {
            adapter2.setItems(objs);
        }
        // The loaded count advances by at least one page: 3 items with a page size of 10 add 10.
        pager.addLoaded(Math.max(objs.size(), pager.getPageSize()));
        pager.clear();
        adapter2.notifyDataSetChanged();
        updateEmptyState();
    }

    /**
     * Requires the manager's tag to be a HomeMenu, or the cast throws; after that the list
     * reloads.
     */
    public void confirmClose() {
        ((HomeMenu) manager.getTag()).clearCmcfAnimation();
        reload();
    }

    public View getFirstChildView() {
        // Returns the card inside the first list row, or the list view itself when no row exists.
        return listView.getChildAt(0) == null ? listView : this.listView.getChildAt(0)
                .findViewById(R.id.card);
    }

    @Override
    public void onItemSelected(Object obj) {
    }
}
