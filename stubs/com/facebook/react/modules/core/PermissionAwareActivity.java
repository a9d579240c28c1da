// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): an activity that asks permissions for native modules.
package com.facebook.react.modules.core;

/** Asks for permissions and reports the result to the listener. */
public interface PermissionAwareActivity {
    void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);
}
