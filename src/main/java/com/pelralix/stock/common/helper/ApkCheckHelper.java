/*
 * Writes a single info-level log entry under the tag config_check, listing the application id and
 * the server hosts from Config.
 */
package com.pelralix.stock.common.helper;

import android.util.Log;

import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.main.BaseApp;

public class ApkCheckHelper {

    public static void logApkInfo() {
        // isOnline and host are written as fixed text, not read from any setting.
        Log.i("config_check", "applicationId:" + BaseApp.getApplicationId() +
                "\n" + "isOnline:true" +
                "\n" + "host:3" +
                "\n" + "webViewServerHost:" + Config.mobile +
                "\n" + "tradeServerHost:" + Config.TRADE_HOST +
                "\n" + "userHost:" + Config.USER_HOST +
                "\n" + "quotationServerHost:" + Config.QUOTATION_HOST +
                "\n" + "hkInfoSocketServerIp:" + Config.SOCKET_HOST + "\n");
    }

}
