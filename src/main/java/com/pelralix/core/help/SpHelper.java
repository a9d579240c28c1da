/*
 * Wraps two private SharedPreferences files, "common_info" and "user_info", with typed getters and
 * setters. Each call looks up the file again through CoreConstants.APP, which must be set before
 * first use. Writes go through apply, which updates memory at once and saves to disk in the
 * background. The exception is commitCommonString, which writes synchronously and returns whether
 * it succeeded. Most methods are static synchronized and so share one lock on the class;
 * commitCommonString and contains do not take it.
 */
package com.pelralix.core.help;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.pelralix.core.constant.CoreConstants;

public class SpHelper {

    /**
     * Android caches SharedPreferences per file name within a process, so calling this lookup
     * again on every access stays cheap.
     */
    private synchronized static SharedPreferences getCommonPreferences() {
        return CoreConstants.APP.getSharedPreferences("common_info", Context.MODE_PRIVATE);
    }

    public synchronized static SharedPreferences getUserPreferences() {
        return CoreConstants.APP.getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    /**
     * A null value deletes the key instead of storing false, so a later getCommonBoolean returns
     * the caller's default.
     */
    public synchronized static void putCommonBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = getCommonPreferences().edit();
        if (value == null)
            editor.remove(key);
        else
            editor.putBoolean(key, value);
        editor.apply();
    }

    public synchronized static void putCommonInt(String key, int value) {
        SharedPreferences.Editor editor = getCommonPreferences().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public synchronized static void putCommonLong(String key, long value) {
        SharedPreferences.Editor editor = getCommonPreferences().edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public synchronized static void putUserInt(String key, int value) {
        SharedPreferences.Editor editor = getUserPreferences().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public synchronized static void putUserBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getUserPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public synchronized static void putCommonString(String key, @Nullable String value) {
        SharedPreferences.Editor editor = getCommonPreferences().edit();
        if (value == null)
            editor.remove(key);
        else
            editor.putString(key, value);
        editor.apply();
    }

    /**
     * This method has no null branch. Android's Editor.putString treats a null value the same as
     * remove.
     */
    public synchronized static void putUserString(String key, String value) {
        SharedPreferences.Editor editor = getUserPreferences().edit();
        editor.putString(key, value);
        editor.apply();
    }

    public synchronized static String getCommonString(String key, String defvalue) {
        return getCommonPreferences().getString(key, defvalue);
    }

    public synchronized static int getUserInt(String key) {
        return getUserInt(key, 0);
    }

    public synchronized static int getUserInt(String key, int defaultvalue) {
        return getUserPreferences().getInt(key, defaultvalue);
    }

    /**
     * Returns an empty string, not null, when the key is missing. Use the two-argument form to
     * pick another default.
     */
    public synchronized static String getUserString(String key) {
        return getUserString(key, "");
    }

    public synchronized static String getUserString(String key, String defvalue) {
        return getUserPreferences().getString(key, defvalue);
    }

    /**
     * Writes whatever HT_CHANNEL holds at the moment of the call. Because that field is not final,
     * a reassigned value would be stored instead of "HT".
     */
    public synchronized static void resetSelectChannel() {
        SpHelper.putCommonString(PreferenceKey.SELECT_CHANNEL, PreferenceKey.HT_CHANNEL);
    }

    public synchronized static String getDarkStockCache() {
        return SpHelper.getCommonString(PreferenceKey.DARK_STOCK_CACHE_KEY);
    }

    /**
     * commit blocks until the write reaches disk and returns false if it fails. This method is not
     * synchronized, so it can run alongside the locked methods.
     */
    public static boolean commitCommonString(String key, @Nullable String value) {
        SharedPreferences.Editor editor = getCommonPreferences().edit();
        if (value == null)
            editor.remove(key);
        else
            editor.putString(key, value);
        return editor.commit();
    }

    /**
     * Checks only the common store, so a key written with a putUser method is not seen here.
     */
    public static boolean contains(String key) {
        SharedPreferences sharedPreferences = getCommonPreferences();
        return sharedPreferences.contains(key);
    }

    /**
     * Falls back to HT_CHANNEL when no channel has been saved, which matches what
     * resetSelectChannel writes.
     */
    public synchronized static String getSelectChannel() {
        return SpHelper.getCommonString(PreferenceKey.SELECT_CHANNEL, PreferenceKey.HT_CHANNEL);
    }

    public synchronized static String getCommonString(String key) {
        return getCommonPreferences().getString(key, "");
    }

    public synchronized static boolean getUserBoolean(String key, boolean defaultvalue) {
        return getUserPreferences().getBoolean(key, defaultvalue);
    }

    public synchronized static boolean getCommonBoolean(String key, boolean defaultvalue) {
        return getCommonPreferences().getBoolean(key, defaultvalue);
    }

    public synchronized static int getCommonInt(String key, int defaultvalue) {
        return getCommonPreferences().getInt(key, defaultvalue);
    }

    public synchronized static long getCommonLong(String key, long defaultvalue) {
        return getCommonPreferences().getLong(key, defaultvalue);
    }
}
