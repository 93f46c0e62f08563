/*
 * Background task for a priority 4 message that sends its id and an action code through sendScore:
 * code 1 comes from SquadPage's succeed button and code 0 from the fail button. On success it
 * marks the selected message as kind 2, adds an ItemEntry for action 1 and redraws the details
 * panel.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.facade.BallFacade;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemEntry;

final class SellTask extends BaseTask
{

    private SellTask(SquadPage squadpage, int playerId, short action)
    {
        super();
        page = squadpage;
        this.playerId = playerId;
        this.action = action;
    }

    /**
     * The byte argument only selects this non-private constructor and is ignored.
     */
    SellTask(SquadPage squadpage, int playerId, short action, byte byte0)
    {
        this(squadpage, playerId, action);
    }

    protected void doInBackground()
        throws ServerException
    {
        BallFacade.getInstance().sendScore(GameState.wallet.getUserId(), playerId, action, this);
    }

    protected void onSuccess()
    {
        // Acts on whichever message is selected when the request finishes, not on one looked up by
        // playerId.
        if(page.selectedItem != null)
        {
            // Kind 2 is what SquadPage's onClick and updateDetails test before offering or
            // allowing the actions again.
            page.selectedItem.setKind((byte) 2);
            if(action == 1)
            {
                ItemEntry itementry = new ItemEntry();
                // The entry's id is the message's flags value, which updateDetails then finds
                // through GameState.containsItem, so group A stays hidden.
                itementry.setId(page.selectedItem.getFlags());
                GameState.items.add(itementry);
            }
        }
        // Runs even when nothing is selected; in that case updateDetails only shows info_view.
        page.updateDetails(page.selectedItem);
    }

    protected String getTag()
    {
        return page.manager.getResources().getString(R.string.tag_sellmail);
    }

    protected String getTitle()
    {
        return page.manager.getResources().getString(R.string.toast_sellmail);
    }

    final SquadPage page;
    private short action;
    private int playerId;
}
