/*
 * Robolectric tests that drive MainActivity through the Game helpers. They cover opening the shop,
 * buying with the billing flag off and then on, and the start menu's settings, help, about and
 * more-games buttons. They also cover the back key, which closes stacked windows one at a time
 * before an exit prompt appears. The helpers openShop, startMenu, back and exitPrompt are shared
 * by the tests, and the @After method resets GameInterface's paid flag after every test.
 */
package com.torlerel.ballui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;

import cn.cmgame.billing.api.GameInterface;

import com.torlerel.ball.app.GamePrefs;
import com.torlerel.ball.ui.guide.StepBase;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.ui.DragZoomPage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	/**
	 * Puts the billing flag back to unpaid after each test, so the paid purchase test cannot carry
	 * its state into a later test that expects an unpaid purchase to fail.
	 */
	@After
	public void unpaid() {
		GameInterface.setPaidForTests(false);
	}

	/**
	 * Clicks the shop button, waits until any GridView exists under the decor view, then returns
	 * the first GridView found there; the tests read the shop's goods from its adapter.
	 */
	private static GridView openShop(MainActivity activity) throws Exception {
		activity.findViewById(R.id.shop_button).performClick();
		Game.waitFor("the shop", () -> Game.find(activity.getWindow().getDecorView(), GridView.class) != null);
		return Game.find(activity.getWindow().getDecorView(), GridView.class);
	}

	@Test
	public void theShopListsItsGoodsAndAnUnpaidPurchaseFails() throws Exception {
		MainActivity activity = Game.enterMap("商城队");
		GridView goods = openShop(activity);
		// The shop first lists two goods; clicking the view with that raw id leaves one, so that
		// click changes what the grid lists.
		assertEquals(2, goods.getAdapter().getCount());
		assertTrue(Game.texts(activity.getWindow().getDecorView()).contains("购买60元宝"));

		activity.findViewById(2131428001).performClick();
		assertEquals(1, goods.getAdapter().getCount());
		// The purchase runs with the paid flag still false, so the newest toast must end with the
		// failure text; the toast text doubles as the assert message.
		activity.findViewById(2131427471).performClick();

		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("失败！"));
	}

	@Test
	public void aPaidPurchaseSucceedsAndAsksTheBillingServer() throws Exception {
		MainActivity activity = Game.enterMap("付费队");
		openShop(activity);
		// The flag is set only after the shop is open and just before the same purchase click that
		// fails in the unpaid test.
		GameInterface.setPaidForTests(true);
		activity.findViewById(2131427471).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("成功！"));

		// Advances the main looper by two seconds of virtual time so delayed work after the
		// purchase can run, then waits for the server's web log to hold a request starting with
		// the billing query path.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Game.waitFor("the billing query", () -> Game.server.webLog.stream().anyMatch(url -> url.startsWith("/SecureProxy/api.jsp?type=2&act=get&random=")));
	}

	/**
	 * Launches the game and waits until Game.dialog() returns a dialog, which is the start menu
	 * here.
	 */
	private static void startMenu() throws Exception {
		Game.launch();
		Game.waitFor("the start menu", () -> Game.dialog() != null);
	}

	/**
	 * Sends a back key-down straight to onKeyDown, then idles so that anything it posts has run
	 * before the caller inspects the windows.
	 */
	private static void back(MainActivity activity) {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Game.idle();
	}

	/**
	 * Gives the latest AlertDialog's message only while it is showing, and an empty string
	 * otherwise, so a test can assert that no exit prompt is up by comparing with "".
	 */
	private static String exitPrompt() {
		AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		return prompt != null && prompt.isShowing() ? shadowOf(prompt).getMessage().toString() : "";
	}

	@Test
	public void theSettingsSwitchTheSoundsAndTheMusicAndKeepThem() throws Exception {
		startMenu();
		Game.dialog().findViewById(R.id.btnSettings).performClick();
		Button sounds = (Button) Game.dialog().findViewById(R.id.sound_button);
		// The sound_button and vibrate_button ids hold the sound and music toggles; both must
		// start switched on.
		Button music = (Button) Game.dialog().findViewById(R.id.vibrate_button);
		assertEquals("开", sounds.getText().toString());
		assertEquals("开", music.getText().toString());

		sounds.performClick();
		music.performClick();
		// Closes settings and idles before reopening them, so the labels read afterwards come from
		// a freshly opened screen and prove the switched-off state was kept.
		Game.dialog().findViewById(R.id.button).performClick();
		Game.idle();
		Game.dialog().findViewById(R.id.btnSettings).performClick();

		assertEquals("关", ((Button) Game.dialog().findViewById(R.id.sound_button)).getText().toString());
		assertEquals("关", ((Button) Game.dialog().findViewById(R.id.vibrate_button)).getText().toString());
		// One click on each toggle must leave both music flags in GamePrefs off.
		assertFalse(GamePrefs.isActionMusicOn() || GamePrefs.isBackgroundMusicOn());
	}

	@Test
	public void helpShowsTheHelpPageOfThisMachine() throws Exception {
		startMenu();
		Game.dialog().findViewById(R.id.btnHelp).performClick();

		// The first WebView in the help dialog must have loaded the local help page, read through
		// its shadow's last loaded URL.
		WebView page = Game.find(Game.dialog().getWindow().getDecorView(), WebView.class);
		assertEquals("http://127.0.0.1:18080/basketball/helpHtml/help.html", shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void aboutShowsTheInfoPage() throws Exception {
		startMenu();
		Game.dialog().findViewById(R.id.btnAbout).performClick();

		assertTrue(Game.texts(Game.dialog().getWindow().getDecorView()).contains("篮球经理"));
		// After the info page closes, the start menu's About button must again be reachable
		// through Game.dialog().
		Game.dialog().findViewById(R.id.info_close_button).performClick();
		Game.idle();
		assertTrue(Game.dialog().findViewById(R.id.btnAbout) != null);
	}

	@Test
	public void moreGamesOpensTheBrowser() throws Exception {
		MainActivity activity = Game.launch();
		Game.waitFor("the start menu", () -> Game.dialog() != null);
		Game.dialog().findViewById(R.id.btnWeb).performClick();

		// Clicking the web button starts an ACTION_VIEW intent; the shadow records it instead of
		// opening a browser.
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://g.10086.cn/a/", browser.getDataString());
	}

	@Test
	public void theCloseButtonClosesTheShopAndBackOnTheMapExitsThroughTheBillingPrompt() throws Exception {
		MainActivity activity = Game.enterMap("退出队");
		openShop(activity);
		// Keeps the shop's popup host so its active flag can still be checked after the close
		// click on the view with that raw id.
		StepBase shop = activity.getPopupHost();
		activity.findViewById(2131427434).performClick();
		assertFalse(shop.isActive());
		// Closing the shop must leave the map, a DragZoomPage, as the shown popup host.
		assertTrue(activity.getPopupHost() instanceof DragZoomPage && activity.getPopupHost().isShown());

		// With only the map left, back brings up the exit prompt, and its positive button finishes
		// the activity.
		back(activity);
		assertEquals("确定要退出游戏吗？", exitPrompt());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Game.idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backClosesTheNewestWindowAndShowsTheOneBelowBeforeTheExitPrompt() throws Exception {
		MainActivity activity = Game.enterMap("历史队");
		// The map is the host before any window opens. Tapping building 80004 through PveTest
		// replaces the host with the stage pager, and the shop then stacks on top of both, hiding
		// them.
		DragZoomPage map = (DragZoomPage) activity.getPopupHost();
		PveTest.tapBuilding(activity, 80004);
		Game.waitFor("the stage pager", () -> activity.getPopupHost() != map);
		StepBase pager = activity.getPopupHost();
		openShop(activity);
		StepBase shop = activity.getPopupHost();
		assertFalse(pager.isShown() || map.isShown());

		// Each back closes only the newest window and shows the one under it, with no exit prompt
		// until the map is the last window; the negative button then keeps the activity running.
		back(activity);
		assertFalse(shop.isActive());
		assertTrue(pager.isShown());
		assertEquals("", exitPrompt());
		back(activity);
		assertFalse(pager.isActive());
		assertTrue(map.isShown());
		assertEquals("", exitPrompt());
		back(activity);
		assertEquals("确定要退出游戏吗？", exitPrompt());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertFalse(activity.isFinishing());
	}
}
