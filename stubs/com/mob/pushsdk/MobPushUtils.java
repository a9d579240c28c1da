// Stand-in for MobPush (not served by Maven Central): reads push data from an activity intent; no push service delivers any here.
package com.mob.pushsdk;

import android.content.Intent;

import org.json.JSONArray;

/** Helpers for intents opened from push notifications. */
public final class MobPushUtils {
    private MobPushUtils() {
    }

    /**
     * The push messages carried by an intent opened from a notification, or null when it carries
     * none. No push service posts notifications here, so no intent carries push data.
     */
    public static JSONArray parseMainPluginPushIntent(Intent intent) {
        return null;
    }
}
