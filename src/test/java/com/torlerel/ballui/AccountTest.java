/*
 * Robolectric tests that start the game through Game and run it against Game.server. The tests
 * change its versions, listing, data directory and connection drops, and the @After method
 * restores them. Static helpers read texts from showing dialogs and act on the newest dialog.
 * Other helpers open the account menu, bind a phone and count login requests. Account, team and
 * phone values come from System.nanoTime, so each run uses new ones and the server keeps no clash
 * from earlier runs.
 */
package com.torlerel.ballui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.config.ConfigTables;
import com.torlerel.ball.net.TrafficStats;
import com.torlerel.ball.storage.PrefsHelper;
import com.torlerel.ball.util.Prefs;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.facade.BallFacade;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

/** The start's version check, server list and data, and the account jobs from the login dialog. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	/**
	 * This resets what the tests change so each test starts from the same server settings, and it
	 * does nothing when Game.server is null.
	 */
	@After
	public void restoreStandIn() throws InterruptedException {
		if (Game.server != null) {
			Game.server.minVersion = 0;
			Game.server.maxVersion = 0;
			Game.server.listed = true;
			Game.server.dataDir = new File("src/main/data");
		}
		// a guide's typewriter still typing would post into the next test's main looper
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			// The thread is matched by its simple class name, and each one gets up to ten seconds
			// to finish.
			if (t.getClass().getSimpleName().equals("TypewriterThread")) {
				t.join(10000);
			}
		}
	}

	/**
	 * Returns the whole window text of the newest dialog, or "" when there is none, so a contains
	 * check fails instead of throwing.
	 */
	static String shown() {
		Dialog d = Game.dialog();
		return d == null ? "" : Game.texts(d.getWindow().getDecorView());
	}

	/** Waits for a showing dialog (not only the newest) with that text. */
	static void waitText(String text) throws InterruptedException {
		// Every shown dialog is searched, because a newer dialog can cover the one that holds the
		// text.
		Game.waitFor("\"" + text + "\"", () -> ShadowDialog.getShownDialogs().stream()
				.anyMatch(d -> d.isShowing() && Game.texts(d.getWindow().getDecorView()).contains(text)));
	}

	/**
	 * Precondition: the newest dialog holds an EditText with this id.
	 */
	static void type(int id, String text) {
		((EditText) Game.dialog().findViewById(id)).setText(text);
	}

	static void click(int id) {
		Game.dialog().findViewById(id).performClick();
		// Game.idle runs after every click, so callers can check the next screen right away.
		Game.idle();
	}

	static void waitLogin() throws InterruptedException {
		// The login dialog is recognised by its enter button.
		Game.waitFor("the login dialog", () -> Game.dialog() != null && Game.dialog().findViewById(R.id.btnEnter) != null);
	}

	/** The map's settings, then its account menu. */
	static void accountMenu(MainActivity activity) throws Exception {
		activity.findViewById(R.id.data_tab).performClick();
		Game.idle();
		click(R.id.logo);
		// btn_help2 is the entry that thePasswordIsChangedFromTheAccountMenu clicks, so its
		// presence marks the account menu.
		Game.waitFor("the account menu", () -> Game.dialog().findViewById(R.id.btn_help2) != null);
	}

	/** Binds the phone from the account menu. */
	static void bindPhone(MainActivity activity, String phone) throws Exception {
		accountMenu(activity);
		// btn_left is the bind entry, the same button the unbind test expects to be visible again.
		click(R.id.btn_left);
		type(R.id.edit_content, phone);
		click(R.id.bind_button);
		// This returns with the success message still open, and callers such as
		// thePhoneIsBoundAndUnboundFromTheAccountMenu cancel it themselves.
		waitText(activity.getString(R.string.bind_success));
	}

	// ------------------------------------------------------------ the start

	@Test
	public void aNewerMinimumVersionForcesTheUpdateWhichDownloadsAndOpensTheInstaller() throws Exception {
		// Storage is marked mounted before start, since the update is downloaded to a file the
		// installer then opens.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MainActivity activity = Game.launch();
		// Raising minVersion to 2 brings up the minver message, the forced one, instead of the
		// optional maxver message.
		Game.server.minVersion = 2;
		Game.server.maxVersion = 2;
		Game.waitFor("the start menu", () -> Game.dialog() != null);
		click(R.id.btnStart);
		waitText(activity.getString(R.string.minver_error_msg));

		click(R.id.okButton);
		Game.waitFor("the installer", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The installer's file must hold exactly the client text that Game.server serves for
		// version 2.
		assertEquals("client 2", new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void aNewerOptionalVersionCanBeDeclinedAndTheGameGoesOn() throws Exception {
		MainActivity activity = Game.launch();
		// Only maxVersion is raised, so the update is optional and cancelling leads on to the
		// login dialog.
		Game.server.maxVersion = 2;
		Game.waitFor("the start menu", () -> Game.dialog() != null);
		click(R.id.btnStart);
		waitText(activity.getString(R.string.maxver_error_msg));

		click(R.id.cancelButton);
		waitLogin();
	}

	@Test
	public void anEmptyServerListDoesNotReachTheLoginDialog() throws Exception {
		MainActivity activity = Game.launch();
		Game.server.listed = false;
		Game.waitFor("the start menu", () -> Game.dialog() != null);
		click(R.id.btnStart);
		// The watch begins once step.csv is written. For the 2 seconds after that, the enter
		// button must never appear.
		Game.waitFor("the tables", () -> activity.getFileStreamPath("step.csv").exists());
		long end = System.currentTimeMillis() + 2000;
		while (System.currentTimeMillis() < end) {
			Thread.sleep(50);
			Game.idle();
			assertTrue(Game.dialog() == null || Game.dialog().findViewById(R.id.btnEnter) == null);
		}
	}

	@Test
	public void aServerListThatCannotBeFetchedOffersARetry() throws Exception {
		MainActivity activity = Game.launch();
		String list = GameContext.serverList;
		// A list address that cannot be fetched brings up the retry hint. The real address is put
		// back before the retry.
		GameContext.serverList = list + "-missing";
		Game.waitFor("the start menu", () -> Game.dialog() != null);
		click(R.id.btnStart);
		// The retry hint's numeric id is used as it stands and is looked up once.
		View retry = activity.findViewById(R.id.id_2131427623);
		Game.waitFor("the retry hint", () -> retry.getVisibility() == View.VISIBLE);

		GameContext.serverList = list;
		retry.performClick();
		waitLogin();
	}

	@Test
	public void theGameDataIsExtractedOnTheFirstStartOnly() throws Exception {
		MainActivity first = Game.toLogin();
		File step = first.getFileStreamPath("step.csv");
		// The test sets a marked time on the file. A second start that extracted the data again
		// would overwrite that time.
		assertTrue(step.setLastModified(1000000L));

		Game.toLogin();
		assertEquals(1000000L, step.lastModified());
	}

	@Test
	public void aNewerDataVersionIsDownloadedOnceAndItsTablesAreRead() throws Exception {
		// the server's data: version 2, with another text for error 701
		File newer = Files.createTempDirectory("data").toFile();
		for (File f : new File("src/main/data").listFiles()) {
			Files.copy(f.toPath(), new File(newer, f.getName()).toPath());
		}
		Files.write(new File(newer, "ver").toPath(), "2".getBytes(StandardCharsets.UTF_8));
		Path errors = new File(newer, "errcode.csv").toPath();
		// Only the text for code 701 changes, so reading the new text shows the downloaded tables
		// were loaded.
		Files.write(errors, new String(Files.readAllBytes(errors), StandardCharsets.UTF_8).replace("701,密码错误", "701,密码不对").getBytes(StandardCharsets.UTF_8));
		Game.server.dataDir = newer;
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

		Game.toLogin();
		assertEquals(2, GameContext.getVersion());
		assertEquals("密码不对", ConfigTables.errCodeTable.getMessage((short) 701));
		// data.zip requests are counted after the first start. The second start must add none,
		// because its data version already matches.
		long downloads = Game.server.webLog.stream().filter(path -> path.endsWith("/data.zip")).count();
		Game.toLogin();
		assertEquals(downloads, Game.server.webLog.stream().filter(path -> path.endsWith("/data.zip")).count());
	}

	// ------------------------------------------------------------ the account jobs

	@Test
	public void aServerChosenInTheListIsSavedAndConnected() throws Exception {
		MainActivity activity = Game.toLogin();
		click(R.id.server);
		GridView grid = Game.dialog().findViewById(R.id.dp_gv_items);
		// Item 0 is the first server in the list, and its name and port 19000 are checked below.
		grid.performItemClick(null, 0, 0);
		Game.idle();

		waitLogin();
		assertTrue(shown(), shown().contains("本机测试服 (点击重选)"));
		assertEquals(19000, PrefsHelper.getInt("port"));
		assertFalse(BallFacade.getInstance().isDisconnected());
	}

	@Test
	public void aNewAccountRegistersAndLogsIn() throws Exception {
		MainActivity activity = Game.toLogin();
		String account = Game.registerAndLogin();
		Game.waitFor("the prologue", () -> Game.dialog() != null && Game.dialog().findViewById(R.id.dialogNext) != null);

		assertEquals(account, GameState.wallet.getAccount());
		// The user id is also stored under this preference key after login.
		assertEquals(GameState.wallet.getUserId(), Prefs.getInt("torlerel_basketball_userid"));
	}

	@Test
	public void aWrongPasswordShowsTheServersError() throws Exception {
		Game.toLogin();
		String account = Game.registerAndLogin();
		Game.waitFor("the prologue", () -> Game.dialog() != null && Game.dialog().findViewById(R.id.dialogNext) != null);
		// The same account returns to the login dialog and tries a wrong password.
		Game.toLogin();
		type(R.id.account, account);
		type(R.id.password, "wrong99");
		click(R.id.btnEnter);

		waitText("密码错误");
	}

	@Test
	public void anAccountNameOutsideTheRuleIsRefusedWithoutARequest() throws Exception {
		MainActivity activity = Game.toLogin();
		// logins gives the traffic entry for 710. It must be unchanged after the click, which
		// shows the short account name was refused without sending.
		String sent = logins();
		type(R.id.account, "abc");
		type(R.id.password, "secret1");
		click(R.id.btnEnter);

		assertTrue(shown().contains(activity.getString(R.string.username_length_incorrect)));
		Thread.sleep(200);
		assertEquals(sent, logins());
	}

	@Test
	public void aMismatchedConfirmationIsRefusedByTheRegisterPage() throws Exception {
		MainActivity activity = Game.toLogin();
		click(R.id.btnCreate);
		// The numeric ids of the register page are used as they stand. The texts typed are an
		// account name and two different passwords.
		type(2131427745, "mismatch1");
		type(2131427748, "secret1");
		type(2131427817, "secret2");
		click(2131427818);

		assertTrue(shown().contains(activity.getString(2131099917)));
	}

	@Test
	public void theOneTapLoginUsesTheDeviceId() throws Exception {
		MainActivity activity = Game.launch();
		// With no stored account or password, start leads to the login dialog.
		Prefs.putString("torlerel_basketball_account", null);
		Prefs.putString("torlerel_basketball_password", null);
		Game.waitFor("the start menu", () -> Game.dialog() != null);
		click(R.id.btnStart);
		waitLogin();
		// Makes a fresh 15-digit id: "86" followed by a 13-digit number from 1000000000000 up to,
		// but not including, 1001000000000.
		String imei = "86" + (System.nanoTime() % 1000000000L + 1000000000000L);
		TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(phone).setDeviceId(imei);
		click(R.id.imeilogin);

		// The password shown is the id from its sixth character on. The account becomes "ml" plus
		// the id from its seventh character.
		waitText("你当前的密码是：" + imei.substring(5));
		Game.waitFor("the login", () -> ("ml" + imei.substring(6)).equals(GameState.wallet.getAccount()));
	}

	@Test
	public void thePhoneIsBoundAndUnboundFromTheAccountMenu() throws Exception {
		MainActivity activity = Game.enterMap("绑定" + System.nanoTime() % 10000);
		// a number of its own: the stand-in refuses one bound to another account (a rerun's)
		String phone = "138" + (10000000 + System.nanoTime() % 90000000);
		// The phone is "138" followed by a number from 10000000 to 99999999, 11 digits in all.
		bindPhone(activity, phone);
		// Cancelling the success message leaves the account menu, which should now show the
		// number.
		Game.dialog().cancel();
		Game.idle();
		assertTrue(shown(), shown().contains(phone));

		// btn_right opens the unbind dialog, which takes the same number and reuses the
		// bind_button id.
		click(R.id.btn_right);
		type(R.id.edit_content, phone);
		click(R.id.bind_button);
		waitText(activity.getString(R.string.unbind_success));
		Game.dialog().cancel();
		Game.idle();
		// After unbinding, the bind entry is visible again.
		assertEquals(View.VISIBLE, Game.dialog().findViewById(R.id.btn_left).getVisibility());
	}

	@Test
	public void aReturningTeamGoesStraightToTheMapAndKeepsItsBoundPhone() throws Exception {
		String team = "回归" + System.nanoTime() % 10000, phone = "137" + (10000000 + System.nanoTime() % 90000000);
		MainActivity activity = Game.enterMap(team);
		bindPhone(activity, phone);

		// Logging in again with the same account and team must reach the map and show the phone
		// the server kept.
		activity = Game.login(GameState.wallet.getAccount(), team);
		accountMenu(activity);
		assertTrue(shown(), shown().contains(phone));
	}

	@Test
	public void thePasswordIsChangedFromTheAccountMenu() throws Exception {
		MainActivity activity = Game.enterMap("改密" + System.nanoTime() % 10000);
		accountMenu(activity);
		click(R.id.btn_help2);
		type(R.id.text_oldpw, "secret1");
		type(R.id.text_newpw, "secret1");
		// The new password is the same as the old one, so the dialog must refuse it with
		// password_same before sending anything.
		click(R.id.btn_changepw);
		assertTrue(shown(), shown().contains(activity.getString(R.string.password_same)));
		Game.dialog().cancel();
		Game.idle();

		// The message is cancelled, and the old password is still in its field, so only the new
		// one is typed again.
		type(R.id.text_newpw, "secret2");
		click(R.id.btn_changepw);
		waitText(activity.getString(R.string.password_changed_prompt) + "secret2");
	}

	@Test
	public void aForgottenPasswordIsResetWithTheCodeFromTheSms() throws Exception {
		MainActivity activity = Game.enterMap("找回" + System.nanoTime() % 10000);
		String phone = "139" + (10000000 + System.nanoTime() % 90000000);
		bindPhone(activity, phone);

		Game.toLogin();
		click(R.id.btnForget);
		// The numeric ids are used as they stand. The bound phone is typed and a code is
		// requested.
		type(2131427464, phone);
		click(2131427465);
		waitText("您的验证码已经通过短信发送");
		Game.dialog().cancel();
		// The code message is cancelled, and the countdown dialog must then take its place.
		Game.waitFor("the countdown", () -> Game.dialog() != null && Game.dialog().findViewById(R.id.countdown_close) != null);
		Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
		// The SMS carries the code that Game.server recorded for this phone.
		sms.putExtra("pdus", new Object[] { pdu("篮球经理验证码：" + Game.server.smsCodes.get(phone) + ",请勿泄露") });
		activity.sendBroadcast(sms);
		Game.waitFor("the code filled in", () -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the countdown's tick
			return Game.dialog() != null && Game.dialog().findViewById(2131427493) != null;
		});
		// The code field must be filled from the broadcast SMS, since the test never types it.
		assertEquals(String.valueOf(Game.server.smsCodes.get(phone)), ((EditText) Game.dialog().findViewById(2131427466)).getText().toString());

		type(2131427493, "newpass1");
		click(2131427467);
		waitText("重置密码成功");
		Game.dialog().cancel();
		waitLogin();
		click(R.id.btnEnter);
		// The stored account is the phone number, while the wallet holds a different account name.
		// Together they show that the login used the phone and the new password.
		Game.waitFor("the login with the new password", () -> phone.equals(Prefs.getString("torlerel_basketball_account"))
				&& GameState.wallet.getAccount() != null && !GameState.wallet.getAccount().equals(phone) && Game.dialog() != null && Game.dialog().findViewById(R.id.btnEnter) == null);
	}

	@Test
	public void aDroppedConnectionIsReconnectedFromTheHomePrompt() throws Exception {
		Game.enterMap("重连" + System.nanoTime() % 10000);
		reconnect(false, true);
	}

	@Test
	public void aConnectionTheServerEndsIsReconnectedFromTheHomePrompt() throws Exception {
		Game.enterMap("断开" + System.nanoTime() % 10000);
		reconnect(false, false);
	}

	@Test
	public void anExpiredLoginIsRenewedWithTheStoredPassword() throws Exception {
		Game.enterMap("续登" + System.nanoTime() % 10000);
		reconnect(true, true);
	}

	/**
	 * The three tests pass (false, true), (false, false) and (true, true), as named: a dropped
	 * link, a link the server ends, and an expired login.
	 */
	static void reconnect(boolean expire, boolean reset) throws Exception {
		Game.server.drop(expire, reset);
		waitText("网络异常，是否重连？");
		click(R.id.okButton);
		// The wait ends when the server holds a session for the user again and the client reports
		// that it is connected.
		Game.waitFor("the login again", () -> Game.server.sessions.contains(GameState.wallet.getUserId()) && !isDown());
	}

	/** How many 710s the game has sent, as its traffic count shows. */
	static String logins() {
		// Finds the first entry shaped like "[710*3]" in the traffic summary, or returns "" when
		// there is none.
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\[710\\*\\d+\\]").matcher(TrafficStats.getInstance().toString());
		return m.find() ? m.group() : "";
	}

	static boolean isDown() {
		try {
			return BallFacade.getInstance().isDisconnected();
		} catch (Exception e) {
			// Any failure while asking counts as disconnected, so waits keep polling.
			return true;
		}
	}

	/** A GSM SMS-DELIVER PDU from 10086 with that text in UCS-2. */
	static byte[] pdu(String text) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
		// The header bytes are written as they stand. Then comes the byte count of the text in a
		// single byte, followed by the UTF-16BE text.
		out.writeBytes(new byte[] { 0, 4, 5, (byte) 0x81, 0x01, (byte) 0x80, (byte) 0xF6, 0, 8, 0x62, 0x21, 0x51, 0x41, (byte) 0x94, 0, 0x23,
				(byte) body.length });
		out.writeBytes(body);
		return out.toByteArray();
	}
}
