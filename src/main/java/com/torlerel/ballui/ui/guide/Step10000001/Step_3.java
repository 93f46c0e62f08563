/*
 * Highlights the pressed image named building_school_gate on the popup host, which must be a
 * DragZoomPage, and on next simulates a click on the full-screen frame.
 */
package com.torlerel.ballui.ui.guide.Step10000001;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.ui.DragZoomPage;

public class Step_3 extends BaseGuide {

	@Override
	protected String getHintText() {
		return "点击副本建筑";
	}

	@Override
	protected void onShow() {
		highlightView(((DragZoomPage) manager.getPopupHost()).getPressedImage("building_school_gate"), 0, -230, 25);
	}

	@Override
	protected void onNext() {
		simulateClick(manager.getFullScreenFrame());
	}
	
}
