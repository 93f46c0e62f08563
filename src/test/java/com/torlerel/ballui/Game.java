package com.torlerel.ballui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torlerel.ball.ui.control.DragZoomLayout;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The game as Android starts it, against the game-server stand-in on this machine: the tests'
 * one way in.
 */
public final class Game {

	public static StandInServer server;

	public static MainActivity launch() throws Exception {
		if (server == null) {
			server = StandInServer.start(18080, 19000, new File("src/main/data"));
		}
		// a launch is a new process: the process-wide player data starts empty
		com.torlerel.ball.app.GameContext.loadState = 0;
		com.torlerel.ballui.data.GameState.wallet = new com.torlerel.ballui.data.UserProfile();
		com.torlerel.ballui.data.GameState.items = new java.util.ArrayList();
		com.torlerel.ballui.data.GameState.chatHistory = new java.util.ArrayList();
		// an hour of music: a shorter loop floods the looper with its ends once a match moves the clock on
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		shadowOf(network).setActiveNetworkInfo(wifi);
		// as in a new process, the tables read this launch's files (Table sets its reader at its first use)
		ReflectionHelpers.setStaticField(com.torlerel.ball.config.Table.class, "csvReader", activity.getConfig());
		idle();
		return activity;
	}

	/** True while a test follows the tutorial (GuideTest). */
	public static boolean tutorial;

	private static int accounts;

	/** From the start menu to the login dialog. */
	public static MainActivity toLogin() throws Exception {
		MainActivity activity = launch();
		waitFor("the start menu", () -> dialogWith(R.id.btnStart) != null);
		dialogWith(R.id.btnStart).findViewById(R.id.btnStart).performClick();
		waitFor("the login dialog", () -> dialog() != null && dialog().findViewById(R.id.btnEnter) != null);
		return activity;
	}

	/** Registers a new account and logs in with it; returns the account name. */
	public static String registerAndLogin() throws Exception {
		String account = "player" + (System.nanoTime() % 100000 + 100000 * ++accounts) % 1000000;
		dialog().findViewById(R.id.btnCreate).performClick();
		idle();
		((EditText) dialog().findViewById(2131427745)).setText(account);
		((EditText) dialog().findViewById(2131427748)).setText("secret1");
		((EditText) dialog().findViewById(2131427817)).setText("secret1");
		dialog().findViewById(2131427818).performClick();
		waitFor("the login dialog again", () -> dialog() != null && dialog().findViewById(R.id.btnEnter) != null);
		dialog().findViewById(R.id.btnEnter).performClick();
		return account;
	}

	/** A new player from the start to the map: account, prologue, team, the player's data. */
	public static MainActivity enterMap(String teamName) throws Exception {
		MainActivity activity = toLogin();
		registerAndLogin();
		return toMap(activity, teamName);
	}

	/** The game started again, logging in with an account made before (password secret1): its team goes straight to the map. */
	public static MainActivity login(String account, String teamName) throws Exception {
		MainActivity activity = toLogin();
		((EditText) dialog().findViewById(R.id.account)).setText(account);
		((EditText) dialog().findViewById(R.id.password)).setText("secret1");
		dialog().findViewById(R.id.btnEnter).performClick();
		waitFor("the map", () -> find(activity.getWindow().getDecorView(), DragZoomLayout.class) != null);
		if (!texts(activity.getWindow().getDecorView()).contains(teamName)) {
			throw new AssertionError("the map of " + teamName);
		}
		return activity;
	}

	/** From the login through the prologue and the role creation (as the team) to the map. */
	static MainActivity toMap(MainActivity activity, String teamName) throws Exception {
		waitFor("the role creation", () -> {
			if (dialogWith(R.id.dialogNext) != null) {
				dialogWith(R.id.dialogNext).findViewById(R.id.dialogNext).performClick();
			}
			return dialogWith(R.id.cc_ib_start_game) != null;
		});
		server.forgetTeam(teamName); // from a failed run of the same test, which surefire runs again
		((EditText) dialogWith(R.id.cc_ib_start_game).findViewById(R.id.cc_et_player_name)).setText(teamName);
		dialogWith(R.id.cc_ib_start_game).findViewById(R.id.cc_ib_start_game).performClick();
		waitFor("the map", () -> find(activity.getWindow().getDecorView(), DragZoomLayout.class) != null);
		if (!tutorial) {
			// a new team's tutorial starts on the map: the tests of other screens end it there
			com.torlerel.ball.app.GameContext.loadState = 0;
			for (Dialog guide : ShadowDialog.getShownDialogs()) {
				if (find(guide.getWindow().getDecorView(), android.widget.AbsoluteLayout.class) != null) {
					guide.dismiss();
				}
			}
		}
		return activity;
	}

	/** Runs the main thread's queue until the condition holds, while the game's threads work. */
	public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 60000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			Thread.sleep(20);
			idle();
		}
	}

	/** Runs the main thread's due tasks, at most a bounded number, so a task that posts itself again can't hang a test. */
	public static void idle() {
		for (int i = 0; i < 2000 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
	}

	/** Picks a row of the newest dialog's list. */
	static void pick(int listId, int position) {
		ListView list = (ListView) dialog().findViewById(listId);
		list.performItemClick(list, position, 0);
		idle();
	}

	/** The newest dialog still showing, or null. */
	public static Dialog dialog() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--) {
			if (shown.get(i).isShowing()) {
				return shown.get(i);
			}
		}
		return null;
	}

	/**
	 * The newest showing dialog that holds the view, or null: a message that a thread of an earlier
	 * test shows may lie above it.
	 */
	public static Dialog dialogWith(int id) {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--) {
			if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
				return shown.get(i);
			}
		}
		return null;
	}

	/** The first shown view of that class in a view tree, or null. */
	public static <T extends View> T find(View view, Class<T> type) {
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Every text that a view tree shows, one after another. */
	public static String texts(View view) {
		StringBuilder out = new StringBuilder();
		collect(view, out);
		return out.toString();
	}

	private static void collect(View view, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			out.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
