// Stand-in for MobPush (not served by Maven Central): asynchronous result callback.
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T result);
}
