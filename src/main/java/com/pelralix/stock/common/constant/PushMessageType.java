/*
 * Numeric categories of push messages, from 1 for operations to 10 for price alerts. Between them
 * come news, trades, fund changes, rewards, close-out warnings, and asset or unread-badge updates.
 */
package com.pelralix.stock.common.constant;

public class PushMessageType {
    /**
     * 运营（定时推送+立刻推送）
     */
    public static final int OPERATION = 1;
    /**
     * 新闻资讯（财经要闻）
     */
    public static final int NEWS = 2;
    /**
     * 交易
     */
    public static final int TRADE = 3;
    /**
     * 资金变动
     */
    public static final int ACCOUNT = 4;
    /**
     * 红包奖励
     */
    public static final int REWARD = 5;

    /**
     * 平仓预警
     */
    public static final int CLOSE_OUT_WARN_PUSH = 6;

    /**
     * 触发平仓预警广播
     */
    public static final int CLOSE_OUT_WARN_BROADCAST = 7;

    /**
     * 更新资产信息
     */
    public static final int ASSET_INFO = 8;

    /**
     * 未读消息角标显示
     */
    public static final int NEW_MESSAGE_PLANE_SUBJECT = 9;

    /**
     * 到价提醒
     */
    public static final int PRICE_REMINDER = 10;
}
