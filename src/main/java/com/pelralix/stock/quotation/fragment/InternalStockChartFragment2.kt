/*
 * Shows price charts for a single asset: time-sharing views (one day, five days) and K-line views
 * (day, week, month, minute), drawn by an embedded ChartFragment, with an optional side panel that
 * holds trade-by-trade and buy/sell child fragments. onViewCreated builds the ChartFragment,
 * styles the header for the current sub type and wires the tab group to loadData, which asks the
 * presenter to fetch data. The presenter answers through updateDayData or updateKData, which hand
 * parsed entries to ChartFragment.doAfterLoad, while the presenter's loadStatus LiveData switches
 * between the loading and content views. Highlight callbacks turn the touched entry into a
 * ChartSelectBean that is posted as PushEvent 427 or shown in a select panel, and PushEvent 428 is
 * posted when the highlight ends. Most methods call requireView(), so they must only run while the
 * fragment's view exists.
 */
package com.pelralix.stock.quotation.fragment

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.lorretec.stockchart.entities.Highlight
import com.lorretec.stockchart.entities.containFlag
import com.lorretec.stockchart.index.Index
import com.lorretec.stockchart.listener.OnHighlightListener
import com.flyco.tablayout.listener.CustomTabEntity
import com.github.mikephil.ISimpleChart
import com.github.mikephil.charting.jobs.MoveViewJob
import com.github.mikephil.charting.jobs.ZoomJob
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.CacheHelp
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.callback.CommonCallback
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.LoadStatusEnum
import com.pelralix.stock.common.constant.MainChartType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.constant.SubChartType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.common.utils.EntryUtils
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.MathUtils
import com.pelralix.stock.common.utils.StringUtils
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.common.utils.expandTouchArea
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.component.MyRadioGroup
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.ChartSelectBean
import com.pelralix.stock.main.bean.KQuotationBean
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.bean.TimeSharingApiBean
import com.pelralix.stock.main.chart.element.PendingOrderElement
import com.pelralix.stock.main.chart.element.TagPoint
import com.pelralix.stock.main.chart.manager.TradeChartElementsPresenter
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.event.RefreshEvent
import com.pelralix.stock.main.event.StockInfoEvent
import com.pelralix.stock.main.widget.OtcStatusPopupWindow
import com.pelralix.stock.main.widget.bottomdialog.BottomOptionDialog
import com.pelralix.stock.main.widget.bottomdialog.BottomParams
import com.pelralix.stock.main.widget.bottomdialog.BottomSelectChartTypeDialog
import com.pelralix.stock.main.widget.bottomdialog.OptionGroup
import com.pelralix.stock.main.widget.bottomdialog.OptionItem
import com.pelralix.stock.quotation.activity.StockBigChartActivity
import com.pelralix.stock.quotation.bean.Cover2ChartBean
import com.pelralix.stock.quotation.constant.MarketOpenStatus
import com.pelralix.stock.quotation.presenter.BaseStockChartPresenter2
import com.pelralix.stock.quotation.view.IBaseChartView2
import com.pelralix.stock.quotation.widget.chart.ChartTabEntity
import com.pelralix.stock.trade.view.ITradeChartElementsView

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

import wb.lib.module_chart.ChartFragment
import wb.lib.module_chart.index.qm.QM

/**
 * Chart screen that also acts as the view for TradeChartElementsPresenter and as the
 * ChartFragment's highlight listener, so touches on the chart come back to onHighlight and
 * onHighlightEnd here.
 */
