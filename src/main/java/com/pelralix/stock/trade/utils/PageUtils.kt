/*
 * Starts an activity in the caller's own package from a class name, building an explicit component
 * intent and silently ignoring any exception the start throws.
 */
package com.pelralix.stock.trade.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent

object PageUtils {

    fun navigateToActivity(context: Context, pagePath: String) {
        try {
            val intent = Intent()
            intent.component = ComponentName(context.packageName, pagePath)
            context.startActivity(intent)
        } catch (_: Exception) {
        }
    }
}
