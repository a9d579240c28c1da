/*
 * Configures activity windows for edge-to-edge drawing, with a transparent status bar, a chosen
 * icon colour and a fixed navigation bar colour. The Activity overloads pass their window to the
 * Window overloads. The exception is the Activity colour setter, which resolves the colour through
 * the activity's own resources.
 */
package com.pelralix.stock.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.main.activity.MainActivity;

public class CommonStatusBarUtils {

    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        setAndroidNativeLightStatusBar(activity.getWindow(), dark);
    }

    /**
     * 设置window状态栏颜色
     *
     * @param resId    颜色资源
     */
    public static void setWindowStatusBarColor(Activity activity, int resId) {
        try {
            Window window = activity.getWindow();
            // The translucent flag must be cleared and system bar backgrounds enabled for
            // setStatusBarColor to take effect; any failure is only printed.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(resId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 适配沉浸式
     */
    public static void setupSysBar(Activity activity, boolean lightStatusBar) {
        setupSysBar(activity.getWindow(), lightStatusBar);
    }

    public static void setAndroidNativeLightStatusBar(Window window, boolean dark) {
        View decorView = window.getDecorView();
        if (dark) {
            // setSystemUiVisibility replaces all existing flags, so earlier ones are dropped. The
            // light-status-bar flag makes the icons dark, which is what dark=true selects.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 状态栏切换
     */
    public static void setupSysBar(Window window, boolean lightStatusBar) {
        //设置状态栏背景颜色
        setWindowStatusBarColor(window, R.color.transparent);
        //取消半透明导航栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //设置状态栏图标颜色
        setAndroidNativeLightStatusBar(window, lightStatusBar);
        //底部导航栏颜色
        Context activity = MainActivity.getActivity();
        // The MainActivity instance is preferred for resolving the colour, and the first context
        // from CoreConstants is the fallback when it is null.
        if (activity == null) {
            activity = CoreConstants.INSTANCE.getFirstContext();
        }
        window.setNavigationBarColor(ColorHelper.getColor(activity, R.color.card_background));
    }


    /**
     * 设置window状态栏颜色
     *
     * @param resId  颜色资源
     */
    public static void setWindowStatusBarColor(Window window, int resId) {
        // This call runs outside the try, so an exception here reaches the caller, unlike the flag
        // and colour calls below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ColorHelper.getColor(resId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
