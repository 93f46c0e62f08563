package com.torlerel.ballui.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.util.ImageFilters;

/**
 * 带有选择状态的图片按钮
 */
public class SelectedImageButton extends ImageButton implements View.OnTouchListener {
	/** 选择状态，true表示启用，false表示禁用 */
	private boolean selected = true;

	/**
	 * 构造函数
	 */
	public SelectedImageButton() {
		// Uses the controller's context, so the controller must exist before this constructor
		// runs.
		this(GameContext.getController().getContext(), null);
	}

	/**
	 * 构造函数
	 *
	 * @param context
	 *            上下文
	 * @param attrs
	 *            属性集合
	 */
	public SelectedImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnTouchListener(this);
	}

	/**
	 * 应用选择状态
	 *
	 * @param isSelected
	 *            是否选中
	 */
	public final void applySelection(boolean isSelected) {
		// The disabled state is shown by graying the background; enabling clears any filter.
		selected = isSelected;

		if (selected) {
			setEnabled(true);
			ImageFilters.clearBackgroundFilter((View) this);
		} else {
			setEnabled(false);
			ImageFilters.grayBackground((View) this);
		}
	}

	/**
	 * 触摸事件监听
	 *
	 * @param v
	 *            视图
	 * @param event
	 *            触摸事件
	 * @return 是否消费事件
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		Drawable background = v.getBackground();

		// 仅在选中状态且背景为位图时响应触摸
		if (selected && background != null && background instanceof BitmapDrawable) {
			switch (event.getAction()) {
			case 0:
				// 按下时应用滤镜
				background.setColorFilter(ImageFilters.invertFilter);
				break;
			// 2 is ACTION_MOVE and keeps the down tint while the finger moves; up, cancel and
			// other actions clear it.
			case 2:
				// 移动时不处理
				break;
			default:
				// 其他动作清除滤镜
				background.clearColorFilter();
				invalidate();
			}
		}

		// Returns false so normal click handling still runs.
		return false;
	}
}
