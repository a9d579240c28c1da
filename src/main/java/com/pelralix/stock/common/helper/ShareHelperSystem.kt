/*
 * Shares one image file by sending an ACTION_SEND chooser from the top activity, optionally
 * limited to one app package. The file is exposed as a FileProvider content URI with read
 * permission granted. On the main thread shareImgToApp builds the intent inline. Otherwise it
 * posts to shareImageDirect, which builds the same intent.
 */
package com.pelralix.stock.common.helper

import android.app.Activity
import android.content.Intent
import android.os.Looper

import androidx.core.content.FileProvider

import com.pelralix.stock.common.manager.ActivityStackManager
import com.pelralix.stock.common.utils.takephoto.uitl.TConstant
import com.pelralix.stock.main.BaseApp

import java.io.File

object ShareHelperSystem {
    /**
     * Same intent as the inline branch of shareImgToApp; a null appName leaves the package unset,
     * so the chooser lists every app that accepts images.
     */
    private fun shareImageDirect(appName: String?, filePath: String) {
        val activity = ActivityStackManager.getInstance().topActivity
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.`package` = appName
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(
                ActivityStackManager.getInstance().topActivity,
                TConstant.getFileProviderName(ActivityStackManager.getInstance().topActivity),
                File(filePath)
            )
        )
        intent.putExtra(Intent.EXTRA_TEXT, "Sample share")
        intent.type = "image/*"
        // The !! throws NullPointerException if the stack manager has no top activity.
        activity!!.startActivity(Intent.createChooser(intent, "Sample share"))
    }

    fun shareImgToApp(filePath: String, appName: String?) {
        // Off the main thread the work is posted with zero delay and runs in shareImageDirect;
        // note that shareImageDirect takes its arguments in the reverse order.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            BaseApp.postDelay({
                shareImageDirect(appName, filePath)
            }, 0)
        } else {
            val activity = ActivityStackManager.getInstance().topActivity
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.`package` = appName
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                    ActivityStackManager.getInstance().topActivity,
                    TConstant.getFileProviderName(ActivityStackManager.getInstance().topActivity),
                    File(filePath)
                )
            )
            intent.putExtra(Intent.EXTRA_TEXT, "Sample share")
            intent.type = "image/*"
            activity!!.startActivity(Intent.createChooser(intent, "Sample share"))
        }
    }


}
