/*
 * Maps stock, currency-exchange and US-option trading operations onto HTTP calls through Retrofit
 * annotations. Each method names a path relative to the Retrofit base URL. A GET turns its
 * arguments into query parameters, and a form-encoded POST turns them into body fields. Every
 * method returns an RxJava Single of HttpResponse around a typed payload, so one call emits one
 * parsed response or one error. The methods share no state, and several overloads reach the same
 * path while differing only in which parameters they send. The trs/hs cancel and change calls send
 * entrustNo where their hs counterparts send entrustNumber, and they add initDate, recordNo and
 * remark.
 */
package com.pelralix.stock.trade.net;

import com.pelralix.stock.main.bean.ExchangeDataBean;
import com.pelralix.stock.main.bean.FundAccountBean;
import com.pelralix.stock.main.bean.RewardDataBean;
import com.pelralix.stock.main.bean.StockTradeConfigBean;
import com.pelralix.stock.main.net.HttpResponse;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.quotation.bean.StockLevelBean;
import com.pelralix.stock.trade.bean.AccountTradeAssetBean;
import com.pelralix.stock.trade.bean.AccountTradeSellBean;
import com.pelralix.stock.trade.bean.AssetBean;
import com.pelralix.stock.trade.bean.CancelBean;
import com.pelralix.stock.trade.bean.CurrencyBean;
import com.pelralix.stock.trade.bean.EntrustResBean;
import com.pelralix.stock.trade.bean.ExchangeRateBean;
import com.pelralix.stock.trade.bean.MergeOrderBean;
import com.pelralix.stock.trade.bean.ModifyUsOptionResultBean;
import com.pelralix.stock.trade.bean.OptBalanceBean;
import com.pelralix.stock.trade.bean.OptBuyAndSellBean;
import com.pelralix.stock.trade.bean.OptCheckResult;
import com.pelralix.stock.trade.bean.OptContraceOrderResultBean;
import com.pelralix.stock.trade.bean.OptGetPositionBean;
import com.pelralix.stock.trade.bean.OptSnapshotBean;
import com.pelralix.stock.trade.bean.OptTradeFeeBean;
import com.pelralix.stock.trade.bean.OptUSOrderPendingBean;
import com.pelralix.stock.trade.bean.OptUSOrderPositionBean;
import com.pelralix.stock.trade.bean.OrderBean;
import com.pelralix.stock.trade.bean.OrderStatusDetailBean;
import com.pelralix.stock.trade.bean.PositionBean;
import com.pelralix.stock.trade.bean.RiskBean;
import com.pelralix.stock.trade.bean.StockFareBean;
import com.pelralix.stock.trade.bean.StockPositionOrderBean;
import com.pelralix.stock.trade.bean.StockTradeBean;
import com.pelralix.stock.trade.bean.TradeFeeBean;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

interface TradeService {
    //获取用户资金账户列表
    @GET("hs/account/info/list")
    Single<HttpResponse<List<FundAccountBean>>> fundAccountList(@Query("userId") String id);

    //资产概要
    @GET("hs/account/asset/overview/new")
    Single<HttpResponse<AssetBean>> assetOverview();
    //资产明细
    @GET("hs/account/currency/new")
    Single<HttpResponse<List<CurrencyBean>>> assetDetail();
    /**
     * Hits the same endpoint as assetDetail and adds only the x query parameter. When the caller
     * passes a value that changes between calls, such as the current time in milliseconds, each
     * request gets a distinct URL, so a cache keyed on the URL cannot answer it with an earlier
     * currency list. With time 42 the request becomes hs/account/currency/new?x=42. The result has
     * the same List of CurrencyBean shape as assetDetail, so code reading one can read the other
     * unchanged.
     */
    @GET("hs/account/currency/new")
    Single<HttpResponse<List<CurrencyBean>>> assetDetailWithTime(@Query("x") long time);

    //现金余额提现申请
    @FormUrlEncoded
    @POST("asset/wallet/withdraw")
    Single<HttpResponse<Object>> walletWithdraw(
            @Field("withdrawAmount") double withdrawAmount
    );

