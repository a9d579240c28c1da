// Stand-in for MobPush (not served by Maven Central): no push service here; receivers are kept and get only the custom messages that deliver() hands them, and the device's registration id is one made here.
package com.mob.pushsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Push registration. The MobPush service is not reachable here: the device's registration id is
 * made here once (as the service gives one per install), and only {@link #deliver} reaches the
 * receivers.
 */
public final class MobPush {
    private static final String TAG = "MobPush";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final CopyOnWriteArrayList<MobPushReceiver> RECEIVERS = new CopyOnWriteArrayList<>();
    private static volatile int notifyIcon;
    private static final String REGISTRATION_ID = "mob-" + java.util.UUID.randomUUID();

    private MobPush() {
    }

    /** Remembers the icon that notifications would use. */
    public static void setNotifyIcon(int resId) {
        notifyIcon = resId;
    }

    /** Keeps receiver for pushes delivered on the main thread; none arrive here. */
    public static void addPushReceiverInMain(Context context, MobPushReceiver receiver) {
        if (receiver != null && !RECEIVERS.contains(receiver)) {
            RECEIVERS.add(receiver);
        }
        Log.i(TAG, "receiver kept; the push service is not available here, no remote push will arrive");
    }

    /**
     * Delivers a custom message as the push service would (here the stand-in's own sender, a
     * test or the host, calls it): every kept receiver gets it on the main thread.
     */
    public static void deliver(final Context context, final MobPushCustomMessage message) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                for (MobPushReceiver receiver : RECEIVERS) {
                    receiver.onCustomMessageReceive(context, message);
                }
            }
        });
    }

    /** Answers on the main thread with the device's registration id. */
    public static void getRegistrationId(final MobPushCallback<String> callback) {
        Log.i(TAG, "getRegistrationId: " + REGISTRATION_ID);
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onCallback(REGISTRATION_ID);
            }
        });
    }
}
