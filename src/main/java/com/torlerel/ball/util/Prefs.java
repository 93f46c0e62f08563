/*
 * Static wrapper over the app's default SharedPreferences for string and int values. Each method
 * first creates the shared instance from the controller's context if it is still null, so the
 * first call must come after the controller exists. Writes use commit, which stores synchronously
 * on the calling thread.
 */
package com.torlerel.ball.util;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;

import com.torlerel.ball.app.GameContext;

public final class Prefs {
	private static SharedPreferences prefs;
	private static float scale = 0F;
	private static BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
	static {
		// ARGB_8888 keeps full alpha and color at 4 bytes per pixel.
		decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
		decodeOptions.inPurgeable = true;
		decodeOptions.inInputShareable = true;
	}

	public static String getString(String key) {
		if (prefs == null) {
			prefs = PreferenceManager.getDefaultSharedPreferences(GameContext
					.getController().getContext());
		}
		// Missing keys give null here and 0 in getInt, so a stored 0 cannot be told apart from no
		// value.
		String str = prefs.getString(key, null);
		return str;
	}

	public static void putInt(String key, int value) {
		if (prefs == null) {
			prefs = PreferenceManager.getDefaultSharedPreferences(GameContext
					.getController().getContext());
		}
		// Each put opens its own editor and commits a single value.
		prefs.edit().putInt(key, value).commit();
	}

	public static void putString(String key,
			String value) {
		if (prefs == null) {
			prefs = PreferenceManager.getDefaultSharedPreferences(GameContext
					.getController().getContext());
		}
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public static int getInt(String key) {
		if (prefs == null) {
			prefs = PreferenceManager.getDefaultSharedPreferences(GameContext
					.getController().getContext());
		}
		int i = prefs.getInt(key, 0);
		return i;
	}
}