    //获取风控阈值信息
    @GET("hs/getRiskBean")
    Single<HttpResponse<RiskBean>> accountRiskInfo(@Query("fundAccount") String fundAccount);

    /**
     * Fetches a StockLevelBean for one security, which is named by the stockCode and market query
     * parameters together. With stockCode ABC and market X, the request is
     * hs/asset/account/asset/stock/lever?stockCode=ABC&market=X, and Retrofit URL-encodes both
     * values. A null for either argument drops that parameter from the URL rather than sending the
     * text null. The server then receives a request with one key missing, so callers that depend
     * on both keys need to check for null before calling.
     */
    @GET("hs/asset/account/asset/stock/lever")
    Single<HttpResponse<StockLevelBean>> getStockLever(@Query("stockCode") String stockCode, @Query("market") String market);

    //当日订单信息
    @GET("hs/order/trade/open")
    Single<HttpResponse<List<OrderBean>>> openOrder();

    /**
     * Differs from openOrder, which takes no arguments and returns OrderBean items: this takes a
     * stockCode filter and returns MergeOrderBean items. That is the same item type allMergeOrder
     * pages through, so one row model can render both lists. Passing null as stockCode removes the
     * query parameter entirely and leaves a bare GET of hs/order/all/open, and how that unfiltered
     * request is answered is decided by the server. Both string values are URL-encoded into the
     * query by Retrofit.
     */
    @GET("hs/order/all/open")
    Single<HttpResponse<List<MergeOrderBean>>> allOpenOrder(@Query("stockCode") String stockCode);

    //当日已成交订单
    @GET("hs/order/trade/currday/done")
    Single<HttpResponse<List<OrderBean>>> todayFinalOrder();

    //当前持仓 + 订单
    @GET("hs/order/trade/current/position_orders")
    Single<HttpResponse<StockPositionOrderBean>> stockPositionAndOrders(@Query("stockCode") String stockCode,
                                                                        @Query("stockCodeLocal") String stockCodeLocal,
                                                                        @Query("market") String market);

    //撤单
    //第一个参数 - 委托编号
    //第二个参数 - 市场
    @FormUrlEncoded
    @POST("hs/order/trade/cancel")
    Single<HttpResponse<CancelBean>> cancelOrder(
            @Field("entrustNumber") String entrustNumber,
            @Field("market") String market,
            @Field("stockCode") String stockCode,
            @Field("entrustAmount") int entrustAmount,
            @Field("entrustPrice") double entrustPrice,
            @Field("orderTxnReference") String orderTxnReference
    );

    //撤单（TRS）
    @FormUrlEncoded
    @POST("trs/hs/order/trade/cancel")
    Single<HttpResponse<CancelBean>> cancelOrderByTRS(
            @Field("entrustNo") String entrustNo,
            @Field("market") String market,
            @Field("stockCode") String stockCode,
            @Field("entrustAmount") int entrustAmount,
            @Field("entrustPrice") double entrustPrice,
            @Field("orderTxnReference") String orderTxnReference,
            @Field("initDate") String initDate,
            @Field("recordNo") Integer recordNo,
            @Field("remark") String remark
    );

    /**
     * Cancels by a numeric id and orderTxnReference alone, without the market, stock code,
     * quantity and price that cancelOrder and cancelOrderByTRS send. It also posts to a path
     * outside both the hs and trs trees. The id is a boxed Integer, so a null id leaves only
     * orderTxnReference in the form body rather than failing on the client; a primitive int would
     * force some number to be sent. The result type is CancelBean, as with the other two cancel
     * calls, so code reading a cancel outcome can be shared across all three paths.
     */
    @FormUrlEncoded
    @POST("stock/otherMarket/order/api/cancel")
    Single<HttpResponse<CancelBean>> cancelOrderMoreMarket(
            @Field("id") Integer id,
            @Field("orderTxnReference") String orderTxnReference
    );

