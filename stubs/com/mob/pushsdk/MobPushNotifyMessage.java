// Stand-in for MobPush (not served by Maven Central): a notification push message.
package com.mob.pushsdk;

import java.util.HashMap;

/** Extras of a notification push message. */
public class MobPushNotifyMessage {
    private final HashMap<String, String> extrasMap;

    public MobPushNotifyMessage(HashMap<String, String> extrasMap) {
        this.extrasMap = extrasMap;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }

    @Override
    public String toString() {
        return "MobPushNotifyMessage{extras=" + extrasMap + "}";
    }
}
