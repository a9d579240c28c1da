/*
 * Shows a compact quote panel for one asset outside regular trading hours, with price, change,
 * change percent, time and a line chart. refreshData works out the session, asks the presenter for
 * one-day data and the session, and the presenter answers through updateOneDayData or onFailed.
 * Pushed panels pass through performPushPanel into the presenter's currentPanel and are drawn by
 * initPanelInfo. The isMove flag is shared between the cross-line callbacks and the push handler,
 * so live pushes do not overwrite a price the user is inspecting. isRequesting decides when the
 * switcher may leave its loading child.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter

import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.MathUtils
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.quotation.constant.MarketOpenStatus
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.quotation.view.chartview.viewbeans.Histogram
import com.pelralix.stock.quotation.view.chartview.views.InternalSimpleQuotationCharView

class InternalNonIntradeFragment : NonIntradayFragment() {

    /**
     * Colours the three texts and the chart line by the sign of currentChange in the cached
     * PanelBean.CURRENT entry for mAssetId; if there is no entry, nothing changes.
     */
    private fun autoFitColor() {
        PanelBean.CURRENT[mAssetId]?.run {
            val color = ColorHelper.getColorByCompareIgZero(currentChange)
            requireView().findViewById<TextView>(R.id.tvChangeInternal).setTextColor(color)
            requireView().findViewById<TextView>(R.id.tvChangePercentInternal).setTextColor(color)
            requireView().findViewById<TextView>(R.id.tvPriceInternal).setTextColor(color)
            requireView().findViewById<InternalSimpleQuotationCharView>(R.id.chartViewInternal).setLineColor(color)
        }
    }

    /**
     * Puts placeholder strings in the price and change texts and clears the time; colours are left
     * as they were.
     */
    private fun resetContent() {
        requireView().findViewById<TextView>(R.id.tvChangeInternal).text = ResourceHelper.getString(R.string.number_place_holder)
        requireView().findViewById<TextView>(R.id.tvChangePercentInternal).text = ResourceHelper.getString(R.string.number_place_holder)
        requireView().findViewById<TextView>(R.id.tvPriceInternal).text = ResourceHelper.getString(R.string.number_place_holder)
        requireView().findViewById<TextView>(R.id.tvTimeInternal).text = ""
    }


    /**
     * Returns without drawing when mMarketType or the bean is null. The price is formatted first
     * because formatChangeByPrice takes the formatted price string to format the change. The
     * colour comes from comparing changePercent with 0.0 and is applied to the texts and the chart
     * line alike.
     */
    override fun initPanelInfo(nonIntradayBean: PanelBean?) {
        (mMarketType ?: return).run {
            if (nonIntradayBean == null) return
            val latestPrice = NumberHelper.formatPrice(this, nonIntradayBean.price)
            requireView().findViewById<TextView>(R.id.tvPriceInternal).text = latestPrice
            val change =
                NumberHelper.formatChangeByPrice(this, nonIntradayBean.change.toString(), latestPrice)
            requireView().findViewById<TextView>(R.id.tvChangeInternal).text = NumberHelper.addPlusSign(change)
            val changePercent = NumberFormatUtils.formatPercent(nonIntradayBean.changePercent)
            requireView().findViewById<TextView>(R.id.tvChangePercentInternal).text = NumberHelper.addPlusSign(changePercent)
            val color = ColorHelper.getColorByCompare(nonIntradayBean.changePercent, 0.0)
            requireView().findViewById<TextView>(R.id.tvChangeInternal).setTextColor(color)
            requireView().findViewById<TextView>(R.id.tvChangePercentInternal).setTextColor(color)
            requireView().findViewById<TextView>(R.id.tvPriceInternal).setTextColor(color)
            requireView().findViewById<InternalSimpleQuotationCharView>(R.id.chartViewInternal).setLineColor(color)
        }
    }

    override fun initTradeByTradeFragment() {
        super.initTradeByTradeFragment()
        // After the base setup, shows the child of viewSwitcher2 that matches the global chart
        // type.
        viewSwitcher2?.displayedChild = Constants.getGlobalChartType()
    }

    /**
     * Null until initViews assigns it, so initTradeByTradeFragment must run after that assignment.
     */
    var viewSwitcher2: ViewSwitcher? = null
    /**
     * Reads the parent-owned views from the passed view, then wires the chart, the retry text and
     * the MotionLayout. initTradeByTradeFragment runs last so that viewSwitcher2 is already set.
     */
    override fun initViews(view: View?) {
        llRight = view?.findViewById(R.id.llRight)
        ivToggle = view?.findViewById(R.id.ivToggle)
        viewSwitcher2 = view?.findViewById(R.id.viewSwitcher2)
        view?.findViewById<View>(R.id.headerLineInternal)?.visibility = View.GONE
        autoFitColor()
        requireView().findViewById<InternalSimpleQuotationCharView>(R.id.chartViewInternal)
            .setOnCrossLineMoveListener(this)

        requireView().findViewById<InternalSimpleQuotationCharView>(R.id.chartViewInternal)
            .setGlobalChartType(mMarketType, MarketHelper.getOneDayChartType(mMarketType, mOpenStatus))
        requireView().findViewById<TextView>(R.id.tvLoadingInternal).setOnClickListener {
            refreshData()
        }
        requireView().findViewById<MotionLayout>(R.id.rootView).addTransitionListener(object :
            TransitionAdapter() {
            // Runs when an expand or collapse animation settles.
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                super.onTransitionCompleted(motionLayout, currentId)
                // Remember whether the panel was left expanded
                SpHelper.putUserBoolean("NOINTRAD_PANNAL_OPEN", currentId == R.id.end)
                // After collapsing to the start state, a layout pass is requested 10 ms later on
                // the root view.
                if (currentId == R.id.start) {
                    requireView().findViewById<MotionLayout>(R.id.rootView).postDelayed({
                        requireView().findViewById<MotionLayout>(R.id.rootView)?.requestLayout()
                    }, 10)
                }
            }
        })
        // The stored flag defaults to true, so the panel opens expanded until the user collapses
        // it; jumpToState sets the state without animating.
        if (SpHelper.getUserBoolean("NOINTRAD_PANNAL_OPEN", true)) {
            requireView().findViewById<MotionLayout>(R.id.rootView).jumpToState(R.id.end)
        }
        initTradeByTradeFragment()
    }

    /**
     * True while the cross line is on the chart; performPushPanel then skips repainting the panel.
     */
    private var isMove = false

    /**
     * Restores the live panel when the presenter has one, otherwise the cached colour and
     * placeholders.
     */
    override fun onCrossLineDismiss() {
        isMove = false
        requireView().findViewById<TextView>(R.id.tvTimeInternal).text = ""
        if (mPresenter?.currentPanel == null) {
            autoFitColor()
            resetContent()
        } else {
            initPanelInfo(mPresenter?.currentPanel)
        }
    }

    /**
     * Builds a temporary PanelBean from the chart point at index and the live prevClose. For
     * example, nowPrice 10.5 and prevClose 10.0 give change 0.5 and changePercent from
     * MathUtils.div of "0.5" by "10.0" with 4 as its last argument. A missing point gives price
     * 0.0 and a time formatted from 0L.
     */
    override fun onCrossLineMove(index: Int, xPx: Int) {
        isMove = true
        val data = mPresenter?.getTimeSharingByIndex(index)
        val bean = PanelBean()
        bean.price = data?.nowPrice?.toDouble() ?: 0.0
        val pervClose = mPresenter.currentPanel?.prevClose ?: 0.0
        bean.change = bean.price - pervClose
        bean.changePercent = MathUtils.div(bean.change.toString(), pervClose.toString(), 4).toDouble()
        initPanelInfo(bean)
        requireView().findViewById<TextView>(R.id.tvTimeInternal).text =
            DateUtils.timeMillis2Str(data?.timeMillis ?: 0L, "HH:mm")
    }


    /**
     * Returns the switcher to child 0, shows the error text and makes that text a clickable retry
     * that calls refreshData.
     */
    override fun onFailed() {
        isRequesting = false
        if (requireView().findViewById<ViewSwitcher>(R.id.viewSwitcherInternal).displayedChild != 0) {
            requireView().findViewById<ViewSwitcher>(R.id.viewSwitcherInternal).displayedChild = 0
        }
        isRequesting = false
        requireView().findViewById<TextView>(R.id.tvLoadingInternal).setText(R.string.quotation_loading_error)
        requireView().findViewById<TextView>(R.id.tvLoadingInternal).isClickable = true
        requireView().findViewById<TextView>(R.id.tvLoadingInternal).setOnClickListener {
            refreshData()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_non_intraday_internal, container, false)
    }

    /**
     * Accepts a pushed panel only when its assetId matches and a cached nonIntraday entry exists.
     * The change is recomputed against that entry's prevClose, e.g. price 10.5 against 10.0 gives
     * change 0.5 and changePercent 0.05, kept as a plain ratio.
     */
    override fun performPushPanel(pushEvent: PushEvent?) {
        val bean = JsonUtils.json2Object(pushEvent?.content, PanelBean::class.java)
        if (bean != null && TextUtils.equals(mAssetId, bean.assetId) && PanelBean.CURRENT[mAssetId]?.nonIntraday != null) {
            bean.let {
                mPresenter?.run {
                    it.change = (it.price - (PanelBean.CURRENT[mAssetId]?.nonIntraday!!.prevClose))
                    it.changePercent = (it.change / PanelBean.CURRENT[mAssetId]?.nonIntraday!!.prevClose)
                    it.prevClose = PanelBean.CURRENT[mAssetId]?.nonIntraday!!.prevClose
                    currentPanel = it
                }
            }
            if (!isMove) {
                initPanelInfo(mPresenter?.currentPanel)
            }
        } else {
            // While the fragment is visible, a push for another asset is unsubscribed with code
            // 2102.
            if (bean != null && visibleFlag && !TextUtils.equals(mAssetId, bean.assetId)) {
                SubscribeManager.INSTANCE.unsubscribe(bean.assetId, 2102)
            }
        }
    }

    /**
     * The open status is computed from Constants.sysTime and handed to the presenter before any
     * request. Status 1 labels the panel pre-market, and every other status labels it
     * after-market.
     */
    override fun refreshData() {
        this.mOpenStatus = OpenStatusUtils.stockStatus(mMarketType, Constants.sysTime)
        mPresenter.setmOpeningStatus(this.mOpenStatus)
        if (this.mOpenStatus == 1) {
            requireView().findViewById<TextView>(R.id.tvOpenStatusInternal).setText(R.string.pre_market)
        } else {
            requireView().findViewById<TextView>(R.id.tvOpenStatusInternal).setText(R.string.after_market)
        }
        // Requests go out only when there is an asset id; the loading text is made non-clickable
        // while isRequesting holds.
        if (!TextUtils.isEmpty(mAssetId) && mPresenter != null) {
            requireView().findViewById<TextView>(R.id.tvLoadingInternal).setText(R.string.quotation_loading)
            requireView().findViewById<TextView>(R.id.tvLoadingInternal).isClickable = false
            isRequesting = true
            if (requireView().findViewById<ViewSwitcher>(R.id.viewSwitcherInternal).displayedChild != 0) {
                requireView().findViewById<ViewSwitcher>(R.id.viewSwitcherInternal).displayedChild = 0
            }
            mPresenter?.fetchOneDayQuotation()
            mPresenter?.getUssession(
                MarketOpenStatus.getSessionId(
                    this.mOpenStatus
                )
            )
            // The trade-by-trade child fragment is refreshed as well, but only once it has been
            // created.
            if (this.isFragmentCreated(tradeByTradeFragment)) {
                tradeByTradeFragment?.refreshData()
            }
        }
    }

    override fun updateOneDayData(
        priceList: MutableList<String>?,
        averageList: MutableList<String?>?,
        turnoverList: MutableList<Histogram.HistogramBean?>?,
        maxPrice: Float,
        minPrice: Float,
        maxTurnover: Float
    ) {
        // Switches to the chart child (1) only when no request is marked as running.
        if (requireView().findViewById<ViewSwitcher>(R.id.viewSwitcherInternal).displayedChild != 1 && !isRequesting) {
            requireView().findViewById<ViewSwitcher>(R.id.viewSwitcherInternal).displayedChild = 1
        }
        // The presenter builds the price axis from maxPrice and minPrice with 5 as a parameter; if
        // it returns null, the chart keeps its old data.
        val timeSharingScale = mPresenter?.getTimeSharingScale(
            mMarketType, 5, maxPrice, minPrice
        )
        if (timeSharingScale != null) {
            requireView().findViewById<InternalSimpleQuotationCharView>(R.id.chartViewInternal).setPriceData(
                priceList,
                timeSharingScale.getMax().toFloat(),
                timeSharingScale.getMin().toFloat()
            )
        }
    }

    companion object {
        /**
         * Builds InternalNonIntradeFragment2 with the asset id and sub type. Trade-by-trade is
         * enabled only for a logged-in user when the sub type is not an index.
         */
        fun newInstance(assetId: String, subType: Int): InternalNonIntradeFragment2 {
            val fragment = InternalNonIntradeFragment2()
            val bundle = Bundle()
            bundle.putString("ASSET_ID", assetId)
            bundle.putBoolean(
                BundleKey.KEY_IS_SHOW_TRADE_BY_TRADE,
                UserHelper.isLogin() && StockSubType.isIndex(subType).not()
            )
            bundle.putInt("STOCK_SUB_TYPE", subType)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The extra Boolean selects this overload, which builds InternalOtcNonIntradeFragment with
         * the same three arguments.
         */
        fun newInstance(assetId: String, subType: Int, isOtc: Boolean): InternalOtcNonIntradeFragment {
            val fragment = InternalOtcNonIntradeFragment()
            val bundle = Bundle()
            bundle.putString("ASSET_ID", assetId)
            bundle.putBoolean(
                BundleKey.KEY_IS_SHOW_TRADE_BY_TRADE,
                UserHelper.isLogin() && StockSubType.isIndex(subType).not()
            )
            bundle.putInt("STOCK_SUB_TYPE", subType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
