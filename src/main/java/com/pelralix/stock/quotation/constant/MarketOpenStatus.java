/*
 * Caches server-reported session status for the stock market and for OTC in public static fields.
 * It turns that status, or a clock-based fallback, into open-status and session-id codes. A cached
 * value counts only while it is not -10 and its stamp is within MIN5 of now. The Now getters start
 * a UserRetrofit refresh and return null when the cache is unset or stale.
 */
package com.pelralix.stock.quotation.constant;

import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils;
import com.pelralix.stock.user.net.UserRetrofit;

public class MarketOpenStatus {
    public static final int PRE_MARKET = 1;

    public static final int OPENING = 2;

    public static final int AFTER_MARKET = 3;

    public static final int CLOSED = 4;

    /**
     * This is five minutes in milliseconds (300000), the freshness window for every cached status
     * here.
     */
    public static final long MIN5 = 5 * 60 * 1000;

    public static long lastOtcUpdateTime;

    public static long lastUpdateTime;

    /**
     * -10 marks a status never received. lastStatus and nowStatus share lastUpdateTime as their
     * freshness stamp.
     */
    public static int lastStatus = -10;

    public static int nowStatus = -10;

    public static int lastOtcStatus = -10;

    public static int nowOtcStatus = -10;

    public static Integer getOtcServiceNowStatue() {
        if (MarketOpenStatus.nowOtcStatus != -10) {
            if (Math.abs(System.currentTimeMillis() - MarketOpenStatus.lastOtcUpdateTime) <= MIN5) {
                return MarketOpenStatus.nowOtcStatus;
            }
        }
        // Whatever the refresh does, this call returns null, so callers must handle null and ask
        // again later.
        UserRetrofit.updateOtcStockStatus(null);
        return null;
    }

    public static Integer getServiceLastStatue() {
        if (MarketOpenStatus.lastStatus != -10) {
            if (Math.abs(System.currentTimeMillis() - MarketOpenStatus.lastUpdateTime) <= MIN5) {
                return MarketOpenStatus.lastStatus;
            }
        }
        return null;
    }

    // 将服务端最后状态换算为开盘状态，无有效状态时按美股时间推算
    public static Integer getServiceLastStatue2OpenStatus() {
        int result = OpenStatusUtils.usStockStatus(Constants.sysTime);
        if (getServiceLastStatue() == null) {
            // With no fresh server status, a clock result of CLOSED is reported as AFTER_MARKET,
            // so this method never returns CLOSED.
            if (result == CLOSED) {
                return AFTER_MARKET;
            } else {
                return result;
            }
        } else {
            Integer status = getServiceLastStatue();
            // Server code 1 maps to OPENING and -1 maps to PRE_MARKET; any other code, such as -2,
            // becomes AFTER_MARKET.
            if (status == 1)
                return OPENING;
            if (status == -1)
                return PRE_MARKET;
            return AFTER_MARKET;
        }
    }

    public static Integer getServiceNowStatue() {
        if (MarketOpenStatus.nowStatus != -10) {
            if (Math.abs(System.currentTimeMillis() - MarketOpenStatus.lastUpdateTime) <= MIN5) {
                return MarketOpenStatus.nowStatus;
            }
        }
        UserRetrofit.updateStockStatus(null);
        return null;
    }

    public static int getSessionId(int openStatus) {
        LogUtil.info("dev getSessionId openStatus: " + openStatus);
        // A fresh server status wins: it is returned unchanged as the session id, and openStatus
        // is ignored.
        Integer serviceStockStatue = MarketOpenStatus.getServiceLastStatue();
        if (serviceStockStatue != null) {
            LogUtil.info("dev getSessionId serviceStockStatue: " + serviceStockStatue);
            return serviceStockStatue;
        }

        // For example, with no fresh server status, openStatus 3 (AFTER_MARKET) gives -2, and 2
        // (OPENING) or any unknown value gives 1.
        switch (openStatus) {
            case CLOSED:
                return -2;
            case AFTER_MARKET:
                return -2;
            case PRE_MARKET:
                return -1;
            default:
                return 1;
        }
    }

    public static int getOtcSelectedSessionId(int openStatus) {
        LogUtil.info("dev getOtcSelectedSessionId openStatus: " + openStatus);
        // This uses the same mapping as the fallback in getSessionId but never consults the server
        // cache.
        switch (openStatus) {
            case CLOSED:
                return -2;
            case AFTER_MARKET:
                return -2;
            case PRE_MARKET:
                return -1;
            default:
                return 1;
        }
    }

    /**
     * 是否处于开盘时间
     */
    public static boolean isOpening() {
        // Returns true only when nowStatus holds 1, the PRE_MARKET value, and it skips the
        // freshness check the getters apply.
        return nowStatus == MarketOpenStatus.PRE_MARKET;
    }
}
