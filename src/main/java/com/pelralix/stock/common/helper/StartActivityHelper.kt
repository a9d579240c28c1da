package com.pelralix.stock.common.helper

import com.pelralix.stock.common.manager.ActivityStackManager
import com.pelralix.stock.user.activity.SettingActivity

/**
 * Opens app screens from places that have no activity of their own at hand.
 */
object StartActivityHelper {

    /** The settings screen, started from the top activity. */
    fun gotoSettings() {
        val activity = ActivityStackManager.getInstance().topActivity ?: return
        SettingActivity.startActivity(activity)
    }
}
