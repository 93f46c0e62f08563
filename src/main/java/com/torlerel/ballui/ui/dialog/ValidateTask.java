/*
 * Background task that SquadPage starts when a tapped message has a blank sender. It hands the
 * message object itself to requestMatch with the user id, so on success both the list row and the
 * details panel are redrawn from that same object.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.facade.BallFacade;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.TimedMessage;

/**
 * Fetches data for a message whose sender was blank. The same TimedMessage object is passed to
 * sendAu and then redrawn.
 */
final class ValidateTask extends BaseTask
{

    public ValidateTask(SquadPage squadpage, TimedMessage message)
    {
        super();
        page = squadpage;
        player = message;
    }

    protected void doInBackground()
        throws ServerException
    {
        // The message is passed as an object rather than by id, so the request works on the
        // instance held in GameState.messages.
        BallFacade.getInstance().requestMatch(GameState.wallet.getUserId(), player, this);
    }

    protected void onSuccess()
    {
        // Redraws the list rows, since the row for this message may show new data.
        page.adapter.notifyDataSetChanged();
        // Draws the stored message rather than page.selectedItem, so the panel shows this message
        // even if another row was tapped while the request ran.
        page.updateDetails(player);
    }

    protected String getTag()
    {
        return GameContext.getController().getContext().getResources().getString(R.string.tag_valmail);
    }

    protected String getTitle()
    {
        return GameContext.getController().getContext().getResources().getString(R.string.valdlte_title);
    }

    final SquadPage page;
    private TimedMessage player;
}
