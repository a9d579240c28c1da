/*
 * Emits named events from native code to React Native JavaScript through the device event emitter,
 * under the module name EventManager. The constructor stores the bridge context in a static field.
 * This lets the static sendEventToRn be called without a module instance, as AppGlobal's password
 * dialog does.
 */
package com.pelralix.stock.rn.module;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class EventModule extends ReactContextBaseJavaModule {

    private static final String REACT_CLASS = "EventManager";
    private static final String TAG = "EventModule";

    private static ReactApplicationContext reactContext = null;

    public EventModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    /**
     * Each map entry is copied as a string, and null params emit an empty map. The event is
     * dropped silently if no module has been constructed or the context has no active catalyst
     * instance.
     */
    public static void sendEventToRn(String eventName, Map<String, String> params) {
        WritableMap eventData = new WritableNativeMap();
        if (params != null) {
            Set<String> keys = params.keySet();
            for (String key : keys) {
                eventData.putString(key, params.get(key));
            }
        }
        if (reactContext != null && reactContext.hasActiveCatalystInstance()) {
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, eventData);
        }
    }

    @Override
    public Map<String, Object> getConstants() {
        final Map<String, Object> constants = new HashMap<>();
        return constants;
    }

}
