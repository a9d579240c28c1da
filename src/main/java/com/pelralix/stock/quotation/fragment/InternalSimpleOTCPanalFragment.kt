/*
 * Shows a quote header for a single asset: price, change and change percent, a trading-status
 * label and a level marker. onCreate reads the asset id and sub type from the arguments. The asset
 * id gives the market type, which every price format and quote request here uses. refreshData asks
 * PanelPresenter for a quote, and initPanelInfo draws a panel from a PanelBean; the first
 * initPanelInfo call also issues one more refresh. EventBus pushes with id 403 redraw the panel.
 * Id 427 replaces it with a chart point the user selected, and 428 restores it, with showChartIng
 * shared between these paths.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.MainChartType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.MathUtils
import com.pelralix.stock.main.bean.ChartSelectBean
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper
import com.pelralix.stock.quotation.presenter.PanelPresenter
import com.pelralix.stock.quotation.view.IPanelView
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述:「场外市场-我司债」
 */
open class InternalSimpleOTCPanalFragment : BaseFragment(), IPanelView {

    /**
     * Read from the "ASSET_ID" argument. It keys PanelBean.CURRENT lookups, picks the market type
     * and is compared with the asset id of each pushed quote. It stays null if the fragment has no
     * arguments.
     */
    var mAssetID: String? = null
    /**
     * Read from "STOCK_SUB_TYPE". refreshData treats null as 101, the same default newInstance
     * uses.
     */
    var mSubType: Int? = null
    var mMarketType: MarketType? = null
    /**
     * Created along with the fragment and handed this fragment as its view, so it exists before
     * onCreate runs.
     */
    var mPanelPresenter = PanelPresenter(this)
    /**
     * Makes only the first initPanelInfo call trigger an extra refreshData. It is never reset, so
     * later panel updates do not refetch.
     */
    var refreshDataAgain = false
    /**
     * True from event 427 until event 428. While it is set, pushed quotes are still stored in the
     * presenter but not drawn, so the selected chart point stays on screen.
     */
    var showChartIng = false

