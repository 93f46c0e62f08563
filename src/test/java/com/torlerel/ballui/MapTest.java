package com.torlerel.ballui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.control.DragZoomLayout;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.service.SystemNotification;
import com.torlerel.ballui.ui.ScrollText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

	/**
	 * The activity's own window only: dialogs have windows of their own, so texts in a dialog are
	 * read through dialogTexts instead.
	 */
	static View root(MainActivity activity) {
		return activity.getWindow().getDecorView();
	}

	static String dialogTexts() {
		// Empty when no dialog shows, so a contains check inside a waitFor condition returns false
		// and the poll goes on instead of throwing.
		return Game.dialog() == null ? "" : Game.texts(Game.dialog().getWindow().getDecorView());
	}

	/** From the start to the role creation dialog, through the prologue. */
	static MainActivity toRoleCreation() throws Exception {
		// Unlike Game.enterMap this stops at the role creation dialog without typing a name, so
		// the tests below can try names of their own.
		MainActivity activity = Game.toLogin();
		Game.registerAndLogin();
		// Each poll clicks the prologue's next button when the newest dialog has one, so the loop
		// pages through the whole prologue and ends once the start button of the role creation
		// shows.
		Game.waitFor("the role creation", () -> {
			if (Game.dialog() != null && Game.dialog().findViewById(R.id.dialogNext) != null) {
				Game.dialog().findViewById(R.id.dialogNext).performClick();
			}
			return Game.dialog() != null && Game.dialog().findViewById(R.id.cc_ib_start_game) != null;
		});
		return activity;
	}

	static void createTeam(String name) {
		((EditText) Game.dialog().findViewById(R.id.cc_et_player_name)).setText(name);
		// No wait here: the callers idle or wait for whatever answer the name gets.
		Game.dialog().findViewById(R.id.cc_ib_start_game).performClick();
	}

	@Test
	public void aNewPlayerCreatesATeamAndReachesTheMap() throws Exception {
		MainActivity activity = Game.enterMap("篮球小子");

		// Game.toMap only waits for the map layout; this checks that the chosen name is what the
		// map shows.
		assertTrue(Game.texts(activity.getWindow().getDecorView()).contains("篮球小子"));
	}

	@Test
	public void thePrologueTypesItsStoryThenTheRoleDialogOffersFiveStarterTeams() throws Exception {
		Game.toLogin();
		Game.registerAndLogin();
		// The prologue types its text over time, so this waits for at least one character.
		Game.waitFor("the prologue's text", () -> Game.dialog() != null && Game.dialog().findViewById(R.id.typingText) != null
				&& ((TextView) Game.dialog().findViewById(R.id.typingText)).getText().length() > 0);
		Game.waitFor("the role creation", () -> {
			if (Game.dialog().findViewById(R.id.dialogNext) != null) {
				Game.dialog().findViewById(R.id.dialogNext).performClick();
			}
			return Game.dialog().findViewById(R.id.cc_ib_start_game) != null;
		});
		TextView summary = (TextView) Game.dialog().findViewById(R.id.cc_tv_summary);
		// The summary read before any tab is pressed; the array below leaves out context3, and
		// each of the four listed tabs must replace this summary with a different one.
		String third = summary.getText().toString();
		int[] tabs = { R.id.cc_ib_context1, R.id.cc_ib_context2, R.id.cc_ib_context4, R.id.cc_ib_context5 };
		for (int tab : tabs) {
			Game.dialog().findViewById(tab).performClick();
			// Compared only against the first summary, not against each other.
			assertNotEquals(third, summary.getText().toString());
		}
	}

	@Test
	public void theRandomNameButtonFillsInATeamName() throws Exception {
		toRoleCreation();
		EditText name = (EditText) Game.dialog().findViewById(R.id.cc_et_player_name);
		// Cleared first, so a non-empty name afterwards can only come from the random button.
		name.setText("");
		Game.dialog().findViewById(R.id.cc_ib_random).performClick();
		// The button's work is posted with a delay; 600 ms of looper clock lets it run without
		// real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

		assertTrue(name.getText().length() > 0);
		// The button must be visible again once its name is in.
		assertEquals(View.VISIBLE, Game.dialog().findViewById(R.id.cc_ib_random).getVisibility());
	}

	@Test
	public void aNameWithASensitiveWordIsRefused() throws Exception {
		toRoleCreation();
		createTeam("我是傻逼队");
		// Runs the refusal's posted tasks so its message is in the newest dialog before the check.
		Game.idle();

		assertTrue(dialogTexts().contains("昵称中不能含有敏感词"));
	}

	@Test
	public void aNameTooShortIsRefused() throws Exception {
		toRoleCreation();
		createTeam("ab");
		Game.idle();

		assertTrue(dialogTexts().contains("名称长度不符合要求"));
	}

	@Test
	public void aFailedLoadShowsItsRetryPromptAndRetryReachesTheMap() throws Exception {
		MainActivity activity = toRoleCreation();
		// the chain's fourth answer (714, the lineup) is lost
		Game.server.silent.add(714);
		try {
			createTeam("重试小队");
			Game.waitFor("the retry prompt", () -> dialogTexts().contains("网络异常,是否重试"));
		} finally {
			// Removed in finally so the retry below, and every later test, gets its answer even if
			// the wait times out.
			Game.server.silent.remove(714);
		}
		// The retry resends the chain after 714 answers again, so the load goes on to the map.
		Game.dialog().findViewById(R.id.okButton).performClick();
		Game.waitFor("the map", () -> Game.find(root(activity), DragZoomLayout.class) != null);
	}

	@Test
	public void aServerPushRefreshesTheInfoBar() throws Exception {
		MainActivity activity = Game.enterMap("推送小队");
		// A new team's experience bar starts empty.
		assertEquals("0%", ((TextView) root(activity).findViewById(R.id.progress)).getText().toString());

		// 150 exp: level 2 (from 100), 50 of its 200 -> 25%
		Game.server.earn(GameState.wallet.getAccount(), 500, 150);
		Game.waitFor("the bar", () -> "25%".equals(((TextView) root(activity).findViewById(R.id.progress)).getText().toString()));
		// The 500 earned shows on lv_count as 10500, so the pushed value is added to the team's
		// count, not shown alone.
		assertEquals("10500", ((TextView) root(activity).findViewById(R.id.lv_count)).getText().toString());
		// The player's position holds the team's level.
		assertEquals(2, GameState.player.getPosition());
		// the level as images: a tag stays in the text only with its image
		assertEquals("#lv_icon##level_num2#", ((TextView) root(activity).findViewById(R.id.counters)).getText().toString());
	}

	@Test
	public void theInfoBarRegeneratesStaminaAndItsButtonBuysStamina() throws Exception {
		MainActivity activity = Game.enterMap("体力小队");
		// A new team starts with full stamina.
		assertEquals("100/100", ((TextView) root(activity).findViewById(R.id.badge)).getText().toString());

		// two points short, and the regeneration period ended three seconds ago: the late tick adds one
		// point and starts the next period, so the following ticks add none
		GameState.world.setValue(98);
		GameState.world.setMinValue((int) (GameContext.getTime() / 1000L) - GameState.world.getMaxValue() - 3);
		// 3.1 s of looper clock runs every regeneration tick due in that span; by the comment
		// above only the first adds a point, so the badge reads 99 and not 100.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
		assertEquals("99/100", ((TextView) root(activity).findViewById(R.id.badge)).getText().toString());

		root(activity).findViewById(R.id.help_button).performClick();
		Game.waitFor("the purchase dialog", () -> dialogTexts().contains("购买体力"));
		Game.dialog().findViewById(R.id.purchase_buy).performClick();
		Game.waitFor("the purchase", () -> dialogTexts().contains("购买体力成功"));
		// Waited for rather than asserted, since the bar takes the new gem count after the
		// purchase's answer comes back.
		Game.waitFor("the gems on the bar", () -> "90".equals(((TextView) root(activity).findViewById(R.id.exp_count)).getText().toString()));
	}

	@Test
	public void eachMapBuildingOpensItsWindow() throws Exception {
		MainActivity activity = Game.enterMap("建筑小队");
		// The texts shown for buildings 80001 to 80005 in order; for a new team the arena building
		// shows its level-five notice instead of the arena.
		String[] shown = { "强化", "竞技场5级开放", "球员升级", "街头球场", "充值" };
		for (int i = 0; i < shown.length; i++) {
			PveTest.tapBuilding(activity, 80001 + i);
			String what = shown[i];
			// Some buildings open a dialog and others replace the activity's content, so either
			// place may hold the text.
			Game.waitFor(what, () -> dialogTexts().contains(what) || Game.texts(root(activity)).contains(what));
			if (Game.dialog() != null) {
				Game.dialog().dismiss();
			}
			// Back to the map after each window, so the next building tap finds the map layout
			// again.
			activity.openHomePage();
			Game.idle();
		}
	}

	@Test
	public void theArenaOpensFromLevelFive() throws Exception {
		MainActivity activity = Game.enterMap("五级小队");
		// 1000 exp: level 5 in level_exp.csv
		Game.server.earn(GameState.wallet.getAccount(), 0, 1000);
		// The push arrives asynchronously: without this wait the tap could still meet the
		// level-five notice.
		Game.waitFor("level 5", () -> GameState.player.getPosition() == 5);
		PveTest.tapBuilding(activity, 80002);

		// Read from main_content, where the arena replaces the map.
		Game.waitFor("the arena", () -> Game.texts(activity.findViewById(R.id.main_content)).contains("挑战"));
	}

	@Test
	public void aChatMessageScrollsInTheMarquee() throws Exception {
		MainActivity activity = Game.enterMap("聊天小队");
		root(activity).findViewById(R.id.third_button).performClick();
		// The chat dialog's input field is looked up by raw id; the next line's second id is its
		// send button.
		Game.waitFor("the chat", () -> Game.dialog() != null && Game.dialog().findViewById(2131427675) != null);
		((EditText) Game.dialog().findViewById(2131427675)).setText("大家好");
		Game.dialog().findViewById(2131427677).performClick();

		ScrollText marquee = Game.find(root(activity), ScrollText.class);
		// The marquee only draws the message once its scrolling flag is up.
		Game.waitFor("the marquee", () -> marquee.scrolling);
		StringBuilder drawn = new StringBuilder();
		// A Canvas over a throwaway 480×40 bitmap that records every drawText call, so the test
		// reads what the marquee paints without checking pixels.
		marquee.draw(new Canvas(Bitmap.createBitmap(480, 40, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				drawn.append(text);
			}
		});
		assertTrue(drawn.toString().contains("大家好"));
	}

	@Test
	public void theDailyResetClearsTheDaysStateAtMidnight() throws Exception {
		MainActivity activity = Game.toLogin();
		Game.registerAndLogin();
		// Stops after the login, in the prologue, so the clock offset below overrides the time the
		// login set before the map loads.
		Game.waitFor("the prologue", () -> Game.dialogWith(R.id.dialogNext) != null);
		Calendar midnight = Calendar.getInstance();
		// Tomorrow at 00:00:00.000 local time, that is the coming midnight.
		midnight.add(Calendar.DATE, 1);
		midnight.set(Calendar.HOUR_OF_DAY, 0);
		midnight.set(Calendar.MINUTE, 0);
		midnight.set(Calendar.SECOND, 0);
		midnight.set(Calendar.MILLISECOND, 0);
		// the login set the server's clock: twenty seconds before midnight, while the loading reaches the map and starts its reset
		GameContext.timeOffset = midnight.getTimeInMillis() - 20000 - System.currentTimeMillis();
		Game.toMap(activity, "午夜小队");
		// signed in on the third day, the day's fund raising done twice
		GameState.extra.setFlag(true);
		GameState.extra.setExp(3);
		GameState.extra.setLevel(2);

		// The reset runs on the game's clock, which the offset puts 20 s before midnight, so this
		// wait ends once real time crosses it.
		Game.waitFor("the reset", () -> !GameState.extra.isFlag());
		// The day's count is cleared while the sign-in day (3) stays, so the reset keeps sign-in
		// progress.
		assertEquals(0, GameState.extra.getLevel());
		assertEquals(3, GameState.extra.getExp());
	}

	@Test
	public void theIdleReminderPostsForALoginSixDaysOldAndNotForOneTwoHoursOld() throws Exception {
		MainActivity activity = Game.enterMap("提醒小队");
		// The service the game started on reaching the map; getServiceInfo below throws if the
		// manifest does not declare it.
		Intent started = shadowOf(activity).getNextStartedService();
		assertNotNull(activity.getPackageManager().getServiceInfo(started.getComponent(), 0));
		SharedPreferences prefs = activity.getSharedPreferences("com.torlerel.ball.sharedPreferences", 0);
		long login = prefs.getLong("loginTime", 0);
		// The game stored its login time within a minute of its own clock.
		assertTrue(Math.abs(GameContext.getTime() - login) < 60000);
		// the game's process has ended (nothing runs its looper any more); Android creates the service anew
		ReflectionHelpers.setStaticField(GameContext.class, "proxyController", null);

		// Two hours since the last login gives no notification, six days gives one.
		assertEquals(0, remind(started, prefs, login - 2 * 3600000L));
		assertEquals(1, remind(started, prefs, login - 6 * 86400000L));
		// with the game's icon (drawable/icon)
		assertNotEquals(0, shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0).icon);
	}

	/** The notifications shown after a new service's first check, with that login time stored. */
	static int remind(Intent started, SharedPreferences prefs, long loginTime) throws InterruptedException {
		// commit rather than apply, so the value is written before the new service reads it.
		prefs.edit().putLong("loginTime", loginTime).commit();
		SystemNotification service = Robolectric.buildService(SystemNotification.class, started).get();
		service.onCreate();
		// Two seconds of real time for the service's first check before the shown notifications
		// are counted.
		Thread.sleep(2000);
		return shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).size();
	}
}
