/*
 * Collects the string keys used to put values into and read values out of Android Bundles, so that
 * a sender and a receiver refer to the same entry. Only the string value matters at run time: the
 * field name is never stored, and two fields with equal values would address one entry. Fields
 * declared final are compile-time constants copied into callers; those without final are ordinary
 * static fields read at run time.
 */
package com.pelralix.stock.common.constant;

import org.jetbrains.annotations.Nullable;

/**
 * desc : bundle使用的key值
 *
 */
public class BundleKey {

    /** 起始内边距的key */
    public static final String PADDING_START = "PADDING_START";
    /** 账号名称 */
    public static final String ACCOUNT_NAME = "ACCOUNT_NAME";
    /** 是否需要绿色通道的统一key */
    public static final String GREEN_CHANNEL = "GREEN_CHANNEL";
    /** 注入的js */
    public static final String INJECT_JS = "injectJS";
    @Nullable
    public static final String HAS_SUB_CHART = "HAS_SUB_CHART";
    /** 网页链接 */
    public static final String URL = "URL";
    public static final String NEED_BACK                        = "NEED_BACK";

    /**
     * Unlike most keys here, the value is camel case; Bundle keys are case-sensitive, so it must
     * be exactly "isPhoneAction".
     */
    public static final String isPhoneAction = "isPhoneAction";

    public static final String WEB_IS_INLINE_HELP = "WEB_IS_INLINE_HELP";

    public static final String IS_DEV          = "IS_DEV";


    /**
     * Field name and key differ: the Bundle entry is named ENTRUST_TYPE, without the KEY_ prefix,
     * so any code using a raw string must use that form.
     */
    public static final String KEY_ENTRUST_TYPE = "ENTRUST_TYPE";
    public static final String ENTRUST_COUNT = "ENTRUST_COUNT";
    public static final String KEY_STOCK_STATUS = "KEY_STOCK_STATUS";
    /**
     * The stored key is the lower-case "is_offline_push", not the field name.
     */
    public static final String IS_OFFLINE_PUSH_JUMP= "is_offline_push";
    /**
     * Not final, so this is an ordinary static field: assigning to it anywhere changes the key for
     * every later put and get, and it cannot be used as a switch case label. The same holds for
     * every other field here declared without final.
     */
    public static String KEY_PLANE_TYPE = "KEY_PLANE_TYPE";

    public static final String HAS_BOTTOM_TAB    = "HAS_BOTTOM_TAB";
    public static final String HAS_BACK_BTN = "HAS_BACK_BTN";
    /**
     * The STOCK_PICK_ keys from here to STOCK_PICK_SUBJECT_COVER are all non-final, and each value
     * equals its field name.
     */
    public static String STOCK_PICK_SUBJECT_ID = "STOCK_PICK_SUBJECT_ID";
    public static String STOCK_PICK_CATEGORY_ID = "STOCK_PICK_CATEGORY_ID";
    public static String STOCK_PICK_OPTION = "STOCK_PICK_OPTION";
    public static String STOCK_PICK_STRATEGIES = "STOCK_PICK_STRATEGIES";
    public static String STOCK_PICK_OPTION_TYPES = "STOCK_PICK_OPTION_TYPES";
    public static String STOCK_PICK_SUBJECT_DESCRIPTION = "STOCK_PICK_SUBJECT_DESCRIPTION";
    public static String STOCK_PICK_SUBJECT_COVER = "STOCK_PICK_SUBJECT_COVER";
    public static String NICK_NAME = "NICK_NAME";
    /**
     * The values drop the KEY_ prefix and are GROUP_FLAG and GROUP_NAME.
     */
    public static String KEY_GROUP_FLAG = "GROUP_FLAG";
    public static String KEY_GROUP_NAME = "GROUP_NAME";
    public static final String KEY_AUTO_HIDE_SELF = "KEY_AUTO_HIDE_SELF";
    public static final String KEY_AUTO_LOAD_DATA = "KEY_AUTO_LOAD_DATA";
    public static String KEY_SEARCH_WARRANT_PARAMS = "SEARCH_WARRANT_PARAMS";
    public static String KEY_GROUP_LIST = "GROUP_LIST";
    public static String IS_STRATEGY_ADDED = "IS_STRATEGY_ADDED";
    public static final String STRATEGY_ID = "STRATEGY_ID";
    public static final String KEY_SHOW_WARRANT = "SHOW_WARRANT";
    public static final String KEY_SHOW_CONSTITUENT = "SHOW_CONSTITUENT";
    public static final String KEY_MARKET_KINDS_DATA = "KEY_MARKET_KINDS_DATA";

    public static final String KEY_MARKET_TYPE = "MARKET_TYPE";
    public static String KEY_ASSET_TYPE = "ASSET_TYPE";
    public static final String KEY_STOCK_NAME = "STOCK_NAME";
    /**
     * KEY_ID and KEY_DATA store short lower-case values with a leading underscore, "_id" and
     * "_data".
     */
    public static final String KEY_ID = "_id";
    public static final String KEY_STOCK_SUB_TYPE = "STOCK_SUB_TYPE";
    public static final String KEY_DATA = "_data";
    public static String KEY_ITEM_CLICK_TYPE = "ITEM_CLICK_TYPE";
    /**
     * The value is the lower-case "limit".
     */
    public static final String KEY_LIMIT = "limit";

    public static final String IS_NEED_IMMERSION = "IS_NEED_IMMERSION";

    public static String KEY_EXCEPT_STOCK_STATUS = "EXCEPT_STOCK_STATUS";
    public static String KEY_EXCEPT_STOCK_TYPE = "EXCEPT_STOCK_TYPE";

