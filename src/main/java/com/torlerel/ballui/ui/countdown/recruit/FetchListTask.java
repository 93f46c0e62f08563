/*
 * Background task that loads ListItemPanel's list, with no progress display and a null tag and
 * title. doInBackground has BallFacade.requestList fill a fresh ArrayList. onSuccess makes that
 * list the panel's ownedIds, hands it to the adapter and, when a listener is set, signals event 4.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import java.util.ArrayList;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.facade.BallFacade;

// Loads the list shown by ListItemPanel
final class FetchListTask extends BaseTask {
    final ListItemPanel owner;
    private ArrayList fetched;

    private FetchListTask(ListItemPanel owner) {
        this.owner = owner;
    }

    FetchListTask(ListItemPanel owner, byte flag) {
        this(owner);
    }

    @Override
    protected final void showProgress() {
    }

    @Override
    protected final void doInBackground() throws ServerException {
        // A new list is filled by the request and handed to the owner and the adapter on success.
        fetched = new ArrayList();
        BallFacade.getInstance().requestList(fetched, this);
    }

    @Override
    protected final void onSuccess() {
        owner.ownedIds = fetched;
        owner.adapter.setItems2(owner.ownedIds);
        if (owner.listener != null) {
            owner.listener.onEvent(4);
        }
    }

    @Override
    protected final void hideProgress() {
    }

    @Override
    protected final String getTag() {
        return null;
    }

    @Override
    protected final String getTitle() {
        return null;
    }

    @Override
    protected final void onError(ServerException serverexception) {
        // A failed fetch leaves ownedIds null rather than keeping the previous list, and the
        // adapter is not updated.
        owner.ownedIds = null;
    }
}
