/*
 * Shows a summary panel with one row each for A-shares (SH/SZ), Hong Kong, US and crypto, filled
 * from a single allMarkets request, and opens the matching quotation screen when a row is tapped.
 * onViewCreated wires the four row clicks and runs refreshData, and refreshData runs again on
 * every LoginEvent. Both success and failure post InfoEvent(1005). The crypto change figure first
 * comes from the AexGloableDatas cached ticker, then from PushEvent 403 messages whose assetId is
 * "btc", and both paths go through updateCryptoChange. Every view lookup uses view!!, so these
 * paths expect the view to exist.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.main.bean.AllMarketBean
import com.pelralix.stock.main.event.InfoEvent
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.activity.InternalQuotationActivity
import com.pelralix.stock.quotation.bean.BaseStockBean
import com.pelralix.stock.quotation.constant.AexGloableDatas
import com.pelralix.stock.quotation.constant.FlutterRouter
import com.pelralix.stock.quotation.net.QuotationRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InternalMarkTypesFragment : BaseFragment() {

    companion object {
        /**
         * The Bundle is empty, so arguments is non-null but carries no keys.
         */
        fun newInstance(): InternalMarkTypesFragment {
            val args = Bundle()
            val fragment = InternalMarkTypesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with a null parent means the XML root's layout_* attributes are not resolved
        // against container.
        return inflater.inflate(R.layout.fragment_market_type_internal, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is the listener for all four rows, and onClick tells them apart by view id.
        this.view!!.findViewById<LinearLayout>(R.id.llHK).setOnClickListener(this)
        this.view!!.findViewById<LinearLayout>(R.id.llUS).setOnClickListener(this)
        this.view!!.findViewById<LinearLayout>(R.id.llSH).setOnClickListener(this)
        this.view!!.findViewById<LinearLayout>(R.id.llBtc).setOnClickListener(this)
        refreshData()
    }

    /**
     * The initial load and push updates share this method, so the code label and change label
     * always get the same colour, chosen from the sign of newChange by
     * ColorHelper.getColorByCompare.
     */
    private fun updateCryptoChange(newChange: Double) {
        view!!.findViewById<TextView>(R.id.tvCryptoCode).setTextColor(ColorHelper.getColorByCompare(newChange))
        view!!.findViewById<TextView>(R.id.tvCryptoCodeChange).setTextColor(ColorHelper.getColorByCompare(newChange))
        view!!.findViewById<TextView>(R.id.tvCryptoCodeChange).setText(NumberFormatUtils.formatPercentWithSign(newChange))
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun refreshData() {
        super.refreshData()
        // The result is observed on the main thread because onSuccess writes directly to views.
        QuotationRetrofit.getInstance().allMarkets()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<AllMarketBean>() {
                override fun onSuccess(data: AllMarketBean) {
                    // Posted before any view update, so listeners receive 1005 even if a later
                    // view update throws.
                    EventBus.getDefault()
                        .post(InfoEvent(1005))
                    // Only coinList[0] is displayed, and only as the code text. The change percent
                    // is not in this response: it is read from the cached "btc" ticker, and 0.0 is
                    // used when the ticker, its ticker or its range is null. For example, a range
                    // of "1.5" becomes 1.5. A null or empty list hides the row.
                    if (data.coinList != null && data.coinList.size > 0) {//btc
                        val ticker = AexGloableDatas.getByCoin("btc")
                        view!!.findViewById<LinearLayout>(R.id.llBtc).setVisibility(View.VISIBLE)
                        view!!.findViewById<TextView>(R.id.tvCryptoCode).setText(data.coinList[0])
                        updateCryptoChange(ticker?.ticker?.range?.toDouble() ?: 0.0)
                    } else {
                        view!!.findViewById<LinearLayout>(R.id.llBtc).setVisibility(View.GONE)
                    }
                    // Each non-null entry is routed by MarketType.getMarketType(assetId). SH and
                    // SZ share one row, so when several entries map to the same row, the last one
                    // in list order wins. Other types are skipped. A null or empty list leaves the
                    // rows showing their previous text.
                    if (data.stockList != null && data.stockList.size > 0) {
                        data.stockList?.forEach { it ->
                            if (it != null) {
                                when (MarketType.getMarketType(it.assetId)) {
                                    MarketType.SH, MarketType.SZ -> {
                                        view!!.findViewById<TextView>(R.id.tvSZCode).setText(it!!.assetId)
                                        view!!.findViewById<TextView>(R.id.tvSZCode).setTextColor(ColorHelper.getColorByCompare(it!!.changePercent))
                                        view!!.findViewById<TextView>(R.id.tvSZChange).setTextColor(ColorHelper.getColorByCompare(it!!.changePercent))
                                        view!!.findViewById<TextView>(R.id.tvSZChange).setText(NumberFormatUtils.formatPercentWithSign(it!!.changePercent))
                                    }
                                    MarketType.HK -> {
                                        view!!.findViewById<TextView>(R.id.tvHKCode).setText(it!!.assetId)
                                        view!!.findViewById<TextView>(R.id.tvHKCode).setTextColor(ColorHelper.getColorByCompare(it!!.changePercent))
                                        view!!.findViewById<TextView>(R.id.tvHKChange).setTextColor(ColorHelper.getColorByCompare(it!!.changePercent))
                                        view!!.findViewById<TextView>(R.id.tvHKChange).setText(NumberFormatUtils.formatPercentWithSign(it!!.changePercent))
                                    }
                                    MarketType.US -> {
                                        view!!.findViewById<TextView>(R.id.tvUSCode).setText(it!!.assetId)
                                        view!!.findViewById<TextView>(R.id.tvUSCode).setTextColor(ColorHelper.getColorByCompare(it!!.changePercent))
                                        view!!.findViewById<TextView>(R.id.tvUSChange).setTextColor(ColorHelper.getColorByCompare(it!!.changePercent))
                                        view!!.findViewById<TextView>(R.id.tvUSChange).setText(NumberFormatUtils.formatPercentWithSign(it!!.changePercent))
                                    }
                                    else -> {}
                                }
                            }
                        }

                    }
                }

                // On failure only the event is posted, and the rows keep their previous content.
                override fun handleError(e: Throwable) {
                    EventBus.getDefault()
                        .post(InfoEvent(1005))
                }
            })

    }

    /**
     * Any login event reloads the whole panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        refreshData()
    }

    /**
     * The SH/SZ row always opens with MarketType.SH. The crypto row goes through MainRouter to
     * FlutterRouter.cryptoList with an empty parameter map.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llHK -> InternalQuotationActivity.start(
                activity,
                MarketType.HK
            )
            R.id.llUS -> InternalQuotationActivity.start(
                activity,
                MarketType.US
            )
            R.id.llSH -> InternalQuotationActivity.start(
                activity,
                MarketType.SH
            )
            R.id.llBtc -> MainRouter.jumpPage(
                FlutterRouter.cryptoList,
                LinkedHashMap<String, String>()
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        // Only event id 403 is handled. The content is parsed as a BaseStockBean, and only an
        // assetId equal to "btc" (ignoring case) updates the crypto row. The SH/SZ, HK and US rows
        // change only on refreshData.
        if (pushEvent.eventId == 403) {
            var pushTicker = JsonUtils.json2Object(
                pushEvent.content,
                BaseStockBean::class.java
            )
            if ("btc".equals(pushTicker.assetId, true)) {
                updateCryptoChange(pushTicker.changePercent)
            }
        }
    }
}
