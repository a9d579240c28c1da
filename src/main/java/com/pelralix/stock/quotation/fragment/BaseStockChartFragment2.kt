/*
 * Base fragment for stock chart screens that reads its stock context from the fragment arguments,
 * builds its presenter through the subclass, and reacts to EventBus quote and push events.
 * onCreate calls initArgument, which fills the market, asset, name, sub-type, dark-stock and
 * symbol fields and then stores the presenter from initPresent. Chart type and session status are
 * read back from that presenter. Visibility callbacks subscribe or unsubscribe push feeds, and
 * push events are passed to the presenter to update K-line or time-sharing data.
 * getTimeBarByChartType turns the current chart type into a time bar config, using
 * getOneDayXLabels for the intraday chart.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.text.TextUtils
import com.lorretec.stockchart.childchart.timebar.TimeBarConfig
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.constant.ChartType
import com.pelralix.stock.common.constant.LoadStatusEnum
import com.pelralix.stock.common.constant.MainChartType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.StringUtils
import com.pelralix.stock.main.bean.TimeSharingApiBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.event.StockInfoEvent
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.socket.tdo.TimeShareTdo
import com.pelralix.stock.quotation.presenter.BaseStockChartPresenter2
import com.pelralix.stock.quotation.view.IBaseChartView2
import kotlin.jvm.JvmField
import kotlin.math.max
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses must implement initPresent; every other member reaches chart data only through the
 * presenter it returns.
 */
abstract class BaseStockChartFragment2 : BaseFragment(), IBaseChartView2 {
    /**
     * Filled from the "KEY_OPTION_SYMBOL" argument and empty when absent; a non-empty value makes
     * getOneDayXLabels use fixed labels and makes time-sharing pushes match on it instead of
     * mAssetId.
     */
    var mSymbol = ""

    /**
     * Null until initArgument finishes, so every use is a safe call and mMainChartType falls back
     * to ONE_DAY.
     */
    protected var mCharPresent: BaseStockChartPresenter2<out IBaseChartView2>? = null

    @JvmField
    protected var mAssetId: String? = null

    /**
     * 主资产Id
     */
    @JvmField
    protected var mMainAssetId: String? = null

    @JvmField
    protected var mStockName: String? = null

    @JvmField
    protected var mSubType: Int = 0

    @JvmField
    protected var isDarkStock: Boolean = false

    @JvmField
    protected var isShowTradeByTrade: Boolean = false

    @JvmField
    protected var mMarketType: MarketType? = null

    /**
     * Starts empty, so the first pushed price that is not empty differs from it and gets
     * forwarded.
     */
    protected var lastPrice: String = ""


    /**
     * 是否是柜台产品
     */
    private var isOtc: Boolean = false


    /**
     * Arguments are read here, so the fields and presenter are set from onCreate onward.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArgument()
    }


    /**
     * Keys are x-axis point indices and values are axis labels. getTimeBarByChartType takes the
     * largest key plus one as the axis size, so the last label lands on the last slot.
     */
    protected fun getOneDayXLabels(): Map<Int, String> {
        val result = mutableMapOf<Int, String>()
        // A non-empty symbol takes the regular-session labels before the market type is checked at
        // all.
        if (!TextUtils.isEmpty(mSymbol ?: "")) {
            result[0] = "09:30"
            result[150] = "12:00"
            result[ChartType.US_ONE_DAY.pointNum] = "16:00"
        } else {
            if (mMarketType === MarketType.HK) {
                // isDarkStock comes from the cached dark-stock list checked in initArgument.
                if (isDarkStock) {
                    result[0] = "16:16"
                    result[ChartType.DARK_DAY.pointNum] = "18:30"
                } else {
                    result[0] = "09:30"
                    result[150] = "12:00/13:00"
                    result[ChartType.ONE_DAY.pointNum] = "16:00"
                }
            } else if (mMarketType === MarketType.US) {
                // -1 and -2 are the values sessionId maps from status 1 and 3; any other value
                // draws the regular session.
                when (sessionId) {
                    -1 -> if (isOtc()) {
                        result[0] = "08:00"
                        result[ChartType.US_OTC_ONE_DAY_PRE_MARKET.pointNum] = "09:30"
                    } else {
                        result[0] = "04:00"
                        // Integer division puts the middle label at half the point count, rounding
                        // down when the count is odd.
                        result[ChartType.US_ONE_DAY_PRE_MARKET.pointNum / 2] = "07:00"
                        result[ChartType.US_ONE_DAY_PRE_MARKET.pointNum] = "09:30"
                    }
                    -2 -> if (isOtc()) {
                        result[0] = "16:01"
                        result[ChartType.US_OTC_ONE_DAY_AFTER_MARKET.pointNum] = "18:00"
                    } else {
                        result[0] = "16:01"
                        result[ChartType.US_ONE_DAY_AFTER_MARKET.pointNum / 2] = "18:00"
                        result[ChartType.US_ONE_DAY_AFTER_MARKET.pointNum] = "20:00"
                    }
                    else -> {
                        result[0] = "09:30"
                        result[150] = "12:00"
                        result[ChartType.US_ONE_DAY.pointNum] = "16:00"
                    }
                }
            } else {
                // Every other market, including a null mMarketType, gets these labels.
                result[0] = "09:30"
                result[ChartType.A_ONE_DAY.pointNum / 2] = "11:30/13:00"
                result[ChartType.A_ONE_DAY.pointNum] = "15:00"
            }
        }
        return result
    }

