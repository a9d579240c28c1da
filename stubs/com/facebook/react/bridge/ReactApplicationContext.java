// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): the app context given to modules, holding the modules the host's packages made and the activity the host resumed; no JavaScript instance is ever active here.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** The application context for native modules. */
public class ReactApplicationContext extends ContextWrapper {
    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext());
    }

    private final List<NativeModule> nativeModules = new ArrayList<>();
    private @Nullable Activity currentActivity;

    /** The activity the React host is resumed in. */
    public @Nullable Activity getCurrentActivity() {
        return currentActivity;
    }

    public void onHostResume(@Nullable Activity activity) {
        currentActivity = activity;
    }

    public void onHostDestroy() {
        currentActivity = null;
    }

    /** Adds the modules a package made for this context. */
    public void addNativeModules(List<NativeModule> modules) {
        nativeModules.addAll(modules);
    }

    /** The module of that class, as JavaScript would reach it by name. */
    public @Nullable <T extends NativeModule> T getNativeModule(Class<T> type) {
        for (NativeModule module : nativeModules) {
            if (type.isInstance(module)) {
                return type.cast(module);
            }
        }
        return null;
    }

    /** False: no JavaScript instance runs here. */
    public boolean hasActiveCatalystInstance() {
        return false;
    }

    /** A JavaScript module; there is none without an active instance. */
    public <T> T getJSModule(Class<T> jsInterface) {
        throw new IllegalStateException("no JavaScript instance runs here: " + jsInterface.getName());
    }
}
