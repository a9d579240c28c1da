/*
 * Enumerates quote subscription types, each with an integer code from 14 to 21 that FiuSub stores
 * as a string. It converts both those codes and app-side codes back to a type.
 */
package com.pelralix.stock.main.socket.fiu;

public enum FiuSubType {

    MIN_TIME(14),// 分时线
    ORDER_BOOK(15),// 委买委卖
    BASIC_INFO(16),// 快照
    TICKER(17),// 逐笔
    RECOMMEND(18),// 异动
    QUARTER_INFO(19),// 快照筹码分布
    QUARTER_BROKER(20),//筹码明细
    OPT_EXT_QUOTATION_INFO(21);
    private int code;

    private FiuSubType(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Linear scan over values(); returns null for a code outside 14–21.
     */
    public static FiuSubType getInstanceByCode(int code) {
        for (FiuSubType fiuSubType :FiuSubType.values()) {
            if (fiuSubType.getCode() == code) return fiuSubType;
        }
        return null;
    }

    /**
     * Both 2102 and 2103 map to QUARTER_INFO; BASIC_INFO and RECOMMEND have no app code here, and
     * any unknown code gives null.
     */
    public static FiuSubType getByAppCode(int appFiuCode) {
        switch (appFiuCode) {
            case 2107:
                return FiuSubType.ORDER_BOOK;
            case 2108:
                return FiuSubType.TICKER;
            case 2106:
                return FiuSubType.MIN_TIME;
            case 2102:
            case 2103:
                return FiuSubType.QUARTER_INFO;
            case 2113:
                return FiuSubType.QUARTER_BROKER;
            case 2122:
                return FiuSubType.OPT_EXT_QUOTATION_INFO;
            default:
                return null;
        }
    }
}
