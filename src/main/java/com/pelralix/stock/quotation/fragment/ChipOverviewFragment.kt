/*
 * Shows a chip cost overview panel for one asset. onViewCreated reads the arguments from
 * newInstance, sets the starting visibility and wires the click handlers. refreshData requests the
 * position cost range using the live price from PanelBean.CURRENT and today's date, and showPanel
 * writes average cost, resistance, support and profit ratio into the layout. A load starts either
 * on first visibility when a price is already known, or on push event 429. Both paths share
 * hasInitDatas, so push events stop triggering once any load has begun.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.Config
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.activity.ChipDetailActivity
import com.pelralix.stock.quotation.bean.PositionCostRangeBean
import com.pelralix.stock.quotation.net.QuotationRetrofit

import io.reactivex.android.schedulers.AndroidSchedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 筹码总览模块
 */
class ChipOverviewFragment : BaseFragment() {

    companion object {
        private const val KEY_AUTO_LOAD_DATA = "KEY_AUTO_LOAD_DATA"
        private const val KEY_AUTO_HIDE_SELF = "KEY_AUTO_HIDE_SELF"

        /**
         * Stores every option in the arguments bundle so it survives fragment recreation. Because
         * each key is always written, the defaults in initArgs apply only to bundles built some
         * other way.
         */
        fun newInstance(assetId: String, showTitle: Boolean = true, autoLoadData: Boolean = true, autoHide: Boolean = false): ChipOverviewFragment {
            val args = Bundle().apply {
                putString("ASSET_ID", assetId)
                putBoolean("showTitle", showTitle)
                putBoolean(KEY_AUTO_LOAD_DATA, autoLoadData)
                putBoolean(KEY_AUTO_HIDE_SELF, autoHide)
            }
            return ChipOverviewFragment().apply { arguments = args }
        }
    }

    var mAssetId: String? = null
    var autoLoadDate = true
    var hasInitDatas = false
    /**
     * Fixed when the fragment is created, in the current time zone's yyyy-MM-dd form, and sent as
     * the date of every request.
     */
    var currentDate = DateUtils.getCurrentDateInCurTimeZone("yyyy-MM-dd")
    var mShowTitle = true
    var autoHide = false  //是否自动隐藏自己

    private fun initArgs(){
        arguments?.apply {
            mAssetId = getString("ASSET_ID")
            mShowTitle = getBoolean("showTitle", true)
            autoLoadDate = getBoolean(KEY_AUTO_LOAD_DATA, true)
            autoHide = getBoolean(KEY_AUTO_HIDE_SELF, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.chip_overview_fragment, container, false)
    }

    override fun isRegisterEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        when (pushEvent.eventId.toInt()) {
            // Triggers a load only when auto-loading is on and no load has started yet, so
            // repeated pushes do not refetch.
            429 ->
                if (autoLoadDate && !hasInitDatas)
                    refreshData()
        }   //end when
    }

    override fun onFirstVisiable() {
        super.onFirstVisiable()
        // Needs a known price because the request sends it. With no entry in PanelBean.CURRENT the
        // price is empty, and loading waits for the push event.
        if (autoLoadDate && !TextUtils.isEmpty(price)) refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read here, so the fields hold their defaults until the view exists.
        initArgs()

        // With autoHide the whole view starts hidden and is revealed only by a successful result
        // that is not all zero.
        view.isVisible = !autoHide

        requireView().findViewById<LinearLayout>(R.id.llTitle).isVisible = mShowTitle

        requireView().findViewById<TextView>(R.id.tvCMFB).onClick {
            MainRouter.gotoUrl(view.context, null, "${Config.mobile}help/detail/157", null, false)
        }

        requireView().findViewById<TextView>(R.id.tvMore).onClick {
            // Throws if the fragment was built without an asset id.
            ChipDetailActivity.start(requireContext(), mAssetId!!)
        }
    }

    override fun refreshData() {
        super.refreshData()
        // Nothing is requested while the panel data has no entry for this asset.
        PanelBean.CURRENT[mAssetId]?.let {
            if (!autoLoadDate) return
            // Set before the request, so push events stop retrying even if the request fails,
            // because errors are ignored below.
            hasInitDatas = true
            QuotationRetrofit.getInstance().getPositionCostRange(mAssetId, MarketType.getMarketType(mAssetId).type, price, currentDate)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(getLifecycleTransformer())
                    .subscribe(object : BaseSingleObserver<PositionCostRangeBean>() {
                        override fun onSuccess(t: PositionCostRangeBean) {
                            // An all-zero result keeps an auto-hidden panel hidden. Otherwise the
                            // view is made visible before it is filled.
                            if (t.isAllZero && autoHide) return

                            view?.isVisible = true

                            showPanel(t)
                        }

                        override fun handleError(e: Throwable) {

                        }
                    })
        }   //end let
    }

    fun showPanel(bean: PositionCostRangeBean?) {
        val t = bean ?: PositionCostRangeBean()
        // Hides the parent container rather than this view, so the surrounding layout disappears
        // too.
        if (!t.isShowCostRange) {
            (view?.parent as ViewGroup).isVisible = false
            return
        }

        requireView().findViewById<TextView>(R.id.tvCBValue).text = NumberHelper.formatPriceReplaceZero(MarketType.getMarketType(mAssetId), t.averageCost)
        requireView().findViewById<TextView>(R.id.tvYLWValue).text = NumberHelper.formatPriceReplaceZero(MarketType.getMarketType(mAssetId), t.resistance)
        requireView().findViewById<TextView>(R.id.tvZCWValue).text = NumberHelper.formatPriceReplaceZero(MarketType.getMarketType(mAssetId), t.support)
        // A zero average cost shows "- -". Otherwise the ratio is formatted by format2Point with a
        // % suffix.
        requireView().findViewById<TextView>(R.id.tvHLBLValue).text =
                if (t.averageCost == 0.0)
                    "- -" else "${NumberHelper.format2Point(t.priceProfitRatio)}%"
    }   //end showPanel

    val price:String get() {
        // Empty when the asset has no entry or no price, which onFirstVisiable treats as not
        // ready.
        return PanelBean.CURRENT[mAssetId]?.price?.toString() ?: ""
    }
}
