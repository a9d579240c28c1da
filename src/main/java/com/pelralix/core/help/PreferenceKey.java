/*
 * Holds the string keys under which settings and session values are stored, along with a few value
 * constants and defaults that go with them. The stored string, not the field name, identifies an
 * entry. Changing a value makes entries saved under the old string unreadable, while renaming a
 * field is harmless. SpHelper reads SELECT_CHANNEL with HT_CHANNEL as its default, and it also
 * reads DARK_STOCK_CACHE_KEY. Many fields are static but not final, so any code may reassign them
 * at run time, and later lookups would then use the new string.
 */
package com.pelralix.core.help;

public class PreferenceKey {
    /**
     * 当前选择的渠道
     */
    public final static String SELECT_CHANNEL = "CURRENT_APP";
    /**
     * 默认app渠道
     */
    public static String HT_CHANNEL = "HT";
    /**
     * 是否首次启动
     */
    public final static String IS_FIRST_LAUNCH = "IS_FIRST_LAUNCH";
    /**
     * APP 首次启动时间
     */
    public final static String FIRST_LAUNCH_TIME = "FIRST_LAUNCH_TIME";
    /**
     * 保存WebView的UA数据
     */
    public final static String USER_AGENT_STRING = "USER_AGENT_STRING";
    /**
     * 用户渠道
     */
    public final static String USER_CHANNEL = "USER_CHANNEL";
    /**
     * 应用协议和隐私通知
     */
    public final static String APP_PROTOCOL_NOTICE = "APP_PROTOCOL_NOTICE";

    /**
     * 使用离线文件
     */
    public final static String USE_WEB_OFFLINE = "USE_WEB_OFFLINE";
    /**
     * 使用内置应用功能
     */
    public final static String USE_INTERNAL_APP = "USE_INTERNAL_APP";
    /**
     * Stored strings are case-sensitive. This class mixes upper-case strings like this one with
     * lower-case ones such as "login_status" and "user_id", so a reader must use the exact string
     * the writer used.
     */
    public final static String WIFI_ADDRESS = "WIFI_ADDRESS";
    /**
     * 设备ID
     */
    public final static String DEVICE_ID = "DEVICE_ID";

    //交易下单行情设置
    public final static String QUO_TYPE = "QUO_TYPE";
    public final static String QUO_THEME = "QUO_THEME";
    public final static String QUO_RATES = "QUO_RATES";
    public final static String COUNTRY_REMOTE_CONFIG = "COUNTRY_REMOTE_CONFIG";
    public final static String STOCK_MODULE_CONFIG = "STOCK_MODULE_CONFIG";

    public final static String SHORT_RULE = "SHORT_RULE";
    public final static String SHORT_RULE_CHINESE = "SHORT_RULE_CHINESE";
    public final static String SHORT_RULE_ENGLISH = "SHORT_RULE_ENGLISH";
    /**
     * SHORT_RULE_DEFAULT is the same string as SHORT_RULE_CHINESE, so editing SHORT_RULE_CHINESE
     * changes the default with it. SHORT_RULE itself is a separate string.
     */
    public final static String SHORT_RULE_DEFAULT = SHORT_RULE_CHINESE;


    public final static String AMOUNT_UNIT = "AMOUNT_UNIT";
    public final static String AMOUNT_UNIT_SHARE = "AMOUNT_UNIT_SHARE";
    public final static String AMOUNT_UNIT_HAND = "AMOUNT_UNIT_HAND";
    /**
     * AMOUNT_UNIT_DEFAULT aliases AMOUNT_UNIT_SHARE in the same way, so both hold
     * "AMOUNT_UNIT_SHARE" and compare equal with equals.
     */
    public final static String AMOUNT_UNIT_DEFAULT = AMOUNT_UNIT_SHARE;


    public final static String SHOW_CRYPTO = "SHOW_CRYPTO";
    public final static String CRYPTO_ENTRY = "CRYPTO_ENTRY";

    public final static String US_TIME_MODE = "US_TIME_MODE";
    /**
     * 上次登录的用户名
     */
    public final static String LAST_USER_NAME = "last_user_name";
    public final static String LOGIN_STATUS = "login_status";
    /**
     * LOGIN_STATUS_YES and LOGIN_STATUS_NO are the one-letter strings "Y" and "N". Since equals is
     * case-sensitive, "y" matches neither.
     */
    public final static String LOGIN_STATUS_YES = "Y";
    public final static String LOGIN_STATUS_NO = "N";
    /**
     * LOGIN_INFO_PRI ends in an underscore. Like many fields here it is not final, so code
     * elsewhere can reassign it and change every later lookup.
     */
    public static String LOGIN_INFO_PRI = "LOGIN_INFO_PRI_";