    companion object {
        /**
         * Lets Java callers omit subType and get 101.
         */
        @JvmOverloads
        fun newInstance(assetId: String, subType: Int = 101): InternalSimpleOTCPanalFragment {
            val bundle = Bundle()
            // These keys must match the ones onCreate reads back.
            bundle.putString("ASSET_ID", assetId)
            bundle.putInt("STOCK_SUB_TYPE", subType)
            val fragment = InternalSimpleOTCPanalFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /*出入参处理*/
        arguments?.let {
            mAssetID = it.getString("ASSET_ID")
            // Bundle.getInt yields 0 for a missing key, so once arguments exist mSubType is never
            // null and the 101 fallback in refreshData no longer applies.
            mSubType = it.getInt("STOCK_SUB_TYPE")
            mMarketType = MarketType.getMarketType(mAssetID)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_simple_otc_header_internal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*初始化UI*/
        requireView().findViewById<TextView>(R.id.tvLevel).onClick {
            // The toast appears only when a cached panel exists for this asset. It shows the
            // presenter's level with two decimals, or 1.00 while no level is set.
            PanelBean.CURRENT[mAssetID]?.let {
                ToastHelper.show(NumberHelper.format2Point(mPanelPresenter.currentLevel.value ?: 1.0))
            }
        }
        // Colors the price views from the cached change before any quote arrives, so they don't
        // start in the layout's default color.
        autoFitColor()
        mPanelPresenter.currentLevel.observe(viewLifecycleOwner, Observer<Double> {
            // The marker shows only for levels above 1.0: a level of 1.0 hides it and 1.5 shows
            // it.
            if (it > 1.0) {
                requireView().findViewById<TextView>(R.id.tvLevel).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tvLevel).visibility = View.GONE
            }
        })
        /*场外状态*/
        mPanelPresenter.currentStatus.observe(viewLifecycleOwner, Observer<String> {
            requireView().findViewById<TextView>(R.id.tvLable).text = it
            LogUtil.info("lzq currentStatus0 : " + it)
            // Each status update restyles the label as well as setting its text.
            setLabelBg(it)
        })
    }

    /**
     * The default INVALID_COLOR means "derive the color from the cached panel's currentChange". If
     * no panel is cached for mAssetID, the colors stay untouched. Any other value is applied
     * directly to the price, change-info and change views.
     */
    private fun autoFitColor(fitColor: Int = ColorHelper.INVALID_COLOR) {
        if (fitColor == ColorHelper.INVALID_COLOR) {
            PanelBean.CURRENT[mAssetID]?.let {
                val color = ColorHelper.getColorByCompare(it.currentChange)
                requireView().findViewById<TextView>(R.id.tvPrice).setTextColor(color)
                requireView().findViewById<TextView>(R.id.tvStockPriceInfo).setTextColor(color)
                requireView().findViewById<TextView>(R.id.tvChange).setTextColor(color)
            }
        } else {
            requireView().findViewById<TextView>(R.id.tvPrice).setTextColor(fitColor)
            requireView().findViewById<TextView>(R.id.tvStockPriceInfo).setTextColor(fitColor)
            requireView().findViewById<TextView>(R.id.tvChange).setTextColor(fitColor)
        }
    }

    override fun initPanelInfo(panelBean: PanelBean?) {
        // Returns early when the fragment isn't attached, because getString and requireView below
        // need an attached fragment.
        if (!isAdded) {
            return
        }
        // Resets the fields to placeholders and the neutral color first, so a null panelBean
        // leaves a blank panel. tvName and tvChange are not reset here.
        val defaultValue = getString(R.string.number_place_holder)
        requireView().findViewById<TextView>(R.id.tvAsset).text = defaultValue
        requireView().findViewById<TextView>(R.id.tvPrice).text = defaultValue
        requireView().findViewById<TextView>(R.id.tvStockPriceInfo).text = defaultValue
        autoFitColor(ColorHelper.getColor(R.color.text_h1))
        // The label takes the presenter's latest status, which may be null before any status
        // arrives, and the background is only restyled when one exists.
        requireView().findViewById<TextView>(R.id.tvLable).text = mPanelPresenter.currentStatus.value
        mPanelPresenter.currentStatus.value?.let {
            LogUtil.info("lzq currentStatus1 : " + it)
            setLabelBg(it)
        }

        panelBean?.let {
            requireView().findViewById<TextView>(R.id.tvAsset).text = it.assetId
            it.name?.let {
                requireView().findViewById<TextView>(R.id.tvName).text = it
            }
            // For example, a price of 10.5 and a prevClose of 10.0 give a change of 0.5. changeStr
            // is that change formatted to the precision of priceStr.
            val change = it.price - it.prevClose
            val priceStr = NumberHelper.formatPrice(mMarketType, it.price.toString())//价格
            val changeStr = NumberHelper.formatChangeByPrice(mMarketType, change.toString(), priceStr)//涨跌
            // The ratio divides the formatted changeStr, not the raw change, by prevClose at 4
            // decimal places, so the percent matches the change shown. In the example above, 0.5 /
            // 10.0 gives 0.0500 before formatPercent.
            val changePercentDouble = MathUtils.div(changeStr.toString(), it.prevClose.toString(), 4)
            val changePercentStr = NumberFormatUtils.formatPercent(changePercentDouble.toDouble())//百分比

            requireView().findViewById<TextView>(R.id.tvPrice).text = priceStr
            requireView().findViewById<TextView>(R.id.tvStockPriceInfo).text =
                "${NumberHelper.addPlusSign(changeStr)} (${NumberHelper.addPlusSign(changePercentStr)})"
            autoFitColor(ColorHelper.getColorByCompare(change))

            // Only SH or SZ sub types get a trailing icon: sub type 111 uses szhk, and any other
            // matching sub type uses shhk.
            if (StockSubType.isSH(mMarketType, it.subType) || StockSubType.isSZ(mMarketType, it.subType)) {
                requireView().findViewById<TextView>(R.id.tvAsset).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0,
                    if (it.subType == 111) R.drawable.szhk else R.drawable.shhk,
                    0
                )
            }
        }

        // Runs once per fragment instance, on the first panel drawn, whether or not panelBean was
        // null.
        if (!refreshDataAgain) {
            refreshDataAgain = true
            refreshData()
            LogUtil.info("lzq currentStatus334")
        }
    }


