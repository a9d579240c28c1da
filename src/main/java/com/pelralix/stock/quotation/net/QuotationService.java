/*
 * Declares the HTTP contract for quotes, rankings, search, news, options, warrants, explore pages
 * and financial data. Retrofit builds the implementation, so each method's annotations alone
 * decide the verb and the relative path. They also decide whether each argument travels as a URL
 * query parameter, a form-encoded body field, a header or a raw body. Every method returns an
 * RxJava Single wrapping the decoded payload in HttpResponse; the request is sent only when the
 * Single is subscribed, and each new subscription sends it again. Several methods share a path and
 * differ only in the type the reply is decoded into or in the headers they add.
 */
package com.pelralix.stock.quotation.net;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelralix.stock.explore.bean.ExploreCoinDataBean;
import com.pelralix.stock.explore.bean.ExploreMainDataBean;
import com.pelralix.stock.main.bean.AllBlocks;
import com.pelralix.stock.main.bean.AllMarketBean;
import com.pelralix.stock.main.bean.BOLLBean;
import com.pelralix.stock.main.bean.BuyAndSellBean;
import com.pelralix.stock.main.bean.CapitalFlowBean;
import com.pelralix.stock.main.bean.ConceptBean;
import com.pelralix.stock.main.bean.DarkStockBean;
import com.pelralix.stock.main.bean.HistoryProfitBody;
import com.pelralix.stock.main.bean.HotSearchBean;
import com.pelralix.stock.main.bean.IndustryBean;
import com.pelralix.stock.main.bean.InfoBean;
import com.pelralix.stock.main.bean.KDJBean;
import com.pelralix.stock.main.bean.KQuotationBean;
import com.pelralix.stock.main.bean.MACDBean;
import com.pelralix.stock.main.bean.MarketIndexBean;
import com.pelralix.stock.main.bean.MarketRankBean;
import com.pelralix.stock.main.bean.MiniTimeSharingApiBean;
import com.pelralix.stock.main.bean.MoneyFlowBean;
import com.pelralix.stock.main.bean.OptionTradeByTradeBean;
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.main.bean.RSIBean;
import com.pelralix.stock.main.bean.TimeSharingApiBean;
import com.pelralix.stock.main.bean.TimeSharingApiOptionBean;
import com.pelralix.stock.main.bean.TodayCapitalFlowBean;
import com.pelralix.stock.main.bean.TradeByTradeApiBean;
import com.pelralix.stock.main.net.HttpResponse;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.offline.bean.OfflineUpdateInfoBean;
import com.pelralix.stock.quotation.bean.AHStockBean;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.bean.BrokerMapBean;
import com.pelralix.stock.quotation.bean.BrokerQueueSrcBean;
import com.pelralix.stock.quotation.bean.BtcBean;
import com.pelralix.stock.quotation.bean.BtcMarketBean;
import com.pelralix.stock.quotation.bean.CoinBean;
import com.pelralix.stock.quotation.bean.FinanceBean;
import com.pelralix.stock.quotation.bean.FinanceDateListBean;
import com.pelralix.stock.quotation.bean.FinanceDetailBean;
import com.pelralix.stock.quotation.bean.FinanceFieldBean;
import com.pelralix.stock.quotation.bean.HotStockBean;
import com.pelralix.stock.quotation.bean.IPOBean;
import com.pelralix.stock.quotation.bean.InternalReportTagBean;
import com.pelralix.stock.quotation.bean.InternalSearchMessageBean;
import com.pelralix.stock.quotation.bean.IssuerBean;
import com.pelralix.stock.quotation.bean.MQConfig;
import com.pelralix.stock.quotation.bean.MarketStatisticsBean;
import com.pelralix.stock.quotation.bean.MergeSearchResult;
import com.pelralix.stock.quotation.bean.MoneyDistributeBean;
import com.pelralix.stock.quotation.bean.MovementsBean;
import com.pelralix.stock.quotation.bean.NewsHeadlinesItemBean;
import com.pelralix.stock.quotation.bean.OptionConfigEntry;
import com.pelralix.stock.quotation.bean.OptionEntry;
import com.pelralix.stock.quotation.bean.OptionExpirationEntry;
import com.pelralix.stock.quotation.bean.OptionKLineBean;
import com.pelralix.stock.quotation.bean.OptionTableEntry;
import com.pelralix.stock.quotation.bean.OptionTokenEntry;
import com.pelralix.stock.quotation.bean.PositionCostDisBean;
import com.pelralix.stock.quotation.bean.PositionCostRangeBean;
import com.pelralix.stock.quotation.bean.QuotationRateBean;
import com.pelralix.stock.quotation.bean.ReportListItemBean;
import com.pelralix.stock.quotation.bean.StatisticalCountBean;
import com.pelralix.stock.quotation.bean.StockCheckEntry;
import com.pelralix.stock.quotation.bean.StockPickApiBean;
import com.pelralix.stock.quotation.bean.StockPickOptionBean;
import com.pelralix.stock.quotation.bean.StockPickOptionsApiBean;
import com.pelralix.stock.quotation.bean.TeachBean;
import com.pelralix.stock.quotation.bean.WarrantCountBean;
import com.pelralix.stock.quotation.bean.WarrantFilterApiBean;
import com.pelralix.stock.quotation.bean.WbMarketOverview;
import com.pelralix.stock.square.bean.Content;
import com.pelralix.stock.square.bean.SquareDesoulListDataBean;
import com.pelralix.stock.square.bean.SquareListAiChatDataBean;
import com.pelralix.stock.square.bean.SquareNewHeadlinesDataBean;
import com.pelralix.stock.square.bean.SquareRecommendDetailDataBean;
import com.pelralix.stock.square.bean.SquareSelfSelectDataBean;
import com.pelralix.stock.user.bean.StatistricsBean;
import com.pelralix.stock.user.bean.StockStatue;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Package-private, so only code in this package can obtain a Retrofit-built instance. The bean
 * type in each signature only tells the converter how to map the JSON reply, so the compiler
 * cannot catch a bean that does not match what the server sends.
 */