    public final static String TRADE_TOKEN = "trade_token";
    public final static String THIRD_TOKEN = "third_token";
    public final static String STOCK_ACCOUNT = "stock_account";
    public final static String STOCK_ACCOUNT_STATUS = "account_status";
    public final static String SUPPORT_TRADE = "SUPPORT_TRADE";
    /**
     * 交易的host
     */

    public static String TRADE_HOST = "TRADE_HOST";
    /**
     * 广播
     */
    public static String CLOSE_BROADCAST_IDS = "CLOSE_BROADCAST_IDS";
    /**
     * 账户信息
     */
    public final static String ACCOUNT_INFO = "account_info";

    /**
     * 此手机号是否有入金行为过
     */
    public static String HAS_DEPOSIT = "HAS_DEPOSIT";

    public static String MASK_BUY_AND_SELL = "MASK_BUY_AND_SELL";


    /**
     * CHANNEL_ID is a separate key from USER_CHANNEL and SELECT_CHANNEL, each with its own stored
     * string.
     */
    public static String CHANNEL_ID = "CHANNEL_ID";

    /**
     * IS_CLOUD stores under "AD_CONFIG_KEY", a string that does not match its field name. Trace
     * its saved data by that value, not by the name.
     */
    public static String IS_CLOUD = "AD_CONFIG_KEY";

    public static String CLOUD_CONFIG_URL_KEY = "CLOUD_CONFIG_URL_KEY";

    /**
     * The AEX keys mix cases: TRADE_TOKEN_AEX is "trade_token_aex", while LOGIN_TOKEN_AEX and
     * USER_ID_AEX are upper case.
     */
    public final static String AEX_TRADE_PAIR_CONF = "AEX_TRADE_PAIR_CONF";
    /**
     * 登录的token  account
     */
    public final static String LOGIN_TOKEN_AEX = "LOGIN_TOKEN_AEX";
    /**
     * 交易 的token aex
     */
    public final static String TRADE_TOKEN_AEX = "trade_token_aex";
    /**
     * 登录的User_ID  account
     */
    public final static String USER_ID_AEX = "USER_ID_AEX";
    public static String APP_VERSION_NOW = "APP_VERSION_NOW";
    /**
     * 广告内容
     */
    public final static String AD_BEAN = "AD_BEAN";

    /**
     * AD_CONFIG_HAVE_USE_KEY is a different string from IS_CLOUD's "AD_CONFIG_KEY", so the two
     * never overwrite each other.
     */
    public static String AD_CONFIG_HAVE_USE_KEY = "AD_CONFIG_HAVE_USE_KEY";
    /**
     * 每个页面搜索内容历史
     */
    public static String SEARCH_HISTORY = "SEARCH_HISTORY";
    public static String BROWSE_HISTORY = "BROWSE_HISTORY";
    public static String MASK_FINANCE = "MASK_FINANCE";

    public final static String BAIDU_TOKEN = "BAIDU_TOKEN";
    public static String USE_CLOUD_CONFIG = "USE_CLOUD_CONFIG";
    /**
     * CUSTOM_CONFIG stores under "CLOUD_CONFIG". That string differs from USE_CLOUD_CONFIG and
     * CLOUD_CONFIG_URL_KEY, so all three are separate entries.
     */
    public static String CUSTOM_CONFIG = "CLOUD_CONFIG";

    /**
     * Of the four real-time keys, SH_REAL_TIME and SZ_REAL_TIME are final, while HK_REAL_TIME and
     * US_REAL_TIME can be reassigned.
     */
    public static String HK_REAL_TIME = "HK_REAL_TIME";
    public final static String SH_REAL_TIME = "SH_REAL_TIME";
    public static String US_REAL_TIME = "US_REAL_TIME";
    public final static String SZ_REAL_TIME = "SZ_REAL_TIME";
    public static String HOST_TYPE = "HOST_TYPE";
    /**
     * Forced upgrade tips
     */
    public static String UPDATE_VERSION = "UPDATE_VERSION_";

    public static String ENV_TYPE = "ENV_TYPE";
    /**
     * socket 连接心跳的频率
     */
    public static String SOCKET_HEARTBEAT_TIME = "SOCKET_HEARTBEAT_TIME";

    public static String BROKER_MAP = "BROKER_MAP";
    public static String BROKER_MAP_VERSION = "BROKER_MAP_VERSION";
    /**
     * 当前入金金额
     */
    public static String FUND_ACCOUNT = "FUND_ACCOUNT";

