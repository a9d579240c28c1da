// Stand-in for the Flutter engine (not served by Maven Central): the Dart side of an engine; no Dart VM runs here, so nothing executes and messages to Dart get no answer.
package io.flutter.embedding.engine.dart;

import android.content.res.AssetManager;
import android.util.Log;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.view.FlutterCallbackInformation;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs Dart code for an engine and carries its channel messages. The Flutter engine and Dart VM
 * are not part of this build: Dart entry points are not executed, handlers registered for messages
 * from Dart are kept but never called, and messages sent to Dart are answered with null (nobody
 * handled them).
 */
public class DartExecutor implements BinaryMessenger {
    private static final String TAG = "DartExecutor";

    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();

    /** The messenger for this engine's channels (this executor). */
    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public synchronized void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        // No Dart isolate runs, so no Dart receiver exists for any channel.
        if (callback != null) {
            callback.reply(null);
        }
    }

    /** Logs that the callback cannot run: there is no Dart VM here. */
    public void executeDartCallback(DartCallback dartCallback) {
        Log.w(TAG, "Cannot execute Dart callback "
                + (dartCallback == null ? null : dartCallback.callbackHandle)
                + ": the Flutter engine is not available here");
    }

    /** A Dart callback to run: assets, bundle path and the looked-up callback information. */
    public static class DartCallback {
        public final AssetManager androidAssetManager;
        public final String pathToBundle;
        public final FlutterCallbackInformation callbackHandle;

        public DartCallback(AssetManager androidAssetManager, String pathToBundle,
                            FlutterCallbackInformation callbackHandle) {
            this.androidAssetManager = androidAssetManager;
            this.pathToBundle = pathToBundle;
            this.callbackHandle = callbackHandle;
        }
    }
}
