/*
 * Forwards a tap on a stage card to the panel's manager, which updates the footer with the
 * SaveData that buildGrid stored in the card's tag.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.View.OnClickListener;

import com.torlerel.ballui.data.SaveData;

final class CardClickListener implements OnClickListener {

    final DeckPanel panel;

    CardClickListener(DeckPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.manager.updateFooter((SaveData) v.getTag());
    }

}
