/*
 * Holds endpoint paths as interface fields, which are implicitly public static final compile-time
 * constants and so can appear inside Retrofit annotations such as the @GET values of
 * QuotationSFlutterService. Each path is relative with no leading slash, so Retrofit resolves it
 * beneath the path of its base URL. Paths group by first segment, such as quotation/, news/,
 * search/, hs/, option/ and stock/, and the four final entries back QuotationSFlutterService.
 * INFO_AH_STOCK_LIST and INFO_BOARD_STOCK_LIST hold the same path.
 */
package com.pelralix.stock.quotation.net;

/**
 * @Description: 行情相关的url
 */
public interface QuotationUrl {

    /**
     * Sits under stock/lend rather than quotation/, so changing a quotation path prefix does not
     * touch it.
     */
    String STOCK_CHECK = "stock/lend/check";

    /**
     * 指数
     */
    String INDEX_LIST = "quotation/index/list";

    /**
     * 指数个股
     */
    String INDEX_CONSTITUENT_STOCK_LIST = "quotation/index/constituent_stock/list";

    /**
     * 行业
     */
    String INDUSTRY_LIST = "quotation/international/industry/list";

    /**
     * 行业个股
     */
    String INDUSTRY_CONSTITUENT_STOCK_LIST = "quotation/industry/constituent_stock/list";

    /**
     * 概念
     */
    String CONCEPT_LIST = "quotation/international/concept/list";

    /**
     * 概念个股
     */
    String CONCEPT_CONSTITUENT_STOCK_LIST = "quotation/concept/constituent_stock/list";

    /**
     * 收藏
     */
    String INFO_SUBSCRIBE = "quotation/info/subscribe";

    /**
     * 取消收藏
     */
    String INFO_UNSUBSCRIBE = "quotation/info/unsubscribe";

    /**
     * 个股五日分时
     */
    String INFO_FIVE_TIMESHARING = "quotation/info/five_timesharing";

    /**
     * 个股分时
     */
    String INFO_TIMESHARING = "quotation/info/timesharing";

    /**
     * 个股K线
     */
    String INFO_K_HISTORY_QUOTATION = "quotation/info/k_history_quotation";


    /**
     * 个股指标
     */
    String INFO_MACD_INDICATOR = "quotation/info/macd_indicator";

    /**
     * 个股指标
     */
    String INFO_KDJ_INDICATOR = "quotation/info/kdj_indicator";

    /**
     * 个股指标
     */
    String INFO_RSI_INDICATOR = "quotation/info/rsi_indicator";

    /**
     * 个股指标
     */
    String INFO_BOLL_INDICATOR = "quotation/info/boll_indicator";

    /**
     * Single-day capital flow path. INFO_FIVE_CAPITAL_FLOW below adds a five_ prefix to the last
     * segment, and MONEY_FLOW uses a separate quotation/capital path.
     */
    String INFO_CAPITAL_FLOW = "quotation/info/capital_flow";

    /**
     * 个股资金流向 五日
     */
    String INFO_FIVE_CAPITAL_FLOW = "quotation/info/five_capital_flow";

    /**
     * 个股 股性信息
     */
    String INFO_QUOTATION = "quotation/info/quotation";

    /**
     * 个股 短线情绪
     */
    String INFO_STATISTICAL_COUNT = "quotation/info/statistical_count";

    /**
     * 个股 持有人 以及 成交方向 和均价
     */
    String INFO_TIMESHARING_MINI = "quotation/info/timesharing/mini";

    /**
     * 个股 买卖盘
     */
    String INFO_BUY_AND_SELL = "quotation/info/buy_and_sell";

    /**
     * 个分价表（明细）
     */
    String INFO_TIME_AND_SALE = "quotation/info/time_and_sale";

    /**
     * 个分价表（明细） option版
     */
    String INFO_TIME_AND_SALE_OPTION = "option/quote/trade";

    /**
     * Sits under quotation/international/info, a prefix no other entry uses; it shares only
     * quotation/international with the industry, concept and board list paths.
     */
    String INFO_MARKET_INDEX = "quotation/international/info/market_index";

    /**
     * 股票订阅行情全量数据名单
     */
    String INFO_STOCK_LIST = "quotation/info/stock_list";

    /**
     * 股票等相关信息
     */
    String INFO_STOCK_STATUS = "quotation/info/stock/status";

    /**
     * 股票涨幅榜
     */
    String INFO_RISE_List = "quotation/info/stock_rise/list";

    /**
     * 股票跌幅榜
     */
    String INFO_FALL_List = "quotation/info/stock_slide/list";

    /**
     * 新上线股票列表
     */
    String INFO_NEW_List = "quotation/info/new_stock/list";

    /**
     * Ends in a single etf_list segment, unlike the neighbouring rise, fall and new-stock paths,
     * which end in /list.
     */
    String INFO_ETF_LIST = "quotation/info/etf_list";

