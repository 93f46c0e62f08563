/*
 * Guide step that highlights the "building_lab" image on the map page. When the guide advances, it
 * sends a simulated click to the manager's full-screen frame rather than clicking the highlighted
 * view directly.
 */
package com.torlerel.ballui.ui.guide.Step10000003;

import android.view.View;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.ui.DragZoomPage;

public class Step_3 extends BaseGuide {
    @Override
    protected String getHintText() {
        return "点击竞技场建筑";
    }

    @Override
    protected void onShow() {
        // The manager's popup host must be a DragZoomPage at this point, or the cast throws
        // ClassCastException.
        DragZoomPage map = (DragZoomPage) this.manager.getPopupHost();
        View targetView = map.getPressedImage("building_lab");

        this.highlightView(targetView, 0, -230, 25);
    }

    @Override
    protected void onNext() {
        View contentView = this.manager.getFullScreenFrame();

        this.simulateClick(contentView);
    }
}
