/*
 * Shows a compact quote header for one asset, with price, change, percent and status tags, plus an
 * alternate open/high/low/close layout. onCreate reads the asset id and sub type from the
 * arguments, derives the market type and hands the sub type to PanelPresenter. onViewCreated binds
 * the presenter's LiveData to the level, status and CGSX views and picks which tags to show from
 * build flags and login state. Prices arrive from a cached PanelBean on first visibility, from the
 * presenter's quotation request, and from EventBus pushes. Chart selection events briefly replace
 * the figures with the selected point, and showChartIng keeps pushes from repainting until the
 * restore event arrives.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.core.common.RnPageConstans
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.CacheHelp
import com.pelralix.core.help.SpHelper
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
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.MathUtils
import com.pelralix.stock.common.utils.StringUtils
import com.pelralix.stock.common.utils.setStockCodeWithMarket
import com.pelralix.stock.main.bean.ChartSelectBean
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.socket.tdo.PanelBeanTdo
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper
import com.pelralix.stock.quotation.presenter.PanelPresenter
import com.pelralix.stock.quotation.view.IPanelView
import kotlinx.android.synthetic.main.fragment_simple_stock_header_internal.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements IPanelView, so PanelPresenter calls back into initPanelInfo and initMainStockInfo
 * with quotation results.
 */
open class InternalSimpleStockPanalFragment : BaseFragment(), IPanelView {
    /**
     * Set only in onCreate from the arguments; stays null when the fragment was created without
     * arguments, and every later lookup then uses a null key.
     */
    var mAssetID: String? = null
    var mMarketType: MarketType? = null
    var mSubType: Int? = null

    /**
     * Created at construction with this fragment as its view; it owns the LiveData observed in
     * onViewCreated and keeps the last pushed bean and the first panel.
     */
    var mPanelPresenter: PanelPresenter = PanelPresenter(this)
    /**
     * True from the chart-selection event (427) until the restore event (428); while true,
     * matching pushes still update the presenter but do not repaint the header.
     */
    var showChartIng = false


