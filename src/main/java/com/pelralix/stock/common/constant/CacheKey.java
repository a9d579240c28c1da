/*
 * Gathers the string keys under which data is cached, grouped by screen: search, explore, charts,
 * quotation lists, watchlist, news and square. Each value is a distinct string, so each key names
 * its own cache entry.
 */
package com.pelralix.stock.common.constant;

/**
 * desc : 这里存放缓存使用的key值
 *
 */
public class CacheKey {
// 报告搜索键值
    public static final String SEARCH_RESEATCH_REPORT_LIST = "SEARCH_RESEATCH_REPORT_LIST";
    // 搜索列表
    public static final String SEARCH_HOT = "SEARCH_HOT";
    public static final String SEARCH_HALF_HOT_LIST = "SEARCH_HALF_HOT_LIST";
   //发现
    public static final String EXPLORE_HOMEPAGE = "EXPLORE_HOMEPAGE";

    public static final String K_LINE = "K_LINE";
    public static final String ONE_DAY = "ONE_DAY";
    public static final String BUY_AND_SELL = "BUY_AND_SELL";
    /**
     * The value ends in an underscore that the field name lacks, so code comparing against a
     * literal must include it.
     */
    public static final String WB_ASSET_FULL_SUMMARY = "WB_ASSET_FULL_SUMMARY_";

    public static final String RECOMMEND_LIST = "RECOMMEND_LIST";
    public static final String WARRANT_ISSUER_LIST = "WARRANT_ISSUER_LIST";
    //行情
    public static final String QUOTATION_INDEX = "QUOTATION_INDEX";
    public static final String QUOTATION_STAT = "QUOTATION_STAT";
    public static final String QUOTATION_HOT = "QUOTATION_HOT";
    public static final String QUOTATION_MOVEMENTS = "QUOTATION_MOVEMENTS";
    public static final String QUOTATION_RANK = "QUOTATION_RANK";
    /**
     * This value also ends in an underscore, unlike its field name SELF_GROUP_LIST.
     */
    public static final String SELF_GROUP_LIST = "SELF_GROUP_LIST_";

    //自选股
    public static final String SELF_STOCK = "SELF_STOCK";
    //最新快讯
    public static final String LIVE_NEWS = "LIVE_NEWS";
    /**
     * The option chart keys mirror K_LINE, BUY_AND_SELL and ONE_DAY with an _OPTION suffix, which
     * keeps option and non-option entries apart.
     */
    public static final String K_LINE_OPTION = "K_LINE_OPTION";
    public static final String BUY_AND_SELL_OPTION= "BUY_AND_SELL_OPTION";
    public static final String ONE_DAY_OPTION = "ONE_DAY_OPTION";
    public static final String SQUARE_BANNER = "SQUARE_BANNER";
    /**
     * Values keep the field spelling exactly, so any caller writing the literal must match it
     * character for character.
     */
    public static final String SQUARE_SELF_CHOICE_LIEST = "SQUARE_SELF_CHOICE_LIEST";
    public static final String SQUARE_DESOUL = "SQUARE_DESOUL";
    public static final String MARKET_STATISTICS = "MARKET_STATISTICS";
    public static final String GET_HEADLINES_WITH_CONTENT = "GET_HEADLINES_WITH_CONTENT";

}
