/*
 * Robolectric tests of friends, chat, private messages and mail, driven from the map's bottom bar.
 * The befriend helper registers two teams, and the second asks the first by name; the first then
 * logs in again and accepts the request from its mail. Later tests pick that friend, chat, remove
 * and re-ask, or log in as the asking team through askingAccount. The helpers look up views in the
 * newest showing dialog that holds them, tap list rows through their adapters, and wait on dialog
 * text while tapping away stray TouchCancelDialog messages. TasksTest reuses waitShown.
 */
package com.torlerel.ballui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torlerel.ball.storage.FileStorage;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemEntry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Friends, private messages, chat and mail, from the map's bottom bar and the players' profiles. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {

	/** The game's typing and cooldown threads post to the main thread; they end before the next test starts. */
	@After
	public void letTheGamesThreadsEnd() throws InterruptedException {
		// Waits until no live thread's class name matches TypewriterThread, CooldownThread or
		// PollThread, compared by regex on the full class name, so threads from one test cannot
		// post into the next.
		Game.waitFor("the game's threads", () -> Thread.getAllStackTraces().keySet().stream()
				.noneMatch(t -> t.getClass().getName().matches(".*\\.(TypewriterThread|CooldownThread|PollThread)")));
	}

	/**
	 * Adds the current microseconds modulo 100000 to the prefix, so each test gets a fresh team
	 * name. For example, nanoTime 12345678901000 gives 12345678901 µs, and the suffix is 78901.
	 */
	static String team(String first) {
		return first + (System.nanoTime() / 1000 % 100000);
	}

	/** Every text of the dialogs showing now. */
	static String shown() {
		// Joins the texts of every showing dialog, so one contains check can find a text in any of
		// them.
		StringBuilder out = new StringBuilder();
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d.isShowing()) {
				out.append(Game.texts(d.getWindow().getDecorView()));
			}
		}
		return out.toString();
	}

	/**
	 * Waits for a message. The game shows one message at a time, so another that shows first (a
	 * late answer to an earlier screen's request) is tapped away, as the player does.
	 */
	static void waitShown(String text) throws InterruptedException {
		Game.waitFor(text, () -> {
			for (Dialog d : ShadowDialog.getShownDialogs()) {
				// While the text is missing, each showing TouchCancelDialog is touched away;
				// shown() is recomputed on every check, so tapping stops once the wanted text
				// appears.
				if (d.isShowing() && d.getClass().getSimpleName().equals("TouchCancelDialog") && !shown().contains(text)) {
					PveTest.touch(d);
				}
			}
			return shown().contains(text);
		});
	}

	/** Waits for a message and taps it away, as the player does. */
	static void seen(String text) throws InterruptedException {
		waitShown(text);
		// Touches each showing dialog that holds the text, then idles so the close is done before
		// the caller goes on.
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d.isShowing() && Game.texts(d.getWindow().getDecorView()).contains(text)) {
				PveTest.touch(d);
			}
		}
		Game.idle();
	}

	/** The showing dialog that holds that view id. */
	static View view(int id) {
		// Searches from the newest dialog and also requires the view to be shown, so a hidden copy
		// in a top dialog does not hide a visible one below. Returns null when no dialog matches,
		// which rows() counts as zero rows.
		for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
			Dialog d = ShadowDialog.getShownDialogs().get(i);
			if (d.isShowing() && d.findViewById(id) != null && d.findViewById(id).isShown()) {
				return d.findViewById(id);
			}
		}
		return null;
	}

	static void click(int id) {
		// Expects view(id) to find a view; a null result would throw here.
		view(id).performClick();
		Game.idle();
	}

	static void type(int id, String text) {
		((EditText) view(id)).setText(text);
	}

	static void tapRow(int listId, int position) {
		android.widget.AbsListView list = (android.widget.AbsListView) view(listId);
		// Builds the row through the adapter and passes the position as both the position and the
		// id, so the tap does not depend on the list's laid-out children.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		Game.idle();
	}

	static int rows(int listId) {
		View list = view(listId);
		return list == null ? 0 : ((ListView) list).getAdapter().getCount();
	}

	/** Opens the mail from the bottom bar and taps the row whose title has that text. */
	static void readMail(MainActivity game, String title) throws InterruptedException {
		game.findViewById(R.id.mail_button).performClick();
		// Waits for at least one mail row, taps every row whose TimedMessage title contains the
		// text, then waits until msg_type shows that title.
		Game.waitFor("the mail", () -> view(R.id.info_list) != null && rows(R.id.info_list) > 0);
		ListView list = (ListView) view(R.id.info_list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (((com.torlerel.ballui.data.TimedMessage) list.getAdapter().getItem(i)).getTitle().contains(title)) {
				tapRow(R.id.info_list, i);
			}
		}
		Game.waitFor("the mail " + title, () -> ((android.widget.TextView) view(R.id.msg_type)).getText().toString().contains(title));
	}

	/**
	 * Set by befriend to the asking team's account so that later tests can log that team back in.
	 */
	static String askingAccount;

	/** A new team asks another (made before it) to be friends by name; the other accepts in its mail. */
	static MainActivity befriend(String asked, String asking) throws Exception {
		// The asked team has to exist first, because the asking team searches for it by name
		// through btn_reset, dp_et_content and dp_tv_confirm. The asked team then logs in again
		// and accepts the request with succeed_btn.
		MainActivity first = Game.toLogin();
		String account = Game.registerAndLogin();
		Game.toMap(first, asked);
		MainActivity second = Game.toLogin();
		askingAccount = Game.registerAndLogin();
		Game.toMap(second, asking);
		second.findViewById(R.id.friend_button).performClick();
		Game.waitFor("the friends", () -> view(R.id.btn_reset) != null);
		click(R.id.btn_reset);
		type(R.id.dp_et_content, asked);
		click(R.id.dp_tv_confirm);
		seen("已发送好友请求");
		MainActivity again = Game.login(account, asked);
		readMail(again, "好友请求");
		click(R.id.succeed_btn);
		// GameState.items reaching one entry marks the new friendship; cancle_btn then closes the
		// mail.
		Game.waitFor("the friend", () -> GameState.items.size() == 1);
		click(R.id.cancle_btn);
		return again;
	}

	/** Opens the friends and picks the first one. */
	static void pickFriend(MainActivity game) throws InterruptedException {
		game.findViewById(R.id.friend_button).performClick();
		// Waits for a first friend row whose level is not zero, since that level is later used as
		// the playerTable key for the friend's card, and then taps the row.
		Game.waitFor("the friend list", () -> rows(R.id.listFriends) > 0
				&& ((com.torlerel.ballui.data.ItemEntry) ((ListView) view(R.id.listFriends)).getAdapter().getItem(0)).getLevel() != 0);
		tapRow(R.id.listFriends, 0);
	}

	@Test
	public void twoPlayersBecomeFriendsByNameAndWriteToEachOther() throws Exception {
		String asked = team("甲"), asking = team("乙");
		// befriend returns the asked team's screen, so the friend picked here is the asking team.
		MainActivity game = befriend(asked, asking);

		pickFriend(game);
		assertTrue(shown().contains(asking));
		// the friend's picture is its card's, here as an earlier download left it
		ListView friends = (ListView) view(R.id.listFriends);
		// Copies the card's image into FileStorage's image file so loadBitmap finds it. The avatar
		// and three freshly built rows must all hold that same Bitmap instance, compared with ==.
		String card = ConfigRegistry.playerTable.getRecord(((ItemEntry) friends.getAdapter().getItem(0)).getLevel()).getIconName();
		Files.copy(new File("stubs/server/web/res/img", card).toPath(), new FileStorage().getImageFile(card).toPath(), StandardCopyOption.REPLACE_EXISTING);
		tapRow(R.id.listFriends, 0);
		Bitmap face = game.loadBitmap(card);
		assertTrue(face != null && ((BitmapDrawable) ((ImageView) view(R.id.imgAvatar)).getDrawable()).getBitmap() == face);
		for (int redraw = 0; redraw < 3; redraw++) {
			View row = friends.getAdapter().getView(0, null, friends);
			assertTrue(((BitmapDrawable) ((ImageView) row.findViewById(R.id.img_item)).getDrawable()).getBitmap() == face);
		}
		// The sent text shows in the message list with its last two characters masked as "**". A
		// second message sent straight after it is refused with the five-second cooldown message.
		type(R.id.inputBox, "你好，傻逼");
		click(R.id.imgBtnSubmit);
		Game.waitFor("the message", () -> rows(R.id.messageList) == 1);
		assertTrue(shown().contains("你好，**"));
		type(R.id.inputBox, "还在吗");
		click(R.id.imgBtnSubmit);
		waitShown("发言太频繁，请5秒后再试");

		// Logged in as the asking team, the private message arrives as a mail titled with the
		// sender's name and keeps the masked text.
		MainActivity other = Game.login(askingAccount, asking);
		readMail(other, "来自" + asked);
		assertTrue(shown().contains("你好，**"));
	}

	@Test
	public void aFriendIsRemovedFromTheListAndCannotBeAskedTwice() throws Exception {
		String asked = team("辛"), asking = team("壬");
		MainActivity game = befriend(asked, asking);
		pickFriend(game);

		// Asking an existing friend again is refused. Then title_button, btnRequest and okButton
		// remove the friend, the no-friend hint shows and GameState.items is empty.
		click(R.id.btn_reset);
		type(R.id.dp_et_content, asking);
		click(R.id.dp_tv_confirm);
		seen("对方已经是你的好友");
		click(R.id.title_button);
		click(R.id.btnRequest);
		click(R.id.okButton);
		// this team's page: the asking team's, still open from befriend, shows the hint too
		Game.waitFor("no friend", () -> Game.dialogWith(R.id.txtNoFriend).findViewById(R.id.txtNoFriend).isShown());
		assertEquals(0, GameState.items.size());
	}

	@Test
	public void aFriendsProfileShowsTheLineupRemovesAsksAgainAndChatsAndTheAskIsDeclined() throws Exception {
		String asked = team("癸"), asking = team("子");
		MainActivity game = befriend(asked, asking);
		pickFriend(game);

		click(R.id.btnGift);
		// The gift button opens the friend's profile, a dialog holding the view with that raw id.
		// The following raw-id clicks open the lineup, delete the friend, ask again and open the
		// private chat, as the texts waited for in between show.
		Game.waitFor("the profile", () -> view(2131427358) != null);
		assertTrue(shown().contains(asking));
		click(2131427359);
		Game.waitFor("the lineup", () -> view(R.id.squad_stats_left) != null);
		assertTrue(shown().contains("阵容"));
		click(R.id.close_button);
		click(2131427358);
		click(R.id.okButton);
		seen("从好友中删除");
		click(2131427358);
		waitShown("已发送好友请求");
		click(2131427360);
		Game.waitFor("the private chat", () -> shown().contains("TO " + asking));
		type(2131427675, "明天打一场");
		click(2131427677);
		Game.waitFor("the private message", () -> shown().contains("明天打一场"));

		// The asking team reads the renewed request and declines it with fail_btn; once that
		// button is gone, no friend remains.
		MainActivity other = Game.login(askingAccount, asking);
		readMail(other, "好友请求");
		click(R.id.fail_btn);
		Game.waitFor("the answer", () -> view(R.id.fail_btn) == null);
		assertTrue(GameState.items.isEmpty());
	}

	@Test
	public void oneCannotAskOneselfNorAnUnknownTeam() throws Exception {
		String me = team("丑");
		MainActivity game = Game.enterMap(me);
		game.findViewById(R.id.friend_button).performClick();
		Game.waitFor("the friends", () -> view(R.id.btn_reset) != null);
		// A new team has no friends yet. Asking for its own name and asking for a name no team has
		// each give their own message.
		assertTrue(shown().contains("还没有好友"));

		click(R.id.btn_reset);
		type(R.id.dp_et_content, me);
		click(R.id.dp_tv_confirm);
		seen("不能添加自己为好友");
		type(R.id.dp_et_content, "无人之队");
		click(R.id.dp_tv_confirm);
		waitShown("玩家不存在");
	}

	@Test
	public void theWelcomeMailIsReadAndItsCoinsClaimed() throws Exception {
		MainActivity game = Game.enterMap(team("丙"));

		readMail(game, "欢迎加入");
		assertTrue(shown().contains("欢迎来到篮球经理"));
		// Claiming the welcome mail's reward with rec_btn must show 11000 in lv_count on the bar.
		click(R.id.rec_btn);
		waitShown("领取成功");
		Game.waitFor("the gold on the bar", () -> "11000".equals(((TextView) game.findViewById(R.id.lv_count)).getText().toString()));
	}

	@Test
	public void aMailIsDeleted() throws Exception {
		MainActivity game = Game.enterMap(team("丁"));

		readMail(game, "欢迎加入");
		click(R.id.del_btn);
		click(R.id.okButton);
		// After delete and confirm, the mail list is empty; rows() also counts a missing list as
		// zero rows.
		Game.waitFor("no mail", () -> rows(R.id.info_list) == 0);
	}

	@Test
	public void aWorldMessageIsSentAndTheNextWaitsFiveSeconds() throws Exception {
		MainActivity game = Game.enterMap(team("戊"));

		// third_button opens the world chat. Its raw-id views are typed into, clicked and tapped
		// in this order before sending. A second send within five seconds is refused, and tapping
		// the first row of the other list opens the team's own profile.
		game.findViewById(R.id.third_button).performClick();
		Game.idle();
		type(2131427675, "大家好");
		click(2131427676);
		tapRow(2131427673, 0);
		click(2131427677);
		type(2131427675, "再来一条");
		click(2131427677);
		waitShown("发言太频繁，请5秒后再试");
		Game.waitFor("the message", () -> shown().contains("大家好"));
		tapRow(2131427672, 0);
		Game.waitFor("the own profile", () -> view(2131427356) != null);
	}
}