    companion object {
        /**
         * JvmOverloads also gives Java callers a one-argument form that uses sub type 101; the
         * bundle keys must match the ones onCreate reads.
         */
        @JvmOverloads
        fun newInstance(assetId: String, subType: Int = 101): InternalSimpleStockPanalFragment {
            val args = Bundle()
            args.putString("ASSET_ID", assetId)
            args.putInt("STOCK_SUB_TYPE", subType)
            val fragment = InternalSimpleStockPanalFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so mSubType is only null when there are no
        // arguments; in that case setSubType is never called here.
        if (arguments != null) {
            mAssetID = arguments?.getString("ASSET_ID")
            mSubType = arguments?.getInt("STOCK_SUB_TYPE")
            mMarketType = MarketType.getMarketType(mAssetID)
            mPanelPresenter.setSubType(mSubType ?: 101)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_simple_stock_header_internal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigates only when the presenter's showCGSX is true and a current PanelBean is cached
        // for this asset; when the flag is true but no bean exists the click does nothing,
        // otherwise it shows the unsupported toast.
        tvCGSX.onClick {
            if (mPanelPresenter.showCGSX.value == true) {
                var panelBean = PanelBean.CURRENT.get(mAssetID)
                if (panelBean != null) {
                    MainRouter.jumpPage(RnPageConstans.DEPOSITORY_STOCK_DETAIL, mutableMapOf(
                            "stockName" to panelBean!!.name,
                            "stockCode" to mAssetID!!
                    ), true)
                }
            } else {
                ToastHelper.show(getString(R.string.tip_cgsx_unsupport))
            }
        }
        // Toasts the current level, using 1.0 if the LiveData has no value yet, but only once a
        // current PanelBean exists for the asset.
        tvLevel.onClick {
            if (PanelBean.CURRENT.get(mAssetID) != null) {
                var uplimit = mPanelPresenter.currentLevel.value ?: 1.0
                ToastHelper.show(ResourceHelper.getString(R.string.leve_tip, NumberHelper.format2Point(uplimit)))
            }
        }

        // With no argument this colors the price views from the cached bean's current change; if
        // nothing is cached yet the views keep their layout colors.
        autoFitColor()

        // The level tag shows only when the level is above 1 and BABI model is off; a level of
        // exactly 1.0 hides it.
        mPanelPresenter.currentLevel.observe(viewLifecycleOwner, Observer {
            if (it > 1) {
                if (CoreConstants.useBABIModel) {
                    tvLevel.visibility = View.GONE
                } else {
                    tvLevel.visibility = View.VISIBLE
                }

            } else {
                tvLevel.visibility = View.GONE
            }
        })

        // Status text goes straight into tvLable; initPanelInfo copies the same value again, which
        // replaces any time label a chart selection wrote there.
        mPanelPresenter.currentStatus.observe(viewLifecycleOwner, Observer {
            tvLable.text = it
        })
        // The CGSX tag needs all three: the presenter flag, a non-TRS account and
        // needShowInterestDeposit.
        mPanelPresenter.showCGSX.observe(viewLifecycleOwner, Observer {
            if (it) {
                if (!UserHelper.isTRSAccount() && CoreConstants.needShowInterestDeposit) {
                    tvCGSX.visibility = View.VISIBLE
                } else {
                    tvCGSX.visibility = View.GONE
                }

            } else {
                tvCGSX.visibility = View.GONE
            }
        })
        // In BABI model the tags apply only to US, HK, SZ and SH markets, and the OTC tags take
        // precedence over the delay tag, which appears only when logged out; the padding, 56dp
        // minimum height, zero top margin and smaller font below apply to every market.
        if (CoreConstants.useBABIModel) {
            if (mMarketType == MarketType.US || mMarketType == MarketType.HK || mMarketType == MarketType.SZ || mMarketType == MarketType.SH) {
                if (isOtc()) {
                    //显示otc delay
                    tvOtcDelay.visibility = View.VISIBLE
                    tvOtcflag.visibility = View.VISIBLE
                } else if (!UserHelper.isLogin()) {
                    //延时标
                    tvDelay.visibility = View.VISIBLE
                    if (UserHelper.isNightApp()) {
                        tvDelay.setBackgroundResource(R.drawable.skin_bg_theme_r3_cloud_night)
                    } else {
                        tvDelay.setBackgroundResource(R.drawable.skin_bg_theme_r3_cloud)
                    }
                }
            }
            var padding = ResourceHelper.getDimensionPixelSize(R.dimen.btn_padding_right)
            rootView.setPadding(padding, 0, padding, 0)
            rootView.minHeight = UIHelper.dp2px(56f)
            var layoutParams = llBottom.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = 0
            tvLable.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getDimensionPixelSize(R.dimen.fontC).toFloat())
            tvStockPriceInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getDimensionPixelSize(R.dimen.fontC).toFloat())
        } else {
            // Outside BABI model an OTC asset gets the OTC tags, and any other asset has tvCGSX
            // and tvLevel restyled with their text and colors instead.
            if (isOtc()) {
                //显示otc delay
                tvOtcDelay.visibility = View.VISIBLE
                tvOtcflag.visibility = View.VISIBLE

            } else {
                tvCGSX.setText(ResourceHelper.getString(R.string.quatation_save))
                tvCGSX.setTextColor(ColorHelper.getColor(R.color.lever_color))
                tvCGSX.setBackgroundResource(R.drawable.bg_risk)
                tvLevel.setTextColor(ColorHelper.getColor(R.color.color_red))
                tvLevel.setBackgroundResource(R.drawable.bg_red_r3)
            }
            // The appType comparison ignores case here, so "infast" or "gxj" also restyle the OTC
            // delay tag.
            if ("INFAST".equals(CoreConstants.bsConfig?.localSetting?.appType, true) ||
                    "GXJ".equals(CoreConstants.bsConfig?.localSetting?.appType, true)) {
                if (isOtc()) {
                    tvOtcDelay.visibility = View.VISIBLE
                    tvOtcDelay.setBackgroundResource(R.drawable.bg_level0_delay_yellow)
                    tvOtcDelay.setTextColor(ColorHelper.getColor(R.color.link_color))
                }
            }

            // Unlike the check above, this comparison is case-sensitive. The delay tag is added
            // for US or HK assets when the user is logged out or has no opened account and also
            // lacks real-time rights for that market.
            if ("EXI".equals(CoreConstants.appType)) {
                if (!UserHelper.isLogin() || !UserHelper.isOpenAccount()) {
                    //美股和港股的延时标
                    if (mMarketType == MarketType.US || mMarketType == MarketType.HK) {
                        if (!UserHelper.isHasRealTime(mMarketType!!)) {
                            tvDelay.visibility = View.VISIBLE
                            tvDelay.setTextColor(ColorHelper.getColor(R.color.link_color))
                            if (UserHelper.isNightApp()) {
                                tvDelay.setBackgroundResource(R.drawable.bg_stock_detail_delay_tag)
                            } else {
                                tvDelay.setBackgroundResource(R.drawable.bg_stock_detail_delay_tag)
                            }
                        }
                    }
                }
            }
        }

        // Both checks run; if both were to match, the SH block runs second and its text and colors
        // win.
        if (StockSubType.isSZ(mMarketType, mPanelPresenter.subType)) {
            tvSZSHflag.visibility = View.VISIBLE
            tvSZSHflag.setText(ResourceHelper.getString(R.string.stock_market_sz_csc))
            tvSZSHflag.setTextColor(ColorHelper.getColor(R.color.purple))
            tvSZSHflag.setBackgroundResource(R.drawable.bg_r3_purple_cloud)
        }
        if (StockSubType.isSH(mMarketType, mPanelPresenter.subType)) {
            tvSZSHflag.visibility = View.VISIBLE
            tvSZSHflag.setText(ResourceHelper.getString(R.string.stock_market_sh_csc))
            tvSZSHflag.setTextColor(ColorHelper.getColor(R.color.pink))
            tvSZSHflag.setBackgroundResource(R.drawable.bg_r3_pink_cloud)
        }
    }

