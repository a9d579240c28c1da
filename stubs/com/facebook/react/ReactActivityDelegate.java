// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): the delegate that gives an activity a React root view and passes its lifecycle to the instance manager.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionListener;

/** Loads the main component into a ReactRootView set as the activity's content. */
public class ReactActivityDelegate {
    private final Activity activity;
    private final @Nullable String mainComponentName;
    private @Nullable ReactRootView reactRootView;
    private @Nullable PermissionListener permissionListener;

    public ReactActivityDelegate(Activity activity, @Nullable String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    protected @Nullable Bundle getLaunchOptions() {
        return null;
    }

    public @Nullable String getMainComponentName() {
        return mainComponentName;
    }

    protected void onCreate(Bundle savedInstanceState) {
        if (mainComponentName != null) {
            loadApp(mainComponentName);
        }
    }

    protected void loadApp(String appKey) {
        reactRootView = new ReactRootView(activity);
        reactRootView.startReactApplication(getReactInstanceManager(), appKey, getLaunchOptions());
        activity.setContentView(reactRootView);
    }

    protected void onResume() {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onHostResume(activity, (DefaultHardwareBackBtnHandler) activity);
        }
    }

    protected void onPause() {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onHostPause(activity);
        }
    }

    protected void onDestroy() {
        if (reactRootView != null) {
            reactRootView.unmountReactApplication();
            reactRootView = null;
        }
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onHostDestroy(activity);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    /** True when the instance manager took the intent. */
    public boolean onNewIntent(Intent intent) {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onNewIntent(intent);
            return true;
        }
        return false;
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onWindowFocusChange(hasFocus);
        }
    }

    /** No JavaScript and no dev menu take keys here. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * These key methods always return false, while React Native's delegate, with developer support
     * on, takes the media fast-forward key to open the dev menu and a double R press to reload.
     */
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onBackPressed() {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onBackPressed();
            return true;
        }
        return false;
    }

    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        permissionListener = listener;
        activity.requestPermissions(permissions, requestCode);
    }

    /**
     * This stub calls the listener at once, while React Native's delegate keeps the result and
     * calls the listener on the next onResume; here the listener is dropped only when it returns
     * true.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissionListener != null && permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            permissionListener = null;
        }
    }

    protected ReactNativeHost getReactNativeHost() {
        return ((ReactApplication) activity.getApplication()).getReactNativeHost();
    }

    public ReactInstanceManager getReactInstanceManager() {
        return getReactNativeHost().getReactInstanceManager();
    }
}
