/*
 * Bridges the ihsanbal logging Logger interface to orhanobut Logger: INFO becomes a warn entry,
 * every other level a wtf entry, and a null message is logged as empty.
 */
package com.pelralix.core.common.listener

import android.util.Log
import com.ihsanbal.logging.Logger

class CommonLogTool : Logger {
    override fun log(level: Int, tag: String?, msg: String?) {
        if (level == Log.INFO) {
            com.orhanobut.logger.Logger.t(tag).w(msg ?: "")
        } else {
            com.orhanobut.logger.Logger.t(tag).wtf(msg ?: "")
        }
    }
}
