package com.torlerel.ballui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ballui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

	@After
	public void noTutorial() {
		Game.tutorial = false;
	}

	/** Like Game.waitFor, while the main looper's clock moves on with the real time (the steps start 100 ms late). */
	static void play(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
		Game.waitFor(what, () -> {
			org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
			return condition.getAsBoolean();
		});
	}

	/** The newest showing guide step (another window, as a result, may show above it), or null. */
	static Dialog guideDialog() {
		java.util.List<Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--) {
			if (shown.get(i).isShowing() && Game.find(shown.get(i).getWindow().getDecorView(), AbsoluteLayout.class) != null) {
				return shown.get(i);
			}
		}
		return null;
	}

	/** The showing guide step's root, or null. */
	static AbsoluteLayout guide() {
		Dialog dialog = guideDialog();
		return dialog == null ? null : Game.find(dialog.getWindow().getDecorView(), AbsoluteLayout.class);
	}

	/** Waits until the guide step shows the text and its typing ends, then taps its highlight (or the hint). */
	static void tap(String text) throws Exception {
		play("the guide step " + text, () -> {
			Dialog dialog = guideDialog();
			TextView tip = dialog == null ? null : (TextView) dialog.findViewById(R.id.guideTip);
			return guide() != null && Game.texts(dialog.getWindow().getDecorView()).contains(text) && (tip == null || tip.length() > 0);
		});
		play("the typing to end", () -> true);
		View highlight = guide();
		for (int i = guide().getChildCount() - 1; i >= 0; i--) {
			highlight = guide().getChildAt(i) instanceof ImageView ? guide().getChildAt(i) : highlight;
		}
		highlight.performClick();
		Game.idle();
	}

	/** Waits for a result window's tap hint, taps the window closed and then the step that follows ("点击关闭"). */
	static void closeResult(String what) throws Exception {
		play(what, () -> Game.dialog() != null && Game.dialog().findViewById(R.id.tap_hint) != null
				&& Game.dialog().findViewById(R.id.tap_hint).getVisibility() == View.VISIBLE);
		PveTest.touch(Game.dialog());
		tap("点击关闭");
	}

	@Test
	public void aNewTeamsFirstTutorialStartsOnTheMapAndAdvancesInTheStepTablesOrderUntilItsMinusOne() throws Exception {
		Game.tutorial = true;
		MainActivity activity = Game.enterMap("引导队");
		assertEquals(10000001, GameContext.loadState);

		tap("篮球经理彩子");
		tap("五个级别");
		tap("点击副本建筑");
		Game.waitFor("the chapter map", () -> activity.findViewById(R.id.pager) != null);
		tap("挑战当前选择关卡");
		Game.waitFor("the stage window", () -> activity.findViewById(R.id.copy_boss) != null);
		tap("挑战当前选择副本");
		Game.waitFor("the opponent's card", () -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
				.anyMatch(card -> card.isShowing() && card.findViewById(R.id.replay_btn) != null));
		tap("挑战当前选择副本");

		// the table's -1 after step 6: the chain waits for the match screen to start step 7
		Game.waitFor("the VS screen", () -> Game.texts(activity.getWindow().getDecorView()).contains("LV:"));
		assertNull(guide());
	}

	@Test
	public void theFiveTutorialsRunOneAfterAnotherEachToItsTask() throws Exception {
		Game.tutorial = true;
		MainActivity activity = Game.enterMap("引导二队");
		tap("篮球经理彩子");
		tap("五个级别");
		tap("点击副本建筑");
		tap("挑战当前选择关卡");
		tap("挑战当前选择副本");
		tap("挑战当前选择副本");

		// the match screen starts step 7; after its -1 the stage window's return starts step 8
		tap("比赛场");
		activity.findViewById(R.id.btn_skip).performClick();
		for (int i = 0; i < 3; i++) {
			PveTest.play("the next result page", () -> Game.dialog() != null && guide() == null);
			PveTest.touch(Game.dialog());
		}
		tap("点击返回");
		tap("点击返回");
		tap("我们的任务已经完成了");
		tap("点击打开任务列表");
		tap("任务已完成");
		assertEquals(10000002, GameContext.loadState);

		tap("球员升级是球队变强");
		tap("点击球员建筑");
		tap("选择球员");
		tap("点击确定");
		tap("选择吞噬的球员");
		tap("点击确定");
		// after the -1 the upgrade's result, once closed, starts step 7
		closeResult("the upgrade's result");
		tap("球员升级后");
		tap("点击打开任务列表");
		tap("任务已完成");
		assertEquals(10000003, GameContext.loadState);

		tap("引导点击竞技赛建筑");
		tap("让我们来看竞技场");
		tap("点击竞技场建筑");
		tap("挑战当前选择排名");
		// after the -1 the match, and the arena shown again after it, starts step 5
		PveTest.play("the arena match", () -> Game.texts(activity.getWindow().getDecorView()).contains("第1节"));
		activity.findViewById(R.id.btn_skip).performClick();
		PveTest.play("the arena again", () -> {
			if (guide() == null && Game.dialog() != null) {
				PveTest.touch(Game.dialog());
			}
			return guide() != null && Game.texts(guideDialog().getWindow().getDecorView()).contains("点击返回");
		});
		tap("点击返回");
		tap("点击打开任务列表");
		tap("任务已完成");
		assertEquals(10000004, GameContext.loadState);

		tap("如何去强化装备");
		tap("点击装备建筑");
		tap("选择装备");
		tap("点击确定");
		tap("选择吞噬的装备");
		tap("点击确定");
		// after the -1 the enhancement's result, once closed, starts step 8
		closeResult("the enhancement's result");
		tap("熟球员穿戴");
		tap("打开阵容窗口");
		tap("点击装备部位");
		tap("点击换装");
		tap("选择装备");
		tap("点击确定");
		tap("穿戴大概就这样了");
		tap("点击返回");
		tap("我们的任务已经完成了");
		tap("点击打开任务列表");
		tap("任务已完成");
		assertEquals(10000005, GameContext.loadState);

		tap("欢迎您来到");
		tap("熟悉下我们的比赛");
		tap("点击副本建筑");
		tap("挑战当前选择关卡");
		tap("挑战当前选择副本");
		tap("再一次熟悉比赛场景");
		tap("点击返回");
		tap("我们的任务已经完成了");
		tap("点击打开任务列表");
		tap("任务已完成");
		assertEquals(0, GameContext.loadState);
	}
}
