/*
 * Builds an ARouter navigation to the "/stock/activity/main" route and starts it on every click.
 */
package com.pelralix.stock.dev

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object OpenMainClick : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter
            .getInstance()
            .build("/stock/activity/main")
            .navigation()
    }
}
