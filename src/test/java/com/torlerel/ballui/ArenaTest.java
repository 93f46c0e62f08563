/*
 * Robolectric tests of the arena, opened from the map. player registers a fresh account and team
 * and can grant experience through Game.server so the team reaches level 5. tap sends a synthetic
 * down and up over a building. row and ranking read opponent rows and ranking names. account is
 * static and set by player, so later calls such as arenaLeft act on the latest registered account.
 */
package com.torlerel.ballui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.control.DragZoomLayout;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.data.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The arena from the map: opponents, a challenge, the ranking, the rewards and other players' profiles. */
@RunWith(RobolectricTestRunner.class)
public class ArenaTest {

	/**
	 * Each player call overwrites this.
	 */
	static String account;

	/** A new team on the map, given experience as matches give it; level 5 needs 1000. */
	static MainActivity player(String team, int exp) throws Exception {
		MainActivity activity = Game.toLogin();
		account = Game.registerAndLogin();
		Game.toMap(activity, team);
		// With exp 0 the new team stays at its starting level. Any positive amount waits for level
		// 5, so callers pass 1000.
		if (exp > 0) {
			Game.server.earn(account, 0, exp);
			Game.waitFor("the new level", () -> GameState.player.getPosition() >= 5);
		}
		return activity;
	}

	/** Taps a building of the map as a finger does: down on it, up within 200 ms. */
	static void tap(MainActivity activity, int order) {
		DragZoomLayout map = Game.find(activity.getWindow().getDecorView(), DragZoomLayout.class);
		// Buildings are tagged with their order as an Integer. The tests tap the order they expect
		// to open the arena.
		View building = map.findViewWithTag(Integer.valueOf(order));
		int[] at = new int[2];
		building.getLocationInWindow(at);
		// The target point is the building's centre in window coordinates, because the events go
		// to the decor view.
		float x = at[0] + building.getWidth() / 2f, y = at[1] + building.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		View root = activity.getWindow().getDecorView();
		root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// The up event follows 50 ms after the down, well within the 200 ms that counts as a tap.
		root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		Game.idle();
	}

	/** A player of level 5 opens the arena from the map; returns the arena window. */
	static View arena(String team) throws Exception {
		MainActivity activity = player(team, 1000);
		tap(activity, 80002);
		View content = activity.findViewById(R.id.main_content);
		// main_content holds the arena, and the 挑战 text marks it as loaded.
		Game.waitFor("the arena", () -> Game.texts(content).contains("挑战"));
		return content;
	}

	/** The opponent row of that team. */
	static View row(View arena, String team) {
		// Only direct children of the opponent list are searched, and null comes back when no row
		// has the name.
		ViewGroup list = (ViewGroup) arena.findViewById(R.id.battle_opponents);
		for (int i = 0; i < list.getChildCount(); i++) {
			if (Game.texts(list.getChildAt(i)).contains(team)) {
				return list.getChildAt(i);
			}
		}
		return null;
	}

