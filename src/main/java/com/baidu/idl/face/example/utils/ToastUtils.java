/*
 * Shows a short toast unless the context is null or the text empty. It uses the application
 * context, so the toast keeps no reference to an activity.
 */
package com.baidu.idl.face.example.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 短时提示；空文案不提示
 */
public class ToastUtils {
    public static void showCustomToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
