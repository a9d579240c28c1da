/*
 * Exposes the trade back end as RxJava Singles: every public method calls a TradeService endpoint,
 * adds account values read from UserHelper, unwraps the HttpResponse body with HttpResultFunc, and
 * subscribes and disposes on the io scheduler. No observeOn is applied, so results reach callers
 * on an io thread unless they add their own scheduler. One eagerly created instance holds two
 * TradeService objects, one per host, built by updateHost. getRetrofit picks between them by app
 * type on every call. A few methods add side effects or chaining: the cancel methods post an
 * order-update PushEvent, the position list refreshes FollowHelper.selfHolderStocks, and option
 * exercise runs a pre-check before submitting.
 */
package com.pelralix.stock.trade.net;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.common.constant.CurrencyEnum;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.OrderType;
import com.pelralix.stock.common.helper.FollowHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.bean.ExchangeDataBean;
import com.pelralix.stock.main.bean.FundAccountBean;
import com.pelralix.stock.main.bean.RewardDataBean;
import com.pelralix.stock.main.bean.StockTradeConfigBean;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.net.ApiException;
import com.pelralix.stock.main.net.BaseRetrofit;
import com.pelralix.stock.main.net.HttpResponse;
import com.pelralix.stock.main.net.HttpResultFunc;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.quotation.bean.StockLevelBean;
import com.pelralix.stock.trade.bean.AccountTradeAssetBean;
import com.pelralix.stock.trade.bean.AccountTradeSellBean;
import com.pelralix.stock.trade.bean.AssetBean;
import com.pelralix.stock.trade.bean.CancelBean;
import com.pelralix.stock.trade.bean.CurrencyBean;
import com.pelralix.stock.trade.bean.EntrustBean;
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
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

/**
 * 交易模块网络请求合集
 */
public class TradeRetrofit extends BaseRetrofit {
    /**
     * Built against Config.TRADE_HOST. getRetrofit returns it whenever the app type is not
     * "INFAST". updateHost replaces it, so a service reference kept past a host change points at
     * the old host.
     */
    private TradeService mHtService;
    /**
     * Built against Config.INFAST_TRADE_HOST. getRetrofit returns it only when the app type equals
     * "INFAST". updateHost rebuilds it at the same time as mHtService.
     */
    private TradeService mInfastService;

    /**
     * Created during class initialization. Because the private constructor calls updateHost, both
     * service fields are set before getInstance can hand this object out.
     */
    private static TradeRetrofit instance = new TradeRetrofit();

    /**
     * Returns the same object on every call, so all callers share the two service fields and see
     * the effect of any later updateHost.
     */
    public static TradeRetrofit getInstance() {
        return instance;
    }

