/*
 * Background task that fetches the owner's next page into its pager and, on success, appends it to
 * the list, showing the owner's footer as progress while it runs.
 */
package com.torlerel.ball.ui.dialog;

import com.torlerel.ball.StringIds;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;

public final class PageLoader extends BaseTask {
    final PagedListDialog owner;

    private PageLoader(final PagedListDialog owner1) {
        owner = owner1;
    }

    /**
     * The byte argument is ignored; this package-visible constructor only forwards to the private
     * one.
     */
    PageLoader(final PagedListDialog owner1, final byte b) {
        this(owner1);
    }

    @Override
    protected final String getTitle() {
        return null;
    }

    @Override
    protected final boolean shouldPostSuccess() {
        // Returns the owner's reachedEnd flag, which only markEnded sets.
        return owner.reachedEnd;
    }

    @Override
    protected final void showProgress() {
        owner.footer.show();
    }

    @Override
    protected final void hideProgress() {
        owner.footer.hide();
    }

    @Override
    protected final void doInBackground() throws ServerException {
        if (owner.pager != null) {
            owner.fetchPage(owner.pager);
        }
    }

    @Override
    protected final void onSuccess() {
        if (owner.pager != null) {
            owner.appendPage();
        }
    }

    @Override
    protected final String getTag() {
        return owner.manager.getResources().getString(StringIds.loadingMessage);
    }
}
