/*
 * Drives one trade order ticket for stocks and US stock options. It reads price, amount and
 * condition price from the view, corrects them to price rules and lot sizes, and writes back
 * prices, steps, order money and tips. setupStockInfo picks the asset and resets the ticket.
 * updateStockTradeInfo then loads the quote panel, the account's trade data and the fee
 * configuration in that order, and each step needs the state the one before it stored. Option mode
 * is on whenever the view reports a non-empty symbol, and it switches quotes, fees, price steps
 * and submission to option-specific paths. Orders pass through placeOrderNotice (validation and a
 * confirmation dialog), then placeOrder and submitEntrust, which report status and errors back to
 * the view.
 */
package com.pelralix.stock.trade.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.qiniu.android.utils.StringUtils
import com.uber.autodispose.SingleSubscribeProxy
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.constant.TrackingConstants
import com.pelralix.core.help.CacheHelp
import com.pelralix.core.utils.TrackingHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.baseclass.BasePresenter
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.CurrencyEnum
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.OrderExpireDateType
import com.pelralix.stock.common.constant.OrderTradeLimitTimeType
import com.pelralix.stock.common.constant.OrderTradePeriodType
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.constant.StockType
import com.pelralix.stock.common.helper.AmountRules
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.LogoutHelper
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.ArithmeticUtil
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.MathUtils
import com.pelralix.stock.main.bean.EntrustNoticeBean
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.bean.RewardDataBean
import com.pelralix.stock.main.bean.StockTradeConfigBean
import com.pelralix.stock.main.bean.TicketBean
import com.pelralix.stock.main.bean.TradeLoginBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.net.ApiException
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.net.HttpCode
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeOrderConfirmDialog
import com.pelralix.stock.quotation.bean.NonIntradayBean
import com.pelralix.stock.quotation.constant.MarketOpenStatus
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.trade.bean.EntrustBean
import com.pelralix.stock.trade.bean.EntrustResBean
import com.pelralix.stock.trade.bean.InterPositionData
import com.pelralix.stock.trade.bean.InterStockInfo
import com.pelralix.stock.trade.bean.OptCheckResult
import com.pelralix.stock.trade.bean.OptContraceOrderResultBean
import com.pelralix.stock.trade.bean.OptGetPositionBean
import com.pelralix.stock.trade.bean.OptSnapshotBean
import com.pelralix.stock.trade.bean.OptTradeFeeBean
import com.pelralix.stock.trade.bean.OrderStatusDetailBean
import com.pelralix.stock.trade.bean.StockTradeBean
import com.pelralix.stock.trade.bean.TradeFeeBean
import com.pelralix.stock.trade.fragment.NewInternalTradeFragment
import com.pelralix.stock.trade.fragment.TradeDrawerFragment
import com.pelralix.stock.trade.fragment.WealthTradeFragment
import com.pelralix.stock.trade.helper.price.BasePriceRules
import com.pelralix.stock.trade.helper.price.UsOptPriceRules
import com.pelralix.stock.trade.net.TradeRetrofit
import com.pelralix.stock.trade.view.ITradeView
import com.pelralix.stock.user.net.UserRetrofit
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import com.pelralix.stock.common.callback.CommonCallback
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Holds the state of one trade ticket between its view and the network layer. The view is read
 * through mView on every call and never cached, so getPrice, getAmount and isUSOpt always reflect
 * what is typed or shown right now. The constructor's entrustType is applied in init through the
 * property setter. That setter runs refreshTreeKey, which does nothing while stockTradeBean is
 * still null.
 */
class NewTradePresenter(baseView: ITradeView, entrustType: Int) : BasePresenter<ITradeView>(baseView) {

    /**
     * Text shown when a value is unknown. getPrice and getAmount read it as no input, and
     * getSingleLineTradeStr fills it into the sell summary. It is a mutable static shared by every
     * presenter instance, so reassigning it changes parsing in all of them at once.
     */
    companion object {
        @JvmStatic
        var PLACEHOLDER = "--"
    }

    /**
     * Lot size used by correctAmount, the amount checks and per-lot fees (feeType "2").
     * setupStockInfo sets it to 1 for US assets and 100 for all others.
     * validPriceAndCountBeforeEntrust resets a non-positive value to 1 for HK.
     */
    var buyUnit = 100
    /**
     * Account-side data for the asset: maximum buy and sell amounts, cash, currency and money
     * type. setupStockInfo clears it, and updateStockTradeInfo refetches it only while it is null.
     * While it is null, refreshTreeKey, the fee lookup and most amount helpers do nothing or fall
     * back to defaults.
     */
    var stockTradeBean: StockTradeBean? = null

    /**
     * Latest quote panel stored by updateStockTradeInfo. getPrice uses it for market and auction
     * orders, and calculateTradeFee needs its currency to match fee items. For US stocks, its
     * non-intraday part supplies the price whenever OpenStatusUtils.usStockStatus is not 2.
     */
    @JvmField
    var currentPanelBean: PanelBean? = null
    /**
     * Decides which price is used. MARKET_PRICE and AUCTION_PRICE take the quote price
     * (isNotMarketType is false for them). CONDITION_LIMIT also needs the condition price.
     * Changing it does not refresh the order money by itself.
     */
    var orderType: OrderType = OrderType.LIMIT_PRICE
    /**
     * Unit label derived from the subtype in setupStockInfo; it only reaches the confirmation
     * notice.
     */
    private var amountUnitName: String? = null
    /**
     * Sent as the effective period in the entrust bean and the notice; it is not part of the fee
     * cache key.
     */
    private var expireDateType: OrderExpireDateType = OrderExpireDateType.TODAY_EXPIRE
    /**
     * Sent as the outside-RTH value and used in the tree key and the fee request, so
     * setTradePeriodType refreshes the key.
     */
    private var tradePeriodType: OrderTradePeriodType = OrderTradePeriodType.PRE_MARKET
    var stockName: String? = null
        private set
    private var stockNameEn: String? = null
    var subType = 0
        private set

    var marketType: MarketType? = null
        private set
    /**
     * Setting this refreshes the tree key, because the buy/sell side is part of the key under
     * which fee lists are cached. buildEntrustBean rewrites COVER to SELL through this setter
     * before submitting.
     */
    var entrustType = EntrustType.BUY.getType()
        set(value) {
            field = value
            refreshTreeKey()
        }

    /**
     * Empty until setupStockInfo runs. checkStock, updateStockTradeInfo and the fee fetch all
     * treat empty as no stock selected.
     */
    var assetId: String = ""
        private set

    private var ticketBean: TicketBean? = null

    /**
     * Reward list loaded by getReward. buildEntrustBean reads the entry at the view's chosen index
     * as the award id for buys.
     */
    @JvmField
    var mRewardDataBean: RewardDataBean? = null

    /**
     * Tick rules used to step and correct prices. setupStockInfo picks them from the subtype, and
     * updateStockTradeInfo replaces them from the loaded panel, with option rules in option mode.
     * Several methods null-check them, but validPriceAndCountBeforeEntrust and
     * updateCurrentPriceForSetup dereference them directly, so they must be set first.
     */
    private var priceRules: BasePriceRules? = null
    /**
     * When true, the order money tip uses the short form "<money> <currency>" without the
     * order_amount label.
     */
    var useInternal = UserHelper.isInternalApp()

    /**
     * Option quote snapshot from the last panel load. Its last, preClose and intrinsicValue form
     * the fallback chain for the option reference price. Pre-check, liquidation and submission all
     * stop while it is null.
     */
    var optSnapshotBean: OptSnapshotBean? = null
    /**
     * When present, submitEntrust compares its qtyAvailable with the amount for option sells, and
     * setPositionAmount divides it for option sells.
     */
    var mOptGetPositionBean: OptGetPositionBean? = null
    /**
     * Result of preCheckOptionsContractFull. Its rlId is sent with every option order, so
     * submitEntrust and askForOptionsLiquidation return without a request until it is set.
     */
    var mOptCheckResult: OptCheckResult? = null
    /**
     * Side string last sent for an option order. submitEntrust sets it from entrustType, and
     * askForOptionsLiquidation forces "SELL".
     */
    var mOptSide: String = "BUY"

    /**
     * Last confirmation dialog opened by placeOrderNotice; its callback calls placeOrder only on a
     * true result.
     */
    var bottomTradeOrderConfirmDialog: BottomTradeOrderConfirmDialog? = null
    /**
     * Sent as tif in the entrust bean.
     */
    private var limitTimeType: OrderTradeLimitTimeType = OrderTradeLimitTimeType.DAY
    /**
     * TRS position-limit config read by updateOrderMoney; while it is null, the TRS prompts are
     * skipped.
     */
    private var stockTradeConfig: StockTradeConfigBean? = null

    /**
     * Fee lists cached by tree key, so switching side or period back reuses an earlier response.
     * No method here removes entries.
     */
    val tradeFeeBeanMap = mutableMapOf<String, List<TradeFeeBean>>()
    /**
     * Current fee cache key: the option symbol in option mode, otherwise
     * "<assetId>-<entrustBs>-<period type>-<moneyType>". It must stay declared above the init
     * block. Kotlin runs initializers in source order, and init already starts collecting this
     * flow.
     */
    val currentTreeKey = MutableStateFlow("")

    var mOptTradeFeeBean: OptTradeFeeBean? = null
        private set
    var tradeFee: Double = 0.0
    /**
     * When true, validInputAmount and validInputPrice accept input without correcting it, and the
     * sell summary shows PLACEHOLDER instead of holdings.
     */
    var isTRSNotSupport = false
    var mCurrentTime: Long = 0

    /**
     * Multiplier applied only to feeType "7" fees. It is 1.0 until getCurrencyExchangeRate
     * succeeds, and a failed request keeps the previous value.
     */
    private var exchangeRate: Double
    var epsilon: Double

    /**
     * Starts the tree key collector in the view's lifecycle scope. A key reaches TreeKeyCollector
     * only after it has stayed unchanged for 500 ms and is non-empty, so a burst of side or period
     * changes gives a single delivery. Without a BaseFragment or BaseActivity view there is no
     * scope, and nothing collects.
     */
    init {
        getLifecycleScope()?.launch {
            currentTreeKey.debounce(500).filter { it.isNotEmpty() }.collect(TreeKeyCollector(this@NewTradePresenter))
        }
        exchangeRate = 1.0
        epsilon = 1e-9
        // Assigned after the collector starts and through the setter. With stockTradeBean still
        // null, refreshTreeKey leaves the key empty at this point.
        this.entrustType = entrustType
    }

    interface NetworkCallBack<T> {
        public fun onResultCb(result: T?)
    }

