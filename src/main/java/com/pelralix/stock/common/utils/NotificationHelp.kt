/*
 * Posts a system notification through the application context, creating the notification channel
 * first if no channel with the current id exists. The channel id and name are shared mutable state
 * that CHANNEL_ID and CHANNEL_NAME expose. Set them before posting: the channel is only created
 * when it is missing, so a name changed after that is not applied here. Each call builds a fresh
 * notification and either gives it no tap action or attaches the given Intent as an activity
 * PendingIntent.
 */
package com.pelralix.stock.common.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.main.BaseApp
import java.util.UUID

object NotificationHelp {
    private var channelId: String = "12"
    private var channelName: String = "个性化推送"

    var CHANNEL_ID: String
        get() {
            return channelId
        }
        set(value) {
            channelId = value
        }


    var CHANNEL_NAME: String
        get() {
            return channelName
        }
        set(value) {
            channelName = value
        }

    fun notifacationMsg(contentStr: String, action: Intent? = null) {
        //显示通知
        val app = BaseApp.getApp()
        val manager = NotificationManagerCompat.from(app)
        val channel = manager.getNotificationChannel(channelId)
        if (channel == null) {
            //创建通知渠道
            manager.createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH))
        }
        // A random id per call means each notification is shown separately rather than replacing
        // the previous one. The same number is also the PendingIntent request code.
        val notificationId: Int = UUID.randomUUID().hashCode()
        // With no action, the notification has no content intent, so tapping only dismisses it
        // through auto-cancel. This branch uses a different small icon from the other one.
        if (action == null) {
            //通知创建
            val notification: Notification = NotificationCompat.Builder(app, channelId)
                    .setContentTitle(ResourceHelper.getString(R.string.app_name))
                    .setSmallIcon(R.drawable.skin_launcher2)
                    .setAutoCancel(true)
                    .setContentText(contentStr).build()
            manager.notify(notificationId, notification)
        } else {
            val notification: Notification = NotificationCompat.Builder(app, channelId)
                    .setContentTitle(ResourceHelper.getString( R.string.app_name))
                    .setSmallIcon(R.drawable.icon_logo)
                    .setContentIntent(
                            PendingIntent.getActivity(
                                    BaseApp.currentActivity,
                                    notificationId,
                                    action, PendingIntent.FLAG_IMMUTABLE,
                                    action.extras
                            )
                    )
                    .setAutoCancel(true)
                    .setContentText(contentStr).build()
            manager.notify(notificationId, notification)
        }
    }

}