    /**
     * 开市状态
     */
    open val sessionId: Int
        get() = if (TextUtils.isEmpty(mSymbol ?: "") && mMarketType === MarketType.US && mSubType == 160) {
            // The OTC status is used only with an empty symbol, the US market and sub-type 160. In
            // both branches status 1 gives -1, 3 gives -2, and anything else, including a null
            // presenter, gives 1.
            when (mCharPresent?.mOTCOpenStatus) {
                1 -> -1
                3 -> -2
                else -> 1
            }
        } else {
            when (mCharPresent?.mOpeningStatus) {
                1 -> -1
                3 -> -2
                else -> 1
            }
        }

    fun getTimeBarByChartType(): TimeBarConfig.Type {
        return when (mMainChartType) {
            MainChartType.K_MINUTE_1,
            MainChartType.K_MINUTE_5,
            MainChartType.K_MINUTE_15,
            MainChartType.K_MINUTE_30,
            MainChartType.K_MINUTE_60,
            MainChartType.K_MINUTE_3 -> {
                // All six minute K-line types share the one-minute time bar.
                TimeBarConfig.Type.OneMinute()
            }
            MainChartType.ONE_DAY -> {
                val xLabels = getOneDayXLabels()
                // Scans every key for the maximum rather than relying on insertion order. For
                // example, with keys 0, 150 and 390, totalXSize would be 391.
                var maxIndex = 0
                xLabels.forEach { (k, v) ->
                    maxIndex = max(maxIndex,k)
                }
                TimeBarConfig.Type.DayTime(xLabels = xLabels, totalXSize = maxIndex + 1)
            }
            else -> {
                // Day, week, month, five-day and any other type use the day time bar.
                TimeBarConfig.Type.Day()
            }
        }
    }


    /**
     * Read from the presenter on every access, never cached here.
     */
    val mMainChartType: MainChartType
        /**
         * 获取Chart类型
         */
        get() = mCharPresent?.mMainChartType ?: MainChartType.ONE_DAY

    open fun initArgument() {
        LogUtil.info("lzq BaseStockChartFragment2 initArgument")
        // The !! throws if the fragment was created without arguments.
        val args = arguments!!
        mMarketType = args.getSerializable("MARKET_TYPE") as MarketType?
        mAssetId = args.getString("ASSET_ID")

        mStockName = args.getString("STOCK_NAME")
        mSubType = args.getInt("STOCK_SUB_TYPE")
        isShowTradeByTrade = args.getBoolean(BundleKey.KEY_IS_SHOW_TRADE_BY_TRADE)
        // A missing market argument is derived from the asset id instead.
        if(mMarketType == null) {
            mMarketType = MarketType.getMarketType(mAssetId)
        }

        // A substring check on the cached string sets the dark-stock flag when that string
        // contains the asset id.
        if(!StringUtils.isEmpty(SpHelper.getDarkStockCache())){
            if (SpHelper.getDarkStockCache().contains(mAssetId!!)) {
                isDarkStock = true
            }
        }
        mSymbol = args.getString("KEY_OPTION_SYMBOL") ?: ""
        LogUtil.info("lzq BaseStockChartFragment2 initArgument mSymbol:$mSymbol")
        if (mSymbol == null) {
            mSymbol = ""
        }
        // The presenter is created last so that initPresent can read every field set above.
        mCharPresent = initPresent()
    }


    /**
     * May return null, in which case every presenter call in this class is skipped.
     */
    abstract fun initPresent(): BaseStockChartPresenter2<out IBaseChartView2>?

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Sub-type 999 matches events by symbol, all others by asset id. Only ONE_DAY charts react,
     * and only to push events whose price differs from lastPrice. lastPrice is updated only after
     * forwarding, so a non-push event never changes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(stockEvent: StockInfoEvent) {
        if (mSubType != 999 && stockEvent.getAssetId() == mAssetId) {
            if (mMainChartType != MainChartType.ONE_DAY) return
            val curPrice = stockEvent.getPrice()
            if ( !TextUtils.equals(lastPrice, curPrice)) {
                if (stockEvent.fromPush) {
                    performPushStockInfo(stockEvent)
                    lastPrice = curPrice
                }
            }
        } else if (mSubType == 999 && stockEvent.getAssetId() == mSymbol) {
            if (mMainChartType != MainChartType.ONE_DAY) return
            val curPrice = stockEvent.getPrice()
            if ( !TextUtils.equals(lastPrice, curPrice)) {
                if (stockEvent.fromPush) {
                    performPushStockInfo(stockEvent)
                    lastPrice = curPrice
                }
            }
        }

    }


    /**
     * No-op hook for subclasses that redraw on pushed quotes.
     */
    open fun performPushStockInfo(event: StockInfoEvent) {
    }


