// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): an instance manager that starts no JavaScript (no JS engine here); it tracks the host activity and, once a root view attaches, makes the packages' native modules in a ReactApplicationContext.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.devsupport.interfaces.DevSupportManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.List;

/** Manages the (here never started) JavaScript instance and the root views attached to it. */
public class ReactInstanceManager {
    private static final String TAG = "ReactInstanceManager";
    private @Nullable Activity currentActivity;
    private @Nullable DefaultHardwareBackBtnHandler backBtnHandler;
    private final Application application;
    private final List<ReactPackage> packages;
    private @Nullable ReactApplicationContext reactContext;

    ReactInstanceManager(Application application, @Nullable String jsBundleFile, String jsMainModuleName, List<ReactPackage> packages) {
        Log.i(TAG, "no JavaScript engine here: bundle " + jsBundleFile + " (" + jsMainModuleName + ") is not run");
        this.application = application;
        this.packages = packages;
    }

    /** The context whose native modules the pages call, or null before a root view attached. */
    public @Nullable ReactApplicationContext getCurrentReactContext() {
        return reactContext;
    }

    public void onHostResume(@Nullable Activity activity, @Nullable DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        onHostResume(activity);
        backBtnHandler = defaultBackButtonImpl;
    }

    public void onHostResume(@Nullable Activity activity) {
        currentActivity = activity;
        if (reactContext != null) {
            reactContext.setCurrentActivity(activity);
        }
    }

    public void onHostPause(@Nullable Activity activity) {
    }

    public void onHostDestroy(@Nullable Activity activity) {
        if (activity == currentActivity) {
            currentActivity = null;
            backBtnHandler = null;
            if (reactContext != null) {
                reactContext.setCurrentActivity(null);
            }
        }
    }

    public void destroy() {
        currentActivity = null;
        backBtnHandler = null;
        reactContext = null;
    }

    /** No JavaScript handles back here, so it goes straight to the default handler. */
    public void onBackPressed() {
        if (backBtnHandler != null) {
            backBtnHandler.invokeDefaultOnBackPressed();
        }
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onWindowFocusChange(boolean hasFocus) {
    }

    /** The first root view creates the context and each package's native modules, as the JS instance starts. */
    public void attachRootView(ReactRootView rootView) {
        if (reactContext == null) {
            reactContext = new ReactApplicationContext(application);
            for (ReactPackage reactPackage : packages) {
                for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                    reactContext.addNativeModule(module);
                }
            }
            reactContext.setCurrentActivity(currentActivity);
        }
    }

    /** No developer support here. */
    public @Nullable DevSupportManager getDevSupportManager() {
        return null;
    }

    public void showDevOptionsDialog() {
    }
}
