/*
 * Highlights the building_backetball_club pressed image on the popup host, which must be a
 * DragZoomPage. On next it simulates a click on the container view of MainActivity's mapMain
 * field, not on the highlighted image.
 */
package com.torlerel.ballui.ui.guide.Step10000002;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.ui.DragZoomPage;

public class Step_2 extends BaseGuide {

	@Override
	protected String getHintText() {
		return "点击球员建筑";
	}

	@Override
	protected void onShow() {
		highlightView(((DragZoomPage) manager.getPopupHost()).getPressedImage("building_backetball_club"), 1, 230, 25);
	}

	@Override
	protected void onNext() {
		simulateClick(((DragZoomPage)GameContext.readField("mapMain", MainActivity.class)).getContainerView());
	}
	
}
