/*
 * Handles MobPush callbacks. A custom message has its extras turned into a PushEntry through JSON,
 * which goes to PushHelp.performBean. Both custom messages and received notifications then send a
 * refresh event to Flutter through FlutterBoost. Opened notifications and tag or alias results are
 * only printed.
 */
package com.pelralix.stock.push

import android.content.Context
import android.util.Log
import com.idlefish.flutterboost.FlutterBoost
import com.mob.pushsdk.MobPushCustomMessage
import com.mob.pushsdk.MobPushNotifyMessage
import com.mob.pushsdk.MobPushReceiver
import com.pelralix.stock.common.utils.JsonUtils

class MobPushReceiverImpl: MobPushReceiver {

    override fun onNotifyMessageOpenedReceive(context: Context, message: MobPushNotifyMessage) {
        println("MobPush onNotifyMessageOpenedReceive:$message")
    }

    override fun onCustomMessageReceive(context: Context, message: MobPushCustomMessage) {
        println("onCustomMessageReceive:$message")
        // The extras map is serialized and then parsed back, so its keys fill the matching
        // PushEntry fields.
        val json = JsonUtils.object2Json(message.extrasMap)
        Log.d("MobPush", "onCustomMessageReceive $json")
        val entry = JsonUtils.json2Object(json, PushEntry::class.java)
        PushHelp.performBean(entry, null, message.content)
        // The refresh goes out only after performBean returns, with an empty argument map.
        FlutterBoost.instance().sendEventToFlutter("method_msg_reflush", HashMap<String, Any>())
    }

    /**
     * 推送通知
     */
    override fun onNotifyMessageReceive(context: Context, message: MobPushNotifyMessage) {
        FlutterBoost.instance().sendEventToFlutter("method_msg_reflush", HashMap<String, Any>())
        println("MobPush onNotifyMessageReceive:$message")
    }

    override fun onTagsCallback(context: Context, tags: Array<out String>, operation: Int, errorCode: Int) {
        println("onTagsCallback:" + operation + "  " + errorCode);
    }

    override fun onAliasCallback(context: Context, alias: String, operation: Int, errorCode: Int) {
        println("onAliasCallback:" + alias + "  " + operation + "  " + errorCode);
    }
}
