// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): the host that holds the app's instance manager, created on first use.
package com.facebook.react;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.List;

/** Holds the app's React instance manager; subclasses name the packages and the JS bundle. */
public abstract class ReactNativeHost {
    private final Application application;
    private @Nullable ReactInstanceManager reactInstanceManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    /** The instance manager, created on first call. */
    public ReactInstanceManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            reactInstanceManager = new ReactInstanceManager(application, getJSBundleFile(), getJSMainModuleName(), getPackages());
        }
        return reactInstanceManager;
    }

    public boolean hasInstance() {
        return reactInstanceManager != null;
    }

    /** Destroys the instance manager, if any; the next getReactInstanceManager() makes a new one. */
    public void clear() {
        if (reactInstanceManager != null) {
            reactInstanceManager.destroy();
            reactInstanceManager = null;
        }
    }

    protected final Application getApplication() {
        return application;
    }

    /** A bundle file path, or null for the bundle in assets. */
    protected @Nullable String getJSBundleFile() {
        return null;
    }

    protected String getJSMainModuleName() {
        return "index.android";
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();
}
