/*
 * Reads and writes key-value settings through Android shared preferences. Most methods lazily load
 * the default preferences into one static field on first use, which needs the GameContext
 * controller to supply a context by then; saveDownloadPercent instead opens a separately named
 * preferences file on each call.
 */
package com.torlerel.ball.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.torlerel.ball.app.GameContext;

public final class PrefsHelper {
    
    private static SharedPreferences prefs;
    
    public static String getString(final String key) {
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(GameContext.getController().getContext());
        }
        return prefs.getString(key, null);
    }

    public static void saveDownloadPercent(int percent) {
        SharedPreferences.Editor editor = GameContext.getController().getContext().
                getSharedPreferences("com.torlerel.ball.sharedPreferences", Context.MODE_PRIVATE).edit();
        // commit writes synchronously, and the value goes to the named file, so getInt on the
        // default preferences does not see it.
        editor.putInt("DOWNLOAD_PERCENT", percent).commit();
    }
    
    public static void putInt2(String key, int value) {
    	if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(GameContext.getController().getContext());
        }
        prefs.edit().putInt(key, value).commit();
    }
    
    public static void putString2(String key, String value) {
    	if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(GameContext.getController().getContext());
        }
        prefs.edit().putString(key, value).commit();
    }
    
    public static int getInt(final String key) {
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(GameContext.getController().getContext());
        }
        // A missing key reads as 0, the same as a stored zero.
        return prefs.getInt(key, 0);
    }
    
    
}
