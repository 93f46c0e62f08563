/*
 * Forwards an event to ItemTabPanel.refreshCounts with the event's first argument, which must be
 * an Integer.
 */
package com.torlerel.ballui.ui.battle;

import com.torlerel.ball.image.EventListener;

final class PanelCallback
    implements EventListener
{

    final ItemTabPanel panel;

    PanelCallback(ItemTabPanel itemtabpanel)
    {
        super();
        panel = itemtabpanel;
    }

    @Override
    public final void onEvent(Object aobj[])
    {
        panel.refreshCounts((Integer)aobj[0]);
    }
}
