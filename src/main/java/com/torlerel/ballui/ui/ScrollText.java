package com.torlerel.ballui.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ballui.data.Setting;

import java.util.LinkedList;

/**
 * 滚动文本视图
 */
public class ScrollText extends TextView implements View.OnClickListener {
	/** 文本宽度 */
	private float textWidth = 0.0F;
	/** 起始X坐标 */
	private float startX = 0.0F;
	/** X轴偏移量 */
	private float offsetX = 0.0F;
	/** 文本Y坐标 */
	private float textY = 0.0F;
	/** 结束X坐标 */
	private float endX = 0.0F;
	/** 循环X坐标 */
	private float loopX = 0.0F;
	/** 是否正在滚动 */
	public boolean scrolling = false;
	/** 画笔 */
	private Paint textPaint = null;
	/** 当前显示的文本内容 */
	private String currentText = "";
	/** 当前设置项索引 */
	private int currentIndex = 0;
	/** 当前设置项 */
	private Setting currentItem = null;

	/** 设置项列表 */
	LinkedList items = new LinkedList();

	/**
	 * 构造函数
	 *
	 * @param context
	 *            上下文
	 */
	public ScrollText(Context context) {
		super(context);
		setOnClickListener(this);
	}

	/**
	 * 构造函数
	 *
	 * @param context
	 *            上下文
	 * @param attrs
	 *            属性集合
	 */
	public ScrollText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(this);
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
	public ScrollText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOnClickListener(this);
	}

	/**
	 * 显示下一个设置项
	 */
	final void showNextItem() {
		// The item is picked under the items lock; an empty list stops scrolling and keeps the old
		// text.
		synchronized (items) {
			if (items.size() == 0) {
				scrolling = false;
				invalidate();
				return;
			}

			// The index advances before the read, so the first call shows index 1, or 0 when the
			// list has one item.
			currentIndex++;

			// 循环显示设置项
			if (currentIndex > items.size() - 1) {
				currentIndex = 0;
			}

			currentItem = (Setting) items.get(currentIndex);
		}

		// 设置文本内容和样式
		currentText = currentItem.getLabel();
		textPaint = getPaint();
		textPaint.setColor(-1);
		textPaint.setTextSize(13.0F * GameContext.dpiScale);
		textWidth = textPaint.measureText(currentText);

		// Text is drawn at endX - offsetX. With dpiScale 1 and textWidth 100: endX 340, loopX 440,
		// and x runs from 100 down to -100 before the next item.
		startX = 240.0F * GameContext.dpiScale;
		offsetX = startX;
		endX = startX + textWidth;
		loopX = startX + textWidth * 2.0F;

		textY = getTextSize() + getPaddingTop();
		scrolling = true;

		invalidate();
	}

	/**
	 * 开始滚动
	 */
	public final void startScroll() {
		post(new ScrollTextRefresher(this, (byte) 0));
	}

	/**
	 * 点击事件处理
	 *
	 * @param v
	 *            视图
	 */
	@Override
	public void onClick(View v) {
		// 点击切换滚动状态
		if (scrolling) {
			// A click toggles scrolling; onDraw only advances while an item is set.
			scrolling = false;
			invalidate();
		} else {
			scrolling = true;
			invalidate();
		}
	}

	/**
	 * 绘制方法
	 *
	 * @param canvas
	 *            画布
	 */
	@Override
	public void onDraw(Canvas canvas) {
		if (textPaint == null) {
			textPaint = getPaint();
		}

		// 绘制文本
		canvas.drawText(currentText, endX - offsetX, textY, textPaint);

		// 处理滚动
		if (scrolling && currentItem != null) {
			// Each frame moves 2 dp, and frames are 100 ms apart, so about 20 dp per second.
			offsetX += 2.0F * GameContext.dpiScale;

			// 如果滚动到尽头，显示下一个设置项
			if (offsetX >= loopX) {
				showNextItem();
			}

			// 延迟重绘
			postInvalidateDelayed(100L);
		}
	}
}
