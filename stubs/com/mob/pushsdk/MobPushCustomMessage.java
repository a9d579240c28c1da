// Stand-in for MobPush (not served by Maven Central): a custom (silent) push message.
package com.mob.pushsdk;

import java.util.HashMap;

/** Content and extras of a custom push message. */
public class MobPushCustomMessage {
    private final String content;
    private final HashMap<String, String> extrasMap;

    public MobPushCustomMessage(String content, HashMap<String, String> extrasMap) {
        this.content = content;
        this.extrasMap = extrasMap;
    }

    public String getContent() {
        return content;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }

    @Override
    public String toString() {
        return "MobPushCustomMessage{content=" + content + ", extras=" + extrasMap + "}";
    }
}
