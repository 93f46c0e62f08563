/*
 * Robolectric tests of the task list and of the activities window's six tabs: work, fund raising,
 * sign-in, draw, level gifts and the gold exchange. Each test registers a fresh team into the
 * activity and account fields. Game.server then changes that account (earn, pass, give) so the
 * results can be checked against GameState.wallet and the badges. The helpers read text from the
 * activity and from every showing dialog, open a tab through fourth_button, and build list rows
 * fresh from their adapters. The @After method closes the window with the back button.
 */
package com.torlerel.ballui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.data.GameState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The task list and the activities window, from the map's bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {

	private MainActivity activity;
	private String account;

	private void newTeam() throws Exception {
		activity = Game.toLogin();
		account = Game.registerAndLogin();
		// The team name is the prefix plus the account from its seventh character on, so each new
		// account gives its own name.
		Game.toMap(activity, "任务" + account.substring(6));
	}

	/** The back button closes the activities window, which stops its countdowns. */
	@After
	public void closeTheWindow() {
		// tab1 exists only while the activities window is open, so tests that never open it skip
		// the back click.
		if (activity != null && activity.findViewById(R.id.tab1) != null) {
			bottom(R.id.back_button);
		}
	}

	/** Every text on the screen: the activity and the dialogs showing. */
	private String screen() {
		// Unlike SocialTest.shown, this also includes the activity's own views, where the
		// activities window lives.
		StringBuilder out = new StringBuilder(Game.texts(activity.getWindow().getDecorView()));
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d.isShowing()) {
				out.append(Game.texts(d.getWindow().getDecorView()));
			}
		}
		return out.toString();
	}

	private void waitShown(String text) throws InterruptedException {
		Game.waitFor("\"" + text + "\"", () -> screen().contains(text));
	}

	/** Runs the animations (the flips) until the text shows. */
	private void animateUntil(String text) throws InterruptedException {
		Game.waitFor("\"" + text + "\"", () -> {
			// Each check first advances the main looper by 300 ms of virtual time, so timed
			// animations move on between checks.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
			return screen().contains(text);
		});
	}

	private void bottom(int id) {
		activity.findViewById(id).performClick();
		Game.idle();
	}

	/** The activities window on one of its six tabs. */
	private View tab(int index) throws Exception {
		// fourth_button opens the window. After tab1 appears, the tab at index 0 to 5 is clicked
		// and the container is returned; any other index throws ArrayIndexOutOfBoundsException.
		bottom(R.id.fourth_button);
		Game.waitFor("the activities window", () -> activity.findViewById(R.id.tab1) != null);
		int[] tabs = { R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5, R.id.tab6 };
		activity.findViewById(tabs[index]).performClick();
		Game.idle();
		return activity.findViewById(R.id.container);
	}

	/**
	 * Returns the badge's text when it is visible and "" when it is not, so tests can assert ""
	 * for no badge.
	 */
	private String badge(int id) {
		View v = activity.findViewById(id);
		return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : "";
	}

	private void ok() {
		Game.dialog().findViewById(R.id.okButton).performClick();
		Game.idle();
	}

	/** A row of a list as its adapter makes it. */
	private View row(ListView list, int position) {
		// Each call builds a new row from the adapter's current data, so a row obtained earlier
		// does not reflect later changes.
		return list.getAdapter().getView(position, null, list);
	}

	/** That view in the newest showing dialog that has it, or null. */
	private View view(int id) {
		// Unlike SocialTest.view, this does not require the view to be shown, only present in a
		// showing dialog.
		for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
			Dialog d = ShadowDialog.getShownDialogs().get(i);
			if (d.isShowing() && d.findViewById(id) != null) {
				return d.findViewById(id);
			}
		}
		return null;
	}

	/** The task list's row that shows that text. */
	private View task(String text) {
		// Returns a freshly built row whose texts contain the given text, or null; the list_view
		// dialog must be open.
		ListView list = (ListView) view(R.id.list_view);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (Game.texts(row(list, i)).contains(text)) {
				return row(list, i);
			}
		}
		return null;
	}

	private void openTasks() throws Exception {
		// quit_button opens the task list; the wait lasts until the list has at least one row.
		bottom(R.id.quit_button);
		Game.waitFor("the task list", () -> view(R.id.list_view) != null && ((ListView) view(R.id.list_view)).getAdapter().getCount() > 0);
	}

	@Test
	public void aFinishedTaskBlinksTheTaskButtonAndItsRewardIsClaimed() throws Exception {
		newTeam();
		openTasks();
		// Before any upgrade, the task reads [0/1] and its claim button is disabled.
		assertTrue(Game.texts(task("强化装备")).contains("[0/1]"));
		assertFalse(task("强化装备").findViewById(R.id.buy_action).isEnabled());
		Game.dialog().cancel();

		// Game.server.earn is called on the account before building 80001 is tapped; two inventory
		// picks, each followed by the primary button, finish the task.
		Game.server.earn(account, 0, 100);
		PveTest.tapBuilding(activity, 80001);
		waitShown("强化");
		Game.pick(R.id.inventory_list, 0);
		Game.dialog().findViewById(R.id.dialog_button_primary).performClick();
		Game.pick(R.id.inventory_list, 0);
		Game.dialog().findViewById(R.id.dialog_button_primary).performClick();
		// The finished task makes quit_button animate, and opening the list clears the animation.
		// Claiming the task adds 300 coins to the wallet.
		Game.waitFor("the task button to blink", () -> activity.findViewById(R.id.quit_button).getAnimation() != null);

		openTasks();
		assertNull(activity.findViewById(R.id.quit_button).getAnimation());
		View done = task("强化装备");
		assertTrue(Game.texts(done), Game.texts(done).contains("[完成]"));
		int coins = GameState.wallet.getCoins();
		done.findViewById(R.id.buy_action).performClick();
		waitShown("任务完成");
		assertTrue(screen().contains("300"));
		Game.waitFor("the gold", () -> GameState.wallet.getCoins() == coins + 300);
	}

	@Test
	public void theActivitiesWindowShowsSixTabsWithTheirBadges() throws Exception {
		newTeam();
		// Badges on the first four tabs read 3, 5, 1 and 1, and the last two tabs show none;
		// tab4's badge is waited for because it can arrive after the others.
		tab(0);
		waitShown("今日剩余打工次数：3");
		Game.waitFor("the badges", () -> badge(R.id.tab4_text).equals("1"));
		assertEquals("3", badge(R.id.tab1_text));
		assertEquals("5", badge(R.id.tab2_text));
		assertEquals("1", badge(R.id.tab3_text));
		assertEquals("", badge(R.id.tab5_text));
		assertEquals("", badge(R.id.tab6_text));
		assertTrue(screen().contains("每天可打工3次，每次打工60分钟"));
	}

	@Test
	public void workStartsFinishesForGemsAndIsCollectedWhenDone() throws Exception {
		newTeam();
		View panel = tab(0);
		// The first click on the raw-id button starts work and the count drops to 2. A second
		// click offers to finish now for 60 gems, and confirming pays the 100-coin wage and leaves
		// a gem balance of at most 40.
		panel.findViewById(2131427846).performClick();
		waitShown("今日剩余打工次数：2");
		assertTrue(screen().contains("剩余时间"));

		int coins = GameState.wallet.getCoins();
		panel.findViewById(2131427846).performClick();
		waitShown("立即完成需要花费60元宝");
		ok();
		Game.waitFor("the wage", () -> GameState.wallet.getCoins() == coins + 100);
		assertTrue(GameState.wallet.getBalance() <= 40);
		animateUntil("工资：100金币");

		panel.findViewById(2131427846).performClick();
		waitShown("今日剩余打工次数：1");
		// Passing 3600 seconds on the server, the 60 minutes one work shift lasts, makes the
		// reopened tab offer the wage. Collecting it brings the coins to the starting value plus
		// 200.
		Game.server.pass(account, 3600);
		bottom(R.id.back_button);
		panel = tab(0);
		waitShown("打工完成，可以领取工资");
		panel.findViewById(2131427846).performClick();
		Game.waitFor("the second wage", () -> GameState.wallet.getCoins() == coins + 200);
	}

	@Test
	public void finishingWorkNowNeedsEnoughGems() throws Exception {
		newTeam();
		View panel = tab(0);
		// After the click on the other raw-id button, starting work costs 10 gems and needs a
		// confirm; finishing now then leaves at most 30 gems. After a third start, finishing now
		// must show treasure_not_enough while the work keeps running.
		panel.findViewById(2131427851).performClick();
		panel.findViewById(2131427846).performClick();
		waitShown("花费10宝石开始打工？");
		ok();
		waitShown("今日剩余打工次数：2");
		panel.findViewById(2131427846).performClick();
		ok();
		Game.waitFor("the gems spent", () -> GameState.wallet.getBalance() <= 30);
		animateUntil("工资：100金币");
		panel.findViewById(2131427848).performClick();
		panel.findViewById(2131427846).performClick();
		waitShown("今日剩余打工次数：1");

		panel.findViewById(2131427846).performClick();
		ok();
		waitShown(activity.getString(R.string.treasure_not_enough));
		assertTrue(screen().contains("剩余时间"));
	}

	@Test
	public void fundRaisingSpendsGemsForGold() throws Exception {
		newTeam();
		View panel = tab(1);
		waitShown("今日剩余募捐次数：5");
		int coins = GameState.wallet.getCoins();
		// Fund raising costs 2 gems for 1200 gold. The balance of 98 means the account starts with
		// 100 gems, and both the count and badge go from 5 to 4.
		panel.findViewById(2131427703).performClick();
		waitShown("募资花费2宝石");
		ok();
		Game.waitFor("the gold", () -> GameState.wallet.getCoins() == coins + 1200);
		assertEquals(98, GameState.wallet.getBalance());
		animateUntil("今日剩余募捐次数：4");
		assertEquals("4", badge(R.id.tab2_text));
	}

	@Test
	public void theDailySignInGivesTheDaysReward() throws Exception {
		newTeam();
		View panel = tab(2);
		waitShown("第7天");
		int coins = GameState.wallet.getCoins();
		// Signing in adds 1000 gold, makes the day marker visible and clears the tab's badge.
		panel.findViewById(2131427754).performClick();
		Game.waitFor("the gold", () -> GameState.wallet.getCoins() == coins + 1000);
		Game.waitFor("the day marked", () -> panel.findViewById(2131427757).getVisibility() == View.VISIBLE);
		assertEquals("", badge(R.id.tab3_text));
	}

	@Test
	public void aClaimedSignInIsNotClaimedAgain() throws Exception {
		newTeam();
		View panel = tab(2);
		waitShown("第7天");
		panel.findViewById(2131427754).performClick();
		Game.waitFor("the day marked", () -> panel.findViewById(2131427757).getVisibility() == View.VISIBLE);
		int coins = GameState.wallet.getCoins();

		// Once the reward is claimed, the button is disabled, and another click or reopening the
		// tab leaves the coins unchanged.
		assertFalse(panel.findViewById(2131427754).isEnabled());
		panel.findViewById(2131427754).performClick();
		bottom(R.id.back_button);
		View again = tab(2);
		waitShown("第7天");
		assertFalse(again.findViewById(2131427754).isEnabled());
		assertEquals(coins, GameState.wallet.getCoins());
	}

	@Test
	public void theDailyDrawGivesAPlayer() throws Exception {
		newTeam();
		View panel = tab(3);
		waitShown("今日还可抽取1次");
		// The draw drops the count from 1 to 0, fills view 2131427343 with text and clears the
		// badge; the bag grid then lists eight entries.
		panel.findViewById(2131427713).performClick();
		Game.waitFor("the player", () -> screen().contains("今日还可抽取0次"));
		assertFalse(((TextView) view(2131427343)).getText().toString().isEmpty());
		assertEquals("", badge(R.id.tab4_text));
		Game.dialog().cancel();
		bottom(R.id.back_button);
		bottom(R.id.bag_button);
		assertEquals(8, ((android.widget.GridView) activity.findViewById(R.id.gridview)).getAdapter().getCount());
	}

	@Test
	public void aDrawWaitsForItsCooldown() throws Exception {
		newTeam();
		View panel = tab(3);
		waitShown("今日还可抽取1次");
		panel.findViewById(2131427713).performClick();
		Game.waitFor("the player", () -> screen().contains("今日还可抽取0次"));
		Game.dialog().cancel();
		bottom(R.id.back_button);
		panel = tab(3);
		// Reopening after the draw shows a cooldown of 0 days 23 hours 59 minutes with the button
		// disabled.
		waitShown("0天23时59分");
		assertFalse(panel.findViewById(2131427713).isEnabled());
		assertTrue(screen().contains("明天再来"));
	}

	@Test
	public void aLevelGiftIsTakenOnceTheLevelIsReached() throws Exception {
		newTeam();
		// earn on the server must raise the team to position 5 in GameState.player before the gift
		// tab is opened, so the first gift can be taken.
		Game.server.earn(account, 0, 1000);
		Game.waitFor("level 5", () -> GameState.player.getPosition() == 5);
		View panel = tab(4);
		ListView list = (ListView) panel.findViewById(2131427723);
		Game.waitFor("the gifts", () -> list.getAdapter().getCount() > 0);
		assertEquals("1", badge(R.id.tab5_text));
		int coins = GameState.wallet.getCoins();
		// Taking the gift adds 2000 gold and leaves a balance of 110; the rebuilt row's button is
		// then disabled and the badge cleared.
		row(list, 0).findViewById(R.id.indicator).performClick();
		waitShown("升级礼包领取成功");
		Game.waitFor("the gold", () -> GameState.wallet.getCoins() == coins + 2000);
		assertEquals(110, GameState.wallet.getBalance());
		assertFalse(row(list, 0).findViewById(R.id.indicator).isEnabled());
		assertEquals("", badge(R.id.tab5_text));
	}

	@Test
	public void levelGiftsAndTheLoginRewardWaitForTheirLevel() throws Exception {
		newTeam();
		// A new team shows no login reward, and the first level gift needs level 5, so its button
		// is disabled and the tab has no badge.
		assertNull(view(R.id.light));
		View panel = tab(4);
		ListView list = (ListView) panel.findViewById(2131427723);
		Game.waitFor("the gifts", () -> list.getAdapter().getCount() > 0);
		assertTrue(Game.texts(row(list, 0)).contains("第5级"));
		assertFalse(row(list, 0).findViewById(R.id.indicator).isEnabled());
		assertEquals("", badge(R.id.tab5_text));
	}

	@Test
	public void theLoginRewardShowsOnTheMapFromLevelFive() throws Exception {
		activity = Game.toLogin();
		account = Game.registerAndLogin();
		// earn runs before toMap, so the login reward already shows on entering the map; clicking
		// it adds 1000 gold and closes it.
		Game.server.earn(account, 0, 1000);
		Game.toMap(activity, "任务" + account.substring(6));
		Game.waitFor("the login reward", () -> view(R.id.light) != null);
		assertTrue(screen().contains("第7天"));
		int coins = GameState.wallet.getCoins();
		view(R.id.light).performClick();
		Game.waitFor("the gold", () -> GameState.wallet.getCoins() == coins + 1000);
		Game.waitFor("the reward closed", () -> view(R.id.light) == null);
	}

	@Test
	public void theGoldExchangeWantsTheWholeSet() throws Exception {
		newTeam();
		View panel = tab(5);
		// The exchange lists two sets, and the first reads 3/3. Exchanging without the needed item
		// fails and leaves the coins unchanged. After Game.server.give, the exchange adds 5000
		// gold and the row reads 2/3; SocialTest.waitShown taps away the earlier failure message
		// if it still shows.
		Game.waitFor("the sets", () -> ((ListView) panel.findViewById(2131427708)).getAdapter().getCount() == 2);
		ListView list = (ListView) panel.findViewById(2131427708);
		assertTrue(Game.texts(row(list, 0)).contains("球队(3/3)"));
		assertTrue(Game.texts(row(list, 0)).contains("替补中锋"));
		int coins = GameState.wallet.getCoins();
		row(list, 0).findViewById(R.id.buysquadbtn).performClick();
		waitShown("物品不存在");
		assertEquals(coins, GameState.wallet.getCoins());

		Game.server.give(account, 1008);
		row(list, 0).findViewById(R.id.buysquadbtn).performClick();
		SocialTest.waitShown("兑换金币成功");
		Game.waitFor("the gold", () -> GameState.wallet.getCoins() == coins + 5000);
		assertTrue(Game.texts(row(list, 0)).contains("球队(2/3)"));
	}
}
