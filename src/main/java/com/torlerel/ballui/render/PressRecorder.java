package com.torlerel.ballui.render;

import android.view.View;

/**
 * 按压记录器，实现ViewPressListener接口
 */
final class PressRecorder implements ViewPressListener {
	/**
	 * Records every pressed view and keeps the latest one with its press time.
	 */
	@Override
	public final void onPress(View view, long pressTime) {
		ShortcutPanel.pressedViews.add(view);
		ShortcutPanel.pressedView = view;
		ShortcutPanel.pressTime = pressTime;
	}
}
