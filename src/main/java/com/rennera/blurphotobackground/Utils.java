/*
 * Provides static helpers that read and write typed values in one private SharedPreferences file
 * named by PREFS_NAME. That file holds the IS_REMEMBER flag checked on the splash screen. The int,
 * string, boolean, contains and clear helpers wrap their work in a try that discards any
 * exception. In those helpers a failed read returns 0, false, null or false, and a failed write is
 * dropped. The long helpers have no such guard, so their exceptions reach the caller.
 */
package com.rennera.blurphotobackground;

import android.content.Context;
import android.content.SharedPreferences;

public class Utils {

    public static final String PREFS_NAME = "MyPrefs";
    /**
     * Stores an int: SplashActivity treats 1 as "open main directly" and any other value, absence
     * included, as "show the privacy policy".
     */
    public static final String IS_REMEMBER = "is_remember";

    public static void setSharedPreString(Context mContext, String name, String value) {

        try {
            SharedPreferences.Editor editor = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
            editor.putString(name, value);
            // commit() writes synchronously on the calling thread, and its success result is
            // ignored here.
            editor.commit();
        } catch (Exception e) {
        }
    }

    public static int getSharedPreInt(Context mContext, String name) {

        // The same 0 comes back for a missing key and for a failed read, so callers cannot tell
        // the two apart.
        int intValue = 0;

        try {
            SharedPreferences preferences = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // A key holding a non-int value makes getInt throw ClassCastException; the catch turns
            // that into the default 0.
            intValue = preferences.getInt(name, 0);
        } catch (Exception e) {
        }

        return intValue;
    }

    public static void setSharedPreInt(Context mContext, String name, int value) {

        try {
            SharedPreferences.Editor editor = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
            editor.putInt(name, value);
            editor.commit();
        } catch (Exception e) {
        }
    }

    public static boolean getSharedPreBoolean(Context mContext, String name) {

        boolean boolValue = false;

        try {
            SharedPreferences preferences = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            boolValue = preferences.getBoolean(name, false);
        } catch (Exception e) {
        }

        return boolValue;
    }

    public static void setSharedPreBoolean(Context mContext, String name, boolean value) {

        try {
            SharedPreferences.Editor editor = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
            editor.putBoolean(name, value);
            editor.commit();
        } catch (Exception e) {
        }
    }

    public static String getSharedPreString(Context mContext, String name) {

        // Yields null only when the read throws; a missing key gives "" from the getString
        // default.
        String strValue = null;

        try {
            SharedPreferences preferences = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            strValue = preferences.getString(name, "");
        } catch (Exception e) {
        }

        return strValue;
    }

    public static boolean isExistKeyinPref(Context mContext, String key) {

        boolean value = false;

        try {
            SharedPreferences preferences = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // This lets callers tell a missing key from a stored value that equals a getter's
            // default, such as an int 0.
            value = preferences.contains(key);
        } catch (Exception e) {
        }

        return value;
    }

    public static void removeSharedPref(Context mContext) {

        try {
            SharedPreferences.Editor editor = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
            // clear() drops every key in the file, IS_REMEMBER included, so the next start goes
            // back to the privacy policy screen.
            editor.clear();
            editor.commit();
        } catch (Exception e) {
        }
    }

    public static void setSharedPreLong(Context context, String name, long value) {

        // Unlike the other setters this has no try/catch, so any exception propagates to the
        // caller.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong(name, value);
        editor.commit();
    }

    /**
     * Retrieves a long from shared preferences based on the name parameter
     */
    public static long getSharedPrefLong(Context context, String name) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key returns 0, while a key holding a non-long value throws to the caller.
        return settings.getLong(name, 0);
    }
}
