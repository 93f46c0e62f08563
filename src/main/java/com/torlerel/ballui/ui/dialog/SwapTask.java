/*
 * Background task that exchanges the card in a TeamFormationPage's current slot with the card in a
 * chosen target slot. The request sends the target item's type id and the current template's type.
 * On success it may switch the player's active card, then swaps the two slots' items locally and
 * closes the dialog.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.facade.BallFacade;
import com.torlerel.ballui.data.BaseEntry;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.GameState;

final class SwapTask extends BaseTask
{

    public SwapTask(TeamFormationPage teamformationpage, com.torlerel.ballui.data.Slot destSlot1)
    {
        super();
        page = teamformationpage;
        target = destSlot1;
    }

    protected void doInBackground()
        throws ServerException
    {
    	// Assumes the current slot holds a CardTemplate, or the cast throws.
    	CardTemplate template = (CardTemplate)page.currentFormation.getItem();
        // The cast to short keeps only the low 16 bits of the type.
        BallFacade.getInstance().requestRoomAction(GameState.wallet.getUserId(), target.getItem().getTypeId(), (short)template.getType(), this);
    }

    protected void onSuccess()
    {
        // Compares primary ids before the items move. If the active card was the current slot's
        // and the target's id differs, the active card follows to the target, and the manager is
        // resumed.
        if(GameState.player.getCardId() == page.currentFormation.getPrimaryId() && target.getPrimaryId() != page.currentFormation.getPrimaryId())
        {
            GameState.player.setCardId(target.getPrimaryId());
            page.manager.onResume2();
        }
        // g holds the current item so that the two setItem calls can exchange the contents without
        // losing either one.
        BaseEntry g = page.currentFormation.getItem();
        page.currentFormation.setItem(target.getItem());
        target.setItem(g);
        // TeamFormationPage.cancelDialog also calls the listener given to open, so the opener
        // learns that the swap finished.
        page.cancelDialog();
    }

    protected String getTag()
    {
        return page.manager.getContext().getString(R.string.tag_exchange);
    }

    protected String getTitle()
    {
        return page.manager.getContext().getString(R.string.toast_exchange);
    }

    final TeamFormationPage page;
    com.torlerel.ballui.data.Slot target;
}
