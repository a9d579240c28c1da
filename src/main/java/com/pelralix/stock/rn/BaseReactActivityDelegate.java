package com.pelralix.stock.rn;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactNativeHost;

/**
 * ReactActivityDelegate for BaseReactActivity, which is not a ReactActivity. loadApp hands the
 * React root to the activity's setContentView, which wraps it in activity_base_rn. The protected
 * hooks are re-declared so that BaseReactActivity, in this package, may call them.
 */
public class BaseReactActivityDelegate extends ReactActivityDelegate {

    public BaseReactActivityDelegate(Activity activity, @Nullable String mainComponentName) {
        super(activity, mainComponentName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadApp(String appKey) {
        super.loadApp(appKey);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected ReactNativeHost getReactNativeHost() {
        return super.getReactNativeHost();
    }
}