    /**
     * Zip combiner for the option path of getPannalData, so it runs before observeOn moves work to
     * the main thread. It takes the first snapshot and fills a missing or zero last with a
     * non-zero preClose, or else with intrinsicValue. For example, last 0.0 and preClose 1.25 give
     * last 1.25. It then starts the contract pre-check. Exceptions are printed and the panel is
     * still returned, so the quote loads anyway.
     */
    private fun mergeOptSnapshot(
        optSnapshots: List<OptSnapshotBean>,
        panelBean: PanelBean
    ): PanelBean {
        stockNameEn = panelBean.getNameEn()
        stockName = panelBean.getName()
        try {
            if (!optSnapshots.isEmpty()) {
                optSnapshotBean = optSnapshots[0]
                panelBean.setOptSnapshotBean(optSnapshotBean)
                optSnapshotBean?.let {
                    if (!(it.last != null && it.last != 0.0)) {
                        if (it.preClose != null && it.preClose != 0.0) {
                            it.last = it.preClose
                        } else {
                            it.last = it.intrinsicValue
                        }
                    }
                    preCheckOptionsContractFull()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return panelBean
    }

    /**
     * Attaches the session quote to the regular panel as its non-intraday part. currentPrice is
     * copied from price so that getCurrentPrice, which tries currentPrice first, finds a value.
     */
    private fun mergeNonIntraday(
        sessionPanelBean: PanelBean,
        panelBean: PanelBean
    ): PanelBean {
        val nonIntradayBean = NonIntradayBean.generate(sessionPanelBean)
        nonIntradayBean.currentPrice = nonIntradayBean.price
        panelBean.setNonIntraday(nonIntradayBean)
        return panelBean
    }

    /**
     * Returns null for any view that is neither a BaseFragment nor a BaseActivity.
     */
    private fun getLifecycleScope(): LifecycleCoroutineScope? {
        return when (mView) {
            is BaseFragment -> (mView as BaseFragment).lifecycleScope
            is BaseActivity -> (mView as BaseActivity).lifecycleScope
            else -> null
        }
    }

    /**
     * Loads the quote panel in one of three ways. Option mode zips the option snapshot with the
     * regular quote for assetId. A US stock whose session id for the current status is not 1 zips
     * the session quote with the regular quote. Everything else loads the regular quote alone. All
     * results arrive on the main thread, bound to the view lifecycle. An error calls back with
     * null, which makes updateStockTradeInfo stop.
     */
    private fun getPannalData(onResultCb: NetworkCallBack<PanelBean>) {
        val sessionId =
            MarketOpenStatus.getSessionId(OpenStatusUtils.usStockStatus(Constants.sysTime))
        var single: SingleSubscribeProxy<PanelBean>?
        if (isUSOpt()) {
            single = Single.zip(
                TradeRetrofit.getInstance().getOptionSnapshot(mView!!.getSymbol()),
                QuotationRetrofit.getInstance()
                    .getQuotation(
                        marketType,
                        1,
                        assetId,
                        QuotationFieldsHelper.getStockFields()
                    ),
                { optSnapshots: List<OptSnapshotBean>, panelBean: PanelBean ->
                    mergeOptSnapshot(
                        optSnapshots,
                        panelBean
                    )
                }).observeOn(
                AndroidSchedulers.mainThread()
            ).`as`(getLifecycleTransformer())
        } else {
            single = if (marketType == MarketType.US && sessionId != 1) {
                Single.zip(
                    QuotationRetrofit.getInstance().getUssession(
                        marketType,
                        sessionId,
                        arrayOf(assetId),
                        QuotationFieldsHelper.getStockFields()
                    ),
                    QuotationRetrofit.getInstance()
                        .getQuotation(
                            marketType,
                            1,
                            assetId,
                            QuotationFieldsHelper.getStockFields()
                        ),
                    { sessionPanelBean: PanelBean, panelBean: PanelBean ->
                        mergeNonIntraday(
                            sessionPanelBean,
                            panelBean
                        )
                    })
                    .observeOn(AndroidSchedulers.mainThread()).`as`(getLifecycleTransformer())
            } else {
                QuotationRetrofit.getInstance().getQuotation(
                    marketType, 1, assetId, QuotationFieldsHelper.getStockFields()
                ).observeOn(AndroidSchedulers.mainThread()).`as`(getLifecycleTransformer())
            }
        }

        single?.subscribe(object : BaseSingleObserver<PanelBean>() {
            override fun handleError(throwable: Throwable) {
                onResultCb.onResultCb(null)
            }

            override fun onSuccess(t: PanelBean) {
                stockNameEn = t.getNameEn()
                stockName = t.getName()
                onResultCb.onResultCb(t)
            }
        })
    }

    /**
     * 验证可买性，并修正用户输入的委托数量
     * @return true委托数量校验成功
     */
    fun validInputAmount(): Boolean {
        val fragment = mView as? BaseFragment
        // Returns true without correcting anything in four cases: buyUnit is 0, TRS is
        // unsupported, the view is not an attached fragment, or its activity is finishing.
        if (buyUnit == 0 || isTRSNotSupport || fragment == null || !fragment.isAdded || fragment.requireActivity().isFinishing) {
            return true
        }
        //小于0时直接退出
        if (getAmount() <= 0) {
            updateAmount(buyUnit.toLong())
            if (!isUSOpt()) {
                ToastHelper.show(
                    ResourceHelper.getString(R.string.error_amount_value, buyUnit)
                )
            }
            return false
        }
        // Other markets must trade whole lots. With buyUnit 100, 50 becomes 100 and 250 is rounded
        // down to 200. Each correction shows a toast and returns false so the caller can stop.
        if (marketType != MarketType.US) {
            //小于可交易数量时
            if (getAmount() < buyUnit) {
                updateAmount(buyUnit.toLong())
                ToastHelper.show(
                    ResourceHelper.getString(R.string.error_amount_value, buyUnit)
                )
                return false
            }
            //不能整除可交易数量
            if (getAmount() % buyUnit > 0) {
                updateAmount(((getAmount() / buyUnit) * buyUnit))
                ToastHelper.show(
                    ResourceHelper.getString(R.string.error_amount_value, buyUnit)
                )
                return false
            }
        }
        return true
    }

    private fun getConditionPriceText(): String {
        var conditionPrice = mView!!.getConditionPrice()
        if (TextUtils.isEmpty(conditionPrice)) {
            return "0"
        } else if (conditionPrice!!.endsWith(".")) {
            conditionPrice = conditionPrice.substring(0, conditionPrice.length - 1)
        }
        return conditionPrice
    }

    /**
     * Returns the price that every calculation uses, always as a string, with "0" meaning no
     * usable price. Market and auction orders, or a view showing the market_price text, take the
     * quote. For options that is the snapshot last, or "0". For stocks it is the panel's now
     * price, replaced for US stocks outside status 2 by the non-intraday now price. Limit-type
     * orders take the typed text. Empty, PLACEHOLDER or anything parsing to 0 (such as "0.00")
     * gives "0", and "1." becomes "1". Text like "." throws inside the try and also gives "0".
     */
    fun getPrice(): String {
        try {
            var enTrustPrice = mView!!.getEntrustPrice()
            LogUtil.info("lzq getPrice : " + enTrustPrice)
            if (orderType == OrderType.MARKET_PRICE || orderType == OrderType.AUCTION_PRICE || mView!!.getEntrustPrice() == ResourceHelper.getString(
                    R.string.market_price
                )
            ) {
                if (isUSOpt()) {
                    if (optSnapshotBean != null && optSnapshotBean!!.last != null) {
                        enTrustPrice = optSnapshotBean!!.last.toString()
                    } else {
                        enTrustPrice = "0"
                    }
                } else {
                    if (currentPanelBean != null) {
                        enTrustPrice = currentPanelBean!!.getNowPrice().toString()
                        if (marketType == MarketType.US && OpenStatusUtils.usStockStatus(
                                Constants.sysTime
                            ) != 2
                        ) {    // 美股
                            if (currentPanelBean!!.getNonIntraday() != null) {
                                enTrustPrice =
                                    currentPanelBean!!.getNonIntraday().getNowPrice().toString()
                            }
                        }
                    } else {
                        enTrustPrice = "0"
                    }
                }
            } else if (!TextUtils.isEmpty(enTrustPrice) && PLACEHOLDER != enTrustPrice) {
                if (mView!!.getEntrustPrice().toDouble() == 0.0) {
                    LogUtil.warn("lzq", "test1")
                    return "0"
                }
                if (enTrustPrice.endsWith(".")) {
                    enTrustPrice = enTrustPrice.substring(0, enTrustPrice.length - 1)
                }
            } else {
                LogUtil.warn("lzq", "test0")
                return "0"
            }
            return enTrustPrice
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtil.warn("lzq", "test2")
        return "0"
    }

    /**
     * 计算委托金额
     */
    fun calculateOrderMoney(): BigDecimal {
        // Computes order value as price × amount, and a "0" price gives 0. Options count 100
        // shares per contract, with an empty amount treated as one contract: 1.25 × 3 contracts =
        // 375.00. Stocks use the raw amount. Bitcoin futures then multiply by the contract
        // multiplier at 2 decimals. Other stocks keep 4 decimals below 1 and 2 decimals otherwise:
        // 0.005 × 100 = 0.5000, and 10.5 × 200 = 2100.00. Any exception returns 0.
        try {
            var orderMoney: BigDecimal
            val price: String = getPrice()
            LogUtil.info("lzq", "calculateOrderMoney1")
            if (price == "0") return BigDecimal(0)
            if (isUSOpt()) {
                var share = 1L
                if (getAmount() != 0L) {
                    share = getAmount()
                }
                // 期权合约*100
                LogUtil.info("lzq", "calculateOrderMoney2 price : $price")
                LogUtil.info("lzq", "calculateOrderMoney2 getAmount : $share")
                orderMoney = MathUtils.mul(price, (share * 100.0).toString())
                LogUtil.info("lzq", "calculateOrderMoney2 orderMoney : " + orderMoney.toPlainString())
                orderMoney = orderMoney.stripTrailingZeros().setScale(2, BigDecimal.ROUND_HALF_UP)
            } else {
                LogUtil.info("lzq", "calculateOrderMoney price ： $price")
                LogUtil.info("lzq", "calculateOrderMoney getAmount ： " + getAmount())
                orderMoney = MathUtils.mul(price, getAmount().toString())
                // 如果是比特币期货, 计算式还要乘以合约乘数
                if (StockSubType.isBtcFuture(subType) && stockTradeBean != null) {
                    val multiplier = stockTradeBean!!.getMultiplier()
                    //乘合约乘数
                    orderMoney =
                        orderMoney.multiply(BigDecimal(multiplier)).setScale(
                            2,
                            BigDecimal.ROUND_HALF_UP
                        )
                } else {
                    if (orderMoney.toFloat() < 1) {
                        orderMoney =
                            orderMoney.stripTrailingZeros()
                                .setScale(4, BigDecimal.ROUND_HALF_UP)
                    } else {
                        orderMoney =
                            orderMoney.stripTrailingZeros()
                                .setScale(2, BigDecimal.ROUND_HALF_UP)
                    }
                }
            }
            return orderMoney
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return BigDecimal(0)
    }

    /**
     * 按交易单位修正委托数量
     */
    fun correctAmount(amount: Long): Long {
        // In lot markets, amounts above one lot are rounded down to whole lots, and anything up to
        // one lot becomes exactly one lot. With a lot of 100, 250 gives 200, while 0, 80 or a
        // negative value give 100. Other markets only lift 0 to 1; negative values pass through to
        // updateAmount, which clamps them.
        if (MarketHelper.mustTradeByHand(marketType)) {
            return if (buyUnit != 0 && amount > buyUnit) {
                amount / buyUnit * buyUnit
            } else {
                buyUnit.toLong()
            }
        } else {
            return if (amount == 0L) 1L else amount
        }
    }

    /**
     * Steps the price one tick up or down through the price rules, then refreshes the view's step
     * labels for the new price. Option mode uses fixed 0.01 steps in both directions. Nothing
     * happens until priceRules is set, and any failure is printed.
     */
    fun plusOrMinusPrice(isAddition: Boolean) {
        try {
            if (priceRules != null) {
                val valConditionPrice =
                    priceRules!!.calculatePrice(getPrice(), isAddition)
                mView!!.setEntrustPrice(valConditionPrice)

                //期权下单
                if (isUSOpt()) {
                    mView!!.updatePriceStep("0.01", "0.01")
                } else {
                    val priceStepPlus = priceRules!!.getPriceStep(BigDecimal(valConditionPrice), true)
                    val priceStepMinus = priceRules!!.getPriceStep(BigDecimal(valConditionPrice), false)
                    mView!!.updatePriceStep(priceStepPlus, priceStepMinus)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the rules for the up and down step separately at the given price. The price must parse
     * as a BigDecimal, or the constructor throws, and nothing here catches that.
     */
    fun updatePriceStep(price: String?) {
        if (priceRules != null) {
            val priceStepPlus = priceRules!!.getPriceStep(BigDecimal(price), true)
            val priceStepMinus = priceRules!!.getPriceStep(BigDecimal(price), false)
            mView!!.updatePriceStep(priceStepPlus, priceStepMinus)
        }
    }

    /**
     * Same tick stepping as plusOrMinusPrice, but for the condition price. It starts from
     * getConditionPriceText, so an empty field steps from "0". Unlike the entrust price, option
     * mode still uses the rules' own steps here.
     */
    fun plusOrMinusConditionPrice(isAddition: Boolean) {
        if (priceRules != null) {
            val valConditionPrice = priceRules!!.calculatePrice(getConditionPriceText(), isAddition)
            mView!!.setConditionPrice(valConditionPrice)
            isUSOpt()
            val priceStepPlus = priceRules!!.getPriceStep(BigDecimal(valConditionPrice), true)
            val priceStepMinus = priceRules!!.getPriceStep(BigDecimal(valConditionPrice), false)
            mView!!.updateConditionPriceStep(priceStepPlus, priceStepMinus)
        }
    }

    /**
     * Fills the amount with 1/factor of the maximum, then corrects it to lots. For example, max
     * buy 1050, factor 4 and lot 100 give 262, then 200. factor must be non-zero, because the
     * integer division is not guarded. In option mode, buys use stockTradeBean's maximum buy and
     * sells use the option position's qtyAvailable. For stocks, a missing asset or stockTradeBean
     * leaves the amount unchanged.
     */
    fun setPositionAmount(factor: Int) {
        if (mView!!.getSymbol() != null && mView!!.getSymbol().isNotEmpty()) {
            if (entrustType == EntrustType.BUY.getType() && stockTradeBean != null) {
                val maxBuyAmount: Long = stockTradeBean!!.getMaxBuyAmount()
                updateAmount(correctAmount((maxBuyAmount / factor)))
                return
            }
            if (mOptGetPositionBean != null) {
                val maxSellAmount: Int = mOptGetPositionBean!!.qtyAvailable!!
                updateAmount(correctAmount(maxSellAmount.toLong() / factor))
            }
            return
        }
        if (!checkStock()) return
        if (stockTradeBean == null) return
        val amount: Long

        if (entrustType == EntrustType.BUY.getType()) {
            amount = stockTradeBean!!.getMaxBuyAmount()
        } else {
            amount = stockTradeBean!!.getMaxSellAmount().toLong()
        }
        LogUtil.info("lzq", "setPositionAmount amount:$amount")
        updateAmount(correctAmount(amount / factor))
    }

    /**
     * Last step after the confirmation dialog. Without a trade login, the view is asked to log in
     * and no entrust bean is built.
     */
    fun placeOrder() {
        if (checkStock()) {
            if (UserHelper.isTradeLogin()) {
                submitEntrust(buildEntrustBean())
            } else {
                mView!!.onNeedTradeLogin()
            }
        }
    }

    /**
     * Runs the pre-submit checks, each failing with its own toast. A limit-type price must pass
     * the price rules; isNotMarketType reads the presenter's orderType, while the condition check
     * uses the argument. A CONDITION_LIMIT condition price must pass too. HK amounts must be whole
     * lots, so 250 with a lot of 100 fails. The amount must be positive. priceRules must be set
     * before calling.
     */
    fun validPriceAndCountBeforeEntrust(orderType: OrderType?): Boolean {
        //无效货价
        if (isNotMarketType()) {
            if (!priceRules!!.validPrice(getPrice())) {
                ToastHelper.show(R.string.error_price_submit)
                return false
            }
        }
        if (orderType == OrderType.CONDITION_LIMIT) {
            val conditionPriceText = getConditionPriceText()
            //无效货价
            if (!priceRules!!.validPrice(conditionPriceText)) {
                ToastHelper.show(R.string.error_condition_price_submit)
                return false
            }
        }
        val count = getAmount()
        if (marketType == MarketType.HK) {
            if (buyUnit <= 0) {
                buyUnit = 1
                return true
            }
            //不能整除可交易数量
            if (count % buyUnit > 0) {
                ToastHelper.show(
                    ResourceHelper.getString(R.string.error_amount_submit, buyUnit)
                )
                return false
            }
        }
        //小于0时直接退出
        if (getAmount() <= 0) {
            ToastHelper.show(R.string.error_amount_greater_zero)
            return false
        }
        return true
    }

    /**
     * True for every order type that needs a typed price, which is all types except AUCTION_PRICE
     * and MARKET_PRICE.
     */
    fun isNotMarketType(): Boolean {
        return orderType != OrderType.AUCTION_PRICE && orderType != OrderType.MARKET_PRICE
    }

    /**
     * Only markets without lot trading get amount-dependent steps from AmountRules; lot markets
     * leave the view's step unchanged.
     */
    private fun updateAmountStep2() {
        if (!MarketHelper.mustTradeByHand(marketType)) {
            val count = getAmount()
            val amountStepPlus = AmountRules.getAmountStep(count, true)
            val amountStepMinus = AmountRules.getAmountStep(count, false)
            mView!!.updateAmountStep(amountStepPlus.toString(), amountStepMinus.toString())
        }
    }

    private fun updateConditionPriceStep2(price: String) {
        if (priceRules != null) {
            val priceStepPlus = priceRules!!.getPriceStep(BigDecimal(price), true)
            val priceStepMinus = priceRules!!.getPriceStep(BigDecimal(price), false)
            mView!!.updateConditionPriceStep(priceStepPlus, priceStepMinus)
        }
    }

    /**
     * A null ticket, or one whose prize value is 0, hides the ticket row. A stored ticket still
     * decides ticketId and the free ticket id that buildEntrustBean sends.
     */
    fun setTicketBean(ticketBean: TicketBean?) {
        this.ticketBean = ticketBean
        if (ticketBean == null || ticketBean.getPrizeValue() == 0) {
            mView!!.hideTicket()
        } else {
            mView!!.showTicket()
            val currencyName = CurrencyEnum.getCurrencyName(ticketBean.getCurrencyType())
            mView!!.setTicketText(
                ResourceHelper.getString(
                    R.string.use_free_ticket_arrow,
                    ticketBean.getPrizeValue(),
                    currencyName
                )
            )
        }
    }

    /**
     * Reference price for percent prices and the formatted current price. Option mode reads the
     * snapshot's last, or 0.0 if missing. Stocks need stockTradeBean, or the result is 0.0. US
     * assets outside status 2 prefer a positive non-intraday currentPrice, then a positive
     * non-intraday price. Otherwise the result falls back to stockTradeBean's price.
     */
    fun getCurrentPrice(): Double {
        if (isUSOpt()) {
            return currentPanelBean?.getOptSnapshotBean()?.last ?: 0.0
        } else {
            if (stockTradeBean == null) return 0.0
            if (MarketType.getMarketType(assetId) == MarketType.US && OpenStatusUtils.usStockStatus(
                    Constants.sysTime
                ) != 2
            ) {
                val currentPrice = currentPanelBean?.getNonIntraday()?.currentPrice
                if (currentPrice != null && currentPrice > 0) {
                    return currentPrice
                }

                val nonIntraPrice = currentPanelBean?.getNonIntraday()?.price
                if (nonIntraPrice != null && nonIntraPrice > 0) {
                    return nonIntraPrice
                }
            }
            return stockTradeBean!!.getPrice()
        }
    }

    fun getLeverageRatio(): Double {
        if (stockTradeBean == null) return 1.0
        return stockTradeBean!!.getLeverageRatio()
    }

    /**
     * Collapses every non-BUY type, COVER included, to SELL. This value goes into the tree key,
     * the fee request and the entrust bean.
     */
    fun getEntrustBs(): Int {
        return if (entrustType == EntrustType.BUY.getType()) EntrustType.BUY.getType() else EntrustType.SELL.getType()
    }

    /**
     * Empty, PLACEHOLDER or any other text that is not digits (the placeholder half deleted on
     * the keypad) reads as 0.
     */
    fun getAmount(): Long {
        val enTrustAmount = mView!!.getEntrustAmount()
        if (!TextUtils.isEmpty(enTrustAmount) && PLACEHOLDER != enTrustAmount) {
            // A leading minus parses, so "-5" returns -5, which validInputAmount treats as
            // non-positive.
            return enTrustAmount!!.toLongOrNull() ?: 0L
        }
        return 0L
    }

    /**
     * Null until the fee list for the current tree key has arrived; isLoadFreeModel and
     * calculateMaxBuy both test for this.
     */
    fun getTradeFeeBeanList(): List<TradeFeeBean>? {
        return tradeFeeBeanMap[currentTreeKey.value]
    }

    /**
     * Lot markets step by whole lots through calculateAmountByHand, and other markets use
     * calculateAmount. Either result goes through updateAmount, so the money tip and steps
     * refresh.
     */
    fun plusOrMinusAmount(isAddition: Boolean) {
        updateAmount(
            if (MarketHelper.mustTradeByHand(marketType)) AmountRules.calculateAmountByHand(
                getAmount(),
                isAddition,
                buyUnit
            )
            else AmountRules.calculateAmount(getAmount(), isAddition)
        )
    }

    /**
     * The single path for changing the amount. Negative values are clamped to 0, then the order
     * money tip and amount steps are recomputed, so callers need not refresh them.
     */
    fun updateAmount(amount: Long) {
        var amount: Long = amount
        if (amount < 0) {
            amount = 0L
        }
        mView?.setEntrustAmount(amount)
        updateOrderMoney()
        updateAmountStep2()
    }

    fun refreshDefaultTicket() {
        if (TextUtils.isEmpty(assetId)) return
        if (MarketType.getMarketType(assetId) == MarketType.US) {
            mView!!.hideTicket()
        } else {
            mView!!.hideTicket()
        }
    }

    /**
     * Returns 0 when no ticket is selected.
     */
    val ticketId: Int
        get() = if (ticketBean == null) 0 else ticketBean!!.getId()

    /**
     * 获取用户手续费
     */
    fun updateStockTradeFeeConfig() {
        // The key is read once and captured, so a response is stored under the key it was
        // requested for, even if the side or period changed meanwhile. A cached key skips the
        // request and only refreshes the buy info. Nothing happens without an asset, a
        // stockTradeBean and a non-empty key. An error shows a network toast and leaves that key
        // uncached, so the next call retries.
        val treeKey = currentTreeKey.value
        LogUtil.info("testTradeFree updateStockTradeFeeConfig $treeKey")
        if (!TextUtils.isEmpty(assetId) && stockTradeBean != null && !TextUtils.isEmpty(treeKey)) {
            if (!tradeFeeBeanMap.containsKey(treeKey)) {
                TradeRetrofit.getInstance()
                    .getUserTradeFeeConfigList(
                        assetId,
                        getEntrustBs(),
                        tradePeriodType.getType(),
                        stockTradeBean!!.getMoneyType()
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(getLifecycleTransformer())
                    ?.subscribe(object : BaseSingleObserver<List<TradeFeeBean>>() {
                        override fun handleError(throwable: Throwable) {
                            ToastHelper.showNetExpToast(throwable)
                        }

                        override fun onSuccess(t: List<TradeFeeBean>) {
                            tradeFeeBeanMap[treeKey] = t
                            mView?.updateCanBuyInfo(getPrice())
                        }
                    })
            } else {
                mView?.updateCanBuyInfo(getPrice())
            }
        }
    }

    /**
     * calculateTradeFee 根据增减的个数重新计算相关费用
     * 有最低最高的费用需要注意直接相乘的特殊情况
     *
     * @param amount 数量
     */
    fun calculateTradeFee(
        tradeFeeBeanList: List<TradeFeeBean>,
        amount: Long,
        isUseMin: Boolean
    ): Double {
        // Sums the fee items that apply to this order. An item counts only when a panel is loaded,
        // its money type matches the panel's currency, its exchange type matches the market, and
        // its direction is "!" or the side's own code ("1" for buy, "2" for sell). Other entrust
        // types add nothing. The total is formatted to 2 decimals, and any exception gives 0.0.
        // isUseMin asks each item for its minimum fare instead of an amount-based fee.
        try {
            LogUtil.info("lzq", "calculateTradeFee0")
            var nTotal: Double = 0.0
            for (tradeFeeBean in tradeFeeBeanList) {
                if (currentPanelBean == null) continue
                //过滤非法费用
                if (MarketHelper.getMoneyTypeByCurrency(currentPanelBean!!.getCurrency())
                        .equals(tradeFeeBean.moneyType, true)
                ) {
                    if (MarketHelper.getExchangeTypeByMarketType(marketType).equals(
                            tradeFeeBean.exchangeType,
                            true
                        )
                    ) {
                        if (entrustType == EntrustType.BUY.getType()) {
                            if ((tradeFeeBean.entrustBs == "!") || (tradeFeeBean.entrustBs
                                    .equals("1", true))
                            ) {
                                nTotal += calculateFeeByFareType(tradeFeeBean, amount, isUseMin)
                            }
                        } else if (entrustType == EntrustType.SELL.getType()) {
                            if ((tradeFeeBean.entrustBs == "!") || (tradeFeeBean.entrustBs
                                    .equals("2", true))
                            ) {
                                nTotal += calculateFeeByFareType(tradeFeeBean, amount, isUseMin)
                            }
                        }
                    }
                }
            }
            val fee = NumberHelper.format2Point(nTotal)
            return fee.toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0.0
    }

    /**
     * calculateOptFeeWithMin 包含最小值的计算
     */
    private fun calculateOptFeeWithMin(optFee: Double, minFee: Double, amount: Long): Double {
        // Multiplies the per-contract fee by the contracts at 2 decimals, then raises it to minFee
        // when minFee is positive. For example, 0.65 × 3 = 1.95 stays 1.95 with a minimum of 1.00,
        // while 1 contract (0.65) becomes 1.00. A minFee of 0 or below means no minimum.
        LogUtil.info("lzq", "calculateOptAllFee fee:$optFee")
        LogUtil.info("lzq", "calculateOptAllFee minFee:$minFee")
        LogUtil.info("lzq", "calculateOptAllFee amount:$amount")
        //按数量计算
        val fee = BigDecimal(optFee).multiply(BigDecimal(amount))
            .setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        if (minFee > 0) {
            if (fee.compareTo(minFee) > 0) {
                //取大值
                return fee
            }
            return minFee
        }
        return fee
    }

    /**
     * Loads the single option fee config that calculateOptTradeFee and isLoadFreeModel use in
     * option mode, then refreshes the buy info.
     */
    fun getUserOptTradeFeeConfigList() {
        TradeRetrofit.getInstance().getUserOptTradeFeeConfigList()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            ?.subscribe(object : BaseSingleObserver<OptTradeFeeBean>() {
                override fun onSuccess(t: OptTradeFeeBean) {
                    LogUtil.info("getUserOptTradeFeeConfigList onSuccess")
                    mOptTradeFeeBean = t
                    mView?.updateCanBuyInfo(getPrice())
                }

                override fun handleError(throwable: Throwable) {
                    ToastHelper.showNetExpToast(throwable)
                    LogUtil.info("getUserOptTradeFeeConfigList error:" + throwable.message)
                }
            })
    }

    fun calculateOptTradeFee(
        optTradeFeeBean: OptTradeFeeBean?,
        amount: Long,
        isUseMin: Boolean
    ): Double {
        // Adds up to six option fee components: activity, commission, compliance, liquidation,
        // monitor and settlement. Each is included when its direction code is 0 or the side's own
        // code (1 for buy, 2 for sell and cover). With isUseMin, each adds only its lowest value;
        // otherwise per-contract fees go through calculateOptFeeWithMin. The total is not rounded
        // again. Entrust types other than BUY, SELL and COVER return 0.
        if (optTradeFeeBean == null) return 0.0
        var nTotal: Double = 0.0
        try {
            // 方向: 0.双边 1.买入 2.卖出
            if (entrustType == EntrustType.BUY.getType()) {
                //活动费
                if (optTradeFeeBean.activityDirection == 0 || optTradeFeeBean.activityDirection == 1) {
                    if (isUseMin) {
                        LogUtil.info("lzq", "calculateOptTradeFee result0:" + nTotal)
                        LogUtil.info(
                            "lzq",
                            "calculateOptTradeFee getActivityLowest:" + optTradeFeeBean.activityLowest
                        )
                        nTotal += optTradeFeeBean.activityLowest
                    } else {
                        //按数量计算
                        nTotal += calculateOptFeeWithMin(
                            optTradeFeeBean.activityFee,
                            optTradeFeeBean.activityLowest,
                            amount
                        )
                        LogUtil.info("lzq", "calculateOptTradeFee result00:" + nTotal)
                    }
                }
                LogUtil.info("lzq", "calculateOptTradeFee result000:" + nTotal)
                //交易系统费
                if (optTradeFeeBean.commissionDirection == 0 || optTradeFeeBean.commissionDirection == 1) {
                    if (isUseMin) {
                        LogUtil.info("lzq", "calculateOptTradeFee result1:" + nTotal)
                        LogUtil.info(
                            "lzq",
                            "calculateOptTradeFee getCommissionLowest:" + optTradeFeeBean.commissionLowest
                        )
                        nTotal += optTradeFeeBean.commissionLowest
                    } else {
                        //按数量计算
                        nTotal += calculateOptFeeWithMin(
                            optTradeFeeBean.commission,
                            optTradeFeeBean.commissionLowest,
                            amount
                        )
                        LogUtil.info("lzq", "calculateOptTradeFee result11:" + nTotal)
                    }
                }
                LogUtil.info("lzq", "calculateOptTradeFee result111:" + nTotal)
                //合规费（按百分比）
                if (optTradeFeeBean.complianceDirection == 0 || optTradeFeeBean.complianceDirection == 1) {
                    if (isUseMin) {
                        LogUtil.info("lzq", "calculateOptTradeFee result2:" + nTotal)
                        LogUtil.info(
                            "lzq",
                            "calculateOptTradeFee getComplianceLowest:" + optTradeFeeBean.complianceLowest
                        )
                        nTotal += optTradeFeeBean.complianceLowest
                    } else {
                        //期权合约*100 * (某个基准价格 * 费用百分比）
                        val enTrustPrice: Double = getPrice().toDouble()
                        LogUtil.info("calculateOptTradeFee 按百分比收取 enTrustPrice:$enTrustPrice")
                        val fee = BigDecimal.valueOf(
                            amount * enTrustPrice * 100
                        )
                            .multiply(
                                BigDecimal.valueOf(optTradeFeeBean.complianceFee)
                            )
                            .setScale(
                                2, BigDecimal.ROUND_HALF_UP
                            )
                        if (optTradeFeeBean.complianceLowest > 0) {
                            nTotal += if (fee.toDouble()
                                    .compareTo(optTradeFeeBean.complianceLowest) > 0
                            ) {
                                //取大值
                                fee.toDouble()
                            } else optTradeFeeBean.complianceLowest
                        } else {
                            nTotal += fee.toDouble()
                        }
                        LogUtil.info("lzq", "calculateOptTradeFee result22:" + nTotal)
                    }
                }
                LogUtil.info("lzq", "calculateOptTradeFee result222:" + nTotal)
                //清算费
                if (optTradeFeeBean.liquidationDirection == 0 || optTradeFeeBean.liquidationDirection == 1) {
                    if (isUseMin) {
                        LogUtil.info("lzq", "calculateOptTradeFee result3:" + nTotal)
                        LogUtil.info(
                            "lzq",
                            "calculateOptTradeFee getLiquidationLowest:" + optTradeFeeBean.liquidationLowest
                        )
                        nTotal += optTradeFeeBean.liquidationLowest
                    } else {
                        //按数量计算
                        nTotal += calculateOptFeeWithMin(
                            optTradeFeeBean.liquidationFee,
                            optTradeFeeBean.liquidationLowest,
                            amount
                        )
                        LogUtil.info("lzq", "calculateOptTradeFee result33:" + nTotal)
                    }
                }
                LogUtil.info("lzq", "calculateOptTradeFee result333:" + nTotal)
                //监管费
                if (optTradeFeeBean.monitorDirection == 0 || optTradeFeeBean.monitorDirection == 1) {
                    if (isUseMin) {
                        LogUtil.info("lzq", "calculateOptTradeFee result4:" + nTotal)
                        LogUtil.info(
                            "lzq",
                            "calculateOptTradeFee getMonitorLowest:" + optTradeFeeBean.monitorLowest
                        )
                        nTotal += optTradeFeeBean.monitorLowest
                    } else {
                        //按数量计算
                        nTotal += calculateOptFeeWithMin(
                            optTradeFeeBean.monitorFee,
                            optTradeFeeBean.monitorLowest,
                            amount
                        )
                        LogUtil.info("lzq", "calculateOptTradeFee result44:" + nTotal)
                    }
                }
                LogUtil.info("lzq", "calculateOptTradeFee result444:" + nTotal)
                //结算费
                if (optTradeFeeBean.settlementDirection == 0 || optTradeFeeBean.settlementDirection == 1) {
                    if (isUseMin) {
                        LogUtil.info("lzq", "calculateOptTradeFee result5:" + nTotal)
                        LogUtil.info(
                            "lzq",
                            "calculateOptTradeFee getSettlementLowest:" + optTradeFeeBean.settlementLowest
                        )
                        nTotal += optTradeFeeBean.settlementLowest
                    } else {
                        //按数量计算
                        nTotal += calculateOptFeeWithMin(
                            optTradeFeeBean.settlementFee,
                            optTradeFeeBean.settlementLowest,
                            amount
                        )
                        LogUtil.info("lzq", "calculateOptTradeFee result55:" + nTotal)
                    }
                }
                LogUtil.info("lzq", "calculateOptTradeFee result555:" + nTotal)
                return nTotal
            } else if (entrustType == EntrustType.SELL.getType() || entrustType == EntrustType.COVER.getType()) {
                //活动费
                if (optTradeFeeBean.activityDirection == 2 || optTradeFeeBean.activityDirection == 0) {

                    if (isUseMin) {
                        nTotal += optTradeFeeBean.activityLowest
                    } else {
                        //按数量计算
                        nTotal += calculateOptFeeWithMin(
                            optTradeFeeBean.activityFee,
                            optTradeFeeBean.activityLowest, amount
                        )
                    }
                }
                //交易系统费
                if (optTradeFeeBean.commissionDirection == 2 || optTradeFeeBean.commissionDirection == 0) {
                    if (isUseMin) {
                        nTotal += optTradeFeeBean.commissionLowest
                    } else {
                        //按数量计算
                        nTotal += calculateOptFeeWithMin(
                            optTradeFeeBean.commission,
                            optTradeFeeBean.commissionLowest,
                            amount
                        )
                    }
                }
                //合规费（按百分比）
                if (optTradeFeeBean.complianceDirection == 2 || optTradeFeeBean.complianceDirection == 0) {
                    if (isUseMin) {
                        nTotal += optTradeFeeBean.complianceLowest
                    } else {
                        // Uses the same compliance formula as the buy side above, with getPrice
                        // read again at this point.
                        val enTrustPrice: Double = getPrice().toDouble()
                        LogUtil.info("calculateOptTradeFee 按百分比收取 enTrustPrice:$enTrustPrice")
                        val fee = BigDecimal.valueOf(
                            amount * enTrustPrice * 100
                        )
                            .multiply(
                                BigDecimal.valueOf(optTradeFeeBean.complianceFee)
                            )
                            .setScale(
                                2, BigDecimal.ROUND_HALF_UP
                            )
                        if (optTradeFeeBean.complianceLowest > 0) {
                            nTotal += if (fee.toDouble()
                                    .compareTo(optTradeFeeBean.complianceLowest) > 0
                            ) {
                                //取大值
                                fee.toDouble()
                            } else optTradeFeeBean.complianceLowest
                        } else {
                            nTotal += fee.toDouble()
                        }
                    }
                }
                //清算费
                if (optTradeFeeBean.liquidationDirection == 2 || optTradeFeeBean.liquidationDirection == 0) {
                    if (isUseMin) {
                        nTotal += optTradeFeeBean.liquidationLowest
                    } else {
                        //按数量计算
                        nTotal += calculateOptFeeWithMin(
                            optTradeFeeBean.liquidationFee,
                            optTradeFeeBean.liquidationLowest,
                            amount
                        )
                    }
                }
                //监管费
                if (optTradeFeeBean.monitorDirection == 2 || optTradeFeeBean.monitorDirection == 0) {
                    if (isUseMin) {
                        nTotal += optTradeFeeBean.monitorLowest
                    } else {
                        //按数量计算
                        nTotal += calculateOptFeeWithMin(
                            optTradeFeeBean.monitorFee,
                            optTradeFeeBean.monitorLowest,
                            amount
                        )
                    }
                }
                //结算费
                if (optTradeFeeBean.settlementDirection == 2 || optTradeFeeBean.settlementDirection == 0) {
                    if (isUseMin) {
                        nTotal += optTradeFeeBean.settlementLowest
                    } else {
                        //按数量计算
                        nTotal += calculateOptFeeWithMin(
                            optTradeFeeBean.settlementFee,
                            optTradeFeeBean.settlementLowest,
                            amount
                        )
                    }
                }
                return nTotal
            } else {
                return nTotal
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return nTotal
    }

    /**
     * calculateFeeByFareType
     *
     * @param amount 委托数量
     * @return 返回某一项费用
     */
    private fun calculateFeeByFareType(
        tradeFeeBean: TradeFeeBean,
        amount: Long,
        isUseMin: Boolean
    ): Double {
        // Only HK, US, SH and SZ markets with one of the listed fareType codes produce a fee.
        // Anything else, including a null marketType, contributes 0.
        var nTotal: Double = 0.0
        when (marketType) {
            MarketType.HK, MarketType.US, MarketType.SH, MarketType.SZ -> {
                when (tradeFeeBean.fareType) {
                    "0", "1", "2", "3", "4", "5", "6", "8", "x" -> {
                        nTotal += calculateFeeByFeeType(tradeFeeBean, amount, isUseMin)
                        return nTotal
                    }
                }
            }
            else -> {}
        }
        return nTotal
    }

    /**
     * calculateFeeByFeeType 费用计算场景
     *
     * @param tradeFeeBean 费用实体
     * @param amount       委托数量
     * @return 返回某一项费用
     */
    private fun calculateFeeByFeeType(
        tradeFeeBean: TradeFeeBean,
        amount: Long,
        isUseMin: Boolean
    ): Double {
        // Computes one fee item by feeType. "0" is a rate on value (amount × price × feeCount),
        // "1" is the fixed feeCountFix, "2" is feeCount per lot, "5" is feeCountFix per unit of
        // amount, and "7" is like "0" times exchangeRate. An amount of 0 counts as 1. Rounding
        // follows precisionNum and precisionFlag, and each result is clamped by
        // compareWithMinAndMax. Unknown feeTypes give 0, and exceptions are printed and also give
        // 0.
        var nTotal: Double = 0.0
        try {
            if (tradeFeeBean.feeType.equals("0", true)) {
                val fee: BigDecimal
                if (isUseMin) {
                    nTotal = tradeFeeBean.minFare
                } else {
                    // For example, 200 shares at 10.00 with feeCount 0.0003 and 2 decimals give
                    // 0.60. With minFare 3 and maxFare 0, the item becomes 3.
                    fee = BigDecimal
                        .valueOf(
                            (if (amount == 0L) 1L else amount)
                                .toDouble() * getPrice().toDouble()
                        )
                        .multiply(BigDecimal.valueOf(tradeFeeBean.feeCount))
                        .setScale(
                            tradeFeeBean.precisionNum,
                            toRoundingMode(tradeFeeBean.precisionFlag)
                        )
                    nTotal = compareWithMinAndMax(
                        tradeFeeBean.maxFare,
                        tradeFeeBean.minFare,
                        fee.toDouble()
                    )
                }
            } else if (tradeFeeBean.feeType == "1") {
                if (isUseMin) {
                    nTotal = tradeFeeBean.minFare
                } else {
                    nTotal = compareWithMinAndMax(
                        tradeFeeBean.maxFare,
                        tradeFeeBean.minFare,
                        tradeFeeBean.feeCountFix
                    )
                }
            } else if (tradeFeeBean.feeType == "2") {
                val fee: BigDecimal
                if (isUseMin) {
                    nTotal = tradeFeeBean.minFare
                } else {
                    // BigDecimal.divide without a scale throws when the quotient does not
                    // terminate (such as 1 / 3) and when buyUnit is 0; the catch below then makes
                    // this item 0. With a lot of 100, 250 shares give 2.5 lots × feeCount.
                    fee = BigDecimal.valueOf(if (amount == 0L) 1L else amount)
                        .divide(
                            BigDecimal.valueOf(
                                buyUnit.toLong()
                            )
                        )
                        .multiply(
                            BigDecimal.valueOf(
                                tradeFeeBean.feeCount
                            )
                        )
                        .setScale(
                            tradeFeeBean.precisionNum,
                            toRoundingMode(
                                tradeFeeBean.precisionFlag
                            )
                        )
                    nTotal = compareWithMinAndMax(
                        tradeFeeBean.maxFare,
                        tradeFeeBean.minFare,
                        fee.toDouble()
                    )
                }
            } else if (tradeFeeBean.feeType == "5") {
                val fee: BigDecimal
                if (isUseMin) {
                    nTotal = tradeFeeBean.minFare
                } else {
                    fee = BigDecimal
                        .valueOf(if (amount == 0L) 1L else amount)
                        .multiply(BigDecimal.valueOf(tradeFeeBean.feeCountFix))
                        .setScale(
                            tradeFeeBean.precisionNum,
                            toRoundingMode(
                                tradeFeeBean.precisionFlag
                            )
                        )
                    nTotal = compareWithMinAndMax(
                        tradeFeeBean.maxFare,
                        tradeFeeBean.minFare,
                        fee.toDouble()
                    )
                }
            } else if (tradeFeeBean.feeType.equals("7", true)) {
                val fee: BigDecimal
                if (isUseMin) {
                    nTotal = tradeFeeBean.minFare
                } else {
                    fee = BigDecimal
                        .valueOf(
                            (if (amount == 0L) 1L else amount)
                                .toDouble() * getPrice().toDouble()
                        )
                        .multiply(BigDecimal.valueOf(tradeFeeBean.feeCount))
                        .multiply(BigDecimal.valueOf(exchangeRate))
                        .setScale(
                            tradeFeeBean.precisionNum,
                            toRoundingMode(tradeFeeBean.precisionFlag)
                        )
                    nTotal = compareWithMinAndMax(
                        tradeFeeBean.maxFare,
                        tradeFeeBean.minFare,
                        fee.toDouble()
                    )
                }
            }
            LogUtil.info(
                "calculateFee result: fareType:" + tradeFeeBean.fareType
                        + " feeType:" + tradeFeeBean.feeType + " " + nTotal
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return nTotal
    }

    /**
     * 检查和默认数据的最值
     */
    fun compareWithMinAndMax(maxFare: Double, minFare: Double, fee: Double): Double {
        // If both limits are 0, the fee is returned as is. Otherwise a maxFare of 0 means no cap.
        // The fee is capped at maxFare and then raised to minFare, so minFare wins when it exceeds
        // maxFare. With max 100 and min 5, 120 gives 100, 2 gives 5, and 40 stays 40.
        var nTotal = 0.0
        if (maxFare == 0.0 && minFare == 0.0) {
            //如果手续费未配置的情况下，按接口返回值处理
            return fee
        }
        try {
            if (fee.compareTo(maxFare) <= 0 || maxFare == 0.0) {
                nTotal = fee
            } else {
                nTotal = maxFare
            }
            if (nTotal.compareTo(minFare) < 0) {
                nTotal = minFare
            }
            LogUtil.info("compareWithMinAndMax result:$nTotal")
        } catch (e: Exception) {
            return 0.0
        }
        return nTotal
    }

    /**
     * Maps precisionFlag "0", "1" and "2" to HALF_UP, CEILING and FLOOR. Any other value throws,
     * which calculateFeeByFeeType catches and turns into a 0 fee.
     */
    private fun toRoundingMode(precissionFlag: String): RoundingMode {
        return when (precissionFlag) {
            "0" -> RoundingMode.HALF_UP
            "1" -> RoundingMode.CEILING
            "2" -> RoundingMode.FLOOR
            else -> throw IllegalArgumentException()
        }
    }

    fun getSingleLineTradeStr(): String {
        // Builds the one-line account summary. For buys it shows leverage at 2 decimals, the
        // currency name, available cash, and the lot-corrected cash and total maximum buy amounts.
        // For sells it shows current, frozen and maximum sellable amounts, the last lot-corrected
        // and 0 below one lot. Sell values stay PLACEHOLDER when TRS is unsupported or
        // stockTradeBean is missing. A buy without stockTradeBean returns an empty string.
        var string = ""
        if (entrustType == EntrustType.BUY.getType()) {
            val symbolInfo = stockTradeBean ?: return string
            string = ResourceHelper.getString(
                R.string.internal_trade_buy_infor,
                NumberFormatUtils.format2PointNum(symbolInfo.getLeverageRatio()),
                getUniName(),
                NumberHelper.formatVolume(stockTradeBean!!.getCurrentCurrencyAvailable()),
                getMaxCashBuyAmount(),
                getMaxBuyAmount()
            )
        } else {
            var currentAmount = PLACEHOLDER
            var frozenAmount = PLACEHOLDER
            var maxSellAmount = PLACEHOLDER
            if (!isTRSNotSupport && stockTradeBean != null) {
                currentAmount = stockTradeBean!!.getStockCurrentAmount().toInt().toString() + ""
                frozenAmount = stockTradeBean!!.getStockFrozenAmount().toInt().toString() + ""
                maxSellAmount =
                    (if (stockTradeBean!!.getMaxSellAmount() >= buyUnit) correctAmount(
                        stockTradeBean!!.getMaxSellAmount().toLong()
                    ) else 0L).toString() + ""
            }
            string = ResourceHelper.getString(
                R.string.internal_trade_sell_infor,
                currentAmount,
                frozenAmount,
                maxSellAmount
            )
        }
        return string
    }

    /**
     * 获取买入/卖出文字颜色
     */
    fun getThemeColor(): Int {
        val riseColor: Int = ColorHelper.getRiseColor()
        val fallColor: Int = ColorHelper.getFallColor()
        return if (entrustType == EntrustType.BUY.getType()) riseColor else fallColor
    }

    /**
     * 获取买入/卖出文字颜色按钮背景
     */
    fun getThemeBtnRes(): Int {
        val buyBtnBgRes: Int = ColorHelper.getBuyBtnBgRes()
        val sellBtnBgRes: Int = ColorHelper.getSellBtnBgRes()
        return if (entrustType == EntrustType.BUY.getType()) buyBtnBgRes else sellBtnBgRes
    }

    /**
     * Currency code 2 shows the cn_name string; other codes show the CurrencyEnum name.
     * stockTradeBean must be set, because it is dereferenced directly.
     */
    fun getUniName(): String? {
        return if (stockTradeBean!!.getCurrency() == 2) ResourceHelper.getString(
            R.string.cn_name
        ) else CurrencyEnum.getCurrencyName(stockTradeBean!!.getCurrency())
    }

    /**
     * calculateMaxBuy 计算最大可买数量
     *
     * @param cashValue 可用资金
     * @return 包含手续费的可买数量
     */
    @SuppressLint("DefaultLocale")
    fun calculateMaxBuy(cashValue: Double): Long {
        // A "0" price returns the cash truncated to a whole number (5000.7 gives 5000). Without a
        // fee list, the result is cash divided by price through MathUtils.div. Otherwise the
        // minimum fee bounds a first estimate. A binary search then finds the largest amount whose
        // cost plus fees, rounded to cents, fits within the cash rounded to cents. The result is
        // not lot-corrected here.
        if (getPrice() == "0") return cashValue.toLong()
        var enTrustPrice: Double = getPrice().toDouble()
        LogUtil.info("calculateMaxBuy cashValue:$cashValue")
        LogUtil.info("calculateMaxBuy enTrustPrice:$enTrustPrice")
        if (enTrustPrice == 0.0) return 0L

        // 获取交易费用列表
        if (getTradeFeeBeanList() == null)
            return MathUtils.div(cashValue.toString() + "", "" + enTrustPrice, 0, 3).toLong()

        // 1. 计算最小手续费（数量为0时的手续费）
        var minTradeFee = calculateTradeFee(getTradeFeeBeanList()!!, 0, true)
        if (minTradeFee < 0) minTradeFee = 0.0
        LogUtil.info("calculateMaxBuy minFee:$minTradeFee")

        // 2. 初步估算可买数量（不考虑手续费）
        val roughEstimate = ((cashValue - minTradeFee) / enTrustPrice).toLong()
        // For example, cash 10,000, price 10 and a minimum fee of 5 give an estimate of 999 and an
        // upper bound of 1000.
        var maxAffordableAmount = roughEstimate + 1 // 安全起见，最大值加1

        if (maxAffordableAmount < 1) return 0L // 资金不够买1股

        // 3. 使用二分法精确计算最大可买数量
        var left = 0L
        var right = maxAffordableAmount
        var result = 0L

        // 四舍五入到分（两位小数）
        val roundedCashAmount =
            BigDecimal.valueOf(cashValue).setScale(2, RoundingMode.HALF_UP).toDouble()

        // The search assumes total cost grows with the amount. Continuing the example: if 1000
        // shares cost 10,005 with fees they fail, and 999 shares at 9,990 + 5 = 9,995 fit, so the
        // result is 999.
        while (left <= right) {
            val mid = left + (right - left) / 2
            // 测试购买mid股的总费用
            val priceFee = mid * enTrustPrice
            val tradeFee = calculateTradeFee(getTradeFeeBeanList()!!, mid, false)
            val totalCost = priceFee + tradeFee
            // 四舍五入总费用到分（两位小数）
            val roundedTotalCost =
                BigDecimal(totalCost).setScale(2, RoundingMode.HALF_UP).toDouble()

            if (roundedTotalCost <= roundedCashAmount) {
                // 可以付，尝试更多
                LogUtil.info("calculateMaxBuy binary search: amount=$mid, totalCost=$roundedTotalCost, cashValue=$roundedCashAmount [OK]")
                left = mid + 1
                result = mid
            } else {
                // 付不起，减少
                LogUtil.info("calculateMaxBuy binary search: amount=$mid, totalCost=$roundedTotalCost, cashValue=$roundedCashAmount [TOO MUCH]")
                right = mid - 1
            }
        }

        // 验证最终结果
        if (result > 0) {
            val finalPriceFee = result * enTrustPrice
            val finalTradeFee = calculateTradeFee(getTradeFeeBeanList()!!, result, false)
            val finalTotalCost = finalPriceFee + finalTradeFee
            LogUtil.info("calculateMaxBuy final result: amount=$result, priceFee=$finalPriceFee, tradeFee=$finalTradeFee, totalCost=${finalTotalCost}")
        }
        LogUtil.info("calculateMaxBuy result:$result")
        return result
    }

    /**
     * calculateOptMaxBuy 计算期权最大可买数量
     * 计算逻辑与正股类似
     * @param cashValue 可用资金
     * @return 包含手续费的可买数量
     */
    @SuppressLint("DefaultLocale")
    fun calculateOptMaxBuy(cashValue: Double): Long {
        // Runs the same search as calculateMaxBuy, in contracts of 100 shares, using the option
        // fee config. A "0" price returns the cash truncated, and without the config the cash is
        // divided by price × 100. For example, cash 1,000, price 1.50 and minimum fees of 2 give
        // an estimate of 998 / 150 = 6 and an upper bound of 7. Seven contracts cost 1,050 and
        // fail.
        if (getPrice() == "0") return cashValue.toLong()

        var enTrustPrice: Double = getPrice().toDouble()
        LogUtil.info("calculateOptMaxBuy cashValue:$cashValue")
        LogUtil.info("calculateOptMaxBuy enTrustPrice:$enTrustPrice")
        if (enTrustPrice == 0.0) return 0L

        // 获取期权交易费用
        if (mOptTradeFeeBean == null)
            return MathUtils.div(
                cashValue.toString() + "",
                "" + (enTrustPrice * 100),
                0,
                3
            ).toLong()

        //先获取最少的费用
        var minTradeFee = calculateOptTradeFee(mOptTradeFeeBean, 0, true)
        LogUtil.info("calculateOptMaxBuy minFee:$minTradeFee")

        //计算最多可购买数量
        val roughEstimate = ((cashValue - minTradeFee) / (enTrustPrice * 100)).toLong()
        var maxAffordableAmount = roughEstimate + 1 // 安全起见，最大值加1

        if (maxAffordableAmount < 1) return 0L

        // 使用二分法精确计算最大可买数量
        var left = 0L
        var right = maxAffordableAmount
        var result = 0L

        // 四舍五入到分（两位小数）
        val roundedCashAmount =
            BigDecimal.valueOf(cashValue).setScale(2, RoundingMode.HALF_UP).toDouble()

        while (left <= right) {
            val mid = left + (right - left) / 2
            // 测试购买mid张的总费用（每张100股）
            val priceFee = mid * (enTrustPrice * 100)
            val tradeFee = calculateOptTradeFee(mOptTradeFeeBean, mid, false)
            val totalCost = priceFee + tradeFee

            // 四舍五入总费用到分（两位小数）
            val roundedTotalCost = BigDecimal(totalCost).setScale(2, RoundingMode.HALF_UP).toDouble()

            if (roundedTotalCost <= roundedCashAmount) {
                // 可以付，尝试更多
                LogUtil.info("calculateOptMaxBuy binary search: amount=$mid, totalCost=$roundedTotalCost, cashValue=$roundedCashAmount [OK]")
                left = mid + 1
                result = mid
            } else {
                // 付不起，减少
                LogUtil.info("calculateOptMaxBuy binary search: amount=$mid, totalCost=$roundedTotalCost, cashValue=$roundedCashAmount [TOO MUCH]")
                right = mid - 1
            }
        }

        // 验证最终结果
        if (result > 0) {
            val finalPriceFee = result * (enTrustPrice * 100)
            val finalTradeFee = calculateOptTradeFee(mOptTradeFeeBean, result, false)
            val finalTotalCost = finalPriceFee + finalTradeFee
            LogUtil.info("calculateOptMaxBuy final result: amount=$result, priceFee=$finalPriceFee, tradeFee=$finalTradeFee, totalCost=${finalTotalCost}")
        }

        LogUtil.info("calculateOptMaxBuy result:$result")
        return result
    }

    /**
     * 最大可买数量（不足一个交易单位时为0）
     */
    fun getMaxBuyAmount(): String {
        // For example, with a lot of 100, a maximum of 350 shows "300" and 80 shows "0".
        if (stockTradeBean != null && stockTradeBean!!.getMaxBuyAmount() >= buyUnit
        ) return correctAmount(stockTradeBean!!.getMaxBuyAmount()).toString() + ""
        return "0"
    }

    /**
     * 最大现金可买数量（不足一个交易单位时为0）
     */
    fun getMaxCashBuyAmount(): String {
        if (stockTradeBean != null && stockTradeBean!!.getMaxCashBuyAmount() >= buyUnit
        ) return correctAmount(stockTradeBean!!.getMaxCashBuyAmount()).toString() + ""
        return "0"
    }

    /**
     * 更新委托金额及相关提示
     */
    fun updateOrderMoney() {
        // Recomputes the order value and pushes every tip that depends on it. Non-internal apps
        // put the order_amount label before the value. The currency name comes from the panel, or
        // is left out when there is no panel. Market and auction orders on the two trade fragments
        // below get the trade_yugu prefix. The financing tip appears only for stock buys, through
        // needLong.
        LogUtil.info("lzq updateOrderMoney1")
        val orderMoney = calculateOrderMoney()
        var tip = orderMoney.toPlainString()
        tip = (if (useInternal) "" else ResourceHelper.getString(R.string.order_amount)) + tip
        tip += (if (useInternal) " " else "") +
                (if (currentPanelBean != null) CurrencyEnum.getCurrencyNameByCode(
                    currentPanelBean!!.getCurrency()
                ) else "")
        if (orderType == OrderType.AUCTION_PRICE || orderType == OrderType.MARKET_PRICE) {
            if (mView is WealthTradeFragment || mView is NewInternalTradeFragment) {
                tip = ResourceHelper.getString(R.string.trade_yugu) + " " + tip
            }
        }
        if (!isUSOpt() && entrustType == EntrustType.BUY.getType()) {
            mView!!.updateRzTip(needLong())
        } else {
            mView!!.updateRzTip(false)
        }
        mView!!.setOrderMoney(tip)
        if (mView is TradeDrawerFragment) {
            (mView as TradeDrawerFragment).showPriceMaxTip()
            (mView as TradeDrawerFragment).updateRewardUI()
        } else if (mView is WealthTradeFragment) {
            (mView as WealthTradeFragment).showPriceMaxTip()
            (mView as WealthTradeFragment).updateRewardUI()
        }
        // Applies to TRS accounts with a config. An inactive config shows the suspended prompt. An
        // active one compares order value plus held value (current amount × panel price) with
        // positionLimitTarget, where a target of 0 means no limit. For example, target 10,000 with
        // 50 held at 100 and an order of 6,000 gives 11,000, so the limit prompt shows. Otherwise,
        // or without stock or panel data, the prompt is cleared.
        if (UserHelper.isTRSAccount()) {
            stockTradeConfig?.let {
                val useActive = it.active
                if (useActive) {
                    if (stockTradeBean != null && currentPanelBean != null) {
                        val orderMoneyD = calculateOrderMoney()
                        val dOrderMoney: Double = orderMoneyD.toDouble()
                        LogUtil.info("lzq", "dOrderMoney:$dOrderMoney")
                        val dPositionValue: Double =
                            stockTradeBean!!.getStockCurrentAmount() * currentPanelBean!!.getPrice()
                        LogUtil.info("lzq", "dPositionValue:$dPositionValue")

                        if ((dOrderMoney + dPositionValue) > stockTradeConfig!!.positionLimitTarget
                            && stockTradeConfig!!.positionLimitTarget != 0
                        ) {
                            when (mView) {
                                is TradeDrawerFragment -> {
                                    (mView as TradeDrawerFragment).showFuturePrompt(
                                        ResourceHelper.getString(
                                            R.string.trs_single_max_price,
                                            "" + stockTradeConfig!!.positionLimitTarget
                                        )
                                    )
                                }

                                is WealthTradeFragment -> {
                                    (mView as WealthTradeFragment).showFuturePrompt(
                                        ResourceHelper.getString(
                                            R.string.trs_single_max_price,
                                            "" + stockTradeConfig!!.positionLimitTarget
                                        )
                                    )
                                }
                            }
                        } else {
                            when (mView) {
                                is TradeDrawerFragment -> {
                                    (mView as TradeDrawerFragment).showFuturePrompt("")
                                }

                                is WealthTradeFragment -> {
                                    (mView as WealthTradeFragment).showFuturePrompt("")
                                }
                            }
                        }
                    } else {
                        when (mView) {
                            is TradeDrawerFragment -> {
                                (mView as TradeDrawerFragment).showFuturePrompt("")
                            }

                            is WealthTradeFragment -> {
                                (mView as WealthTradeFragment).showFuturePrompt("")
                            }
                        }
                    }
                } else {
                    when (mView) {
                        is TradeDrawerFragment -> {
                            (mView as TradeDrawerFragment).showFuturePrompt(
                                ResourceHelper.getString(
                                    R.string.trs_suspend_trade
                                )
                            )
                        }

                        is WealthTradeFragment -> {
                            (mView as WealthTradeFragment).showFuturePrompt(
                                ResourceHelper.getString(
                                    R.string.trs_suspend_trade
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    fun updateCurrentPriceForSetup(price: String?) {
        // Seeds both the entrust and condition price with a quote price. The price is formatted
        // for options or for the market, corrected to the price rules, and then both step sets are
        // refreshed. Empty input changes nothing, and priceRules must already be set.
        LogUtil.info("lzq updateCurrentPriceForSetup price : $price")

        if (TextUtils.isEmpty(price)) {
            return
        }
        val fPrice: BigDecimal
        val formatPrice =
            if (isUSOpt()) {
                NumberHelper.formatUsOptPrice(price)
            } else {
                NumberHelper.formatPrice(marketType, price)
            }
        fPrice = priceRules!!.correctInputPrice(formatPrice)
        val strPrice = fPrice.toPlainString()
        mView!!.setEntrustPrice(strPrice)
        mView!!.setConditionPrice(strPrice)
        updatePriceStep(strPrice)
        updateConditionPriceStep2(strPrice)
    }

    /**
     * 是否为美股期权
     * @return true - 是
     */
    fun isUSOpt(): Boolean {
        // Option mode depends only on the view reporting a non-empty symbol, not on marketType.
        // Several methods repeat this symbol check inline, and all of them need to agree with it.
        if (mView!!.getSymbol() != null && mView!!.getSymbol() != "") {
            return true
        }
        return false
    }

    /**
     * 美股期权预检查
     */
    fun preCheckOptionsContractFull() {
        // Asks the server to check the option contract for the current side: SELL for sell and
        // cover, BUY otherwise. The request carries the snapshot's direction, its strike, and its
        // maturity date converted by DateUtils.date2Int. The stored result's rlId is required by
        // option orders, and errors go through showErrorDialog. Nothing is sent outside option
        // mode or without a snapshot.
        if (mView!!.getSymbol() != null && mView!!.getSymbol() != "") {
            val side: String
            if (entrustType == EntrustType.BUY.getType()) {
                side = "BUY"
            } else if (entrustType == EntrustType.SELL.getType() || entrustType == EntrustType.COVER.getType()) {
                side = "SELL"
            } else {
                side = "BUY"
            }
            if (optSnapshotBean != null) {
                LogUtil.info("lzq  preCheckOptionsContractFull")
                TradeRetrofit.getInstance()
                    .preCheckOptionsContractFull(
                        side,
                        assetId,
                        mView!!.getSymbol(),
                        optSnapshotBean!!.direction,
                        DateUtils.date2Int(optSnapshotBean!!.maturityDate).toLong(),
                        optSnapshotBean!!.strikePrice,
                        stockName, stockNameEn
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSingleObserver<OptCheckResult>() {
                        override fun handleError(throwable: Throwable) {
                            LogUtil.info("lzq  preCheckOptionsContractFull error0 : " + throwable.message)
                            showErrorDialog(throwable)
                        }

                        override fun onSuccess(optCheckResult: OptCheckResult) {
                            mOptCheckResult = optCheckResult
                            mView!!.updateTip()
                        }
                    })
            } else {
                LogUtil.info("lzq optSnapshotBean null")
            }
        }
    }

    fun askForOptionsLiquidation(optid: String) {
        // Sends an option sell for the given position id. optid must be numeric, or toLong throws.
        // Without a check result and a snapshot, the method only logs. Only LIMIT_PRICE is sent as
        // "Limit"; every other order type, CONDITION_LIMIT included, goes as "Market".
        if (mOptCheckResult != null && optSnapshotBean != null) {
            val orderPriceType = if (orderType == OrderType.LIMIT_PRICE) {
                "Limit"
            } else {
                "Market"
            }
            mOptSide = "SELL"
            // The reference price falls back from a non-zero last to a non-zero preClose to
            // intrinsicValue, and stays 0.0 when all are missing. It is sent rounded to 2
            // decimals, beside the entrust price from getPrice.
            var price = 0.0
            if (optSnapshotBean!!.last != null && optSnapshotBean!!.last != 0.0) {
                price = optSnapshotBean!!.last!!
            } else {
                if (optSnapshotBean!!.preClose != null && optSnapshotBean!!.preClose != 0.0) {
                    price = optSnapshotBean!!.preClose!!
                } else {
                    if (optSnapshotBean!!.intrinsicValue != null) {
                        price = optSnapshotBean!!.intrinsicValue!!
                    }
                }
            }
            if (isNotMarketType()) {
                if (!MathUtils.greaterThan(getPrice(), "0")) {
                    ToastHelper.show(R.string.error_price_greater_zero)
                    return
                }
            }
            TradeRetrofit.getInstance()
                .askForOptionsLiquidation(
                    optid.toLong(),
                    ArithmeticUtil.round(price, 2),
                    orderPriceType,
                    getAmount(),
                    mOptSide,
                    mView!!.getSymbol(),
                    mOptCheckResult!!.rlId,
                    getPrice().toDouble()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(getLifecycleTransformer())
                ?.subscribe(object : BaseSingleObserver<OptContraceOrderResultBean>() {
                    override fun handleError(throwable: Throwable) {
                        if (throwable is ApiException) {
                            // Codes 999999 and 10 log the user out and ask for login. Code 12
                            // clears the trade token and asks for trade login. Unlike
                            // submitEntrust, code 18 falls through to the error dialog here.
                            when (throwable.errorCode) {
                                999999, 10 -> {
                                    LogoutHelper.logout()
                                    mView!!.onNeedLogin()
                                }
                                12 -> {
                                    //需要交易登录
                                    UserHelper.clearTradeToken()
                                    mView!!.onNeedTradeLogin()
                                }
                                else -> {
                                    showErrorDialog(throwable)
                                }

                            }
                        } else {
                            mView!!.onPlaceError(ResourceHelper.getString(R.string.server_error))
                        }
                    }

                    override fun onSuccess(optContraceOrderResultBean: OptContraceOrderResultBean) {
                        // Maps the order status to the view's tip keys: Submitted and Inactive to
                        // SUBMITTED, Cancelled and Rejected to FAIL, PartiallyFilled and
                        // PartiallyCancelled to CANCEL, and anything else to UNDOWN.
                        mView!!.showOnPlaceOrderStatueTip(
                            when (optContraceOrderResultBean.orderStatus) {
                                "Submitted", "Inactive" -> "SUBMITTED"
                                "Cancelled" -> "FAIL"
                                "PartiallyFilled" -> "CANCEL"
                                "Rejected" -> "FAIL"
                                "PartiallyCancelled" -> "CANCEL"
                                else -> "UNDOWN"
                            }
                        )
                    }
                })
            return
        }
        if (mOptCheckResult == null) {
            LogUtil.info("lzq getSymbol11")
        }
        if (optSnapshotBean == null) {
            LogUtil.info("lzq getSymbol22")
        }
    }

    fun getOrderStatusApiRequest(
        entrustResBean: EntrustResBean?,
        stockCode: String?
    ) {
        // Looks up a just-placed order and maps its entrustStatus code to a tip. The first group
        // shows SUBMITTED, "5" and "8" pass through unchanged, "7" shows PartiallyFilled, the next
        // group shows FAIL, and other codes show UNDOWN. A request error shows "error", and a null
        // result bean sends no request.
        if (entrustResBean == null) return
        TradeRetrofit.getInstance().getOneTodayOrderFullDetail(entrustResBean, stockCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<OrderStatusDetailBean>() {
                override fun onSuccess(t: OrderStatusDetailBean) {
                    when (t.entrustStatus) {
                        "A", "0", "1", "2", "3", "4", "E", "H", "W" -> mView!!
                            .showOnPlaceOrderStatueTip(
                                "SUBMITTED"
                            )

                        "5", "8" -> mView!!.showOnPlaceOrderStatueTip(
                            t.entrustStatus
                        )

                        "7" -> mView!!.showOnPlaceOrderStatueTip(
                            "PartiallyFilled"
                        )

                        "6", "9", "F", "G", "J" -> mView!!.showOnPlaceOrderStatueTip(
                            "FAIL"
                        )

                        else -> mView!!.showOnPlaceOrderStatueTip(
                            "UNDOWN"
                        )
                    }
                }

                override fun handleError(throwable: Throwable) {
                    mView!!.showOnPlaceOrderStatueTip("error")
                }
            })
    }

    /**
     * checkStock       检查是否选择股票
     */
    fun checkStock(): Boolean {
        if (TextUtils.isEmpty(assetId)) {
            ToastHelper.show(R.string.please_choose_a_stock_first)
            return false
        }
        return true
    }

    fun showErrorDialog(e: Throwable?) {
        // Only ApiException is shown. Its code is looked up in the US option message table, and a
        // missing or empty entry falls back to the exception message. Any other throwable is
        // ignored here.
        if (e is ApiException) {
            val map = HttpCode.code2Msg[HttpCode.MODEL_US_OPT]
            if (map != null && map.containsKey(e.errorCode)) {
                val msg = map[e.errorCode]
                if (msg == null || msg == "") {
                    mView!!.onPlaceError(e.message)
                } else {
                    mView!!.onPlaceError(msg)
                }
            } else {
                mView!!.onPlaceError(e.message)
            }
        }
    }

    fun refreshTreeKey() {
        // Needs stockTradeBean, because the money type is part of the key; before it loads, the
        // key stays as it was. Option mode keys on the symbol alone. Stocks join assetId, entrust
        // side, period type and money type with "-". Every change passes through the 500 ms
        // debounce set up in init.
        stockTradeBean?.let { bean ->
            if (isUSOpt()) {
                currentTreeKey.value = mView!!.getSymbol().toString()
            } else {
                // Inside this branch isUSOpt() is false, so symbol is always assetId.
                val symbol: String? = if (isUSOpt()) mView!!.getSymbol() else assetId
                currentTreeKey.value =
                    "$symbol" + "-" + getEntrustBs() + "-" + tradePeriodType.getType() + "-" + bean.getMoneyType()
            }
        }
    }

    fun getReward() {
        // SH and SZ assets request no rewards. On success the reward list is stored and the two
        // trade fragments have their chosen index reset to 0. For buys, buildEntrustBean then
        // sends that first entry's award id.
        if (MarketType.getMarketType(assetId).type != MarketType.SZ.type && MarketType.getMarketType(
                assetId
            ).type != MarketType.SH.type
        ) {
            val source = "1"
            TradeRetrofit.getInstance().getAwardUseListForApp(
                source,
                MarketType.getMarketType(assetId).type
            ).observeOn(AndroidSchedulers.mainThread()).`as`(getLifecycleTransformer())?.subscribe(
                object : BaseSingleObserver<RewardDataBean>() {
                    override fun onSuccess(data: RewardDataBean) {
                        LogUtil.info("getReward onSuccess")
                        mRewardDataBean = data
                        if (mView is WealthTradeFragment) {
                            (mView as WealthTradeFragment).iChooseReward = 0
                        } else if (mView is TradeDrawerFragment) {
                            (mView as TradeDrawerFragment).iChooseReward = 0
                        }
                        mView!!.updateRewardUI()
                    }

                    override fun handleError(throwable: Throwable) {
                        LogUtil.info("getReward error:" + throwable.message)
                    }
                })
        }
    }

    private fun buildEntrustBean(): EntrustBean {
        // Builds the stock order from presenter state and the view's current input at the moment
        // placeOrder runs.
        val bean = EntrustBean()
        bean.setStockCode(assetId)
        if (stockTradeBean != null) {
            if (!StringUtils.isBlank(stockTradeBean!!.getStockCodeLocal())) {
                bean.setStockCodeLocal(stockTradeBean!!.getStockCodeLocal())
            }
            if (stockTradeBean!!.getMoneyType() != null) {
                bean.setMoneyType(stockTradeBean!!.getMoneyType())
            }
        }
        bean.setEffectivePeriod(expireDateType.getType())
        bean.setOutsideRth(tradePeriodType.getType())
        bean.setMarket(MarketType.getMarketType(assetId).getType())
        bean.setOrderType(orderType.getType())
        bean.setEntrustProp(orderType.getProp())
        // COVER is rewritten to SELL on the presenter itself, not only in the bean. Through the
        // setter this also changes the tree key, and later calls see a SELL ticket.
        if (entrustType == EntrustType.COVER.getType()) {
            entrustType = EntrustType.SELL.getType()
        }
        bean.setEntrustBs(getEntrustBs())
        bean.setStockName(if (stockName == null) "" else stockName)
        bean.setStockNameEn(if (stockNameEn == null) "" else stockNameEn)
        bean.setEntrustAmount(getAmount())
        bean.setSubType(subType)
        if (ticketBean != null) {
            bean.setFreeTicketId(ticketBean!!.getId())
        }
        if (isNotMarketType()) { //限价委托或者竞价限价委托需要委托价格
            bean.setEntrustPrice(getPrice().toDouble())
        }
        // The condition price is added only for CONDITION_LIMIT, and it is "0" when the field is
        // empty.
        if (orderType == OrderType.CONDITION_LIMIT) {
            bean.setConditionPrice(getConditionPriceText().toDouble())
        }
        bean.setTif(limitTimeType.getType())

        // 选中的交易奖励
        if (entrustType == EntrustType.BUY.getType()) {
            // The chosen reward index must be below the list size. The list access is not guarded,
            // and buildEntrustBean runs outside submitEntrust's try block.
            if (mView is WealthTradeFragment) {
                if ((mView as WealthTradeFragment)
                        .iChooseReward >= 0 && mRewardDataBean != null && mRewardDataBean!!
                        .awardUseListForApp != null && mRewardDataBean!!
                        .awardUseListForApp
                        .size > 0
                ) {
                    bean.setAwardId(
                        "" + mRewardDataBean!!.awardUseListForApp[
                            (mView as WealthTradeFragment).iChooseReward
                        ].awardId
                    )
                }
            } else if (mView is TradeDrawerFragment) {
                if ((mView as TradeDrawerFragment).iChooseReward >= 0 && mRewardDataBean != null && mRewardDataBean!!.awardUseListForApp != null && mRewardDataBean!!.awardUseListForApp
                        .size > 0
                ) {
                    bean.setAwardId(
                        "" + mRewardDataBean!!.awardUseListForApp[
                            (mView as TradeDrawerFragment).iChooseReward
                        ].awardId
                    )
                }
            }
        }

        return bean
    }

    fun isLoadFreeModel(): Boolean {
        // True once the fee data for the current mode has loaded: the option config in option
        // mode, otherwise the fee list under the current tree key.
        var freeModelLoad: Boolean = false
        if (isUSOpt()) {
            freeModelLoad = mOptTradeFeeBean != null
        } else {
            freeModelLoad = getTradeFeeBeanList() != null
        }
        return freeModelLoad
    }

    private fun buildEntrustNotice(): EntrustNoticeBean? {
        // Builds the confirmation dialog content. Without stockTradeBean it shows a toast and
        // returns null, and callers stop. Option mode shows the option symbol and the snapshot
        // name; stocks show stockTradeBean's code and the stored name.
        if (stockTradeBean == null) {
            ToastHelper.show("暂无股票信息，请稍后重试")
            return null
        }
        val bean = EntrustNoticeBean()
        bean.setAmount(getAmount())
        bean.setAmountUnitName(amountUnitName)
        bean.setEntrustType(entrustType)
        bean.setExpireDate(expireDateType.getType())
        bean.setTradePeriod(tradePeriodType.getType())
        bean.setSubType(subType)
        bean.setMarketType(marketType)
        if (mView!!.getSymbol() != null && mView!!.getSymbol() != "") {
            bean.setStockCode(mView!!.getSymbol())
            if (optSnapshotBean != null) {
                bean.setStockName(optSnapshotBean!!.name)
            }
        } else {
            bean.setStockCode(stockTradeBean!!.getStockCode())
            bean.setStockName(stockName)
        }
        bean.setOrderType(orderType.getType())
        bean.setCurrency(stockTradeBean!!.getCurrency())
        bean.setPrice(getPrice())
        val orderMoney = calculateOrderMoney()
        bean.setOrderMoney(orderMoney.toPlainString())
        if (orderType == OrderType.CONDITION_LIMIT) {
            bean.setConditionPrice(getConditionPriceText())
        }
        // Trade reward fields are filled only for one app type, only for buys, and only on the
        // wealth trade fragment.
        if (CoreConstants.appType.equals("INFAST", true) && entrustType == EntrustType.BUY.getType()) {
            if (mView is WealthTradeFragment) {
                bean.setUseTradeReward((mView as WealthTradeFragment).isTradeRewardUse())
                bean.setTradeRewardTxt((mView as WealthTradeFragment).getTradeRewardTxt())
            }
        }

        // Warnings are numbered "1. ", "2. " as they are added. When there is exactly one, its "1.
        // " prefix is cut, so a lone long prompt reads as plain text. A warrant warning plus a
        // long prompt gives "1. <warrant>\n2. <long>". With no warnings the prompt is empty.
        var index = 0
        val sb = StringBuilder()
        val isWarrant = StockSubType.isWarrant(subType) // 权证
        val isCBBCwarrant = StockSubType.isWarrant(subType)
        val warrantName = StockSubType.getWarrantName(subType)
        if (isWarrant) {
            index++
            sb.append(index).append(". ")
                .append(ResourceHelper.getString(R.string.warrant_order_alert, warrantName))
            if (isCBBCwarrant) {
                sb.append(
                    ResourceHelper.getString(R.string.cbbc_warrant_order_alert, warrantName)
                )
            }
            sb.append("\n")
        }
        if (entrustType == EntrustType.BUY.getType()) {
            if (needLong()) {
                index++
                sb.append(index).append(". ")
                    .append(
                        ResourceHelper.getString(
                            R.string.order_long_prompt,
                            CurrencyEnum.getCurrencyName(stockTradeBean!!.getCurrency())
                        )
                    )
            }
        } else if (entrustType == EntrustType.SELL.getType()) {
            if (needShort()) {
                index++
                sb.append(index).append(". ")
                    .append(ResourceHelper.getString(R.string.order_short_prompt))
            }
        }
        if (index == 1) {
            bean.setPrompt(sb.substring("1. ".length))
        } else {
            bean.setPrompt(sb.toString())
        }
        return bean
    }

    private fun needShort(): Boolean {
        // Short warning for sells. All three conditions must hold: the market is not bitcoin
        // futures, short leverage is positive, and the amount exceeds the current holding (for
        // example, holding 300 and selling 500).
        return (!MarketHelper.isBtcFuture(marketType) //比特币期货不做空
                && stockTradeBean != null //可做空杠杆
                && MathUtils.greaterThan(stockTradeBean!!.getShortLeverage(), 0.0)
                && getAmount() > stockTradeBean!!.getCurrentAmount()) //委托数量大于持仓数
    }

    fun needLong(): Boolean {
        val needLong = false
        // Returns false without financing support, without stockTradeBean, or before fees have
        // loaded. Otherwise the result is whether the amount exceeds the cash-only maximum buy
        // amount; 500 against a cash maximum of 400 gives true.
        if (UserHelper.notSupportRz() //非单一账户，不做判断
            || stockTradeBean == null  //暂无股票信息，不做判断
            || !isLoadFreeModel()
        ) {
            return needLong
        }
        val currencyCashValue = stockTradeBean!!.getSingleCashValue() //持币可用金额
        LogUtil.info("lzq needLong calculateOrderMoney: " + calculateOrderMoney().toPlainString())
        LogUtil.info("lzq needLong currencyCashValue: " + BigDecimal(currencyCashValue).toPlainString())
        val b = MathUtils.greaterThan(
            calculateOrderMoney(),
            BigDecimal(currencyCashValue)
        ) // 投入委托金额(持币)大于可用金额(持币)
        LogUtil.info("lzq needLong b: $b")
        return (MathUtils.greaterThan(getAmount().toDouble(), stockTradeBean!!.getMaxCashBuyAmount().toDouble()) // 委托数量大于可买数量(仅现金)
                )
    }

    fun placeOrderNotice(context: Context) {
        // Hides the keypad, validates, and shows the confirmation dialog, where confirming calls
        // placeOrder. Non-US auction orders first fetch server time and are allowed only inside
        // fixed time windows. All other orders go straight to validation.
        mView!!.hideInput()
        if (marketType != MarketType.US && orderType == OrderType.AUCTION_PRICE) {
            UserRetrofit.getInstance().sysServerTime()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<Long>() {
                    override fun onSuccess(serverTime: Long) {
                        if (serverTime == 0L) {
                            return
                        }
                        // The window test uses the time of day of serverTime shifted by 8 hours.
                        // It must fall strictly between 1:00 and 1:20 (3,600,000 to 4,800,000 ms)
                        // or between 8:00 and 8:08 (28,800,000 to 29,280,000 ms). Only HK
                        // qualifies, so other non-US markets always get the not-auction-time
                        // toast. A server time of 0 stops silently.
                        val bjTime = serverTime + (8 * 60 * 60 * 1000) //时间戳转成北京时间
                        val MILLISECOND_PER_DAY = 24 * 60 * 60 * 1000L
                        try {
                            val time = bjTime % MILLISECOND_PER_DAY // 获取24小时时、分、秒、毫秒

                            // 仅在港股竞价时段内允许竞价单
                            if (marketType == MarketType.HK && (time > 60 * 60 * 1000 && time < 80 * 60 * 1000 || time > 8 * 60 * 60 * 1000 && time < 8 * 60 * 60 * 1000 + 8 * 60 * 1000)) {
                                if (!validPriceAndCountBeforeEntrust(orderType)) {
                                    return
                                }
                                val bean = buildEntrustNotice() ?: return
                                if (isUSOpt()) {
                                    // Option notices carry subtype 999 instead of the stock's own
                                    // subtype.
                                    bean.setSubType(999)//设置类型
                                }
                                bottomTradeOrderConfirmDialog = BottomTradeOrderConfirmDialog(
                                    context,
                                    CommonCallback<Boolean> { aBoolean ->
                                        if (aBoolean) {
                                            placeOrder()
                                        }
                                    },
                                    bean
                                )
                                bottomTradeOrderConfirmDialog!!.show()
                            } else {
                                ToastHelper.show(R.string.not_auction_trade_time)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun handleError(error: Throwable) {
                        mView!!.onPlaceError(ResourceHelper.getString(R.string.not_auction_trade_time))
                    }
                })
        } else {
            if (!validPriceAndCountBeforeEntrust(orderType)) {
                return
            }
            val bean = buildEntrustNotice() ?: return
            if (isUSOpt()) {
                bean.setSubType(999)//设置类型
            }
            val dialog = BottomTradeOrderConfirmDialog(
                context,
                CommonCallback<Boolean> { aBoolean ->
                    if (aBoolean) {
                        placeOrder()
                    }
                },
                bean
            )
            bottomTradeOrderConfirmDialog = dialog
            dialog.show()
        }
    }

    /**
     * submitEntrust 提交委托
     */
    private fun submitEntrust(entrustBean: EntrustBean?) {
        try {
            // Submits either an option order or the stock entrust bean. Subtypes flagged by
            // isAandNoshsz stop first unless CoreConstants.isWB(). The whole body is wrapped in a
            // try that prints and swallows exceptions.
            if (!CoreConstants.isWB() &&
                isAandNoshsz()) { // 深沪且N股没有权限
                mView!!.onPlaceError(ResourceHelper.getString(R.string.not_support_trade))
                return
            }
            //下单进度面板
            mView!!.showPlaceProgress()
            if (mView!!.getSymbol() != null && mView!!.getSymbol() != "") {
                LogUtil.info("lzq getSymbol0")
                // 期权
                if (isNotMarketType()) {
                    if (!MathUtils.greaterThan(getPrice(), "0")) {
                        ToastHelper.show(R.string.error_price_greater_zero)
                        return
                    }
                }
                // An option order needs both the contract check result (for rlId) and a snapshot;
                // without them the method returns after logging.
                if (mOptCheckResult == null || optSnapshotBean == null) {
                    if (mOptCheckResult == null) {
                        LogUtil.info("lzq getSymbol11")
                    }
                    if (optSnapshotBean == null) {
                        LogUtil.info("lzq getSymbol22")
                    }
                    return
                }
                var orderPriceType = "Market"
                if (orderType == OrderType.LIMIT_PRICE) {
                    orderPriceType = "Limit"
                }
                mOptSide = if (entrustType == EntrustType.BUY.getType()) {
                    "BUY"
                } else {
                    "SELL"
                }
                // Option sells are checked against qtyAvailable only when the position is known.
                // For example, 3 held and 5 entered shows num_not_enough.
                if (mOptSide == "SELL" && mOptGetPositionBean != null && mOptGetPositionBean!!.qtyAvailable != null) {
                    val positionQty = mOptGetPositionBean!!.qtyAvailable
                    if (positionQty!! < getAmount()) {
                        ToastHelper.show(R.string.num_not_enough)
                        return
                    }
                }
                // Uses the same reference price chain as askForOptionsLiquidation, except that a
                // missing or zero intrinsicValue here stops with a toast instead of sending 0.0.
                var price = 0.0
                if (optSnapshotBean!!.last != null && optSnapshotBean!!.last != 0.0) {
                    price = optSnapshotBean!!.last!!
                } else {
                    if (optSnapshotBean!!.preClose != null && optSnapshotBean!!.preClose != 0.0) {
                        price = optSnapshotBean!!.preClose!!
                    } else {
                        if (optSnapshotBean!!.intrinsicValue != null && optSnapshotBean!!.intrinsicValue != 0.0) {
                            price = optSnapshotBean!!.intrinsicValue!!
                        } else {
                            ToastHelper.show(R.string.error_price_greater_zero)
                            return
                        }
                    }
                }
                mView!!.showLoading(true)

                //埋点
                TrackingHelper.track(
                    "trade_submitted",
                    TrackingConstants.ParamTemplates.tradeSubmit(
                        "usOpt",
                        mOptSide.lowercase(Locale.getDefault()),
                        orderPriceType.lowercase(Locale.getDefault()),
                        mView!!.getSymbol(),
                        "${getAmount()}"
                    )
                )
                TradeRetrofit.getInstance()
                    .placeOptionsContractOrder(
                        ArithmeticUtil.round(price, 2),
                        orderPriceType,
                        getAmount(),
                        mOptSide,
                        mView!!.getSymbol(),
                        mOptCheckResult!!.rlId,
                        getPrice().toDouble()
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(getLifecycleTransformer())
                    ?.subscribe(object : BaseSingleObserver<OptContraceOrderResultBean>() {
                        override fun handleError(throwable: Throwable) {
                            mView!!.showLoading(false)
                            if (throwable is ApiException) {
                                // Codes 12 and 18 clear the trade token and request trade login.
                                // Codes 999999 and 10 log out.
                                when (throwable.errorCode) {
                                    999999, 10 -> {
                                        LogoutHelper.logout()
                                        mView!!.onNeedLogin()
                                    }
                                    12, 18 -> {
                                        UserHelper.clearTradeToken()
                                        mView!!.onNeedTradeLogin()
                                    }
                                    else -> {
                                        showErrorDialog(throwable)
                                    }
                                }
                            } else {
                                mView!!.onPlaceError(
                                    ResourceHelper.getString(
                                        R.string.server_error
                                    )
                                )
                            }
                        }

                        override fun onSuccess(optContraceOrderResultBean: OptContraceOrderResultBean) {
                            mView!!.showLoading(false)
                            if (CoreConstants.appType.equals("INFAST", true)) {
                                getReward()
                            }
                            mView!!.showOnPlaceOrderStatueTip(
                                when (optContraceOrderResultBean.orderStatus) {
                                    "Submitted" -> "SUBMITTED"
                                    "Cancelled" -> "FAIL"
                                    "PartiallyFilled" -> "CANCEL"
                                    "Rejected" -> "FAIL"
                                    "Inactive" -> "SUBMITTED"
                                    "PartiallyCancelled" -> "CANCEL"
                                    else -> "UNDOWN"
                                }
                            )
                            // Posts event 523 tagged with the view's hash code, or 0 without a
                            // view; the stock path posts the same event tagged "getOrderStatus".
                            EventBus.getDefault().post(PushEvent(
                                523,
                                "" + (mView?.hashCode() ?: 0)
                            ))
                        }
                    })
            } else {
                LogUtil.info("lzq getSymbol1")
                // Stock path: limit-type orders whose bean carries an entrust price of 0 are
                // rejected. The bean must not be null past this point, because the tracking call
                // dereferences it.
                if (isNotMarketType() && entrustBean != null && entrustBean.getEntrustPrice() == 0.0) {
                    ToastHelper.show(R.string.error_price_greater_zero)
                    return
                }
                mView!!.showLoading(true)
                TrackingHelper.track(
                    "trade_submitted",
                    TrackingConstants.ParamTemplates.tradeSubmit(
                        "stock",
                        if (getEntrustBs() == EntrustType.BUY.getType()) "buy" else "sell",
                        if (OrderType.isMarketType(entrustBean!!.getOrderType())) "market" else "limit",
                        mView!!.getSymbol(),
                        "${getAmount()}"
                    )
                )
                TradeRetrofit.getInstance()
                    .placeOrder(entrustBean)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(getLifecycleTransformer())
                    .subscribe(object : BaseSingleObserver<EntrustResBean>() {
                        override fun handleError(throwable: Throwable) {
                            mView!!.showLoading(false)
                            if (throwable is ApiException) {
                                when (throwable.errorCode) {
                                    999999, 10 -> {
                                        LogoutHelper.logout()
                                        mView!!.onNeedLogin()
                                    }
                                    12, 18 -> {
                                        UserHelper.clearTradeToken()
                                        mView!!.onNeedTradeLogin()
                                    }
                                    else -> {
                                        showErrorDialog(throwable)
                                    }
                                }
                            } else {
                                mView!!.onPlaceError(ResourceHelper.getString(R.string.server_error))
                            }
                        }

                        override fun onSuccess(entrustResBean: EntrustResBean) {
                            mView!!.showLoading(false)
                            if (CoreConstants.appType.equals("INFAST", true)) {
                                getReward()
                            }
                            // The tip shows SUBMITTED at once, and the view receives the response
                            // so it can look up the real status.
                            mView!!.showOnPlaceOrderStatueTip("SUBMITTED")
                            mView!!.getOrderStatus(entrustResBean)
                            EventBus.getDefault().post(PushEvent(
                                523,
                                "getOrderStatus"
                            ))
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 是否为沪深市场中不支持交易的股票子类型
     */
    fun isAandNoshsz(): Boolean {
        // True for SH with subtype 114 or SZ with subtype 113. marketType must be set, because it
        // is dereferenced directly.
        return (marketType!!.type.equals(
            MarketType.SH.type,
            ignoreCase = true
        ) && subType == 114
                || marketType!!.type.equals(
            MarketType.SZ.type,
            ignoreCase = true
        ) && subType == 113)
    }

    fun fetchAssetDetail() {
        UserHelper.validFundAccount()
    }

    fun updateStockTradeInfo() {
        // Main load sequence for the selected asset; it needs an asset and a valid fund account.
        // First the quote panel is stored, cached under the asset id, and used to pick the price
        // rules (option rules in option mode). Then stockTradeBean is fetched only while it is
        // null: after setupStockInfo it reloads, otherwise the existing bean is reused. Its
        // arrival refreshes the tree key, loads stock fees unless the account is TRS, loads option
        // positions in option mode, and starts the account asset call.
        if (TextUtils.isEmpty(assetId) || !UserHelper.validFundAccount()) {
            return
        }
        getPannalData(object : NetworkCallBack<PanelBean> {
            override fun onResultCb(result: PanelBean?) {
                result?.also {
                    currentPanelBean = it
                    CacheHelp.putCache(assetId, it, 86400L)
                    if (isUSOpt()) {
                        priceRules = UsOptPriceRules()
                    } else {
                        priceRules = MarketHelper.getMarketPriceRules(
                            marketType, currentPanelBean!!.getStockType()
                        )
                    }
                    // Market and auction prices come from the panel just stored, so their order
                    // money is refreshed now.
                    if (!isNotMarketType()) {
                        updateOrderMoney()
                    }
                } ?: return

                UserHelper.isTRSAccount()
                Single.just(true)
                    .flatMap {
                        //最大可买
                        if (stockTradeBean == null) {
                            // The request sends the side and the current getPrice, which for
                            // market orders is the panel price just loaded.
                            return@flatMap TradeRetrofit.getInstance()
                                .fetchStockTradeInfo(
                                    assetId,
                                    marketType!!.type,
                                    if (entrustType == EntrustType.BUY.type) "BUY" else "SELL",
                                    getPrice().toDouble(),
                                    entrustType
                                )
                                .observeOn(AndroidSchedulers.mainThread())
                        }
                        return@flatMap Single.just(stockTradeBean!!)
                    }.observeOn(AndroidSchedulers.mainThread())
                    .`as`(getLifecycleTransformer())
                    ?.subscribe(object : BaseSingleObserver<StockTradeBean>() {
                        override fun onSuccess(data: StockTradeBean) {
                            stockTradeBean = data
                            refreshTreeKey()
                            // 获取交易费用列表
                            if (!UserHelper.isTRSAccount()) {
                                updateStockTradeFeeConfig()
                            }
                            //期权持仓
                            if (isUSOpt()) {
                                getOptionsContractHoldInventory()
                            }
                            // The account's trade asset: StockTradeAssetObserver fills stockTradeBean's
                            // cash and, through the sell-available call, the position's quantities.
                            Single.just(true).flatMap(AccountAssetAvailableFunction(this@NewTradePresenter))
                                .observeOn(AndroidSchedulers.mainThread())
                                .`as`(getLifecycleTransformer())
                                ?.subscribe(StockTradeAssetObserver(this@NewTradePresenter, currentPanelBean!!))
                        }

                        override fun handleError(throwable: Throwable) {
                            ToastHelper.showNetExpToast(throwable)
                        }
                    })
            }
        })
    }

    /**
     * validInputConditionPrice  验证条件价格合理性
     */
    fun validInputConditionPrice() {
        // Corrects the condition price to the price rules, formats it for the market and refreshes
        // its steps. Without rules, the typed value is left as it is.
        val price = getConditionPriceText()
        if (!TextUtils.isEmpty(price)) {
            if (priceRules != null) {
                val p = priceRules!!.correctInputPrice(price).toPlainString()
                MathUtils.equalThan(price, p)
                val strPrice = NumberHelper.formatPrice(marketType, p)
                mView!!.setConditionPrice(strPrice)
                updateConditionPriceStep2(strPrice)
            }
        } else {
            mView!!.setConditionPrice(NumberHelper.formatPrice(marketType, 0.0))
            updateConditionPriceStep2("0")
        }
    }

    /**
     * validInputPrice  验证委托价格合理性
     * @return 输入价格是否已符合价格规则
     */
    fun validInputPrice(): Boolean {
        // Reports whether the typed price already meets the price rules, and rewrites the view
        // with the corrected, formatted price either way. A "0" price shows a toast for limit-type
        // orders and refills the field with the option last or the panel price. TRS-unsupported
        // tickets always pass.
        if (isTRSNotSupport) {
            return true
        }
        var isValid = true
        val price = getPrice()
        if (!TextUtils.isEmpty(price)) {
            if (price == "0") {
                if (isNotMarketType()) {
                    ToastHelper.show(ResourceHelper.getString(R.string.error_price_value))
                }
                if (isUSOpt()) {
                    if (currentPanelBean != null && currentPanelBean!!.getOptSnapshotBean() != null) {
                        mView!!.setEntrustPrice(currentPanelBean!!.getOptSnapshotBean().last.toString())
                    }
                } else if (currentPanelBean != null) {
                    mView!!.setEntrustPrice(currentPanelBean!!.getPrice().toString())
                }
            } else {
                if (priceRules != null) {
                    val correctPrice = priceRules!!.correctInputPrice(price).toPlainString()
                    isValid = MathUtils.equalThan(price, correctPrice)
                    if (isUSOpt()) {
                        val strPrice = NumberHelper.formatUsOptPrice(correctPrice)
                        mView!!.setEntrustPrice(strPrice)
                        updatePriceStep(strPrice)
                    } else {
                        val strPrice = NumberHelper.formatPrice(marketType, correctPrice)
                        mView!!.setEntrustPrice(strPrice)
                        updatePriceStep(strPrice)
                    }
                }
            }
        } else {
            mView!!.setEntrustPrice(NumberHelper.formatPrice(marketType, 0.0))
            updatePriceStep("0")
            isValid = false
        }
        return isValid
    }

    fun tradeLogin(password: String?) {
        // On success the trade token is stored before the view is notified, so a following
        // placeOrder finds the login. Errors show the server message only when the ApiException
        // allows it, and the generic password error otherwise.
        UserRetrofit.getInstance().tradeLogin(password)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<TradeLoginBean>() {
                override fun handleError(throwable: Throwable) {
                    if (throwable is ApiException && throwable.canUserServiceMsg()) {
                        mView!!.onTradeLoginError(throwable.message)
                        return
                    }
                    mView!!.onTradeLoginError(ResourceHelper.getString(R.string.trade_password_error))
                }

                override fun onSuccess(tradeLoginBean: TradeLoginBean) {
                    UserHelper.updateTradeToken(tradeLoginBean.getTradeToken())
                    mView!!.onTradeLoginSuccess()
                }
            })
    }

    /**
     * clearTradeInfo   清空交易相关提示信息
     */
    fun clearTradeInfo() {
        // Resets both prices to a formatted 0, the maximum amount to 0, and the amount to one lot;
        // the last step also refreshes order money and steps through updateAmount.
        val defPrice = NumberHelper.formatPrice(marketType, 0.0)
        mView?.setEntrustPrice(defPrice)
        mView?.setConditionPrice(defPrice)
        mView?.setMaxAmount(0)
        updateAmount(getmBuyUnit().toLong())
    }

    /**
     * 设置当前要操作的股票信息
     */
    fun setupStockInfo(
        assetId: String?,
        stockName: String?,
        subType: Int
    ) {
        // Selects a new asset. buyUnit is set before clearTradeInfo, so the amount resets to the
        // new lot. stockTradeBean is cleared, so updateStockTradeInfo fetches fresh account data.
        // The price rules here come from the subtype's stock type and are replaced once the panel
        // loads. A null assetId is stored as empty, which checkStock treats as no stock.
        this.assetId = assetId ?: ""
        marketType = MarketType.getMarketType(this.assetId)
        priceRules = MarketHelper.getMarketPriceRules(
            marketType,
            StockType.getStockBySubType(subType)
        )
        this.stockName = stockName
        this.subType = subType
        amountUnitName = StockSubType.getAmountUnitName(subType)
        buyUnit =
            if (MarketType.getMarketType(assetId) == MarketType.US) 1 else 100
        stockTradeBean = null
        clearTradeInfo()
    }

    fun getCurrencyExchangeRate(fromMoneyType: String?, toMoneyType: String?) {
        // Sets the rate used by feeType "7". A failed request is ignored, and the previous rate
        // stays.
        TradeRetrofit.getInstance().getCurrencyExchangeRate(fromMoneyType, toMoneyType)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<Double>() {
                override fun onSuccess(value: Double) {
                    LogUtil.info("lzq", "getCurrencyExchangeRate value:$value")
                    exchangeRate = value
                }

                override fun handleError(throwable: Throwable) {
                }
            })
    }

    /**
     * 获取期权持仓
     */
    fun getOptionsContractHoldInventory() {
        TradeRetrofit.getInstance()
            .getOptionsContractHoldInventory(
                mView!!.getSymbol()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            ?.subscribe(object : BaseSingleObserver<OptGetPositionBean>() {
                override fun onSuccess(optGetPositionBean: OptGetPositionBean) {
                }

                override fun handleError(throwable: Throwable) {
                    showErrorDialog(throwable)
                }
            })
    }

    fun isBuyPowerBigger(): Boolean {
        // False without stockTradeBean; otherwise true when buying power is at least the
        // single-currency cash value.
        return if (stockTradeBean != null) {
            stockTradeBean!!.getBuyPower() >= stockTradeBean!!.getSingleCashValue()
        } else false
    }

    fun setTradePeriodType(mTradePeriodType: OrderTradePeriodType) {
        // The period is part of the tree key, so changing it refreshes the key and, after the
        // debounce, the fee list. The expiry and time-in-force setters below do not touch the key.
        tradePeriodType = mTradePeriodType
        refreshTreeKey()
    }

    fun getmTradePeriodType(): OrderTradePeriodType {
        return tradePeriodType
    }

    fun setExpireDateType(mExpireDateType: OrderExpireDateType) {
        expireDateType = mExpireDateType
    }

    fun getmOrderTradeLimitTimeType(): OrderTradeLimitTimeType {
        return limitTimeType
    }

    fun setmOrderTradeLimitTimeType(mOrderTradeLimitTimeType: OrderTradeLimitTimeType) {
        limitTimeType = mOrderTradeLimitTimeType
    }

    fun getStockTradeConfigBean(): StockTradeConfigBean? {
        return stockTradeConfig
    }

    fun setStockTradeConfigBean(stockTradeConfigBean: StockTradeConfigBean) {
        stockTradeConfig = stockTradeConfigBean
    }

    fun getmBuyUnit(): Int {
        return buyUnit
    }

    /** Buy side: only BUY counts; every other type is a sell (as getEntrustBs). */
    val isBuyMode: Boolean
        get() = getEntrustBs() == EntrustType.BUY.getType()
    /**
     * Unlike isBuyMode, these compare entrustType directly, so COVER counts as neither new buy nor
     * new sell.
     */
    val isNewBuyMode: Boolean
        get() = entrustType == EntrustType.BUY.getType()
    val isNewSellMode: Boolean
        get() = entrustType == EntrustType.SELL.getType()

    /** 委托数量 as a BigDecimal. */
    val orderAmount: BigDecimal
        get() = BigDecimal.valueOf(getAmount())

    /** The entrust price line; null when the price text does not parse. */
    val ILinePrice: BigDecimal?
        get() = getPrice().toBigDecimalOrNull()

    /** 现价 in the market's price format, and its number of decimals. */
    val dPrice: String
        get() = NumberHelper.formatPrice(marketType, getCurrentPrice())
    /**
     * Number of decimals in the formatted current price: "12.340" gives 3, and text with no dot
     * gives 0.
     */
    val dStock: Int
        get() = dPrice.substringAfter('.', "").length

    /** 期权委托方向: 0 开仓 (buy), 1 平仓 (any sell). */
    val entrustDir: Int
        get() = if (entrustType == EntrustType.BUY.getType()) 0 else 1

    /** 内盘键盘范围: the sellable position and the price step at the current price. */
    val interPositionData: InterPositionData?
        get() = stockTradeBean?.let { InterPositionData(it.getMaxSellAmount().toString()) }
    /**
     * The step is taken at getPrice, which is the typed price for limit-type orders and the quote
     * for market ones. A null priceRules gives null.
     */
    val interStockInfo: InterStockInfo?
        get() = priceRules?.let { InterStockInfo(it.getPriceStep(BigDecimal(getPrice()), true)) }

    /** The current price at percent per cent, in the market's price format. */
    fun getPrice(percent: Int): String {
        // For example, a current price of 10.00 and percent 105 give 10.5, which is then formatted
        // for the market. Dividing by 100 always terminates, so BigDecimal.divide cannot throw
        // here.
        return NumberHelper.formatPrice(
            marketType,
            BigDecimal.valueOf(getCurrentPrice()).multiply(BigDecimal(percent)).divide(BigDecimal(100)).toDouble()
        )
    }

    /** Corrects the typed price to the price rules without stepping it up or down. */
    fun handleOrderPriceWithoutAdd() {
        if (priceRules == null) return
        val strPrice = priceRules!!.correctInputPrice(getPrice()).toPlainString()
        mView!!.setEntrustPrice(strPrice)
        updatePriceStep(strPrice)
    }
}
