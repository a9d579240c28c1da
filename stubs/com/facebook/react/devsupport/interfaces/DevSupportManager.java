// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): the developer menu (never present here: ReactInstanceManager.getDevSupportManager() is null).
package com.facebook.react.devsupport.interfaces;

/** React Native's developer support (dev menu, remote debugging). */
public interface DevSupportManager {
    void showDevOptionsDialog();

    void setDevSupportEnabled(boolean isDevSupportEnabled);

    void setRemoteJSDebugEnabled(boolean isRemoteJSDebugEnabled);
}
