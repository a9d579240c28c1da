// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): receives a permission request's result.
package com.facebook.react.modules.core;

/** Returns true when done, so it is removed. */
public interface PermissionListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