    /**
     * 次新股列表
     */
    String INFO_SUB_NEW_List = "quotation/info/sub_new_stock/list";

    /**
     * 个股详情 衍生品列表
     */
    String INFO_WARRANT_LIST = "quotation/derivative/stock/list";

    /**
     * 详情-交易池统计数量
     */
    String INFO_WARRANT_COUNT = "quotation/info/warrant/statistical_count";

    /**
     * 热门股票
     */
    String STOCK_HOT = "quotation/hot_stock/list";

    /**
     * 获取品种行情汇总
     */
    String INFO_HOMEPAGE = "quotation/info/homepage";

    /**
     * 获取单个品种行情
     */
    String INFO_BTC_HOMEPAGE = "quotation/info/homepage/btc";

    /**
     * Appends a btc segment to the INFO_QUOTATION path, as INFO_BTC_HOMEPAGE does to
     * INFO_HOMEPAGE, so each pair names two distinct endpoints.
     */
    String INFO_BTC = "quotation/info/quotation/btc";

    /**
     * mqtt订阅
     */
    String MQTT_SUB = "quotation/push/client/sub";

    /**
     * 推送认证
     */
    String MQTT_PUSH_CONFIG = "quotation/push/client/auth";

    /***
     * 指数总览
     */
    String MARKET_OVERVIEW = "quotation/integrated/market";

    /**
     * Path segments are case-sensitive, so camelCase segments such as marketVisible and halfYear
     * must match the server spelling exactly.
     */
    String MARKET_VISIBLE = "quotation/info/marketVisible";

    /*** 半年涨跌榜 */
    String GET_HALFYEAR_CHANGERATE_RANK = "quotation/info/halfYear/changeRate/rank";

    /*** 获取观点 */
    String RECOMMEND_LIST = "news/recommend/list";

    /*** 培训课程 */
    String TEACH = "edu/appSectorList";

    /*** 获取详情 */
    String RECOMMEND_DETAIL = "news/recommend/detail";

    /*** 点赞 */
    String RECOMMEND_LIKE = "news/recommend/like";

    /*** 分享 */
    String RECOMMEND_SHARE = "news/recommend/share";

    /**
     * Sits under quotation/all, like TRENDING_LISTS, while SEARCH_STOCK and ADD_TO_SEARCH sit
     * under quotation/stock.
     */
    String SEARCH_ALL = "quotation/all/search";

    /*** 搜索股票  */
    String SEARCH_STOCK = "quotation/stock/search";

    /*** 添加搜索缓存到服务器  */
    String ADD_TO_SEARCH = "quotation/stock/addToSearchCache";

    /*** 搜索框热词 */
    String SEARCH_MESSAGE = "search/message";

    /*** 搜索框点击上报 */
    String RECOMMEDN_CLICK = "search/recommend/click";

    /**
     * 获取多个股标签所有基本行情
     */
    String STOCK_BY_CODES = "quotation/stock/info/byCodes";

    /*** 获取今日 境外美股暗盘交易的股票列表 */
    String DARK_STOCK_LIST = "quotation/dark/stock/list";

    /**
     * Shares quotation/us with STOCK_STATUS and US_SESSION; the otc/tradingStatus tail is what
     * separates it from STOCK_STATUS.
     */
    String STOCK_OTC_STATUS = "quotation/us/otc/tradingStatus";

    /*** 获取美股状态 */
    String STOCK_STATUS = "quotation/us/status";

    /*** 获取港股  ah股列表 */
    String INFO_AH_STOCK_LIST = "quotation/international/board/stock/list";


    /*** 获取创业板个股列表*/
    String INFO_BOARD_STOCK_LIST = "quotation/international/board/stock/list";

    /*** 个股新闻头条 */
    String GET_NEWSHEADLINES = "f10/getNewsHeadlines";



    /**
     * quotation/ext is also the prefix of POSITION_COST_RANGE and POSITION_COST_DIS.
     */
    String MARKET_STATISTICS = "quotation/ext/marketStatistics";

    /*** 系统状态 */
    String GETSYSSTATUS = "hs/getSysStatus";


    /**
     * OPTION_LIST and OPTION_CONFIG sit under stock/option, apart from the option/ prefix used by
     * INFO_TIME_AND_SALE_OPTION and the US_ option paths.
     */
    String OPTION_LIST = "stock/option/queryOptionQuoteItemList";

    String OPTION_CONFIG = "stock/option/queryOptionSettingsAll";

    /**
     * Five of the six US_ paths sit under option/; US_SESSION is the exception and sits under
     * quotation/us.
     */
    String US_OPT_PUSH_TOKEN = "option/getToken";
    String US_OPTION_EXP_D = "option/chain/expiration";
    String US_OPTION_CHAIN = "option/chain/query";
    String US_OPTION_K_LINE = "option/kline/list";
    /**
     * The trailing v2 segment is part of the path, so removing it addresses a different endpoint.
     */
    String US_OPTION_TIME_SHARING = "option/kline/timeSharing/v2";
    String US_SESSION = "quotation/us/session";


