package com.torlerel.ballui.render;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.control.DragZoomLayout;
import com.torlerel.ball.ui.control.OnDragListener;
import com.torlerel.ball.util.ImageFilters;
import com.torlerel.ball.view.ActivityHost;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Record;
import com.torlerel.ballui.ui.PressedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 快捷面板管理器，处理快捷按钮的创建和事件响应
 */
public final class ShortcutPanel {
	/** 游戏服务实例 */
	private static ActivityHost gameService;

	/** 图标尺寸 */
	private static int iconSize;

	/** 按下的视图 */
	static View pressedView;

	/** 按下时间 */
	static long pressTime = 0L;

	/** 按下的视图列表 */
	static List pressedViews = new ArrayList();

	/** 按压监听器 */
	private static ViewPressListener pressListener = new PressRecorder();

	/** 释放监听器 */
	private static OnDragListener releaseListener = new ReleaseDispatcher();

	/**
	 * 构建快捷按钮
	 * 
	 * @param dragZoomLayout
	 *            拖拽缩放布局
	 * @param scaleX
	 *            X轴缩放比例
	 * @param scaleY
	 *            Y轴缩放比例
	 * @return 按钮映射表
	 */
	public static HashMap buildButtons(DragZoomLayout dragZoomLayout, float scaleX, float scaleY) {
		HashMap buttonMap = new HashMap();
		// Old buttons are removed first, so calling this again never duplicates them.
		dragZoomLayout.removeAllViews();
		// All buttons share one release listener; taps are decided there, not per button.
		dragZoomLayout.setListener(releaseListener);

		gameService = GameContext.getController();
		Context context = gameService.getContext();

		// Icon size is computed once; later calls keep the first textScale value.
		if (iconSize == 0) {
			iconSize = (int) (43.0F * GameContext.textScale);
		}

		// One button per building record; the record order becomes the view tag that
		// ReleaseDispatcher switches on.
		for (Object recordObj : ConfigRegistry.buildingTable.getAll()) {
			Record record = (Record) recordObj;
			Drawable drawable = gameService.getDrawableByName(record.getDescription());

			// Sizes are divided by the layout scale; a 100 px wide drawable at scaleX 2 gets width
			// 50.
			int width = (int) (drawable.getIntrinsicWidth() / scaleX);
			int height = (int) (drawable.getIntrinsicHeight() / scaleY);

			LinearLayout container = new LinearLayout(context);
			// 17 is Gravity.CENTER and 1 is vertical orientation.
			container.setGravity(17);
			container.setOrientation(1);

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
			// Position comes from the record's duration and cooldown fields, scaled by textScale
			// and divided by the layout scale.
			params.leftMargin = (int) (record.getDuration() * GameContext.textScale / scaleX);
			params.topMargin = (int) (record.getCooldown() * GameContext.textScale / scaleY);
			container.setLayoutParams(params);

			PressedImageView button = new PressedImageView(context, ImageFilters.coolFilter);
			button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			button.setPressListener(pressListener);
			button.setTag(Integer.valueOf(record.getOrder()));
			button.setBackgroundDrawable(drawable);
			button.setLayoutParams(new LinearLayout.LayoutParams(width, height));

			// Keyed by description, so records sharing a description keep only the last button.
			buttonMap.put(record.getDescription(), button);
			container.addView(button);
			dragZoomLayout.addView(container);
		}

		return buttonMap;
	}
}
