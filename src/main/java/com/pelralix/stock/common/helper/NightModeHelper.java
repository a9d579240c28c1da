package com.pelralix.stock.common.helper;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

import com.pelralix.stock.common.utils.AppUtils;

/**
 * Day or night mode as the user set it in the app.
 */
public class NightModeHelper {

    public static boolean isDark(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Applies the app's night setting to AppCompat and to the context's resources. */
    public static void update(Context context) {
        AppCompatDelegate.setDefaultNightMode(UserHelper.isNightApp() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        AppUtils.setupLocalAndUiMode(context.getResources());
    }
}