    /**
     * Logs on every call; true only for sub type 160, so a null sub type counts as not OTC.
     */
    fun isOtc(): Boolean {
        LogUtil.info("dev", "isOtc mSubType:" + mSubType)
        return mSubType == 160
    }

    /**
     * 自动调整文字颜色 未传颜色时，按当前涨跌取色
     */
    private fun autoFitColor(fitColor: Int = ColorHelper.INVALID_COLOR) {
        if (fitColor == ColorHelper.INVALID_COLOR) { //默认
            PanelBean.CURRENT.get(mAssetID)?.let { panelBean ->
                val color = ColorHelper.getColorByCompare(panelBean.currentChange)
                tvPrice.setTextColor(color)
                tvStockPriceInfo.setTextColor(color)
                tvChange.setTextColor(color)
            }
        } else {
            tvPrice.setTextColor(fitColor)
            tvStockPriceInfo.setTextColor(fitColor)
            tvChange.setTextColor(fitColor)
        }
    }


    /**
     * priceStatus is not used. The result depends only on whether the cached dark-stock string
     * contains the asset id as a substring; an empty id or empty cache falls through to the
     * "today" label.
     */
    fun getLabelByOpenStatus(priceStatus: Int): String {
        if (!StringUtils.isEmpty(mAssetID) && !StringUtils.isEmpty(SpHelper.getDarkStockCache())) {
            if (SpHelper.getDarkStockCache().contains(mAssetID!!)) {
                return getString(R.string.internal_ap)
            }
        }
        return ResourceHelper.getString(R.string.today)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }


