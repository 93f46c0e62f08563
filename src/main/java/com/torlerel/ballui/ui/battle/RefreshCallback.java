/*
 * Completion callback that ItemPanel hands to its equipment and formation dialogs; onDone redraws
 * the panel through ItemPanel.refreshSelection.
 */
package com.torlerel.ballui.ui.battle;

import com.torlerel.ball.image.Callback;

final class RefreshCallback
    implements Callback
{

    final ItemPanel panel;

    RefreshCallback(ItemPanel itempanel)
    {
        super();
        panel = itempanel;
    }

    @Override
    public final void onDone()
    {
        ItemPanel.refreshSelection(panel);
    }
}
