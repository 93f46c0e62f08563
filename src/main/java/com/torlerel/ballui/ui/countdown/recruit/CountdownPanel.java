/*
 * Shows three cooldown rows and a remaining-count line, driven by a CooldownTracker synced from
 * the server. load() starts InitStateTask, which creates or syncs the tracker and then calls
 * show(). show() attaches the view, draws the count and starts a one-second Timer; its TickTask
 * posts a TickRunnable to the handler, which calls refreshRows. Tapping a row's button starts
 * ApplyBoostTask with type 1 to 3. Each show() call creates a new Timer, and only stopTimer
 * cancels the current one.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.ui.control.PressedCmcfButton;
import com.torlerel.ball.util.ImageFilters;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ball.view.ActivityHost;
import com.torlerel.ballui.data.CooldownTracker;

import java.util.Timer;
import java.util.TimerTask;

/**
 * CD数据展示面板
 */
public final class CountdownPanel implements android.view.View.OnClickListener {
	  private Timer timer;
	  /**
	   * Last count computed by refreshCount. It starts at 3 in initViews. In updateRow it decides
	   * whether an idle row's button is re-enabled (nonzero) or stays greyed (zero).
	   */
	  private int remaining;
	  /**
	   * Created and synced by InitStateTask or LoadStateTask. LoadStateTask sets it back to null
	   * on error, and remaining() uses null as the signal to load again.
	   */
	  CooldownTracker state;
	  EventListener listener;
	  private View root;
	  private TimerTask tickTask;
	  ActivityHost context;
	  /**
	   * Created in the constructor, so it posts to the Looper of the thread that builds the panel.
	   * TickTask uses it to move each tick off the Timer thread.
	   */
	  Handler handler;
	  private ViewGroup container;
	  private ImageView icon1;
	  private ImageView icon2;
	  private ImageView icon3;
	  private TextView line1Text;
	  private TextView line2Text;
	  private TextView line3Text;
	  private TextView countText;
	  private PressedCmcfButton button1;
	  private PressedCmcfButton button2;
	  private PressedCmcfButton button3;

	  /**
	   * 构造面板
	   */
	  public CountdownPanel(EventListener listener, ViewGroup container) {
		this.listener = listener;
		this.container = container;

		this.context = GameContext.getController();
		this.handler = new Handler();
		this.root = context.findView(2130903109);
		initViews();
	  }

	  /**
	   * 按剩余秒数刷新一行的文字、按钮状态和图标
	   */
	  private void updateRow(int ing, TextView text, ImageButton button, ImageView image) {
		// A positive value is a running countdown: the text shows the time left, the button is
		// greyed and disabled, and the icon is shown.
		if (ing > 0) {
		  text.setTextSize(2, 11F);
		  text.setTextColor(context.getResources().getColor(2130838787));
		  // Splits the seconds into days, hours, minutes and seconds. For example 90061 gives
		  // 1天1时1分1秒.
		  long timeDay = ing / 86400;
		  long timeHour = ing % 86400 / 3600;
		  long timeMinute = ing % 3600 / 60;
		  int timeSecond = ing % 60;
		  StringBuilder bur = new StringBuilder();
		  bur.append(timeDay).append("天");
		  bur.append(timeHour).append("时");
		  bur.append(timeMinute).append("分");
		  bur.append(timeSecond).append("秒");
		  text.setText(timeSecond < 0 ? null : bur.toString());

		  // Checking isEnabled first means the grey filter is applied once, not on every tick.
		  if (button.isEnabled()) {
			ImageFilters.grayBackground((View) button);
			button.setEnabled(false);
		  }

		  ViewUtils.show(image);
		} else {
		  // Once the counter reaches zero or below, the row shows one text if no uses remain and
		  // keeps the button greyed. Otherwise it shows another text and re-enables the button.
		  if (this.remaining == 0) {
			text.setTextSize(2, 13F);
			text.setTextColor(context.getResources().getColor(2130838790));
			text.setText(context.getResources().getString(2131100335));
			if (button.isEnabled()) {
			  ImageFilters.grayBackground((View) button);
			  button.setEnabled(false);
			}
		  } else {
			text.setTextSize(2, 14F);
			text.setTextColor(context.getResources().getColor(2130838791));
			text.setText(context.getResources().getString(2131100336));
			// The guard clears the filter only on the tick where the button changes state.
			if (!button.isEnabled()) {
			  ImageFilters.clearBackgroundFilter((View) button);
			  button.setEnabled(true);
			}
		  }

		  ViewUtils.hide(image);
		}
	  }

