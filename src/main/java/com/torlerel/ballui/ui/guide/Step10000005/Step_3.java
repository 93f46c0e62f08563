/*
 * Guide step that highlights the school gate building image on the popup host map page. On next it
 * simulates a click on the container view of the map page held in MainActivity's mapMain field.
 */
package com.torlerel.ballui.ui.guide.Step10000005;

import android.view.View;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.ui.DragZoomPage;

public class Step_3 extends BaseGuide {

    @Override
    protected String getHintText() {
        return "点击副本建筑";
    }

    @Override
    protected void onShow() {
        DragZoomPage dragPage = (DragZoomPage) manager.getPopupHost();
        View tb = dragPage.getPressedImage("building_school_gate");
        highlightView(tb, 0, -230, 25);
    }

    @Override
    protected void onNext() {
        // Looked up by field name through GameContext.readField, not taken from the popup host
        // used in onShow.
        DragZoomPage layer = (DragZoomPage) GameContext.readField("mapMain", MainActivity.class);
        simulateClick(layer.getContainerView());
    }
}
