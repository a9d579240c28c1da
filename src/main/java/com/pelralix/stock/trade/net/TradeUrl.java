/*
 * Holds the relative request paths for the trading backend as string constants, covering asset
 * overview and detail, currency exchange, stock order placement, change, cancel and history,
 * option contract orders, and fee and limit lookups. No path carries a scheme, host or leading
 * slash, so whatever builds a request must join each one to a base address. Most constants are
 * package-private and readable only from com.pelralix.stock.trade.net, while the public ones can
 * be read from any package. The class has no state and no methods, so changing a value changes
 * every request built from it.
 */
package com.pelralix.stock.trade.net;

/**
 * Every member is a static final String set from a literal, so it is a compile-time constant.
 * Other classes inline the value when they compile, and they must be recompiled after a path
 * changes.
 */
public class TradeUrl {

    /**
     * 获取资产概览
     */
    final static String ACCOUNT_ASSET_OVERVIEW = "hs/account/asset/overview/new";

    /**
     * 订阅资产概览
     */
    final static String ACCOUNT_SUBSCRIBE = "quotation/info/subscribe";

    /**
     * 取消订阅资产概览
     */
    final static String ACCOUNT_UNSUBSCRIBE = "quotation/info/unsubscribe";


    /**
     * 获取基金账户列表
     */
    final static String FUND_ACCOUNT_LIST = "hs/account/info/list";

    /**
     * 资产详情
     */
    final static String ACCOUNT_ASSET_DETAIL = "hs/account/currency/new";

    /**
     * 汇率兑换
     */
    final static String EXCHANGE_RATE = "hs/trade/exchange/fee";

    /**
     * 货币兑换
     */
    final static String EXCHANGE = "hs/trade/currency/exchange";

    /**
     * 获取货币汇率
     */
    final static String GET_CURRENCY_EXCHANGE_RATE = "hs/account/exchange/getCurrencyExchangeRate";

    /**
     * 账户风险等级
     */
    final static String ACCOUNT_RISK = "hs/getRiskBean";

    /**
     * 账户委托卖出code列表
     */
    final static String ACCOUNT_ENTRUST_SELL_CODE = "stock/listEntrustSellByUserId";
    /**
     * 今日交易列表
     */
    final static String ORDER_TODAY_DONE = "hs/order/trade/currday/done";

    /**
     * ALL_ORDER_OPEN further down is a separate path under hs/order/all, so the two open-order
     * constants are not interchangeable.
     */
    final static String ORDER_OPEN = "hs/order/trade/open";

    /** 获取委托费用 */
    final static String GET_ORDER_FARE = "hs/order/svExtFundGetFare";

    /**
     * MERGE_ORDER_ALL next to it is a sibling path under the same hs/trade/his/data prefix.
     */
    final static String ORDER_ALL = "hs/trade/his/data/order/all";

    final static String MERGE_ORDER_ALL = "hs/trade/his/data/mergeOrder/all";

    final static String CANCEL_ORDER = "hs/order/trade/cancel";

    final static String PLACE_ORDER = "hs/order/trade/place";

    /**
     * Order change goes to a v2 path, while CHANGE_ORDER_TRS further down has no version suffix.
     */
    final static String CHANGE_ORDER = "hs/order/trade/change/v2";

    final static String ALL_ORDER_OPEN = "hs/order/all/open";

    final static String STOCK_POSITION_ORDERS = "hs/order/trade/current/position_orders";

    /** 获取当日单笔委托详情 */
    final static String GET_ONE_TODAY_ORDER_FULLDETAIL = "hs/getOneTodayOrderFullDetail/new";

    /** 钱包提现 */
    final static String WALLET_WITHDRAW = "asset/wallet/withdraw";

    /** 黑名单校验接口 */
    final static String STOCK_BLACK_LIST_CHECK = "stock/userEntrust/exist";

    /** 取消委托购买 */
    final static String CANCEL_PURCHASE_ORDER = "stock/cancelPurchaseH5";

    /** 股票可用额 */
    final static String ACCOUNT_ASSET_AVAILABLE = "hs/account/asset/available";
    /** 账户交易可用资金 */
    final static String GET_ACCOUNT_TRADE_ASSET_AVAILABLE = "facade/api/agg/getAccountTradeAssetAvailable";
    /** 账户交易可卖数量 */
    final static String GET_ACCOUNT_TRADE_SELL_AVAILABLE = "facade/api/agg/getAccountTradeSellAvailable";
    /** 获取兑换属性 */
    final static String GET_EXCHANGE_PROPERTY = "currencyExchange/getExchangeProperty";
    /** 获取资产持仓 */
    final static String ACCOUNT_ASSET_POSITION = "hs/account/asset/position";

