/*
 * Shows an index's quote panel and keeps it current from pushed events. showPanelInfo fills the
 * open, high, low, previous close and turnover views from a PanelBean, caches those five values in
 * fields, and posts price, change and market status as a StockInfoEvent with id 801. The EventBus
 * handler routes pushes by event id: 403 and 407 carry panel data, 502 subscribes again, 427 shows
 * values from a chart selection, and 428 puts the cached values back. Subscription to 2103 for the
 * asset follows the fragment's visibility through onVisible and onInvisible.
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
import com.pelralix.stock.common.constant.MainChartType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.StringUtils
import com.pelralix.stock.main.bean.ChartSelectBean
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.event.StockInfoEvent
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper
import com.pelralix.stock.quotation.presenter.PanelPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InternalIndexPanelFragment : InternalBasePanelFragment() {
    /**
     * Hidden when the view is created; showPanelInfo later sets its height to 30dp, but nothing in
     * this class makes it visible again.
     */
    var llMove: LinearLayout? = null
    /**
     * These cached values are written only by showPanelInfo and read back by event 428. A value of
     * 0.0 counts as missing and is shown as the placeholder string.
     */
    var mCurrentOpen = 0.0
    var mCurrentHigh = 0.0
    var mCurrentLow = 0.0
    var mCurrentClose = 0.0
    var mCurrentTurnOver = 0.0

    companion object {
        /**
         * The asset id goes into the arguments bundle under "ASSET_ID", so it is restored along
         * with the fragment.
         */
        fun newInstance(assetId: String): InternalIndexPanelFragment {
            val fragment = InternalIndexPanelFragment()
            val bundle = Bundle()
            bundle.putString("ASSET_ID", assetId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The presenter is created here, before the layout is inflated, and gets this fragment.
        mPanelPresenter = PanelPresenter(this)
        val fgView = inflater.inflate(R.layout.fragment_index_panel_internal_cloud, container, false)
        llMove = fgView.findViewById(R.id.llMove)
        llMove?.setVisibility(View.GONE)
        return fgView
    }

    /**
     * 处理推送，更新指数面板数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        // Any event id not listed here is ignored.
        when (pushEvent.eventId) {
            403, 407 -> {
                val panelBean: PanelBean? = JsonUtils.json2Object(pushEvent.getContent(), PanelBean::class.java)
                // Content that parses to null is dropped, and so is panel data for any asset other
                // than this one.
                if (panelBean != null && TextUtils.equals(assetId, panelBean.assetId)) {
                    // Passing true skips the rise, fall and same counts, so pushes leave those
                    // three views as they were.
                    showPanelInfo(panelBean, true)
                }
            }

            502 -> {
                if (StringUtils.hasText(assetId)) {
                    // Subscribes to 2103 for this asset, but only when the asset id has text.
                    SubscribeManager.INSTANCE.subscribe(assetId, 2103)
                }
            }

            428 -> {
                // 用当前缓存的面板数据重新显示
                val tvTurnOver = view!!.findViewById<TextView>(R.id.tvTurnover)
                tvTurnOver.setText(NumberHelper.formatVolume(mCurrentTurnOver))
                val state = getString(R.string.number_place_holder)
                val tvOpenPrice = view!!.findViewById<TextView>(R.id.tvOpenPrice)
                // A cached open of 0.0 shows the placeholder. Any other value is formatted for the
                // current market type.
                tvOpenPrice.setText(if (mCurrentOpen == 0.0) state else NumberHelper.formatPrice(marketType, mCurrentOpen))

                val tvMaxPrice = view!!.findViewById<TextView>(R.id.tvMaxPrice)
                tvMaxPrice.setText(if (mCurrentHigh == 0.0) state else NumberHelper.formatPrice(marketType, mCurrentHigh))

                val tvMinPrice = view!!.findViewById<TextView>(R.id.tvMinPrice)
                tvMinPrice.setText(if (mCurrentLow == 0.0) state else NumberHelper.formatPrice(marketType, mCurrentLow))

                val tvYesterdayClose = view!!.findViewById<TextView>(R.id.tvYesterdayClose)
                tvYesterdayClose.setText(if (mCurrentClose == 0.0) state else NumberHelper.formatPrice(marketType, mCurrentClose))
            }

            427 -> {
                // The parsed result is used without a null check.
                val chartSelectBean = JsonUtils.json2Object(pushEvent.getContentStr(), ChartSelectBean::class.java)
                val tvTurnOver = view!!.findViewById<TextView>(R.id.tvTurnover)
                // Turnover is always replaced with the selection total. The four price views
                // change only for chart types other than one-day and five-day, so on those two
                // charts the panel keeps its current prices.
                tvTurnOver.setText(NumberHelper.formatVolume(chartSelectBean.total))
                if (chartSelectBean.chartType != MainChartType.ONE_DAY.getType() && chartSelectBean.chartType != MainChartType.FIVE_DAY.getType()) {
                    val state = getString(R.string.number_place_holder)
                    val tvOpenPrice = view!!.findViewById<TextView>(R.id.tvOpenPrice)
                    tvOpenPrice.setText(if (chartSelectBean.openPrice == 0f) state else NumberHelper.formatPrice(marketType, chartSelectBean.openPrice))

                    val tvMaxPrice = view!!.findViewById<TextView>(R.id.tvMaxPrice)
                    tvMaxPrice.setText(if (chartSelectBean.heightPrice == 0f) state else NumberHelper.formatPrice(marketType, chartSelectBean.heightPrice))

                    val tvMinPrice = view!!.findViewById<TextView>(R.id.tvMinPrice)
                    tvMinPrice.setText(if (chartSelectBean.lowPrice == 0f) state else NumberHelper.formatPrice(marketType, chartSelectBean.lowPrice))

                    val tvYesterdayClose = view!!.findViewById<TextView>(R.id.tvYesterdayClose)
                    tvYesterdayClose.setText(if (chartSelectBean.yesterdayClose == 0.0) state else NumberHelper.formatPrice(marketType, chartSelectBean.yesterdayClose))
                }
                return
            }
        }
    }

    /**
     * Stops the 2103 push for this asset while the panel is hidden. onVisible restarts it.
     */
    override fun onInvisible() {
        super.onInvisible()
        SubscribeManager.INSTANCE.unsubscribe(assetId, 2103)
    }

    override fun onVisible() {
        super.onVisible()
        SubscribeManager.INSTANCE.subscribe(assetId, 2103)
    }

    override fun showPanelInfo(panelBean: PanelBean, isPush: Boolean) {
        // Only a call that is not a push sets the counts; a push with upNumber 12 would not change
        // tvRise. Every other field below is updated on both paths.
        if (!isPush) {
            view!!.findViewById<TextView>(R.id.tvRise).text = "" + panelBean.upNumber
            view!!.findViewById<TextView>(R.id.tvFall).text = "" + panelBean.downNumber
            view!!.findViewById<TextView>(R.id.tvSame).text = "" + panelBean.sameNumber
        }
        val price = NumberHelper.formatPrice(marketType, panelBean.price)
        // The change is formatted against the already formatted price, so both display with
        // matching precision.
        val change = NumberHelper.formatChangeByPrice(marketType, "" + panelBean.change, price)
        // The status depends on whether it is a trade day, on the market type and on the raw
        // status.
        val status = MarketHelper.getMarketStatus(isTradeDay, marketType, panelBean.status)
        val event = StockInfoEvent(801, panelBean.assetId)
        event.status = status
        event.price = price
        event.change = change
        event.fromPush = isPush
        event.changePct = panelBean.changePercent
        event.volume = panelBean.volume
        // The header event goes out before the panel views are updated. Its fromPush flag tells
        // listeners which path called this method.
        EventBus.getDefault().post(event)

        // Each value is cached before its view is set, so a later 428 event can redraw the same
        // numbers.
        mCurrentOpen = panelBean.open
        val state = getString(R.string.number_place_holder)
        val tvOpenPrice = view!!.findViewById<TextView>(R.id.tvOpenPrice)
        tvOpenPrice.text = if (panelBean.open == 0.0) state else NumberHelper.formatPrice(marketType, panelBean.open)

        mCurrentHigh = panelBean.high
        val tvMaxPrice = view!!.findViewById<TextView>(R.id.tvMaxPrice)
        tvMaxPrice.text = if (panelBean.high == 0.0) state else NumberHelper.formatPrice(marketType, panelBean.high)

        mCurrentLow = panelBean.low
        val tvMinPrice = view!!.findViewById<TextView>(R.id.tvMinPrice)
        tvMinPrice.text = if (panelBean.low == 0.0) state else NumberHelper.formatPrice(marketType, panelBean.low)

        mCurrentClose = panelBean.prevClose
        val tvYesterdayClose = view!!.findViewById<TextView>(R.id.tvYesterdayClose)
        tvYesterdayClose.text = if (panelBean.prevClose == 0.0) state else NumberHelper.formatPrice(marketType, panelBean.prevClose)

        mCurrentTurnOver = panelBean.turnOver
        val tvTurnOver = view!!.findViewById<TextView>(R.id.tvTurnover)
        tvTurnOver.text = NumberHelper.formatVolume(panelBean.turnOver)

        // These size and icon settings are applied again on every call, whether it is a push or
        // not.
        val lp = llMove?.getLayoutParams()
        lp?.height = UIHelper.dp2px(30f)
        val ivMore = view!!.findViewById<ImageView>(R.id.ivMore)
        val params: ViewGroup.LayoutParams = ivMore.getLayoutParams()
        params.width = UIHelper.dp2px(16f)
        params.height = UIHelper.dp2px(16f)
        // The tint is made transparent so the arrow drawable set as the background shows with its
        // own colours.
        view!!.findViewById<ImageView>(R.id.ivMore).imageTintList = ColorStateList.valueOf(ColorHelper.getColor(R.color.transparent))
        view!!.findViewById<ImageView>(R.id.ivMore).setBackgroundResource(R.drawable.arrow_down_cloud2)
        // The colour comes from comparing with the previous close; for example, high 3210 against
        // prevClose 3200 passes (3210, 3200) to getColorByCompare. If either value is 0.0 the text
        // keeps the colour it had.
        if (panelBean.high != 0.0 && panelBean.prevClose != 0.0) {
            view!!.findViewById<TextView>(R.id.tvMaxPrice).setTextColor(ColorHelper.getColorByCompare(panelBean.high, panelBean.prevClose))
        }
        if (panelBean.open != 0.0 && panelBean.prevClose != 0.0) {
            view!!.findViewById<TextView>(R.id.tvOpenPrice).setTextColor(ColorHelper.getColorByCompare(panelBean.open, panelBean.prevClose))
        }
        if (panelBean.low != 0.0 && panelBean.prevClose != 0.0) {
            view!!.findViewById<TextView>(R.id.tvMinPrice).setTextColor(ColorHelper.getColorByCompare(panelBean.low, panelBean.prevClose))
        }
    }

    /**
     * Returns the index field list from QuotationFieldsHelper in place of the base panel's field
     * set.
     */
    override val filed: Array<String> get() {
        return QuotationFieldsHelper.getIndexFields()
    }
}