	  private void initViews() {

		// view 1
		LinearLayout zho = (LinearLayout) root.findViewById(2131427710);
		// The strip's existing children are removed before five images of the same drawable are
		// added. The second and third strips get four each.
		zho.removeAllViews();

		for (int i = 0; i < 5; i++) {
		  ImageView uiImg = new ImageView(GameContext.getController().getContext());
		  uiImg.setLayoutParams(new ViewGroup.LayoutParams(
		      ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		  uiImg.setImageDrawable(GameContext.getController().getDrawableById(2130838417));
		  zho.addView(uiImg);
		}

		button1 = (PressedCmcfButton) root.findViewById(2131427713);
		button1.setOnClickListener(this);

		// view 2
		LinearLayout clubUi = (LinearLayout) root.findViewById(2131427714);
		clubUi.removeAllViews();

		for (int i = 0; i < 4; i++) {
		  ImageView uiImg = new ImageView(GameContext.getController().getContext());
		  uiImg.setLayoutParams(new ViewGroup.LayoutParams(
		      ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		  uiImg.setImageDrawable(GameContext.getController().getDrawableById(2130838417));
		  clubUi.addView(uiImg);
		}

		button2 = (PressedCmcfButton) root.findViewById(2131427717);
		button2.setOnClickListener(this);

		// view 3
		LinearLayout cornerUi = (LinearLayout) root.findViewById(2131427718);
		cornerUi.removeAllViews();

		for (int i = 0; i < 4; i++) {
		  ImageView ui = new ImageView(GameContext.getController().getContext());
		  ui.setLayoutParams(new ViewGroup.LayoutParams(
		      ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		  ui.setImageDrawable(GameContext.getController().getDrawableById(2130838417));
		  cornerUi.addView(ui);
		}

		button3 = (PressedCmcfButton) root.findViewById(2131427721);
		button3.setOnClickListener(this);
		// text
		countText = (TextView) root.findViewById(2131427722);
		line1Text = (TextView) root.findViewById(2131427711);
		line2Text = (TextView) root.findViewById(2131427715);
		line3Text = (TextView) root.findViewById(2131427719);

		// image
		this.icon1 = (ImageView) root.findViewById(2131427712);
		this.icon2 = (ImageView) root.findViewById(2131427716);
		this.icon3 = (ImageView) root.findViewById(2131427720);

		// Starts nonzero so idle rows show enabled buttons until refreshCount computes the real
		// value.
		this.remaining = 3;
	  }

	  final void refreshCount() {
		// Needs state to be loaded. For example, kind 5 and ticks 2 give 3.
		this.remaining = this.state.getKind() - this.state.getTicks();

		String tremble = context.getResources().getString(2131100333);
		String count = "" + this.remaining;
		// The index is taken before the replacement so the span covers exactly the inserted
		// number. A placeholder at index 4 with count "3" colours characters 4 to 5.
		int tone = tremble.indexOf("XXX");
		tremble = tremble.replace("XXX", count);

		SpannableStringBuilder leader = new SpannableStringBuilder(tremble);
		// The number is green while any uses remain and red at zero.
		leader.setSpan(new ForegroundColorSpan(this.remaining != 0 ? 0xFF00FF00 : 0xFFFF0000), tone,
		    tone + count.length(),
		    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		this.countText.setText(leader);
	  }

	  /**
	   * Runs once per second through TickRunnable. It calls the tracker's three use methods, then
	   * redraws each row from its counter. It is synchronized so overlapping calls do not
	   * interleave.
	   */
	  final synchronized void refreshRows() {
		state.useAttempt();
		state.useSecond();
		state.useRetry();

		updateRow(state.getAttemptsLeft(), line1Text, button1, icon1);
		updateRow(state.getSecondsLeft(), line2Text, button2, icon2);
		updateRow(state.getRetriesLeft(), line3Text, button3, icon3);
	  }

	  public final void load() {
		// InitStateTask calls show() only after its sync succeeds.
		new InitStateTask(this).start2();
	  }

	  public final void show() {
		// The root is added only once; a repeated show() still refreshes the count and starts
		// another timer.
		if (root.getParent() == null) {
		  this.container.addView(root, new ViewGroup.LayoutParams(
		      ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		}

		refreshCount();

		// run timer
		this.timer = new Timer();
		this.tickTask = new TickTask(this);
		// The first tick runs immediately, then one every 1000 ms.
		this.timer.scheduleAtFixedRate(this.tickTask, 0L, 1000L);
	  }

	  /**
	   * @return 剩余次数，数据未加载时先加载并返回0
	   */
	  public final short remaining() {
		// With no tracker yet, a silent load starts and 0 is returned. LoadStateTask raises event
		// 3 on success so the listener can ask again.
		if (this.state == null) {
		  new LoadStateTask(this).start2();
		  return 0;
		}
		// Same kind minus ticks as refreshCount, narrowed to short.
		return (short) (this.state.getKind() - this.state.getTicks());
	  }

	  public final void stopTimer() {
		// Cancelling stops future ticks. Clearing the field keeps a second stopTimer call from
		// doing anything.
		if (this.timer != null) {
		  this.timer.cancel();
		  this.timer = null;
		}
	  }

	  @Override
	  public final void onClick(View v) {
		// A view other than the three buttons leaves type 0, which ApplyBoostTask's switch
		// ignores.
		int type = 0;
		if (v == this.button1)
		  type = 1;
		else if (v == this.button2)
		  type = 2;
		else if (v == this.button3) {
		  type = 3;
		}

		new ApplyBoostTask(this, type).start2();
	  }

}
