/*
 * Runs once the typewriter has posted every character, and fills the guide panel's tip line with
 * the localized tip string.
 */
package com.torlerel.ball.ui.guide;

import com.torlerel.ball.ResourceIds;
import com.torlerel.ball.ResourceIds2;
import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.util.ViewUtils;

final class ShowHintRunnable implements Runnable {

	final TypewriterThread typer;
	
	ShowHintRunnable(TypewriterThread typer) {
		this.typer = typer;
	}
	
	@Override
	public final void run() {
		ViewUtils.setContentById(typer.guide.maskView, ResourceIds.guideTip, GameContext.getController().getContext().getResources().getString(ResourceIds2.guideTip));
	}
}
