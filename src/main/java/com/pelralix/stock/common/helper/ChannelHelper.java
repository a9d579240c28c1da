/*
 * Resolves a distribution channel name. The two-argument getChannel first checks a static cache,
 * then a channel saved in the default shared preferences under the same app version code, and
 * finally the TD_CHANNEL_ID manifest meta-data. A value found in the meta-data is saved together
 * with the current version code. The one-argument overload returns the fixed value gpp without any
 * lookup.
 */
package com.pelralix.stock.common.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public class ChannelHelper {
    private static String channel;

    // 仅当保存时的版本号与当前版本号一致时才返回已保存的渠道
    private static String readSavedChannel(Context context) {
        String savedChannel = "";
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        int versionCode = getVersionCode(context);
        // A version code of -1 means the package lookup failed, so no saved value can be matched.
        if (versionCode == -1) return savedChannel;

        int savedVersion = sharedPreferences.getInt("TD_CHANNEL_VERSION_KEY", -1);
        if (savedVersion == -1) return savedChannel;

        // Example: a channel saved under version 5 while version 6 is running yields an empty
        // string, so the meta-data is read again and saved anew.
        if (versionCode != savedVersion) return savedChannel;

        savedChannel = sharedPreferences.getString("TD_CHANNEL_ID", "");
        return savedChannel;
    }

    /**
     * Returns null when the context or key is missing, the package lookup fails, or the key has no
     * string value.
     */
    private static String readChannelFromMetaData(Context context, String targetKey) {
        if (context == null) return null;

        if (TextUtils.isEmpty(targetKey)) {
            return null;
        }

        String channel = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null) {
                    channel = appInfo.metaData.getString(targetKey);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return channel;
    }

    private static int getVersionCode(Context context) {
        int versionCode = -1;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    private static void saveChannel(Context context, String channel) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("TD_CHANNEL_ID", channel);
        // A failed version lookup stores -1, which readSavedChannel rejects, so such a saved
        // channel is never returned.
        editor.putInt("TD_CHANNEL_VERSION_KEY", getVersionCode(context));
        editor.apply();
    }

    public static String getChannel(Context context) {
        // Ignores the context and every saved or manifest value.
        return "gpp";
    }

    public static String getChannel(Context context, String defaultChannel) {
        if (!TextUtils.isEmpty(channel)) return channel;

        channel = readSavedChannel(context);
        if (!TextUtils.isEmpty(channel)) return channel;

        channel = readChannelFromMetaData(context, "TD_CHANNEL_ID");
        // The default is returned without being cached or saved, so the next call repeats the
        // whole lookup.
        if (TextUtils.isEmpty(channel)) {
            return defaultChannel;
        }

        saveChannel(context, channel);

        return channel;
    }

}
