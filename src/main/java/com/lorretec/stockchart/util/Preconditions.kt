/*
 * Throws IllegalStateException with the given message when called from any thread except the main
 * looper's thread.
 */
package com.lorretec.stockchart.util

import android.os.Looper

/**
 * Description : Some Object Preconditions
 */

fun checkMainThread(errMsg: String = "Cannot invoke this method on a background thread") {
    if (Thread.currentThread() != Looper.getMainLooper().thread) {
        throw IllegalStateException(errMsg)
    }
}
