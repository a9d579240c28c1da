/*
 * Wraps a pushed update or app-wide broadcast: an integer id from the constants below plus a
 * payload held either as a Gson JsonElement or as a plain String. Each constructor fills just one
 * of the two payload fields and leaves the other null, so a receiver has to read the one that
 * matches how the event was built. The ids fall in two bands, 0x191–0x1ae (401–430) and
 * 0x1f6–0x218 (502–536), with no value repeated inside this class, though several reappear in
 * QuotationEvent.
 */
package com.pelralix.stock.main.event;

import com.google.gson.JsonElement;

public class PushEvent {

    public static final int EVENT_CHANGE_TAB = 0x216;
    /**
     * AEX WEBSOCKET
     */
    public static final int EVENT_ID_AEX_WS = 0x200;
    /**
     * 切换主题
     */
    public static final int EVENT_ID_CHANGE_THEME = 0x1fe;
    /**
     * 换币种
     */
    public static final int EVENT_ID_CHANGE_MONEY_TYPE = 0x218;

    /**
     * 0x1f8 is also QuotationEvent.EVENT_ID_ADD_TO_FOLLOW, so the id alone does not identify the
     * class.
     */
    public static final int EVENT_IM_LOGINED = 0x1f8;
    public static final int EVENT_ID_SOCKET_CONNECT = 0x1f6;

    public static final int EVENT_ID_CHANGE_QUE_THEME = 0x1ff;

    public static final int EVENT_ID_BROKER_QUEUE = 0x19f;

    public static final int EVENT_ID_ETF_QUOTATION = 0x198;
    public static final int EVENT_ID_INDEX_QUOTATION = 0x197;

    public static final int EVENT_ID_NON_INTRADAY_BUY_AND_SELL = 0x1a8;

    public static final int EVENT_ID_APP_FOR_BACK = 0x1a5;

    /**
     * 更新配置项
     */
    public static final int EVENT_ID_UPDATE_CONFIG = 0x211;

    /**
     * 切换语言
     */
    public static final int EVENT_ID_CHANGE_LANGUAGE = 0x1fa;
    public static final int EVENT_ID_IM_MODIFY_NAME = 0x1fb;
    /**
     * 加载IM配置
     */
    public static final int EVENT_ID_IM_LOAD_CONFIG = 0x1fc;
    public static final int EVENT_ID_NEED_APPACH = 0x217;


    public static final int EVENT_ID_UPDATE_MSG = 0x212;

    /**
     * 实时开关
     */
    public static final int EVENT_UPDATE_REALTIME = 0x215;

    public static final int EVENT_ID_EXT_QUO = 0x1ae;

    /**
     * 平仓预警广播
     */
    public static final int EVENT_ID_CLOSE_OUT_WARN_BROADCAST = 0x19c;

    /**
     * BTC行情
     */
    public static final int EVENT_ID_BTC_QUOTATION = 0x19b;

    public static final int EVENT_ID_STOCK_SUB_TAB_CHANGE = 0x20F;
    public static final int EVENT_ID_UPDATE_USER_INFOR = 0x203;
    public static final int EVENT_ID_PERFORM_XJ = 0x209;
    public static final int EVENT_ID_UPDATE_TITLE_CONTENT = 0x210;

    public static final int EVENT_ID_TIME_CHANGED = 0x1a7;
    /**
     * 关注推送
     */
    public static final int EVENT_ID_FOLLOW_QUOTATION = 0x19a;

    /**
     * Kline ids rise with the period: 0x1a0 is one minute and 0x1a4 is sixty, so the five
     * intervals map to consecutive values.
     */
    public static final int EVENT_ID_KLINE_60MIN = 0x1a4;
    public static final int EVENT_ID_KLINE_30MIN = 0x1a3;
    public static final int EVENT_ID_KLINE_15MIN = 0x1a2;
    public static final int EVENT_ID_KLINE_5MIN = 0x1a1;
    public static final int EVENT_ID_KLINE_1MIN = 0x1a0;

    public static final int EVENT_ID_MARKET_US = 0x192;
    public static final int EVENT_ID_MARKET_HK = 0x191;
    /**
     * Uses Event_ID rather than EVENT_ID casing, as does Event_ID_AEX_ACCOUNT_SUCCESS; callers
     * must spell it exactly.
     */
    public static final int Event_ID_TO_TAB1 = 0x205;

    //通知主机已经初始化
    public static final int EVENT_ID_INITED_HOST = 0x204;
    public static final int EVENT_ID_TO_ASSET = 0x202;
    public static final int EVENT_ID_ASSET_INFO = 0x19e;
    public static final int EVENT_ID_ASSET_CHANGE = 0x201;
    public static final int Event_ID_AEX_ACCOUNT_SUCCESS = 0x20a;

    public static final int EVENT_ID_CHART_VALUE_SELECT = 0x1ab;
    public static final int EVENT_ID_CHART_VALUE_UNSELECT = 0x1ac;

    public static final int EVENT_ID_NON_INTRADAY_TRADE_BY_TRADE = 0x1aa;
    public static final int EVENT_ID_NON_INTRADAY_TIMESHARING = 0x1a9;

    public static final int EVENT_ID_APP_FOR_FORWARD = 0x1a6;

    public static final int EVENT_ID_LOAD_CURRENTPANEL = 0x1ad;

    public static final int EVENT_ID_NON_INTRADAY_QUOTATION = 0x19d;
    public static final int EVENT_ID_STOCK_QUOTATION = 0x193;

    /**
     * Declared final static rather than static final; the modifiers mean the same.
     */
    public final static int EVENT_ID_WARRANT_QUOTATION = 0x199;

    public static final int EVENT_ID_BUY_AND_SELL = 0x194;

    public static final int EVENT_ID_TRADE_BY_TRADE = 0x196;

    public static final int EVENT_ID_TIMESHARING = 0x195;

    public static final int EVENT_ID_SOCKET_OPT_CONNECT = 0x1f7;

    public static final int EVENT_ID_CHANGE_CHART_TYPE = 0x20e;

    public static final int EVENT_PUSH_MSG = 0x207;
    public static final int EVENT_PUSH_MSG_NOTICE = 0x208;
    public static final int EVENT_ID_AGREE_APP = 0x206;

    public static final int EVENT_ID_UPDATE_ORDER = 0x20b;

    public static final int EVENT_ID_UPDATE_FOLLOW = 0x20d;
    public static final int EVENT_ID_SWITCH_ASSET_TAB = 0x214;
    public static final int EVENT_ID_TOGGLE_STOCK_TITLE = 0x20c;
    public static final int EVENT_ID_ORI_CHANGE = 0x213;

    /**
     * Set only by the String constructor or setContentStr; null after the JsonElement constructor.
     */
    private String contentStr;
    private int eventId;
    /**
     * Set only by the JsonElement constructor or setContent; null after the String constructor.
     */
    private JsonElement content;

    /**
     * A bare null literal as the second argument does not compile, since this and the String
     * overload both match.
     */
    public PushEvent(int eventId, JsonElement content) {
        this.eventId = eventId;
        this.content = content;
    }

    public PushEvent(int eventId, String contentStr) {
        this.eventId = eventId;
        this.contentStr = contentStr;
    }

    public JsonElement getContent() {
        return content;
    }

    public String getContentStr() {
        return contentStr;
    }

    public int getEventId() {
        return eventId;
    }

    public void setContent(JsonElement content) {
        this.content = content;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }
}
