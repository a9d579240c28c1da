/*
 * Base screen for the example activities: on creation it colors the status bar, switches it to
 * light mode and asks at run time for camera and microphone access that is not yet granted.
 * Subclasses can call updateStatusBarColor to get a translucent, colored bar, unless SystemUtil
 * reports the dismiss version.
 */
package com.baidu.idl.face.example;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.baidu.idl.face.example.utils.StatusBarUtils;
import com.baidu.idl.face.example.utils.SystemUtil;
import com.baidu.idl.face.example.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends Activity {

    public static final String SHOW_NET_ERROR = "show_net_error";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.baidu_background);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
        // Request code 99 identifies this request when the result comes back in
        // onRequestPermissionsResult.
        requestPermissions(99);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            int result = grantResults[i];
        }
    }

    /**
     * Collects only the permissions still missing, so an already granted CAMERA or RECORD_AUDIO is
     * not asked for again, and with both granted no dialog is shown. Any exception thrown while
     * checking or requesting is printed and swallowed.
     */
    public void requestPermissions(int requestCode) {
        try {
            List<String> permissionLists = new ArrayList<>();
            // android 6.0+需要动态申请权限
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionLists.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissionLists.add(Manifest.permission.RECORD_AUDIO);
            }
            if (permissionLists.size() >= 1) {
                int size = permissionLists.size();
                // Copies the list into the String[] that Activity.requestPermissions expects; with
                // both missing the array is {CAMERA, RECORD_AUDIO}.
                String[] permissionArray = new String[size];
                for (int i = 0; i < size; i++) {
                    permissionArray[i] = permissionLists.get(i);
                }
                requestPermissions(permissionArray, requestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isDarkMode goes to setStatusBarDarkTheme and color to setStatusBarColor; when
     * SystemUtil.isDismissVersion() is true nothing changes.
     */
    protected void updateStatusBarColor(int color, boolean isDarkMode) {
        if (SystemUtil.isDismissVersion()) {
            return;
        }
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, isDarkMode);
        StatusBarUtil.setStatusBarColor(this, color);
    }

}