    public static String SHOW_OPEN_ACCOUNT_PROMPT = "SHOW_OPEN_ACCOUNT_PROMPT";
    //算总资产盈亏和百分比
    public static String ASSET_TOTAL_PROFITLOSS = "ASSET_TOTAL_PROFITLOSS";
    /**
     * ASSET_TOTAL_PROFITLOSS_PERCENT is its own key and is not derived from
     * ASSET_TOTAL_PROFITLOSS, so each must be written separately.
     */
    public static String ASSET_TOTAL_PROFITLOSS_PERCENT = "ASSET_TOTAL_PROFITLOSS_PERCENT";
    public static String TRADE_SEARCH_HISTORY = "TRADE_SEARCH_HISTORY";
    /**
     * 是否使用自己拦截网络请求 然后自己获取出内容
     */
    public static String NET_CAPTURE_PACKAGE = "NET_CAPTURE_PACKAGE";
    /**
     * SpHelper.getDarkStockCache reads this key from the common store and returns an empty string
     * when nothing is saved.
     */
    public static String DARK_STOCK_CACHE_KEY = "DARK_STOCK_CACHE_KEY";
    public static String HAS_LOGIN_LIST = "HAS_LOGIN_LIST";
    /**
     * true 隐藏金额
     */
    public static String HIND_ASSET = "HIND_ASSET";
    /**
     * 最后一次浏览的关注分组
     */
    public static final String LAST_SKIM_FOLLOW_GROUP = "LAST_SKIM_FOLLOW_GROUP";
    /**
     * 针对自选股的 涨跌色
     */
    public static final String SELF_SOFT_CHANGE = "SELF_SOFT_CHANGE";
    /**
     * 针对自选股的  行情密度
     */
    public static final String SELF_SOFT_PRICE = "SELF_SOFT_PRICE";
    /**
     * 针对自选股的  股票过滤
     */
    public static final String SELF_STOCK_FILTER = "SELF_STOCK_FILTER";
    /**
     * 语言设置
     */
    public static String LANGUAGE_SEETING = "LANGUAGE_SEETING";
    /**
     * 自选股的主题色
     */
    public static final String SELF_STOCK_THEME = "SELF_STOCK_THEME";
    /**
     * fiu 推送密码
     */
    public static final String FIU_PUSH_PASSWORD = "FIU_PUSH_PASSWORD";
    public static final String SAVE_TO_MONEY_TYPE = "SAVE_TO_MONEY_TYPE";
    /**
     * IM_OFFICES_LIST stores the lower-case string "im_offices_list"; the upper-case form would be
     * a different entry.
     */
    public static final String IM_OFFICES_LIST = "im_offices_list";
    /**
     * 是否使用mqtt连接
     */
    public static String USE_MQTT = "USE_MQTT";
    /**
     * 记录用户是否是切換進來的 登錄狀態
     */
    public static final String USER_PI_STATUS = "user_pi_status";
    /**
     * 上一个用户的区号
     */
    public static final String LAST_USER_AREA_CODE = "LAST_USER_AREA_CODE";
    /**
     * 记录上一次选择的地址
     */
    public static final String LAST_INFAST_HOST = "LAST_INFAST_HOST";
    /**
     * Each LAST_* host key here has its own stored string, so a host saved under one key never
     * shows up under another.
     */
    public static final String LAST_INFAST_WEBVIEW_HOST = "LAST_INFAST_WEBVIEW_HOST";
    public static final String LAST_WB_HOST = "LAST_WB_HOST";
    public static final String LAST_WB_WEBVIEW_HOST = "LAST_WB_WEBVIEW_HOST";
    public static final String LAST_WB_WEBVIEW_CRYPTO = "LAST_WB_WEBVIEW_CRYPTO";
    public static final String LAST_WB_WEBVIEW_NEWS_HOST = "LAST_WB_WEBVIEW_NEWS_HOST";
    /**
     * 是否重置 tab 缓存
     */
    public static final String IF_RESET_TAB_CACHE = "IF_RESET_TAB_CACHE";
    public static final String USER_IM_INFO = "user_im_info";
    /**
     * 设置切换背景的设置
     */
    public static final String UI_SKIN_LIGHT = "UI_SKIN_LIGHT";
    public static final String UI_SKIN_DARK = "UI_SKIN_DARK";

    public static final String USE_NIGHT = "USE_NIGHT";

