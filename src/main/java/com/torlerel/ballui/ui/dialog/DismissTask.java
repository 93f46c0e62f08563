/*
 * Background task for one TimedMessage from SquadPage, which starts it for a priority 3 message
 * whose kind is not 2. The task sends the message id through requestTicket, and on success it
 * shows a toast, empties the message's attachments and redraws the details panel.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.facade.BallFacade;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.TimedMessage;

final class DismissTask extends BaseTask
{

    public DismissTask(SquadPage squadpage, TimedMessage message)
    {
        super();
        page = squadpage;
        player = message;
    }

    protected void doInBackground()
        throws ServerException
    {
        BallFacade.getInstance().requestTicket(GameState.wallet.getUserId(), player.getId(), this);
    }

    protected void onSuccess()
    {
        page.manager.showToast(page.manager.getResources().getString(R.string.mail_gain_toast));
        // The kind is not changed here, so updateDetails still shows group B but builds its reward
        // rows from the now empty attachment list.
        player.getAttachments().clear();
        page.updateDetails(player);
    }

    protected String getTag()
    {
        // Resources come from the global controller here instead of page.manager.
        return GameContext.getController().getContext().getResources().getString(R.string.tag_getmail);
    }

    protected String getTitle()
    {
        return GameContext.getController().getContext().getResources().getString(R.string.toast_getmail);
    }

    final SquadPage page;
    private TimedMessage player;
}