    //撤销认购
    @FormUrlEncoded
    @POST("stock/cancelPurchaseH5")
    Single<HttpResponse<Object>> cancelPurchaseOrder(
            @Field("userId") String userId,
            @Field("stockCode") String stockCode,
            @Field("amount") String entrustNumber,
            @Field("tradeToken") String tradeToken,
            @Field("orderTxnReference") String orderTxnReference
    );

    //修改委托
    //第一个参数 - 委托编号
    //第二个参数 - 委托价格
    @FormUrlEncoded
    @POST("hs/order/trade/change/v2")
    Single<HttpResponse<Object>> changeOrder(
            @Field("entrustNumber") String entrustNumber,
            @Field("entrustPrice") double entrustPrice,
            @Field("clientId") String clientID,
            @Field("market") String market,
            @Field("stockCode") String stockCode,
            @Field("entrustAmount") int entrustAmount,
            @Field("orderTxnReference") String orderTxnReference,
            @Field("entrustBs") String entrustBs
    );

    //修改委托（TRS）
    @FormUrlEncoded
    @POST("trs/hs/order/trade/change")
    Single<HttpResponse<Object>> changeOrderByTRS(
            @Field("entrustNo") String entrustNo,
            @Field("entrustPrice") double entrustPrice,
            @Field("clientId") String clientID,
            @Field("market") String market,
            @Field("stockCode") String stockCode,
            @Field("entrustAmount") int entrustAmount,
            @Field("orderTxnReference") String orderTxnReference,
            @Field("initDate") String initDate,
            @Field("recordNo") Integer recordNo,
            @Field("remark") String remark
    );

    /**
     * Converts entrustAmount from fromCurrency to toCurrency, both given as int codes, the same
     * pair of int codes fetchExchangeRate takes; getCurrencyExchangeRate instead takes String
     * money types. The response payload is a plain Object, so any result detail has to be read
     * loosely from the HttpResponse. With Retrofit's built-in string conversion, the double goes
     * out in its toString form: 2500 becomes 2500.0 and 12345678 becomes 1.2345678E7 in the form
     * body.
     */
    @FormUrlEncoded
    @POST("hs/trade/currency/exchange")
    Single<HttpResponse<Object>> exchange(
            @Field("fromCurrency") int fromCurrency,
            @Field("toCurrency") int toCurrency,
            @Field("entrustAmount") double entrustAmount
    );


    //获取用户交易费用配置表
    @FormUrlEncoded
    @POST("hs/trade/getUserTradeFeeConfigList")
    Single<HttpResponse<List<TradeFeeBean>>> getUserTradeFeeConfigList(
            @Field("stockCode") String stockCode,
            @Field("entrustBs") int entrustBs,
            @Field("outsideRth") int outsideRth,
            @Field("moneyType") String moneyType
            );


    //下单
    @FormUrlEncoded
    @POST("hs/order/trade/place")
    Single<HttpResponse<EntrustResBean>> placeOrder(@FieldMap Map<String, Object> map);

    //下单（TRS）
    @FormUrlEncoded
    @POST("trs/hs/order/trade/place")
    Single<HttpResponse<EntrustResBean>> placeOrderByTRS(@FieldMap Map<String, Object> map);

    //持仓信息
    @GET("hs/account/asset/position")
    Single<HttpResponse<List<PositionBean>>> positionList(@Query("stockCode") String stockCode);

    //（可用资金、可用额度、限价参考价）
    @GET("hs/account/asset/available")
    Single<HttpResponse<StockTradeBean>> stockTradeInfo(@Query("stockCode") String stockCode, @Query("market") String market);

    //（可用资金、可用额度、限价参考价）assetProp 资产属性
    @GET("hs/account/asset/available")
    Single<HttpResponse<StockTradeBean>> stockTradeInfo(@Query("stockCode") String stockCode,
                                                        @Query("market") String market,
                                                        @Query("assetProp") String assetProp,
                                                        @Query("entrustBs") String entrustBs);

    //（可用资金、可用额度、限价参考价）
    @GET("hs/account/asset/available")
    Single<HttpResponse<StockTradeBean>> stockTradeInfoWithTime(@Query("stockCode") String stockCode, @Query("market") String market, @Query("x") long x);

