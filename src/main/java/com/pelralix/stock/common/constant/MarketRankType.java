/*
 * Integer codes for market ranking lists, grouped by board: warrants and CBBCs, Hong Kong boards,
 * Stock Connect and A+H lists, US exchanges, A-share boards and ETFs, plus three turnover sub-type
 * codes (108, 158, 164). The two static methods reduce a code to one of two display kinds, reusing
 * the values 4 (CBBC_TURNOVER) and 5 (CBBC_CHANGE_PERCENT) as their results.
 */
package com.pelralix.stock.common.constant;

public class MarketRankType {

    public static final int CBBC_TURNOVER = 4;
    public static final int CBBC_CHANGE_PERCENT = 5;
    public static final int MAIN_BOARD_CHANGE_PERCENT = 6;
    public static final int GEM_CHANGE_PERCENT = 7;
    public static final int HK_STOCK_CHANGE_PERCENT = 8;

    public static final int BLUE_CHIPS_CHANGE_PERCENT = 9;
    public static final int RED_CHIPS_CHANGE_PERCENT = 10;
    public static final int HOT_HK_STOCK_PERCENT = 11;
    //沪股通涨幅榜
    public static final int SH_STOCK = 30;
    //深股通涨幅榜
    public static final int SZ_STOCK = 31;
    //A+H
    public static final int AH_STOCK = 32;

    public static final int NEW_YORK_CHANGE_PERCENT = 24;
    public static final int NASDAQ_CHANGE_PERCENT = 25;
    public static final int AMERICA_CHANGE_PERCENT = 26;
    public static final int AMERICA_TECH_PERCENT = 27;
    public static final int AMERICA_HOT_STOCK_PERCENT = 28;

    public static final int CHINA_STOCK_CHANGE_PERCENT = 22;
    public static final int STAR_STOCK_CHANGE_PERCENT = 23;

    public static final int CHINA_A_INDEX = 29;

    public static final int ETF_HK = 1;
    public static final int ETF_US = 21;

    public static final int WARRANT_TURNOVER = 2;
    public static final int WARRANT_CHANGE_PERCENT = 3;

    /**
     * 港股窝轮成交额榜
     **/
    public static final int TYPE_TURNOVER_HK = 108;
    /**
     * 美股窝轮成交额榜
     **/
    public static final int TYPE_TURNOVER_US = 158;

    public static final int TYPE_TURNOVER_WAR = 164;

    /**
     * Only the three turnover sub-types give 5. Every other value, including any list code, gives
     * 4; for example 158 gives 5 and 30 gives 4.
     */
    public static int getQuotationItemTypeBySubType(int type) {
        switch (type) {
            case TYPE_TURNOVER_HK:
            case TYPE_TURNOVER_US:
            case TYPE_TURNOVER_WAR:
                return CBBC_CHANGE_PERCENT;
            default:
                return CBBC_TURNOVER;
        }
    }

    /**
     * Codes 22, 1 and 36 give 5 and all others give 4; for example ETF_HK (1) gives 5 while ETF_US
     * (21) gives 4.
     */
    public static int getShowTypeByType(int type) {
        switch (type) {
            case CHINA_STOCK_CHANGE_PERCENT:
            case ETF_HK:
            case 36:
                return CBBC_CHANGE_PERCENT;
            default:
                return CBBC_TURNOVER;
        }
    }
}
