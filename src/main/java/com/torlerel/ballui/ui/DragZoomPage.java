/*
 * Guide step page that puts a full-screen drag-and-zoom map into the manager's root view and lays
 * shortcut buttons on it, scaled from the map image to the screen. onPrepare must run before
 * getPressedImage, which reads the button map that onPrepare builds.
 */
package com.torlerel.ballui.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.control.DragZoomLayout;
import com.torlerel.ball.ui.guide.TimedStepBase;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.UserProfile;
import com.torlerel.ballui.render.ShortcutPanel;
import com.torlerel.ballui.ui.dialog.RewardPage;

import java.util.HashMap;

public final class DragZoomPage extends TimedStepBase {

	private FrameLayout container;
	private DragZoomLayout mapView;
	private HashMap pressedImages;
	
	private Context context;
	private RewardPage helper;
	
	private boolean panelShown = false;
	
	/**
	 * Returns null for any name not in the map built by onPrepare.
	 */
	public final PressedImageView getPressedImage(String name) {
		return (PressedImageView) pressedImages.get(name);
	}
	
	@Override
	protected final void onPrepare() {
		context = this.manager.getContext();
		container = (FrameLayout) this.manager.getRootView();
		
		this.manager.addContentFullScreen(container);

		mapView = new DragZoomLayout(context);
		
		stepState.setRecyclableBackground(mapView, R.drawable.map);
		
		// Ratio of the map image's natural size to the screen, passed to
		// ShortcutPanel.buildButtons; a 2160-pixel-wide image on a 1080-pixel screen gives scaleX
		// 2.0.
		float scaleX = (float) (mapView.getBackground().getIntrinsicWidth() * 1.0 / GameContext.screenWidth);
		float scaleY = (float) (mapView.getBackground().getIntrinsicHeight() * 1.0 / GameContext.screenHeight);
		
		container.addView(mapView, GameContext.screenWidth, GameContext.screenHeight);
		
		pressedImages = ShortcutPanel.buildButtons(mapView, scaleX, scaleY);
	}

	@Override
	protected final void onRelease() {
		this.manager.removeContentFullScreen(container);
	}
	
	@Override
	protected final View getRootView() {
		return container;
	}
	
	public final View getContainerView() {
		return container;
	}
	
	@Override
	public final void show() {
		super.show();
		
		this.manager.hideAll();
		
		UserProfile profile = GameState.wallet;
		// Needs position 5 or more and the extra flag unset. panelShown is never cleared, so the
		// RewardPage refresh happens at most once per page instance.
		if ( GameState.player.getPosition() >= 5 && !GameState.extra.isFlag() 
				&& !panelShown) {
			
			if ( helper == null ) {
				helper = new RewardPage();
			}
			
			helper.refresh();
			panelShown = true;
		}
	}
	
}