    //（可用资金、可用额度、限价参考价）
    @GET("hs/account/asset/available")
    Single<HttpResponse<StockTradeBean>> stockTradeInfoWithTime(@Query("stockCode") String stockCode,
                                                                @Query("market") String market,
                                                                @Query("x") long time,
                                                                @Query("assetProp") String assetProp,
                                                                @Query("entrustBs") String entrustBs);


    //（可用资金、可用额度、限价参考价）
    @FormUrlEncoded
    @POST("trs/hs/getAssetAvailable")
    Single<HttpResponse<StockTradeBean>> stockTradeInfoTrs(@Field("stockCode") String stockCode,
                                                           @Field("market") String market,
                                                           @Field("side") String time,
                                                           @Field("price") double price);


    //（可用资金、可用额度、限价参考价）
    @FormUrlEncoded
    @POST("trs/hs/getAssetAvailable")
    Single<HttpResponse<StockTradeBean>> stockTradeInfoTrsWithTime(@Field("stockCode") String stockCode,
                                                                   @Field("market") String market,
                                                                   @Field("side") String side,
                                                                   @Field("price") double price,
                                                                   @Field("x") long time);

    //订阅行情
    @GET("quotation/info/subscribe")
    Single<HttpResponse<Object>> subscribeAssetInfo();

    //取消订阅行情
    @GET("quotation/info/unsubscribe")
    Single<HttpResponse<Object>> unsubscribeAssetInfo();

    //获取委托手续费
    @FormUrlEncoded
    @POST("hs/order/svExtFundGetFare")
    Single<HttpResponse<StockFareBean>> getOrderFare(@Field("customerNo") String customerNo,
                                                     @Field("entrustAmount") int entrustAmount,
                                                     @Field("entrustBs") String entrustBs,
                                                     @Field("entrustPrice") double entrustPrice,
                                                     @Field("fundAccount") String fundAccount,
                                                     @Field("market") String market,
                                                     @Field("stockCode") String stockCode,
                                                     @Field("tradeToken") String tradeToken,
                                                     @Field("entrustProp") String optionOperator);

    //获取委托手续费（无委托价格
    @FormUrlEncoded
    @POST("hs/order/svExtFundGetFare")
    Single<HttpResponse<StockFareBean>> getOrderFareWithNoPrice(@Field("customerNo") String customerNo,
                                                                @Field("entrustAmount") int entrustAmount,
                                                                @Field("entrustBs") String entrustBs,
                                                                @Field("fundAccount") String fundAccount,
                                                                @Field("market") String market,
                                                                @Field("stockCode") String stockCode,
                                                                @Field("tradeToken") String tradeToken,
                                                                @Field("entrustProp") String optionOperator);

    //按条件获取证券委托数据
    @GET("hs/trade/his/data/order/all")
    Single<HttpResponse<PageResult<OrderBean>>> allOrder(@Query("cursor") long cursor,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("stockCodeLocal") String stockCodeLocal,
                                                        @Query("stockCode") String stockCode,
                                                        @Query("market") String market,
                                                        @Query("status") String status);


    //合并订单记录
    @GET("hs/trade/his/data/mergeOrder/all")
    Single<HttpResponse<PageResult<MergeOrderBean>>> allMergeOrder(@Query("cursor") long cursor,
                                                                   @Query("pageSize") int pageSize,
                                                                   @Query("stockCodeLocal") String stockCodeLocal,
                                                                   @Query("stockCode") String stockCode,
                                                                   @Query("market") String market,
                                                                   @Query("status") String status);


    //委托详情
    @FormUrlEncoded
    @POST("hs/getOneTodayOrderFullDetail/new")
    Single<HttpResponse<OrderStatusDetailBean>> getOneTodayOrderFullDetail(@Field("entrustNo") String entrustNo,
                                                                           @Field("exchangeType") String exchangeType,
                                                                           @Field("initDate") String initDate,
                                                                           @Field("orderTxnReference") String orderTxnReference,
                                                                           @Field("fundAccount") String mobile,
                                                                           @Field("stockCode") String stockCode);

