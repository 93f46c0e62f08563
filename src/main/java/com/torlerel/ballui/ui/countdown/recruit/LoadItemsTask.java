/*
 * Fills ItemListPanel.itemCache through the facade heartbeat call, creating the map if absent. On
 * success it runs the optional callback, then hands the cache to the adapter. On error it clears
 * the cache to null so the panel treats it as unloaded.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.facade.BallFacade;

import java.util.HashMap;

final class LoadItemsTask extends BaseTask {

    final ItemListPanel panel;
    Callback callback;

    /**
     * @param panel    所属面板
     * @param callback 回调
     */
    public LoadItemsTask(ItemListPanel panel, Callback callback) {
        super();
        this.panel = panel;
        this.callback = callback;
    }

    @Override
    protected final void doInBackground() throws ServerException {
        // An existing map is reused, so the heartbeat fills the same object BuyItemTask later
        // updates.
        if (this.panel.itemCache == null) {
            this.panel.itemCache = new HashMap();
        }
        BallFacade.getInstance().heartbeat(this.panel.itemCache, this);
    }

    @Override
    protected final String getTag() {
        return this.panel.context.getContext().getString(2131099985);
    }

    @Override
    protected final String getTitle() {
        return this.panel.context.getContext().getString(2131099984);
    }

    @Override
    protected final void onError(ServerException error) {
        // Null makes the panel's next show() start a fresh load.
        this.panel.itemCache = null;
    }

    @Override
    protected final void onSuccess() {
        // The callback runs before the adapter gets the counts. With RefreshCallback, the panel is
        // attached first and the rows then refresh with the counts.
        if (this.callback != null) {
            this.callback.onDone();
        }
        this.panel.adapter.setOwnedCounts(this.panel.itemCache);
    }
}
