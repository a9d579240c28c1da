/*
 * Shows an option's price header, with price, change, change percent, a trading-status label and a
 * chart-selection readout, and draws it from four sources. When first visible, it draws a cached
 * PanelBean and asks PanelPresenter for a quotation. The presenter's first initPanelInfo callback
 * asks again and, for the US market, fetches an option snapshot and redraws. While the fragment is
 * visible it subscribes to pushes for mSymbol, and EventBus events update the price live, show
 * chart-crosshair values, or restore the normal view. mCurrentPrice, mCurrentPreClose and
 * mCurrentOptSnapshotBean are the shared state that setOptionPannelInfo reads, and showChartIng
 * stops live pushes from overwriting the chart readout.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.gson.reflect.TypeToken
import com.pelralix.core.help.CacheHelp
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.MainChartType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.MathUtils
import com.pelralix.stock.main.bean.ChartSelectBean
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.OptionEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.event.StockInfoEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.socket.tdo.PanelBeanTdo
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper
import com.pelralix.stock.quotation.presenter.PanelPresenter
import com.pelralix.stock.quotation.view.IPanelView
import com.pelralix.stock.trade.bean.OptSnapshotBean
import com.pelralix.stock.trade.net.TradeRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import kotlinx.android.synthetic.main.fragment_simple_option_header_internal_cloud.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class InternalSimpleOptionPanalFragment: BaseFragment(),IPanelView {
    /**
     * mAssetID keys the quotation request, the market-type lookup and the PanelBean.CURRENT colour
     * lookup. mSymbol keys the push subscription, the snapshot request, the cache and the match
     * against pushed asset IDs.
     */
    var mAssetID: String? = null
    var mSymbol: String? = ""
    var mSubType: Int?=null
    var mMarketType: MarketType?=null
    /**
     * Replaced by the snapshot, the cache or quote pushes. setOptionPannelInfo treats null as 0.0,
     * as it does for mCurrentPrice.
     */
    var mCurrentPreClose:Double? = 0.0

    /**
     * Set by the snapshot fetch or the cache. showSelectData uses its preClose, or 0.0, as the
     * base for intraday change.
     */
    var mCurrentOptSnapshotBean:OptSnapshotBean?=null
    var mPanelPresenter= PanelPresenter(this)
    var mCurrentPrice:Double? = 0.0
    /**
     * True from a chart-select push (427) until the restore push (428). While it is true, quote
     * pushes still update the stored price fields but leave the price views alone.
     */
    var showChartIng = false
    companion object {
        @JvmOverloads
        fun newInstance(
            assetId: String, symbol:String?="",subType:Int= 101):InternalSimpleOptionPanalFragment {
            val bundle = Bundle()
            bundle.putString(
                "ASSET_ID",
                assetId
            )
            bundle.putInt(
                "STOCK_SUB_TYPE",
                subType
            )
            bundle.putString(
                "KEY_OPTION_SYMBOL", symbol
            )

            val fragment =
                InternalSimpleOptionPanalFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Called by the presenter as an IPanelView callback and also by replaceUI. It returns while
     * the fragment is detached because the callbacks below touch views. Because of the
     * refreshDataAgain gate, the body runs only once per instance: the first call issues a second
     * quotation request and, for the US market, a snapshot request, and every later call does
     * nothing.
     */
    override fun initPanelInfo(panelBean: PanelBean?) {
        if(!isAdded){
            return
        }
        // The flag is set before refreshData. Without it, the presenter's answer to that request
        // would call back here and start the requests again in a loop.
        if(!refreshDataAgain){
            refreshDataAgain = true
            refreshData()
            LogUtil.info("dbg currentStatus334")
            if (mMarketType==MarketType.US){
                // Results are delivered on the main thread because onSuccess writes to views. Only
                // the first snapshot is used, and an empty list changes nothing.
                TradeRetrofit.getInstance().getOptionSnapshot(mSymbol).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(object : BaseSingleObserver<MutableList<OptSnapshotBean>> (){
                    override fun onSuccess(t: MutableList<OptSnapshotBean>) {
                        try {
                            LogUtil.info("dbg InternalSimpleOptionPanalFragment getOptionSnapshot success")
                            if (t.size>0){
                                LogUtil.info("dbg InternalSimpleOptionPanalFragment getOptionSnapshot success1")
                                val optSnapshotBean = t.get(0)
                                if (optSnapshotBean !=null){
                                    // The title falls back to "- -" and the _id to 0 when the
                                    // fragment has no activity. The map is posted as JSON under
                                    // push id 528.
                                    var hs = mutableMapOf<String,Any>()
                                    hs.put(BundleKey.TITLE,optSnapshotBean.name ?: "- -")
                                    hs.put("_id",activity?.hashCode() ?: 0)
                                    EventBus.getDefault().post(PushEvent(528, JsonUtils.object2JsonElement(hs)));
                                    // Posts the snapshot's preClose, or 0.0 when it is missing,
                                    // before the local fields are overwritten and redrawn.
                                    EventBus.getDefault().post(OptionEvent(1602, optSnapshotBean.preClose ?:0.0))
                                    mCurrentOptSnapshotBean = optSnapshotBean
                                    mCurrentPreClose = mCurrentOptSnapshotBean?.preClose
                                    mCurrentPrice = mCurrentOptSnapshotBean?.last
                                    setOptionPannelInfo()
                                }
                                // The name from the presenter's PanelBean, when present, goes into
                                // tvName whether or not a usable snapshot came back.
                                panelBean?.name?.let {
                                    tvName.text = it
                                }
                            }
                        }catch (e:Exception){
                            LogUtil.info("dbg InternalSimpleOptionPanalFragment getOptionSnapshot Error:"+e.message)
                            e.printStackTrace()
                        }
                    }
                    override fun handleError(e: Throwable) {
                        LogUtil.info("dbg InternalSimpleOptionPanalFragment getOptionSnapshot handleError:"+e.message)
                    }
                })
            }
        }
    }

    /**
     * Views start with placeholders and the raw symbol. Calling autoFitColor with no argument
     * takes the colour from PanelBean.CURRENT for mAssetID if an entry exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val placeHolder = getString(R.string.number_place_holder)
        tvPrice.text = placeHolder
        tvStockPriceInfo.text = placeHolder
        tvAsset.text = mSymbol
        autoFitColor()

        // Bound to the view lifecycle, so updates stop when the view is destroyed. After-hours and
        // premarket statuses are shown as "closed", and any other status text is shown as it is.
        mPanelPresenter.currentStatus.observe( viewLifecycleOwner,object :
            Observer<String> {
            override fun onChanged(t: String) {
                if (ResourceHelper.getString(R.string.after_hours_dealing)!=t && ResourceHelper.getString(
                        R.string.premarket_trading
                    )!=t){
                    tvLable.text = t
                }else{
                    tvLable.text = ResourceHelper.getString(R.string.closed)
                }
            }
        })
    }

    /**
     * Styles the label by status text. Halt-like statuses get gray and white. Trading gets blue.
     * Extended-hours bidding or trading gets gray, and the text is replaced with "in recess". Any
     * other status leaves the style as it was.
     */
    fun setLabelBg(status:String){
        if (status==ResourceHelper.getString(R.string.stock_status_unlisted) ||
            status==ResourceHelper.getString(R.string.stock_status_fusing) ||
            status==ResourceHelper.getString(R.string.stock_status_halt) ||
            status==ResourceHelper.getString(R.string.lunchtime_break) ||
            status==ResourceHelper.getString(R.string.in_recess) ||
            status==ResourceHelper.getString(R.string.stock_status_delist)
        ){
            tvLable.visibility
            tvLable.setBackgroundResource(R.drawable.otc_status_bg_gray5)
            tvLable.setTextColor(ColorHelper.getColor(R.color.white))
        }else if (status==ResourceHelper.getString(R.string.trading)){
            tvLable.visibility
            tvLable.setBackgroundResource(R.drawable.otc_status_bg_blue1)
            tvLable.setTextColor(ColorHelper.getColor(R.color.blue2))
        }else if (status== ResourceHelper.getString(R.string.otc_after_market_bidding)
            || status== ResourceHelper.getString(R.string.after_hours_dealing)
            || status== ResourceHelper.getString(R.string.pre_market_bidding)
            || status== ResourceHelper.getString(R.string.premarket_trading)
        ){
            tvLable.visibility
            tvLable.setBackgroundResource(R.drawable.otc_status_bg_gray5)
            tvLable.setTextColor(ColorHelper.getColor(R.color.white))
            tvLable.text = ResourceHelper.getString(R.string.in_recess)

        }else{
            tvLable.visibility
        }

    }

    /**
     * Delivered on the main thread. Registration follows isRegisterEventBus returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        when (pushEvent.eventId) {
            // Subscribes mSymbol again, or an empty string when it is null, with the same code
            // used in onVisible.
            502, 503 -> {
                SubscribeManager.INSTANCE.subscribe(mSymbol?:"", 2102)
            }
            // Only pushes with assetType 4 are handled. A push for mSymbol updates the presenter's
            // push bean and the stored prices, and a push for any other asset is unsubscribed so
            // it stops arriving here.
            403 -> {
                LogUtil.info("dbg EVENT_ID_STOCK_QUOTATION content:"+pushEvent.content)
                var panelBeanTdo = JsonUtils.json2Object(
                    pushEvent.content,
                    PanelBeanTdo::class.java
                )
                panelBeanTdo?.let {

                    if (it.assetType == 4){
                        if (TextUtils.equals(mSymbol, panelBeanTdo.assetId)){
                            mPanelPresenter.currentPushBean = panelBeanTdo.toPanelBean()
                            mCurrentPrice = panelBeanTdo.price
                            mCurrentPreClose = panelBeanTdo.prevClose

                            if (!showChartIng){
                                tvPrice.text = NumberHelper.formatUsOptPrice(panelBeanTdo.price.toString())

                                // Builds the sign-prefixed change, then the sign-prefixed percent
                                // in brackets with "%" appended, both formatted as US option
                                // prices. The text colour follows the sign of change.
                                var content = NumberHelper.addPlusSign(
                                    NumberHelper.formatUsOptPrice(
                                        panelBeanTdo.change.toString()
                                    )
                                ) + " (" + NumberHelper.addPlusSign(
                                    NumberHelper.formatUsOptPrice(
                                        panelBeanTdo.changePercent.toString()
                                    )
                                ) + "%)"
                                tvStockPriceInfo.text = content
                                autoFitColor(ColorHelper.getColorByCompare(panelBeanTdo.change))
                                // Forwards price, change, percent and volume under id 801 so other
                                // listeners can mirror the live quote.
                                var stockInfoEvent =
                                    StockInfoEvent(801, mSymbol)
                                stockInfoEvent.price = panelBeanTdo.price.toString()
                                stockInfoEvent.change = panelBeanTdo.change.toString()
                                stockInfoEvent.changePct = panelBeanTdo.changePercent
                                stockInfoEvent.volume = panelBeanTdo.volume
                                EventBus.getDefault().post(stockInfoEvent)

                            }

                        }else{
                            if (!TextUtils.equals(mSymbol, panelBeanTdo.assetId)){
                                SubscribeManager.INSTANCE.unsubscribe(panelBeanTdo.assetId, 2102)
                            }
                        }

                    }
                }

            }

            427 -> {
                // The flag is set before drawing so that quote pushes arriving while the selection
                // is shown do not overwrite it.
                showChartIng = true
                var chartSelectBean = JsonUtils.json2Object(
                    pushEvent.contentStr,
                    ChartSelectBean::class.java
                ) as ChartSelectBean
                showSelectData(chartSelectBean)
            }

            428 -> {
                // Redraws from stored values first and only then clears the flag, so live pushes
                // resume on the normal view.
                replaceUI()
                showChartIng = false
            }
            else -> {
            }
        }
    }

    override fun initMainStockInfo(panelBean: PanelBean?) {
    }

    /**
     * Reads the arguments written by newInstance and derives the market type from the asset ID.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mAssetID = arguments?.getString(
                "ASSET_ID"
            )
            mSubType = arguments?.getInt("STOCK_SUB_TYPE")
            mMarketType = MarketType.getMarketType(mAssetID)
            mSymbol = arguments?.getString("KEY_OPTION_SYMBOL")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_simple_option_header_internal_cloud, container, false)
    }

    /**
     * refreshData runs first. The PanelBean cached under the symbol is then converted to
     * OptSnapshotBean through a JSON round trip, so only fields whose JSON names match carry over.
     * If a cache entry exists, it is drawn at once.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        refreshData()
        var cache = CacheHelp.getCache(mSymbol?:"", TypeToken.get(PanelBean::class.java)) as PanelBean?
        cache?.let {
            mCurrentOptSnapshotBean = JsonUtils.json2Object(
                JsonUtils.object2Json(it),
                OptSnapshotBean::class.java
            )
            mCurrentPreClose = mCurrentOptSnapshotBean?.preClose
            mCurrentPrice = mCurrentOptSnapshotBean?.last
            setOptionPannelInfo()
        }


    }

    /**
     * Paired with onVisible, using the same symbol and code, so pushes flow only while the
     * fragment is visible.
     */
    override fun onInvisible() {
        super.onInvisible()
        SubscribeManager.INSTANCE.unsubscribe(mSymbol?:"", 2102)
    }

    override fun onVisible() {
        super.onVisible()
        SubscribeManager.INSTANCE.subscribe(mSymbol?:"", 2102)

    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Gate read by initPanelInfo. It is never reset here, so the follow-up requests happen once
     * per fragment instance.
     */
    var refreshDataAgain = false
    /**
     * Requests the fields from QuotationFieldsHelper. For index subtypes the first and last flags
     * are false, and a null subType is treated as 101.
     */
    override fun refreshData() {
        super.refreshData()
        val fields = QuotationFieldsHelper.getStockFields()
        mPanelPresenter.getQuotation(mMarketType, mAssetID, fields, !StockSubType.isIndex(mSubType?:101), true, !StockSubType.isIndex(mSubType?:101))
    }

    /**
     * Shows the normal group and hides the K-line group, then redraws from the stored price
     * fields. Once the gate is set, initPanelInfo adds nothing.
     */
    fun replaceUI(){
        gpNomal.visibility = View.VISIBLE
        gpDay.visibility = View.GONE

        initPanelInfo(mPanelPresenter?.firstPanel)
        setOptionPannelInfo()
    }

    /**
     * change = price − preClose, and percent = formatted change ÷ preClose to 4 places. For
     * example, price 2.5 and preClose 2.0 give change 0.5 and ratio 0.2500. The percent is
     * computed from the formatted change string, so its rounding carries into the percent. The
     * colour follows the sign of the unformatted change.
     */
    fun setOptionPannelInfo(){
        val calculate: Double = (mCurrentPrice?:0.0) - (mCurrentPreClose?:0.0)
        val tempPrice = NumberHelper.formatUsOptPrice((mCurrentPrice?:0.0).toString())
        val pannelChange = NumberHelper.formatOptChangeByPrice(
            mMarketType, calculate.toString(), (mCurrentPrice?:0.0).toString())
        val div = MathUtils.div(pannelChange, (mCurrentPreClose?:0.0).toString(), 4)
        val tempPct = NumberFormatUtils.formatPercent(div.toDouble())
        tvPrice.text = tempPrice
        var content = NumberHelper.addPlusSign(pannelChange) + " (" + NumberHelper.addPlusSign(tempPct) + ")"
        tvStockPriceInfo.text = content
        autoFitColor(ColorHelper.getColorByCompare(calculate))
    }

    /**
     * Renders the crosshair point sent by the chart. Intraday and five-day charts use the normal
     * group, K-line charts use the day group, and any other chart type changes nothing.
     */
    fun showSelectData(data: ChartSelectBean){
        val defaultValue = getString(R.string.number_place_holder)
        val chartType = MainChartType.getByType(data.chartType)
        val calculate = (mCurrentOptSnapshotBean?.preClose ?: 0.0)
        if (chartType == MainChartType.ONE_DAY || chartType== MainChartType.FIVE_DAY){
            gpNomal.visibility = View.VISIBLE
            gpDay.visibility = View.GONE

            // The time goes into the status label only when Constants.globalChartType is 0: HH:mm
            // for one-day charts, MM-dd for five-day charts.
            if (Constants.globalChartType == 0){
                tvLable.text = DateUtils.timeMillis2Str(data.timeMillis,if (chartType==MainChartType.ONE_DAY) "HH:mm" else  "MM-dd")
            }

            // Change is measured against the snapshot's preClose, not yesterday's close. For
            // example, nowPrice 3.0 and preClose 2.5 give 0.5 and ratio 0.2000.
            val nowPrice = data.nowPrice - calculate
            val tempPrice = NumberHelper.formatUsOptPrice(data.nowPrice.toString())
            val pannelChange = NumberHelper.formatOptChangeByPrice(
                mMarketType, nowPrice.toString(), tempPrice)
            val div = MathUtils.div(pannelChange, calculate.toString(), 4)
            val tempPct = NumberFormatUtils.formatPercent(div.toDouble())
            tvPrice.text = tempPrice
            var content = NumberHelper.addPlusSign(pannelChange) + " (" + NumberHelper.addPlusSign(tempPct) + ")"
            tvStockPriceInfo.text = content
            autoFitColor(ColorHelper.getColorByCompare(nowPrice))
        }else if (chartType.isKType){
            gpNomal.visibility = View.GONE
            gpDay.visibility = View.VISIBLE

            // Negative values are shown as the placeholder. Passing the float through its string
            // into BigDecimal keeps its short decimal form (1.1f gives 1.1, not 1.100000023841858)
            // before formatPrice.
            tvOpenPrice.text = if (data.openPrice>=0.0f) NumberHelper.formatPrice(mMarketType,
                BigDecimal(data.openPrice.toString()).toDouble()) else defaultValue
            tvHigh.text = if (data.heightPrice>=0.0f) NumberHelper.formatPrice(mMarketType,
                BigDecimal(data.heightPrice.toString()).toDouble()) else defaultValue
            tvTime.text = if (data.timeMillis>=0) DateUtils.timeMillis2Str(data.timeMillis, "yyyy-MM-dd") else defaultValue
            tvClosePrice.text = if (data.closePrice>=0.0f) NumberHelper.formatPrice(mMarketType,
                BigDecimal(data.closePrice.toString()).toDouble()) else defaultValue
            tvLow.text = if (data.lowPrice>=0.0f) NumberHelper.formatPrice(mMarketType,
                BigDecimal(data.lowPrice.toString()).toDouble()) else defaultValue
            // The percent uses the bar's close against yesterdayClose. For example, close 11 and
            // yesterdayClose 10 give sub 1 and ratio 0.1000, and the colour follows the sign of
            // sub.
            val sub = data.closePrice - data.yesterdayClose
            val div = MathUtils.div(sub.toString(), data.yesterdayClose.toString(), 4)
            val change = NumberFormatUtils.formatPercentWithSign(div.toDouble())
            tvChange.text = change
            autoFitColor(ColorHelper.getColorByCompare(sub))
        }

    }
    /**
     * With the INVALID_COLOR default, the colour comes from the sign of currentChange in
     * PanelBean.CURRENT for mAssetID, and nothing changes if there is no entry. An explicit colour
     * is applied to the price, info and change views alike.
     */
    private fun autoFitColor(fitColor:Int= ColorHelper.INVALID_COLOR){
        if (fitColor==ColorHelper.INVALID_COLOR){
            val panelBean = PanelBean.CURRENT.get(mAssetID)
            panelBean?.let {
                val color = ColorHelper.getColorByCompare(it.currentChange)
                tvPrice.setTextColor(color)
                tvStockPriceInfo.setTextColor(color)
                tvChange.setTextColor(color)

            }
        }else{
            tvPrice.setTextColor(fitColor)
            tvStockPriceInfo.setTextColor(fitColor)
            tvChange.setTextColor(fitColor)
        }
    }
}