    //期权 - 获取信息
    @FormUrlEncoded
    @POST("option/quote/order")
    Single<HttpResponse<OptBuyAndSellBean>> getOptionBuyAndSellInfo(@Field("symbol") String symbol,
                                                                     @Field("index") int index,
                                                                     @Field("number") int number,
                                                                     @Field("type") int type);

    //期权快照
    @FormUrlEncoded
    @POST("option/quote/snapshot")
    Single<HttpResponse<List<OptSnapshotBean>>> getOptionSnapshot(@Field("symbols") String symbols);

    //获取汇率
    @GET("hs/trade/exchange/fee")
    Single<HttpResponse<ExchangeRateBean>> fetchExchangeRate(
            @Query("fromCurrency") int fromCurrency,
            @Query("toCurrency") int toCurrency
    );

    //黑名单检查
    @FormUrlEncoded
    @POST("stock/userEntrust/exist")
    Single<HttpResponse<Boolean>> stockBlackListCheck(@Field("userId") String userId);

    //查询账户可卖
    @FormUrlEncoded
    @POST("facade/api/agg/getAccountTradeSellAvailable")
    Single<HttpResponse<AccountTradeSellBean>> getAccountTradeSellAvailable(
            @Field("htOrderCategory") String htOrderCategory,
            @Field("fundAccount") String fundAccount,
            @Field("assetProp") String assetProp,
            @Field("symbol") String symbol
    );

    //查询账户可卖
    @FormUrlEncoded
    @POST("facade/api/agg/getAccountTradeSellAvailable")
    Single<HttpResponse<AccountTradeSellBean>> getAccountTradeSellAvailable(
            @Field("htOrderCategory") String htOrderCategory,
            @Field("fundAccount") String fundAccount,
            @Field("assetProp") String assetProp,
            @Field("symbol") String symbol,
            @Field("market") String market
    );

    @FormUrlEncoded
    @POST("facade/api/agg/getAccountTradeAssetAvailable")
    Single<HttpResponse<AccountTradeAssetBean>> getAccountTradeAssetAvailable(
            @Field("htOrderCategory") String htOrderCategory,
            @Field("fundAccount") String fundAccount,
            @Field("assetProp") String assetProp,
            @Field("symbol") String symbol,
            @Field("market") String market,
            @Field("moneyType") String moneyType
    );

    /**
     * The narrowest overload, posting only htOrderCategory, fundAccount, assetProp and symbol, so
     * neither market nor moneyType appears in the body. getAccountTradeSellAvailable follows the
     * same pattern, with a four-field and a five-field version on its own path. The sell and asset
     * queries take these first four fields in the same order and under the same keys, so one set
     * of account values can be passed to either query without reordering.
     */
    @FormUrlEncoded
    @POST("facade/api/agg/getAccountTradeAssetAvailable")
    Single<HttpResponse<AccountTradeAssetBean>> getAccountTradeAssetAvailable(
            @Field("htOrderCategory") String htOrderCategory,
            @Field("fundAccount") String fundAccount,
            @Field("assetProp") String assetProp,
            @Field("symbol") String symbol
    );

    /**
     * Adds market to the four-field form but still leaves out moneyType. All parameters are
     * String, so swapping market and symbol at a call site compiles yet posts each value under the
     * other key. With symbol ABC and market X mixed up, the body reads symbol=X and market=ABC,
     * and nothing on the client side catches the mistake. The same holds for every method here
     * whose parameters are several Strings in a row.
     */
    @FormUrlEncoded
    @POST("facade/api/agg/getAccountTradeAssetAvailable")
    Single<HttpResponse<AccountTradeAssetBean>> getAccountTradeAssetAvailable(
            @Field("htOrderCategory") String htOrderCategory,
            @Field("fundAccount") String fundAccount,
            @Field("assetProp") String assetProp,
            @Field("symbol") String symbol,
            @Field("market") String market
    );

    //获取换汇属性
    @FormUrlEncoded
    @POST("currencyExchange/getExchangeProperty")
    Single<HttpResponse<ExchangeDataBean>> getExchangeProperty(@Field("fromCode") String fromCode,
                                                               @Field("toCode") String toCode,
                                                               @Field("type") String type);

