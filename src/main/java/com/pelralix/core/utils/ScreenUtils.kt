/*
 * Converts dp to pixels and reads screen size, using the given Context's resources or the system
 * ones when it is null. It also unwraps a Context to its Activity.
 */
package com.pelralix.core.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

object ScreenUtils {

    /**
     * `toInt` truncates: 1.5dp at density 2.75 is 4.125px, which becomes 4.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /**
     * A null context falls back to system resources, whose metrics belong to the default display.
     */
    @JvmStatic
    fun getScreenWidth(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.heightPixels

    /** 含状态栏、导航栏的屏幕高度 */
    @JvmStatic
    fun getRealScreenHeight(context: Context?): Int {
        // Without a context or window service, this falls back to the display-metrics height
        // instead of the real one.
        val wm = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            ?: return getScreenHeight(context)
        val dm = DisplayMetrics()
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getRealMetrics(dm)
        return dm.heightPixels
    }

    @JvmStatic
    fun context2Activity(context: Context): Activity {
        var c: Context? = context
        // Walks the `baseContext` chain; once it reaches a context that is not a `ContextWrapper`
        // without finding an Activity, it throws.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        throw IllegalArgumentException("context is not an Activity: $context")
    }
}
