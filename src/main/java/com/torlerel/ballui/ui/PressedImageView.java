package com.torlerel.ballui.ui;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.torlerel.ballui.render.ViewPressListener;

/**
 * 带有按压效果的图片视图，按下时显示颜色滤镜效果
 */
public class PressedImageView extends ImageView implements View.OnFocusChangeListener, View.OnTouchListener {
	/** 按压时使用的颜色滤镜，为null时创建默认滤镜 */
	private ColorFilter pressedFilter = null;

	/** 按压监听器 */
	private ViewPressListener pressListener;

	/**
	 * 构造函数，使用自定义按压滤镜
	 *
	 * @param context
	 *            上下文
	 * @param filter
	 *            颜色滤镜
	 */
	public PressedImageView(Context context, ColorFilter filter) {
		super(context, null);
		// The filter must be set before initFilter, or the default would replace it.
		pressedFilter = filter;
		initFilter();
	}

	/**
	 * 构造函数
	 *
	 * @param context
	 *            上下文
	 * @param attrs
	 *            属性集合
	 */
	public PressedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFilter();
	}

	/**
	 * 构造函数
	 *
	 * @param context
	 *            上下文
	 * @param attrs
	 *            属性集合
	 * @param defStyle
	 *            默认样式
	 */
	public PressedImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initFilter();
	}

	/**
	 * 初始化滤镜和监听器
	 */
	private void initFilter() {
		setOnFocusChangeListener(this);
		setOnTouchListener(this);

		// Default filter when none is given: each channel is kept and fixed offsets are added, 38
		// to red, 240 to green, 120 to blue and 1 to alpha.
		if (pressedFilter == null) {
			// 创建默认的颜色偏移滤镜矩阵
			ColorMatrix colorMatrix = new ColorMatrix();
			float[] matrixValues = new float[] { 1.0F, 0.0F, 0.0F, 0.0F, 38.0F, 0.0F, 1.0F, 0.0F, 0.0F, 240.0F, 0.0F,
					0.0F, 1.0F, 0.0F, 120.0F, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F };

			colorMatrix.set(matrixValues);
			pressedFilter = new ColorMatrixColorFilter(colorMatrix);
		}
	}

	/**
	 * 设置按压监听器
	 *
	 * @param listener
	 *            按压监听器
	 */
	public final void setPressListener(ViewPressListener listener) {
		pressListener = listener;
	}

	/**
	 * 焦点改变回调
	 *
	 * @param view
	 *            视图
	 * @param hasFocus
	 *            是否有焦点
	 */
	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		Drawable background = getBackground();

		// Only bitmap backgrounds are tinted; other backgrounds get neither a filter nor an
		// invalidate.
		if (background != null && background instanceof BitmapDrawable) {
			// mutate keeps the tint from spreading to other views that share this drawable's
			// state.
			background.mutate();

			// 获得焦点时应用颜色滤镜，失去焦点时清除滤镜
			if (hasFocus) {
				background.setColorFilter(pressedFilter);
			} else {
				background.clearColorFilter();
			}

			invalidate();
		}
	}

	/**
	 * 触摸事件回调
	 *
	 * @param view
	 *            视图
	 * @param event
	 *            触摸事件
	 * @return 是否消费事件
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		Drawable background = view.getBackground();

		if (background != null && background instanceof BitmapDrawable) {
			background.mutate();

			switch (event.getAction()) {
			// 0 is ACTION_DOWN: tint, then report the press time. 1 is ACTION_UP and 3 is
			// ACTION_CANCEL: clear. Other actions leave the tint in place.
			case 0:
				// 按下时应用颜色滤镜
				background.setColorFilter(pressedFilter);

				if (pressListener != null) {
					pressListener.onPress(view, System.currentTimeMillis());
				}

				break;
			case 1:
			case 3:
				// 抬起时清除颜色滤镜
				background.clearColorFilter();
			}

			invalidate();
		}

		// Returns false so normal click handling still receives the event.
		return false;
	}
}
