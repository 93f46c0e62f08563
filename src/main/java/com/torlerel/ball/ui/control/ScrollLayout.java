package com.torlerel.ball.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Horizontal pager: each child fills the layout and stands one page to the right of the last. A
 * swipe over a third of the width turns the page; the listener hears each page it snaps to.
 */
public class ScrollLayout extends ViewGroup {

	private Scroller scroller;
	private PageListener listener;
	private int currentPage = 0;
	private float downX;
	private int touchSlop;

	public ScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public final void setPageListener(PageListener listener) {
		this.listener = listener;
	}

	/**
	 * Shows the page at once, without animation or listener. It may be set before the pages are
	 * added: the next layout scrolls to it.
	 */
	public final void setCurrentPage(int page) {
		currentPage = page;
		scrollTo(page * getWidth(), 0);
	}

	/**
	 * Scrolls to the page, kept within the pages there are, and tells the listener.
	 */
	public final void snapToPage(int page) {
		page = Math.max(0, Math.min(page, getChildCount() - 1));
		int dx = page * getWidth() - getScrollX();
		scroller.startScroll(getScrollX(), 0, dx, 0, Math.abs(dx));
		currentPage = page;
		invalidate();
		if (listener != null) {
			listener.onPageSelected(page);
		}
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), 0);
			postInvalidate();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
		}
		scrollTo(currentPage * width, 0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
		}
		return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		float dx = downX - ev.getX();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			break;
		case MotionEvent.ACTION_MOVE:
			scrollTo((int) (currentPage * getWidth() + dx), 0);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (dx > getWidth() / 3) {
				snapToPage(currentPage + 1);
			} else if (dx < -getWidth() / 3) {
				snapToPage(currentPage - 1);
			} else {
				snapToPage(currentPage);
			}
			break;
		}
		return true;
	}
}
