/*
 * Shows a quote panel for one stock and keeps it current from socket pushes that arrive as
 * EventBus events on the main thread. showPanelInfo writes a PanelBean into the panel's TextViews,
 * saves open, high, low, previous close, volume and turnover in fields, and posts a StockInfoEvent
 * 801 carrying price and change for other listeners. Event 427 overwrites the price rows with
 * values from a ChartSelectBean, and event 428 writes the saved fields back. The subscription to
 * channel 2102 for assetId follows visibility: onVisible and event 502 subscribe, and onInvisible
 * unsubscribes.
 */
package com.pelralix.stock.quotation.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.CurrencyEnum
import com.pelralix.stock.common.constant.MainChartType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.main.bean.ChartSelectBean
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.event.StockInfoEvent
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.socket.tdo.PanelBeanTdo
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reads assetId, marketType, subType, marketStatus, visibleFlag and isTradeDay from
 * InternalBasePanelFragment; this class only fills the views and manages the 2102 subscription.
 */
class InternalStockPanelFragment : InternalBasePanelFragment() {
    /**
     * Assigned in onCreateView and resized or hidden in every showPanelInfo call, so showPanelInfo
     * must run only after the view has been inflated.
     */
    lateinit var llMove: LinearLayout
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout must contain every view id that the methods below look up with
        // requireView().findViewById.
        val view = inflater.inflate(R.layout.fragment_stock_panel_internal_cloud, container, false)
        llMove = view.findViewById(R.id.llMove)
        return view
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        // Each branch that touches views goes through requireView(), which throws if the fragment
        // currently has no view, so these events are expected only while the panel is shown.
        when (pushEvent.eventId) {
            // Event 403 carries a panel snapshot in content. If it matches assetId it is shown as
            // a push, which refreshes only the live fields. If it is for another asset while this
            // panel is visible, that asset's 2102 subscription is dropped.
            403 -> {
                val panelBean =
                    JsonUtils.json2Object(pushEvent.content, PanelBean::class.java)
                if (panelBean != null && TextUtils.equals(assetId, panelBean.assetId)) {
                    showPanelInfo(panelBean, true)
                } else if (panelBean != null && visibleFlag && !TextUtils.equals(assetId, panelBean.assetId)) {
                    // The same JSON is parsed a second time as PanelBeanTdo only to read
                    // assetType, which PanelBean is not used for here.
                    val beanTdo =
                        JsonUtils.json2Object(pushEvent.content, PanelBeanTdo::class.java)
                    // Snapshots with assetType 4 are left subscribed; for example, a foreign asset
                    // whose assetType is 1 gets unsubscribed, but one whose assetType is 4 does
                    // not.
                    if (beanTdo != null && beanTdo.assetType == 4) {
                        return
                    }
                    SubscribeManager.INSTANCE.unsubscribe(panelBean.assetId, 2102)
                }
            }
            // Event 423 recomputes the trading status from Constants.sysTime and assigns it only
            // when it differs from the stored marketStatus, so an unchanged status causes no
            // write.
            423 -> if (marketStatus != OpenStatusUtils.stockStatus(
                    marketType,
                    Constants.sysTime
                )
            ) {
                marketStatus = OpenStatusUtils.stockStatus(marketType, Constants.sysTime)
            }
            502 -> {
                // Event 502 subscribes again to 2102 for this asset, whatever the current
                // visibility.
                SubscribeManager.INSTANCE.subscribe(assetId, 2102)
            }
            427 -> {
                // Event 427 reads contentStr rather than content. Volume is always updated from
                // the selected chart point.
                val bean =
                    JsonUtils.json2Object(pushEvent.contentStr, ChartSelectBean::class.java)
                requireView().findViewById<TextView>(R.id.tvVolume).setText(
                    ResourceHelper.getString(
                        R.string.unit_name_stock_value,
                        NumberHelper.formatVolume(bean.volume)
                    )
                )
                // For ONE_DAY or FIVE_DAY charts only volume changes. For any other chart type,
                // open, high, low, previous close and turnover are also replaced, and a price of
                // exactly 0 is shown as the placeholder string.
                if (bean.chartType != MainChartType.ONE_DAY.type && bean.chartType != MainChartType.FIVE_DAY.type) {
                    requireView().findViewById<TextView>(R.id.tvOpenPrice).setText(
                        if (bean.openPrice == 0f) ResourceHelper.getString(
                            R.string.number_place_holder
                        ) else NumberHelper.formatPrice(marketType, bean.openPrice.toDouble())
                    )
                    requireView().findViewById<TextView>(R.id.tvMaxPrice).setText(
                        if (bean.heightPrice == 0f) ResourceHelper.getString(
                            R.string.number_place_holder
                        ) else NumberHelper.formatPrice(marketType, bean.heightPrice.toDouble())
                    )
                    requireView().findViewById<TextView>(R.id.tvMinPrice).setText(
                        if (bean.lowPrice == 0f) ResourceHelper.getString(
                            R.string.number_place_holder
                        ) else NumberHelper.formatPrice(marketType, bean.lowPrice.toDouble())
                    )
                    requireView().findViewById<TextView>(R.id.tvYesterdayClose).setText(
                        if (bean.yesterdayClose == 0.0) ResourceHelper.getString(
                            R.string.number_place_holder
                        ) else NumberHelper.formatPrice(marketType, bean.yesterdayClose)
                    )
                    // Turnover has no zero check, so a total of 0 is formatted instead of shown as
                    // the placeholder.
                    requireView().findViewById<TextView>(R.id.tvTurnover)
                        .setText(NumberHelper.formatVolume(bean.total.toDouble()))
                }
            }
            // Event 428 uses the fields saved by the last showPanelInfo call, so before any panel
            // has been shown every value is 0 and the price rows show the placeholder.
            428 -> {
                // Restore the panel from the last known values
                requireView().findViewById<TextView>(R.id.tvVolume).setText(
                    ResourceHelper.getString(
                        R.string.unit_name_stock_value,
                        NumberHelper.formatVolume(mCurrentVolume)
                    )
                )
                requireView().findViewById<TextView>(R.id.tvOpenPrice).setText(
                    if (mCurrentOpen == 0.0) ResourceHelper.getString(
                        R.string.number_place_holder
                    ) else NumberHelper.formatPrice(marketType, mCurrentOpen)
                )
                requireView().findViewById<TextView>(R.id.tvMaxPrice).setText(
                    if (mCurrentHigh == 0.0) ResourceHelper.getString(
                        R.string.number_place_holder
                    ) else NumberHelper.formatPrice(marketType, mCurrentHigh)
                )
                requireView().findViewById<TextView>(R.id.tvMinPrice).setText(
                    if (mCurrentLow == 0.0) ResourceHelper.getString(
                        R.string.number_place_holder
                    ) else NumberHelper.formatPrice(marketType, mCurrentLow)
                )
                requireView().findViewById<TextView>(R.id.tvYesterdayClose).setText(
                    if (mCurrentClose == 0.0) ResourceHelper.getString(
                        R.string.number_place_holder
                    ) else NumberHelper.formatPrice(marketType, mCurrentClose)
                )
                requireView().findViewById<TextView>(R.id.tvTurnover)
                    .setText(NumberHelper.formatVolume(mCurrentTotal))
            }
        }
    }

    /**
     * Pairs with onVisible so that a hidden panel stops receiving 2102 updates for its asset.
     */
    override fun onInvisible() {
        super.onInvisible()
        SubscribeManager.INSTANCE.unsubscribe(assetId, 2102)
    }

    override fun onVisible() {
        super.onVisible()
        SubscribeManager.INSTANCE.subscribe(assetId, 2102)
    }

    /**
     * The fields from here down to mCurrentVolume start at 0 and are overwritten on every
     * showPanelInfo call, pushed or not. They are the only source that event 428 uses to rebuild
     * the panel.
     */
    var mCurrentTotal = 0.0

    var mCurrentOpen = 0.0

    var mCurrentHigh = 0.0

    var mCurrentLow = 0.0

    var mCurrentClose = 0.0

    var mCurrentVolume = 0.0
    /**
     * Called with isPush false for a full load and true for socket updates. The false path also
     * fills fields that pushes never touch: lot size, currency, total and circulating shares,
     * 52-week range, amplitude and the OTC rows.
     */
    override fun showPanelInfo(panelBean: PanelBean, isPush: Boolean) {
        // A detached fragment returns here before getString or requireView, which would otherwise
        // fail without a host.
        if (!isAdded) return
        val holder = getString(R.string.number_place_holder)
        if (!isPush) {
            // The currency is first set from the market; the block below may replace it with the
            // name mapped from panelBean.currency.
            requireView().findViewById<TextView>(R.id.tvBuyUnit).text =
                panelBean.lotSize.toString()
            requireView().findViewById<TextView>(R.id.tvCurrency).text =
                ResourceHelper.getString(
                    MarketHelper.getMarketCurrencyNameResId(
                        marketType
                    )
                )
            // OTC stocks (subType 160) get a second set of rows that repeat lot size, currency,
            // capitalisation, shares, turnover rate and market value.
            if (isOtc){
                requireView().findViewById<TextView>(R.id.tvOtcBuyUnit).text =
                    panelBean.lotSize.toString()
                requireView().findViewById<TextView>(R.id.tvOtcCurrency).text =
                    ResourceHelper.getString(
                        MarketHelper.getMarketCurrencyNameResId(
                            marketType
                        )
                    )
                requireView().findViewById<TextView>(R.id.tvOtcMarketCapitalization).text =
                    if (panelBean.circulationMarketValue == 0.0) holder else NumberHelper.formatVolume(panelBean.circulationMarketValue)
                requireView().findViewById<TextView>(R.id.tvOtcMarketCapital).text =
                    if (panelBean.circulationShares == 0.0) holder else NumberHelper.formatVolume(
                        panelBean.circulationShares
                    )
                requireView().findViewById<TextView>(R.id.tvOtchandover).text =
                    if (panelBean.turnRate == 0.0) holder else NumberFormatUtils.formatPercent(
                        panelBean.turnRate
                    )
                requireView().findViewById<TextView>(R.id.tvOtcMarketValue).text =
                     if (panelBean.marketValue == 0.0) holder else NumberHelper.formatVolume(
                    panelBean.marketValue
                )
                requireView().findViewById<TextView>(R.id.tvOtcZGB).text =
                    if (panelBean.totalShares == 0.0) holder else NumberHelper.formatVolume(
                        panelBean.totalShares
                    )

            }

            // The market currency name stays unless the bean's currency code is non-empty and
            // CurrencyEnum maps it to a non-empty name.
            if (!TextUtils.isEmpty(panelBean.currency) && !TextUtils.isEmpty(
                    CurrencyEnum.getCurrencyNameByCode(panelBean.currency)
                )
            ) {
                requireView().findViewById<TextView>(R.id.tvCurrency).text =
                    CurrencyEnum.getCurrencyNameByCode(panelBean.currency)
            }

            requireView().findViewById<TextView>(R.id.tvZgb).text =
                if (panelBean.totalShares == 0.0) holder else NumberHelper.formatVolume(panelBean.totalShares)
            requireView().findViewById<TextView>(R.id.tv52Hight).text =
                if (panelBean.week52High == 0.0) holder else NumberHelper.formatPrice(
                    marketType,
                    panelBean.week52High
                )
            requireView().findViewById<TextView>(R.id.tv52Low).text =
                if (panelBean.week52Low == 0.0) holder else NumberHelper.formatPrice(
                    marketType,
                    panelBean.week52Low
                )

            // Amplitude is divided by 100 before formatting; for example, an amplitude of 3.5 is
            // passed to formatPercent as 0.035.
            requireView().findViewById<TextView>(R.id.tvAmplitude).text =
                NumberFormatUtils.formatPercent(panelBean.amplitude / 100)
            // Written here on every full load even when 0, and written again below on any call
            // only if it is positive, so a push with avgPrice 0 leaves the last value in place.
            requireView().findViewById<TextView>(R.id.tvAvPrice).text =
                NumberHelper.formatPrice(marketType, panelBean.avgPrice)
            requireView().findViewById<TextView>(R.id.tvMarketCapitalization).text =
                if (panelBean.circulationMarketValue == 0.0) holder else NumberHelper.formatVolume(
                    panelBean.circulationMarketValue
                )
            requireView().findViewById<TextView>(R.id.tvMarketCapital).text =
                if (panelBean.circulationShares == 0.0) holder else NumberHelper.formatVolume(
                    panelBean.circulationShares
                )

        }

        // 计算价格和涨跌
        val price = NumberHelper.formatPrice(marketType, panelBean.price)
        val change =
            NumberHelper.formatChangeByPrice(
                marketType,
                panelBean.change.toString(),
                price
            )
        // The 801 event is posted on both paths; fromPush tells listeners whether this came from a
        // socket update or a full load.
        val status = MarketHelper.getMarketStatus(isTradeDay, marketType, panelBean.status)
        var event = StockInfoEvent(801, panelBean.assetId)
        event.status = status
        event.price = price
        event.change = change
        event.changePct = panelBean.changePercent
        event.volume = panelBean.volume
        event.fromPush = isPush
        EventBus.getDefault().post(event)

        // Each live value is saved before it is displayed so that event 428 can restore exactly
        // what this call showed.
        mCurrentOpen = panelBean.open
        requireView().findViewById<TextView>(R.id.tvOpenPrice).text =
            if (panelBean.open == 0.0) holder else NumberHelper.formatPrice(
                marketType,
                panelBean.open
            )
        mCurrentHigh = panelBean.high
        requireView().findViewById<TextView>(R.id.tvMaxPrice).text =
            if (panelBean.high == 0.0) holder else NumberHelper.formatPrice(
                marketType,
                panelBean.high
            )
        mCurrentLow = panelBean.low
        requireView().findViewById<TextView>(R.id.tvMinPrice).text =
            if (panelBean.low == 0.0) holder else NumberHelper.formatPrice(marketType, panelBean.low)
        mCurrentClose = panelBean.prevClose
        requireView().findViewById<TextView>(R.id.tvYesterdayClose).text =
            if (panelBean.prevClose == 0.0) holder else NumberHelper.formatPrice(
                marketType,
                panelBean.prevClose
            )
        mCurrentVolume = panelBean.volume
        requireView().findViewById<TextView>(R.id.tvVolume)
            .setText(
                ResourceHelper.getString(
                    R.string.unit_name_stock_value,
                    NumberHelper.formatVolume(panelBean.volume)
                )
            )
        mCurrentTotal = panelBean.turnOver
        requireView().findViewById<TextView>(R.id.tvTurnover)
            .setText(NumberHelper.formatVolume(panelBean.turnOver))
        // Market value and turnover rate fall back to the placeholder on 0 for pushes too, unlike
        // circulation values below, which keep the previous text.
        if (panelBean.marketValue == 0.0) {
            requireView().findViewById<TextView>(R.id.tvMarketValue).text = holder
        } else {
            requireView().findViewById<TextView>(R.id.tvMarketValue)
                .setText(NumberHelper.formatVolume(panelBean.marketValue))
        }
        if (panelBean.turnRate == 0.0) {
            requireView().findViewById<TextView>(R.id.tvHandover).text = holder
        } else {
            requireView().findViewById<TextView>(R.id.tvHandover)
                .setText(NumberFormatUtils.formatPercent(panelBean.turnRate))
        }
        if (panelBean.avgPrice > 0)
            requireView().findViewById<TextView>(R.id.tvAvPrice)
                .setText(NumberHelper.formatPrice(marketType, panelBean.avgPrice))

        // The row height and the ivMore size, tint and background are set again on every call,
        // pushes included.
        llMove.layoutParams.height = UIHelper.dp2px(30f)


        val ivMore = requireView().findViewById<ImageView>(R.id.ivMore)
        val ivLp = ivMore.layoutParams
        ivLp.width = UIHelper.dp2px(16f)
        ivLp.height = UIHelper.dp2px(16f)
        ivMore.imageTintList = ColorStateList.valueOf(ColorHelper.getColor(R.color.transparent))
        ivMore.setBackgroundResource(R.drawable.arrow_down_cloud2)

        // Colours compare each price with prevClose through getColorByCompare. A price of 0 is
        // skipped, so its placeholder keeps whatever colour it had before.
        if (panelBean.high != 0.0) {
            requireView().findViewById<TextView>(R.id.tvMaxPrice).setTextColor(
                ColorHelper.getColorByCompare(
                    panelBean.high, panelBean.prevClose
                )
            )
        }
        if (panelBean.open != 0.0) {
            requireView().findViewById<TextView>(R.id.tvOpenPrice).setTextColor(
                ColorHelper.getColorByCompare(
                    panelBean.open, panelBean.prevClose
                )
            )
        }
        if (panelBean.low != 0.0) {
            requireView().findViewById<TextView>(R.id.tvMinPrice).setTextColor(
                ColorHelper.getColorByCompare(
                    panelBean.low, panelBean.prevClose
                )
            )
        }
        // A push updates circulation value and shares only when they are non-zero; a zero keeps
        // the text from the last full load.
        if (panelBean.circulationMarketValue != 0.0) {
            requireView().findViewById<TextView>(R.id.tvMarketCapitalization)
                .setText(
                    NumberHelper.formatVolume(
                        panelBean.circulationMarketValue
                    )
                )
        }
        if (panelBean.circulationShares != 0.0) {
            requireView().findViewById<TextView>(R.id.tvMarketCapital).setText(
                NumberHelper.formatVolume(
                    panelBean.circulationShares
                )
            )
        }

        // For subType 501 or 551 the llMove row is hidden after its height was set above, so these
        // types never show it.
        if (subType == 501 || subType == 551) {
            llMove.visibility = View.GONE
        }
    }


    /**
     * Returns the stock field list from QuotationFieldsHelper through the base class's filed
     * property.
     */
    override val filed: Array<String> get() = QuotationFieldsHelper.getStockFields()

    /**
     * Recomputed from subType on each read; only subType 160 turns on the OTC rows in
     * showPanelInfo.
     */
    val isOtc: Boolean
        get() = subType == 160

    companion object {
        /**
         * Puts assetId and subType in the arguments bundle under ASSET_ID and STOCK_SUB_TYPE,
         * which Android keeps when it recreates the fragment.
         */
        fun newInstance(assetId: String, subType: Int): InternalStockPanelFragment {
            val fragment = InternalStockPanelFragment()
            val bundle = Bundle()
            bundle.putString("ASSET_ID", assetId)
            bundle.putInt("STOCK_SUB_TYPE", subType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
