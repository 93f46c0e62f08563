/*
 * Wraps the game's private SharedPreferences for the two sound switches, per-instance levels and
 * the notice version, and checks available memory. init is called from GameContext.init and gets
 * the ActivityManager and preferences through the controller proxy; every other method needs it to
 * have run first. The sound switches read as on until they are set.
 */
package com.torlerel.ball.app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public final class GamePrefs {

	private static ActivityManager activityManager;
	private static ActivityManager.MemoryInfo memoryInfo;
	private static SharedPreferences prefs;

	static void init() {
		activityManager = (ActivityManager) GameContext.getController()
				.getSystemService(Context.ACTIVITY_SERVICE);
		if (memoryInfo == null) {
			memoryInfo = new ActivityManager.MemoryInfo();
		}  
		// The game keeps all of its saved settings and progress in this one private preferences
		// file.
		prefs = GameContext.getController().getContext().getSharedPreferences("com.lecaho.ballCache",
				Context.MODE_PRIVATE);
	}

	public static boolean isActionMusicOn() {
		return prefs.getBoolean("action_music_ctrl", true);
	}

	public static boolean isBackgroundMusicOn() {
		return prefs.getBoolean("background_music_ctrl", true);

	}

	public static void enableActionMusic() {
		// Writes only when the stored value differs, so no commit happens when nothing changes;
		// the other three switches follow the same pattern.
		if (!prefs.getBoolean("action_music_ctrl", true)) {
			Editor editor = prefs.edit();
			editor.putBoolean("action_music_ctrl", true);
			editor.commit();
		}

	}

	public static void disableActionMusic() {
		if (prefs.getBoolean("action_music_ctrl", true)) {
			Editor editor = prefs.edit();
			editor.putBoolean("action_music_ctrl", false);
			editor.commit();
		}
	}

	public static void enableBackgroundMusic() {
		if (!prefs.getBoolean("background_music_ctrl", true)) {
			Editor editor = prefs.edit();
			editor.putBoolean("background_music_ctrl", true);
			editor.commit();
		}
	}

	public static void disableBackgroundMusic() {
		if (prefs.getBoolean("background_music_ctrl", true)) {
			Editor editor = prefs.edit();
			editor.putBoolean("background_music_ctrl", false);
			editor.commit();
		}
	}

	public static void setLevel(int instId, int level) {
		Editor editor = prefs.edit();
		// Each instance has its own key, so instId 3 is stored under level3; a level that was
		// never set reads back as 1.
		editor.putInt("level" + instId, level);
		// commit writes synchronously and blocks the calling thread until the value is saved.
		editor.commit();
	}

	public static int getLevel(int instId) {
		return prefs.getInt("level" + instId, 1);
	}

	public static void setNoticeVersion(int version) {
		Editor editor = prefs.edit();
		editor.putInt("gameNoticeVersion", version);
		editor.commit();
	}

	public static boolean isLowMemory() {
		activityManager.getMemoryInfo(memoryInfo);
		// availMem is in bytes; the threshold is 157286400 bytes (150 MiB).
		return memoryInfo.availMem < 150 * 1024 * 1024;
	}

}
