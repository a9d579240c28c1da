// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): holds the JavaScript module through which native code emits device events.
package com.facebook.react.modules.core;

import androidx.annotation.Nullable;

/** Device events to JavaScript. */
public final class DeviceEventManagerModule {
    private DeviceEventManagerModule() {
    }

    /** The JavaScript event emitter. */
    public interface RCTDeviceEventEmitter {
        void emit(String eventName, @Nullable Object data);
    }
}
