/*
 * Builds RxJava 2 `Single` requests against a Retrofit `QuotationService`. The requests cover
 * quotes, market lists and rankings, search, warrants, options, finance data, news, explore pages
 * and MQTT push subscription. Most methods call one service endpoint, unwrap the `HttpResponse`
 * with `HttpResultFunc`, and subscribe and unsubscribe on the io scheduler, so callers choose only
 * the thread they observe on. The shared singleton gets its service from `updateHost`, and every
 * request reads whichever service that method last stored. Several methods also write process-wide
 * state as a side effect: `PanelBean.CURRENT`, `CacheHelp` panel entries,
 * `StockSubType.ALL_INDEX`, `Constants.allOptUsIds`, the MQTT settings in
 * `Constants`/`SpHelper`/`SubscribeManager`, and the `AexGloableDatas` quote list. Public
 * overloads that take one `OrderParams` wrap it in a list and hand it to private list-based
 * versions, which JSON-encode the ordering through `getOrderByStr`.
 */
package com.pelralix.stock.quotation.net;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.CacheHelp;
import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.StockSubType;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.DeviceUtils;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.common.utils.security.MD5Utils;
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
import com.pelralix.stock.main.bean.SubscribeBean;
import com.pelralix.stock.main.bean.TimeSharingApiBean;
import com.pelralix.stock.main.bean.TimeSharingApiOptionBean;
import com.pelralix.stock.main.bean.TodayCapitalFlowBean;
import com.pelralix.stock.main.bean.TradeByTradeApiBean;
import com.pelralix.stock.main.net.BaseRetrofit;
import com.pelralix.stock.main.net.HttpResponse;
import com.pelralix.stock.main.net.HttpResultFunc;
import com.pelralix.stock.main.net.OrderParams;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.net.PublicParamsInterceptor;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;
import com.pelralix.stock.offline.bean.OfflineProjectInfoBean;
import com.pelralix.stock.offline.bean.OfflineUpdateInfoBean;
import com.pelralix.stock.quotation.bean.AHStockBean;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.bean.BrokerMapBean;
import com.pelralix.stock.quotation.bean.BrokerQueueBean;
import com.pelralix.stock.quotation.bean.BrokerQueueSrcBean;
import com.pelralix.stock.quotation.bean.BtcBean;
import com.pelralix.stock.quotation.bean.BtcMarketBean;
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
import com.pelralix.stock.quotation.bean.MarketQuetesBean;
import com.pelralix.stock.quotation.bean.MarketStatisticsBean;
import com.pelralix.stock.quotation.bean.MergeSearchResult;
import com.pelralix.stock.quotation.bean.MoneyDistributeBean;
import com.pelralix.stock.quotation.bean.MovementsBean;
import com.pelralix.stock.quotation.bean.MqttSubReqBean;
import com.pelralix.stock.quotation.bean.NewsHeadlinesItemBean;
import com.pelralix.stock.quotation.bean.NonIntradayBean;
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
import com.pelralix.stock.quotation.bean.SubConfig;
import com.pelralix.stock.quotation.bean.TeachBean;
import com.pelralix.stock.quotation.bean.TradePairConfBean;
import com.pelralix.stock.quotation.bean.WarrantCountBean;
import com.pelralix.stock.quotation.bean.WarrantFilterApiBean;
import com.pelralix.stock.quotation.bean.WarrantSearchParams;
import com.pelralix.stock.quotation.bean.WbMarketOverview;
import com.pelralix.stock.quotation.constant.AexGloableDatas;
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper;
import com.pelralix.stock.square.bean.Content;
import com.pelralix.stock.square.bean.SquareDesoulListDataBean;
import com.pelralix.stock.square.bean.SquareListAiChatDataBean;
import com.pelralix.stock.square.bean.SquareNewHeadlinesDataBean;
import com.pelralix.stock.square.bean.SquareRecommendDetailDataBean;
import com.pelralix.stock.square.bean.SquareSelfSelectDataBean;
import com.pelralix.stock.user.bean.StatistricsBean;
import com.pelralix.stock.user.bean.StockStatue;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton gateway for quotation requests. Its state is the single service field, and
 * `updateHost` replaces it.
 */
public class QuotationRetrofit extends BaseRetrofit {

    /**
     * Replaced on each `updateHost` call. A method reads it when it builds its `Single`, so a
     * `Single` built before a host change keeps using the old service.
     */
    private QuotationService mService;

    /**
     * Created eagerly when the class loads. Because the constructor runs `updateHost`, `mService`
     * is already set when `getInstance` first returns.
     */
    private static QuotationRetrofit instance = new QuotationRetrofit();

    /**
     * `BaseRetrofit`'s own setup must run before `updateHost`, because `updateHost` calls
     * `getBaseRetrofit` to build the service.
     */
    private QuotationRetrofit() {
        super();
        updateHost();
    }