    /** 获取股票杠杆信息 */
    final static String GET_STOCK_LEVER = "hs/asset/account/asset/stock/lever";
    /** 获取股票交易配置 */
    final static String GET_STOCK_TRADE_CONFIG = "trs/new/api/trade/getStockTradeConfig";

    /** 期权买卖 */
    final static String ORDER_OPTION_BUY_AND_SELL = "option/quote/order";
    /** 期权预估余额 */
    final static String ORDER_OPTION_GET_BALANCE = "trade/ext/order/getOptionsContractEstimatedBalance";
    /** 期权限价单列表 */
    final static String ORDER_OPTION_OPENORDERLIST = "trade/management/api/queryOptionsContractOpenOrderList";
    /** 期权取消单 */
    final static String ORDER_OPTION_CANCEL_ORDER = "trade/ext/order/cancelOptionsContractOrder";
    /** 期权持仓查询 */
    final static String ORDER_OPTION_POSITIONLIST = "trade/management/api/queryOptionContractPositionList";
    /** 期权可持仓 */
    final static String ORDER_OPTION_HOLD_INVENTORY = "trade/management/api/getOptionsContractHoldInventory";

    /** 期权平仓 */
    final static String ORDER_OPTION_LIQUIDATION = "trade/ext/order/askForOptionsLiquidation";

    /** 期权改单 */
    final static String ORDER_OPTION_MODIFY_ORDER = "trade/ext/order/modifyOptionsContractOrder";

    /** 期权快照 */
    final static String ORDER_OPTION_SNAPSHOT = "option/quote/snapshot";

    /** 期权预校验 */
    final static String ORDER_OPTION_PRECHECK = "trade/management/api/trade/preCheckOptionsContractFull";
    /**
     * This second pre-check path ends in Op instead of the Full used by ORDER_OPTION_PRECHECK, so
     * the two are distinct endpoints.
     */
    final static String ORDER_OPTION_PRECHECK2 = "trade/management/api/trade/preCheckOptionsContractOp";

    /**  期权行权 */
    final static String ORDER_OPTION_EXERCISEOPTIONS = "trade/ext/order/positions/exerciseOptions";
    /**
     * Sits under the same positions prefix as ORDER_OPTION_EXERCISEOPTIONS, with a Cancel suffix.
     */
    final static String ORDER_OPTION_CANCEL_EXERCISEOPTIONS = "trade/ext/order/positions/exerciseOptionsCancel";


    // 获取入金活动接口
    final static String GET_AWARDUESLIST = "app/first/deposit/getAwardUseNewListForApp";

    /** 获取用户交易费用配置列表 */
    final static String GET_USER_TRADEFEE_CONFIGLIST = "hs/trade/getUserTradeFeeConfigList";


    /**
     * The option fee configuration lives under trade/management/api, unlike the stock fee list
     * above, which is under hs/trade.
     */
    final static String GET_USER_OPT_TRADEFEE_CONFIGLIST = "trade/management/api/getUserOptionUsTradeFeeConfig";

    //美期权交易
    public static final String MODIFY_US_OPTIONS_ORDER = "trade/ext/order/modifyOptionsContractOrder";
    /**
     * MODIFY_US_OPTIONS_ORDER above and the three constants from here on hold the same strings as
     * ORDER_OPTION_MODIFY_ORDER, ORDER_OPTION_EXERCISEOPTIONS, ORDER_OPTION_CANCEL_ORDER and
     * ORDER_OPTION_CANCEL_EXERCISEOPTIONS, but these four are public. A path change must be made
     * in both places to keep each pair equal.
     */
    public static final String US_OPTIONS_EXEC_ORDER = "trade/ext/order/positions/exerciseOptions";
    public static final String CANCEL_US_OPTIONS_ORDER = "trade/ext/order/cancelOptionsContractOrder";
    public static final String CANCEL_US_OPTIONS_EXEC_ORDER = "trade/ext/order/positions/exerciseOptionsCancel";


    //交易限制
    public static final String CHECK_STOCK_WHITE_LIST = "trs/hs/checkStockWhiteList";

    /**
     * The TRS group repeats the asset-available, place and change requests under a trs/ prefix;
     * CANCEL_ORDER_TRS sits apart further down.
     */
    final static String ACCOUNT_ASSET_AVAILABLE_TRS = "trs/hs/getAssetAvailable";
    final static String PLACE_ORDER_TRS = "trs/hs/order/trade/place";
    final static String CHANGE_ORDER_TRS = "trs/hs/order/trade/change";

    /*** 取消更多市场的委托 */
    final static String CANCEL_ORDER_MORE_MARKET = "stock/otherMarket/order/api/cancel";


    /**
     * This is the TRS counterpart of CANCEL_ORDER, and CANCEL_ORDER_MORE_MARKET above is a third
     * cancel path, under a stock/otherMarket prefix.
     */
    final static String CANCEL_ORDER_TRS = "trs/hs/order/trade/cancel";


}
