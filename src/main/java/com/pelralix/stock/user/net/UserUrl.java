/*
 * Collects the user-side API paths as string constants, which an interface makes implicitly
 * public, static and final. UploadService uses UPLOAD_REMOTE_BAIDU_VIDEO directly inside a @POST
 * annotation, which works only because such fields are compile-time constants. Every path except
 * GET_CONUTRY lacks a leading slash, so Retrofit resolves these paths relative to the path of the
 * base URL. Several paths come in pairs that differ only by a trs/ prefix or a version segment.
 */
package com.pelralix.stock.user.net;

public interface UserUrl {
    //后台配置
    String SYS_TIME = "sysConfig/getSysTime";
    /**
     * SYS_TIME, this path and SYS_CONFIG_CHANNELVERSION all sit under sysConfig/ and differ only
     * in their last segment.
     */
    String SYS_CONFIG = "sysConfig/getValue";
    String SYS_CONFIG_CHANNELVERSION = "sysConfig/getValueByKeyChannelVersion";
    String AD_CONFIG = "adConfig/getByProduct";
    /**
     * The leading slash makes Retrofit resolve this against the host root, so with a base URL
     * whose path is /api/ the request goes to /country rather than /api/country.
     */
    String GET_CONUTRY = "/country";
    String GET_LOGIN_SALT = "account/auth/login/salt";
    /**
     * Among the account/auth/ paths, only this login path carries a version segment.
     */
    String LOGIN = "account/auth/login/v2";
    String LOGOUT = "account/auth/logout";
    String REGISTER = "account/user/register";
    String QUERY_USER_INFO = "account/user/info/get/v2";
    String SEND_CAPTCHA = "account/captcha/send";
    /**
     * TRADE_LOGIN_TRS below is not just this path with a prefix: it adds trs/ and also drops the
     * v3 segment.
     */
    String TRADE_LOGIN = "hs/auth/trade/login/v3";
    String DEFAULT_TICKET = "prize/free_ticket/best_one";                       //获取默認卷
    String TICKET_LIST = "prize/free_ticket/list";                          //抵用卷列表
    String TICKET_AMOUNT = "prize/free_ticket/amount";                        //抵用卷金额
    String WALLET_INFO = "wallet/info";                                  //余额信息
    String WALLET_RECORD = "wallet/change/detail";                         //账户明细
    //用户
    String STOCK_INFO = "quotation/favorites/list";
    String STOCK_INFO_JH = "quotation/favorites/stock/info";
    String FAVORITES_COIN = "quotation/favorites/coin/list";
    String STOCK_LEVEL = "hs/account/asset/stock/lever";
    String STOCK_FOLLOW_LIST = "quotation/favorites/stock/list";
    /**
     * 添加自选
     */
    String ADD_TO_FOLLOW = "quotation/favorites/add";

    /**
     * 删除自选
     */
    String DELETE_FROM_FOLLOW = "quotation/favorites/del";

