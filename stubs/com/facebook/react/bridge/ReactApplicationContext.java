// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): the app context given to modules; it holds the native modules by their JS names and keeps the device events sent to JavaScript, which the page (no JS engine here) reads.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.Nullable;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The application context for native modules. */
public class ReactApplicationContext extends ContextWrapper {
    private final Map<String, NativeModule> modules = new LinkedHashMap<>();
    /** The device events emitted to JavaScript, in order: name, then data. */
    public final List<Object[]> events = new ArrayList<>();
    private @Nullable Activity currentActivity;

    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext());
    }

    /** The activity the React instance is resumed in, or null. */
    public @Nullable Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(@Nullable Activity activity) {
        currentActivity = activity;
    }

    /** True once the instance manager made the modules. */
    public boolean hasActiveCatalystInstance() {
        return !modules.isEmpty();
    }

    public void addNativeModule(NativeModule module) {
        modules.put(module.getName(), module);
    }

    /** The module JavaScript knows by NAME, or null. */
    public @Nullable NativeModule getNativeModule(String name) {
        return modules.get(name);
    }

    /** The module of that class, as JavaScript would reach it by name. */
    public @Nullable <T extends NativeModule> T getNativeModule(Class<T> type) {
        for (NativeModule module : modules.values()) {
            if (type.isInstance(module)) {
                return type.cast(module);
            }
        }
        return null;
    }

    /** A JavaScript module; the device event emitter is the only one, and keeps what it is sent. */
    @SuppressWarnings("unchecked")
    public <T> T getJSModule(Class<T> jsInterface) {
        if (jsInterface == DeviceEventManagerModule.RCTDeviceEventEmitter.class) {
            return (T) (DeviceEventManagerModule.RCTDeviceEventEmitter) (eventName, data) -> events.add(new Object[]{eventName, data});
        }
        throw new IllegalStateException("no JavaScript instance runs here: " + jsInterface.getName());
    }
}