    /**
     * Explore paths share quotation/explore, and the block add and del paths differ only in their
     * last segment.
     */
    String EXPLORE_HOMEPAGE = "quotation/explore/homepage";
    String EXPLORE_DETAILPAGES = "quotation/explore/detailpages";
    String EXPLORE_BLOCK_ADD = "quotation/explore/block/add";
    String EXPLORE_BLOCK_DEL = "quotation/explore/block/del";
    /**
     * Industry and concept detail and change-history paths mirror each other under
     * quotation/industry and quotation/concept.
     */
    String INDUSTRY_DETAIL = "quotation/industry/detail";
    String INDUSTRY_CHANGE_HISTORY = "quotation/industry/change_history";
    /**
     * Coin and stock block lists use unrelated paths: quotation/crypto/list versus
     * quotation/list/byIndustryType.
     */
    String BLOCK_COIN_LIST = "quotation/crypto/list";
    String BLOCK_STOCK_LIST = "quotation/list/byIndustryType";
    /**
     * quotation/capital holds both the flow path and the distribute list path.
     */
    String MONEY_FLOW = "quotation/capital/flow";
    String MONEY_DISTRIBUTE = "quotation/capital/distribute/list";
    /**
     * Both position-cost paths share quotation/ext with MARKET_STATISTICS.
     */
    String POSITION_COST_RANGE = "quotation/ext/positionCostRange";
    String POSITION_COST_DIS = "quotation/ext/positionCostDistribution";
    String CONCEPT_DETAIL = "quotation/concept/detail";
    String CONCEPT_CHANGE_HISTORY = "quotation/concept/change_history";
    /**
     * Another quotation/all path, alongside SEARCH_ALL.
     */
    String TRENDING_LISTS = "quotation/all/blocks";
    /**
     * Nested under quotation/info/abnormal, the only entry that uses that segment.
     */
    String MOVEMENTS = "quotation/info/abnormal/movements";

    /**
     * 获取今日IPO 申购的股票列表
     */
    String IPO_STOCK = "stock/purchase/stock";
    /**
     * A final new segment follows list, so this path differs from a plain .../list endpoint.
     */
    String LIVE_NEWS = "info/news/live_news/list/new";
    /**
     * 搜索今日研报标签列表
     */
    String SEARCH_RESEATCH_REPORT_TAG_LIST = "search/research/report/tag/list";
    /**
     * 按标签搜索今日研报列表
     */
    String SEARCH_RESEATCH_REPORT_LIST = "search/research/report/list";

    /**
     * 获取研报详情
     */
    String SEARCH_RESEATCH_REPORT_REPORT_DETAIL = "search/research/report/report/detail";

    /**
     * 我的自选板块
     */
    String SQUARE_SELF_CHOICE_LIEST="f10/customNewsAndNotice";

    /**
     * The hs/ prefix is shared with GET_RATE_ALL, GET_HAS_IPO and GETSYSSTATUS, while
     * EXCHANGE_RATE sits under asset/ instead.
     */
    String HS_OVERVIEW ="hs/account/asset/overview/all";
    String GET_RATE_ALL ="hs/trade/exchange/rate/getAll";

    /** 是否有可申购的IPO */
    String GET_HAS_IPO = "hs/ipo/open/order";

    /**
     * 兑换率配置
     */
    String EXCHANGE_RATE ="asset/getExchangePropertyList";

    /**
     * 获取 ai聊天群组列表
     */
    String GET_DESOUL_LIST ="news/recommend/chatAiGroupList";
    /**
     * 获取 ai聊天群组
     */
    String GET_AI_CHAT_URL ="news/recommend/chatAiGroup";
    /*** 观点详情 */
    String ROLECONTENT_DETAIL = "news/roleContent/detail";

    /**
     * Base stock picking path; the two options paths below extend its last segment with
     * _options_first and _options_second.
     */
    String STOCK_PICK_LIST = "quotation/info/stock_picking";

    String STOCK_PICK_OPTIONS_FIRST = "quotation/info/stock_picking_options_first";

    String STOCK_PICK_OPTIONS_SECOND = "quotation/info/stock_picking_options_second";

    /** AEX host (Config.QUOTATION_FLUTTER_HOST): quotes of every coin market */
    String FLUTTER_MARKET_QUOTES = "market/quotes";

    /** AEX host: assets of one coin */
    String FLUTTER_COINASSETS_APP = "coin_assets/app";

    /** AEX host: configuration of every trade pair */
    String FLUTTER_TRADE_PAIR_CONF = "trade_pair/conf";

    /** AEX host: K-line of one coin in one market */
    String AEX_K_LINE = "k_line";
}
