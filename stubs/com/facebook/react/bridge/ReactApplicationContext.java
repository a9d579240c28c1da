// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): the app context given to modules; no JavaScript instance is ever active here.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.Nullable;

/** The application context for native modules. */
public class ReactApplicationContext extends ContextWrapper {
    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext());
    }

    /** The activity the React instance is resumed in: none, as no instance runs here. */
    public @Nullable Activity getCurrentActivity() {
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