    /**
     * Runs on the main thread, so views are touched directly. 403 carries a JSON PanelBean, 427
     * carries a ChartSelectBean in contentStr, 428 restores the normal view and 502 re-subscribes
     * this asset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PushEvent) {
        when (event.eventId) {
            403 -> {
                var bean = JsonUtils.json2Object(event.content, PanelBean::class.java)
                if (bean != null) {
                    // A push for another asset is parsed a second time as PanelBeanTdo, and its
                    // 2102 subscription is dropped unless assetType is 4.
                    if (TextUtils.equals(mAssetID, bean.assetId)) {
                        if (mPanelPresenter != null) {
                            mPanelPresenter.currentPushBean = bean
                        }
                        if (!showChartIng) {
                            initPanelInfo(bean)
                        }

                    }
                    //推送的不是当前股票时，取消订阅
                    else if (!TextUtils.equals(mAssetID, bean.assetId)) {
                        var pBean = JsonUtils.json2Object(event.content, PanelBeanTdo::class.java)
                        if (pBean.assetType != 4) {
                            SubscribeManager.INSTANCE.unsubscribe(bean.assetId, 2102)
                        }
                    }
                }
            }
            427 -> {
                // The flag is set before drawing the selection, so a 403 push that arrives
                // meanwhile cannot overwrite the selected values.
                showChartIng = true
                var data = JsonUtils.json2Object(event.contentStr, ChartSelectBean::class.java)
                showSelectData(data)
            }
            428 -> {
                // Repaints from the presenter's first panel before clearing the flag, so the
                // restored view does not show the last pushed bean.
                replaceUI()
                showChartIng = false
            }

            502 -> {
                SubscribeManager.INSTANCE.subscribe(mAssetID, 2102)
            }
        }
    }


    /**
     * Starts the network request first, then paints the cached bean right away if its assetId
     * still matches, so the header is filled before the response returns.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        refreshData()
        mAssetID?.let { CacheHelp.getCache(it, TypeToken.get(PanelBean::class.java)) }?.let {
            if (it.assetId == mAssetID) {
                initPanelInfo(it)
            }
        }
    }

    override
    fun refreshData() {
        super.refreshData()
        var fields = QuotationFieldsHelper.getStockFields()
        // The second and fourth flags are true unless the sub type is an index; a null sub type is
        // treated as 101.
        mPanelPresenter.getQuotation(mMarketType, mAssetID, fields, !StockSubType.isIndex(mSubType ?: 101), true, !StockSubType.isIndex(mSubType ?: 101))

    }

    override fun initMainStockInfo(panelBean: PanelBean?) {

    }

    /**
     * Returns early when the fragment is not added, since its views may be gone. It then resets
     * every field to the placeholder and a neutral color, so a null bean leaves placeholders
     * showing.
     */
    override fun initPanelInfo(panelBean: PanelBean?) {
        if (!isAdded) {
            return
        }
        var net = getString(R.string.number_place_holder)
        if (CoreConstants.useBABIModel) {
            tvName.visibility = View.GONE
            tvAsset.visibility = View.GONE
        }
        tvAsset.text = net
        tvPrice.text = net
        tvStockPriceInfo.text = net
        autoFitColor(ColorHelper.getColor(R.color.text_h1))
        tvLable.text = mPanelPresenter.currentStatus.value

        panelBean?.let { panelBean ->
            var price = NumberHelper.formatPrice(mMarketType, panelBean!!.price)
            var change = NumberHelper.formatChangeByPrice(mMarketType, panelBean!!.change.toString(), price)
            var percent = NumberFormatUtils.formatPercent(panelBean.changePercent)

            tvAsset.text = panelBean.assetId
            // tvName keeps its previous text when the bean has no name.
            if (panelBean.name != null) {
                tvName.text = panelBean.name
            }

            tvPrice.text = price
            tvStockPriceInfo.text = NumberHelper.addPlusSign(change) + " (" + NumberHelper.addPlusSign(percent) + ")"
            autoFitColor(ColorHelper.getColorByCompare(panelBean.changePercent))

            if (!CoreConstants.useBABIModel) {
                // Outside BABI model the raw asset id written above is replaced by the
                // market-aware code display.
                tvAsset.setStockCodeWithMarket(panelBean.assetId, mMarketType)
            }
        }

    }

    /**
     * Returns from the day K-line layout to the normal group and repaints from firstPanel.
     */
    fun replaceUI() {
        gpNomal.visibility = View.VISIBLE
        gpDay.visibility = View.GONE
        initPanelInfo(mPanelPresenter.firstPanel)
    }


