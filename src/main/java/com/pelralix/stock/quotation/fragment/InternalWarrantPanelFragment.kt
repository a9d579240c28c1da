/*
 * Shows the warrant quote panel for one asset and a header row for the stock named by its
 * targetAssetId. onCreate reads ASSET_ID and derives marketType and marketStatus from it,
 * onCreateView creates the PanelPresenter, and initPanelInfo asks that presenter for the main
 * stock, which initMainStockInfo renders. showPanelInfo fills the price grid and posts a
 * StockInfoEvent on every call, but it writes the static warrant terms only when isPush is false.
 * EventBus pushes arrive on the main thread. Event 409 carries a PanelBean that is applied as a
 * push, and event 502 renews subscription 2105, which otherwise follows visibility.
 */
package com.pelralix.stock.quotation.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelralix.stock.R
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.NullUtils
import com.pelralix.stock.common.utils.StringUtils
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.event.StockInfoEvent
import com.pelralix.stock.main.router.IndividualRouter
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper
import com.pelralix.stock.quotation.presenter.PanelPresenter

import kotlinx.android.synthetic.main.fragment_warrant_panel_internal_new.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InternalWarrantPanelFragment : InternalBasePanelFragment() {
    /**
     * Assigned in initMainStockInfo with the last main stock bean passed in.
     */
    private var mMainStockBean: PanelBean? = null

    // region 界面初始化
    private fun isCattleBear(subType: Int): Boolean {
        // Subtypes 403 and 404 get the recovery-price row in showPanelInfo; every other subtype
        // shows delta in that row instead.
        return subType == 403 || subType == 404
    }

    override fun initMainStockInfo(panelBean: PanelBean?) {
        mMainStockBean = panelBean

        // If the bean is null, the string template renders the literal text "null (null)".
        tvMainStock.text = "${panelBean?.name} (${panelBean?.assetId})"

        val price = panelBean?.run {
            // The main stock is always formatted with HK rules, whatever this fragment's
            // marketType is.
            NumberHelper.formatPrice(MarketType.HK, price)
        }
        tvMainStockPrice.text = price
        tvMainStockChangePercent.text = panelBean?.run { NumberFormatUtils.formatPercent(changePercent) }
        tvMainStockChange.text = panelBean?.run {
            // Inside run, `price` resolves to the formatted local string above, not the bean's
            // numeric property, because a local variable takes priority over the receiver's
            // members.
            NumberHelper.formatChangeByPrice(MarketType.HK, change.toString(), price)
        }

        // A null changePercent counts as 0.0, so all three views get the colour for "equal to
        // zero".
        val color = ColorHelper.getColorByCompare(NullUtils.null2DoubleZero(panelBean?.changePercent), 0.0)
        tvMainStockPrice.setTextColor(color)
        tvMainStockChangePercent.setTextColor(color)
        tvMainStockChange.setTextColor(color)

        // addPlusSign works on the already formatted percent text, so this must stay after that
        // text is assigned.
        val changePercent = tvMainStockChangePercent.text.toString()
        tvMainStockChangePercent.text = NumberHelper.addPlusSign(changePercent)

        // The click does nothing if the bean was null.
        mainStockLayout.setOnClickListener {
            panelBean?.run {
                IndividualRouter.jumpToIndividual(context,
                    assetId, name, subType)
            }
        }
    }

    override fun initPanelInfo(panelBean: PanelBean?) {
        super.initPanelInfo(panelBean)
        // The main stock is requested only when targetAssetId is non-null. The safe call also
        // skips it if the presenter is not yet created.
        panelBean?.targetAssetId?.run {
            mPanelPresenter?.getMainStockInfo(this)
        }
    }
    // endregion

    // region 生命周期相关
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MARKET_TYPE argument written by newInstance is not read here; marketType is derived
        // from the asset id. The open status is computed once, from Constants.sysTime at creation.
        arguments?.run {
            assetId = getString("ASSET_ID")
            marketType = MarketType.getMarketType(assetId)
            marketStatus = OpenStatusUtils.stockStatus(marketType, Constants.sysTime)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The presenter is created before inflation so it exists before any later panel load uses
        // it.
        mPanelPresenter = PanelPresenter(this)
        return inflater.inflate(R.layout.fragment_warrant_panel_internal_new, container, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        // Any other event id is ignored.
        when (pushEvent.eventId) {
            409 -> {
                // A push that fails to parse, or that belongs to another asset, is dropped. It is
                // shown with isPush = true, so the static terms keep their earlier values.
                JsonUtils.json2Object(pushEvent.content, PanelBean::class.java)?.run {
                    if (TextUtils.equals(this@InternalWarrantPanelFragment.assetId, this.assetId)) {
                        showPanelInfo(this, true)
                    }
                }
            }
            502 -> {
                // The push subscription is renewed only when there is a non-blank assetId.
                if (StringUtils.hasText(assetId)) {
                    SubscribeManager.INSTANCE.subscribe(assetId, 2105)
                }
            }
        }
    }

    /**
     * This is paired with onVisible, so pushes for 2105 flow only while the panel is visible.
     */
    override fun onInvisible() {
        super.onInvisible()
        SubscribeManager.INSTANCE.unsubscribe(assetId, 2105)
    }

    override fun onVisible() {
        super.onVisible()
        SubscribeManager.INSTANCE.subscribe(assetId, 2105)
    }

    /**
     * These are the quote fields requested for this panel, taken from the warrant field set.
     */
    override val filed: Array<String> get() {
        return QuotationFieldsHelper.getWarrantFields()
    }
    // endregion

    override fun showPanelInfo(panelBean: PanelBean, isPush: Boolean) {
        val placeHolder = getString(R.string.number_place_holder)
        // Static warrant terms change rarely, so only full (non-push) loads rewrite them.
        if (!isPush) {
            tvExercisePrice.text = NumberHelper.formatHkPriceWithPlaceHolder(panelBean.exercisePrice)
            tvRecoveryPrice.text = if (isCattleBear(panelBean.subType)) "${panelBean.recoveryPrice}" else placeHolder
            tvConversionRatio.text = NullUtils.null2ZeroStr(panelBean.conversionRatio)
            // A date of 0 or less leaves the previous text in place.
            if (panelBean.lastTransactionDate > 0) {
                tvLastTrade.text = DateUtils.timeMillis2Str(panelBean.lastTransactionDate, "yy.MM.dd")
            }
            tvPremiumRate.text = NumberFormatUtils.formatPercent(panelBean.warrantPremiumRate)
            tvLever.text = NumberFormatUtils.formatPointNum(panelBean.lever, 2)
            tvBuyUnit.text = panelBean.lotSize.toString()
            // A volume below 1 leaves the previous text unchanged rather than showing zero.
            if (panelBean.volume >= 1.0) {
                tvVolume.text = NumberHelper.formatVolume(panelBean.volume)
            }
            tvBreakEvenPoint.text = NumberFormatUtils.formatPointNum(panelBean.breakEvenPoint, 2, "- -")

            // This branch overwrites the text set above. Cattle/bear shows callLevel under the
            // recovery-price title; other warrants show delta to three decimals, or the
            // placeholder when it is null.
            if (isCattleBear(panelBean.subType)) {
                tvRecoveryPriceTitle.text = ResourceHelper.getString(R.string.recovery_price)
                tvRecoveryPrice.text = NumberHelper.formatPrice(marketType, panelBean.callLevel)
            } else {
                tvRecoveryPriceTitle.text = ResourceHelper.getString(R.string.warrant_dcz)
                tvRecoveryPrice.text = panelBean.delta?.run {
                    NumberHelper.format3Point(this)
                } ?: placeHolder
            }

            tvStreetVolumeValue.text = panelBean.outstanding?.run {
                NumberHelper.formatVolume(this.toDouble())
            } ?: placeHolder

            tvStreetRatioValue.text = panelBean.outstandingRate?.run {
                // The rate arrives scaled by 100, so 12.5 becomes 0.125 before percent formatting.
                NumberHelper.formatPercent(this.toDouble() / 100.0)
            } ?: placeHolder


            // Hyphens become dots, then the first two characters are dropped, so a four-digit-year
            // yyyy-MM-dd value displays as yy.MM.dd. An empty or null value shows "- -".
            tvExpireDateValue.text = panelBean.expiryDate?.takeIf { it.isNotEmpty() }?.run {
                replace("-".toRegex(), ".").substring(2)
            } ?: "- -"

        }
        val modelPrice = NumberHelper.formatPrice(marketType, panelBean.price)
        val modelChange = NumberHelper.formatChangeByPrice(marketType,
            panelBean.change.toString(), modelPrice)
        val status = MarketHelper.getMarketStatus(isTradeDay, marketType, panelBean.status)
        // This is posted on both full loads and pushes, carrying the price and change formatted
        // for this fragment's marketType.
        val stockInfoEvent = StockInfoEvent(801, panelBean.assetId)
        stockInfoEvent.status = status
        stockInfoEvent.price = modelPrice
        stockInfoEvent.change = modelChange
        stockInfoEvent.changePct = panelBean.changePercent
        stockInfoEvent.volume = panelBean.volume
        EventBus.getDefault().post(stockInfoEvent)

        // A value of exactly 0.0 means "no value" and shows the placeholder.
        tvOpenPrice.text = if (panelBean.open == 0.0) placeHolder else NumberHelper.formatPrice(marketType, panelBean.open)
        tvMaxPrice.text = if (panelBean.high == 0.0) placeHolder else NumberHelper.formatPrice(marketType, panelBean.high)
        tvMinPrice.text = if (panelBean.low == 0.0) placeHolder else NumberHelper.formatPrice(marketType, panelBean.low)
        // Colours compare each price to prevClose, and only when both are positive. Otherwise the
        // view keeps its previous colour.
        if (panelBean.prevClose > 0) {
            if (panelBean.open > 0) {
                tvOpenPrice.setTextColor(ColorHelper.getColorByCompare(panelBean.open, panelBean.prevClose))
            }
            if (panelBean.high > 0) {
                tvMaxPrice.setTextColor(ColorHelper.getColorByCompare(panelBean.high, panelBean.prevClose))
            }
            if (panelBean.low > 0) {
                tvMinPrice.setTextColor(ColorHelper.getColorByCompare(panelBean.low, panelBean.prevClose))
            }
        }
        tvYesterdayClose.text = if (panelBean.prevClose == 0.0) placeHolder else NumberHelper.formatPrice(marketType, panelBean.prevClose)
        tvHandover.text = NumberHelper.formatVolume(panelBean.turnOver)

        // Sizes are converted from dp to pixels on every call.
        llMove.layoutParams.height = UIHelper.dp2px(30f)
        ivMore.layoutParams.width = UIHelper.dp2px(16f)
        ivMore.layoutParams.height = UIHelper.dp2px(16f)
        // A transparent tint sits over the arrow view while the arrow drawable is set as its
        // background.
        ivMore.imageTintList = ColorStateList.valueOf(ColorHelper.getColor(R.color.transparent))
        ivMore.setBackgroundResource(R.drawable.arrow_down_cloud2)
    }


    companion object {
        /**
         * The arguments carry the asset id and a fixed HK market type for onCreate to read.
         */
        fun newInstance(assetId: String): InternalWarrantPanelFragment {
            val internalPanelFragment = InternalWarrantPanelFragment()
            val bundle = Bundle()
            bundle.putString("ASSET_ID", assetId)
            bundle.putSerializable("MARKET_TYPE", MarketType.HK)
            internalPanelFragment.arguments = bundle
            return internalPanelFragment
        }
    }
}
