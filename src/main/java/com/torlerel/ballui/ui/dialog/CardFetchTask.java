/*
 * Runs a server request in the background for the SaveData shown on a PlayerCardPage, then acts on
 * the LevelGroup that the request fills in. doInBackground creates the result and hands it to the
 * facade, and onSuccess reads it afterwards, so onSuccess relies on doInBackground having run
 * first. When exactly two levels come back, the task decrements the world counter, binds a battle
 * on the current MatchVsFireScreen and closes the page.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.facade.BallFacade;
import com.torlerel.ballui.data.LevelGroup;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.ui.battle.MatchVsFireScreen;

final class CardFetchTask extends BaseTask
{

    CardFetchTask(PlayerCardPage playercardpage)
    {
        super();
        page = playercardpage;
    }

    protected void doInBackground()
        throws ServerException
    {
        // A fresh LevelGroup is created on each run, so a repeated start never reuses the previous
        // result.
        result = new LevelGroup();
        // The empty result object and the task itself are both passed to the facade, and the
        // page's player must already be set by PlayerCardPage.showPlayer.
        BallFacade.getInstance().requestMove(GameState.wallet.getUserId(), page.player.getSerial(), result, this);
    }

    protected void onSuccess()
    {
        // Any other level count, including zero, changes nothing and leaves the dialog open.
        if(result.getLevels().length == 2)
        {
            GameState.world.decrement();
            // The cast requires the manager's current scene to be a MatchVsFireScreen, or a
            // ClassCastException is thrown.
            MatchVsFireScreen matchvsfirescreen = (MatchVsFireScreen)page.manager.getCurrentScene();
            matchvsfirescreen.bindBattle(GameState.player, page.player.buildView(), result);
            page.cancelDialog();
        }
    }

    protected String getTag()
    {
        return page.manager.getResources().getString(R.string.tag_exchange);
    }

    protected String getTitle()
    {
        return page.manager.getResources().getString(R.string.toast_exchange);
    }

    final PlayerCardPage page;
    private LevelGroup result;
}