class InternalStockChartFragment2 :
    BaseStockChartFragment2(),
    ITradeChartElementsView, ISimpleChart.OnCrossLineMoveListener, OnHighlightListener {

    /**
     * Created only in initTradeByTradeFragment when CoreConstants.useBABIModel is set, and then
     * shown or hidden by the rgMZ radio group.
     */
    private var buyAndSellFragment: BuyAndSellFragment? = null
    /**
     * Created at most once: initTradeByTradeFragment builds it only while it is still null.
     */
    private var tradeByTradeFragment: TradeByTradeFragment? = null
    /**
     * Index picker dialog, built by initChartMenu; its callback feeds changeSubChartType.
     */
    var selectChartTypeDialog: BottomSelectChartTypeDialog? = null
    /**
     * Tab list whose order must match the order of the radio buttons in chartTitleLayout1, because
     * the checked-change listener uses the button's child index to look up the MainChartType here.
     */
    private var mTabList: ArrayList<CustomTabEntity>? = null
    /**
     * Created as a side effect of initPresent, next to the main chart presenter.
     */
    var mTradeChartPresent: TradeChartElementsPresenter? = null
    var mVolume = 0f

    /**
     * Pixel width of the llRight side panel when it is expanded; it stays 0 until
     * updateTradeByTradeFragment reads R.dimen.sub_chart_width, and any translateAnimation before
     * that animates between zero widths.
     */
    private var tradeByTradeWidth = 0
    /**
     * Guard read by the chartTitleLayout1 listener so that a programmatic clearCheck does not
     * trigger another loadData.
     */
    var isClear = false
    /**
     * Always returns the fixed adjust type "N" to the base chart fragment.
     */
    override fun getAdjustType() = "N"

    fun refreshTradeInfo() {
    }

    /**
     * Creates the trade-by-trade child once and places it in flTradeByTrade. In BABI mode, US
     * markets replace the container with a combined US fragment and hide rgMZ; other markets add
     * both children to the same container and hide trade-by-trade, so buy/sell is the one shown
     * first. Outside BABI mode only the trade-by-trade child is placed there. Commits use
     * commitAllowingStateLoss, so they do not throw when the state has already been saved.
     */
    private fun initTradeByTradeFragment() {
        if (tradeByTradeFragment == null) {
            tradeByTradeFragment =
                if (mSymbol != null && mSymbol != "") {
                    TradeByTradeFragment.newInstance(mMarketType, mAssetId, true,999,mSymbol)
                } else {
                    TradeByTradeFragment.newInstance(mMarketType, mAssetId, true)
                }
        }
        if (CoreConstants.useBABIModel) {
            buyAndSellFragment = BuyAndSellJHFragment.newInstance(mAssetId, mSubType)
            if (mMarketType == MarketType.US) {
                // The US fragment combines both views, so the rgMZ switch between them is hidden.
                requireView().findViewById<RadioGroup>(R.id.rgMZ).visibility = View.GONE
                val transaction = childFragmentManager.beginTransaction()
                transaction.replace(
                    R.id.flTradeByTrade,
                    BuyAndSellTradeByTradeUSFragment.newInstance(mAssetId, mSubType, true)
                ).commitAllowingStateLoss()
            } else {
                requireView().findViewById<RadioGroup>(R.id.rgMZ).visibility = View.VISIBLE
                var transaction = childFragmentManager.beginTransaction()
                transaction.add(
                    R.id.flTradeByTrade,
                    buyAndSellFragment!!,
                    "TradeByTradeFragment"
                )
                transaction.add(
                    R.id.flTradeByTrade,
                    tradeByTradeFragment!!,
                    ".quotation.fragment.BuyAndSellFragment"
                )
                // Both children share one container, so one of them must be hidden or they would
                // overlap.
                transaction.hide(tradeByTradeFragment!!)
                transaction.commitAllowingStateLoss()
            }
        } else {
            // replace removes whatever is already in the container before showing trade-by-trade.
            childFragmentManager.beginTransaction()
                .replace(R.id.flTradeByTrade, tradeByTradeFragment!!)
                .commitAllowingStateLoss()
        }
    }

    /**
     * EventBus delivers this on the main thread; only event id 1106 triggers refreshTradeInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(refreshEvent: RefreshEvent) {
        if (refreshEvent.eventId == 1106) {
            refreshTradeInfo()
        }
    }

    /**
     * Only login event id 104 triggers refreshTradeInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEvent: LoginEvent) {
        if (loginEvent.eventId == 104) {
            refreshTradeInfo()
        }
    }

    /**
     * The base handling runs first. Ids 403 and 429 then recolour the dark-stock notice, and 526
     * reapplies the chart visibility rules in updateChartView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventMainThread(pushEvent: PushEvent) {
        super.onEventMainThread(pushEvent)
        when (pushEvent.eventId) {
            403, 429 -> {
                autoFitColor()
            }
            526 -> {
                updateChartView()
            }
        }
    }
    var mOtcStatusPopupWindow: OtcStatusPopupWindow? = null
    /**
     * Selected session status, read as 1, 2 or 3 by setMarketStatus; it starts at 2 and
     * onViewCreated may replace it with a clamped argument.
     */
    var mSelectMarketStatus = 2
    /**
     * Builds a new status popup on each call, anchored under llStatus. Picking an entry stores the
     * status, updates the label and refetches one-day quotes for that status. The arrow icon
     * points down while the popup is open and goes back up on dismiss.
     */
    private fun showOtcPanPopupWindow() {
        // Does nothing once the fragment is detached and context is null.
        if (context != null) {
            mOtcStatusPopupWindow = OtcStatusPopupWindow.Builder(BaseApp.currentActivity)
                .build()
            setMarketStatus(mSelectMarketStatus)
            mOtcStatusPopupWindow?.setOnSelectListener(object : OtcStatusPopupWindow.OnSelectListener {
                override fun onSelected(status: Int) {
                    mSelectMarketStatus = status
                    setMarketStatus(mSelectMarketStatus)
                    // Passes true together with the new status to the presenter's OTC one-day
                    // fetch.
                    mCharPresent?.fetchOtcOneDayQuotation(true, mSelectMarketStatus)
                }
            })
            mOtcStatusPopupWindow?.setOnDismissListener(object :
                OtcStatusPopupWindow.OnDismissListener {
                override fun onDismiss() {
                    requireView().findViewById<ImageView>(R.id.ivUpAndDown)
                        .setImageResource(R.drawable.icon_up)
                }
            })
            // Marks the current status in the popup before it is shown.
            mOtcStatusPopupWindow?.setStatus(mSelectMarketStatus)
            mOtcStatusPopupWindow?.showOnBottomLeft(requireView().findViewById<LinearLayout>(R.id.llStatus))
            requireView().findViewById<ImageView>(R.id.ivUpAndDown)
                .setImageResource(R.drawable.icon_down)
        }
    }

    /**
     * Built on the first showKMinuteMenu call and reused afterwards, so anything computed inside
     * that first build is fixed from then on.
     */
    var mMinutePopupWindow: BottomOptionDialog? = null
    /**
     * Opens a bottom menu offering 1, 5, 30 and 60 minute K-lines. A pick copies the option text
     * onto tvMinute and loads the matching MainChartType.
     */
    private fun showKMinuteMenu() {
        val panelBean = PanelBean.CURRENT[mAssetId]
        // Falls back to -1.0 when no panel data is cached for this asset.
        val change: Double = panelBean?.currentChange ?: -1.0
        if (mMinutePopupWindow == null) {
            val optionList: MutableList<OptionItem> = ArrayList()
            // set up popup menu
            val drawableNext =
                resources.getDrawable(R.drawable.icon_next_common)
                    .mutate()
            val color = ColorHelper.getColorByCompareIgZero(change)
            optionList.add(OptionItem(ResourceHelper.getString(R.string.one_minute), drawableNext))
            optionList.add(OptionItem(ResourceHelper.getString(R.string.five_minutes), drawableNext))
            optionList.add(OptionItem(ResourceHelper.getString(R.string.thirty_minutes), drawableNext))
            optionList.add(OptionItem(ResourceHelper.getString(R.string.sixty_minutes), drawableNext))
            // Position maps to the chart type in list order: 0→1 min, 1→5 min, 2→30 min, 3→60 min;
            // any other position does nothing.
            val optionGroup = OptionGroup(optionList, 0) { text, position ->
                    requireView().findViewById<TextView>(R.id.tvMinute).text = text.toString()
                    when (position) {
                        0 -> loadData(MainChartType.K_MINUTE_1)
                        1 -> loadData(MainChartType.K_MINUTE_5)
                        2 -> loadData(MainChartType.K_MINUTE_30)
                        3 -> loadData(MainChartType.K_MINUTE_60)
                        else -> {
                        }
                    }
                }
            val params = BottomParams()
            // Options are aligned left and centred vertically, and the dialog has no cancel row.
            params.justContent = Gravity.CENTER_VERTICAL or Gravity.LEFT
            params.showCancle = false
            mMinutePopupWindow = BottomOptionDialog.Builder(context, params)
                .addOptionGroup(optionGroup)
                .setFitNight(true)
                .setPaddingBottom(getDp(69))
                .setPaddingTop(getDp(30))
                .build()
        }
        mMinutePopupWindow?.show()
    }
    /**
     * Called by the base class to create its presenter; it also creates mTradeChartPresent.
     * mMarketType and mAssetId must already be set, or the !! throws.
     */
    override fun initPresent(): BaseStockChartPresenter2<IBaseChartView2> {
        mTradeChartPresent = TradeChartElementsPresenter(this, mAssetId)
        // The 2 passed here is an argument of BaseStockChartPresenter2; its meaning is defined
        // there.
        return BaseStockChartPresenter2(mMarketType!!, mAssetId!!, mSubType, 2, this)
    }

    /**
     * Reloads the current chart type, then refreshes the child fragments, but only those that have
     * already been created.
     */
    override fun refreshData() {
        loadData(mMainChartType)
        if (isFragmentCreated(tradeByTradeFragment)) tradeByTradeFragment?.refreshData()
        if (isFragmentCreated(buyAndSellFragment)) buyAndSellFragment?.reflushData()
    }

    /**
     * Sends the request through the presenter and updates the header state. The minute-tab styling
     * below reads the field mMainChartType, not the mainChartType parameter.
     */
    protected fun loadData(mainChartType: MainChartType) {
        // The symbol is set before callServer, so the request uses the current mSymbol.
        mCharPresent?.setSymbol(mSymbol);
        mCharPresent?.callServer(mainChartType)
        if (mMainChartType .isMinuteKType()) {
            // clearCheck fires the group's checked-change listener synchronously; with isClear
            // true that callback skips loadData, and the flag is reset right after.
            isClear = true
            requireView().findViewById<TextView>(R.id.tvMinute).isSelected = true
            requireView().findViewById<MyRadioGroup>(R.id.chartTitleLayout1).clearCheck()
        } else {
            requireView().findViewById<TextView>(R.id.tvMinute).isSelected = false
        }
        isClear = false
        // Non-minute types restore the generic "minute" label that a minute pick had replaced.
        if (!mMainChartType.isMinuteKType()) requireView().findViewById<TextView>(R.id.tvMinute).text = ResourceHelper.getString(R.string.minute)
        requireView().findViewById<TextView>(R.id.tvLoading).setText(R.string.quotation_loading)
        requireView().findViewById<TextView>(R.id.tvLoading).isClickable = false
        // When the content child is showing, the loading child is brought back only if no cached
        // data exists for the current session. When mOpeningStatus is 2, session 1 is used;
        // otherwise MarketOpenStatus.getSessionId maps the status. With a cache hit the old chart
        // stays visible while the new data loads.
        if (requireView().findViewById<ViewSwitcher>(R.id.viewSwitcher).displayedChild != 0) {
           val sessionId = if ( mCharPresent?.mOpeningStatus != 2) MarketOpenStatus.getSessionId( mCharPresent!!.mOpeningStatus); else 1;
           if (TextUtils.isEmpty(CacheHelp.getCache( mCharPresent?.getCacheKey(sessionId)))) {
               requireView().findViewById<ViewSwitcher>(R.id.viewSwitcher).setDisplayedChild(0);
           }
       }
        // Reapplies the side-panel rules, since they depend on whether the chart type is K-type.
        updateTradeByTradeFragment()
    }

    /**
     * Shows the side panel (llRight) only when trade-by-trade is enabled and the chart is not a
     * K-line. It is also hidden when Constants.globalChartType is 0, and ivToggle mirrors its
     * visibility. For the cloud and "GXJ" app types, missing A-share real-time rights turn
     * trade-by-trade off, and nothing here turns it back on.
     */
    private fun updateTradeByTradeFragment() {
        if (CoreConstants.isCloudApp2() || "GXJ" == CoreConstants.appType) {
            if (!UserHelper.isHasRealTimeWithA(mMarketType!!)) isShowTradeByTrade = false
        }
        if (isShowTradeByTrade && !mMainChartType.isKType()) {
            requireView().findViewById<LinearLayout>(R.id.llRight).visibility = if (Constants.globalChartType==0) View.GONE else View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivToggle).visibility = requireView().findViewById<LinearLayout>(R.id.llRight).visibility
            // Stores the expanded width that ivToggle and translateAnimation animate to.
            tradeByTradeWidth = ResourceHelper.getDimensionPixelSize(R.dimen.sub_chart_width)
        } else {
            requireView().findViewById<LinearLayout>(R.id.llRight).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivToggle).visibility = View.GONE
        }
    }

    override fun onHighlightBegin() {}
    /**
     * Builds a ChartSelectBean for the touched entry. Time-sharing values (ONE_DAY, FIVE_DAY) are
     * posted as PushEvent 427. K-line values are always shown in the select panel and also posted
     * only in BABI mode. Other chart types produce nothing.
     */
    override fun onHighlight(highlight: Highlight) {
        val data = ChartSelectBean()
        data.chartType = mMainChartType.type
        if (highlight.entry != null) {
            val  entity=highlight. entry;
           // Returns early for entries carrying flag 1, and for time-sharing charts before any
           // pre-close price is known, because the !! uses below would throw.
           if (entity!!.containFlag(1) || (preClosePrice == null && !mMainChartType.isKType())) {
               return
           }
           if (mMainChartType  === MainChartType.ONE_DAY || mMainChartType === MainChartType.FIVE_DAY) {
               data.closePrice = entity.closePrice;
               data.nowPrice = entity.closePrice.toDouble();
               data.timeMillis = entity.time;
               data.volume = entity.volume.toLong();
               // Change is measured against the previous close. For example, preClose 10.0 and
               // close 10.5 give cha 0.5 and per 0.05.
               data.cha =  data.nowPrice - preClosePrice!!  ;
               data.per =  data.cha / preClosePrice!!  ;
               data.volume = entity.volume.toLong();
               data.yesterdayClose = preClosePrice!!;
               data.total = entity.amount?.toDouble() ?: 0.0
               // Entries without a positive timestamp are not posted.
               if (data.timeMillis > 0) {
                  EventBus.getDefault().post(PushEvent(427, JsonUtils.object2Json(data)));
               }
           } else if (mMainChartType.isKType()) {
               data.lowPrice = entity.lowPrice;
               data.heightPrice = entity.highPrice;
               data.openPrice = entity.openPrice;
               data.closePrice = entity.closePrice;
               data.timeMillis = entity.time;
               // The reference close is the close of the nearest earlier non-empty entry, or 0.0
               // when there is none.
               data.yesterdayClose = chartFragment?.getPreNotEmptyEntry(highlight.idx)?.closePrice?.toDouble() ?: 0.0;
               data.volume = entity.volume.toLong();
               data.total = entity.amount?.toDouble() ?: 0.0
               // Subtraction and division go through MathUtils on string forms, with division at
               // scale 5. For example, close 12.34 and previous 12.00 give cha 0.34 and per
               // 0.02833.
               data.cha =  MathUtils.sub(entity.closePrice.toString(), data.yesterdayClose.toString()).toString().toDouble() ;
               data.per =  MathUtils.div("" +  data.cha, data.yesterdayClose.toString(), 5).toString().toDouble() ;
               data.chartType = mMainChartType.type;
               showSelectData(data);
               if (CoreConstants.useBABIModel) {
                   //k线图数据
                   EventBus.getDefault().post(
                       PushEvent(
                           427,
                           JsonUtils.object2Json(data)
                       )
                   )
               }
           }
        }
    }

    /**
     * PushEvent 428 with an empty payload tells listeners the selection ended; the notice colour
     * is then restored and the select panel hidden.
     */
    override fun onHighlightEnd() {
        EventBus.getDefault().post(PushEvent(428, ""))
        autoFitColor()
        requireView().findViewById<FrameLayout>(R.id.flSelectPanel).visibility = View.GONE
    }

    /**
     * Builds the index picker dialog. Its callback applies the sub-chart choice first (KDJ, RSI,
     * MACD or QM, otherwise volume) and then the main-chart choice (BOLL, otherwise MA). Both
     * choices go through changeSubChartType, one after the other.
     */
    private fun initChartMenu() {
        val resultCallback = CommonCallback<Map<String, String>> {
            when ( it[BottomSelectChartTypeDialog.KEY_SUB] as String?) {
                "selectKDJ" -> changeSubChartType(SubChartType.KDJ)
                "selectRSI" -> changeSubChartType(SubChartType.RSI)
                "selectMACD" -> changeSubChartType(SubChartType.MACD)
                "selectQM"-> changeSubChartType(SubChartType.QM)
                else -> {
                    changeSubChartType(SubChartType.K_VOLUME)
                }
            }
            when ( it[BottomSelectChartTypeDialog.KEY_MAIN] as String?) {
                "selectMA" -> changeSubChartType(SubChartType.MA)
                "selectBOLL" -> changeSubChartType(SubChartType.BOLL)
                else -> changeSubChartType(SubChartType.MA)
            }
        }

        selectChartTypeDialog =
            BottomSelectChartTypeDialog(requireContext(), resultCallback);
    }
    /**
     * 更换副图类型
     */
    fun changeSubChartType(subChartType: SubChartType?) {
        // Maps the enum to a chart Index. A null or unlisted type falls back to the volume index.
        var index:Index;
        when(subChartType){
            SubChartType.MACD-> index= Index.MACD();
            SubChartType.KDJ-> index=Index.KDJ();
            SubChartType.RSI-> index=Index.RSI();
            SubChartType.MA-> index=Index.MA();
            SubChartType.BOLL-> index=Index.BOLL();
            SubChartType.QM->index= QM();
            else-> index=Index.VOL();
        }
        // The IS_DEV argument selects changeIndexType; without it, changeIndexTypeOnlyOne is used.
        // The same flag also selects the layout in onCreateView and is forwarded to the
        // ChartFragment.
        if(arguments?.getBoolean("IS_DEV")==true){
            chartFragment?.changeIndexType(index)
        }else{
            chartFragment?.changeIndexTypeOnlyOne(index)
        }
    }


    /**
     * Set by updateDayData from the time-sharing response; it stays null until then, and
     * onHighlight checks it before use.
     */
    var preClosePrice: Double? = null

    /**
     * Assigned inside onViewCreated while the ChartFragment is configured; the ?. calls elsewhere
     * do nothing while it is null.
     */
    var chartFragment: ChartFragment? = null

    override fun onCrossLineMove(index: Int, xPx: Int) {
    }

    /**
     * Same clean-up as onHighlightEnd: posts 428, recolours the notice and hides the select panel.
     */
    override fun onCrossLineDismiss() {
        EventBus.getDefault().post(PushEvent(428, ""))
        autoFitColor()
        requireView().findViewById<FrameLayout>(R.id.flSelectPanel).visibility = View.GONE
    }

    /**
     * Colours the dark-stock notice by the sign of the current change; it does nothing when no
     * PanelBean is cached for the asset.
     */
    private fun autoFitColor() {
        val panelBean = PanelBean.CURRENT[mAssetId]
        if (panelBean != null) {
            val displayColor = ColorHelper.getColorByCompare(panelBean.currentChange)

            requireView().findViewById<TextView>(R.id.tvDarkNotice).setTextColor(displayColor)
        }
    }

    /**
     * Only pushed quotes (fromPush) update the chart, and only in ONE_DAY mode. For ids 801 to 805
     * the last price is set from the pushed price, and a string that does not parse passes null.
     */
    override fun performPushStockInfo(stockInfoEvent: StockInfoEvent) {
        if (!stockInfoEvent.fromPush) return
        val price = stockInfoEvent.price
        when (stockInfoEvent.eventId) {
            801, 802 -> {
                if (mMainChartType != MainChartType.ONE_DAY) return
                val volume = stockInfoEvent.volume
                chartFragment?.setLastPrice(price.toFloatOrNull())
            }
            803, 805 -> {
                if (mMainChartType != MainChartType.ONE_DAY) return
                chartFragment?.setLastPrice(price.toFloatOrNull())
            }
            804 -> {
                if (mMainChartType != MainChartType.ONE_DAY) return
                chartFragment?.setLastPrice(price.toFloatOrNull())
            }
        }
    }

    /**
     * Empty data switches to the loading child with an error text that retries loadData when
     * tapped. Otherwise the bean is converted to a JSONObject, parsed into time entries and drawn
     * against the pre-close price.
     */
    override fun updateDayData(timeSharingApiBean: TimeSharingApiBean) {
        LogUtil.info("dev : updateDayData")
        if (!ValidateUtil.validList(timeSharingApiBean.data)) {
            requireView().findViewById<ViewSwitcher>(R.id.viewSwitcher).displayedChild = 0
            requireView().findViewById<TextView>(R.id.tvLoading).setText(R.string.quotation_loading_error)
            requireView().findViewById<TextView>(R.id.tvLoading).setOnClickListener { v -> loadData(mMainChartType) }
            return
        }
        // Switches the child only when needed, so a view that is already showing content is not
        // reset.
        if (requireView().findViewById<ViewSwitcher>(R.id.viewSwitcher).displayedChild != 1) {
            requireView().findViewById<ViewSwitcher>(R.id.viewSwitcher).displayedChild = 1
        }
        try {
            var kType: Int = 0
            val json = JSONObject(JsonUtils.object2Json(timeSharingApiBean.toJsonSrcElement()))
            // For sub type 160, kType is derived from mSelectMarketStatus (1→2, 2→0, anything
            // else→3) and logged.
            if (mSubType == 160) {
                LogUtil.info("dev : updateDayData00")
                kType = when (mSelectMarketStatus) {
                    1 -> 2
                    2 -> 0
                    else -> 3
                }
                LogUtil.info("dev : kType : $kType")
            }
            // Must be stored before doAfterLoad, which dereferences it with !!.
            preClosePrice = timeSharingApiBean.preClose.toDouble()
            // Each day-data update resets the index to volume.
            changeSubChartType(SubChartType.K_VOLUME)
            chartFragment?.let {
                    it.doAfterLoad(EntryUtils.parseTimeData(json), preClosePrice!!.toFloat(),getTimeBarByChartType())
            }
            autoFitColor()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Converts each K-line bean to an array with toSrcArray(mSubType), wraps the list in a
     * Cover2ChartBean and round-trips it through JSON so EntryUtils.parseKData can read it. No
     * pre-close is passed for K-lines. The content child is shown unless the presenter is still
     * loading.
     */
    override fun updateKData(sortData: List<KQuotationBean>) {
        if (requireView().findViewById<ViewSwitcher>(R.id.viewSwitcher).displayedChild != 1 && mCharPresent?.loadStatus?.value != LoadStatusEnum.LOADING) requireView().findViewById<ViewSwitcher>(R.id.viewSwitcher).displayedChild = 1
        val coverKList: MutableList<ArrayList<*>> = ArrayList()
        for (kQuotationBean in sortData) {
            val coverKarr = kQuotationBean.toSrcArray(mSubType)
            coverKList.add(coverKarr)
        }
        val bean = Cover2ChartBean()
        bean.data = coverKList
        val jsonStr = JsonUtils.object2Json(bean)
        try {
            val panelBean = PanelBean.CURRENT[mAssetId]
            val preClosePrice = panelBean?.prevClose
            val json = JSONObject(jsonStr)
            chartFragment?.doAfterLoad(EntryUtils.parseKData(json), null, getTimeBarByChartType())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onDealPointsUpdate(dealPointList: List<TagPoint>?) {
        when (mMainChartType) {
            MainChartType.ONE_DAY -> {}
            else -> {}
        }

    }

    override fun onPendingOrderUpdate(pendingOrderList: List<PendingOrderElement>?) {
        when (mMainChartType) {
            MainChartType.ONE_DAY -> {
            }
            else -> {

            }
        }
    }

    override fun onPositionUpdate(amount: Int, price: Double) {
        when (mMainChartType) {
            MainChartType.ONE_DAY -> {

            }
            else -> {

            }
        }
    }

    override fun onFirstVisiable() {
        super.onFirstVisiable()
    }

    /**
     * Asks the MoveViewJob and ZoomJob pools for an instance built with null views and
     * transformers; the returned jobs are discarded.
     */
    override fun onPause() {
        super.onPause()
        MoveViewJob.getInstance(null, 0f, 0f, null, null)
        ZoomJob.getInstance(null, 0f, 0f, 0f, 0f, null, null, null)
    }

    /**
     * IS_DEV selects the dev layout; a missing argument counts as false.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(if (arguments?.getBoolean("IS_DEV")==true) R.layout.fragment_stock_chart_internal2_dev else R.layout.fragment_stock_chart_internal2, container, false)
    }

    /**
     * Embeds and configures the ChartFragment, styles the header for the sub type, wires the click
     * and tab listeners, and observes loadStatus. It then sets up the side panel and finishes with
     * updateChartView. The rgMZ listener is wired before initTradeByTradeFragment adds the
     * children it toggles.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //添加K线图表
        replaceFragmentNow(R.id.fl_container, ChartFragment().apply {
            // The child receives IS_DEV. For the EXF app type it also gets KEY_IS_SIMPLE, which is
            // true only when the market is known and the user lacks real-time rights for it.
            arguments = Bundle().apply {
                putBoolean("IS_DEV", this@InternalStockChartFragment2.arguments?.getBoolean("IS_DEV")?:false)
                if(CoreConstants.appType=="EXF") putBoolean("KEY_IS_SIMPLE", !(mMarketType?.let { UserHelper.isHasRealTime(it) } ?: true))
            }
            // Rise, fall and equal colours come from ColorHelper, so the candles follow the app's
            // colour scheme.
            stockChartConfig.apply {
                this.setRiseColor(ColorHelper.getRiseColor()) ;
                this.setDownColor(ColorHelper.getFallColor()) ;
                this.setEqualColor(ColorHelper.getEqualColor()) ;
            }
            // The background colour is set before the fragment is attached; BABI mode uses the
            // card background.
            setChartGgColor(if (CoreConstants.useBABIModel) ColorHelper.getColor(R.color.card_background)  else ColorHelper.getColor(R.color.page_background))
            setOnHighlightListener(this@InternalStockChartFragment2)
            // Keeps the reference used by every later chart call.
            this@InternalStockChartFragment2.chartFragment = this ;
        }, null)

        // For sub type 160, a status argument outside 1..3 is clamped to 2; for example 0 or 5
        // becomes 2.
        if (mSubType == 160) {
            val args = arguments
            if (args != null) {
                var marketSubStatus = args.getInt("KEY_STOCK_STATUS")
                if (marketSubStatus < 1 || marketSubStatus > 3) {
                    marketSubStatus = 2
                }
                mSelectMarketStatus = marketSubStatus
                setMarketStatus(mSelectMarketStatus)
            }
            // Outside BABI mode, week, month and minute are made INVISIBLE rather than GONE, so
            // the remaining tabs keep their positions, and they are also disabled.
            if (!CoreConstants.useBABIModel) {
                requireView().findViewById<ImageView>(R.id.ivSwitch).setImageResource(R.drawable.general_switch)
                requireView().findViewById<ImageView>(R.id.ivIndex).setImageResource(R.drawable.general_line_set)
                requireView().findViewById<LinearLayout>(R.id.llStatus).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llStatus).setOnClickListener { v -> showOtcPanPopupWindow() }
                requireView().findViewById<RadioButton>(R.id.rbkWeek).visibility = View.INVISIBLE
                requireView().findViewById<RadioButton>(R.id.rbkWeek).setEnabled(false)
                requireView().findViewById<RadioButton>(R.id.rbkMonth).visibility = View.INVISIBLE
                requireView().findViewById<RadioButton>(R.id.rbkMonth).setEnabled(false)
                requireView().findViewById<TextView>(R.id.tvMinute).visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.tvMinute).setEnabled(false)
                requireView().findViewById<RadioButton>(R.id.rbOne).setTextSize(TypedValue.COMPLEX_UNIT_DIP,9f) ;
                requireView().findViewById<RadioButton>(R.id.rbkDay).setTextSize(TypedValue.COMPLEX_UNIT_DIP,9f) ;
                requireView().findViewById<RadioButton>(R.id.rbFive).setTextSize(TypedValue.COMPLEX_UNIT_DIP,9f) ;
                var cols = ColorHelper.getColor(R.color.fit_white);
                requireView().findViewById<RadioButton>(R.id.rbOne).setTextColor(cols)
                requireView().findViewById<RadioButton>(R.id.rbkDay).setTextColor(cols)
            }
        } else if (mSubType == 999) {
            // Sub type 999 shifts the tab menu 80 dp to the right; the option styling applies only
            // when a non-empty symbol was passed.
            var llMenu = requireView().findViewById<LinearLayout>(R.id.llMenu);
            var param = llMenu.layoutParams as LinearLayout.LayoutParams?
            if (param != null) {
                param.leftMargin = getDp(80)
                llMenu.layoutParams = param
                llMenu.requestLayout()
            }
            val args = arguments
            if (args != null) {
                // A missing symbol becomes "", which later selects the plain full-screen and
                // trade-by-trade paths.
                mSymbol = args.getString(BundleKey.KEY_OPTION_SYMBOL) ?: ""
                if (mSymbol != ""){
                    requireView().findViewById<View>(R.id.otclineview).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.ivSwitch).setImageResource(R.drawable.general_switch)
                    requireView().findViewById<ImageView>(R.id.ivIndex).setImageResource(R.drawable.general_line_set)
                    requireView().findViewById<RadioButton>(R.id.rbkWeek).visibility = View.GONE
                    requireView().findViewById<RadioButton>(R.id.rbkMonth).visibility = View.GONE
                    requireView().findViewById<RadioButton>(R.id.rbOne).setTextSize(TypedValue.COMPLEX_UNIT_DIP,9f) ;
                    requireView().findViewById<RadioButton>(R.id.rbkDay).setTextSize(TypedValue.COMPLEX_UNIT_DIP,9f) ;
                    requireView().findViewById<RadioButton>(R.id.rbFive).setTextSize(TypedValue.COMPLEX_UNIT_DIP,9f) ;
                    requireView().findViewById<TextView>(R.id.tvMinute).setTextSize(TypedValue.COMPLEX_UNIT_DIP,9f) ;
                    requireView().findViewById<RadioButton>(R.id.rbOne).setTextColor(ColorHelper.getColor(R.color.textcolor_fit_textcolor_1c_select))
                    requireView().findViewById<RadioButton>(R.id.rbkDay).setTextColor(ColorHelper.getColor(R.color.textcolor_fit_textcolor_1c_select))
                }
            }
        } else {
            // Default branch: the full tab set with the standard icons, and the status selector
            // hidden.
            requireView().findViewById<View>(R.id.otclineview).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivSwitch).setImageResource(R.drawable.chart_switch)
            requireView().findViewById<ImageView>(R.id.ivIndex).setImageResource(R.drawable.chart_index)
            requireView().findViewById<LinearLayout>(R.id.llStatus).visibility = View.GONE
            requireView().findViewById<RadioButton>(R.id.rbkWeek).visibility = View.VISIBLE
            requireView().findViewById<RadioButton>(R.id.rbkMonth).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvMinute).visibility = View.VISIBLE
            requireView().findViewById<RadioButton>(R.id.rbOne).setTextSize(TypedValue.COMPLEX_UNIT_SP,11f) ;
            requireView().findViewById<RadioButton>(R.id.rbkDay).setTextSize(TypedValue.COMPLEX_UNIT_DIP,11f) ;
            requireView().findViewById<RadioButton>(R.id.rbOne).setTextColor(ColorHelper.getColor(R.color.fit_white))
            requireView().findViewById<RadioButton>(R.id.rbkDay).setTextColor(ColorHelper.getColor(R.color.fit_white))
        }

        // tvMinute opens the minute menu instead of acting as a tab.
        requireView().findViewById<View>(R.id.tvMinute).setOnClickListener { v -> showKMinuteMenu() }
        requireView().findViewById<View>(R.id.ivSwitch).onClick {
            // Only flips the global flag; this handler does not redraw anything.
            Constants.globalIsMacdVisiale = !Constants.globalIsMacdVisiale
        }
        requireView().findViewById<View>(R.id.ivIndex).onClick {
            // Indicators cannot be changed on the one-day chart, so a toast is shown instead of
            // the dialog.
            if(mMainChartType==MainChartType.ONE_DAY){  //分时不能切换指标
                ToastHelper.show(R.string.common_index_tip_toast)
                return@onClick
            }
            if (selectChartTypeDialog == null) {
                initChartMenu()
            }
            selectChartTypeDialog?.show()
        }
        // rotationY 0 means the panel is open: a click shrinks llRight from tradeByTradeWidth to 0
        // and flips the icon to 180. The next click grows it back and resets the rotation.
        requireView().findViewById<View>(R.id.ivToggle).onClick{
                requireView().findViewById<LinearLayout>(R.id.llRight).visibility = View.VISIBLE
                if (requireView().findViewById<ImageView>(R.id.ivToggle).rotationY == 0f) {
                    translateAnimation(tradeByTradeWidth, 0)
                    requireView().findViewById<ImageView>(R.id.ivToggle).rotationY = 180f
                } else {
                    translateAnimation(0, tradeByTradeWidth)
                    requireView().findViewById<ImageView>(R.id.ivToggle).rotationY = 0f
                }}
        // With an option symbol, the full-screen activity receives 999 and the symbol instead of
        // the real sub type.
        requireView().findViewById<View>(R.id.ivFullScreen).onClick{
                if(mSymbol != null && mSymbol != ""){
                    LogUtil.info("dev StockBigChartActivity0")
                    StockBigChartActivity.start(activity, mMarketType, mAssetId, mStockName, 999, mMainChartType, mSymbol)
                }else{
                    LogUtil.info("dev StockBigChartActivity1")
                    StockBigChartActivity.start(activity, mMarketType, mAssetId, mStockName, mSubType, mMainChartType)
                }
           }
        // CME and CFE markets get only the time-sharing and day tabs; all other markets get five
        // tabs.
        val isCFE = mMarketType == MarketType.CME || mMarketType == MarketType.CFE
        mTabList = ArrayList()
        if (!isCFE) {
            mTabList!!.add(ChartTabEntity(ResourceHelper.getString(R.string.time_sharing), MainChartType.ONE_DAY))
            mTabList!!.add(ChartTabEntity(ResourceHelper.getString(R.string.internal_5r), MainChartType.FIVE_DAY))
            mTabList!!.add(ChartTabEntity(ResourceHelper.getString(R.string.k_day), MainChartType.K_DAY))
            mTabList!!.add(ChartTabEntity(ResourceHelper.getString(R.string.k_week), MainChartType.K_WEEK))
            mTabList!!.add(ChartTabEntity(ResourceHelper.getString(R.string.k_month), MainChartType.K_MONTH))
        } else {
            mTabList!!.add(ChartTabEntity(ResourceHelper.getString(R.string.time_sharing), MainChartType.ONE_DAY))
            mTabList!!.add(ChartTabEntity(ResourceHelper.getString(R.string.k_day), MainChartType.K_DAY))
        }

        // Each tab's touch area is enlarged with the argument "10".
        requireView().findViewById<RadioButton>(R.id.rbOne).expandTouchArea( "10")
        requireView().findViewById<RadioButton>(R.id.rbkDay).expandTouchArea( "10")
        requireView().findViewById<RadioButton>(R.id.rbkWeek).expandTouchArea( "10")
        requireView().findViewById<RadioButton>(R.id.rbkMonth).expandTouchArea( "10")
        requireView().findViewById<TextView>(R.id.tvMinute).expandTouchArea( "10")

        // Ignores the -1 sent by clearCheck and any change made while isClear is set. idx is the
        // checked button's position inside the group's first child; for example, the third button
        // gives idx 2, which is K_DAY in the five-tab list.
        requireView().findViewById<MyRadioGroup>(R.id.chartTitleLayout1).setOnCheckedChangeListener { group, checkedId ->  
            if(checkedId!= -1&&!isClear) { //防止清空
                val firstChild = group.getChildAt(0)
                if (firstChild != null) {
                    val idx=((firstChild as ViewGroup ).indexOfChild(group.findViewById(checkedId)))
                    val mainChart=(mTabList!![idx] as  ChartTabEntity).mainChartType
                        loadData(mainChart);
                }
            }
        }
        // The dark-stock notice is shown when the cached dark-stock value contains this asset id.
        if (!StringUtils.isEmpty(mAssetId) && !StringUtils.isEmpty(SpHelper.getDarkStockCache())) {

            val cacheList = SpHelper.getDarkStockCache()
            if (cacheList.contains(mAssetId!!))
                requireView().findViewById<LinearLayout>(R.id.llDarkNotice).visibility = View.VISIBLE
        }
        // The second switcher's child follows the global chart type.
        requireView().findViewById<ViewSwitcher>(R.id.viewSwitcher2).displayedChild= Constants.globalChartType
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. LOADING and
        // FAILED show the loading child; FAILED makes the text a retry button; EMPTY_DATA shows
        // the no-data text; SUCCESS shows the chart.
        mCharPresent?.loadStatus?.observe(viewLifecycleOwner, Observer { lse ->
           when(lse){
               LoadStatusEnum.LOADING -> {
                   requireView().findViewById<ViewSwitcher>(R.id.viewSwitcher).displayedChild = 0
                   val pro = requireView().findViewById<ProgressBar>(R.id.progressBar)
                   pro?.visibility = View.VISIBLE
               }
               LoadStatusEnum.SUCCESS -> {
                   requireView().findViewById<ViewSwitcher>(R.id.viewSwitcher).displayedChild = 1
                   requireView().findViewById<TextView>(R.id.tvLoading).setText(R.string.quotation_loading)
                   requireView().findViewById<TextView>(R.id.tvLoading).setClickable(false)
                   val pro = requireView().findViewById<ProgressBar>(R.id.progressBar)
                   pro?.visibility = View.GONE
               }
               LoadStatusEnum.FAILED -> {
                   requireView().findViewById<ViewSwitcher>(R.id.viewSwitcher).displayedChild = 0
                   requireView().findViewById<TextView>(R.id.tvLoading).setText(R.string.server_error)
                   val pro = requireView().findViewById<ProgressBar>(R.id.progressBar)
                   pro?.visibility = View.GONE
                   requireView().findViewById<TextView>(R.id.tvLoading).setOnClickListener { v -> loadData(mMainChartType) }
               }
               LoadStatusEnum.EMPTY_DATA -> {
                   requireView().findViewById<ViewSwitcher>(R.id.viewSwitcher).displayedChild = 0
                   requireView().findViewById<TextView>(R.id.tvLoading).setText(R.string.quo_no_data)
                   val pro = requireView().findViewById<ProgressBar>(R.id.progressBar)
                   pro?.visibility = View.GONE
                   requireView().findViewById<TextView>(R.id.tvLoading).setClickable(false)
               }
           }
          // The empty icon is set only for EMPTY_DATA and cleared for every other state.
          requireView().findViewById<TextView>(R.id.tvLoading).setCompoundDrawablesWithIntrinsicBounds(0, if (lse == LoadStatusEnum.EMPTY_DATA) R.drawable.icon_empty_wb else 0, 0, 0)
          })
        // In BABI mode, logged-in users viewing a non-index asset get the trade side panel and the
        // rgMZ switch, and the panel is animated open.
        if (CoreConstants.useBABIModel) {
            if (UserHelper.isLogin() && !StockSubType.isIndex(mSubType)) {
                isShowTradeByTrade = true
                requireView().findViewById<LinearLayout>(R.id.llRight).visibility = View.VISIBLE
                requireView().findViewById<RadioGroup>(R.id.rgMZ).visibility = View.VISIBLE
                translateAnimation(0, tradeByTradeWidth)
            } else {
                requireView().findViewById<LinearLayout>(R.id.llRight).visibility = View.GONE
            }
            // Repeats the sub type 160 restrictions, because the non-BABI branch above did not
            // run.
            if (mSubType == 160) {
                requireView().findViewById<RadioButton>(R.id.rbkWeek).apply {
                    visibility = View.INVISIBLE
                    isEnabled = false
                }
                requireView().findViewById<RadioButton>(R.id.rbkMonth).apply {
                    visibility = View.INVISIBLE
                    isEnabled = false
                }
                requireView().findViewById<TextView>(R.id.tvMinute).apply {
                    visibility = View.INVISIBLE
                    isEnabled = false
                }
            }
            // rb1 and rb2 get buy-coloured and sell-coloured selector backgrounds.
            requireView().findViewById<RadioButton>(R.id.rb1)
                .setBackground(ResourceHelper.getDrawable(R.drawable.skin_bg_buy_select2_cloud))
            requireView().findViewById<RadioButton>(R.id.rb2)
                .setBackground(ResourceHelper.getDrawable(R.drawable.skin_bg_sell_select2_cloud))
        }

        // Built eagerly here, so the later ivIndex null check finds the dialog already made.
        initChartMenu()
        requireView().findViewById<View>(R.id.divider1).visibility = View.GONE
        // The tab bar is fixed at 49 dp high with horizontal padding from resources and a
        // transparent background.
        requireView().findViewById<LinearLayout>(R.id.llTab).getLayoutParams().height=UIHelper.dp2px(49f) ;
        requireView().findViewById<LinearLayout>(R.id.llTab).setPadding(requireContext().resources.getDimension(R.dimen.fit_padding_right_and_left).toInt()  , UIHelper.dp2px(16f), requireContext().resources.getDimension(R.dimen.fit_padding_right_and_left).toInt()  , UIHelper.dp2px(10f)  )
        requireView().findViewById<LinearLayout>(R.id.llTab).setBackgroundColor(ColorHelper.getColor(R.color.transparent) )
        // 获取 RadioButton 的布局参数
        val layoutParams = requireView().findViewById<RadioButton>(R.id.rbOne).layoutParams
        // 修改宽度和高度
        layoutParams.width = UIHelper.dp2px(44f)
        // All five tab buttons are resized to 44 × 23 dp with no padding and a shared rounded
        // selector background.
        layoutParams.height =  UIHelper.dp2px(23f)
        val layoutParams2 = requireView().findViewById<RadioButton>(R.id.rbFive).layoutParams
        layoutParams2.width = UIHelper.dp2px(44f)
        layoutParams2.height =  UIHelper.dp2px(23f)
        val layoutParams3 = requireView().findViewById<RadioButton>(R.id.rbkDay).layoutParams
        layoutParams3.width = UIHelper.dp2px(44f)
        layoutParams3.height =  UIHelper.dp2px(23f)
        val layoutParams4 = requireView().findViewById<RadioButton>(R.id.rbkWeek).layoutParams
        layoutParams4.width = UIHelper.dp2px(44f)
        layoutParams4.height =  UIHelper.dp2px(23f)
        val  layoutParams5 = requireView().findViewById<RadioButton>(R.id.rbkMonth).layoutParams
        layoutParams5.width = UIHelper.dp2px(44f)
        layoutParams5.height =  UIHelper.dp2px(23f)

        requireView().findViewById<RadioButton>(R.id.rbOne).setPadding(0, 0, 0, 0)
        requireView().findViewById<RadioButton>(R.id.rbOne).background = ResourceHelper.getDrawable(R.drawable.skin_bg_theme_r22_selector_cloud)
        requireView().findViewById<RadioButton>(R.id.rbFive).setPadding(0, 0, 0, 0)
        requireView().findViewById<RadioButton>(R.id.rbFive).setBackgroundResource(R.drawable.skin_bg_theme_r22_selector_cloud)
        requireView().findViewById<RadioButton>(R.id.rbkDay).setPadding(0, 0, 0, 0)
        requireView().findViewById<RadioButton>(R.id.rbkDay).setBackgroundResource(R.drawable.skin_bg_theme_r22_selector_cloud)
        requireView().findViewById<RadioButton>(R.id.rbkWeek).setPadding(0, 0, 0, 0)
        requireView().findViewById<RadioButton>(R.id.rbkWeek).setBackgroundResource(R.drawable.skin_bg_theme_r22_selector_cloud)
        requireView().findViewById<RadioButton>(R.id.rbkMonth).setPadding(0, 0, 0, 0)
        requireView().findViewById<RadioButton>(R.id.rbkMonth).setBackgroundResource(R.drawable.skin_bg_theme_r22_selector_cloud)

        // The first state that matches wins, so the empty default set must stay last; checked tabs
        // show fit_white and the others text_h2.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),  // state_checked
            intArrayOf()  // default
        )
        val colors = intArrayOf(
            ColorHelper.getColor(R.color.fit_white),  // state_checked
            ColorHelper.getColor(R.color.text_h2)    // default
        )
        var selectorColor = ColorStateList(states, colors)
        requireView().findViewById<RadioButton>(R.id.rbOne).setTextColor(selectorColor)
        requireView().findViewById<RadioButton>(R.id.rbFive).setTextColor(selectorColor)
        requireView().findViewById<RadioButton>(R.id.rbkDay).setTextColor(selectorColor)
        requireView().findViewById<RadioButton>(R.id.rbkWeek).setTextColor(selectorColor)
        requireView().findViewById<RadioButton>(R.id.rbkMonth).setTextColor(selectorColor)
        requireView().findViewById<View>(R.id.otclineview).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ivIndex).setPadding(0, 0, 0, 0)
        // Outside BABI mode, ivSwitch loses its padding, moves 18 dp from the left and takes the
        // alternate icons.
        if (!CoreConstants.useBABIModel) {
            requireView().findViewById<ImageView>(R.id.ivSwitch).setPadding(0, 0, 0, 0)
            requireView().findViewById<ImageView>(R.id.ivIndex).setImageResource(R.drawable.chart_index1)
            requireView().findViewById<ImageView>(R.id.ivSwitch).setImageResource(R.drawable.chart_switch1)
            var par = requireView().findViewById<ImageView>(R.id.ivSwitch).layoutParams as ViewGroup.MarginLayoutParams
            par.leftMargin = UIHelper.dp2px(18f)
        } else {
            requireView().findViewById<ImageView>(R.id.ivIndex).setImageResource(R.drawable.chart_index_cloud)
        }
        requireView().findViewById<ImageView>(R.id.ivIndex).setEnabled(true)
        // The minute label is right-aligned, with a trailing arrow drawable added at the end of
        // this method.
        requireView().findViewById<TextView>(R.id.tvMinute).setGravity(Gravity.CENTER_VERTICAL or Gravity.RIGHT)
        requireView().findViewById<TextView>(R.id.tvMinute).setCompoundDrawablePadding(0)
        requireView().findViewById<TextView>(R.id.tvMinute).setPadding(0, 0, UIHelper.dp2px(5f), 0)
        requireView().findViewById<TextView>(R.id.tvMinute).getLayoutParams().height = UIHelper.dp2px(23f)
        val params = requireView().findViewById<LinearLayout>(R.id.llMenu).layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = UIHelper.dp2px(36f)

        // tvMinute is a TextView that loadData toggles with isSelected, so its colours key on
        // state_selected instead of state_checked.
        val statesDrawable = arrayOf(
            intArrayOf(android.R.attr.state_selected),  // state_selected
            intArrayOf()  // default
        )
        val colorsDrawable = intArrayOf(
            ColorHelper.getColor(R.color.fit_white),  // state_selected
            ColorHelper.getColor(R.color.text_h2)    // default
        )
        selectorColor = ColorStateList(statesDrawable, colorsDrawable)
        requireView().findViewById<TextView>(R.id.tvMinute).setTextColor(selectorColor)
        requireView().findViewById<TextView>(R.id.tvMinute).setCompoundDrawableTintList(selectorColor)
        requireView().findViewById<TextView>(R.id.tvMinute).setBackgroundResource(R.drawable.bg_theme_r22_selector_cloud1)
        // Opening the side panel is deferred until the fragment is resumed, which is after
        // updateChartView at the end of this method has had a chance to set tradeByTradeWidth.
        if (UserHelper.isLogin()) {
            lifecycleScope.launchWhenResumed {
                translateAnimation(0, tradeByTradeWidth)
            }
        }
        // rb1 shows buy/sell and anything else shows trade-by-trade. Both children must exist,
        // which initTradeByTradeFragment ensures only for BABI mode outside US markets.
        requireView().findViewById<RadioGroup>(R.id.rgMZ).setOnCheckedChangeListener { _, checkedId ->
            val transaction = childFragmentManager.beginTransaction()
            if (checkedId == R.id.rb1) transaction.hide(tradeByTradeFragment!!).show(
                buyAndSellFragment!!
            ) else transaction.hide(buyAndSellFragment!!).show(tradeByTradeFragment!!)
            transaction.commitAllowingStateLoss()
        }
        // rb1 is labelled with the market's depth level from dwStr; markets without a mapping get
        // an empty label.
        requireView().findViewById<RadioButton>(R.id.rb1).setText(dwStr())
        requireView().findViewById<TextView>(R.id.tvMinute).setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,  // left
            0,  // top
            R.drawable.icon_down_gray_cloud,  // right
            0
        )  // bottom
        initTradeByTradeFragment()
        // Sub type 160 also passes the chosen status to the presenter as its OTC open status.
        if (mSubType == 160) {
            setMarketStatus(mSelectMarketStatus)
            mCharPresent?.mOTCOpenStatus = mSelectMarketStatus
        }
        // Runs last so that the global chart type, index button and side panel rules see the
        // finished layout.
        updateChartView()
    }


    /**
     * Animates llRight's width from begin to end pixels over 300 ms; for example, 0 to 300 widens
     * the panel step by step to 300 px. Each frame checks that the view still exists, because the
     * animator can outlive it.
     */
    fun translateAnimation(begin: Int, end: Int) {
        val valueAnimator = ValueAnimator.ofInt(begin, end)
        valueAnimator.setDuration(300)
        valueAnimator.addUpdateListener { animation ->
            if (view?.findViewById<LinearLayout>(R.id.llRight)!=null) {
                val value = animation.animatedValue as Int
                val params =
                    requireView().findViewById<LinearLayout>(R.id.llRight).layoutParams as ViewGroup.MarginLayoutParams
                params.width = value
                requireView().findViewById<LinearLayout>(R.id.llRight).layoutParams = params
                requireView().findViewById<LinearLayout>(R.id.llRight).requestLayout()
            }
        }
        valueAnimator.start()
    }

    /**
     * Chooses the depth label by market: HK uses the level-10 string, SH and SZ level 5, US level
     * 1, and every other market "".
     */
    fun dwStr():String? {
        var dwStr = ""
        when (mMarketType) {
            MarketType.HK -> dwStr = ResourceHelper.getString(R.string.level_value_10)
            MarketType.SH, MarketType.SZ -> dwStr = ResourceHelper.getString(R.string.level_value_5)
            MarketType.US -> dwStr = ResourceHelper.getString(R.string.level_value_1)
            else -> dwStr = ""
        }
        return dwStr
    }

    /**
     * Hides the index button and full-screen button when Constants.globalChartType is 0, or when
     * the EXF app lacks real-time rights for a known market. The index button becomes INVISIBLE
     * and disabled, keeping its space, while full screen becomes GONE. It also reapplies the
     * side-panel rules and the second switcher's child.
     */
    fun updateChartView() {
        var isHiddenKX = CoreConstants.appType == "EXF"
        isHiddenKX = isHiddenKX && !(mMarketType?.let { UserHelper.isHasRealTime(it) } ?: true)
        requireView().findViewById<ImageView>(R.id.ivIndex)
            .setVisibility(if (Constants.globalChartType != 0 && !isHiddenKX) View.VISIBLE else View.INVISIBLE)
        requireView().findViewById<ImageView>(R.id.ivIndex)
            .setEnabled(requireView().findViewById<ImageView>(R.id.ivIndex).visibility == View.VISIBLE)
        updateTradeByTradeFragment()
        requireView().findViewById<ViewSwitcher>(R.id.viewSwitcher2).displayedChild= Constants.globalChartType
              requireView().findViewById<ImageView>(R.id.ivFullScreen).setVisibility(if (Constants.globalChartType != 0 && !isHiddenKX) View.VISIBLE else View.GONE)
    }

    /**
     * Maps 1, 2 and 3 to the pre-market, in-market and after-market labels; any other value leaves
     * the text unchanged.
     */
    fun setMarketStatus(status: Int) {
        when (status) {
            1 -> requireView().findViewById<TextView>(R.id.tvMarketStatus)
                ?.setText(ResourceHelper.getString(R.string.pre_market))
            2 -> requireView().findViewById<TextView>(R.id.tvMarketStatus)
                ?.setText(ResourceHelper.getString(R.string.in_market))
            3 -> requireView().findViewById<TextView>(R.id.tvMarketStatus)
                ?.setText(ResourceHelper.getString(R.string.after_market))
            else -> {}
        }
    }


    /**
     * Fills the select panel for a highlighted K-line entry; the panel is made visible only
     * outside BABI mode. Negative values are shown as the placeholder. Change is close minus the
     * reference close, and the percentage uses MathUtils.div at scale 4; for example, close 10.5
     * against 10.0 gives 0.5 and 0.05. The panel is lifted by a negative top margin, 132 dp for
     * index and ETF sub types and 152 dp otherwise.
     */
    fun  showSelectData(data: ChartSelectBean) {
        if(!CoreConstants.useBABIModel) { requireView().findViewById<FrameLayout>(R.id.flSelectPanel).visibility = View.VISIBLE; }
        // Sub type 999 switches prices and change to two-decimal format2Point instead of
        // market-specific price formatting.
        var isIndex = mSubType == 999;
        var na: String? = getString(R.string.number_place_holder);
        val layoutSelect = requireView().findViewById<FrameLayout>(R.id.flSelectPanel);
        val tvSelectOpen = layoutSelect.findViewById<TextView>(R.id.tvOpenPrice);
        val tvSelectHeight = layoutSelect.findViewById<TextView>(R.id.tvHigh);
        val tvSelectClose = layoutSelect.findViewById<TextView>(R.id.tvClosePrice);
        val tvSelectLow = layoutSelect.findViewById<TextView>(R.id.tvLow);
        val tvSelectVolume = layoutSelect.findViewById<TextView>(R.id.tvVolume);
        val tvSelectTurnover = layoutSelect.findViewById<TextView>(R.id.tvTurnover);//成交额
        val tvSelectTime = layoutSelect.findViewById<TextView>(R.id.tvTime);
        val tvChangePer = layoutSelect.findViewById<TextView>(R.id.tvChangePercent);
        val tvChange = layoutSelect.findViewById<TextView>(R.id.tvChange);
        val diffValue = data.getClosePrice().minus(data.yesterdayClose);
        val changePercent = (MathUtils.div("$diffValue", "${data.getYesterdayClose()}", 4)).toDouble()
        val strVolumex = NumberHelper.formatVolume(data.volume.toString()) ;
        val  amount = NumberHelper.formatMoney(data.total) ;
        val color: Int = ColorHelper.getColorByCompare(diffValue)
        var timeFormat = "yyyy-MM-dd"
        // Minute K-lines show the time of day as well as the date.
        if (mMainChartType .isMinuteKType()) {
            timeFormat = "yyyy-MM-dd HH:mm"
        }
        tvSelectOpen.setText(if (data.openPrice >= 0) if (isIndex) NumberHelper.format2Point(BigDecimal(data.openPrice.toString()).toDouble()) else NumberHelper.formatPrice(mMarketType, BigDecimal(data.openPrice.toString()).toDouble()) else na)
        tvSelectHeight.setText(if (data.heightPrice >= 0) if (isIndex) NumberHelper.format2Point(BigDecimal(data.heightPrice.toString()).toDouble()) else NumberHelper.formatPrice(mMarketType, BigDecimal(data.heightPrice.toString()).toDouble()) else na)
        tvSelectClose.setText(if (data.closePrice >= 0) if (isIndex) NumberHelper.format2Point(BigDecimal(data.closePrice.toString()).toDouble()) else NumberHelper.formatPrice(mMarketType, BigDecimal(data.closePrice.toString()).toDouble()) else na)
        tvSelectLow.setText(if (data.lowPrice >= 0) if (isIndex) NumberHelper.format2Point(BigDecimal(data.lowPrice.toString()).toDouble()) else NumberHelper.formatPrice(mMarketType, BigDecimal(data.lowPrice.toString()).toDouble()) else na)
        tvSelectVolume.setText(if (data.volume< 0) na else strVolumex)
        tvSelectTurnover.setText(if (!(data.total >= 0)) na else amount)
        tvSelectTime.setText(if (data.timeMillis >= 0) DateUtils.timeMillis2Str(data.timeMillis, timeFormat) else na)
        if (null != tvChangePer) {
            tvChangePer.setText(NumberFormatUtils.formatPercentWithSign(changePercent))
            tvChangePer.setTextColor(color)
        }
        if (null != tvChange) {
            tvChange.setText(if(isIndex) NumberHelper.addPlusSign(NumberHelper.format2Point(diffValue)) else NumberHelper.addPlusSign(NumberHelper.formatChangeByPrice(mMarketType, "" + diffValue, data.closePrice.toString())))
            tvChange.setTextColor(color)
        }
        LogUtil.info("dev", "subtype:$mSubType")
        val  parm=layoutSelect.getLayoutParams() as   ViewGroup.MarginLayoutParams;
        if(StockSubType.isIndex(mSubType)||StockSubType.isEtf(mSubType)){
              parm.topMargin =  UIHelper.dp2px(-132f)   ;
        }else{
            parm.topMargin =  UIHelper.dp2px(-152f)   ;
        }
    }

    /**
     * Factories that store ASSET_ID, STOCK_SUB_TYPE and the trade-by-trade flag in the arguments.
     * The first three compute the flag as logged in and not an index; the last one takes it as a
     * parameter.
     */
    companion object {
        /**
         * Also stores KEY_STOCK_STATUS, read in onViewCreated for sub type 160, and an optional
         * initial MAIN_CHART_TYPE.
         */
        fun newInstance(assetID: String, subType: Int, stockStatus: Int,mainChartType:     MainChartType ?= null) =
            InternalStockChartFragment2().apply {
                var args = Bundle().apply {
                   putString("ASSET_ID", assetID)
                   putInt("STOCK_SUB_TYPE", subType)
                   putBoolean(BundleKey.KEY_IS_SHOW_TRADE_BY_TRADE,UserHelper.isLogin()&& !StockSubType.isIndex(subType))
                  putInt("KEY_STOCK_STATUS",stockStatus)
                    putSerializable("MAIN_CHART_TYPE",mainChartType)
                }
                arguments = args
            }

        /**
         * Stores the option symbol that onViewCreated reads for sub type 999 and that selects the
         * symbol-aware trade-by-trade and full-screen paths.
         */
        fun newInstance(assetID: String, subType: Int, stockStatus: Int, symbol: String) =
            InternalStockChartFragment2().apply {
                var args = Bundle().apply {
                    putString("ASSET_ID", assetID)
                    putInt("STOCK_SUB_TYPE", subType)
                    putBoolean(BundleKey.KEY_IS_SHOW_TRADE_BY_TRADE,UserHelper.isLogin()&& !StockSubType.isIndex(subType))
                    putInt("KEY_STOCK_STATUS",stockStatus)
                   putString(BundleKey.KEY_OPTION_SYMBOL, symbol)
                }
                arguments = args
            }
        /**
         * Minimal form with no status, symbol or market type.
         */
        fun newInstance(assetId: String, subType: Int) =InternalStockChartFragment2().apply {
                 var args = Bundle().apply {
                   putString("ASSET_ID", assetId)
                   putInt("STOCK_SUB_TYPE", subType)
                   putBoolean(BundleKey.KEY_IS_SHOW_TRADE_BY_TRADE,UserHelper.isLogin()&& !StockSubType.isIndex(subType))
                }
                arguments = args
            }
        /**
         * The only factory that stores MARKET_TYPE and STOCK_NAME; it takes the trade-by-trade
         * flag as given.
         */
        fun newInstance(marketType: MarketType, assetId: String, stockName: String, subType: Int, isShowTradeByTrade: Boolean) =
            InternalStockChartFragment2().apply {
                arguments = Bundle().apply {
                    putString("ASSET_ID", assetId)
                    putSerializable("MARKET_TYPE", marketType)
                    putString("ASSET_ID", assetId)
                    putString("STOCK_NAME", stockName)
                    putInt("STOCK_SUB_TYPE", subType)
                    putBoolean(BundleKey.KEY_IS_SHOW_TRADE_BY_TRADE, isShowTradeByTrade)
                }
            }
    }
}