interface QuotationService {
    /**
     * Paths carry no leading slash, so Retrofit resolves them relative to the base URL's path.
     * Adding a leading slash would resolve them from the host root instead.
     */
    @GET("quotation/all/markets")
    Single<HttpResponse<AllMarketBean>> allMarkets();

    @FormUrlEncoded
    @POST("quotation/info/homepage")
    Single<HttpResponse<List<MarketRankBean>>> marketRank(@Field("market") String market);

    /**
     * Posts to the same path with the same five fields as boardStockList; only the page element
     * type differs (AHStockBean here). With cursor 0 and pageSize 20 the body reads
     * market=…&orderBy=…&cursor=0&pageSize=20&subType=…, with numbers written as decimal text.
     */
    @FormUrlEncoded
    @POST("quotation/international/board/stock/list")
    Single<HttpResponse<PageResult<AHStockBean>>> ahStockList(
            @Field("market") String market,
            @Field("orderBy") String orderBy,
            @Field("cursor") long cursor,
            @Field("pageSize") int pageSize,
            @Field("subType") int subType
    );

    /**
     * Unlike etfList and stockList, this list takes no subType field, so the body carries only
     * market, orderBy, cursor and pageSize.
     */
    @FormUrlEncoded
    @POST("quotation/index/list")
    Single<HttpResponse<PageResult<BaseStockBean>>> indexList(
            @Field("market") String market,
            @Field("orderBy") String orderBy,
            @Field("cursor") long cursor,
            @Field("pageSize") int pageSize
    );

    /**
     * Shares the four-field cursor paging shape of indexList; only the path selects which list is
     * returned.
     */
    @FormUrlEncoded
    @POST("quotation/info/new_stock/list")
    Single<HttpResponse<PageResult<BaseStockBean>>> newList(
            @Field("market") String market,
            @Field("orderBy") String orderBy,
            @Field("cursor") long cursor,
            @Field("pageSize") int pageSize
    );

    /**
     * Same parameters and page type as newList, posted to the sub_new_stock path.
     */
    @FormUrlEncoded
    @POST("quotation/info/sub_new_stock/list")
    Single<HttpResponse<PageResult<BaseStockBean>>> subNewList(
            @Field("market") String market,
            @Field("orderBy") String orderBy,
            @Field("cursor") long cursor,
            @Field("pageSize") int pageSize
    );

    /**
     * subType is a primitive int, so it is always written to the body, including 0. A boxed
     * Integer would let null drop the field.
     */
    @FormUrlEncoded
    @POST("quotation/info/etf_list")
    Single<HttpResponse<PageResult<BaseStockBean>>> etfList(
            @Field("market") String market,
            @Field("orderBy") String orderBy,
            @Field("cursor") long cursor,
            @Field("pageSize") int pageSize,
            @Field("subType") int subType
    );

    /**
     * Rise and fall rankings (see fallList) share one signature; the ordering the caller passes in
     * orderBy is sent unchanged.
     */
    @FormUrlEncoded
    @POST("quotation/info/stock_rise/list")
    Single<HttpResponse<PageResult<BaseStockBean>>> riseList(
            @Field("market") String market,
            @Field("orderBy") String orderBy,
            @Field("cursor") long cursor,
            @Field("pageSize") int pageSize
    );

    /**
     * Posts to the stock_slide path while decoding into the same BaseStockBean pages as riseList.
     */
    @FormUrlEncoded
    @POST("quotation/info/stock_slide/list")
    Single<HttpResponse<PageResult<BaseStockBean>>> fallList(
            @Field("market") String market,
            @Field("orderBy") String orderBy,
            @Field("cursor") long cursor,
            @Field("pageSize") int pageSize
    );

    /**
     * Same five-field shape as etfList; only the path differs.
     */
    @FormUrlEncoded
    @POST("quotation/info/stock_list")
    Single<HttpResponse<PageResult<BaseStockBean>>> stockList(
            @Field("market") String market,
            @Field("orderBy") String orderBy,
            @Field("cursor") long cursor,
            @Field("pageSize") int pageSize,
            @Field("subType") int subType
    );

    @FormUrlEncoded
    @POST("quotation/derivative/stock/list")
    Single<HttpResponse<PageResult<BaseStockBean>>> warrantList(
            @Query("market") String market,
            @Field("assetId") String assetId,
            @Field("funcId") int funcId,
            @Field("warrantSubTypes") String warrantSubTypes,
            @Field("orderBy") String orderBy,
            @Field("cursor") long cursor,
            @Field("pageSize") int pageSize
    );

    /**
     * Same path and fields as ahStockList but decoded as BaseStockBean pages. Choose this one when
     * the generic stock fields are enough.
     */
    @FormUrlEncoded
    @POST("quotation/international/board/stock/list")
    Single<HttpResponse<PageResult<BaseStockBean>>> boardStockList(
            @Field("market") String market,
            @Field("orderBy") String orderBy,
            @Field("cursor") long cursor,
            @Field("pageSize") int pageSize,
            @Field("subType") int subType
    );

    /**
     * assetIds and fields are single strings, so several ids travel in one query value.
     * Cache-Control is the standard HTTP header that OkHttp's cache reads when one is installed.
     * Retrofit leaves out a header or query whose value is null, so passing null drops it from the
     * request.
     */
    @GET("quotation/info/quotation")
    Single<HttpResponse<List<BaseStockBean>>> quotation(
            @Query("market") String market,
            @Query("assetIds") String assetIds,
            @Query("fields") String fields,
            @Header("Cache-Control") String cacheControl,
            @Header("CacheKey") String cacheKey
    );

    /**
     * Hits the same path as quotation but adds sessionId, omits Cache-Control, and decodes each
     * element as PanelBean instead of BaseStockBean.
     */
    @GET("quotation/info/quotation")
    Single<HttpResponse<List<PanelBean>>> quotationDetail(
            @Query("market") String market,
            @Query("sessionId") int sessionId,
            @Query("assetIds") String assetIds,
            @Query("fields") String fields,
            @Header("CacheKey") String cacheKey
    );