	/** The teams of the ranking showing now, in its order (the list shows those that fit). */
	static String ranking() {
		StringBuilder out = new StringBuilder();
		// Every showing dialog with a list_view contributes, and its adapter items are read as
		// Unit names, one per line.
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d.isShowing() && d.findViewById(R.id.list_view) != null) {
				android.widget.Adapter list = ((ListView) d.findViewById(R.id.list_view)).getAdapter();
				for (int i = 0; i < list.getCount(); i++) {
					out.append(((com.torlerel.ballui.data.Unit) list.getItem(i)).getName()).append('\n');
				}
			}
		}
		return out.toString();
	}

	/** Game.waitFor with the main looper's clock moving on, for the screens' timers. */
	static void play(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
		Game.waitFor(what, () -> {
			// Each poll moves the main looper 20 ms forward, so screen timers advance while the
			// test waits.
			org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
			return condition.getAsBoolean();
		});
	}

	@Test
	public void theArenaShowsOpponentsAttemptsPointsAndRecord() throws Exception {
		View arena = arena("竞技新秀");

		String texts = Game.texts(arena);
		// A fresh level-5 team starts with 10 of 10 attempts, 0 points and no wins or losses.
		assertTrue(texts, texts.contains("今日挑战次数：10/10") && texts.contains("积分0") && texts.contains("战绩： 0胜/0负"));
		assertTrue(texts, Game.texts(row(arena, "街头联队")).contains("Lv:3") && Game.texts(row(arena, "校园明星队")).contains("Lv:6"));
		// the opponent's portrait, downloaded from the server, replaces the default image
		ImageView portrait = (ImageView) row(arena, "街头联队").findViewById(R.id.battle_opponent);
		// The check is by identity, so the drawable must hold the very bitmap the controller
		// loaded.
		Game.waitFor("the portrait", () -> ((BitmapDrawable) portrait.getDrawable()).getBitmap() == GameContext.getController().loadBitmap("player_1001"));
	}

	@Test
	public void belowLevelFiveTheArenaStaysClosed() throws Exception {
		MainActivity activity = player("竞技小白", 0);

		tap(activity, 80002);

		Game.waitFor("the message", () -> SocialTest.shown().contains("竞技场5级开放"));
		// The arena never opened, since its content has no 挑战 text.
		assertTrue(!Game.texts(activity.findViewById(R.id.main_content)).contains("挑战"));
	}

	@Test
	public void aChallengeLeadsToTheMatchAndCountsTheWin() throws Exception {
		View arena = arena("竞技挑战者");

		row(arena, "街头联队").findViewById(R.id.match_btn).performClick();

		View root = arena.getRootView();
		Game.waitFor("the VS screen", () -> root.findViewById(R.id.vs_boss_name) != null && root.findViewById(R.id.vs_boss_name).isShown());
		String vs = Game.texts(root.findViewById(R.id.vs_boss_name).getRootView());
		assertTrue(vs, vs.contains("竞技挑战者") && vs.contains("街头联队"));
		// the arena, under the match, counts the win and the attempt
		assertEquals("战绩： 1胜/0负", ((TextView) arena.findViewById(R.id.battle_result)).getText().toString());
		// One challenge takes the attempts from 10 to 9.
		assertEquals("今日挑战次数：9/10", ((TextView) arena.findViewById(R.id.battle_opponent_times)).getText().toString());

		// The helpers run the match to its first quarter, skip it, and close the MVP dialog with a
		// touch before the rewards appear.
		PveTest.play("the match", () -> Game.texts(root).contains("第1节"));
		root.findViewById(R.id.btn_skip).performClick();
		PveTest.play("the MVP", () -> Game.dialog() != null && Game.dialog().findViewById(R.id.dialog_stats_total_value) != null);
		PveTest.touch(Game.dialog());
		PveTest.play("the rewards", () -> Game.dialog() != null && Game.dialog().findViewById(R.id.proLevel) != null);
		String rewards = PveTest.dialogTexts();
		// Both amounts must appear among the rewards dialog's texts.
		assertTrue(rewards, rewards.contains("+300") && rewards.contains("+20"));
	}

	@Test
	public void withNoAttemptsLeftTheGameSaysSo() throws Exception {
		MainActivity activity = player("竞技疲惫者", 1000);
		// All attempts are used up before the arena opens, so it shows 0/10 and a recovery time.
		Game.server.arenaLeft(account, 0);
		tap(activity, 80002);
		View arena = activity.findViewById(R.id.main_content);
		Game.waitFor("the arena", () -> Game.texts(arena).contains("今日挑战次数：0/10"));
		String texts = Game.texts(arena);
		// Either minute value is accepted, since the time can tick over while the test waits.
		assertTrue(texts, texts.contains("( 29分钟") || texts.contains("( 30分钟")); // the next attempt's recovery

		row(arena, "街头联队").findViewById(R.id.match_btn).performClick();

		// A challenge with no attempts left gives this message.
		Game.waitFor("the message", () -> SocialTest.shown().contains("今日挑战次数已用完"));
	}

	@Test
	public void theRankingListsTheTeamsByPoints() throws Exception {
		View arena = arena("竞技排名者");

		// record_panel_button opens the ranking dialog. The new team must appear in it along with
		// the listed opponents.
		arena.findViewById(R.id.record_panel_button).performClick();

		Game.waitFor("the ranking", () -> SocialTest.shown().contains("竞技场排行") && ranking().contains("竞技排名者"));
		assertTrue(ranking(), ranking().contains("街头联队") && ranking().contains("校园明星队"));
		assertTrue(SocialTest.shown(), SocialTest.shown().contains("第#num1#名"));
	}

	@Test
	public void theRankButtonShowsTheRewardsOfTheRankThenTheSeasonRewards() throws Exception {
		View arena = arena("竞技奖励者");

		// battle_timer_view first shows the rank's rewards. Closing that message lets the bonus
		// button appear.
		arena.findViewById(R.id.battle_timer_view).performClick();
		Game.waitFor("the rank's rewards", () -> SocialTest.shown().contains("排名奖励"));
		assertTrue(SocialTest.shown(), SocialTest.shown().contains("金币"));
		Game.dialog().findViewById(R.id.dialogBtnOk).performClick();
		Game.idle();
		play("the rewards button", () -> arena.findViewById(R.id.battle_bonus_view).isShown());
		String season = ((TextView) arena.findViewById(R.id.battle_rank_count_down)).getText().toString();
		assertTrue(season, !season.isEmpty() && !season.equals("正在结算")); // the time left in the season
		arena.findViewById(R.id.battle_bonus_view).performClick();

		Game.waitFor("the rewards", () -> SocialTest.shown().contains("当前积分：0"));
		// The season rewards list a champion pack and a band for ranks 4 to 100.
		assertTrue(SocialTest.shown(), SocialTest.shown().contains("冠军礼包") && SocialTest.shown().contains("第4-100名"));
	}

	@Test
	public void anOpponentsProfileOpensFromHisAvatar() throws Exception {
		View arena = arena("竞技观察者");

		// Clicking an opponent's avatar opens a profile showing his name and level.
		row(arena, "校园明星队").findViewById(R.id.battle_opponent).performClick();

		Game.waitFor("the profile", () -> SocialTest.shown().contains("昵称:校园明星队"));
		assertTrue(SocialTest.shown(), SocialTest.shown().contains("等级：6"));
	}

	@Test
	public void aChatMessageOpensItsSendersProfile() throws Exception {
		MainActivity activity = player("聊天看客", 0);
		// third_button opens the chat dialog, and its numeric view ids are used as they stand.
		activity.findViewById(R.id.third_button).performClick();
		Game.idle();
		ListView messages = (ListView) Game.dialog().findViewById(2131427672);
		((EditText) Game.dialog().findViewById(2131427675)).setText("看看我");
		Game.dialog().findViewById(2131427677).performClick();
		Game.waitFor("the message", () -> messages.getAdapter().getCount() > 0);

		// Item 0 is the message just sent, so the profile shown is the player's own, at level 1.
		messages.performItemClick(messages.getAdapter().getView(0, null, messages), 0, 0);

		Game.waitFor("the profile", () -> SocialTest.shown().contains("昵称:聊天看客"));
		assertTrue(SocialTest.shown(), SocialTest.shown().contains("等级：1"));
	}

	@Test
	public void theMapsRankButtonOpensTheArenaWithItsRanking() throws Exception {
		MainActivity activity = player("排行看客", 1000);

		// The map's rank button opens the arena directly. The arena's ranking then lists this
		// team.
		activity.findViewById(R.id.rank_button).performClick();

		View arena = activity.findViewById(R.id.main_content);
		Game.waitFor("the arena", () -> Game.texts(arena).contains("挑战"));
		arena.findViewById(R.id.record_panel_button).performClick();
		Game.waitFor("the ranking", () -> SocialTest.shown().contains("竞技场排行") && ranking().contains("排行看客"));
	}
}
