/*
 * Sends the app's Logan log files to a fixed upload address and checks whether another package is
 * installed. loganReport flushes Logan, then builds an anonymous sender that puts user, device and
 * build headers on each file before the library's default upload runs. Each upload's status goes
 * to onUploadResult, which always logs it and shows a toast only in debug builds.
 */
package com.pelralix.stock.common.utils

import android.content.pm.PackageManager
import android.util.Log
import com.dianping.logan.Logan
import com.dianping.logan.SendLogDefaultRunnable
import com.dianping.logan.Util
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import java.io.File

object AppUtilsKotlin {
    /**
     * 日志上报结果回调
     */
    private fun onUploadResult(httpCode: Int, byteString: ByteArray?) {
        var result = if (byteString == null) "" else String(byteString!!)
        //在测试环境才展示
        if (CoreConstants.DEBUG) {
            if (httpCode == 200) {
                ToastHelper.show("上报成功")
            } else {
                ToastHelper.show("上报失败 statusCode:$httpCode $result")
            }
        }

        Log.d("Logan", "upload result, httpCode: $httpCode, details: $result")
    }

    /**
     * 立刻写入缓存日志并上报
     */
    fun loganReport() {
        // Flush first, as the doc comment says, so entries still held in the cache get written
        // into the files that are about to be sent.
        Logan.f()
        val sendLogDefaultRunnable = object : SendLogDefaultRunnable() {
            override fun sendLog(file: File?) {
                var headerMaps = mutableMapOf<String, String>()
                headerMaps["appId"] = CoreConstants.appType.toString()
                headerMaps["unionId"] = UserHelper.getUserId()
                // The fileDate header comes from the file name with ".copy" removed, read as a
                // number; with a null file or name, the header is left out.
                file?.name?.replace(".copy", "")
                    ?.let { headerMaps["fileDate"] = Util.getDateStr(it.toLong()) }
                headerMaps["deviceId"] = DeviceUtils.getDeviceId(CoreConstants.firstContext)
                headerMaps["buildVersion"] = CoreConstants.VERSION_CODE.toString()
                headerMaps["appVersion"] = CoreConstants.VERSION_NAME
                headerMaps["platform"] = "1"

                this.setRequestHeader(headerMaps)
                super.sendLog(file)
            }
        }.apply {
            setUrl("https://logs.example/logan-web/logan/upload.json")
            setSendLogCallback { statusCode, data -> onUploadResult(statusCode, data) }
        }
        //需要上报全部数据
        val allFilesInfo = Logan.getAllFilesInfo()
        // Every file that Logan reports is passed to the sender, using the keys of its file-info
        // map, not just the current day's file.
        Logan.s(allFilesInfo.map { it.key }.toTypedArray(), sendLogDefaultRunnable)
    }

    /**
     * 是否安装某个app
     *
     * @param packageName 应用包名
     * @return 已安装返回 true
     */
    fun isAppInstalled(packageName: String): Boolean {
        val pm: PackageManager = CoreConstants.APP.getPackageManager()
        return try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    }
}