    //获取用户委托卖出的股票代码列表
    @FormUrlEncoded
    @POST("stock/listEntrustSellByUserId")
    Single<HttpResponse<List<String>>> accountEntrustSellCode(@Field("userId") String userId);

    //下单配置查询
    @FormUrlEncoded
    @POST("trs/new/api/trade/getStockTradeConfig")
    Single<HttpResponse<StockTradeConfigBean>> getStockTradeConfig(@Field("htOrderCategory") String htOrderCategory,
                                                                   @Field("moneyType") String moneyType,
                                                                   @Field("fundAccount") String fundAccount);

    //获取可用奖励列表
    @FormUrlEncoded
    @POST("app/first/deposit/getAwardUseNewListForApp")
    Single<HttpResponse<RewardDataBean>> getAwardUseListForApp(@Field("activityId") String activityId,
                                                               @Field("market") String market);

    /**
     * Returns the rate as a bare Double inside HttpResponse rather than as a bean such as the
     * ExchangeRateBean from fetchExchangeRate. The two currencies go out as String money types
     * under fromMoneyType and toMoneyType, not as the int codes that exchange and
     * fetchExchangeRate use. The Double type permits a null payload, and unboxing a null straight
     * into a double throws NullPointerException, so callers should check the value before doing
     * arithmetic with it.
     */
    @FormUrlEncoded
    @POST("hs/account/exchange/getCurrencyExchangeRate")
    Single<HttpResponse<Double>> getCurrencyExchangeRate(@Field("fromMoneyType") String fromMoneyType,
                                                         @Field("toMoneyType") String toMoneyType);

    //期权下单
    @FormUrlEncoded
    @POST("trade/ext/order/placeOptionsContractOrder")
    Single<HttpResponse<OptContraceOrderResultBean>> placeOptionsContractOrder(@Field("currentPrice") double currentPrice,
                                                           @Field("customerNo") String customerNo,
                                                           @Field("fundAccount") String fundAccount,
                                                           @Field("ordType") String ordType,
                                                           @Field("orderQty") long orderQty,
                                                           @Field("outsideRTH") boolean outsideRth,
                                                           @Field("rlId") String rlId,
                                                           @Field("side") String side,
                                                           @Field("symbol") String symbol,
                                                           @Field("tradeToken") String tradeToken,
                                                           @Field("price") double price);

    /**
     * Posts to the same path as placeOptionsContractOrder with the same first ten fields but no
     * price field. Because price there is a primitive double, it can never be left out: passing 0
     * still sends price=0.0. A separate method is therefore the only way in this interface to
     * submit an option order whose body has no price at all. currentPrice is still sent, and
     * orderQty is a long, as in placeOptionsContractOrder and askForOptionsLiquidation. The result
     * is the same OptContraceOrderResultBean, so both placement variants can share one result
     * handler.
     */
    @FormUrlEncoded
    @POST("trade/ext/order/placeOptionsContractOrder")
    Single<HttpResponse<OptContraceOrderResultBean>> placeOptionsContractOrderWithoutPrice(@Field("currentPrice") double currentPrice,
                                                                       @Field("customerNo") String customerNo,
                                                                       @Field("fundAccount") String fundAccount,
                                                                       @Field("ordType") String ordType,
                                                                       @Field("orderQty") long orderQty,
                                                                       @Field("outsideRTH") boolean outsideRth,
                                                                       @Field("rlId") String rlId,
                                                                       @Field("side") String side,
                                                                       @Field("symbol") String symbol,
                                                                       @Field("tradeToken") String tradeToken);

