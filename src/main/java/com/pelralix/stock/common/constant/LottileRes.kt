/*
 * Holds paths to animation JSON files for the new-message tip, in a day version and a night
 * version.
 */
package com.pelralix.stock.common.constant

import com.pelralix.stock.common.helper.UserHelper

object LottileRes {
    val MSG_NEW_NOTIFY = "lottile/new_msg_tip.json"
    val MSG_NEW_NOTIFY_D = "lottile/new_msg_tip_d.json"
    val msg_notify: String
        get() {
            // This is evaluated on each read, so it follows the night setting at the time of the
            // call.
            return if (UserHelper.isNightApp()) MSG_NEW_NOTIFY_D else MSG_NEW_NOTIFY
        }
}
