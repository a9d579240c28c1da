/*
 * Shows the quote panel for one over-the-counter asset and keeps it live. While visible it holds a
 * 2102 subscription for assetId, and drops it when hidden. showPanelInfo renders a PanelBean
 * either as a full load (isPush false) or as a push arriving through event 403 (isPush true); each
 * render also broadcasts the header values on the EventBus. Reconnect events 502 and 503 subscribe
 * again, and event 423 recomputes marketStatus from the system time. toggleMore flips showMore and
 * shows or hides the extra tab area to match.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelralix.stock.R
import com.pelralix.stock.common.constant.Constants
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

import kotlinx.android.synthetic.main.fragment_otc_panel_internal.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InternalOTCPanelFragment : InternalBasePanelFragment() {

    /**
     * A getter, so the field list is fetched from QuotationFieldsHelper on every read rather than
     * stored once.
     */
    override val filed: Array<String> get() = QuotationFieldsHelper.getStockFields()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_otc_panel_internal, container, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        when (pushEvent.eventId) {
            // panel quote push
            403 -> {
                // A null parse result matches neither branch below, so content that yields no bean
                // is ignored.
                val panelBean = JsonUtils.json2Object(pushEvent.content, PanelBean::class.java)
                // Only a push for this panel's own asset is rendered, and as a push, so the static
                // fields set on full load stay as they are.
                if (panelBean != null && TextUtils.equals(assetId, panelBean.assetId)) {
                    showPanelInfo(panelBean, true)
                } else if (panelBean != null && visibleFlag && !TextUtils.equals(assetId, panelBean.assetId)) {
                    // A push for another asset while this panel is shown means a leftover
                    // subscription, so it is dropped here rather than rendered. A panel out of
                    // sight leaves it, as it may be the shown screen's.
                    SubscribeManager.INSTANCE.unsubscribe(panelBean.assetId, 2102)
                }
            }
            // re-subscribe after the connection is back
            502,
            503 -> {
                SubscribeManager.INSTANCE.subscribe(assetId, 2102)
            }
            // market status check
            423 -> {
                // marketStatus is assigned only when the status computed from Constants.sysTime
                // differs from the stored one, so an unchanged status leaves it untouched.
                if (marketStatus != OpenStatusUtils.stockStatus(marketType, Constants.sysTime)) {
                    marketStatus = OpenStatusUtils.stockStatus(marketType, Constants.sysTime)
                }
            }
        }
    }

    override fun onVisible() {
        // The base call runs first, then the subscription for this asset is opened; onInvisible
        // mirrors this, so subscriptions follow visibility.
        super.onVisible()
        SubscribeManager.INSTANCE.subscribe(assetId, 2102)
    }

    override fun onInvisible() {
        super.onInvisible()
        SubscribeManager.INSTANCE.unsubscribe(assetId, 2102)
    }

    override fun showPanelInfo(panelBean: PanelBean, isPush: Boolean) {
        // getString and the synthetic views need an attached fragment, so a push that arrives
        // after detach is dropped here.
        if (!isAdded) return
        val tipText = getString(R.string.number_place_holder)
        // Lot size, currency labels and total shares are filled only on a full load; pushes leave
        // them as last set.
        if (!isPush) {
            tvBuyUnit.text = panelBean.lotSize.toString()
            tvCoin.text = ResourceHelper.getString(R.string.otc_hqhb, ResourceHelper.getString(MarketHelper.getMarketCurrencyNameResId(marketType)))
            // A zero total is shown as the placeholder text rather than a formatted zero.
            tvZgb.text = if (panelBean.totalShares == 0.0) tipText else NumberHelper.formatVolume(panelBean.totalShares)
            tvBizhong.text = ResourceHelper.getString(MarketHelper.getMarketCurrencyNameResId(marketType))
        }
        val price = NumberHelper.formatPrice(marketType, panelBean.price)
        // The change is formatted with the already formatted price string, so price must be
        // computed before this line.
        val change = NumberHelper.formatChangeByPrice(marketType, panelBean.change.toString(), price)
        val status = MarketHelper.getMarketStatus(isTradeDay, marketType, panelBean.status)
        // Posted on every render, pushed or not, so listeners of event 801 get status, price,
        // change, change percent and volume for this asset each time.
        val event = StockInfoEvent(801, panelBean.assetId)
        event.status = status
        event.price = price
        event.change = change
        event.changePct = panelBean.changePercent
        event.volume = panelBean.volume
        EventBus.getDefault().post(event)

        // Zero counts as missing for open, high, low and previous close, which show the
        // placeholder; volume and turnover below have no such check, so a zero there is still
        // formatted.
        tvOpenPriceSimple.text = if (panelBean.open == 0.0) tipText else NumberHelper.formatPrice(marketType, panelBean.open)
        tvMaxPriceSimple.text = if (panelBean.high == 0.0) tipText else NumberHelper.formatPrice(marketType, panelBean.high)
        tvMinPriceSimple.text = if (panelBean.low == 0.0) tipText else NumberHelper.formatPrice(marketType, panelBean.low)
        tvYesterdayCloseSimple.text = if (panelBean.prevClose == 0.0) tipText else NumberHelper.formatPrice(marketType, panelBean.prevClose)
        tvVolumeSimple.text = ResourceHelper.getString(R.string.unit_name_stock_value, NumberHelper.formatVolume(panelBean.volume))
        tvTurnoverSimple.text = NumberHelper.formatVolume(panelBean.turnOver)
        if (panelBean.marketValue == 0.0) tvMarketValueSimple.text = tipText else tvMarketValueSimple.text = NumberHelper.formatVolume(panelBean.marketValue)

        if (panelBean.turnRate == 0.0) {
            tvHandoverSimple.text = tipText
        } else {
            tvHandoverSimple.text = NumberFormatUtils.formatPercent(panelBean.turnRate)
        }
    }

    override fun toggleMore(view: View) {
        // showMore is flipped even when the fragment has no view, in which case the layout is left
        // unchanged.
        showMore = !showMore
        this.view?.findViewById<ViewGroup>(R.id.tabLayout)?.apply {
            // The clicked view is turned 180 degrees while expanded and back to 0 when collapsed,
            // tracking showMore.
            view.rotationX = (if (showMore) 180f else 0f)
            this.visibility = if (showMore) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * The asset id travels in the arguments under "ASSET_ID".
         */
        fun newInstance(assetId: String): InternalOTCPanelFragment {
            return InternalOTCPanelFragment().apply {
                arguments = Bundle().apply {
                    putString("ASSET_ID", assetId)
                }
            }
        }
    }
}