    /**
     * Fetches a quote the first time the fragment becomes visible. This is separate from the
     * one-off refresh in initPanelInfo, so both requests can happen.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        refreshData()
    }

    /**
     * Left empty. This panel draws only through initPanelInfo.
     */
    override fun initMainStockInfo(panelBean: PanelBean?) {
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun refreshData() {
        super.refreshData()
        val fields = QuotationFieldsHelper.getStockFields()

        // Index sub types turn off the fourth and sixth arguments and other sub types turn them
        // on. The fifth argument is always true.
        mPanelPresenter.getQuotation(
            mMarketType,
            mAssetID,
            fields,
            !StockSubType.isIndex(mSubType ?: 101),
            true,
            !StockSubType.isIndex(mSubType ?: 101)
        )

    }

    //根据状态设置标签色块背景
    fun setLabelBg(status: String) {
        // Matches the status against localized strings, so the status text must come in the app's
        // current language. Every matched group applies the same gray7 background and text color.
        // A status matching no group keeps whatever background and color the label already had.
        if ((status == ResourceHelper.getString(R.string.stock_status_unlisted)) ||
            (status == ResourceHelper.getString(R.string.stock_status_fusing)) ||
            (status == ResourceHelper.getString(R.string.stock_status_halt)) ||
            (status == ResourceHelper.getString(R.string.lunchtime_break)) ||
            (status == ResourceHelper.getString(R.string.in_recess)) ||
            (status == ResourceHelper.getString(R.string.stock_status_delist))
        ) {
            requireView().findViewById<TextView>(R.id.tvLable).visibility
            requireView().findViewById<TextView>(R.id.tvLable).setBackgroundResource(R.drawable.otc_status_bg_gray7)
            requireView().findViewById<TextView>(R.id.tvLable).setTextColor(ColorHelper.getColor(R.color.gray7))

        } else if (
            status == ResourceHelper.getString(R.string.trading) ||
            (status == ResourceHelper.getString(R.string.otc_after_market_bidding)) ||
            (status == ResourceHelper.getString(R.string.after_hours_dealing))
        ) {
            requireView().findViewById<TextView>(R.id.tvLable).visibility
            requireView().findViewById<TextView>(R.id.tvLable).setBackgroundResource(R.drawable.otc_status_bg_gray7)
            requireView().findViewById<TextView>(R.id.tvLable).setTextColor(ColorHelper.getColor(R.color.gray7))

        } else if (
            (status == ResourceHelper.getString(R.string.wait_opening)) ||
            (status == ResourceHelper.getString(R.string.internal_sp)) ||
            (status == ResourceHelper.getString(R.string.closed))
        ) {
            requireView().findViewById<TextView>(R.id.tvLable).visibility
            requireView().findViewById<TextView>(R.id.tvLable).setBackgroundResource(R.drawable.otc_status_bg_gray7)
            requireView().findViewById<TextView>(R.id.tvLable).setTextColor(ColorHelper.getColor(R.color.gray7))

        } else if (
            (status == ResourceHelper.getString(R.string.pre_market_bidding)) ||
            (status == ResourceHelper.getString(R.string.premarket_trading))
        ) {
            requireView().findViewById<TextView>(R.id.tvLable).visibility
            requireView().findViewById<TextView>(R.id.tvLable).setBackgroundResource(R.drawable.otc_status_bg_gray7)
            requireView().findViewById<TextView>(R.id.tvLable).setTextColor(ColorHelper.getColor(R.color.gray7))
        } else {
            requireView().findViewById<TextView>(R.id.tvLable).visibility
        }
    }


    /**
     * Delivered on the main thread, which the view updates below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        when (pushEvent.eventId) {
            403 -> {
                /*行情推送*/
                JsonUtils.json2Object(pushEvent.content, PanelBean::class.java)?.let {
                    when {
                        // Only quotes for this asset update the panel; a push for any other asset
                        // while this panel is shown asks SubscribeManager to drop that asset's 2102
                        // subscription.
                        TextUtils.equals(mAssetID, it.assetId) -> {
                            // The push is stored before the showChartIng check, so the presenter
                            // keeps the latest quote even while a chart point is displayed.
                            mPanelPresenter?.currentPushBean = it
                            if (!showChartIng) initPanelInfo(it)
                        }
                        visibleFlag && !TextUtils.equals(mAssetID, it.assetId) -> {
                            SubscribeManager.INSTANCE.unsubscribe(it.assetId, 2102)
                        }
                    }
                }
            }

