/*
 * Observes a single Long result. On success it parses the entry's JSON data as OptionsAck. If an
 * rfqHistoryItem is present, it opens DialogOptionActivity over the top activity, passing the raw
 * data, the Long and the push event in a Bundle.
 */
package com.pelralix.stock.push

import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.manager.ActivityStackManager
import com.pelralix.stock.main.activity.DialogOptionActivity
import com.pelralix.stock.main.bean.OptionsAck
import com.pelralix.stock.main.net.BaseSingleObserver

class PerformBeanObserver(private val entry: PushEntry) : BaseSingleObserver<Long>() {

    override fun onSuccess(t: Long) {
        // Any parse or start failure is caught and printed, so no dialog appears.
        try {
            val ack = JSON.parseObject(entry.jsonDataStr, OptionsAck::class.java)
            if(ack.rfqHistoryItem == null) return //没有rfqHistoryItem时不弹窗

            val bundle = Bundle()
            bundle.putString(BundleKey.OPTIONS_DIALOG_DATA, entry.jsonDataStr)
            bundle.putLong(BundleKey.OPTIONS_DIALOG_SYS_TIME, t)
            bundle.putString(BundleKey.OPTIONS_DIALOG_EVENT, entry.pushEvent)
            val topActivity = ActivityStackManager.getInstance().topActivity
            DialogOptionActivity.start(topActivity, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Errors are ignored.
     */
    override fun handleError(errMsg: Throwable) { }

}
