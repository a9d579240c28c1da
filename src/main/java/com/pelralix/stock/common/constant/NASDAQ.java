/*
 * NASDAQ market-tier codes Q, G and S, each paired with a Chinese tier name; only the one-letter
 * type is exposed, through getType.
 */
package com.pelralix.stock.common.constant;

/**
 * mkt
 * 纳斯达克市场 市场类型：
 * Q为Nasdaq全球精选市场，
 * G为Nasdaq全球市场，
 * S为Nasdaq资本市场
 */
public enum NASDAQ {
    Q("Q", "Nasdaq全球精选市场"),
    G("G", "Nasdaq全球市场"),
    S("S", "Nasdaq资本市场"),
    ;

    private NASDAQ(String type, String name) {
        this.mType = type;
        this.mName = name;
    }

    private final String mType;
    private final String mName;

    public String getType() {
        return mType;
    }
}