    /**
     * 是否使用旧版交易页面
     */
    public static final String ANDR_USE_OLD_VERSION_TRADE_PAGE = "ANDR_USE_OLD_VERSION_TRADE_PAGE";
    /**
     * 期权行情过滤
     */
    public static final String OPTION_QUOTATION_FILTER = "OPTION_QUOTATION_FILTER";
    public static final String USER_SHORT_PHONE = "USER_SHORT_PHONE";
    /**
     * 是否 信任证书 无效的 证书
     */
    public static final String SSL_TRUST_ALL = "SSL_TRUST_ALL";
    public static final String PUSH_MESSAGE = "PUSH_MESSAGE";
    /**
     * 离线包相关字段
     */
    public static final String LOCAL_OFFLINE_PROJECTS_LIST_NEW_DETAILS = "LOCAL_OFFLINE_PROJECTS_LIST_NEW_DETAILS";
    /**
     * The offline package entries come in pairs. Project list, file set, H5 version and unzip each
     * have one NEW_DETAILS string and one OPEN_ACCOUNT string.
     */
    public static final String LOCAL_OFFLINE_PROJECTS_LIST_OPEN_ACCOUNT = "LOCAL_OFFLINE_PROJECTS_LIST_OPEN_ACCOUNT";
    public static final String LOCAL_OFFLINE_FILES_SET_NEW_DETAILS = "LOCAL_OFFLINE_FILES_SET_NEW_DETAILS";
    public static final String LOCAL_OFFLINE_FILES_SET_OPEN_ACCOUNT = "LOCAL_OFFLINE_FILES_SET_OPEN_ACCOUNT";
    public static final String USER_SEE_TRADE_DETAIL = "USER_SEE_TRADE_DETAIL";
    public static final String USER_AVATAR = "user_avatar";
    public static final String CURRENT_H5_VERSION_NEW_DETAILS = "CURRENT_H5_VERSION_NEW_DETAILS";
    public static final String CURRENT_H5_VERSION_OPEN_ACCOUNT = "CURRENT_H5_VERSION_OPEN_ACCOUNT";
    public static final String OFFLINE_NEW_DETAILS_UNZIP = "OFFLINE_NEW_DETAILS_UNZIP";
    public static final String OFFLINE_OPEN_ACCOUNT_UNZIP = "OFFLINE_OPEN_ACCOUNT_UNZIP";
    public static final String LOCAL_FOLLOW_ASSET_ID = "LOCAL_FOLLOW_ASSET_ID";
    /**
     * Notice of non-trading hours  没有交易时 弹框通知下
     */
    public static final String NOINTRAD_PANNAL_OPEN = "NOINTRAD_PANNAL_OPEN";
    /**
     * OtcNotice of non-trading hours
     */
    public static final String OTC_NOINTRAD_PANNAL_OPEN = "OTC_NOINTRAD_PANNAL_OPEN";

    /**
     * 在线客服
     */
    public static final String ONLINE_KF = "ONLINE_KF";

    public static final String TRS_SEC_KEY = "trs_sec_key";

    public static final String MEMORY_LEVEL = "MEMORY_LEVEL";

    /**
     * LAST_WB_WEBVIEW_HOST2 and LAST_WB_WEBVIEW_HOST3 store under "LAST_WB_WEBVIEW2" and
     * "LAST_WB_WEBVIEW3", without the HOST part of their field names.
     */
    public final static String LAST_WB_WEBVIEW_HOST2 = "LAST_WB_WEBVIEW2";

    public final static String LAST_WB_WEBVIEW_HOST3 = "LAST_WB_WEBVIEW3";

    public static final String IS_SHOW_TRS_TRANSFORM_TIP = "IS_SHOW_TRS_TRANSFORM_TIP";

    /**
     * USER_ID, NICK_NAME, LOGIN_TOKEN and EXF_WEB_TOKEN all store lower-case strings, and USER_ID
     * is distinct from USER_ID_AEX.
     */
    public static final String USER_ID = "user_id";

    public static final String PUSH_MESSAGE_IGNORE = "PUSH_MESSAGE_IGNORE";

    public static final String NICK_NAME = "nick_name";

    public static final String LOGIN_TOKEN = "login_token";

    public static final String EXF_WEB_TOKEN = "exf_web_token";

    /**
     * SHOWED_IPO_TIME stores under "SHOW_IPO_TIME", without the ED of its field name.
     */
    public static final String SHOWED_IPO_TIME = "SHOW_IPO_TIME";
    public static final String HOST_CONFIG = "HOST_CONFIG";

    /**
     * The three TRADE_PWD_SHOW_COUNT keys share a prefix but are independent entries; writing one
     * leaves the others as they were.
     */
    public static final String TRADE_PWD_SHOW_COUNT = "TRADE_PWD_SHOW_COUNT";
    public static final String TRADE_PWD_SHOW_COUNT_LAST_SHOW_TIME = "TRADE_PWD_SHOW_COUNT_LAST_SHOW_TIME";
    public static final String TRADE_PWD_SHOW_COUNT_MAX = "TRADE_PWD_SHOW_COUNT_MAX";
    public static final String TRADE_REMEMBER_PASSWORD = "TRADE_REMEMBER_PASSWORD";


}
