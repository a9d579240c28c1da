// Stand-in for MobPush (not served by Maven Central): receiver of push messages and tag/alias results.
package com.mob.pushsdk;

import android.content.Context;

/** Gets custom messages, notifications (arrived / opened) and tag and alias operation results. */
public interface MobPushReceiver {
    void onCustomMessageReceive(Context context, MobPushCustomMessage message);

    void onNotifyMessageReceive(Context context, MobPushNotifyMessage message);

    void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message);

    void onTagsCallback(Context context, String[] tags, int operation, int errorCode);

    void onAliasCallback(Context context, String alias, int operation, int errorCode);
}
