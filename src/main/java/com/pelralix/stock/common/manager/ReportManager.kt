package com.pelralix.stock.common.manager

import android.content.Context
import com.pelralix.core.utils.TrackingHelper
import com.pelralix.stock.common.helper.AppHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.main.event.LoginEvent
import com.tencent.bugly.crashreport.CrashReport
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Event reports and crash reports, both tagged with the signed-in user.
 */
object ReportManager {

    /** Manifest meta-data that holds the Bugly app id. */
    private const val META_BUGLY_APP_ID = "BUGLY_APPID"

    private var debug = false

    /** Starts reporting and follows sign-in and sign-out from then on. */
    fun initReport(debug: Boolean) {
        this.debug = debug
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        updateUser()
    }

    /** Crash reporting with the app id the manifest names; without one it stays off. */
    fun initBugly(context: Context) {
        val appId = AppHelper.getMetaDate(META_BUGLY_APP_ID)
        if (appId.isNullOrEmpty()) return
        CrashReport.initCrashReport(context.applicationContext, appId, debug)
        CrashReport.setUserId(UserHelper.getUserId())
    }

    fun report(eventName: String, params: Map<String, Any?>?) {
        TrackingHelper.track(eventName, params)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        if (event.eventId == LoginEvent.EVENT_ID_LOGIN || event.eventId == LoginEvent.EVENT_ID_LOGOUT) {
            updateUser()
        }
    }

    private fun updateUser() {
        val userId = UserHelper.getUserId()
        TrackingHelper.setUserId(userId)
        CrashReport.setUserId(userId)
    }
}