    /**
     * Sits under info/news/, while SELF_STATEMENT sits under account/news/, so the two statement
     * lists use different prefixes.
     */
    String STOCK_STATEMENT = "info/news/stock_report/list";
    String IS_STOCK_FOLLOWED = "quotation/favorites/exist";
    String USER_ASSET_RECORD = "asset/inOutList/get/byUser";
    String VERIFY_CONFIG_BY_HASH = "account/userUpdate/verifyConfigByHash";
    String SHOW_CRYPTO = "account/userConfig/showCrypto";
    String BANNER_AD_LIST = "banner_ad/list";
    String SELF_LIST_NEW = "quotation/info/facade/getFavoritesStockInfoList";
    String SELF_LIST_NEW_SIMPLE = "quotation/info/getFavoritesStockCodeFollows";
    String SELF_STATEMENT = "account/news/favorites_report/list";
    String APP_BROADCAST = "broadcast";
    String STOCK_FOLLOW_SORT = "quotation/favorites/stock/sort";
    String COUNTRY_CODE = "message/sms/getAllCountryAndShortPhone";
    /**
     * Differs from COUNTRY_CODE only by the trailing 1, which makes it a separate endpoint, not an
     * alias.
     */
    String TEST_COUNTRY_CODE = "message/sms/getAllCountryAndShortPhone1";
    String HUNDSUN_LOGIN = "hs/account/login";
    String TRADE_LOGIN_TRS = "trs/hs/auth/trade/login";
    String GET_WB_FULL_SUMMARY = "facade/api/agg/getWbAssetFullSummary";
    String GET_WB_ORDER_SIZE_SUMMARY = "facade/api/agg/getWbOrderSizeSummary";
    String STOCK_NEWS = "info/news/stock_news/list";
    String PLATE_NEWS = "info/news/industry_concept_news/list";
    String LIVE_NEWS = "info/news/live_news/list/new";
    String IMPORTANT_NEWS = "info/news/important_news/list";
    String IMPORTANT_NEWS_MTS = "info/news/mts/important_news/list";
    String IMPORTANT_STOCK_NEWS = "info/news/important/stock/news/list";
    String SELF_NEWS = "info/news/optional_news/list";
    String INDEX_NEWS = "info/news/index_news/list";
    String MSG_READ_STATUS = "message/messageNotice/getUnreadCount";
    String INVITE_INFO = "advisor/inviteCode/invite/info";
    String QUERY_OPTION_QUOTE_ALL_PAGE = "stock/option/queryOptionQuoteAllPage";
    /**
     * 查询配置信息
     */
    String FIND_CONFIG = "stock/option/findConfig";
    String TRADE_TOKEN_CHECK = "hs/checkTradeToken";
    /**
     * Identical to TRADE_TOKEN_CHECK with trs/ added in front.
     */
    String TRADE_TOKEN_CHECK_TRS = "trs/hs/checkTradeToken";
    String USER_QUERYCRYPTOBINDINFO = "third/crypto/api/account/queryCryptoBindInfo";
    String CHECK_STOCK_COULD_TRADE = "hs/trade/checkStockCouldTrade";
    /**
     * 新手引导口令
     */
    String NEW_INVITE = "invitation/new_customer/query";
    String QUERY_CERT_STATUS_INFO = "account/ca/queryCertStatusInfo";
    String PLANE_SUBJECT_LIST = "stock_subject/list";
    String PLANE_CATEGORY_LIST = "stock_scheme/list";
    String MESSAGE_SUBJECT_LIST = "stock_news_subject/list";
    /**
     * Subscribe, unsubscribe and the check below share the stock_news_subject/ prefix with
     * MESSAGE_SUBJECT_LIST.
     */
    String MESSAGE_PLANE_SUBSCRIBE = "stock_news_subject/subscribe";
    String MESSAGE_PLANE_UNSUBSCRIBE = "stock_news_subject/unsubscribe";
    String MESSAGE_PLANE_IS_SUBSCRIBE = "stock_news_subject/check";
    String MESSAGE_CENTER = "news/msg/centre";
    /**
     * 股票池股票列表
     */
    String SUBJECT_STOCK_LIST = "stock_subject_item/list";
    String UPLOAD_REMOTE_BAIDU_VIDEO = "account/uploadRemoteBaiduEncVideo";
    String COMMON_MESSAGE_LIST = "news/common_msg/list";
    String BAIDU_OAUTH20TOKEN = "account/verify/baiduOauth20Token";
    String LOGOUT_TRS = "trs/account/auth/subAccountLogout";
    String LOGIN_SUB_ACCOUNT = "trs/account/auth/subAccountLogin";
    String THIRD_BIND_LOGIN = "account/third_user/bind_login";
    String THIRD_BIND_REGISTER = "account/third_user/register_login";
    String MARK_MESSAGE_READ = "news/msg/read";
    /**
     * 用户信息获取接口 trs
     */
    String QUERY_USER_INFO_TRS = "trs/account/user/info/get";
    /**
     * 修改用户信息
     */
    String MODIFY_USER_INFO = "account/user/info/modify";
    /**
     * 新版重要新闻
     */
    String INFO_IMPORTANT_NEWS = "info/important_news";
    /**
     * Shares the news/msg/ prefix with MESSAGE_CENTER and MARK_MESSAGE_READ.
     */
    String USER_MESSAGE_LIST = "news/msg/list";                           //收到的消息记录

    String DEPOSIT_STATUS = "asset/account/deposit/status";

    /**
     * 启动广告
     */
    String UPDATE_AD = "eis/bootad";

    /**
     * 获取社交账户信息
     */
    String ACCOUNT_IM = "account/im/getImInfo";

    /**
     * 切换账户类型
     */
    String SWITCHUSERTRSCATEGORY = "trs/new/api/account/switchUserTrsCategory";

    String DECLARATION_STATUS = "account/declaration/status";
    String DECLARATION_SIGN = "account/declaration/sign";

    /**
     * 获取离线包更新信息
     */
    String GET_OFFLINE_UPDATE_INFO = "oss/getOfflineSource";

    /**
     * 检查版本更新
     */
    String VERSION_UPDATE = "eis/version/update";

    /**
     * 删除股票（期权）
     */
    String DELETE_USER_FOLLOW = "v1/quotation/stock/deleteUserFollow";

    /**
     * 添加股票（期权）
     */
    String ADD_USER_FOLLOW = "v1/quotation/stock/addUserFollow";


    String TRADE_PWD_REMINDED_INCREASE_URL = "account/tradePwdReminedCount/increase";

    /**
     * The only path under customer/; ONLINE_KF reaches its customer path through account/ instead.
     */
    String REOPEN = "customer/reopen";

    /**
     * 在线客服
     */
    String ONLINE_KF = "account/customer/link";

    /**
     * 拉取自选组列表
     */
    String GROUP_LIST = "quotation/favorites/group/list";

    /**
     * 添加我的策略
     */
    String ADD_TO_MY_STRATEGY = "my_indicator/add";

    /**
     * 分组排序
     */
    String SORT_GROUP = "quotation/favorites/group/sort";

    /**
     * query my strategy list
     */
    String MY_STRATEGY_LIST = "my_indicator/list";

    /**
     * create group
     */
    String ADD_GROUP = "quotation/favorites/group/add";

    /**
     * delete group
     */
    String DELETE_GROUP = "quotation/favorites/group/del";

    /**
     * Shares the quotation/favorites/group/ prefix with GROUP_LIST, SORT_GROUP, ADD_GROUP and
     * DELETE_GROUP.
     */
    String EDIT_GROUP = "quotation/favorites/group/edit";

    /**
     * Shares the my_indicator/ prefix with ADD_TO_MY_STRATEGY and MY_STRATEGY_LIST.
     */
    String DELETE_STRATEGY = "my_indicator/delete";

    /**
     * Carries a v2 segment after findActivities, unlike the search banner path below, which has
     * none.
     */
    String BANNER_ACTIVITIES = "news/findActivities/v2";

    String SEARCH_BANNER_ACTIVITIES = "news/newActivity/getSearchBannerActivities";
}