    /**
     * Single-object detail reply keyed by the form fields market and industryId.
     */
    @FormUrlEncoded
    @POST("quotation/industry/detail")
    Single<HttpResponse<IndustryBean>> industryDetail(
            @Field("market") String market,
            @Field("industryId") String industryId
    );

    /**
     * Sends both a numeric cursor and lastAssetId in the same body. If lastAssetId is null,
     * Retrofit omits that field and only the cursor is sent.
     */
    @FormUrlEncoded
    @POST("quotation/industry/constituent_stock/list")
    Single<HttpResponse<PageResult<BaseStockBean>>> industryConstituentStockList(
            @Field("market") String market,
            @Field("orderBy") String orderBy,
            @Field("cursor") long cursor,
            @Field("pageSize") int pageSize,
            @Field("industryId") String industryId,
            @Field("lastAssetId") String lastAssetId
    );

    /**
     * Counterpart of industryDetail for concepts, sent as market and conceptId.
     */
    @FormUrlEncoded
    @POST("quotation/concept/detail")
    Single<HttpResponse<ConceptBean>> conceptDetail(
            @Field("market") String market,
            @Field("conceptId") String conceptId
    );

    /**
     * Unlike the industry and index constituent lists, this one has no lastAssetId field and pages
     * by cursor alone.
     */
    @FormUrlEncoded
    @POST("quotation/concept/constituent_stock/list")
    Single<HttpResponse<PageResult<BaseStockBean>>> conceptConstituentStockList(
            @Field("market") String market,
            @Field("orderBy") String orderBy,
            @Field("cursor") long cursor,
            @Field("pageSize") int pageSize,
            @Field("conceptId") String conceptId
    );

    /**
     * Same shape as industryConstituentStockList, with indexCode in place of industryId.
     */
    @FormUrlEncoded
    @POST("quotation/index/constituent_stock/list")
    Single<HttpResponse<PageResult<BaseStockBean>>> indexConstituentStockList(
            @Field("market") String market,
            @Field("orderBy") String orderBy,
            @Field("cursor") long cursor,
            @Field("pageSize") int pageSize,
            @Field("indexCode") String indexCode,
            @Field("lastAssetId") String lastAssetId
    );

    /**
     * openingStatus and sessionId are primitives and are always sent. The capitalised parameter
     * name CacheKey has no effect; the header name comes from the annotation.
     */
    @GET("quotation/info/timesharing")
    Single<HttpResponse<TimeSharingApiBean>> timesharing(
            @Query("market") String market,
            @Query("assetId") String assetId,
            @Query("openingStatus") int openingStatus,
            @Query("sessionId") int sessionId,
            @Header("CacheKey") String CacheKey
    );

    /**
     * Paging values go in the query string here. A first page with cursor 0 and pageSize 50
     * requests …?market=…&assetId=…&sessionId=…&cursor=0&pageSize=50.
     */
    @GET("quotation/info/time_and_sale")
    Single<HttpResponse<TradeByTradeApiBean>> timeAndSale(
            @Query("market") String market,
            @Query("assetId") String assetId,
            @Query("sessionId") int sessionId,
            @Query("cursor") long cursor,
            @Query("pageSize") int pageSize
    );

    /**
     * Decodes into the same TimeSharingApiBean as timesharing but takes only market and assetId.
     */
    @GET("quotation/info/five_timesharing")
    Single<HttpResponse<TimeSharingApiBean>> fiveTimesharing(
            @Query("market") String market,
            @Query("assetId") String assetId
    );

    /**
     * capitalType and flowType are free strings sent as given; assetType is always sent as an int.
     */
    @GET("quotation/info/five_capital_flow")
    Single<HttpResponse<List<CapitalFlowBean>>> fiveCapitalFlow(
            @Query("market") String market,
            @Query("assetId") String assetId,
            @Query("assetType") int assetType,
            @Query("capitalType") String capitalType,
            @Query("flowType") String flowType
    );

    /**
     * count is always sent, so a value of 0 reaches the server as count=0 rather than being left
     * out.
     */
    @GET("quotation/info/buy_and_sell")
    Single<HttpResponse<BuyAndSellBean>> buyAndSell(
            @Query("market") String market,
            @Query("assetId") String assetId,
            @Query("count") int count,
            @Query("openingStatus") int openingStatus
    );

    /**
     * Returns one TodayCapitalFlowBean rather than the list that fiveCapitalFlow returns.
     */
    @GET("quotation/info/capital_flow")
    Single<HttpResponse<TodayCapitalFlowBean>> capitalFlow(
            @Query("market") String market,
            @Query("assetId") String assetId,
            @Query("assetType") int assetType
    );

    /**
     * Same endpoint and parameters as kQuotation, but page items are typed as raw ArrayList. Gson
     * therefore yields untyped values: JSON objects become maps and numbers become Double, so 12
     * arrives as 12.0.
     */
    @GET("quotation/info/k_history_quotation")
    Single<HttpResponse<PageResult<ArrayList>>> kQuotation2(
            @Query("market") String market,
            @Query("assetId") String assetId,
            @Query("type") String type,
            @Query("adjust") String adjust,
            @Query("cursor") long cursor,
            @Query("pageSize") int pageSize
    );

    /**
     * Typed variant of kQuotation2: each page item is mapped field by field into KQuotationBean.
     */
    @GET("quotation/info/k_history_quotation")
    Single<HttpResponse<PageResult<KQuotationBean>>> kQuotation(
            @Query("market") String market,
            @Query("assetId") String assetId,
            @Query("type") String type,
            @Query("adjust") String adjust,
            @Query("cursor") long cursor,
            @Query("pageSize") int pageSize
    );

    @POST("quotation/info/stock_picking_options_first")
    Single<HttpResponse<StockPickOptionsApiBean>> stockPickOptionsFirst();

