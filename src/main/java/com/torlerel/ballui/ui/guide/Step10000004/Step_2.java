/*
 * Guide step that highlights the "building_traning" image on the map page. On advance it sends a
 * simulated click to the map's container view.
 */
package com.torlerel.ballui.ui.guide.Step10000004;

import android.view.View;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.ui.DragZoomPage;

public class Step_2 extends BaseGuide {
    @Override
    protected String getHintText() {
        return "点击装备建筑";
    }

    @Override
    protected void onShow() {
        DragZoomPage map = (DragZoomPage) this.manager.getPopupHost();
        View targetView = map.getPressedImage("building_traning");

        this.highlightView(targetView, 0, -250, 25);
    }

    @Override
    protected void onNext() {
        // onNext does not reuse the page found in onShow; it fetches the "mapMain" field of
        // MainActivity through GameContext.readField, and that field must hold a DragZoomPage.
        DragZoomPage map = (DragZoomPage) GameContext.readField("mapMain", MainActivity.class);
        this.simulateClick(map.getContainerView());
    }
}
