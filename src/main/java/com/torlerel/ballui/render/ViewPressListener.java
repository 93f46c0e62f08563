package com.torlerel.ballui.render;

import android.view.View;

/**
 * 视图按压监听器接口
 */
public interface ViewPressListener {
	/**
	 * 视图按下事件回调
	 * 
	 * @param view
	 *            被按压的视图
	 * @param pressTime
	 *            按压时间的毫秒数
	 */
	void onPress(View view, long pressTime);
}