    public static String NON_INTRADAY_BEAN = "NON_INTRADAY_BEAN";

    public static final String RECOMMEND_BLOCK_ID = "RECOMMEND_BLOCK_ID";
    public static final String RECOMMEND_BLOCK_NAME = "RECOMMEND_BLOCK_NAME";

    public static final String BL0CK_NAME = "block_name";
    public static final String BL0CK_TITLE = "block_title";

    public static final String MAIN_CHART_TYPE = "MAIN_CHART_TYPE";


    public static final String KEY_IS_MARKET_OPEN_TYPE = "KEY_IS_MARKET_OPEN_TYPE";

    public static final String KEY_CURRENT_TAB = "CURRENT_TAB";
    public static final String KEY_CURRENT_ITEM = "CURRENT_ITEM";
    public static final String KEY_ASSET_ID = "ASSET_ID";

    public static final String KEY_ASSET_ID_ARRAY = "ASSET_ID_ARRAY";

    public static String KEY_ACCOUNT_STATUS = "ACCOUNT_STATUS";

    public static final String MAIN_TAB_KEY = "MAIN_TAB_KEY";

    /** 自选股组ID */
    public static final String KEY_GROUP_ID = "GROUP_ID";
    /** 是否显示标题 */
    public static final String KEY_SHOW_TITLE = "KEY_SHOW_TITLE";

    public static final String LAYOUT_RES = "LAYOUT_RES";
    /**
     * SHOW_TITLE stores "showTitle" while KEY_SHOW_TITLE stores "KEY_SHOW_TITLE"; these are two
     * separate entries, so a writer and its reader must use the same field.
     */
    public static final String SHOW_TITLE = "showTitle";
    /**
     * Short values such as "toggle" and "type" must stay unique within any one Bundle, because a
     * second put under the same string replaces the first value.
     */
    public static final String KEY_TITLE_TOGGLE = "toggle";
    public static final String MONEY_TYPE = "toMoneyType";

    public static final String CHAT_INFO = "chatInfo";

    /**
     * The field is SELECT_CHANAL, but the stored key is "channel".
     */
    public static final String SELECT_CHANAL = "channel";

    public static final String THEME_ID = "theme_id";

    public static final String TYPE = "type";

    public static String PARAMS = "PARAMS";

    public static String TITLE = "TITLE";

    public static String TIMESTAMP = "TIMESTAMP";

    public static final String RN_TAB_INDEX ="tabIndex";

    public static final String SECTOR_ID = "sectorId";

    public static String UNIT_NAME= "UNIT_NAME";

    public static String OPTIONS_DIALOG_DATA = "OPTIONS_DIALOG_DATA";

    public static String OPTIONS_DIALOG_EVENT = "OPTIONS_DIALOG_EVENT";

    public static String OPTIONS_DIALOG_SYS_TIME = "OPTIONS_DIALOG_SYS_TIME";

    public static String FINANCE_DATA_TYPE = "FINANCE_DATA_TYPE";

    public static String FINANCE_REPORT_TYPE = "FINANCE_REPORT_TYPE";

    public static String KEY_OPEN_ID = "OPEN_ID";

    public static String KEY_SHOW_REPORT = "SHOW_REPORT";

    public static String SHOW_YEAR_ON_YEAR = "SHOW_YEAR_ON_YEAR";

    public static String KEY_IS_SHOW_TRADE_BY_TRADE = "IS_SHOW_TRADE_BY_TRADE";
    public static String KEY_ORDER_TYPE = "ORDER_TYPE";

    /** 推送消息类型 */
    public static String PUSH_MSG_TYPE = "PUSH_MSG_TYPE";
    /** 推送消息引入的内容 */
    public static final String PUSH_JSON_CONTENT = "PUSH_JSON_CONTENT";
    /**
     * PUSH_JUMP_TYPE is non-final while PUSH_JSON_CONTENT beside it is final; only the final one
     * is copied into callers at compile time.
     */
    public static String PUSH_JUMP_TYPE = "PUSH_JUMP_TYPE";

    public static final String KEY_TEACH_ID = "TEACH_ID";

    public static String KEY_MAIN_ASSET_ID = "MAIN_ASSET_ID";

    /**
     * These option keys keep the KEY_ prefix in their values, unlike KEY_TEACH_ID and
     * KEY_MAIN_ASSET_ID above, whose values drop it.
     */
    public static final String KEY_OPTION_EXPIRATION = "KEY_OPTION_EXPIRATION";
    public static final String KEY_OPTION_STRIKE = "KEY_OPTION_STRIKE";
    public static final String KEY_OPTION_SYMBOL = "KEY_OPTION_SYMBOL";
    public static final String KEY_OPTION_ID = "KEY_OPTION_ID";
    public static final String KEY_OPTION_DIRECTION = "KEY_OPTION_DIRECTION";

    public static String REWARD_BEAN = "REWARD_BEAN";
    /** 绿色通道做内部登陆的action */
    public static final String INTERNAL_LOGIN_ACTION = "INTERNAL_LOGIN_ACTION";

    /**
     * The values are THIRD_TYPE and THIRD_TOKEN, without the KEY_ prefix.
     */
    public static String KEY_THIRD_TYPE = "THIRD_TYPE";
    public static String KEY_THIRD_TOKEN = "THIRD_TOKEN";

    /**
     * Both share keys are non-final and can be reassigned at run time.
     */
    public static String SHARE_IMAGE = "SHARE_IMAGE";
    public static String SHARE_TITLE = "SHARE_TITLE";
}