    /**
     * One-day and five-day charts keep the normal layout, while K-line types switch to the
     * open/high/low/close group unless BABI model is on. Timestamps use HH:mm for one day and
     * MM-dd for five days.
     */
    fun showSelectData(data: ChartSelectBean) {
        var net = getString(R.string.number_place_holder)
        var chartType = MainChartType.getByType(data.chartType)
        if (chartType == MainChartType.ONE_DAY || chartType == MainChartType.FIVE_DAY) {
            gpNomal.visibility = View.VISIBLE
            gpDay.visibility = View.GONE

            if (Constants.globalChartType == 0) {
                tvLable.setText(DateUtils.timeMillis2Str(data.timeMillis, if (chartType == MainChartType.ONE_DAY) "HH:mm" else "MM-dd"))
            }
            if (CoreConstants.useBABIModel) {
                tvAsset.visibility = View.GONE
                tvLable.setText(DateUtils.timeMillis2Str(data.timeMillis, if (chartType == MainChartType.ONE_DAY) "HH:mm" else "MM-dd"))
            }
            //涨跌幅
            var change = data.nowPrice - data.yesterdayClose

            val p = NumberHelper.formatPrice(mMarketType, data.nowPrice.toString())
            val c = NumberHelper.formatChangeByPrice(mMarketType, change.toString(), p)
            val s = MathUtils.div(c, data.yesterdayClose.toString(), 4).toDouble()
            var percent = NumberFormatUtils.formatPercent(s)
            tvPrice.text = p
            tvStockPriceInfo.text =
                    NumberHelper.addPlusSign(c) + " " + "(" + NumberHelper.addPlusSign(percent) + ")"
            autoFitColor(ColorHelper.getColorByCompare(change.toDouble()))
        } else if (chartType.isKType()) {
            if (!CoreConstants.useBABIModel) {
                tvCGSX.visibility = View.GONE
                gpNomal.visibility = View.GONE
                gpDay.visibility = View.VISIBLE
                // A negative price or time is shown as the placeholder rather than formatted.
                tvOpenPrice.text = if (data.openPrice >= 0) NumberHelper.formatPrice(mMarketType, data.openPrice.toBigDecimal().toDouble()) else net
                tvHigh.text = if (data.heightPrice >= 0) NumberHelper.formatPrice(mMarketType, data.heightPrice.toBigDecimal().toDouble()) else net
                tvTime.text = if (data.timeMillis >= 0) DateUtils.timeMillis2Str(data.timeMillis, "yyyy-MM-dd") else net
                tvClosePrice.text = if (data.closePrice >= 0) NumberHelper.formatPrice(mMarketType, data.closePrice.toBigDecimal().toDouble()) else net
                tvLow.text = if (data.lowPrice >= 0) NumberHelper.formatPrice(mMarketType, data.lowPrice.toBigDecimal().toDouble()) else net
                //涨跌幅
                var change = data.closePrice - data.yesterdayClose

                // The percent is computed from the unrounded close minus yesterdayClose, to four
                // decimals, before formatting with a sign.
                var percent = MathUtils.div((data.closePrice - data.yesterdayClose).toString(), data.yesterdayClose.toString(), 4).toDouble()
                tvChange.text = NumberFormatUtils.formatPercentWithSign(percent)
                autoFitColor(ColorHelper.getColorByCompare(change.toDouble()))
            } else {
                // A selection more than DAY_UNIT older than the current time is labelled
                // internal_sp; anything newer is labelled today. The close price then takes the
                // place of nowPrice in the intraday calculation.
                if (System.currentTimeMillis() - data.timeMillis > DateUtils.DAY_UNIT) {
                    tvLable.setText(ResourceHelper.getString(R.string.internal_sp))
                } else {
                    tvLable.setText(ResourceHelper.getString(R.string.today))
                }
                var change = data.closePrice - data.yesterdayClose
                val p = NumberHelper.formatPrice(mMarketType, data.closePrice.toString())
                val c = NumberHelper.formatChangeByPrice(mMarketType, change.toString(), p)
                val s = MathUtils.div(c, data.yesterdayClose.toString(), 4).toDouble()
                var percent = NumberFormatUtils.formatPercent(s)
                tvPrice.text = p
                tvStockPriceInfo.text =
                        NumberHelper.addPlusSign(c) + " " + "(" + NumberHelper.addPlusSign(percent) + ")"
                autoFitColor(ColorHelper.getColorByCompare(change.toDouble()))
            }
        }
    }
}