    /**
     * indicatorType is boxed, so null drops the field from the body instead of sending a number.
     */
    @FormUrlEncoded
    @POST("quotation/info/stock_picking_options_second")
    Single<HttpResponse<List<StockPickOptionBean>>> stockPickOptionsSecond(
            @Field("indicatorType") Integer indicatorType
    );

    /**
     * indicatorTypes is one string; combining several indicator types into it is left to the
     * caller.
     */
    @FormUrlEncoded
    @POST("quotation/info/stock_picking")
    Single<HttpResponse<StockPickApiBean>> stockPickList(
            @Field("indicatorTypes") String indicatorTypes,
            @Field("orderBy") String orderBy,
            @Field("cursor") long cursor,
            @Field("pageSize") int pageSize
    );


    /**
     * Pages by a page number (long) rather than a cursor, so callers step it 1, 2, 3… rather than
     * reusing a position value.
     */
    @FormUrlEncoded
    @POST("quotation/international/industry/list")
    Single<HttpResponse<PageResult<IndustryBean>>> industryList(
            @Field("market") String market,
            @Field("orderBy") String orderBy,
            @Field("page") long page,
            @Field("pageSize") int pageSize
    );


    /**
     * Same page-numbered shape as industryList, for concepts.
     */
    @FormUrlEncoded
    @POST("quotation/international/concept/list")
    Single<HttpResponse<PageResult<ConceptBean>>> conceptList(
            @Field("market") String market,
            @Field("orderBy") String orderBy,
            @Field("page") long page,
            @Field("pageSize") int pageSize
    );


    /**
     * count bounds how many history entries the query asks for; it is always sent.
     */
    @GET("quotation/concept/change_history")
    Single<HttpResponse<HistoryProfitBody>> conceptChangeHistory(
            @Query("market") String market,
            @Query("conceptId") String conceptId,
            @Query("count") int count
    );

    /**
     * Industry counterpart of conceptChangeHistory, with industryId in place of conceptId.
     */
    @GET("quotation/industry/change_history")
    Single<HttpResponse<HistoryProfitBody>> industryChangeHistory(
            @Query("market") String market,
            @Query("industryId") String industryId,
            @Query("count") int count
    );

