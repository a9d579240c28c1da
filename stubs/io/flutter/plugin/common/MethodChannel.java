// Stand-in for the Flutter engine (not served by Maven Central): a named method channel over a BinaryMessenger; with no Dart isolate here, calls to Dart end in notImplemented.
package io.flutter.plugin.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * A named channel of method calls. Calls from Dart reach the handler set with
 * {@link #setMethodCallHandler}; {@link #invokeMethod} calls the Dart side, and the answer arrives
 * on the main thread (notImplemented when no Dart receiver handled it).
 */
public class MethodChannel {
    private static final String TAG = "MethodChannel";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sets (or with null removes) the handler for calls from Dart on this channel. */
    public void setMethodCallHandler(final MethodCallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, new BinaryMessenger.BinaryMessageHandler() {
            @Override
            public void onMessage(Object message, final BinaryMessenger.BinaryReply reply) {
                handler.onMethodCall((MethodCall) message, new Result() {
                    @Override
                    public void success(Object result) {
                        reply.reply(new Object[]{"success", result});
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        reply.reply(new Object[]{"error", errorCode, errorMessage, errorDetails});
                    }

                    @Override
                    public void notImplemented() {
                        reply.reply(null);
                    }
                });
            }
        });
    }

    /** Calls method on the Dart side without waiting for an answer. */
    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    /** Calls method on the Dart side; callback (may be null) gets the answer on the main thread. */
    public void invokeMethod(final String method, Object arguments, final Result callback) {
        messenger.send(name, new MethodCall(method, arguments), new BinaryMessenger.BinaryReply() {
            @Override
            public void reply(final Object reply) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(method, reply, callback);
                    }
                });
            }
        });
    }

    private void deliver(String method, Object reply, Result callback) {
        if (reply == null) {
            Log.d(TAG, name + "#" + method + ": no Dart handler answered");
            if (callback != null) {
                callback.notImplemented();
            }
            return;
        }
        if (callback == null) {
            return;
        }
        Object[] envelope = (Object[]) reply;
        if ("success".equals(envelope[0])) {
            callback.success(envelope[1]);
        } else {
            callback.error((String) envelope[1], (String) envelope[2], envelope[3]);
        }
    }

    /** Handles calls arriving on a channel. */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** The answer to one method call. */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
