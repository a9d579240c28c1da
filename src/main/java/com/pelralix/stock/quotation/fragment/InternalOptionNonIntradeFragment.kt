/*
 * Shows a compact quote header for one asset outside the intraday session: symbol, trading status,
 * price, change and change percent, coloured by the sign of the change. Arguments from a factory
 * are read in initArgument and initViews, and a NonIntradayPresenter2 is built from the market
 * type, asset id, sub type and current open status. Pushed panel events rewrite the header
 * directly. A status-change event triggers refreshData, which recomputes the open status, stores
 * it on the presenter and asks the presenter for that session's data. The two push subscriptions
 * follow the resume/pause lifecycle.
 */
package com.pelralix.stock.quotation.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.mikephil.ISimpleChart
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.KQuotationBean
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.bean.TimeSharingApiBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.socket.tdo.PanelBeanTdo
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity
import com.pelralix.stock.quotation.bean.NonIntradayBean
import com.pelralix.stock.quotation.constant.MarketOpenStatus
import com.pelralix.stock.quotation.presenter.BaseStockChartPresenter2
import com.pelralix.stock.quotation.presenter.NonIntradayPresenter2
import com.pelralix.stock.quotation.view.INoIntradeView2
import com.pelralix.stock.quotation.widget.chart.BaseMainChart
import com.pelralix.stock.user.net.UserRetrofit

