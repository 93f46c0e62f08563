package com.torlerel.ballui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.torlerel.ball.ui.control.DragZoomLayout;
import com.torlerel.ball.ui.control.ScrollLayout;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.data.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PveTest {

	/** A quick tap on the map's building with that order: down on its view, up on the map. */
	static void tapBuilding(MainActivity activity, int order) {
		// The map's buildings carry their order as a tag, so findViewWithTag reaches a building
		// without knowing its view id.
		DragZoomLayout map = Game.find(activity.getWindow().getDecorView(), DragZoomLayout.class);
		View building = map.findViewWithTag(Integer.valueOf(order));
		long now = SystemClock.uptimeMillis();
		building.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		// The up comes 50 ms after the down at the same point, so it counts as a quick tap rather
		// than a drag.
		map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
		// Runs what the tap posted, so the building's window has started opening when this
		// returns.
		Game.idle();
	}

	/**
	 * Like Game.waitFor, while the match's timer thread keeps posting: the main looper's clock moves
	 * on 20 ms a step and runs a bounded number of tasks (Game.idle would run as long as the timer posts).
	 */
	static void play(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
		org.robolectric.shadows.ShadowLooper looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper());
		// The condition is checked before the first step, so one that already holds returns at
		// once; 1500 steps of 20 ms give the match 30 s of looper clock.
		for (int step = 0; !condition.getAsBoolean(); step++) {
			if (step == 1500) {
				throw new AssertionError("timed out waiting for " + what);
			}
			Thread.sleep(2);
			// Moves the clock without running anything; the inner loop then runs at most 100 of
			// the tasks now due, so a timer that keeps posting can't keep a step from ending.
			org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(20));
			for (int n = 0; n < 100 && !looper.isIdle(); n++) {
				looper.runOneTask();
			}
		}
	}

	static View root(MainActivity activity) {
		return activity.getWindow().getDecorView();
	}

	@Test
	public void theDungeonBuildingOpensTheChapterMap() throws Exception {
		MainActivity activity = Game.enterMap("副本小子");
		tapBuilding(activity, 80004);
		Game.waitFor("the chapter map", () -> root(activity).findViewById(R.id.pager) != null);
		ScrollLayout pager = (ScrollLayout) root(activity).findViewById(R.id.pager);
		assertTrue(pager.getChildCount() > 0);
		// a new team's current stage is open, the later ones are locked
		assertEquals(101, ((com.torlerel.ballui.data.Stage) findTagged(pager).getTag(R.id.stage_info)).getId());
		java.util.ArrayList<View> later = new java.util.ArrayList<View>();
		pager.findViewsWithText(later, "校园球馆", View.FIND_VIEWS_WITH_TEXT);
		// A later stage's icon, found through its name's sibling, has no stage tag: that is how a
		// locked stage shows.
		assertEquals(null, ((View) later.get(0).getParent()).findViewById(R.id.mark_location).getTag(R.id.stage_info));
	}

	/** From the map to the window of the player's current stage. */
	static View openStage(MainActivity activity) throws Exception {
		tapBuilding(activity, 80004);
		Game.waitFor("the chapter map", () -> root(activity).findViewById(R.id.pager) != null);
		// The current stage's icon is the first tagged view because locked stages carry no tag.
		View icon = findTagged(root(activity));
		icon.performClick();
		Game.waitFor("the stage window", () -> root(activity).findViewById(R.id.copy_boss) != null);
		return root(activity);
	}

	/**
	 * Depth-first, the view before its children; unlike Game.find it does not skip hidden views.
	 */
	static View findTagged(View view) {
		if (view.getTag(R.id.stage_info) != null) {
			return view;
		}
		if (view instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
				View found = findTagged(((android.view.ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void theCurrentStageOpensItsWindowWithOpponentsBossAndRewards() throws Exception {
		MainActivity activity = Game.enterMap("关卡小子");
		View window = openStage(activity);
		// The window's root view, so the names of the opponents, the boss and the rewards around
		// copy_boss are all read.
		String texts = Game.texts(window.findViewById(R.id.copy_boss).getRootView());
		assertTrue(texts, texts.contains("街头球场") && texts.contains("第一场") && texts.contains("第二场"));
	}

	/** From the stage window: the first opponent's card, its challenge, the VS screen, up to the match. */
	static void challenge(MainActivity activity, View window) throws Exception {
		((android.view.ViewGroup) ((android.view.ViewGroup) window.findViewById(R.id.viewpaper)).getChildAt(0)).getChildAt(0).performClick();
		Game.waitFor("the opponent's card", () -> Game.dialog() != null && Game.dialog().findViewById(R.id.replay_btn) != null);
		Game.dialog().findViewById(R.id.replay_btn).performClick();
		// The VS screen shows the teams' levels as "LV:".
		Game.waitFor("the VS screen", () -> Game.texts(root(activity)).contains("LV:"));
		// The first quarter's label shows once the match has started, and from here on the timer
		// keeps posting.
		play("the match", () -> Game.texts(root(activity)).contains("第1节"));
	}

	@Test
	public void anNpcChallengeLeadsToTheVsScreenAndTheMatch() throws Exception {
		MainActivity activity = Game.enterMap("挑战小子");
		// the team's attack as the lineup window computes it, before the match's win raises the level
		String attack = "攻 " + GameState.player.sumStats().getLeft() + "-" + GameState.player.sumStats().getTop();
		challenge(activity, openStage(activity));
		// Waits for the first line of commentary, so the match has shown both teams.
		play("a play", () -> ((android.widget.TextView) root(activity).findViewById(R.id.commentary)).length() > 0);
		String match = Game.texts(root(activity));
		// The player's team and the first opponent of the current stage.
		assertTrue(match, match.contains("挑战小子") && match.contains("街头小子"));
		assertTrue(match, match.contains(attack));
	}

	/** A tap on a dialog that closes on a touch. */
	public static void touch(android.app.Dialog dialog) {
		long now = SystemClock.uptimeMillis();
		// Just an up event, sent straight to the dialog's onTouchEvent: the result windows close
		// on it.
		dialog.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	static String dialogTexts() {
		// Throws when no dialog shows, so each condition below checks Game.dialog() first.
		return Game.texts(Game.dialog().getWindow().getDecorView());
	}

	@Test
	public void skippingTheMatchShowsTheMvpTheNewPlayerAndTheRewards() throws Exception {
		MainActivity activity = Game.enterMap("跳过小子");
		challenge(activity, openStage(activity));
		root(activity).findViewById(R.id.btn_skip).performClick();
		play("the MVP", () -> Game.dialog() != null && Game.dialog().findViewById(R.id.dialog_stats_total_value) != null);
		assertTrue(dialogTexts(), !dialogTexts().contains("替补")); // one of the winners, not of the opponents (替补*)
		touch(Game.dialog());
		// After the MVP comes the new player won by the match.
		play("the new player", () -> Game.dialog() != null && dialogTexts().contains("替补中锋"));
		touch(Game.dialog());
		play("the rewards", () -> Game.dialog() != null && Game.dialog().findViewById(R.id.proLevel) != null);
		String rewards = dialogTexts();
		// The rewards page lists the gains and names the new player again.
		assertTrue(rewards, rewards.contains("+120") && rewards.contains("+100") && rewards.contains("替补中锋"));
		touch(Game.dialog());
		// The last page closes back to the stage window, not to the map.
		play("the map", () -> Game.dialog() == null && root(activity).findViewById(R.id.copy_boss).isShown());
	}

	@Test
	public void theOpponentsButtonShowsTheBoxScoreDuringTheMatch() throws Exception {
		MainActivity activity = Game.enterMap("数据小子");
		challenge(activity, openStage(activity));
		root(activity).findViewById(R.id.away_team).performClick();
		play("the box score", () -> Game.dialog() != null && dialogTexts().contains("替补中锋"));
		root(activity).findViewById(R.id.btn_skip).performClick();
		play("the MVP", () -> Game.dialog() != null && Game.dialog().findViewById(R.id.dialog_stats_total_value) != null);
	}

	@Test
	public void aWinThatRaisesTheLevelShowsTheLevelUpTipOnTheMap() throws Exception {
		MainActivity activity = Game.toLogin();
		Game.registerAndLogin();
		Game.toMap(activity, "升级小子");
		challenge(activity, openStage(activity));
		root(activity).findViewById(R.id.btn_skip).performClick();
		// Three pages in order: the MVP, the new player, the rewards; the rewards page also names
		// the new player, so the condition accepts it.
		for (int i = 0; i < 3; i++) {
			play("the next result page", () -> Game.dialog() != null && (Game.dialog().findViewById(R.id.dialog_stats_total_value) != null
					|| dialogTexts().contains("替补中锋")));
			touch(Game.dialog());
		}
		play("the stage window", () -> Game.dialog() == null && root(activity).findViewById(R.id.copy_boss).isShown());
		// Back from the stage to the chapter map, then closed to the map, where the level-up tip
		// waits.
		root(activity).findViewById(R.id.back_button).performClick();
		Game.waitFor("the chapter map", () -> root(activity).findViewById(R.id.close_button).isShown());
		root(activity).findViewById(R.id.close_button).performClick();
		Game.waitFor("the level-up tip", () -> Game.dialog() != null && dialogTexts().contains("恭喜，球队升到了2级！"));
	}

	@Test
	public void withNoStaminaLeavingTheStageOffersToBuyStamina() throws Exception {
		MainActivity activity = Game.toLogin();
		// Set on the server before the map loads, so the team arrives with no stamina.
		Game.server.staminaLeft(Game.registerAndLogin(), 0);
		Game.toMap(activity, "体力小子");
		View window = openStage(activity);
		View stage = window.findViewById(R.id.copy_boss);
		// Walks up from copy_boss to the ancestor that holds the stage's back button.
		while (stage.findViewById(R.id.back_button) == null) {
			stage = (View) stage.getParent();
		}
		stage.findViewById(R.id.back_button).performClick();
		Game.waitFor("the stamina prompt", () -> Game.dialog() != null && dialogTexts().contains("体力不足，是否购买体力？"));
		touch(Game.dialog());
		Game.waitFor("the purchase dialog", () -> Game.dialog() != null && Game.dialog().findViewById(R.id.purchase_buy) != null);
		Game.dialog().findViewById(R.id.purchase_buy).performClick();
		Game.waitFor("the bought stamina", () -> Game.dialog() != null && dialogTexts().contains("购买体力成功"));
		// Bought from zero, so one purchase gives 10 stamina.
		assertEquals(10, com.torlerel.ballui.data.GameState.world.getValue());
	}

	@Test
	public void aSecondMatchAgainstAStrongerBossIsLost() throws Exception {
		MainActivity activity = Game.enterMap("再战小子");
		View window = openStage(activity);
		challenge(activity, window);
		root(activity).findViewById(R.id.btn_skip).performClick();
		for (int i = 0; i < 3; i++) {
			play("the next result page", () -> Game.dialog() != null);
			touch(Game.dialog());
		}
		play("the stage window", () -> Game.dialog() == null && root(activity).findViewById(R.id.copy_boss).isShown());
		// After the first match, copy_boss opens the boss's card.
		root(activity).findViewById(R.id.copy_boss).performClick();
		Game.waitFor("the boss's card", () -> Game.dialog() != null && Game.dialog().findViewById(R.id.replay_btn) != null);
		Game.dialog().findViewById(R.id.replay_btn).performClick();
		// The boss shows at level 3 on the VS screen, above the team's.
		Game.waitFor("the VS screen", () -> Game.texts(root(activity)).contains("LV:3"));
		play("the match", () -> Game.texts(root(activity)).contains("第1节"));
		root(activity).findViewById(R.id.btn_skip).performClick();
		play("the MVP", () -> Game.dialog() != null && Game.dialog().findViewById(R.id.dialog_stats_total_value) != null);
		touch(Game.dialog());
		play("the result", () -> Game.dialog() != null && Game.dialog().findViewById(R.id.proLevel) != null);
		android.widget.ImageView icon = (android.widget.ImageView) Game.dialog().findViewById(R.id.iconView);
		// The result's icon comes from drawable fail, so the boss match is lost.
		assertEquals(R.drawable.fail, org.robolectric.Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
	}
}