    /**
     * The first visibility triggers the initial load through refreshData.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        refreshData()
    }

    /**
     * Drops the time-sharing push and the five minute K-line subscriptions for mAssetId while
     * hidden.
     */
    override fun onInvisible() {
        super.onInvisible()
        mCharPresent?.unSubscribeOneDayPush()
        mCharPresent?.unSubscribeKline(MainChartType.K_MINUTE_1, mAssetId)
        mCharPresent?.unSubscribeKline(MainChartType.K_MINUTE_5, mAssetId)
        mCharPresent?.unSubscribeKline(MainChartType.K_MINUTE_15, mAssetId)
        mCharPresent?.unSubscribeKline(MainChartType.K_MINUTE_30, mAssetId)
        mCharPresent?.unSubscribeKline(MainChartType.K_MINUTE_60, mAssetId)
    }

    override fun onVisible() {
        super.onVisible()
        // Resubscribes only after a successful load; a null presenter, null status or any other
        // status leaves the feeds unsubscribed.
        val loadStatus: LoadStatusEnum? = mCharPresent?.loadStatus?.value
        if (loadStatus == LoadStatusEnum.SUCCESS) {
            mCharPresent?.subscribeByMainCharType()

        }
    }


    /**
     * Maps a chart type to an integer code, for example K_WEEK to 11. Null and unlisted types give
     * 0, the same as ONE_DAY.
     */
    fun converterType(mainChartType: MainChartType?): Int {
        return when (mainChartType) {
            MainChartType.K_DAY -> {
                6
            }
            MainChartType.K_WEEK -> {
                11
            }
            MainChartType.K_MONTH -> {
                4
            }
            MainChartType.K_MINUTE_1 -> {
                5
            }
            MainChartType.K_MINUTE_5 -> {
                7
            }
            MainChartType.ONE_DAY -> {
                0
            }
            MainChartType.K_MINUTE_15 -> {
                8
            }
            MainChartType.K_MINUTE_30 -> {
                9
            }
            MainChartType.K_MINUTE_60 -> {
                10
            }
            MainChartType.FIVE_DAY -> {
                1
            }
            else -> {
                0
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(dataEvent: PushEvent) {
        when (dataEvent.getEventId()) {
            // The update is passed with the current chart type, so the presenter decides whether
            // the push applies.
            416, 417, 418, 419, 420 -> {

                //K线推送数据
                mCharPresent?.updateKlineData(dataEvent.getContent(), mMainChartType)

            }
            // 502 and 503 take the same path: resubscribe by the current chart type, K-line types
            // through subscribeKline and the rest through subscribeOneDayPush.
            502 -> {

                //重连了重新请求代码
                if (mMainChartType.isKType()) {
                    //重新订阅代码
                    mCharPresent?.subscribeKline(mMainChartType)
                } else {
                    //重新订阅代码
                    mCharPresent?.subscribeOneDayPush()
                }

            }

            503 -> {

                //重连了重新请求代码
                if (mMainChartType.isKType()) {
                    //重新订阅代码
                    mCharPresent?.subscribeKline(mMainChartType)
                } else {
                    //重新订阅代码
                    mCharPresent?.subscribeOneDayPush()
                }

            }

            405 -> {
                //分时推送数据，非当前资产的推送取消订阅
                if (mMainChartType === MainChartType.ONE_DAY) {
                    // Parsed first only to read assetType and assetId. With a symbol, only
                    // assetType 4 pushes are handled; without one, only the other asset types are.
                    val tSDTo = JsonUtils.json2Object(dataEvent.getContent(), TimeShareTdo::class.java)
                    if (mSymbol != "") {
                        if (tSDTo.assetType == 4) {
                            LogUtil.info("lzq EVENT_ID_TIMESHARING content:${dataEvent.getContent()}")
                            // Matching ignores case. A push for any other asset is unsubscribed
                            // with 2106, so its pushes stop arriving here.
                            if (mSymbol!!.equals(tSDTo.assetId, true)) {
                                mCharPresent?.updateTimeSharing(dataEvent.getContent())
                            } else {
                                SubscribeManager.INSTANCE.unsubscribe(tSDTo.assetId, 2106)
                            }
                        }
                    } else {
                        if (tSDTo.assetType != 4) {
                            // Parsed again as TimeSharingApiBean to take its asset id for
                            // comparison with mAssetId.
                            val tSDTo = JsonUtils.json2Object(dataEvent.getContent(), TimeSharingApiBean::class.java)
                            if (mAssetId.equals(tSDTo.assetId, true)) {
                                mCharPresent?.updateTimeSharing(dataEvent.getContent())
                            } else {
                                SubscribeManager.INSTANCE.unsubscribe(tSDTo.assetId, 2106)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Open so subclasses can decide OTC status; getOneDayXLabels reads it for pre-market and
     * after-hours labels.
     */
    open fun isOtc() = isOtc

    /**
     * Only stores the flag; labels change on the next call to getOneDayXLabels or
     * getTimeBarByChartType.
     */
    open fun setOtc(otc: Boolean) {
        isOtc = otc
    }


}
