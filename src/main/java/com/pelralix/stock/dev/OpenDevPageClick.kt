/*
 * On click, navigates through ARouter to the "/app/dev" route with default options.
 */
package com.pelralix.stock.dev

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object OpenDevPageClick : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/app/dev").navigation()
    }
}
