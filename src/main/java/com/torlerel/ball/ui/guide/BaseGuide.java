/*
 * A tutorial step shown as a full-size dialog over the guide root layout. start3 runs
 * GuideStartRunnable after a delay; it shows the root, calls onShow and binds a click listener.
 * Subclasses call showHint to type out a message and highlightView to frame a view. While text is
 * typing, idle is false and clicks are ignored. After that, a click clears the overlay, calls
 * onNext and lets StepAdvanceRunnable start the next step in the chain named by guideId.
 */
package com.torlerel.ball.ui.guide;

import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.AttrIds;
import com.torlerel.ball.DrawableIds;
import com.torlerel.ball.ResourceIds;
import com.torlerel.ball.ResourceIds2;
import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;

import java.util.HashMap;

public abstract class BaseGuide extends BaseDialog {

	protected ViewGroup rootLayout = (ViewGroup) manager.findView(AttrIds.guideRoot);
	protected static HashMap guideCache = new HashMap();	
	Handler handler = new Handler();
	protected View target;
	protected long startTime;
	/**
	 * The chain id is copied from GameContext.loadState when the step is built; 0 means there is
	 * no chain to advance.
	 */
	int guideId = GameContext.loadState;
	/**
	 * This is cleared while the typewriter runs and set again when it finishes, and the click
	 * listener acts only while it is true.
	 */
	boolean idle = true;
	TextView hintView;
	View maskView;
	/**
	 * This is the index of the next character to type, advanced by TypewriterThread off the UI
	 * thread.
	 */
	int typedCount = 0;	
	
	public BaseGuide() {
		showWithView(rootLayout);
	}
	
	protected static long getMinClickInterval() {
		return 0;
	}
	
	public final void start3() {
		// The step starts on the handler's thread 100 ms later, not immediately.
		handler.postDelayed(new GuideStartRunnable(this), 100);
	}

	protected final View showHint(String text) {
		idle = false;
		// The panel comes from the manager and gets its title now; its text is then filled in one
		// character at a time.
		maskView = manager.findView(AttrIds.guidePanel);
		ViewUtils.setContentById(maskView, ResourceIds.guideTitle, manager.getResources().getString(ResourceIds2.guideTitle));
		char[] chars = text.toCharArray();
		typedCount = 0;
		new TypewriterThread(this, chars).start();
		rootLayout.addView(maskView);
		return rootLayout;
	}
	
	/**
	 * The highlight image covers view at its on-screen position. For hintPoi 0 or 1, a bubble is
	 * offset by xoff/yoff scaled by textScale; for example, a scale of 1.5 and xoff 20 put it 30
	 * pixels right of the view. Any other hintPoi places a finger image at a fixed spot. The
	 * highlight becomes target, so clicks bind to it.
	 */
	public final ImageView highlightView(View view, int hintPoi, int xoff, int yoff) {
		ImageView imgView = new ImageView(manager.getContext());
		int imgId = DrawableIds.guideHighlight;
		imgView.setBackgroundResource(imgId);
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		rootLayout.addView(imgView,
			new AbsoluteLayout.LayoutParams(view.getWidth(), view.getHeight(), location[0], location[1]));
		hintView = new TextView(manager.getContext());
		hintView.setText(getHintText());
		hintView.setTextColor(Color.WHITE);
		hintView.setGravity(Gravity.CENTER);
		if (hintPoi == 0) {
			imgId = DrawableIds.guideHintBubble;
			hintView.setBackgroundResource(imgId);
			rootLayout.addView(hintView, 
				new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (58 * GameContext.textScale), (int) (location[0] + xoff * GameContext.textScale), (int) (location[1] + yoff * GameContext.textScale)));
		} else if (hintPoi == 1) { 
			imgId = DrawableIds.guideHintBubbleAlt;
			hintView.setBackgroundResource(imgId);
			rootLayout.addView(hintView, 
				new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (58 * GameContext.textScale), (int) (location[0] + xoff * GameContext.textScale), (int) (location[1] + yoff * GameContext.textScale)));
		} else  {
			ImageView finger = new ImageView(manager.getContext());
			imgId = DrawableIds.guideFinger;
			finger.setBackgroundResource(imgId);
			rootLayout.addView(finger, 
				new AbsoluteLayout.LayoutParams((int) (190 * GameContext.textScale), ViewGroup.LayoutParams.WRAP_CONTENT, (int) (50 * GameContext.textScale), (int) (230 * GameContext.textScale)));
		}
		target = imgView;
		if (hintView != null) {
			// The hint slides 10 pixels right and back every 300 ms, repeating until a click
			// clears it.
			TranslateAnimation anim = new TranslateAnimation(0, 10, 0, 0);
			anim.setRepeatCount(-1);
			anim.setDuration(300);
			anim.setRepeatMode(Animation.REVERSE);
			hintView.setAnimation(anim);
		}
		return imgView;
	}
	
	protected abstract String getHintText();

	/**
	 * Ends the guide at this step: the step closes and the guide root is hidden.
	 */
	protected final void skipStep() {
		cancelDialog();
		ViewUtils.hide(rootLayout);
	}
	
	protected final int getButtonId() {
		return 0;//无按钮
	}
		
	protected abstract void onShow();
	
	protected abstract void onNext();
	
	protected final boolean isBackBlocked() {
		return true;
	}
	
	protected boolean isFullSize() {
		return true;
	}
	
	protected final boolean isAnimated() {
		return false;
	}

	/**
	 * Sends a down event and then an up event 5 pixels inside target's top-left corner, taken from
	 * its position in its parent, so target must already be set.
	 */
	protected final void simulateClick(View clickedView) {
		int[] location = {target.getLeft(), target.getTop()};
		clickedView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
				MotionEvent.ACTION_DOWN, location[0] + 5, location[1] + 5, 0));
		clickedView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
				MotionEvent.ACTION_UP, location[0] + 5, location[1] + 5, 0));
	}
}