    /**
     * List-based worker behind the public single-order overload. The ordering becomes a JSON array
     * string, or null when `getOrderByStr` rejects the list.
     */
    private Single<PageResult<AHStockBean>> fetchAhStockList(MarketType marketType, List<OrderParams> orderBy, long cursor, int adjustType, int size) {
        return mService.ahStockList(marketType.getType(), getOrderByStr(orderBy), cursor, adjustType, size).map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Same pattern as the AH list, for board constituents, paged by cursor and size.
     */
    private Single<PageResult<BaseStockBean>> fetchBoardStockList(MarketType marketType, List<OrderParams> orderBy, long cursor, int adjustType, int size) {
        return mService.boardStockList(marketType.getType(), getOrderByStr(orderBy), cursor, adjustType, size)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Concept constituents take the concept's asset id instead of a page size.
     */
    private Single<PageResult<BaseStockBean>> fetchConceptConstituentList(MarketType marketType, List<OrderParams> orderBy, long cursor, int adjustType, String assetId) {
        return mService.conceptConstituentStockList(marketType.getType(), getOrderByStr(orderBy), cursor, adjustType, assetId)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * ETF list. The ordering is encoded first and then sent with the market type, cursor, adjust
     * type and size.
     */
    private Single<PageResult<BaseStockBean>> fetchEtfList(MarketType marketType, List<OrderParams> orderBy, long cursor, int adjustType, int size) {
        String orderByStr = getOrderByStr(orderBy);
        return mService.etfList(marketType.getType(), orderByStr, cursor, adjustType, size)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Index constituents need both the index asset id and the caller's index type string.
     */
    private Single<PageResult<BaseStockBean>> fetchIndexConstituentList(MarketType marketType, List<OrderParams> orderBy, long cursor, int adjustType, String assetId, String indexType) {
        return mService.indexConstituentStockList(marketType.getType(), getOrderByStr(orderBy), cursor, adjustType, assetId, indexType)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Index list has no size argument; paging is by cursor only.
     */
    private Single<PageResult<BaseStockBean>> fetchIndexList(MarketType marketType, List<OrderParams> orderBy, long cursor, int adjustType) {

        return mService.indexList(marketType.getType(), getOrderByStr(orderBy), cursor, adjustType)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Industry constituents, parameterised like the index constituent call.
     */
    private Single<PageResult<BaseStockBean>> fetchIndustryConstituentList(MarketType marketType, List<OrderParams> orderBy, long cursor, int adjustType, String assetId, String indexType) {
        return mService.industryConstituentStockList(marketType.getType(), getOrderByStr(orderBy), cursor, adjustType, assetId, indexType)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Plain stock list for a market, ordered, paged by cursor and size.
     */
    private Single<PageResult<BaseStockBean>> fetchStockList(MarketType marketType, List<OrderParams> orderBy, long cursor, int adjustType, int size) {
        return mService.stockList(marketType.getType(), getOrderByStr(orderBy), cursor, adjustType, size)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }


    /**
     * Returns null unless `ValidateUtil.validList` accepts the list, and otherwise the list
     * serialised by `JsonUtils` as a JSON array. The single-order overloads below pass a
     * one-element list even when their argument is null. The no-order overloads pass an empty
     * list.
     */
    private String getOrderByStr(List<OrderParams> orderBy) {
        String orderByStr = null;
        if (ValidateUtil.validList(orderBy)) {
            orderByStr = JsonUtils.object2Json(orderBy);
        }
        return orderByStr;
    }


    /**
     * Sends the logged-in user's id from `UserHelper` along with the asset id. The unwrapped body
     * is returned as a plain `Object`.
     */
    public Single<Object> addExploreBlock(String assetId) {
        return mService.addExploreBlock(UserHelper.getUserId(),assetId).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Chains two steps: first the market quote page, which only refreshes the global quote data,
     * then the real all-markets request, whose result is what callers receive.
     */
    @NotNull
    public Single<AllMarketBean> allMarkets() {
        // `onErrorReturn` turns any failure of `marketQuotes` into an empty page, so the
        // all-markets request still runs when the quote step fails. `marketQuotes` in this class
        // answers locally with a new `PageResult`.
        return getInstance().marketQuotes().onErrorReturn(new Function<Throwable, PageResult<MarketQuetesBean>>() {
            @Override
            public PageResult<MarketQuetesBean> apply(@NonNull Throwable throwable) throws Exception {
                return new PageResult<>();
            }
        }).flatMap(new Function<PageResult<MarketQuetesBean>, Single<AllMarketBean>>() {
            @Override
            public Single<AllMarketBean> apply(@NonNull PageResult<MarketQuetesBean> quotes) {
                // The page's data can be null, because a freshly built `PageResult` is what the
                // fallback and the local `marketQuotes` provide.
                List<MarketQuetesBean> data = quotes.getData();
                // only refresh the global quotation data when some was fetched
                if (data != null && !data.isEmpty()) {
                    AexGloableDatas.INSTANCE.setQuotaionDatas(data);
                }

                // `getService` reads the field when `flatMap` runs, after the first step has
                // emitted, not when `allMarkets` was called. This inner request carries its own io
                // scheduling.
                return getService(QuotationRetrofit.this).allMarkets().map(new HttpResultFunc<>())
                        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
            }
        });
    }

    /**
     * Looks up broker details for one numeric broker id.
     */
    public Single<BrokerMapBean> brokerTable(int brokerId) {
        return mService.brokerTable(brokerId).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Fetches a single `BtcBean`; the request takes no arguments.
     */
    public Single<BtcBean> btcInfo() {
        return mService.btcInfo().map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }


    /**
     * Calls the service's `btcHomePage` endpoint and returns its list of `BtcMarketBean`.
     */
    public Single<List<BtcMarketBean>> btcMarket() {

        return mService.btcHomePage().map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }


    /**
     * Counterpart of `addExploreBlock`: same user id and asset id, sent to the delete endpoint.
     */
    public Single<Object> delExploreBlock(String assetId) {
        return mService.delExploreBlock(UserHelper.getUserId(),assetId).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Recommendation click, like and share calls send only the recommendation id, plus the like
     * flag for likes. Each returns the unwrapped body as `Object`.
     */
    public Single<Object> doRecommendClick(int recommendId) {
        return mService.doRecommendClick(recommendId).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    public Single<Object> doRecommendLike(int recommendId, boolean isLike) {
        return mService.doRecommendLike(recommendId, isLike).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    public Single<Object> doRecommendShare(int recommendId) {
        return mService.doRecommendShare(recommendId).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * BOLL indicator page. It shares its argument list with the KDJ, MACD, RSI and K-line calls:
     * asset id, interval type, period, then cursor and size.
     */
    public Single<PageResult<BOLLBean>> fetchBOLLQuotation(MarketType marketType, String assetId,
                                                           String intervalType, String period, long cursor, int size) {
        return mService.bollIndicator(marketType.getType(), assetId, intervalType, period, cursor, size)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Buy/sell panel data for one asset. The session id and opening status are passed through
     * unchanged.
     */
    public Single<BuyAndSellBean> fetchBuyAndSell(MarketType marketType, String assetId, int sessionId, int openingStatus) {
        return mService.buyAndSell(marketType.getType(), assetId, sessionId, openingStatus)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Detail for one concept block, identified by market and asset id.
     */
    public Single<ConceptBean> fetchConceptDetail(MarketType marketType, String assetId) {
        return mService.conceptDetail(marketType.getType(), assetId)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Change history of a concept block over the given number of days, unwrapped as a
     * `HistoryProfitBody`.
     */
    public Single<HistoryProfitBody> fetchConceptHistory(MarketType marketType, String assetId, int days) {

        return mService.conceptChangeHistory(marketType.getType(), assetId, days)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * No-order overload. The empty list makes the list-based `fetchConceptList` further down send
     * whatever `getOrderByStr` returns for an empty list.
     */
    public Single<PageResult<ConceptBean>> fetchConceptList(MarketType marketType, long cursor, int adjustType) {
        return fetchConceptList(marketType, new ArrayList<>(), cursor, adjustType);
    }

    /**
     * Takes no arguments and returns the unwrapped list of `DarkStockBean`.
     */
    public Single<List<DarkStockBean>> fetchDarkStockBean() {
        //资金暗盘接口
        return mService.darkStockList().map(new HttpResultFunc<>()).subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io());

    }

    /**
     * Fall, new, rise and sub-new lists all pass null as the second service argument and page by
     * cursor and size.
     */
    public Single<PageResult<BaseStockBean>> fetchFallList(MarketType marketType, long cursor, int size) {
        return mService.fallList(marketType.getType(), null, cursor, size)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * The explicit `FinanceBean` type argument on `HttpResultFunc` fixes the unwrapped type
     * without relying on inference.
     */
    public Single<FinanceBean> fetchFinanceData(String assetId, String lang, int stockType, String startDate) {
        return mService.financeData(assetId, lang, stockType, startDate)
            .map(new HttpResultFunc<FinanceBean>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Five-day time-sharing data, returned in the same `TimeSharingApiBean` shape as the one-day
     * call.
     */
    public Single<TimeSharingApiBean> fetchFiveDayQuotation(MarketType marketType, String assetId) {
        return mService.fiveTimesharing(marketType.getType(), assetId)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Detail for one industry block, the industry counterpart of `fetchConceptDetail`.
     */
    public Single<IndustryBean> fetchIndustryDetail(MarketType marketType, String assetId) {
        return mService.industryDetail(marketType.getType(), assetId)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Industry change history over a number of days, mirroring `fetchConceptHistory`.
     */
    public Single<HistoryProfitBody> fetchIndustryHistory(MarketType marketType, String assetId, int days) {
        return mService.industryChangeHistory(marketType.getType(), assetId, days)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * List-based industry request. The no-order overload near the end passes an empty list here.
     */
    public Single<PageResult<IndustryBean>> fetchIndustryList(MarketType marketType, List<OrderParams> orderBy, long cursor,
                                                              int adjustType) {
        return mService.industryList(marketType.getType(), getOrderByStr(orderBy), cursor, adjustType)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * `ownstr` stays null unless `lastId` is null or empty. For an empty `lastId` it becomes
     * `"info/news/live_news/list/new?lastId=&language="` followed by `UserHelper`'s local
     * language.
     */
    public Single<PageResult<InfoBean>> fetchInternalLiveNews(String lastId, int size) {
        String ownstr = null;
        if (TextUtils.isEmpty(lastId)) {
            ownstr = "info/news/live_news/list/new?lastId=" + lastId + "&language=" + UserHelper.getLocalLanguage();
        }
        return mService.fetchInternalLiveNews(lastId, size, ownstr).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * KDJ indicator page; same argument order as the BOLL call.
     */
    public Single<PageResult<KDJBean>> fetchKDJQuotation(MarketType marketType, String assetId,
                                                         String intervalType, String period, long cursor, int size) {
        return mService.kdjIndicator(marketType.getType(), assetId, intervalType, period, cursor, size)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * K-line page parsed into `KQuotationBean` items.
     */
    public Single<PageResult<KQuotationBean>> fetchKQuotation(MarketType marketType, String assetId,
                                                              String intervalType, String period,
                                                              long cursor, int size) {
        return mService.kQuotation(marketType.getType(), assetId,
                intervalType, period,
                cursor, size)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Same request shape as `fetchKQuotation`, but each row comes back as a raw
     * `java.util.ArrayList` rather than a typed bean.
     */
    public Single<PageResult<java.util.ArrayList>> fetchKQuotation2(MarketType marketType, String assetId,
                                                                    String intervalType, String period,
                                                                    long cursor, int size) {
        return mService.kQuotation2(marketType.getType(), assetId,
                intervalType, period,
                cursor, size)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * MACD indicator page; same argument order as the BOLL call.
     */
    public Single<PageResult<MACDBean>> fetchMACDQuotation(MarketType marketType, String assetId,
                                                           String intervalType, String period, long cursor, int size) {
        return mService.macdIndicator(marketType.getType(), assetId, intervalType, period, cursor, size)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Hot stocks for one market, as a list.
     */
    public Single<List<HotStockBean>> fetchMarketHot(MarketType marketType) {
        return mService.hotStock(marketType.getType()).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * `ownstr` embeds the market type, e.g. a type value of `"X"` gives
     * `"quotation/international/info/market_index?market=X"`. The subclassed `HttpResultFunc`
     * unwraps first and then records the index ids.
     */
    public Single<MarketIndexBean> fetchMarketIndex(MarketType marketType) {
        String ownstr = "quotation/international/info/market_index?market=" + marketType.getType();
        return mService.marketIndex(marketType.getType(), ownstr).map(new HttpResultFunc<MarketIndexBean>() {
            @Override
            public MarketIndexBean apply(HttpResponse<MarketIndexBean> response) throws Exception {
                MarketIndexBean body = super.apply(response);
                List<BaseStockBean> indexs = body.getIndex();
                if (indexs != null) {
                    for (BaseStockBean baseStockBean : indexs) {
                        // Each index asset id is added to the shared `StockSubType.ALL_INDEX`
                        // collection. Nothing here removes entries, so it grows across calls; a
                        // null index list adds nothing.
                        StockSubType.ALL_INDEX.add(baseStockBean.getAssetId());
                    }
                }

                return body;
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Market ranking list for one market.
     */
    public Single<List<MarketRankBean>> fetchMarketRank(MarketType marketType) {
        return mService.marketRank(marketType.getType()).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    public Single<PageResult<BaseStockBean>> fetchNewList(MarketType marketType, long cursor, int size) {
        return mService.newList(marketType.getType(), null, cursor, size)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Convenience overload that fixes the session id at 1 and delegates to the four-argument
     * version.
     */
    public Single<TimeSharingApiBean> fetchOneDayQuotation(MarketType marketType, String assetId, int openingStatus) {
        return fetchOneDayQuotation(marketType, assetId, openingStatus, 1);
    }

    /**
     * The service takes size first, then asset id and period, which differs from this method's
     * argument order.
     */
    public Single<List<OptionKLineBean>> fetchOptionKQuotation(String assetId, String period, int size) {

        return mService.usOptionKLine(size, assetId, period).map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends fixed 0 and 1 values alongside the caller's session id, opening status, asset id and
     * type.
     */
    public Single<TimeSharingApiOptionBean> fetchOptionOneDayQuotation(int sessionId, int openingStatus, String assetId, String type) {
        return mService.usOptionTimeSharing(0, sessionId, openingStatus, assetId, 1, type)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    public Single<List<OptionTradeByTradeBean>> fetchOptionTradeByTrade(String assetId, long cursor, int size) {
        return mService.timeAndSaleOption(assetId).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Delegates with a null `behalf`. The four-argument version forwards that null to the service.
     */
    public Single<List<BaseStockBean>> fetchQuotation(MarketType marketType, String[] assetIds, String[] fields) {
        return fetchQuotation(marketType, assetIds, fields, null);
    }

    /**
     * RSI indicator page; same argument order as the BOLL call.
     */
    public Single<PageResult<RSIBean>> fetchRSIQuotation(MarketType marketType, String assetId,
                                                         String intervalType, String period, long cursor, int size) {
        return mService.rsiIndicator(marketType.getType(), assetId, intervalType, period, cursor, size)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    public Single<PageResult<BaseStockBean>> fetchRiseList(MarketType marketType, long cursor, int size) {
        return mService.riseList(marketType.getType(), null, cursor, size)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Per-market statistical counts, unwrapped as a `StatisticalCountBean`.
     */
    public Single<StatisticalCountBean> fetchStatisticalCount(MarketType marketType) {
        return mService.statisticalCount(marketType.getType())
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    public Single<PageResult<BaseStockBean>> fetchSubNewList(MarketType marketType, long cursor, int size) {
        return mService.subNewList(marketType.getType(), null, cursor, size)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Trade-by-trade page for a stock. The opening status is sent along with cursor and size.
     */
    public Single<TradeByTradeApiBean> fetchTradeByTrade(MarketType marketType, String assetId, int openingStatus, long cursor, int size) {
        return mService.timeAndSale(marketType.getType(), assetId, openingStatus, cursor, size)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Warrant count for one underlying asset id.
     */
    public Single<WarrantCountBean> fetchWarrantCount(String assetId) {
        return mService.warrantCount(assetId)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Finance detail page, paged by cursor from the given start date.
     */
    public Single<FinanceDetailBean> financeDataDetail(String assetId, String lang, int stockType, String startDate, long cursor) {
        return mService.financeDataDetail(assetId, lang, stockType, startDate, cursor)
            .map(new HttpResultFunc<FinanceDetailBean>())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io());
    }

    /**
     * Available finance report dates for an asset, language and stock type.
     */
    public Single<FinanceDateListBean> financeDateList(String assetId, String lang, int stockType, String startDate) {
        return mService.financeDateList(assetId, lang, stockType, startDate)
            .map(new HttpResultFunc<FinanceDateListBean>())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io());
    }

    /**
     * Requests specific finance fields: the `fieldIds` array goes to the service as is, together
     * with the page size, start date and cursor.
     */
    public Single<List<FinanceFieldBean>> financeFieldDetail(String assetId, String lang, int type, int pageSize, String startDate, long cursor, int[] fieldIds) {
        return mService.financeFieldDetail(assetId, lang, type, pageSize, startDate, cursor, fieldIds)
            .map(new HttpResultFunc<List<FinanceFieldBean>>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }


    /**
     * Passes the caller's integer type and returns the unwrapped `SquareListAiChatDataBean`.
     */
    public Single<SquareListAiChatDataBean> getAIChatUrl(int type) {

        return mService.getAIChatUrl(type).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Passes a fixed 0 to the service.
     */
    public Single<List<SquareDesoulListDataBean>> getDesoulList() {

        return mService.getDesoulList(0).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Rate list scoped to the current user id.
     */
    public Single<List<QuotationRateBean>> getExchangePropertyList() {

        return mService.getExchangePropertyList(UserHelper.getUserId()).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends a fixed `"1"` in the service's second position. The service takes the page number
     * before the order field, unlike this method's own argument order.
     */
    public Single<PageResult<ExploreCoinDataBean>> getExploreDetailData(String market, String orderField, boolean isDesc, int pageNo, int pageSize) {
        return mService.getExploreDetailData(market, "1", pageNo, orderField, isDesc, pageSize)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Same argument mapping as `getExploreDetailData`, but the body is a single
     * `ExploreMainDataBean`.
     */
    public Single<ExploreMainDataBean> getExploreHalfYearRankDetailData(String market, String orderField, boolean isDesc, int pageNo, int pageSize) {
        return mService.getExploreHalfYearRankDetailData(market, "1", pageNo, orderField, isDesc, pageSize)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Explore home sections for the current user.
     */
    public Single<List<ExploreMainDataBean>> getExploreHomePageData() {
        return mService.getExploreHomePageData(UserHelper.getUserId()).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Five-day capital flow between the caller's begin and end time strings, passed through
     * unchanged.
     */
    public Single<List<CapitalFlowBean>> getFiveDayCapitalFlow(MarketType marketType, String assetId, int openingStatus, String beginTime, String endTime) {
        return mService.fiveCapitalFlow(marketType.getType(), assetId, openingStatus, beginTime, endTime)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns the raw `JsonObject` body for the given `marker`.
     */
    public Single<JsonObject> getHSOverview(String marker) {
        return mService.getHSOverview(marker).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Passes a fixed 0; the body is a list of `ExploreCoinDataBean`.
     */
    public Single<List<ExploreCoinDataBean>> getHalfYearChangeRateRank() {
        return mService.getHalfYearChangeRateRank(0).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns the raw `JsonArray` body for the current user.
     */
    public Single<JsonArray> getHasIpo() {
        return mService.getHasIpo(UserHelper.getUserId()).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * The body is a map keyed by stock id. The override unwraps it, then copies this stock's
     * status onto the cached `PanelBean`.
     */
    public Single<Map<String, StockStatue>> getInfoStockStatus(final String stockId) {
        return mService.getInfoStockStatus(stockId).map(new HttpResultFunc<Map<String, StockStatue>>() {

            @Override
            public Map<String, StockStatue> apply(HttpResponse<Map<String, StockStatue>> body) throws Exception {
                Map<String, StockStatue> result = super.apply(body);
                StockStatue stockStatue = result.get(stockId);
                // `setStatusPart` is called only when both the status entry and the `CacheHelp`
                // panel exist. Otherwise the map is returned untouched.
                PanelBean cache = CacheHelp.INSTANCE.getCache(stockId, TypeToken.get(PanelBean.class));
                if (stockStatue != null && cache != null) {

                    cache.setStatusPart(stockStatue);
                }
                return result;
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Fetches the MQTT push configuration and stores it globally. `mqttSub` reads that stored
     * configuration, so this call is expected to succeed first.
     */
    public Single<MQConfig> getMQConfig() {
        // Milliseconds since the epoch, as text. The same string is sent as the timestamp and used
        // in the signed text.
        String timeStamp = String.valueOf(new Date().getTime());
        // The device id serves as the MQTT client id here and again in `mqttSub`.
        String clientId = DeviceUtils.getDeviceId(CoreConstants.INSTANCE.getFirstContext());
        String nonceNo = "123456";

        // The fields are joined in a fixed order (clientId, nonceNo, timestamp), and the MD5 of
        // the whole string is sent as sign. For example, clientId "abc" and timestamp "42" give
        // "clientId=abc&nonceNo=123456&timestamp=42". Any change to the order, names or separators
        // changes the signature.
        String md5ValueBase = "clientId=" + clientId + "&nonceNo=" + nonceNo + "&timestamp=" + timeStamp;

        String sign = MD5Utils.md5(md5ValueBase);

        // The side effects below read `body.getBody()` before `super.apply` runs. They therefore
        // happen for any response carrying a sub-config, before `HttpResultFunc`'s own handling.
        return mService.getMQPushClient(clientId, nonceNo, timeStamp, sign)
            .map(new HttpResultFunc<MQConfig>() {
                @Override
                public MQConfig apply(HttpResponse<MQConfig> body) throws Exception {
                    MQConfig mqConfig = body.getBody();
                    if (mqConfig != null && mqConfig.getSubConfig() != null) {
                        SubConfig subConfig = mqConfig.getSubConfig();
                        // The access token arrives at the top level and is copied into the
                        // sub-config, which is the object `mqttSub` later reads it from.
                        subConfig.setAccessToken(mqConfig.getAccessToken());
                        // `Boolean.TRUE.equals` treats a null data switch as false, so a missing
                        // switch turns MQTT use off.
                        SubscribeManager.userMqtt = Boolean.TRUE.equals(subConfig.getDataSwitch());
                        Constants.mqttConfig = subConfig;
                        // The sub-config is saved as JSON under `USE_MQTT`, in addition to the
                        // in-memory copy in `Constants.mqttConfig`.
                        SpHelper.putCommonString(PreferenceKey.USE_MQTT, JsonUtils.object2Json(subConfig));
                    }
                    return super.apply(body);
                }
            })
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());


    }

    /**
     * Always requests the `"HK"` overview; there is no market argument.
     */
    public Single<WbMarketOverview> getMarketOverview() {
        return mService.getMarketOverview("HK").map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * The market type arrives here as a string, not as a `MarketType`.
     */
    public Single<MarketStatisticsBean> getMarketStatistics(String marketType) {
        return mService.getMarketStatistics(marketType).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * The service takes market type before asset id, the reverse of this method's argument order.
     * The same holds for `getMoneyFlow`.
     */
    public Single<MoneyDistributeBean> getMoneyDistribute(String assetId, String marketType) {
        return mService.moneyDistribute(marketType, assetId).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Money flow list. The same swapped argument order as `getMoneyDistribute` applies.
     */
    public Single<List<MoneyFlowBean>> getMoneyFlow(String assetId, String marketType) {
        return mService.moneyFlow(marketType, assetId).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * `ownstr` is built only when `nextId` is null or empty, and the second service argument is
     * always null. The two-argument overload near the end uses a different service method.
     */
    public Single<PageResult<NewsHeadlinesItemBean>> getNewsHeadlines(String nextId) {
        String ownstr = null;
        if (TextUtils.isEmpty(nextId)) {
            ownstr = "f10/getNewsHeadlines?next=" + nextId + "&language=" + UserHelper.getLocalLanguage();
        }

        return mService.getNewsHeadlines(nextId, null, ownstr).map(new HttpResultFunc<>()).subscribeOn(Schedulers
            .io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Headline page that includes content, paged by `nextId`.
     */
    public Single<PageResult<SquareNewHeadlinesDataBean>> getNewsHeadlinesWithContent(String nextId) {
        return mService.getNewsHeadlinesWithContent(nextId).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Builds a JSON array body with one object per project, holding its name and current H5
     * version. When `CoreConstants` reports `isWB`, a fixed `channelVersion` of `"HT"` is added.
     * An empty list sends `"[]"`.
     */
    public Single<OfflineUpdateInfoBean> getOfflineUpdateInfo(List<OfflineProjectInfoBean> body) {
        JSONArray jsonArray = new JSONArray();
        for (OfflineProjectInfoBean entry : body) {
            JSONObject jsonItem = new JSONObject();
            try {
                jsonItem.put("projectName", entry.getProjectName());
                jsonItem.put("currentH5Version", entry.getCurrentH5Version());
                if (CoreConstants.INSTANCE.isWB()) {
                    jsonItem.put("channelVersion", "HT");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonItem);
        }

        // Sent as raw JSON, so the array text becomes the request body rather than form or query
        // parameters.
        MediaType type = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(type, jsonArray.toString());
        return mService.getOfflineUpdateInfo(requestBody).map(new HttpResultFunc<>()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    /**
     * Push token for the options feed, requested with the current user id.
     */
    public Single<OptionTokenEntry> getOptPushToken() {
        return mService.getOptPushToken(UserHelper.getUserId()).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * When not logged in, returns an empty `OptionConfigEntry` through `Single.just`, with no
     * request. That `Single` emits on the subscribing thread, since it has no io scheduling.
     */
    public Single<OptionConfigEntry> getOptionConfig() {
        if (!UserHelper.isLogin())
            return Single.just(new OptionConfigEntry());
        return mService.getOptionConfig(UserHelper.getUserId()).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Same login guard as `getOptionConfig`, returning an empty `OptionEntry` locally when not
     * logged in.
     */
    public Single<OptionEntry> getOptionList(String type) {
        if (!UserHelper.isLogin())
            return Single.just(new OptionEntry());
        return mService.getOptionList(type).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns the raw `JsonObject` body for the current user.
     */
    public Single<JsonObject> getOtcStockStatus() {
        //获取OTC 股票状态
        return mService.getOtcStockStatus(UserHelper.getUserId()).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Cost distribution between two dates. The current support and press strings are passed
     * through as text.
     */
    public Single<List<PositionCostDisBean>> getPositionCostDis(String assetId, String startDate, String endDate, String currentSupport, String currentPress) {
        return mService.getPositionCostDis(assetId, startDate, endDate, currentSupport, currentPress).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Cost range between two dates for the given `multiple` string.
     */
    public Single<PositionCostRangeBean> getPositionCostRange(String assetId, String startDate, String endDate, String multiple) {
        return mService.getPositionCostRange(assetId, startDate, endDate, multiple).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Single-asset wrapper over the list `getQuotation` with session id 1. It maps the result list
     * to its first panel.
     */
    public Single<PanelBean> getQuotation(MarketType marketType, String assetId, String[] fields) {
        return getQuotation(marketType, 1, new String[]{assetId}, fields).map(new Function<List<PanelBean>, PanelBean>() {
            @Override
            public PanelBean apply(List<PanelBean> body) {
                PanelBean panelBean = null;
                if (!body.isEmpty()) {
                    panelBean = body.get(0);
                }
                return panelBean;
            }
        });
    }

    /**
     * All rates as a raw `JsonObject` for the current user.
     */
    public Single<JsonObject> getRateAll() {
        return mService.getRateAll(UserHelper.getUserId()).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Detail for one recommendation id.
     */
    public Single<SquareRecommendDetailDataBean> getRecommendDetail(int recommendId) {
        return mService.getRecommendDetail(recommendId).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());

    }

    /**
     * Recommendation page continued from the `next` token.
     */
    public Single<PageResult<Content>> getRecommendList(String next) {
        return mService.getRecommendList(next).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Only the report id is sent to the service.
     */
    public Single<PageResult<InfoBean>> getReportDetail(int reportId, String getLanguage) {
        return mService.getReportDetail(reportId).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());

    }

    /**
     * Only page size, page number and tag are sent to the service.
     */
    public Single<PageResult<ReportListItemBean>> getReportList(int pageSize, int pageNo, String tag, String lang) {
        return mService.getReportList(pageSize, pageNo, tag).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Report tags for the current user.
     */
    public Single<List<InternalReportTagBean>> getReportTagList() {
        return mService.getReportTagList(UserHelper.getUserId()).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Detail for one content id, unwrapped as a plain `Object`.
     */
    public Single<Object> getRoleContentDetail(int contentId) {
        return mService.getRoleContentDetail(contentId).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());

    }

    /**
     * Passes a fixed 4 after the `next` token and language type.
     */
    public Single<PageResult<SquareSelfSelectDataBean>> getSquareSelfChoiceList(String next, String languageType) {
        return mService.getSquareSelfChoiceList(next, languageType, 4).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Check result for one asset id, unwrapped as a `StockCheckEntry`.
     */
    public Single<StockCheckEntry> getStockCheck(String assetId) {
        return mService.getStockCheck(assetId).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Stock status as a raw `JsonObject`, requested with the current user id.
     */
    public Single<JsonObject> getStockStatus() {
        return mService.getStockStatus(UserHelper.getUserId())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * `stocks` is passed as one string alongside the type.
     */
    public Single<List<HotSearchBean>> getStocksByCodes(String type, String stocks) {
        return mService.getStocksByCodes(type, stocks).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Requests only the sub-type field for session 1. It returns the first panel's sub type, or 0
     * when `ValidateUtil.validList` rejects the list, for example an empty one.
     */
    public Single<Integer> getSubType(MarketType marketType, String assetId) {
        String ownstr = "quotation/info/quotation?assetIds=" + assetId + "&sessionId=" + 1 + "}";
        return mService.quotationDetail(marketType.getType(), 1, assetId, QuotationFieldsHelper.getSubTypeField(), ownstr)
                .map(new HttpResultFunc<>()).map(new Function<List<PanelBean>, Integer>() {
                    @Override
                    public Integer apply(@io.reactivex.annotations.NonNull List<PanelBean> panelBeans) {
                        if (ValidateUtil.validList(panelBeans)) {
                            return panelBeans.get(0).getSubType();
                        } else {
                            return 0;
                        }
                    }
                }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }


    /**
     * System status text in the user's local language.
     */
    public Single<String> getSysStatus() {
        return mService.getSysStatus(UserHelper.getLocalLanguage()).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }


    //资金流向
    public Single<TodayCapitalFlowBean> getTodayCapitalFlow(MarketType marketType, String assetId, int adjustType) {
        // Today's capital flow for one asset at the given adjust type.
        return mService.capitalFlow(marketType.getType(), assetId, adjustType)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }


    /**
     * Fetches one asset for a given trading session. Ids and fields are comma-joined, e.g.
     * `{"A","B"}` becomes `"A,B"`.
     */
    public Single<PanelBean> getUssession(MarketType marketType, int sessionId, String[] assetIds, String[] fields) {
        return mService.getUssession(marketType.getType(), sessionId, joinByComma(assetIds), joinByComma(fields))
                .map(new HttpResultFunc<>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .map(new Function<List<PanelBean>, PanelBean>() {
                    @Override
                    public PanelBean apply(List<PanelBean> beans) {
                        PanelBean us = null;
                        // Only the first returned panel is kept and returned.
                        if (beans.size() > 0) {
                            us = beans.get(0);
                        }
                        // outside the regular session, attach the result as non-intraday data of the current panel
                        PanelBean cachePanelBean = PanelBean.CURRENT.get(assetIds[0]);
                        // Session 1 is left alone. For any other session, the result is converted
                        // into `NonIntradayBean` data whose current price is the session price,
                        // and attached to the live `CURRENT` panel.
                        if (us != null && sessionId != 1) {
                            if (cachePanelBean != null) {
                                NonIntradayBean nonIntraday = NonIntradayBean.generate(us);
                                nonIntraday.currentPrice = us.getPrice();
                                cachePanelBean.setNonIntraday(nonIntraday);
                            }
                        }
                        return us;
                    }
                });

    }

    /**
     * List version of `getUssession`. It applies the non-intraday attachment to every returned
     * panel and looks panels up in `CacheHelp` instead of `PanelBean.CURRENT`.
     */
    public Single<List<PanelBean>> getUssession2(MarketType marketType, int sessionId, String[] assetIds, String[] fields) {
        return mService.getUssession(marketType.getType(), sessionId, joinByComma(assetIds), joinByComma(fields))
                .map(new HttpResultFunc<List<PanelBean>>() {
                    @Override
                    public List<PanelBean> apply(HttpResponse<List<PanelBean>> body) throws Exception {
                        List<PanelBean> panelBeans = super.apply(body);
                        // outside the regular session, attach each result as non-intraday data of the cached panel
                        if (panelBeans != null) {
                            for (PanelBean panelBean : panelBeans) {
                                PanelBean cachePanelBean = CacheHelp.INSTANCE.getCache(panelBean.getAssetId(), TypeToken.get(PanelBean.class));

                                // As in `getUssession`, session 1 results are returned unchanged.
                                // Other sessions update only panels already in the cache.
                                if (cachePanelBean != null && sessionId != 1) {
                                    NonIntradayBean nonIntraday = NonIntradayBean.generate(panelBean);
                                    nonIntraday.currentPrice = panelBean.getPrice();
                                    cachePanelBean.setNonIntraday(nonIntraday);
                                }
                            }
                        }
                        return panelBeans;
                    }
                }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());

    }

    /**
     * Unwraps the hot search list and overwrites each entry's change percent with the matching
     * global quote's ticker range.
     */
    public Single<List<HotSearchBean>> htHotSearch() {
        // 搜索热门
        return mService.hotSearch().map(new HttpResultFunc<List<HotSearchBean>>() {
            @Override
            public List<HotSearchBean> apply(@NonNull HttpResponse<List<HotSearchBean>> body) throws Exception {
                List<HotSearchBean> result = super.apply(body);
                for (HotSearchBean hotSearchBean : result) {
                    MarketQuetesBean byCoin = AexGloableDatas.INSTANCE.getByCoin(hotSearchBean.getAssetId());
                    if (byCoin != null) {
                        // `Double.parseDouble` throws on a null or non-numeric range, which fails
                        // the whole `Single`. Entries with no global quote keep their server
                        // value.
                        hotSearchBean.setChangePercent(Double.parseDouble(byCoin.getTicker().getRange()));
                    }
                }
                return result;
            }
        }).subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io());
    }

    // ipo stock
    public Single<List<IPOBean>> ipoStock() {
        return mService.ipoStock(UserHelper.getUserId()).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns the list of strings from the `marketVisible` endpoint.
     */
    public Single<List<String>> marketVisible() {
        return mService.marketVisible().map(new HttpResultFunc<>()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Joins the ids with commas and upper-cases them, e.g. `["ab.x","cd.y"]` becomes
     * `"AB.X,CD.Y"`. An empty list sends `""`.
     */
    public Single<List<MiniTimeSharingApiBean>> miniTimesharing(List<String> assetId, int sessionId) {
        String strAssetId = "";
        for (int i = 0; i < assetId.size(); i++) {
            strAssetId += assetId.get(i);
            if (i != assetId.size() - 1) {
                strAssetId += ",";
            }
        }
        // The service receives a literal 1 as its second argument.
        return mService.miniTimesharing(strAssetId.toUpperCase(), 1)
                .map(new HttpResultFunc<>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());

    }

    /**
     * Movements page for one asset, by page number and size.
     */
    public Single<PageResult<MovementsBean>> movements(String assetId, int pageNo, int size) {
        return mService.movements(assetId, pageNo, size).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Builds a JSON subscription request from the device id, the access token stored by
     * `getMQConfig`, `Constants.mqttClientId`, the topic list `body`, and a one-element list
     * holding `privateUrl`.
     */
    public Single<Object> mqttSub(List<String> body, String privateUrl) {
        String clientId = DeviceUtils.getDeviceId(CoreConstants.INSTANCE.getFirstContext());
        SubConfig mqttConfig = Constants.mqttConfig;
        // Before `getMQConfig` has stored a config, the token is sent as an empty string.
        MqttSubReqBean subReqBean = new MqttSubReqBean(clientId, mqttConfig == null ?
                "" : mqttConfig.getAccessToken(), Constants.mqttClientId, body,
            Collections.singletonList(privateUrl));
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, JsonUtils.object2Json(subReqBean));

        return mService.getMQSub(requestBody).map(new HttpResultFunc<>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());


    }

    /**
     * Recommended panels; no arguments are sent.
     */
    @NotNull
    public Single<List<PanelBean>> recommend() {
        return mService.recommend().map(new HttpResultFunc<>()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends the asset id to the service's `addToSearchCache` endpoint.
     */
    public Single<Object> reportHotSearch(String assetId) {
        return mService.addToSearchCache(assetId).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Market types and types are comma-joined, e.g. `{1,2}` becomes `"1,2"`, and a fixed `true` is
     * sent with cursor, size and language.
     */
    public Single<MergeSearchResult> searchAll(String key, Integer[] marketTypes, Integer[] types,
                                               long cursor, int size, String lang) {
        return mService.searchAll(key, joinByComma(marketTypes), joinByComma(types), cursor, size, true, lang).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Message search by keyword and locale, paged by page number and size.
     */
    public Single<List<InternalSearchMessageBean>> searchMessage(String keyword, String local, int pageNo, int pageSize) {
        return mService.searchMessage(keyword, local, pageNo, pageSize).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Stock-only search with the same argument mapping as `searchAll`.
     */
    public Single<PageResult<BaseStockBean>> searchStock(String key, Integer[] marketTypes, Integer[] types,
                                                         long cursor, int size, String lang) {
        return mService.searchStock(key, joinByComma(marketTypes), joinByComma(types), cursor, size, true, lang).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * The market is `"US"` only when the query ends with `".US"`; anything else, including a null
     * query, uses `"HK"`. So `"ABC.US"` gives `"US"` and `"00700"` gives `"HK"`. A fixed 0 follows
     * the query.
     */
    public Single<PageResult<BaseStockBean>> searchWarrant(String query, Integer[] pockets, List<OrderParams> orderBy, long cursor, int size) {
        String market = query != null && query.endsWith(".US") ? "US" : "HK";
        return mService.warrantList(market, query, 0, joinByComma(pockets), getOrderByStr(orderBy), cursor, size)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Statistics for a type over the given `betweenTime` string.
     */
    @NotNull
    public Single<StatistricsBean> statistics(String type, String betweenTime) {
        return mService.statistics(type, betweenTime).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Stocks of one block id.
     */
    public Single<List<BaseStockBean>> stockBlockList(Integer blockId) {

        return mService.stockBlockList(blockId).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Derives the market from the asset id itself, then converts the raw broker queue into the
     * `BrokerQueueBean` shape through `transform2Old`.
     */
    public Single<BrokerQueueBean> stockBrokerList(String assetid) {
        return mService.stockBrokerList(assetid, MarketType.getMarketType(assetid).getType())
            .map(new HttpResultFunc<BrokerQueueSrcBean>())
            .map(new Function<BrokerQueueSrcBean, BrokerQueueBean>() {
                @Override
                public BrokerQueueBean apply(BrokerQueueSrcBean body) throws Exception {
                    return BrokerQueueSrcBean.transform2Old(body, assetid);
                }
            })
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Asset types are comma-joined and sent with the filter string `fitter`, cursor and size.
     */
    public Single<StockPickApiBean> stockPickList(int[] assetTypes, String fitter, long cursor, int size) {
        return mService.stockPickList(joinByComma(assetTypes), fitter, cursor, size).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * First level of stock-pick options. Its ids feed `stockPickOptionsSecond`.
     */
    public Single<StockPickOptionsApiBean> stockPickOptionsFirst() {

        return mService.stockPickOptionsFirst().map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Second-level options under one first-level id.
     */
    public Single<List<StockPickOptionBean>> stockPickOptionsSecond(int firstId) {
        return mService.stockPickOptionsSecond(firstId).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Both subscription lists are serialised to JSON strings and logged. They are then sent with
     * the topic, sub type and current user id.
     */
    public Single<Object> subscribe(String topic, int subType, List<SubscribeBean> body, List<SubscribeBean> sub) {


        String subArrayStr = JsonUtils.object2Json(body);
        String subArrayStr2 = JsonUtils.object2Json(sub);
        LogUtil.info("subscribe >>>>>>>>>>>>>> " + subArrayStr + ":::::::::::" + subArrayStr2);

        return mService.subscribe(topic, subType, subArrayStr, subArrayStr2, UserHelper.getUserId()).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Teaching modules for the current user.
     */
    public Single<List<TeachBean>> teachModules() {
        return mService.teachModules(UserHelper.getUserId()).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * All trending block lists, unwrapped as `AllBlocks`.
     */
    public Single<AllBlocks> trendingLists() {

        return mService.getAllTrendingLists().map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Mirror of `subscribe`: same serialisation and arguments, sent to the unsubscribe endpoint
     * without logging.
     */
    public Single<Object> unsubscribe(String topic, int subType, List<SubscribeBean> body, List<SubscribeBean> sub) {
        String subArrayStr = JsonUtils.object2Json(body);
        String subArrayStr2 = JsonUtils.object2Json(sub);

        return mService.unsubscribe(topic, subType, subArrayStr, subArrayStr2, UserHelper.getUserId()).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Rebuilds the service with `PublicParamsInterceptor` against `Config.QUOTATION_HOST` plus
     * `"/v1/"`, so a host `H` gives base URL `H/v1/`. `super.updateHost` runs first.
     */
    @Override
    public void updateHost() {
        super.updateHost();
        mService = getBaseRetrofit(new PublicParamsInterceptor(), Config.QUOTATION_HOST + "/v1/", true)
                .create(QuotationService.class);
    }

    /**
     * Every returned option symbol is added to the shared `Constants.allOptUsIds`, which only
     * grows here.
     */
    public Single<List<OptionTableEntry>> usChain(String underlyingStockCode, String expirationDate, String type, String center) {
        return mService.usChain(underlyingStockCode, expirationDate, type, center).map(new HttpResultFunc<List<OptionTableEntry>>() {
            @Override
            public List<OptionTableEntry> apply(HttpResponse<List<OptionTableEntry>> body) throws Exception {
                List<OptionTableEntry> entries = super.apply(body);

                for (OptionTableEntry entry : entries) {
                    Constants.allOptUsIds.add(entry.getSymbol());
                }
                return entries;

            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * `component3` is the third component of the expiration entry. Its symbols are recorded only
     * when `ValidateUtil.validList` accepts that list.
     */
    public Single<OptionExpirationEntry> usOptionExtD(String underlyingStockCode) {
        return mService.usOptionExtD(underlyingStockCode).map(new HttpResultFunc<OptionExpirationEntry>() {
            @Override
            public OptionExpirationEntry apply(HttpResponse<OptionExpirationEntry> body) throws Exception {


                OptionExpirationEntry entries = super.apply(body);


                List<OptionTableEntry> entries1 = entries.component3();
                if (ValidateUtil.validList(entries1)) {
                    for (OptionTableEntry entry : entries1) {
                        Constants.allOptUsIds.add(entry.getSymbol());

                    }
                }
                return entries;

            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Unpacks every field of `searchParam` into separate service arguments, so `searchParam` must
     * be non-null.
     */
    public Single<WarrantFilterApiBean> warrantFilter(String query, long cursor, int size, String lang, WarrantSearchParams searchParam) {
        return mService.warrantFilter(query, cursor, size, lang, searchParam.getWarrantSubTypes(),
            searchParam.getPriceSide(), searchParam.getExpiryDate(), searchParam.getLever(),
            searchParam.getStreetRatio(), searchParam.getConversionRatio(),
            searchParam.getWarrantPremiumRate(), searchParam.getRecoveryPrice(),
            searchParam.getExercisePrice(), searchParam.getPublisher()).map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Warrant issuers; no arguments are sent.
     */
    public Single<List<IssuerBean>> warrantIssuerList() {

        return mService.warrantIssuerList().map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * List-based concept request used by the no-order overload.
     */
    public Single<PageResult<ConceptBean>> fetchConceptList(MarketType marketType, List<OrderParams> orderBy,
                                                            long cursor, int adjustType) {
        return mService.conceptList(marketType.getType(), getOrderByStr(orderBy), cursor, adjustType)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    //分时
    public Single<TimeSharingApiBean> fetchOneDayQuotation(MarketType marketType, String assetId, int openingStatus, int sessionId) {
        String ownstr = "quotation/info/timesharing?assetId=" + assetId + "&openingStatus=" + openingStatus + "&sessionId=" + sessionId;
        return mService.timesharing(marketType.getType(), assetId, openingStatus, sessionId, ownstr)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * `ownstr` is built only for a one-asset request; with several ids the service gets null for
     * it. `behalf` is forwarded unchanged.
     */
    public Single<List<BaseStockBean>> fetchQuotation(MarketType marketType, String[] assetIds, String[] fields, String behalf) {
        String ownstr = null;
        if (assetIds.length == 1) {
            ownstr = "quotation/info/quotation?assetIds=" + joinByComma(assetIds) + "&sessionId=" + 1 + "}";
        }
        return mService.quotation(marketType.getType(), joinByComma(assetIds), joinByComma(fields), behalf, ownstr)
            .map(new HttpResultFunc<>())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Single-order variant: serialises one `OrderParams` as a JSON object, not an array. Used by
     * the single-order `searchWarrant`.
     */
    private String getOrderByStr(OrderParams order) {
        String orderByStr = null;
        if (order != null) {
            orderByStr = JsonUtils.object2Json(order);
        }
        return orderByStr;
    }

    /**
     * Same first-panel mapping as the three-argument `getQuotation`, for any session. A null list
     * also yields null.
     */
    public Single<PanelBean> getQuotation(MarketType marketType, int sessionId, String assetId, String[] fields) {
        return getQuotation(marketType, sessionId, new String[]{assetId}, fields).map(new Function<List<PanelBean>, PanelBean>() {
            @Override
            public PanelBean apply(List<PanelBean> body) throws Exception {
                PanelBean panelBean = null;
                if (body != null && !body.isEmpty()) {
                    panelBean = body.get(0);
                }
                return panelBean;
            }
        });
    }

    //获取股票数据
    public Single<List<PanelBean>> getQuotation(MarketType marketType, int sessionId, String[] assetIds,
                                                String[] fields) {
        String ownstr = "quotation/info/quotation?assetIds=" + joinByComma(assetIds) + "&sessionId=" + sessionId;
        return mService.quotationDetail(marketType.getType(), sessionId, joinByComma(assetIds), joinByComma(fields), ownstr)
            .map(new HttpResultFunc<List<PanelBean>>() {
                @Override
                public List<PanelBean> apply(HttpResponse<List<PanelBean>> objectHttpResponse) throws Exception {
                    List<PanelBean> results = super.apply(objectHttpResponse);
                    // for the regular session, keep known non-intraday and status data and refresh the caches
                    if (objectHttpResponse.getCode() == 200 && sessionId == 1) {
                        for (PanelBean result : results) {
                            // Null panels and panels without an asset id are skipped, but they
                            // remain in the returned list.
                            if (result == null || TextUtils.isEmpty(result.getAssetId())) continue;
                            // The non-intraday data on the previous `CURRENT` panel is copied over
                            // before the new panel replaces it; otherwise it would be lost on each
                            // refresh.
                            if (PanelBean.CURRENT.get(result.getAssetId()) != null) {
                                if (PanelBean.CURRENT.get(result.getAssetId()).getNonIntraday() != null) {
                                    result.setNonIntraday(PanelBean.CURRENT.get(result.getAssetId()).getNonIntraday());
                                }
                            }
                            PanelBean panelCache = CacheHelp.INSTANCE.getCache(result.getAssetId(), TypeToken.get(PanelBean.class));
                            // Status data set by `getInfoStockStatus` on the cached panel is
                            // carried over the same way.
                            if (panelCache != null && panelCache.getStatusPart() != null) {
                                result.setStatusPart(panelCache.getStatusPart());
                            }
                            // The current change and price start from the fetched values.
                            // `getUssession` later puts the session price on the non-intraday data
                            // instead.
                            result.currentChange = result.getChange();
                            result.currentPrice = result.getPrice();
                            PanelBean.CURRENT.put(result.getAssetId(), result);
                            // The panel is stored both in `CURRENT` and in `CacheHelp`, with
                            // 86400L as the lifetime argument.
                            CacheHelp.INSTANCE.putCache(result.getAssetId(), result, 86400L);
                        }
                    }
                    return results;
                }
            }).subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io());


    }

    //OrderParams 单个参数 转list
    public Single<PageResult<AHStockBean>> fetchAhStockList(MarketType marketType, OrderParams orderBy, long cursor, int adjustType, int size) {
        List<OrderParams> orderBy1 = new ArrayList<>();
        orderBy1.add(orderBy);
        return fetchAhStockList(marketType, orderBy1, cursor, adjustType, size);
    }

    public Single<PageResult<BaseStockBean>> fetchBoardStockList(MarketType marketType, OrderParams orderBy, long cursor, int adjustType, int size) {
        List<OrderParams> orderBy1 = new ArrayList<>();
        orderBy1.add(orderBy);
        return fetchBoardStockList(marketType, orderBy1, cursor, adjustType, size);
    }

    public Single<PageResult<BaseStockBean>> fetchConceptConstituentList(MarketType marketType, OrderParams orderBy, long cursor, int adjustType, String assetId) {
        List<OrderParams> orderBy1 = new ArrayList<>();
        orderBy1.add(orderBy);
        return fetchConceptConstituentList(marketType, orderBy1, cursor, adjustType, assetId);
    }

    public Single<PageResult<BaseStockBean>> fetchIndexConstituentList(MarketType marketType, OrderParams orderBy, long cursor, int adjustType, String assetId, String indexType) {
        List<OrderParams> orderBy1 = new ArrayList<>();
        orderBy1.add(orderBy);
        return fetchIndexConstituentList(marketType, orderBy1, cursor, adjustType, assetId, indexType);
    }

    public Single<PageResult<BaseStockBean>> fetchIndexList(MarketType marketType, OrderParams orderBy, long cursor, int adjustType) {
        List<OrderParams> orderBy1 = new ArrayList<>();
        orderBy1.add(orderBy);
        return fetchIndexList(marketType, orderBy1, cursor, adjustType);
    }

    public Single<PageResult<BaseStockBean>> fetchIndustryConstituentList(MarketType marketType, OrderParams orderBy, long cursor, int adjustType, String assetId, String indexType) {
        List<OrderParams> orderBy1 = new ArrayList<>();
        orderBy1.add(orderBy);
        return fetchIndustryConstituentList(marketType, orderBy1, cursor, adjustType, assetId, indexType);
    }

    /**
     * No-order overload; the empty list goes through `getOrderByStr`.
     */
    public Single<PageResult<IndustryBean>> fetchIndustryList(MarketType marketType, long cursor, int adjustType) {
        return fetchIndustryList(marketType, new ArrayList<>(), cursor, adjustType);
    }

    public Single<PageResult<BaseStockBean>> fetchStockList(MarketType marketType, OrderParams orderBy, long cursor, int adjustType, int size) {
        List<OrderParams> orderBy1 = new ArrayList<>();
        orderBy1.add(orderBy);
        return fetchStockList(marketType, orderBy1, cursor, adjustType, size);
    }

    public Single<PageResult<BaseStockBean>> fetchEtfList(MarketType marketType, OrderParams orderBy, long cursor, int adjustType, int size) {
        List<OrderParams> orderBy1 = new ArrayList<>();
        orderBy1.add(orderBy);
        return fetchEtfList(marketType, orderBy1, cursor, adjustType, size);
    }

    /**
     * Paged by `nextId` and `size` through a different service overload from the one-argument
     * `getNewsHeadlines`, with no `ownstr`.
     */
    public Single<PageResult<NewsHeadlinesItemBean>> getNewsHeadlines(String nextId, int size) {

        return mService.getNewsHeadlines(nextId, size).map(new HttpResultFunc<>()).subscribeOn(Schedulers
            .io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Same market rule as the list-based `searchWarrant`, but `query.endsWith` is called directly,
     * so `query` must be non-null.
     */
    public Single<PageResult<BaseStockBean>> searchWarrant(String query, Integer[] pockets, OrderParams orderBy,
                                                           long cursor, int size) {

        String market = query.endsWith(".US") ? "US" : "HK";
        return mService.warrantList(market, query, 0, joinByComma(pockets), getOrderByStr(orderBy), cursor, size)
            .map(new HttpResultFunc<>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }


    // returns the service of the given instance
    static QuotationService getService(QuotationRetrofit mService) {
        // Lets the anonymous function in `allMarkets` read the instance's current service field.
        return mService.mService;
    }

    /**
     * Returns the eagerly created singleton.
     */
    public static QuotationRetrofit getInstance() {
        return instance;
    }


    /**
     * Answers locally with a new empty map and sends no request. The `Single` emits on the
     * subscribing thread.
     */
    public Single<Map<String, Map<String, TradePairConfBean>>> getTradePairConf() {
        Map<String, Map<String, TradePairConfBean>> localMap = new HashMap<>();
        return Single.just(localMap);
    }


    /**
     * Answers locally with a new empty page and sends no request. `allMarkets` uses it as its
     * first step.
     */
    public Single<PageResult<MarketQuetesBean>> marketQuotes() {
        return Single.just(new PageResult<MarketQuetesBean>());
    }

}
