/*
 * Lists chart kinds, each carrying the fixed count of data points passed to its constructor;
 * UNKNOWN carries zero.
 */
package com.pelralix.stock.common.constant;

/**
 * 图表类型及其对应的点数
 */
public enum ChartType {
    /**
     * Counts are not unique: ONE_DAY and US_ONE_DAY_PRE_MARKET both hold 331, so a point count
     * alone does not identify a chart.
     */
    ONE_DAY(331),
    ONE_DAY_MINI(66),
    ONE_DAY_SH_MINI(48),
    A_ONE_DAY(241),
    DARK_DAY(135),
    DARK_DAY_MINI(27),
    FIVE_DAY(1650),
    FIVE_DAY_SH(1200),
    US_ONE_DAY(391),
    US_ONE_DAY_MINI(78),
    US_ONE_DAY_PRE_MARKET(331),
    US_ONE_DAY_PRE_MARKET_MINI(66),
    US_ONE_DAY_AFTER_MARKET(241),
    US_ONE_DAY_AFTER_MARKET_MINI(48),
    US_FIVE_DAY(1950),
    CFE_ONE_DAY(476),
    CFE_FIVE_DAY(1784),
    CME_ONE_DAY(461),
    CME_FIVE_DAY(1727),
    K_SMALL(60),
    K_BIG(100),
    K_SKILL_NUM(500),
    US_OTC_ONE_DAY_PRE_MARKET(91),
    US_OTC_ONE_DAY_AFTER_MARKET(121),
    UNKNOWN(0);

    /**
     * Set only in the constructor and never changed, since there is no setter.
     */
    private int pointNum;

    ChartType(int num) {
        this.pointNum = num;
    }

    public int getPointNum() {
        return pointNum;
    }
}
