/*
 * Shows a toast with a random number in the range zero up to, but not including, one hundred.
 */
package com.pelralix.stock.dev

import android.view.View
import com.pelralix.stock.common.helper.ToastHelper

object RandomToastClick: (View) -> Unit {
    override fun invoke(it: View) {
        val now: Double = Math.random() * 100
        ToastHelper.show("当前 $now")
    }
}
