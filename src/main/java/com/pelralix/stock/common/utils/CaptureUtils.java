/*
 * Captures the current activity window as a bitmap, optionally extended below with a full-width QR
 * code drawable, and measures the status bar and display cutout heights used to crop that capture.
 * getCaptureBitmap crops off the status bar using getStatusBarHeight, which takes the larger of
 * the system status bar dimension and the cutout top inset from getNotchHeight. md5 is a separate
 * string hashing helper.
 */
package com.pelralix.stock.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.pelralix.stock.R;

import java.math.BigInteger;
import java.security.MessageDigest;

public class CaptureUtils {
    public static Bitmap getCaptureBitmap(Activity activity) {
        // 获取视图 cv
        View cv = activity.getWindow().getDecorView();
        //设置视图能够进行绘图缓存
        cv.setDrawingCacheEnabled(true);
        // The crop starts below the status bar and spans the display height minus that bar, and
        // the region must fit inside the cached bitmap. For example, a 2340 px display with an 80
        // px bar yields rows 80 through 2339, 2260 px tall. The crop is taken while the cache is
        // still enabled.
        Bitmap bitmap = cv.getDrawingCache();
        //裁掉状态栏区域
        Bitmap b = Bitmap.createBitmap(bitmap,
                0, getStatusBarHeight(activity),
                bitmap.getWidth(), getWindowHeight(activity)
                        -getStatusBarHeight(activity), null, true);
        //关闭视图绘图缓存
        cv.setDrawingCacheEnabled(false);
        return b;
    }

    /**
     * 获取高度
     */
    private static int getWindowHeight(Activity activity){
        return activity.getWindowManager().getDefaultDisplay().getHeight();
    }

    /**
     * Stacks the cropped screen capture above the QR drawable scaled to the screen width. Any
     * exception is printed and swallowed: a failure before the result bitmap exists returns null,
     * and a failure after it returns that bitmap already recycled.
     */
    public static Bitmap getCaptureBitmapWithQrCode(Activity activity) {
        Bitmap b = null;
        try {
            Bitmap captureBitmap = getCaptureBitmap(activity);
            // The width comes from the system display metrics rather than from the captured
            // bitmap, and the capture is drawn unscaled at the left edge.
            int width = Resources.getSystem().getDisplayMetrics().widthPixels;
            int height = captureBitmap.getHeight();
            //二维码Drawable
            Drawable qrCodeDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_qr_code);
            if (qrCodeDrawable == null) {
                LogUtil.error("decode qr code failed");
            } else {
                // Keeps the drawable's aspect ratio at full width, so a 200x100 intrinsic size on
                // a 1080 px screen gives a height of 540 px.
                int drawableHeight = (int) ((float) qrCodeDrawable.getIntrinsicHeight() * width / qrCodeDrawable.getIntrinsicWidth());
                qrCodeDrawable.setBounds(0, 0, width, drawableHeight);
                height += qrCodeDrawable.getBounds().height();
            }

            // If the drawable is missing, the canvas is only as tall as the capture.
            b = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(b);
            canvas.save();
            canvas.drawBitmap(captureBitmap, 0, 0, new Paint());
            // Moves the origin to just below the capture, so the drawable, bounded at (0,0), is
            // painted underneath it.
            canvas.translate(0, captureBitmap.getHeight());
            if (qrCodeDrawable != null) {
                qrCodeDrawable.draw(canvas);
            }
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
            if (b != null && b.isRecycled() == false) {
                b.recycle();
            }
        }
        return b;
    }

    /**
     * 获取刘海区高度
     */
    public static int getNotchHeight(Context context) {
        int notchHeight = 0;
        if (context == null) {
            return notchHeight;
        }
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Cutout insets are only queried on API 29 and above; older versions and displays without
        // a cutout report 0.
        if (windowManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            DisplayCutout displayCutout = windowManager.getDefaultDisplay()
                    .getCutout();
            if (displayCutout != null) {
                notchHeight = displayCutout.getSafeInsetTop();
            }
        }
        return notchHeight;
    }

    /**
     * 获取状态栏高度(px), 含刘海区高度
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        if (context == null) {
            return statusBarHeight;
        }
        // Looks up the platform's own status_bar_height dimension by name. An id of 0 means it was
        // not found, and the height then stays 0 before the cutout comparison.
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources()
                    .getDimensionPixelSize(resourceId);
        }
        int notchHeight = getNotchHeight(context);
        // Takes the larger of the two values, so a 72 px bar and a 96 px cutout inset give 96.
        statusBarHeight = notchHeight > statusBarHeight
                ? notchHeight
                : statusBarHeight;
        return statusBarHeight;
    }

    /**
     * 获取状态栏高度（dp), 含刘海区高度
     */
    public static float getStatusBarHeightDp(Context context) {
        float statusBarHeight = 0;
        if (context == null) {
            return statusBarHeight;
        }
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources()
                    .getDimensionPixelSize(resourceId);
            // Unlike getStatusBarHeight, this method only considers the cutout when the system
            // dimension exists; otherwise it returns 0.
            int notchHeight = getNotchHeight(context);
            statusBarHeight = notchHeight > statusBarHeight
                    ? notchHeight
                    : statusBarHeight;
            // Converts px to dp, rounding half up: 96 px at density 2.75 is 34.9, and adding 0.5
            // gives 35.4, which truncates to 35.
            statusBarHeight =
                    (int) (statusBarHeight / context.getResources().getDisplayMetrics().density
                            + 0.5f);
        }
        return statusBarHeight;
    }

    /**
     * Returns the hex MD5 of the string's bytes in the platform default charset. BigInteger drops
     * leading zeros, so the result can be shorter than 32 characters, and any exception yields an
     * empty string.
     */
    public static String md5(String sourceStr) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(sourceStr.getBytes());
            BigInteger sig = new BigInteger(1, md.digest());
            return sig.toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
