/*
 * Background task that sends a message id through joinTeam. On success it clears the page's
 * selection and removes entries with that id from GameState.messages, then resets the adapter's
 * highlight and shows a toast.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.facade.BallFacade;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.TimedMessage;

final class RemovePlayerTask extends BaseTask
{

    public RemovePlayerTask(SquadPage squadpage, int i)
    {
        super();
        page = squadpage;
        playerId = i;
    }

    protected void doInBackground()
        throws ServerException
    {
        BallFacade.getInstance().joinTeam(GameState.wallet.getUserId(), playerId, this);
    }

    protected void onSuccess()
    {
        // Cleared first, so the later updateListEmptyState call shows info_view with no message
        // selected.
        page.selectedItem = null;
        page.updateListEmptyState();
        int i = 0;
        do
        {
            // The loop ends only through this return, and an empty list reaches it at once, still
            // resetting the highlight and showing the toast.
            if(i >= GameState.messages.size())
            {
                page.adapter.setSelectedPosition(-1);
                page.manager.showToast(page.manager.getResources().getString(R.string.toast_delmail));
                return;
            }
            if(((TimedMessage)GameState.messages.get(i)).getId() == playerId)
            {
                // GameState.messages is the list SquadPage gave its adapter, so the adapter is
                // notified right after the removal.
                GameState.messages.remove(i);
                page.adapter.notifyDataSetChanged();
            }
            i++;
        } while(true);
    }

    protected String getTag()
    {
        return GameContext.getController().getContext().getResources().getString(R.string.tag_delmail);
    }

    protected String getTitle()
    {
        return GameContext.getController().getContext().getResources().getString(R.string.toast_delayedmail);
    }

    final SquadPage page;
    private int playerId;
}
