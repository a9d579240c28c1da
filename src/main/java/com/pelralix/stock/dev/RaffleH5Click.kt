/*
 * Opens the H5 host plus "RaffleIndex#/" in AdvancedWebActivity over BaseApp.currentActivity, with
 * an empty string and false as the other arguments.
 */
package com.pelralix.stock.dev

import android.view.View
import com.pelralix.stock.common.constant.Config
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.activity.AdvancedWebActivity

class RaffleH5Click : View.OnClickListener {
    override fun onClick(v: View?) {
        val url = Config.getH5Host() + "RaffleIndex#/"
        AdvancedWebActivity.startActivity(BaseApp.currentActivity, "", url, false)
    }
}
