/*
 * Casts the popup host to DeckPanel in onShow and highlights its selected cell, then clicks that
 * cell on next, so onShow must run before onNext.
 */
package com.torlerel.ballui.ui.guide.Step10000001;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.ui.dialog.DeckPanel;

public class Step_5 extends BaseGuide {
	
	private DeckPanel deckPanel;

	@Override
	protected String getHintText() {
		return "点击挑战，挑战当前选择副本";
	}

	@Override
	protected void onShow() {
		deckPanel = (DeckPanel) manager.getPopupHost();
		highlightView(deckPanel.getSelectedCell(), 1, 120, 30);
	}

	@Override
	protected void onNext() {
		deckPanel.getSelectedCell().performClick();
	}

	
}