import kotlinx.android.synthetic.main.fragment_option_non_intraday_internal.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InternalOptionNonIntradeFragment : BaseStockChartFragment2(),
    INoIntradeView2, BaseMainChart.OnCrossLineMoveListener, ISimpleChart.OnCrossLineMoveListener {

    companion object {
        /**
         * The trade-by-trade flag is true only for a logged-in user viewing a non-index sub type;
         * for an index, or with no login, it is stored as false.
         */
        fun newInstance(assetId: String, subType: Int): InternalOptionNonIntradeFragment {
            val fragment = InternalOptionNonIntradeFragment()
            val bundle = Bundle()
            bundle.putString(BundleKey.KEY_ASSET_ID, assetId)
            bundle.putBoolean(
                BundleKey.KEY_IS_SHOW_TRADE_BY_TRADE,
                UserHelper.isLogin() && !StockSubType.isIndex(subType)
            )
            bundle.putInt("STOCK_SUB_TYPE", subType)

            fragment.arguments = bundle
            return fragment

        }
    }


    /**
     * OTC成交单位
     */
    private var mUnitName: String? = null

    protected var isRequesting = false

    /**
     * 是否展开
     */
    private var isOpen = true

    /**
     * True while a cross line is shown on either chart type, and false once it is dismissed.
     */
    private var isMove = false

    protected var tradeByTradeFragment: TradeByTradeFragment? = null

    /**
     * Pixel width of the trade-by-trade panel, filled from the sub_chart_width dimension when that
     * panel is created; it is 0 until then.
     */
    protected var tradeByTradeWidth: Int = 0

    /**
     * Filled from the arguments in initViews and compared against pushed asset ids; while it is
     * empty, panel pushes for a non-empty asset id do not match.
     */
    var assetId: String = ""

    /**
     * Builds a differently typed fragment whose arguments carry the bean, unit name and
     * trade-by-trade flag supplied by the caller, in addition to asset id and sub type.
     */
    fun newInstance(
        assetId: String?,
        subType: Int,
        nonIntradayBean: NonIntradayBean?,
        unitName: String?,
        isShowTradeByTrade: Boolean
    ): NonIntradayFragment? {
        val fragment = NonIntradayFragment()
        val bundle = Bundle()
        bundle.putString(BundleKey.KEY_ASSET_ID, assetId)
        bundle.putInt("STOCK_SUB_TYPE", subType)
        bundle.putSerializable(BundleKey.NON_INTRADAY_BEAN, nonIntradayBean)
        bundle.putString(BundleKey.UNIT_NAME, unitName)
        bundle.putBoolean(BundleKey.KEY_IS_SHOW_TRADE_BY_TRADE, isShowTradeByTrade)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Puts the placeholder string in the three number fields and clears the time.
     */
    private fun resetContent() {
        tvChangeInternal.text = ResourceHelper.getString(R.string.number_place_holder)
        tvChangePercentInternal.text = ResourceHelper.getString(R.string.number_place_holder)
        tvPriceInternal.text = ResourceHelper.getString(R.string.number_place_holder)
        tvTimeInternal.text = ""
    }

    /**
     * Must run after the view is inflated, because it reads the synthetic view references;
     * onViewCreated calls it.
     */
    fun initViews(view: View?) {
        arguments?.let { arguments ->
            assetId = arguments.getString(BundleKey.KEY_ASSET_ID, "")
            LogUtil.info("xyz InternalOptionNonIntradeFragment initViews")
            // After this assignment the flag is false, so initTradeByTradeFragment adds no child
            // fragment unless the flag is set true again.
            isShowTradeByTrade = false

            // Each of the three number views gets a 4dp left margin.
            val layoutParams: ViewGroup.MarginLayoutParams =
                tvPriceInternal.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = UIHelper.dp2px(4f)

            val layoutParams1: ViewGroup.MarginLayoutParams =
                tvChangeInternal.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams1.leftMargin = UIHelper.dp2px(4f)

            val layoutParams2: ViewGroup.MarginLayoutParams =
                tvChangePercentInternal.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams2.leftMargin = UIHelper.dp2px(4f)

            val nonIntradayBean =
                requireArguments().getSerializable(BundleKey.NON_INTRADAY_BEAN) as NonIntradayBean?
            SpHelper.getUserBoolean("OTC_NOINTRAD_PANNAL_OPEN", true)
        }

        autoFitColor()

    }

    private fun autoFitColor() {}

    /**
     * The null check makes creation happen at most once; commitAllowingStateLoss lets the replace
     * go through even after the fragment's state has been saved.
     */
    fun initTradeByTradeFragment() {
        if (isShowTradeByTrade && Constants.getGlobalChartType() == 1 && tradeByTradeFragment == null) {
            tradeByTradeWidth = ResourceHelper.getDimensionPixelSize(R.dimen.sub_chart_width)
            tradeByTradeFragment = TradeByTradeFragment.newInstance(mMarketType, mAssetId, false)
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.flTradeByTrade, tradeByTradeFragment!!)
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Open animates from the panel width down to 0 and closed animates from 0 up to the width; the
     * flag flips after each call.
     */
    private fun toggleTradeByTrade() {
        if (isOpen) {
            translateAnimation(tradeByTradeWidth, 0)
        } else {
            translateAnimation(0, tradeByTradeWidth)
        }
        isOpen = !isOpen
    }

    
    private fun translateAnimation(begin: Int, end: Int) {
        // A begin of 0 or less is replaced by 1, so a toggle from the closed state with width 300
        // runs ofInt(1, 300).
        val animator = ValueAnimator.ofInt(if (begin <= 0) 1 else begin, end)
        animator.duration = 300
        animator.addUpdateListener { resultAnimator ->
            resultAnimator.animatedValue as Int
        }

        animator.start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventMainThread(pushEvent: PushEvent) {
        super.onEventMainThread(pushEvent)
        LogUtil.info("xyz InternalOptionNonIntradeFragment pushEvent")
        when (pushEvent.eventId) {
            // Both event ids carry a PanelBeanTdo as JSON; content that parses to null is ignored.
            403,
            413 -> {
                val panelBeanTdo =
                    JsonUtils.json2Object(pushEvent.content, PanelBeanTdo::class.java)
                panelBeanTdo?.let {
                    // Updates only for the asset this fragment shows and for an asset type other
                    // than 4.
                    if (it.assetType != 4 && assetId == it.assetId) {
                        initPanelInfo(it.toPanelBean())
                    }
                }
            }
            // Refreshes when there is no presenter or when the presenter's stored status differs
            // from the one computed from the system time. For example, stored 1 and computed 3
            // refreshes, while 2 and 2 does nothing.
            423 -> {
                val charPresent = mCharPresent
                val isTradingTime =
                    charPresent == null || charPresent.mOpeningStatus != OpenStatusUtils.stockStatus(
                        mMarketType, Constants.sysTime
                    )
                if (isTradingTime) {
                    refreshData()
                }
            }
        }
    }

    /**
     * Unsubscribes the same two channels that onResume subscribes, so pushes flow only while the
     * fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        SubscribeManager.INSTANCE.unsubscribe(mAssetId, 2102)
        SubscribeManager.INSTANCE.unsubscribe(mAssetId, 2112)
    }

    override fun onResume() {
        super.onResume()
        SubscribeManager.INSTANCE.subscribe(mAssetId, 2102)
        SubscribeManager.INSTANCE.subscribe(mAssetId, 2112)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_option_non_intraday_internal, container, false)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * With a presenter, the session id comes from its stored opening status through the OTC
     * mapping; without one, it is the session for status 2.
     */
    override val sessionId: Int get() {
        val charPresent = mCharPresent
        return if (charPresent != null) {
            MarketOpenStatus.getOtcSelectedSessionId(charPresent.mOpeningStatus)
        } else MarketOpenStatus.getSessionId(2)
    }

    /**
     * The unit name and the bean's name are read here; a missing bean leaves mStockName unchanged.
     */
    override fun initArgument() {
        super.initArgument()
        mUnitName = requireArguments().getString(BundleKey.UNIT_NAME)
        val nonIntradayBean: NonIntradayBean? =
            requireArguments().getSerializable(BundleKey.NON_INTRADAY_BEAN) as NonIntradayBean?
        nonIntradayBean?.let {
            mStockName = it.name
        }
    }

    /**
     * Requires mMarketType and mAssetId to be set already; the !! operators throw
     * NullPointerException if either is null.
     */
    override fun initPresent(): BaseStockChartPresenter2<INoIntradeView2>? {
        val marketType: MarketType = mMarketType!!
        val stockAssetId: String = mAssetId!!
        val stockStatus = OpenStatusUtils.stockStatus(mMarketType, Constants.sysTime)
        return NonIntradayPresenter2(marketType, stockAssetId, mSubType, stockStatus, this)
    }

    override fun initMainStockInfo(panelBean: PanelBean?) {

    }

    override fun updateKData(sortData: List<KQuotationBean>) {

    }

    override fun updateDayData(timeSharingApiBean: TimeSharingApiBean) {

    }

    /**
     * Does nothing until both the market type and the bean are present.
     */
    override fun initPanelInfo(nonIntradayBean: PanelBean?) {
        if (mMarketType != null && nonIntradayBean != null) {
            // In this model the symbol is hidden and the status label is restyled to take its
            // place.
            if (CoreConstants.useBABIModel){
                tvSymbol.visibility = View.GONE
                //status放上面
                tvOpenStatusInternal.setTextColor(ColorHelper.getColor(R.color.text_h1))
                tvOpenStatusInternal.setBackgroundColor(ColorHelper.getColor(R.color.transparent))
                tvOpenStatusInternal.setPadding(UIHelper.dp2px(16f), 0, 0, 0)
                tvOpenStatusInternal.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getDimensionPixelSize(
                        R.dimen.fontE).toFloat()
                )
                tvOpenStatusInternal.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            tvSymbol.text = (nonIntradayBean.assetId)
            cSrootView.setOnClickListener {
                InternalIndividualStockActivity.startActivity(BaseApp.currentActivity, nonIntradayBean.assetId, nonIntradayBean.name, nonIntradayBean.subType, null)
            }
            // The class field keeps the raw price text, while the local value below shadows it
            // with the price formatted for the market.
            lastPrice = nonIntradayBean.price.toString()
            val lastPrice: String = NumberHelper.formatPrice(mMarketType, nonIntradayBean.price)
            tvPriceInternal.text = lastPrice
            // The change is formatted against the formatted price, and a plus sign is added by
            // addPlusSign.
            val change: String = NumberHelper.formatChangeByPrice(mMarketType, nonIntradayBean.change.toString(), lastPrice)
            tvChangeInternal.text = NumberHelper.addPlusSign(change)
            val percentStr: String = NumberFormatUtils.formatPercent(nonIntradayBean.changePercent)
            tvChangePercentInternal.text = NumberHelper.addPlusSign(percentStr)
            // One colour, from comparing changePercent with 0.0, is applied to the price, the
            // change and the percent, so all three always match.
            val color = ColorHelper.getColorByCompare(nonIntradayBean.changePercent, 0.0)
            tvChangeInternal.setTextColor(color)
            tvChangePercentInternal.setTextColor(color)
            tvPriceInternal.setTextColor(color)
        }
    }

    /**
     * Needs a non-empty asset id and a presenter; otherwise nothing is requested.
     */
    override fun refreshData() {
        if (!TextUtils.isEmpty(mAssetId) && mCharPresent != null) {
            isRequesting = true

            // The callback's status argument is not read; the open status is recomputed from the
            // market type and system time.
            UserRetrofit.updateStockStatus(
                { status ->

                    val openStatus = OpenStatusUtils.stockStatus(mMarketType, Constants.sysTime)
                    // Status 2 hides the label; status 1 shows the pre-market text; every other
                    // value shows after-market text and is stored as 3.
                    tvOpenStatusInternal.visibility =
                        if (openStatus == 2) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    when (openStatus) {
                        1 -> {
                            tvOpenStatusInternal.setText(R.string.pre_market)
                            mCharPresent?.let { it.mOpeningStatus = 1 }
                        }

                        2 -> {
                            tvOpenStatusInternal.setText("")
                            mCharPresent?.let { it.mOpeningStatus = 2 }
                        }

                        else -> {
                            tvOpenStatusInternal.setText(R.string.after_market)
                            mCharPresent?.let { it.mOpeningStatus = 3 }
                        }
                    }


                    // The status just stored selects the session id, which is passed to the
                    // presenter to load that session.
                    mCharPresent?.let {
                        val session = MarketOpenStatus.getSessionId(it.mOpeningStatus)
                        (mCharPresent as NonIntradayPresenter2).getUssession(session)

                    }

                    // The child is refreshed only once it has been created.
                    if (isFragmentCreated(tradeByTradeFragment)) {
                        tradeByTradeFragment?.refreshData()
                    }
                }, getLifecycleTransformer()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    override fun getAdjustType(): String? = "F"

    /**
     * Both cross-line interfaces share this callback; the index and x position are not used.
     */
    override fun onCrossLineMove(index: Int, xPx: Int) {
        isMove = true
    }

    override fun onCrossLineDismiss() {
        isMove = false
    }

}
