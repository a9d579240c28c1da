/*
 * Checks decoded API responses and turns non-200 codes into ApiException, and some codes also
 * trigger side effects first. verifyJson parses raw JSON into HttpResponse and hands the result to
 * verifyObject, which sends non-200 codes to handleBusinessError.
 */
package com.pelralix.stock.main.net

import android.app.Activity
import com.google.gson.Gson
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.manager.ActivityStackManager
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.activity.SplashActivity
import com.pelralix.stock.main.socket.netty.NettyClient
import com.pelralix.stock.user.activity.InternalLoginSelectActivity
import com.pelralix.stock.user.activity.LoginActivity

object ResponseVerifier {
    /**
     * 处理业务错误
     */
    private fun handleBusinessError(code: Int, message: String?, host: String?) {
        // Codes 10 and 999999 open the login screen from the top activity, unless the current one
        // is the internal login selector or the splash screen, and then throw with a localized
        // token message.
        when (code) {
            10, 999999 -> {
                // token过期或非法，跳转登录
                val topActivity = ActivityStackManager.getInstance().topActivity
                if (topActivity != null && BaseApp.currentActivity !is InternalLoginSelectActivity && BaseApp.currentActivity !is SplashActivity) {
                    LoginActivity.startActivity(topActivity)
                }
                throw ApiException(code, ResourceHelper.getString(R.string.login_token_error))
            }

            30 -> {
                throw ApiException(code, message)
            }

            // Forces an immediate socket reconnect before throwing.
            3001 -> {
                NettyClient.getInstance().reconnectNow()
                // socket问题
                throw ApiException(code, message)
            }

            999991 -> {
                throw ApiException(code, ResourceHelper.getString(R.string.bad_request))
            }

            else -> {
                // Other codes throw only when canUserServiceMsg accepts the code as text, and
                // otherwise the method returns and the response passes.
                if (ApiException.canUserServiceMsg(code.toString())) {
                    throw ApiException(code, message)
                }
                if (message != null && message.contains("Connection refused") && host != null) {
                    host.contains("backup.storage.example")
                }
            }
        }
    }

    fun verifyJson(json: String, host: String, gson: Gson) {
        var objectResult: HttpResponse<*>? = null
        // Parse errors are swallowed, so malformed JSON and a null result both end in the same
        // code 444 error.
        try {
            objectResult = gson.fromJson(json, HttpResponse::class.java)
        } catch (_: Exception) {
        }
        if (objectResult == null) {
            throw ApiException(444, "Network error")
        }
        verifyObject(objectResult, host)
    }

    fun verifyObject(response: HttpResponse<*>, host: String? = null) {
        // Code 200 returns without any action.
        if (response.code != 200) {
            handleBusinessError(response.code, response.message, host)
        }
    }
}