    /**
     * 拉取资金列表
     */
    public Single<List<FundAccountBean>> fetchFundAccountList() {
        // The user id is read when this method runs, not when the Single is subscribed. A Single
        // built before an account switch therefore still carries the earlier id. HttpResultFunc
        // turns the HttpResponse into its list body.
        return getRetrofit().fundAccountList(UserHelper.getUserId())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 获取可卖数量（股票）
     */
    public Single<AccountTradeSellBean> getAccountTradeSellAvailable(String stockCode, String entrustBs) {
        // Fund account and asset property come from UserHelper when the Single is built.
        // getAccountInfoBean() is dereferenced directly, so it must return a bean, or this throws
        // before any request is made.
        return getRetrofit().getAccountTradeSellAvailable(stockCode, UserHelper.getFundAccount(), UserHelper.getAccountInfoBean().getAssetProp(), entrustBs)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 获取可卖数量（股票）
     *
     * @param recommendPrice 建议价格
     */
    public Single<AccountTradeSellBean> getAccountTradeSellAvailable(String stockCode, String entrustBs, String recommendPrice) {
        // Same lookup as the two-argument overload, with recommendPrice appended as the last
        // argument of the service call.
        return getRetrofit().getAccountTradeSellAvailable(stockCode, UserHelper.getFundAccount(), UserHelper.getAccountInfoBean().getAssetProp(), entrustBs, recommendPrice)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 获取可交易现金（股票）
     *
     * @param entrustBs 买卖方向
     */
    public Single<AccountTradeAssetBean> getAccountTradeAssetAvailable(String stockCode, String entrustBs) {
        return getRetrofit().getAccountTradeAssetAvailable(stockCode, UserHelper.getFundAccount(), UserHelper.getAccountInfoBean().getAssetProp(), entrustBs)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 获取可交易现金（股票），币种不是港币、人民币或美元时不传币种
     *
     * @param entrustBs      买卖方向
     * @param recommendPrice 建议价格
     */
    public Single<AccountTradeAssetBean> getAccountTradeAssetAvailable(String stockCode, String entrustBs, String recommendPrice, String currency) {
        // currency must be non-null because equals is called on it. The match against the HKD, RMB
        // and USD codes is exact and case-sensitive, so a code that equals none of the three takes
        // this branch.
        if (!currency.equals(CurrencyEnum.HKD.getCode()) && !currency.equals(CurrencyEnum.RMB.getCode())
                && !currency.equals(CurrencyEnum.USD.getCode())) {
            // This request carries no currency argument; the server receives only the stock,
            // account, direction and price values.
            return getRetrofit().getAccountTradeAssetAvailable(stockCode, UserHelper.getFundAccount(), UserHelper.getAccountInfoBean().getAssetProp(), entrustBs, recommendPrice)
                    .map(new HttpResultFunc<>())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io());
        }
        // Reached only when currency exactly equals one of the three codes; it is then forwarded
        // as the final argument.
        return getRetrofit().getAccountTradeAssetAvailable(stockCode, UserHelper.getFundAccount(), UserHelper.getAccountInfoBean().getAssetProp(), entrustBs, recommendPrice, currency)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<OptBuyAndSellBean> getOptionBuyAndSellInfo(String symbol, int count) {
        // The literals 0 and 1 are always sent ahead of count, so callers control only the symbol
        // and the count.
        return getRetrofit().getOptionBuyAndSellInfo(symbol, 0, 1, count)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


    /**
     * 获取美股期权逐笔列表
     */
    public Single<List<OptUSOrderPendingBean>> getOptionsOpenOrderList(String symbol, String side) {
        // The service takes side before symbol, the reverse of this method's parameter order. The
        // leading 100 is fixed, and the user id comes from UserHelper.
        return getRetrofit().getOptionsOpenOrderList(100, UserHelper.getUserId(), side, symbol)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 修改美股期权委托订单
     */
    public Single<ModifyUsOptionResultBean> modifyUSOptionOrder(String assetProp, String side, String expireDate, String exchangeType,
                                                                Long contractId, Double quantity, double price,
                                                                String orderId, int orderQty, boolean cashFrozen, double payFee) {
        // The service call takes payFee first, then orderId, orderQty, cashFrozen and price. Keep
        // that order in mind when changing the signature, since it differs from the order of this
        // method's parameters.
        return getRetrofit().modifyUSOptionOrder(payFee, orderId, orderQty, cashFrozen, price)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 取消美股期权委托订单
     */
    public Single<ModifyUsOptionResultBean> cancelUSOptionOrder(String assetProp, String side, String expireDate, String exchangeType,
                                                                Long contractId, Double quantity,
                                                                String orderId) {
        return getRetrofit().cancelUSOptionOrder(orderId)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 取消期权行权委托订单
     */
    public Single<ModifyUsOptionResultBean> cancelUSOptionExecOrder(String assetProp, String side, String expireDate, String exchangeType,
                                                                    Long contractId, Double quantity,
                                                                    String orderId) {
        // Uses cancelUSOptionOrderExec, unlike cancelUSOptionOrder above, so exercise orders are
        // cancelled through a separate service method.
        return getRetrofit().cancelUSOptionOrderExec(orderId)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 期权合约预估余额
     *
     * @param payFee 已付期权费
     */
    public Single<OptBalanceBean> getOptionsContractEstimatedBalance(double price, String orderType, int quantity, String side, String contractCode, String assetProp, double payFee) {
        // Customer number, fund account and trade token are interleaved from UserHelper, and a
        // literal false is always sent. Unlike the stock lookups, which read assetProp from the
        // account info bean, this method takes assetProp from the caller.
        return getRetrofit().getOptionsContractEstimatedBalance(price, UserHelper.getCustomerNo(), UserHelper.getFundAccount(), orderType, quantity, false, assetProp, side, contractCode, UserHelper.getTradeToken(), payFee)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


    /**
     * 期权申请平仓
     */
    public Single<OptContraceOrderResultBean> askForOptionsLiquidation(long contractId, double price, String orderType, long quantity, String side, String contractCode, String assetProp, double payFee) {
        // Same argument layout as getOptionsContractEstimatedBalance, with contractId in front.
        // quantity is a long here, while the estimate takes an int.
        return getRetrofit().askForOptionsLiquidation(contractId, price, UserHelper.getCustomerNo(), UserHelper.getFundAccount(), orderType, quantity, false, assetProp, side, contractCode, UserHelper.getTradeToken(), payFee)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


    /**
     * 获取期权合约持仓量
     */
    public Single<OptGetPositionBean> getOptionsContractHoldInventory(String symbol) {
        return getRetrofit().getOptionsContractHoldInventory(symbol)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


    /**
     * 获取美股期权持仓列表
     */
    public Single<List<OptUSOrderPositionBean>> getOptionsPositionList(String symbol, String side) {
        // Mirrors getOptionsOpenOrderList: the fixed leading 100, the user id from UserHelper, and
        // side passed before symbol.
        return getRetrofit().getOptionsPositionList(100, UserHelper.getUserId(), side, symbol)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 获取订单费用，市价单和竞价单不传价格
     */
    public Single<StockFareBean> getOrderFare(int exchangeType, String stockCode, double entrustPrice, String entrustAmount, String entrustBs, String entrustPro) {
        // Maps the order type's display name to the property value the service expects. entrustPro
        // must be non-null, because equals is called on it in the next line.
        String entrustprop = OrderType.getPropByName(entrustPro);
        // The exact-name match selects the price-free request. For example, entrustPro equal to
        // OrderType.MARKET_PRICE.getName() calls getOrderFareWithNoPrice, while any other name,
        // including a limit type, reaches the else branch and sends entrustPrice.
        if (entrustPro.equals(OrderType.MARKET_PRICE.getName()) || entrustPro.equals(OrderType.AUCTION_PRICE.getName())) {
            return getRetrofit().getOrderFareWithNoPrice(UserHelper.getCustomerNo(), exchangeType, stockCode, UserHelper.getFundAccount(), entrustAmount, entrustBs, UserHelper.getTradeToken(), entrustprop)
                    .map(new HttpResultFunc<>())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io());
        } else {
            // Here entrustPrice is placed between stockCode and the fund account; the order of the
            // other arguments matches the price-free call.
            return getRetrofit().getOrderFare(UserHelper.getCustomerNo(), exchangeType, stockCode, entrustPrice, UserHelper.getFundAccount(), entrustAmount, entrustBs, UserHelper.getTradeToken(), entrustprop)
                    .map(new HttpResultFunc<>())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io());
        }
    }


    /**
     * 综合费配置
     */
    public Single<List<TradeFeeBean>> getUserTradeFeeConfigList(String stockCode, int pageNo, int pageSize, String market) {
        // Paging is driven by the caller: pageNo and pageSize go to the service unchanged, and
        // only the unwrapped list for that page comes back.
        return getRetrofit().getUserTradeFeeConfigList(stockCode, pageNo, pageSize, market)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 综合费配置
     */
    public Single<OptTradeFeeBean> getUserOptTradeFeeConfigList() {
        return getRetrofit().getUserOptTradeFeeConfigList(UserHelper.getUserId())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 风控
     */
    public Single<RiskBean> accountRiskInfo(String entrustProp) {
        return getRetrofit().accountRiskInfo(entrustProp)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


    /**
     * 交易撤单
     */
    public Single<CancelBean> cancelOrder(String assetProp, String symbol, String side, int quantity, double price, String currency, String moneyType, Integer isBroker, String orderIds) {
        return getRetrofit().cancelOrder(assetProp, symbol, side, quantity, price, currency)
                .map(new HttpResultFunc<CancelBean>() {
                    @Override
                    public CancelBean apply(HttpResponse<CancelBean> cancelBeanHttpResponse) throws Exception {
                        // super.apply runs first, so the body is unwrapped before the event check.
                        // If it throws, no event is posted and the error goes to the subscriber.
                        CancelBean cancelBean = super.apply(cancelBeanHttpResponse);
                        // The order-update event goes out only when the response code is exactly
                        // 200. It is posted from the io thread this map runs on, so EventBus
                        // subscribers that touch the UI need a main-thread delivery mode.
                        if (cancelBeanHttpResponse.getCode() == 200) {
                            EventBus.getDefault().post(new PushEvent(PushEvent.EVENT_ID_UPDATE_ORDER, "cancelOrder"));
                        }
                        return cancelBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 交易撤单(港股通)
     */
    public Single<CancelBean> cancelOrderMoreMarket(int exchangeType, String entrustNo) {
        // Follows the same post-cancel logic as cancelOrder and uses the same "cancelOrder" tag,
        // so listeners cannot tell which cancel path produced the event.
        return getRetrofit().cancelOrderMoreMarket(exchangeType, entrustNo)
                .map(new HttpResultFunc<CancelBean>() {
                    @Override
                    public CancelBean apply(HttpResponse<CancelBean> cancelBeanHttpResponse) throws Exception {
                        CancelBean cancelBean = super.apply(cancelBeanHttpResponse);
                        if (cancelBeanHttpResponse.getCode() == 200) {
                            EventBus.getDefault().post(new PushEvent(PushEvent.EVENT_ID_UPDATE_ORDER, "cancelOrder"));
                        }
                        return cancelBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


    /**
     * 取消认购
     */
    public Single<Object> cancelPurchaseOrder(String purchaseNo, int quantity, String password) {
        // quantity is sent as its decimal string; for example, 300 becomes "300". The user id and
        // trade token come from UserHelper, and the password comes from the caller.
        return getRetrofit().cancelPurchaseOrder(UserHelper.getUserId(), purchaseNo, String.valueOf(quantity), UserHelper.getTradeToken(), password)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


    /**
     * 修改委托订单
     */
    public Single<Object> changeOrder(String entrustNo, double entrustAmount, String assetProp, String symbol, String side, int quantity, String entrustPrice, String password, Integer isBroker, String orderIds, String moneyType) {
        // entrustAmount goes out as a double and entrustPrice as a String, in the service's own
        // order. Unlike the cancel methods, no PushEvent is posted here.
        return getRetrofit().changeOrder(entrustNo, entrustAmount, assetProp, symbol, side, quantity, entrustPrice, moneyType)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 期权合约下单，市价卖出时不传价格
     */
    public Single<OptContraceOrderResultBean> placeOptionsContractOrder(double price, String orderType, long quantity, String side, String contractCode, String assetProp, double payFee) {
        // orderType and side must be non-null, and both comparisons are exact and case-sensitive.
        // Only ("Market", "SELL") takes this branch, and that call does not receive payFee.
        // ("Market", "BUY") or ("Limit", "SELL") go to the else branch, which sends payFee.
        if (orderType.equals("Market") && side.equals("SELL")) {
            return getRetrofit().placeOptionsContractOrderWithoutPrice(price, UserHelper.getCustomerNo(), UserHelper.getFundAccount(), orderType, quantity, false, assetProp, side, contractCode, UserHelper.getTradeToken())
                    .map(new HttpResultFunc<>())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io());
        } else {
            return getRetrofit().placeOptionsContractOrder(price, UserHelper.getCustomerNo(), UserHelper.getFundAccount(), orderType, quantity, false, assetProp, side, contractCode, UserHelper.getTradeToken(), payFee)
                    .map(new HttpResultFunc<>())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io());
        }
    }


    /**
     * 交易下单
     */
    public Single<EntrustResBean> placeOrder(EntrustBean entrustBean) {
        // The request body is a plain map with mixed value types: orderType is converted to a
        // String, entrustType is the Integer 0, and the other values keep whatever types the bean
        // getters return.
        Map<String, Object> params = new HashMap<>();
        params.put("stockCode", entrustBean.getStockCode());
        params.put("market", entrustBean.getMarket());
        params.put("orderType", String.valueOf(entrustBean.getOrderType()));
        params.put("entrustBs", entrustBean.getEntrustBs());
        params.put("entrustProp", entrustBean.getEntrustProp());
        params.put("entrustType", 0);
        params.put("stockName", entrustBean.getStockName());
        params.put("stockNameEn", entrustBean.getStockNameEn());
        params.put("entrustPrice", entrustBean.getEntrustPrice());
        params.put("entrustAmount", entrustBean.getEntrustAmount());
        params.put("outsideRth", entrustBean.getOutsideRth());
        params.put("moneyType", entrustBean.getMoneyType());
        params.put("tif", entrustBean.getTif());
        // 仅 INFAST 买入时携带奖励
        if (CoreConstants.INSTANCE.getAppType().equals("INFAST")) {
            // The && short-circuits, so getAwardId() is read only when the entrust side matches
            // BUY. An empty award id leaves the awardId key out of the map altogether.
            if (entrustBean.getEntrustBs() == EntrustType.BUY.getType() && !entrustBean.getAwardId().isEmpty()) {
                params.put("awardId", entrustBean.getAwardId());
            }
        }
        // The whole map goes out in a single call. No order-update event is posted after placing,
        // unlike the cancel methods.
        return getRetrofit().placeOrder(params)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 获取币种汇率
     */
    public Single<Double> getCurrencyExchangeRate(String fromCurrency, String whatCurrency) {
        return getRetrofit().getCurrencyExchangeRate(fromCurrency, whatCurrency)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * 获取今日单笔订单详情
     */
    public Single<OrderStatusDetailBean> getOneTodayOrderFullDetail(EntrustResBean entrustResBean, String batchPlaceOrderToken ) {
        // The identifying fields come from an EntrustResBean, the type placeOrder emits:
        // entrustNo, exchangeType, initDate and orderTxnReference. The fund account comes from
        // UserHelper, and batchPlaceOrderToken is passed through unchanged.
        return getRetrofit().getOneTodayOrderFullDetail(entrustResBean.getEntrustNo(), entrustResBean.getExchangeType(), entrustResBean.getInitDate(), entrustResBean.getOrderTxnReference(),UserHelper.getFundAccount(),batchPlaceOrderToken)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 获取期权快照
     */
    public Single<List<OptSnapshotBean>> getOptionSnapshot(String symbolLabel) {
        return getRetrofit().getOptionSnapshot(symbolLabel)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 期权校验接口
     */
    public Single<OptCheckResult> preCheckOptionsContractFull(String side, String assetProp, String symbolCode,
                                                              String expiryDate, Long strikePriceVal, Double quantity,
                                                              String optionType, String code) {
        // The explicit HttpResultFunc<OptCheckResult> type means this Single emits an unwrapped
        // OptCheckResult. execUSOpt uses that result as its first step.
        return getRetrofit().preCheckOptionsContractFull(side, assetProp, symbolCode, expiryDate, strikePriceVal, quantity, optionType, code)
                .map(new HttpResultFunc<OptCheckResult>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 期权校验接口
     */
    public Single<OptCheckResult> preCheckOptionsContractFullSimple(String side, String assetProp, String symbolCode,
                                                                    String expiryDate, Long strikePriceVal, Double quantity) {
        // Differs from preCheckOptionsContractFull only in that optionType and code are not sent.
        return getRetrofit().preCheckOptionsContractFullSimple(side, assetProp, symbolCode, expiryDate, strikePriceVal, quantity)
                .map(new HttpResultFunc<OptCheckResult>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


    /**
     * 股票黑名单
     *
     * @return 是否通过
     */
    public Single<Boolean> stockBlackListCheck() {
        return getRetrofit().stockBlackListCheck(UserHelper.getUserId())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    // 期权行权，先校验通过后再提交
    public Single<ModifyUsOptionResultBean> execUSOpt(String side, String assetProp, String symbol, String expiryDate,
                                                      Long strikePriceVal, Double quantity, @Nullable Long contractPositionId,
                                                      int orderQty, boolean override, String exerciseType,
                                                      String optionType, String code) {
        // The pre-check is subscribed first, and the exercise request is built only after it
        // emits. subscribeOn applies upstream, so both requests run on the io scheduler.
        return preCheckOptionsContractFull(side, assetProp, symbol, expiryDate, strikePriceVal, quantity, optionType, code)
                .flatMap(checkResult -> {
                    // A failed check throws ApiException with code 588744 and a localized message.
                    // Inside flatMap, RxJava routes this to onError, so the exercise request is
                    // never sent.
                    if (!checkResult.getPassed()) {
                        throw new ApiException(588744, ResourceHelper.getString(com.pelralix.stock.R.string.no_suppert_trade));
                    }
                    // The check result's rlId links the exercise to the check that passed.
                    // contractPositionId may be null, as annotated, and is forwarded unchanged.
                    // The HttpResultFunc below unwraps only this exercise response, because the
                    // check result was already unwrapped inside the pre-check.
                    return getRetrofit().execUSOpt(contractPositionId, orderQty, override, checkResult.getRlId(), symbol, exerciseType, side);
                })
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 获取基础资产汇总
     *
     * @return 基础资产汇总
     */
    public Single<AssetBean> fetchAssetOverview() {
        return getRetrofit().assetOverview()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 返回资产详情
     */
    public Single<List<CurrencyBean>> fetchAssetDetail() {
        return getRetrofit().assetDetail()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * 返回资产详情带时间刷新参数
     */
    public Single<List<CurrencyBean>> fetchAssetDetailWithTime(long time) {
        return getRetrofit().assetDetailWithTime(time)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 返回持仓列表
     */
    public Single<List<PositionBean>> fetchPositionList(String assetProp) {
        return getRetrofit().positionList(assetProp)
                .map(new HttpResultFunc<List<PositionBean>>() {
                    @Override
                    public List<PositionBean> apply(HttpResponse<List<PositionBean>> httpRes) throws Exception {
                        // The raw body is read before super.apply. The shared set is therefore
                        // updated from whatever body arrived, even if super.apply then throws.
                        List<PositionBean> list = httpRes.getBody();
                        // The static set is cleared and refilled on the io thread. A null body
                        // leaves it empty rather than keeping the previous holdings. Other code
                        // that reads FollowHelper.selfHolderStocks sees this replacement.
                        FollowHelper.selfHolderStocks.clear();
                        if (list != null) {
                            list.forEach(item -> FollowHelper.selfHolderStocks.add(item.getStockCode()));
                        }
                        // The value returned to subscribers comes from the base unwrapping, not
                        // from the local list.
                        return super.apply(httpRes);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 未完成委托列表
     */
    public Single<List<OrderBean>> fetchOpenOrder() {
        return getRetrofit().openOrder()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 今日最终订单列表
     */
    public Single<List<OrderBean>> fetchTodayFinalOrder() {
        return getRetrofit().todayFinalOrder()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 获取未完成委托合并列表
     */
    public Single<List<MergeOrderBean>> fetchAllOpenOrder(String assetProp) {
        return getRetrofit().allOpenOrder(assetProp)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 订单列表 api
     *
     * @param startDate  开始时间
     * @param pageSize   每页数量
     */
    public Single<PageResult<OrderBean>> fetchAllOrder(long startDate, int pageSize, String stockCode, String assetProp, String orderState, String entrustBs) {
        // All filters go to the service unchanged. Callers that don't filter use the two-argument
        // overload, which passes null for each filter.
        return getRetrofit().allOrder(startDate, pageSize, stockCode, assetProp, orderState, entrustBs)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 获取委托合并列表
     */
    public Single<PageResult<MergeOrderBean>> fetchAllMergeOrder(long startDate, int pageSize, String stockCode, String assetProp, String orderState, String entrustBs) {
        return getRetrofit().allMergeOrder(startDate, pageSize, stockCode, assetProp, orderState, entrustBs)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 获取委托合并列表
     */
    public Single<PageResult<MergeOrderBean>> fetchAllMergeOrder(long startDate, int pageSize) {
        // Delegates with null for stockCode, assetProp, orderState and entrustBs, so only
        // startDate and pageSize constrain the request.
        return fetchAllMergeOrder(startDate, pageSize, null, null, null, null);
    }

    /**
     * 获取订单列表
     */
    public Single<PageResult<OrderBean>> fetchAllOrder(long startDate, int pageSize) {
        // Same null-filter delegation as fetchAllMergeOrder, but returns per-order OrderBean
        // entries instead of merged ones.
        return fetchAllOrder(startDate, pageSize, null, null, null, null);
    }


    /**
     * 获取证券账户交易信息
     */
    public Single<StockTradeBean> fetchStockTradeInfo(String stockCode, String market, String entrustBs, double entrustAmount, int entrustProp) {
        // assetProp is taken from the account info bean, which must be non-null. entrustProp is
        // converted to a String; for example, 2 becomes "2".
        return getRetrofit().stockTradeInfo(stockCode, market, UserHelper.getAccountInfoBean().getAssetProp(), String.valueOf(entrustProp))
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 获取证券账户交易信息带时间参数
     */
    public Single<StockTradeBean> fetchStockTradeInfo(String stockCode, String market, String entrustBs, double entrustAmount, long time, int entrustProp) {
        // Like the other fetchStockTradeInfo overload, except that time is inserted between market
        // and the asset property in the service call.
        return getRetrofit().stockTradeInfoWithTime(stockCode, market, time, UserHelper.getAccountInfoBean().getAssetProp(), String.valueOf(entrustProp))
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 获取证券账户(持仓和委托)
     */
    public Single<StockPositionOrderBean> fetchStockPositionAndOrder(String stockCode, String market, MarketType marketType) {
        // marketType must be non-null; its getType() value is what the service receives.
        return getRetrofit().stockPositionAndOrders(stockCode, market, marketType.getType())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 校验股票选择是否在白名单里面
     */
    public Single<Boolean> checkStockWhiteList(String market, String stockCode) {
        return getRetrofit().checkStockWhiteList(market, stockCode)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 获取今日汇率
     */
    public Single<ExchangeRateBean> fetchDollarRate(int idx, int nidx) {
        return getRetrofit().fetchExchangeRate(idx, nidx)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 汇率兑换
     */
    public Single<Object> exchange(int from, int to, double amount) {
        return getRetrofit().exchange(from, to, amount)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 证券杠杆限制检测
     */
    public Single<StockLevelBean> getStockLever(String financeCode, String assetProp) {
        return getRetrofit().getStockLever(financeCode, assetProp)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<StockTradeConfigBean> getStockTradeConfig(String market, String stockCode) {
        // The fund account from UserHelper is appended after market and stockCode.
        return getRetrofit().getStockTradeConfig(market, stockCode, UserHelper.getFundAccount())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 拉取交易推送数据
     */
    public Single<Object> subscribeAssetInfo() {
        // Pairs with unsubscribeAssetInfo. The two are separate calls, and nothing in this class
        // records whether a subscription is active.
        return getRetrofit().subscribeAssetInfo()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 取消拉取交易推送数据
     */
    public Single<Object> unsubscribeAssetInfo() {
        return getRetrofit().unsubscribeAssetInfo()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 钱包出金
     */
    public Single<Object> walletWithdraw(double amount) {
        return getRetrofit().walletWithdraw(amount)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The constructor is private, so getInstance is the only access point. Calling updateHost here
     * means neither service field is ever null after construction.
     */
    private TradeRetrofit() {
        updateHost();
    }

    @Override
    public void updateHost() {
        // The base class refresh runs before the two services are rebuilt.
        super.updateHost();

        // The base URL is the host constant followed by "/v1/"; Retrofit requires base URLs to end
        // with "/". Each builder receives its own new TradeInterceptor.
        Retrofit retrofit = BaseRetrofit.getBaseRetrofit(new TradeInterceptor(), Config.TRADE_HOST + "/v1/", true);
        Retrofit infastRetrofit = BaseRetrofit.getBaseRetrofit(new TradeInterceptor(), Config.INFAST_TRADE_HOST + "/v1/", true);
        // Both fields are reassigned together. Singles built earlier keep the services they
        // captured, while later calls to getRetrofit return the new ones.
        mHtService = retrofit.create(TradeService.class);
        mInfastService = infastRetrofit.create(TradeService.class);
    }

    /**
     * Requests go through mInfastService when the app type is INFAST, otherwise through
     * mHtService.
     */
    private TradeService getRetrofit() {
        // The app type is checked on every request, so a change takes effect on the next call
        // without rebuilding anything. Writing "INFAST".equals means a null app type does not
        // throw; it falls through to mHtService.
        if ("INFAST".equals(CoreConstants.INSTANCE.getAppType())) {
            return mInfastService;
        }
        return mHtService;
    }

    public Single<List<String>> accountEntrustSellCode() {
        // The user id is read when this method runs, in the same way as in fetchFundAccountList.
        return getRetrofit()
                .accountEntrustSellCode(UserHelper.getUserId())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<RewardDataBean> getAwardUseListForApp(String assetProp, String stockCode) {
        // assetProp and stockCode both come from the caller; no account value is read from
        // UserHelper here.
        return getRetrofit()
                .getAwardUseListForApp(assetProp, stockCode)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<ExchangeDataBean> getExchangeProperty(String assetProp, String exchangeCode) {
        // The literal "1" is always sent as the third argument; callers choose only assetProp and
        // exchangeCode.
        return getRetrofit().getExchangeProperty(assetProp, exchangeCode,"1")
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }
}
