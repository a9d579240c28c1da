/*
 * Fills the quotation panel of one ETF asset and keeps it current from pushed quotes. Subscription
 * to the asset under code 2102 follows visibility: onVisible subscribes, onInvisible unsubscribes,
 * and push event 502 subscribes again. Pushed quotes reach onEventMainThread, which passes
 * matching ones to showPanelInfo with isPush true, so only the live fields are redrawn. The static
 * fields are written only when showPanelInfo is called with isPush false. Each call to
 * showPanelInfo also posts a StockInfoEvent carrying the formatted price, change and status.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.AssetTypeEnmu
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.CurrencyEnum
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.event.StockInfoEvent
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InternalEtfPanelFragment : InternalBasePanelFragment() {

    /**
     * Evaluated on every read, returning QuotationFieldsHelper.getEtfFields() each time rather
     * than a stored array.
     */
    override val filed: Array<String> get() {
        return QuotationFieldsHelper.getEtfFields()
    }

    companion object {
        /**
         * Puts the id in the arguments bundle under ASSET_ID, which Android keeps when it
         * recreates the fragment, so create instances through this factory rather than the bare
         * constructor.
         */
        fun newInstance(assetId: String): InternalEtfPanelFragment {
            val fragment = InternalEtfPanelFragment()
            val bundle = Bundle()
            bundle.putString("ASSET_ID", assetId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_etf_panel_internal_cloud, container, false)
    }

    /**
     * Runs on the main thread, so the view writes in showPanelInfo and the subscription calls
     * happen there; event ids not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        when (pushEvent.getEventId()) {
            // Quotes for this panel's asset are rendered as pushes. While this panel is shown,
            // quotes for any other asset cause that asset to be unsubscribed from 2102, so stray
            // subscriptions stop feeding this screen; a panel out of sight (still registered)
            // leaves the shown screen's subscriptions alone.
            403 -> { //实时行情
                // A null parse result skips both branches below, so nothing is drawn and nothing
                // is unsubscribed.
                val panelBean = JsonUtils.json2Object(pushEvent.getContent(), PanelBean::class.java)
                if (panelBean != null && TextUtils.equals(assetId, panelBean.assetId)) {
                    showPanelInfo(panelBean, true)
                } else if (panelBean != null && visibleFlag && !TextUtils.equals(assetId, panelBean.assetId)) {
                    SubscribeManager.INSTANCE.unsubscribe(panelBean.assetId, 2102)
                }
            }
            423 -> {//交易市场状态
                // Recomputes the status from marketType and Constants.sysTime, and writes
                // marketStatus only when the value has changed.
                if (marketStatus != OpenStatusUtils.stockStatus(marketType, Constants.sysTime)) {
                    marketStatus = OpenStatusUtils.stockStatus(marketType, Constants.sysTime)
                }
            }
            502 -> {//重新订阅
                // Subscribes whether or not the panel is currently visible.
                SubscribeManager.INSTANCE.subscribe(assetId, 2102)
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Paired with onInvisible; code 2102 is used in every subscribe and unsubscribe call in
        // this class.
        SubscribeManager.INSTANCE.subscribe(assetId, 2102)
    }

    override fun onInvisible() {
        super.onInvisible()
        SubscribeManager.INSTANCE.unsubscribe(assetId, 2102)
    }

    /**
     * Writes each value through requireView(), so it must only be called while the view exists.
     * Most numeric fields treat exactly 0.0 as missing and show the number_place_holder string,
     * e.g. an open of 0.0 shows the placeholder rather than a formatted zero. Lot size, volume,
     * turnover, average price and amplitude have no such check.
     */
    override fun showPanelInfo(panelBean: PanelBean, isPush: Boolean) {
        val placeHolder = getString(R.string.number_place_holder)
        if (!isPush) {
            requireView().findViewById<TextView>(R.id.tvBuyUnit).text = panelBean.lotSize.toString()
            requireView().findViewById<TextView>(R.id.tvPremium).text = if (panelBean.premium == 0.0) placeHolder else NumberHelper.formatPercent(panelBean.premium)

            // Starts from the market's currency name, then lets the bean's currency code override
            // it when CurrencyEnum maps the code to a non-empty name; an unknown code keeps the
            // market default.
            requireView().findViewById<TextView>(R.id.tvCurrency).text = ResourceHelper.getString(MarketHelper.getMarketCurrencyNameResId(marketType))
            if (!TextUtils.isEmpty(panelBean.currency) && !TextUtils.isEmpty(CurrencyEnum.getCurrencyNameByCode(panelBean.currency))) {
                requireView().findViewById<TextView>(R.id.tvCurrency).text = CurrencyEnum.getCurrencyNameByCode(panelBean.currency)
            }

            requireView().findViewById<TextView>(R.id.tvZfxl).text = if (panelBean.totalShares == 0.0) placeHolder else NumberHelper.formatVolume(panelBean.totalShares)
            requireView().findViewById<TextView>(R.id.tvNetAssetValue).text = if (panelBean.ffEpsReported == 0.0) placeHolder else NumberHelper.format3Point(panelBean.ffEpsReported)
            requireView().findViewById<TextView>(R.id.tv52Hight).text = if (panelBean.week52High == 0.0) placeHolder else NumberHelper.formatPrice(marketType, panelBean.week52High)
            requireView().findViewById<TextView>(R.id.tv52Low).text = if (panelBean.week52Low == 0.0) placeHolder else NumberHelper.formatPrice(marketType, panelBean.week52Low)
            // BigDecimal.equals also compares scale, so a zero such as 0.00 is not equal to
            // BigDecimal.ZERO and is formatted instead of being replaced by the placeholder.
            if (panelBean.totalAsset == null || panelBean.totalAsset.equals(BigDecimal.ZERO)) {
                requireView().findViewById<TextView>(R.id.tvAssetSize).text = placeHolder
            } else {
                requireView().findViewById<TextView>(R.id.tvAssetSize).text = NumberHelper.formatVolume(panelBean.totalAsset.toDouble())
            }
            // An empty code, or one that AssetTypeEnmu maps to an empty name, shows the
            // placeholder.
            if (TextUtils.isEmpty(panelBean.underlying) || AssetTypeEnmu.getNameByCode(panelBean.underlying) == "") {
                requireView().findViewById<TextView>(R.id.tvAssetType).text = placeHolder
            } else {
                requireView().findViewById<TextView>(R.id.tvAssetType).text = AssetTypeEnmu.getNameByCode(panelBean.underlying)
            }
            // Amplitude is divided by 100 before formatting, e.g. 2.5 is passed as 0.025, while
            // turnRate further down is passed as received.
            requireView().findViewById<TextView>(R.id.tvAmplitude).text = NumberFormatUtils.formatPercent(panelBean.amplitude / 100)
            requireView().findViewById<TextView>(R.id.tvAvPrice).text = NumberHelper.formatPrice(marketType, panelBean.avgPrice)
        }
        val nowPrice = NumberHelper.formatPrice(marketType, panelBean.price)
        // The change is formatted from its string form together with the already formatted price,
        // so nowPrice has to be computed first.
        val nowOffset = NumberHelper.formatChangeByPrice(marketType, panelBean.change.toString(), nowPrice)
        val status = MarketHelper.getMarketStatus(isTradeDay, marketType, panelBean.status)

        // Posted on both the initial and the push path, always with event id 801 and the bean's
        // assetId, so listeners receive every live update.
        val stockInfoEvent = StockInfoEvent(801, panelBean.assetId)
        stockInfoEvent.status = status
        stockInfoEvent.price = nowPrice;
        stockInfoEvent.change = nowOffset;
        stockInfoEvent.changePct = panelBean.changePercent
        stockInfoEvent.volume = panelBean.volume
        EventBus.getDefault().post(stockInfoEvent)
        requireView().findViewById<TextView>(R.id.tvOpenPrice).text = if (panelBean.open == 0.0) placeHolder else NumberHelper.formatPrice(marketType, panelBean.open)
        requireView().findViewById<TextView>(R.id.tvMaxPrice).text = if (panelBean.high == 0.0) placeHolder else NumberHelper.formatPrice(marketType, panelBean.high)
        requireView().findViewById<TextView>(R.id.tvMinPrice).text = if (panelBean.low == 0.0) placeHolder else NumberHelper.formatPrice(marketType, panelBean.low)
        // Applies the same zero rule as the other prices, with the condition written the other way
        // round.
        requireView().findViewById<TextView>(R.id.tvYesterdayClose).text = if (panelBean.prevClose != 0.0) NumberHelper.formatPrice(marketType, panelBean.prevClose) else placeHolder
        // Volume goes into the unit_name_stock_value string resource, and a zero volume is still
        // formatted.
        requireView().findViewById<TextView>(R.id.tvVolume).text = ResourceHelper.getString(R.string.unit_name_stock_value, NumberHelper.formatVolume(panelBean.volume))
        requireView().findViewById<TextView>(R.id.tvTurnover).text = NumberHelper.formatVolume(panelBean.turnOver)
        if (panelBean.turnRate==0.0){
            requireView().findViewById<TextView>(R.id.tvHandover).text = placeHolder
        }else{
            requireView().findViewById<TextView>(R.id.tvHandover).text = NumberFormatUtils.formatPercent(panelBean.turnRate)
        }
    }
}
