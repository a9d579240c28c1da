/*
 * Keeps a weakly held Context set by init and resolves dp sizes, colors and formatted strings
 * through it. init must run first; if the context was never set or has been collected, each lookup
 * throws at the !! dereference.
 */
package com.lorretec.stockchart.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import java.lang.ref.WeakReference

/**
 * Description : Resource Utility
 */

object ResourceUtil {

    var mContext: WeakReference<Context> = WeakReference(null)

    /**
     * init Context
     */
    fun init(context: Context) {
        mContext = WeakReference(context)
    }

    /**
     * get pixels from DP
     */
    fun dp2pix(dpVal: Float): Float {
        // Scales by display density, so at density 2.0 dp2pix(8f) returns 16f.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpVal,
            mContext.get()!!.resources.displayMetrics
        )
    }

    /**
     * get Color from Res
     */
    fun getColor(@ColorRes color: Int): Int {
        return mContext.get()!!.getColor(color)
    }

    /**
     * get String from Res
     */
    fun getString(@StringRes string: Int, vararg args: String): String {
        // args fill the string resource's format placeholders in order.
        return mContext.get()!!.getString(string, *args)
    }

}
