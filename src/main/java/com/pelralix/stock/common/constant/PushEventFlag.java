/*
 * Event flag strings carried in push messages about option trading. They cover buy and sell fills
 * and failures, single-contract and multi-contract quote reminders and drafts, quote updates and
 * draft rejection.
 */
package com.pelralix.stock.common.constant;

/**
 * Each constant's value is identical to its name, so a flag received as text can be compared
 * directly with these fields.
 */
public class PushEventFlag {

    /**
     * 期权买入成交
     */
    public static final String OPTIONS_BUY_DEAL = "OPTIONS_BUY_DEAL";

    /**
     * 期权买入失败
     */
    public static final String OPTIONS_BUY_FAIL = "OPTIONS_BUY_FAIL";

    /**
     * 期权卖出成交
     */
    public static final String OPTIONS_SELL_DEAL = "OPTIONS_SELL_DEAL";

    /**
     * 期权卖出失败
     */
    public static final String OPTIONS_SELL_FAIL = "OPTIONS_SELL_FAIL";

    /**
     * 单合约建议提醒
     */
    public static final String OPTION_QUOTE_ONE_HIGHER = "OPTION_QUOTE_ONE_HIGHER";

    /**
     * 单合约草案提醒
     */
    public static final String OPTION_QUOTE_ONE_DRAFT = "OPTION_QUOTE_ONE_DRAFT";

    /**
     * 多合约建议提醒
     */
    public static final String OPTION_QUOTE_N_RECOMMENDED = "OPTION_QUOTE_N_RECOMMENDED";

    /**
     * 多合约草案提醒
     */
    public static final String OPTION_QUOTE_N_RECOMMENDED_DRAFT = "OPTION_QUOTE_N_RECOMMENDED_DRAFT";

    /**
     * 多合约草案引用到行情
     */
    public static final String OPTION_QUOTE_UPDATE = "OPTION_QUOTE_UPDATE";

    /**
     * 期权草案驳回
     */
    public static final String OPTION_DRAFT_REJECT = "OPTION_DRAFT_REJECT";
}
