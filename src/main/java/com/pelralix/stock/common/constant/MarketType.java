/*
 * Works out a stock's market from the suffix of its code, and turns a market into a localized
 * display name. getMarketType keeps only the text after the last dot and passes it to
 * getMarketTypeByName, which compares it case-insensitively with each constant's type string. The
 * type string is a mutable field on shared enum constants, so calling setType changes matching for
 * every caller.
 */
package com.pelralix.stock.common.constant;

import android.text.TextUtils;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;

public enum MarketType {

    HK("HK"),      //香港
    SH("SH"),      //上海
    SZ("SZ"),      //深圳
    US("US"),        //美股
    CFE("CFE"),    //期货
    CME("CME"),
    UNKNOWN("UNKNOWN"),
    CTYPTO("CTYPTO");

    private String type;

    private MarketType(String type) {
        this.type = type;
    }

    /**
     * Only US and HK have labels of their own; every other constant, and null, gets the mainland
     * market name.
     */
    public static String getMarketName(MarketType marketType) {

        if (marketType == MarketType.US) {
            return ResourceHelper.getString(R.string.market_us);
        } else if (marketType == MarketType.HK) {
            return ResourceHelper.getString(R.string.market_hk);
        } else {
            return ResourceHelper.getString(R.string.market_cn);
        }

    }

    /**
     * For "00700.hk" the suffix is "hk", which matches HK. A code with no dot yields "" and so
     * UNKNOWN, as do null and "".
     */
    public static MarketType getMarketType(String stockCode) {
        if (TextUtils.isEmpty(stockCode)) {
            return UNKNOWN;
        }
        return getMarketTypeByName(stockCode.lastIndexOf(".") != -1 ? stockCode.substring(stockCode.lastIndexOf(".") + 1) : "");
    }

    /**
     * The result is always HK, US, CFE, CME, SH, SZ or UNKNOWN. A null or unmatched name gives
     * UNKNOWN because equalsIgnoreCase returns false for null.
     */
    public static MarketType getMarketTypeByName(String marketType) {
        if (HK.getType().equalsIgnoreCase(marketType)) {
            return HK;
        }

        if (US.getType().equalsIgnoreCase(marketType)) {
            return US;
        }

        if (CFE.getType().equalsIgnoreCase(marketType)) {
            return CFE;
        }

        if (CME.getType().equalsIgnoreCase(marketType)) {
            return CME;
        }

        if (SH.getType().equalsIgnoreCase(marketType)) {
            return SH;
        }

        if (SZ.getType().equalsIgnoreCase(marketType)) {
            return SZ;
        }

        return UNKNOWN;
    }

    public static String getMarketName(String marketType) {
        if (US.type.equalsIgnoreCase(marketType)) {
            return ResourceHelper.getString(R.string.market_us);
        } else if (HK.type.equalsIgnoreCase(marketType)) {
            return ResourceHelper.getString(R.string.market_hk);
        } else {
            return ResourceHelper.getString(R.string.market_cn);
        }

    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
