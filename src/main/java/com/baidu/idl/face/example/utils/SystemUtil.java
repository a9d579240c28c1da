/*
 * Reports whether the device runs below API 23 (Android 6.0), the cutoff isDismissVersion uses.
 */
package com.baidu.idl.face.example.utils;

import android.os.Build;

/**
 * 系统版本判断
 */
public class SystemUtil {
    /**
     * 不支持设置状态栏图标深浅的系统版本（6.0 以下），这些版本不改状态栏
     */
    public static boolean isDismissVersion() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }
}