    /**
     * Takes the same eleven fields as placeOptionsContractOrder, in the same order and under the
     * same keys, but posts to a different path and returns an OptBalanceBean. orderQty is an int
     * here while placement takes a long, so a quantity held as a long must be cast down. A value
     * above 2147483647 wraps when cast, for example 2147483648 becomes -2147483648. outsideRTH
     * goes out as true or false. Because price is primitive, it is always present, unlike in the
     * no-price placement overload.
     */
    @FormUrlEncoded
    @POST("trade/ext/order/getOptionsContractEstimatedBalance")
    Single<HttpResponse<OptBalanceBean>> getOptionsContractEstimatedBalance(@Field("currentPrice") double currentPrice,
                                                                            @Field("customerNo") String customerNo,
                                                                            @Field("fundAccount") String fundAccount,
                                                                            @Field("ordType") String ordType,
                                                                            @Field("orderQty") int orderQty,
                                                                            @Field("outsideRTH") boolean outsideRth,
                                                                            @Field("rlId") String rlId,
                                                                            @Field("side") String side,
                                                                            @Field("symbol") String symbol,
                                                                            @Field("tradeToken") String tradeToken,
                                                                            @Field("price") double price);

    //获取美股期权交易费用配置
    @FormUrlEncoded
    @POST("trade/management/api/getUserOptionUsTradeFeeConfig")
    Single<HttpResponse<OptTradeFeeBean>> getUserOptTradeFeeConfigList(@Field("userId") String userId);

    //期权下单预检
    @FormUrlEncoded
    @POST("trade/management/api/trade/preCheckOptionsContractFull")
    Single<HttpResponse<OptCheckResult>> preCheckOptionsContractFull(@Field("side") String side,
                                                                     @Field("stockCode") String stockCode,
                                                                     @Field("symbol") String symbol,
                                                                     @Field("direction") String direction,
                                                                     @Field("expiration") Long expiration,
                                                                     @Field("strike") Double strike,
                                                                     @Field("stockNameCn") String stockNameCn,
                                                                     @Field("stockNameEn") String stockNameEn);

    /**
     * Posts to preCheckOptionsContractOp, a separate path from preCheckOptionsContractFull, and
     * sends six fields. These are the same side, stockCode, symbol, direction, expiration and
     * strike, but without stockNameCn and stockNameEn. Both methods return OptCheckResult, so
     * either check can be handled the same way. expiration and strike are boxed Long and Double,
     * so passing null drops that field from the body instead of sending zero. A strike of 12.5
     * goes out as strike=12.5.
     */
    @FormUrlEncoded
    @POST("trade/management/api/trade/preCheckOptionsContractOp")
    Single<HttpResponse<OptCheckResult>> preCheckOptionsContractFullSimple(@Field("side") String side,
                                                                           @Field("stockCode") String stockCode,
                                                                           @Field("symbol") String symbol,
                                                                           @Field("direction") String direction,
                                                                           @Field("expiration") Long expiration,
                                                                           @Field("strike") Double strike);

    //取消美股期权订单
    @FormUrlEncoded
    @POST("trade/ext/order/cancelOptionsContractOrder")
    Single<HttpResponse<ModifyUsOptionResultBean>> cancelUSOptionOrder(
            @Field("localOrderId") String localOrderId);

    //美股期权行权
    @FormUrlEncoded
    @POST("trade/ext/order/positions/exerciseOptions")
    Single<HttpResponse<ModifyUsOptionResultBean>> execUSOpt(@Field("contractPositionId") Long contractPositionId,
                                                             @Field("orderQty") int orderQty,
                                                             @Field("override") boolean cancel,
                                                             @Field("rlId") String rlId,
                                                             @Field("symbol") String symbol,
                                                             @Field("exerciseType") String exerciseType,
                                                             @Field("side") String side);

    //期权行权
    @FormUrlEncoded
    @POST("trade/ext/order/positions/exerciseOptions")
    Single<HttpResponse<Boolean>> exerciseOptions(@Field("contractPositionId") long contractPositionId,
                                                  @Field("customerNo") String customerNo,
                                                  @Field("fundAccount") String fundAccount,
                                                  @Field("orderQty") int orderQty,
                                                  @Field("override") boolean override,
                                                  @Field("rlId") String rlId,
                                                  @Field("symbol") String symbol,
                                                  @Field("tradeToken") String tradeToken);

