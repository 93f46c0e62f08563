/*
 * Dialog around an endlessly scrolling list: reload resets the pager and adapter and starts a
 * PageLoader, and scrolling to the last row starts another load unless one is running or the pager
 * is complete. Fetched pages are checked against rows already shown and appended to the adapter,
 * and item clicks go to onItemSelected. Subclasses supply the root view, list id, adapter and the
 * fetch itself.
 */
package com.torlerel.ball.ui.dialog;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.torlerel.ball.ResourceIds;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.packet.PagedList;
import com.torlerel.ball.ui.adapter.ObjectAdapter;
import com.torlerel.ball.ui.guide.ProgressToggle;

import java.util.Iterator;
import java.util.List;

public abstract class PagedListDialog extends BaseDialog implements
        AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
    protected abstract ObjectAdapter createAdapter();

    protected abstract void fetchPage(final PagedList list) throws ServerException;

    protected abstract int getListId();

    protected abstract View getRootView();

    public abstract void onItemSelected(final Object obj);

    protected abstract void initContent();

    protected PagedList pager;
    protected ProgressToggle footer;
    protected ListView listView;
    protected ObjectAdapter adapter;
    protected PageLoader loader;
    boolean reachedEnd = false;

    public PagedListDialog() {
        // Runs from the constructor before subclass field initializers, so initContent must build
        // what getRootView returns without relying on those fields.
        initContent();
        listView = (ListView) getRootView().findViewById(getListId());
        footer = new ProgressToggle(
                getRootView().findViewById(ResourceIds.listFooter));
        // The footer doubles as the busy marker that onScroll checks before starting a load.
        footer.hide();
        adapter = createAdapter();
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(final AdapterView parent, final View view,
            final int position, final long id) {
        Object item = adapter.getItem(position);
        // getItem returns null only for an empty list, so clicks then are ignored.
        if (item != null) {
            onItemSelected(item);
        }
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem,
            final int visibleItemCount, final int totalItemCount) {
        // Nothing loads before reload creates a pager. With rows 10 to 14 visible out of 15, 10 +
        // 5 >= 15 passes the check below, and a visible footer means a load is still running.
        if (pager == null || totalItemCount <= 0) {
            return;
        }
        // load the next page once the last row is visible
        if (firstVisibleItem + visibleItemCount >= totalItemCount
                && !footer.isVisible() && !pager.isComplete()) {
            // One loader is created lazily and restarted for each page.
            if (loader == null) {
                loader = new PageLoader(this, (byte) 0);
            }
            loader.start2();
        }
    }

    @Override
    public void onScrollStateChanged(final AbsListView view,
            final int scrollState) {
    }

    protected final void markEnded() {
        reachedEnd = true;
    }

    public final void reload() {
        pager = new PagedList();
        // A new pager and an emptied adapter start the list from scratch before the first page is
        // requested.
        adapter.clearItems();
        adapter.notifyDataSetChanged();
        if (loader == null) {
            loader = new PageLoader(this, (byte) 0);
        }
        loader.start2();
        showWithView(getRootView());
    }

    protected void appendPage() {
        List latest = pager.getItems();
        if (latest != null && latest.size() != 0) {
            List items = adapter.getItems();
            Iterator iterator = latest.iterator();
            // skip entries that are already shown
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (items.contains(item)) {
                    iterator.remove();
                }
            }
            adapter.addItems(latest);
        }
        // The count uses the size after duplicates are removed but never goes below the page size:
        // 20 per page with 3 duplicates counts max(17, 20) = 20.
        pager.addLoaded(Math.max(latest == null ? 0 : latest.size(), pager.getPageSize()));
        pager.clear();
        adapter.notifyDataSetChanged();
    }

}
