// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): what runs when JavaScript does not handle back.
package com.facebook.react.modules.core;

/** The default back action. */
public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