            502 -> {
                // Resubscribes this panel's own asset with 2102.
                SubscribeManager.INSTANCE.subscribe(mAssetID, 2102)
            }
            /*选中某一日的数据*/
            427 -> {
                // Set before drawing, so a 403 quote arriving afterwards cannot overwrite the
                // selected point.
                showChartIng = true
                // Reads contentStr, whereas the 403 quote path parses content.
                val data = JsonUtils.json2Object(pushEvent.contentStr, ChartSelectBean::class.java)
                //填充界面
                showSelectData(data)
            }
            428 -> {
                // replaceUI calls initPanelInfo directly, so the redraw happens even though
                // showChartIng is still true at this point.
                replaceUI()
                showChartIng = false
            }
        }
    }

    /**
     * Draws one selected chart point in one of two layouts chosen by the chart type. Chart types
     * that are neither intraday nor K-line leave the panel unchanged.
     */
    fun showSelectData(data: ChartSelectBean) {
        val mark = getString(R.string.number_place_holder)

        val mainChartType = MainChartType.getByType(data.chartType)
        if (mainChartType == MainChartType.ONE_DAY || mainChartType == MainChartType.FIVE_DAY) {
            requireView().findViewById<Group>(R.id.gpNomal).visibility = View.VISIBLE
            requireView().findViewById<Group>(R.id.gpDay).visibility = View.GONE

            // The label shows the point's time only when Constants.globalChartType is 0: HH:mm for
            // one day, MM-dd for five days. Otherwise it keeps the status text.
            if (Constants.globalChartType == 0) {
                requireView().findViewById<TextView>(R.id.tvLable).text = DateUtils.timeMillis2Str(
                    data.timeMillis,
                    if (mainChartType == MainChartType.ONE_DAY) "HH:mm" else "MM-dd"
                )
            }
            //现价
            val change = data.nowPrice - data.yesterdayClose
            val priceStr = NumberHelper.formatPrice(mMarketType, data.nowPrice.toString())
            val changeStr = NumberHelper.formatChangeByPrice(mMarketType, change.toString(), priceStr)
            // Same derivation as initPanelInfo, but against yesterdayClose. For example, a
            // nowPrice of 10.2 over 10.0 gives a change of 0.2 and a ratio of 0.0200.
            val changePercentStr = NumberFormatUtils.formatPercent(MathUtils.div(changeStr, data.yesterdayClose.toString(), 4).toDouble())
            requireView().findViewById<TextView>(R.id.tvPrice).text = priceStr
            requireView().findViewById<TextView>(R.id.tvStockPriceInfo).text = "${NumberHelper.addPlusSign(changeStr)} (${NumberHelper.addPlusSign(changePercentStr)})"
            autoFitColor(ColorHelper.getColorByCompare(change))
        } else if (mainChartType.isKType()) {

            // K-line points switch to the open/high/low/close group.
            requireView().findViewById<Group>(R.id.gpNomal).visibility = View.GONE
            requireView().findViewById<Group>(R.id.gpDay).visibility = View.VISIBLE

            // A negative price or time stands for "no value" here and shows the placeholder
            // instead.
            requireView().findViewById<TextView>(R.id.tvOpenPrice).text =
                if (data.openPrice >= 0) {
                    NumberHelper.formatPrice(mMarketType, BigDecimal(data.openPrice.toString()).toDouble())
                } else {
                    mark
                }

            requireView().findViewById<TextView>(R.id.tvHigh).text =
                if (data.heightPrice >= 0) {
                    NumberHelper.formatPrice(mMarketType, BigDecimal(data.heightPrice.toString()).toDouble())
                } else {
                    mark
                }

            requireView().findViewById<TextView>(R.id.tvTime).text =
                if (data.timeMillis >= 0) {
                    DateUtils.timeMillis2Str(data.timeMillis, "yyyy-MM-dd")
                } else {
                    mark
                }

            requireView().findViewById<TextView>(R.id.tvClosePrice).text =
                if (data.closePrice >= 0) {
                    NumberHelper.formatPrice(mMarketType, BigDecimal(data.closePrice.toString()).toDouble())
                } else {
                    mark
                }

            requireView().findViewById<TextView>(R.id.tvLow).text =
                if (data.lowPrice >= 0) {
                    NumberHelper.formatPrice(mMarketType, BigDecimal(data.lowPrice.toString()).toDouble())
                } else {
                    mark
                }

            //计算涨跌
            val change = data.closePrice - data.yesterdayClose
            // Unlike the intraday branch, this divides the raw change, not a formatted string. For
            // example, a close of 9.8 against 10.0 gives -0.2 and a ratio of -0.0200.
            val changePercent = MathUtils.div(change.toString(), data.yesterdayClose.toString(), 4).toDouble()
            requireView().findViewById<TextView>(R.id.tvChange).text = NumberFormatUtils.formatPercentWithSign(changePercent)
            autoFitColor(ColorHelper.getColorByCompare(change))

        }
    }

    //onEventMainThread接受到信息更换UI
    fun replaceUI() {
        // Restores the normal layout and redraws from the presenter's first panel.
        requireView().findViewById<Group>(R.id.gpNomal).visibility = View.VISIBLE
        requireView().findViewById<Group>(R.id.gpDay).visibility = View.GONE
        initPanelInfo(mPanelPresenter.getFirstPanel())
    }
}