    /**
     * page and pageSize are ints here, while the list methods above use a long cursor or page.
     */
    @FormUrlEncoded
    @POST("quotation/info/abnormal/movements")
    Single<HttpResponse<PageResult<MovementsBean>>> movements(
            @Field("market") String market,
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    /**
     * type is a String here, while stockBlockList takes a boxed Integer under the same field name.
     */
    @FormUrlEncoded
    @POST("quotation/crypto/list")
    Single<HttpResponse<List<CoinBean>>> coinBlockList(
            @Field("type") String type
    );

    /**
     * Boxed Integer: null omits the type field entirely.
     */
    @FormUrlEncoded
    @POST("quotation/list/byIndustryType")
    Single<HttpResponse<List<BaseStockBean>>> stockBlockList(
            @Field("type") Integer type
    );

    /**
     * The payload is typed Object, so Gson decodes whatever comes back into plain maps, lists,
     * strings or numbers. Callers usually rely on the HttpResponse wrapper rather than the data.
     */
    @FormUrlEncoded
    @POST("quotation/explore/block/add")
    Single<HttpResponse<Object>> addExploreBlock(@Field("userId") String userId,
                                                 @Field("exploreBlockName") String exploreBlockName);

    /**
     * Takes exactly the same two fields as addExploreBlock, so a block added under a name is
     * removed by passing the same userId and exploreBlockName.
     */
    @FormUrlEncoded
    @POST("quotation/explore/block/del")
    Single<HttpResponse<Object>> delExploreBlock(@Field("userId") String userId,
                                                 @Field("exploreBlockName") String exploreBlockName);

    /**
     * Parameterless GET returning the whole list in one reply, with no paging.
     */
    @GET("quotation/dark/stock/list")
    Single<HttpResponse<List<DarkStockBean>>> darkStockList();

    /**
     * Only market is sent, and the reply is an unpaged list.
     */
    @FormUrlEncoded
    @POST("quotation/hot_stock/list")
    Single<HttpResponse<List<HotStockBean>>> hotStock(
            @Field("market") String market
    );

    /**
     * GET on quotation/all/blocks, decoded into a single AllBlocks object.
     */
    @GET("quotation/all/blocks")
    Single<HttpResponse<AllBlocks>> getAllTrendingLists();

    // 交易明细
    @FormUrlEncoded
    @POST("option/quote/trade")
    Single<HttpResponse<List<OptionTradeByTradeBean>>> timeAndSaleOption(@Field("symbol") String symbol);

    /**
     * Argument order is code then market, the reverse of statistics. Swapping the arguments at a
     * call site would send each value under the other key without any compile error.
     */
    @GET("quotation/capital/distribute/list")
    Single<HttpResponse<MoneyDistributeBean>> moneyDistribute(
            @Query("code") String code,
            @Query("market") String market
    );

    /**
     * Takes market first, then code, unlike its neighbours moneyDistribute and moneyFlow.
     */
    @GET("quotation/capital/statistics")
    Single<HttpResponse<StatistricsBean>> statistics(
            @Query("market") String market,
            @Query("code") String code
    );

    /**
     * Same argument order as moneyDistribute: code, then market.
     */
    @GET("quotation/capital/flow")
    Single<HttpResponse<List<MoneyFlowBean>>> moneyFlow(
            @Query("code") String code,
            @Query("market") String market
    );


    /**
     * Sends only stockCode and returns one OptionExpirationEntry.
     */
    @FormUrlEncoded
    @POST("option/chain/expiration")
    Single<HttpResponse<OptionExpirationEntry>> usOptionExtD(
            @Field("stockCode") String stockCode
    );


    /**
     * All four filters are strings. A null one is dropped from the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("option/chain/query")
    Single<HttpResponse<List<OptionTableEntry>>> usChain(
            @Field("stockCode") String stockCode,
            @Field("direction") String direction,
            @Field("expiration") String expiration,
            @Field("flag") String flag
    );

    /**
     * pageSize is always sent; symbol and type are omitted when null.
     */
    @FormUrlEncoded
    @POST("option/kline/list")
    Single<HttpResponse<List<OptionKLineBean>>> usOptionKLine(
            @Field("pageSize") int pageSize,
            @Field("symbol") String symbol,
            @Field("type") String type
    );


    /**
     * Unlike the quotation methods, cursor is an int here, so positions beyond the int range
     * cannot be expressed.
     */
    @FormUrlEncoded
    @POST("option/kline/timeSharing/v2")
    Single<HttpResponse<TimeSharingApiOptionBean>> usOptionTimeSharing(
            @Field("cursor") int cursor,
            @Field("pageSize") int pageSize,
            @Field("sessionId") int sessionId,
            @Field("symbol") String symbol,
            @Field("trendType") int trendType,
            @Field("type") String type
    );


    /**
     * favoritesField is written as true or false. The exclusion and group strings are dropped when
     * null, so passing null means that filter is not sent at all.
     */
    @GET("quotation/stock/search")
    Single<HttpResponse<PageResult<BaseStockBean>>> searchStock(
            @Query("condition") String condition,
            @Query("exceptStockType") String exceptStockType,
            @Query("exceptStockStatus") String exceptStockStatus,
            @Query("cursor") long cursor,
            @Query("pageSize") int pageSize,
            @Query("favoritesField") boolean favoritesField,
            @Query("groupId") String groupId
    );

    /**
     * Identical query to searchStock but decoded into one MergeSearchResult instead of a paged
     * stock list.
     */
    @GET("quotation/all/search")
    Single<HttpResponse<MergeSearchResult>> searchAll(
            @Query("condition") String condition,
            @Query("exceptStockType") String exceptStockType,
            @Query("exceptStockStatus") String exceptStockStatus,
            @Query("cursor") long cursor,
            @Query("pageSize") int pageSize,
            @Query("favoritesField") boolean favoritesField,
            @Query("groupId") String groupId
    );

    /**
     * Paging uses page and size (not pageSize). messageTypeList is one string that the caller must
     * pre-encode.
     */
    @FormUrlEncoded
    @POST("search/message")
    Single<HttpResponse<List<InternalSearchMessageBean>>> searchMessage(
            @Field("messageTypeList") String messageTypeList,
            @Field("message") String message,
            @Field("page") int page,
            @Field("size") int size
    );

    /**
     * Fire-and-forget style call: the Object payload carries no typed result.
     */
    @FormUrlEncoded
    @POST("quotation/stock/addToSearchCache")
    Single<HttpResponse<Object>> addToSearchCache(@Field("symbol") String symbol);

    /**
     * The Java parameter lastDate is sent under the query key lastId, because the annotation, not
     * the parameter name, sets the key.
     */
    @GET("info/news/live_news/list/new")
    Single<HttpResponse<PageResult<InfoBean>>> fetchInternalLiveNews(
            @Query("lastId") String lastDate,
            @Query("pageSize") int pageSize,
            @Header("CacheKey") String cacheKey
    );

    /**
     * reportTag is omitted when null; page and size are always sent.
     */
    @FormUrlEncoded
    @POST("search/research/report/list")
    Single<HttpResponse<PageResult<ReportListItemBean>>> getReportList(
            @Field("page") int page,
            @Field("size") int size,
            @Field("reportTag") String reportTag
    );

    /**
     * The detail reply is decoded as a PageResult of InfoBean, not as a single report object.
     */
    @FormUrlEncoded
    @POST("search/research/report/report/detail")
    Single<HttpResponse<PageResult<InfoBean>>> getReportDetail(
            @Field("id") int id
    );

    /**
     * Returns the report tags available for the given userId.
     */
    @FormUrlEncoded
    @POST("search/research/report/tag/list")
    Single<HttpResponse<List<InternalReportTagBean>>> getReportTagList(
            @Field("userId") String userId
    );

    /**
     * Hits search/hot, while hotSearchOld hits search/red; both decode into the same HotSearchBean
     * list.
     */
    @GET("quotation/stock/search/hot")
    Single<HttpResponse<List<HotSearchBean>>> hotSearch();

    /**
     * Same element type as hotSearch, taken from the red path.
     */
    @GET("quotation/stock/search/red")
    Single<HttpResponse<List<HotSearchBean>>> hotSearchOld();

    /**
     * No parameters; returns PanelBean elements like quotationDetail.
     */
    @GET("quotation/stock/recommend")
    Single<HttpResponse<List<PanelBean>>> recommend();

    /**
     * Same query keys as quotationDetail but on a different path and without the CacheKey header.
     */
    @GET("quotation/us/session")
    Single<HttpResponse<List<PanelBean>>> getUssession(
            @Query("market") String market,
            @Query("sessionId") int sessionId,
            @Query("assetIds") String assetIds,
            @Query("fields") String fields
    );

    @FormUrlEncoded
    @POST("quotation/info/subscribe")
    Single<HttpResponse<Object>> subscribe(@Field("channelId") String market,
                                           @Field("requestNo") int sessionId,
                                           @Field("hkFunctions") String assetIds,
                                           @Field("usFunctions") String fields,
                                           @Field("userId") String userId);

    /**
     * Uses exactly the same parameter-to-key mapping as subscribe.
     */
    @FormUrlEncoded
    @POST("quotation/info/unsubscribe")
    Single<HttpResponse<Object>> unsubscribe(@Field("channelId") String market,
                                             @Field("requestNo") int sessionId,
                                             @Field("hkFunctions") String assetIds,
                                             @Field("usFunctions") String fields,
                                             @Field("userId") String userId);


    /**
     * The payload is decoded as a bare String.
     */
    @FormUrlEncoded
    @POST("hs/getSysStatus")
    Single<HttpResponse<String>> getSysStatus(@Field("local") String local);


    /**
     * Returns a raw Gson JsonObject, so callers read members by name and type mismatches only show
     * up when those members are read.
     */
    @FormUrlEncoded
    @POST("hs/account/asset/overview/all")
    Single<HttpResponse<JsonObject>> getHSOverview(@Field("toCurrencyCode") String toCurrencyCode);

    /**
     * Also returns an untyped JsonObject; its structure is not fixed by this interface.
     */
    @FormUrlEncoded
    @POST("hs/trade/exchange/rate/getAll")
    Single<HttpResponse<JsonObject>> getRateAll(@Field("userId") String userId);

    /**
     * One OptionEntry is returned for the given underlyingCode.
     */
    @FormUrlEncoded
    @POST("stock/option/queryOptionQuoteItemList")
    Single<HttpResponse<OptionEntry>> getOptionList(@Field("underlyingCode") String underlyingCode);

    /**
     * Returns a single configuration object for the user.
     */
    @FormUrlEncoded
    @POST("stock/option/queryOptionSettingsAll")
    Single<HttpResponse<OptionConfigEntry>> getOptionConfig(@Field("userId") String userId);

    /**
     * Returns a token entry for the option push channel, keyed by userId.
     */
    @FormUrlEncoded
    @POST("option/getToken")
    Single<HttpResponse<OptionTokenEntry>> getOptPushToken(@Field("userId") String userId);

    /**
     * nonceNo, timestamp and sign are plain strings; nothing here computes or checks the
     * signature, so the caller must supply matching values.
     */
    @FormUrlEncoded
    @POST("quotation/push/client/auth")
    Single<HttpResponse<MQConfig>> getMQPushClient(@Field("clientId") String clientId,
                                                   @Field("nonceNo") String nonceNo,
                                                   @Field("timestamp") String timestamp,
                                                   @Field("sign") String sign);

    @POST("quotation/push/client/sub")
    Single<HttpResponse<Object>> getMQSub(@Body RequestBody requestBody);


    /**
     * The homepage reply is a list of ExploreMainDataBean.
     */
    @FormUrlEncoded
    @POST("quotation/explore/homepage")
    Single<HttpResponse<List<ExploreMainDataBean>>> getExploreHomePageData(@Field("userId") String userId);

    /**
     * The boolean parameter conceptOnly is sent under the key concept as true or false. pageNo is
     * a String while pageSize is an int.
     */
    @FormUrlEncoded
    @POST("quotation/explore/detailpages")
    Single<HttpResponse<PageResult<ExploreCoinDataBean>>> getExploreDetailData(
            @Field("exploreBlockName") String exploreBlockName,
            @Field("pageNo") String pageNo,
            @Field("pageSize") int pageSize,
            @Field("market") String market,
            @Field("concept") boolean conceptOnly,
            @Field("sortType") int sortType
    );

    /**
     * Same path and fields as getExploreDetailData, but the reply is decoded as one
     * ExploreMainDataBean instead of a page. Pick the method whose type matches the reply for the
     * block being requested.
     */
    @FormUrlEncoded
    @POST("quotation/explore/detailpages")
    Single<HttpResponse<ExploreMainDataBean>> getExploreHalfYearRankDetailData(
            @Field("exploreBlockName") String exploreBlockName,
            @Field("pageNo") String pageNo,
            @Field("pageSize") int pageSize,
            @Field("market") String market,
            @Field("concept") boolean conceptOnly,
            @Field("sortType") int sortType

    );

    /**
     * id is always sent; the ranking comes back unpaged.
     */
    @FormUrlEncoded
    @POST("quotation/info/halfYear/changeRate/rank")
    Single<HttpResponse<List<ExploreCoinDataBean>>> getHalfYearChangeRateRank(@Field("id") int id);

    /**
     * The parameter id is sent as contentId.
     */
    @FormUrlEncoded
    @POST("search/recommend/click")
    Single<HttpResponse<Object>> doRecommendClick(@Field("contentId") int id);

    /**
     * like is written as true or false, so one method covers both liking and unliking.
     */
    @FormUrlEncoded
    @POST("news/recommend/like")
    Single<HttpResponse<Object>> doRecommendLike(
            @Field("contentId") int id,
            @Field("like") boolean isLike
    );

    /**
     * Same contentId key as doRecommendClick; the payload is untyped.
     */
    @FormUrlEncoded
    @POST("news/recommend/share")
    Single<HttpResponse<Object>> doRecommendShare(@Field("contentId") int id);

    /**
     * Returns a list of QuotationRateBean for the given userId.
     */
    @FormUrlEncoded
    @POST("asset/getExchangePropertyList")
    Single<HttpResponse<List<QuotationRateBean>>> getExchangePropertyList(@Field("userId") String userId);

    /**
     * GET with userId in the query string; the reply is a raw JsonObject.
     */
    @GET("quotation/us/otc/tradingStatus")
    Single<HttpResponse<JsonObject>> getOtcStockStatus(@Query("userId") String userId);

    /**
     * Same shape as getOtcStockStatus on the us/status path.
     */
    @GET("quotation/us/status")
    Single<HttpResponse<JsonObject>> getStockStatus(@Query("userId") String userId);

    /**
     * sessionId is a String here, while other methods take an int, so null omits it instead of
     * defaulting to 0.
     */
    @GET("quotation/stock/info/byCodes")
    Single<HttpResponse<List<HotSearchBean>>> getStocksByCodes(@Query("stockIds") String stockIds,
                                                               @Query("sessionId") String sessionId);

    /**
     * Gson maps each key of the JSON object to a StockStatue, so lookups go by the string keys the
     * server uses.
     */
    @GET("quotation/info/stock/status")
    Single<HttpResponse<Map<String, StockStatue>>> getInfoStockStatus(@Query("stockIds") String stockIds);

    /**
     * Returns a raw JsonArray; an empty array and a filled one both arrive as a JsonArray.
     */
    @FormUrlEncoded
    @POST("hs/ipo/open/order")
    Single<HttpResponse<JsonArray>> getHasIpo(@Field("userId") String userId);

    /**
     * Returns a list of IPOBean for the given userId.
     */
    @FormUrlEncoded
    @POST("stock/purchase/stock")
    Single<HttpResponse<List<IPOBean>>> ipoStock(@Field("userId") String userId);

    /**
     * Returns a list of TeachBean for the given userId.
     */
    @FormUrlEncoded
    @POST("edu/appSectorList")
    Single<HttpResponse<List<TeachBean>>> teachModules(@Field("userId") String userId);

    /**
     * Like getMQSub, the caller builds the whole body and its content type.
     */
    @POST("oss/getOfflineSource")
    Single<HttpResponse<OfflineUpdateInfoBean>> getOfflineUpdateInfo(@Body RequestBody requestBody);

    /**
     * Overload sending next and section. Java picks between the overloads by argument count and
     * types: (String, int) here versus (String, String, String) below.
     */
    @FormUrlEncoded
    @POST("f10/getNewsHeadlines")
    Single<HttpResponse<PageResult<NewsHeadlinesItemBean>>> getNewsHeadlines(@Field("next") String lastId,
                                                                             @Field("section") int section);

    /**
     * This overload adds the Cache-Control and CacheKey headers but sends no section field, so the
     * server sees only next.
     */
    @FormUrlEncoded
    @POST("f10/getNewsHeadlines")
    Single<HttpResponse<PageResult<NewsHeadlinesItemBean>>> getNewsHeadlines(@Field("next") String lastId, @Header("Cache-Control") String p1, @Header("CacheKey") String p2);

    /**
     * next is the only paging input; null omits it from the body.
     */
    @FormUrlEncoded
    @POST("news/recommend/list")
    Single<HttpResponse<PageResult<Content>>> getRecommendList(@Field("next") String next);

    /**
     * Fetches one SquareRecommendDetailDataBean by id.
     */
    @FormUrlEncoded
    @POST("news/recommend/detail")
    Single<HttpResponse<SquareRecommendDetailDataBean>> getRecommendDetail(@Field("id") int id);

    /**
     * The parameter id is sent under the key sourceId.
     */
    @FormUrlEncoded
    @POST("news/recommend/chatAiGroup")
    Single<HttpResponse<SquareListAiChatDataBean>> getAIChatUrl(@Field("sourceId") int id);

    /**
     * Returns a list of SquareDesoulListDataBean for the given id.
     */
    @FormUrlEncoded
    @POST("news/recommend/chatAiGroupList")
    Single<HttpResponse<List<SquareDesoulListDataBean>>> getDesoulList(@Field("id") int id);

    /**
     * The parameter id is sent as contentId; the reply stays untyped.
     */
    @FormUrlEncoded
    @POST("news/roleContent/detail")
    Single<HttpResponse<Object>> getRoleContentDetail(@Field("contentId") int id);

    /**
     * Carries two independent paging tokens, next and noticeNext; either can be null and is then
     * left out of the body.
     */
    @FormUrlEncoded
    @POST("f10/customNewsAndNotice")
    Single<HttpResponse<PageResult<SquareSelfSelectDataBean>>> getSquareSelfChoiceList(@Field("next") String lastId,
                                                                                       @Field("noticeNext") String noticeNext,
                                                                                       @Field("section") int section);

    /**
     * Third method on f10/getNewsHeadlines: it sends only next and decodes the items as
     * SquareNewHeadlinesDataBean.
     */
    @FormUrlEncoded
    @POST("f10/getNewsHeadlines")
    Single<HttpResponse<PageResult<SquareNewHeadlinesDataBean>>> getNewsHeadlinesWithContent(@Field("next") String lastId);

    /**
     * 获取数据统计情况
     */
    @GET("quotation/info/statistical_count")
    Single<HttpResponse<StatisticalCountBean>> statisticalCount(@Query("market") String market);

    /**
     * 获取基准指数数据
     */
    @FormUrlEncoded
    @POST("quotation/international/info/market_index")
    Single<HttpResponse<MarketIndexBean>> marketIndex(@Field("market") String market, @Header("CacheKey") String cacheKey);

    /**
     * Reply data is a plain list of strings.
     */
    @GET("quotation/info/marketVisible")
    Single<HttpResponse<List<String>>> marketVisible();


    /**
     * Same six query keys as kQuotation; cursor and pageSize page through the indicator rows the
     * same way.
     */
    @GET("quotation/info/kdj_indicator")
    Single<HttpResponse<PageResult<KDJBean>>> kdjIndicator(
            @Query("market") String market,
            @Query("assetId") String assetId,
            @Query("type") String type,
            @Query("adjust") String adjust,
            @Query("cursor") long cursor,
            @Query("pageSize") int pageSize
    );

    /**
     * Same query shape as kdjIndicator, decoded into MACDBean rows.
     */
    @GET("quotation/info/macd_indicator")
    Single<HttpResponse<PageResult<MACDBean>>> macdIndicator(
            @Query("market") String market,
            @Query("assetId") String assetId,
            @Query("type") String type,
            @Query("adjust") String adjust,
            @Query("cursor") long cursor,
            @Query("pageSize") int pageSize
    );

    /**
     * Same query shape again, decoded into BOLLBean rows.
     */
    @GET("quotation/info/boll_indicator")
    Single<HttpResponse<PageResult<BOLLBean>>> bollIndicator(
            @Query("market") String market,
            @Query("assetId") String assetId,
            @Query("type") String type,
            @Query("adjust") String adjust,
            @Query("cursor") long cursor,
            @Query("pageSize") int pageSize
    );

    /**
     * Same query shape again, decoded into RSIBean rows.
     */
    @GET("quotation/info/rsi_indicator")
    Single<HttpResponse<PageResult<RSIBean>>> rsiIndicator(
            @Query("market") String market,
            @Query("assetId") String assetId,
            @Query("type") String type,
            @Query("adjust") String adjust,
            @Query("cursor") long cursor,
            @Query("pageSize") int pageSize
    );

    /**
     * assetIds is one string covering several assets, and the reply is a list of
     * MiniTimeSharingApiBean.
     */
    @GET("quotation/info/timesharing/mini")
    Single<HttpResponse<List<MiniTimeSharingApiBean>>> miniTimesharing(
            @Query("assetIds") String assetIds,
            @Query("sessionId") int sessionId
    );


    /**
     * The target asset travels in the query string as targetAssetId.
     */
    @GET("quotation/info/warrant/statistical_count")
    Single<HttpResponse<WarrantCountBean>> warrantCount(@Query("targetAssetId") String targetAssetId);

    /**
     * A parameterless POST, so Retrofit sends an empty body.
     */
    @POST("info/warrant/issuer")
    Single<HttpResponse<List<IssuerBean>>> warrantIssuerList();

    /**
     * Of the fourteen form fields, only cursor and pageSize are primitives and always sent. Each
     * string filter left null is omitted, so unset filters are simply absent from the body.
     */
    @FormUrlEncoded
    @POST("info/warrant/select")
    Single<HttpResponse<WarrantFilterApiBean>> warrantFilter(
            @Field("orderBy") String orderBy,
            @Field("cursor") long cursor,
            @Field("pageSize") int pageSize,
            @Field("targetAssetId") String targetAssetId,
            @Field("warrantSubTypes") String warrantSubTypes,
            @Field("priceSide") String priceSide,
            @Field("expiryDate") String expiryDate,
            @Field("lever") String lever,
            @Field("streetRatio") String streetRatio,
            @Field("conversionRatio") String conversionRatio,
            @Field("warrantPremiumRate") String warrantPremiumRate,
            @Field("recoveryPrice") String recoveryPrice,
            @Field("exercisePrice") String exercisePrice,
            @Field("publisher") String publisher
    );

    /**
     * dataVersion is always sent as an int.
     */
    @FormUrlEncoded
    @POST("info/broker_translation_table")
    Single<HttpResponse<BrokerMapBean>> brokerTable(@Field("dataVersion") int dataVersion);

    /**
     * Takes assetId, then market, both as form fields.
     */
    @FormUrlEncoded
    @POST("quotation/ext/orderBrokerList")
    Single<HttpResponse<BrokerQueueSrcBean>> stockBrokerList(
            @Field("assetId") String assetId,
            @Field("market") String market
    );

    /**
     * Returns one WbMarketOverview for the given market.
     */
    @FormUrlEncoded
    @POST("quotation/integrated/market")
    Single<HttpResponse<WbMarketOverview>> getMarketOverview(@Field("market") String market);

    /**
     * Returns one MarketStatisticsBean for the given market.
     */
    @FormUrlEncoded
    @POST("quotation/ext/marketStatistics")
    Single<HttpResponse<MarketStatisticsBean>> getMarketStatistics(@Field("market") String market);

    /**
     * high, low and date are strings, so number and date formatting is up to the caller.
     */
    @FormUrlEncoded
    @POST("quotation/ext/positionCostDistribution")
    Single<HttpResponse<List<PositionCostDisBean>>> getPositionCostDis(
            @Field("assetId") String assetId,
            @Field("market") String market,
            @Field("high") String high,
            @Field("low") String low,
            @Field("date") String date
    );

    /**
     * price and date are strings, formatted by the caller as for getPositionCostDis.
     */
    @FormUrlEncoded
    @POST("quotation/ext/positionCostRange")
    Single<HttpResponse<PositionCostRangeBean>> getPositionCostRange(
            @Field("assetId") String assetId,
            @Field("market") String market,
            @Field("price") String price,
            @Field("date") String date
    );


    /**
     * Parameterless GET returning a list of BtcMarketBean.
     */
    @GET("quotation/info/homepage/btc")
    Single<HttpResponse<List<BtcMarketBean>>> btcHomePage();

    /**
     * Parameterless GET returning a single BtcBean.
     */
    @GET("quotation/info/quotation/btc")
    Single<HttpResponse<BtcBean>> btcInfo();

    /**
     * Returns one StockCheckEntry for the given stockCode.
     */
    @FormUrlEncoded
    @POST("stock/lend/check")
    Single<HttpResponse<StockCheckEntry>> getStockCheck(@Field("stockCode") String stockCode);

    /**
     * indicatorType is always sent; financialType is omitted when null.
     */
    @GET("quotation/financial/main_indicator")
    Single<HttpResponse<FinanceBean>> financeData(
            @Query("market") String market,
            @Query("assetId") String assetId,
            @Query("indicatorType") int indicatorType,
            @Query("financialType") String financialType);

    /**
     * time is a long in the query string, written as decimal digits.
     */
    @GET("quotation/financial/fields/list")
    Single<HttpResponse<FinanceDetailBean>> financeDataDetail(
            @Query("market") String market,
            @Query("assetId") String assetId,
            @Query("indicatorType") int indicatorType,
            @Query("financialType") String financialType,
            @Query("time") long time);

    /**
     * Same four keys as financeData, returning the available dates.
     */
    @GET("quotation/financial/date/list")
    Single<HttpResponse<FinanceDateListBean>> financeDateList(
            @Query("market") String market,
            @Query("assetId") String assetId,
            @Query("indicatorType") int indicatorType,
            @Query("financialType") String financialType);

    /**
     * Retrofit expands the int[] into repeated keys, so {1, 2} becomes fields=1&fields=2. An empty
     * array adds no fields key.
     */
    @GET("quotation/financial/field")
    Single<HttpResponse<List<FinanceFieldBean>>> financeFieldDetail(
            @Query("market") String market,
            @Query("assetId") String assetId,
            @Query("count") int count,
            @Query("indicatorType") int indicatorType,
            @Query("financialType") String financialType,
            @Query("time") long time,
            @Query("fields") int[] fields);
}