    //取消期权行权
    @FormUrlEncoded
    @POST("trade/ext/order/positions/exerciseOptionsCancel")
    Single<HttpResponse<Boolean>> exerciseOptionsCancel(@Field("customerNo") String customerNo,
                                                        @Field("fundAccount") String fundAccount,
                                                        @Field("localOrderId") String localOrderId,
                                                        @Field("tradeToken") String tradeToken);

    //股票白名单检查
    @FormUrlEncoded
    @POST("trs/hs/checkStockWhiteList")
    Single<HttpResponse<Boolean>> checkStockWhiteList(@Field("market") String market, @Field("stockCode") String stockCode);

    //期权平仓
    @FormUrlEncoded
    @POST("trade/ext/order/askForOptionsLiquidation")
    Single<HttpResponse<OptContraceOrderResultBean>> askForOptionsLiquidation(@Field("contractPositionId") long contractPositionId,
                                                                            @Field("currentPrice") double currentPrice,
                                                                            @Field("customerNo") String customerNo,
                                                                            @Field("fundAccount") String fundAccount,
                                                                            @Field("ordType") String ordType,
                                                                            @Field("orderQty") long orderQty,
                                                                            @Field("outsideRTH") boolean outsideRTH,
                                                                            @Field("rlId") String rlId,
                                                                            @Field("side") String side,
                                                                            @Field("symbol") String symbol,
                                                                            @Field("tradeToken") String tradeToken,
                                                                            @Field("price") double optionsContractPrice
    );

    //获取持仓盈亏和持仓市值
    @FormUrlEncoded
    @POST("trade/management/api/getOptionsContractHoldInventory")
    Single<HttpResponse<OptGetPositionBean>> getOptionsContractHoldInventory(@Field("symbol") String symbol);

    //取消期权合约单
    @FormUrlEncoded
    @POST("trade/ext/order/cancelOptionsContractOrder")
    Single<HttpResponse<Boolean>> cancelOptionsContractOrder(
            @Field("localOrderId") String localOrderId
    );

    //修改期权合约单
    @FormUrlEncoded
    @POST("trade/ext/order/modifyOptionsContractOrder")
    Single<HttpResponse<Boolean>> modifyOptionsContractOrdert(
            @Field("currentPrice") double currentPrice,
            @Field("customerNo") String customerNo,
            @Field("fundAccount") String fundAccount,
            @Field("localOrderId") String localOrderId,
            @Field("orderQty") int orderQty,
            @Field("outsideRTH") boolean outsideRTH,
            @Field("price") double optionsContractPrice,
            @Field("tradeToken") String tradeToken
    );

    //修改美股期权订单
    @FormUrlEncoded
    @POST("trade/ext/order/modifyOptionsContractOrder")
    Single<HttpResponse<ModifyUsOptionResultBean>> modifyUSOptionOrder(
            @Field("currentPrice") double currentPrice,
            @Field("localOrderId") String localOrderId,
            @Field("orderQty") int orderQty,
            @Field("outsideRTH") boolean outsideRTH,
            @Field("price") double optionsContractPrice
    );

    //取消美股期权执行
    @FormUrlEncoded
    @POST("trade/ext/order/positions/exerciseOptionsCancel")
    Single<HttpResponse<ModifyUsOptionResultBean>> cancelUSOptionOrderExec(
            @Field("localOrderId") String localOrderId
    );

    //期权持仓列表
    @FormUrlEncoded
    @POST("trade/management/api/queryOptionContractPositionList")
    Single<HttpResponse<List<OptUSOrderPositionBean>>> getOptionsPositionList(@Field("size") int size,
                                                                              @Field("userId") String userId,
                                                                              @Field("stockCode") String stockCode,
                                                                              @Field("symbol") String symbol);

    //期权 - 未完成 -挂单
    @FormUrlEncoded
    @POST("trade/management/api/queryOptionsContractOpenOrderList")
    Single<HttpResponse<List<OptUSOrderPendingBean>>> getOptionsOpenOrderList(@Field("size") int size,
                                                                              @Field("userId") String userId,
                                                                              @Field("stockCode") String stockCode,
                                                                              @Field("symbol") String symbol);

}
