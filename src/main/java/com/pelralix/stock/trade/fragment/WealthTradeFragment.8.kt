package com.pelralix.stock.trade.fragment

import android.app.Application
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.OrderTradePeriodType
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.SpannableUtils
import com.pelralix.stock.common.utils.getDisplayStockCode
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.main.widget.MarqueeTextView
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import com.pelralix.stock.user.net.UserRetrofit

/**
 * Trade screen for one stock; it refreshes the trading-session state and the header for the asset
 * held by mPresenter.
 */
@StabilityInferred(parameters = 0)
class WealthTradeFragment : BaseFragment(), ITradeView, Application.ActivityLifecycleCallbacks {
    var mPresenter: NewTradePresenter? = null
    private var mSymbol: String? = null

    private var mCurrentTimeTag = ""
    private var marketStatus = 0

    private var serverTime = 0L
    private var isAuctionPrice: Boolean = false
    var subType: Int = 0
    private var isTrs: Boolean = false
    var assetId: String = ""
    var stockName: String = ""


    /**
     * 刷新页面状态
     */
    fun reflushPageStatus(sysTime: Long) {
        var curServerTime = sysTime
        // 偏移 8 小时
        curServerTime = curServerTime + 3600000 * 8
        // Exceptions are only printed, including a null view hit by view!! when the fragment has
        // no view. Steps after the failing one are skipped.
        try {
            // serverTime keeps the shifted value. Anything that derives a time of day from it must
            // not add the offset again.
            serverTime = curServerTime

            if (subType == 160) {
                // OTC stocks (subType 160) take their tag from the server result. They skip the
                // local status and auction-window checks.
                UserRetrofit.updateOtcStockStatus {
                    if (it) {
                        mCurrentTimeTag = ResourceHelper.getString(R.string.auction)

                        setTradeBtnInfo()
                    } else {
                        mCurrentTimeTag = ResourceHelper.getString(R.string.okie)

                        setTradeBtnInfo()
                    }

                }
            } else {
                // The status is computed from the raw sysTime, not the 8-hour-shifted value that
                // serverTime holds.
                marketStatus = OpenStatusUtils.stockStatus(
                    mPresenter?.marketType,
                    sysTime
                )
                val todayTime = (serverTime % 86400000)

                // todayTime is milliseconds since midnight on the shifted clock. The windows are
                // 3600000–4800000 (01:00:00–01:20:00) and 28800000–29280000 (08:00:00–08:08:00).
                // The bounds are strict, so exactly 3600000 falls outside. TRS orders never switch
                // to auction price.
                if (!isTrs && mPresenter?.marketType == MarketType.HK && ((todayTime > 3600000 && todayTime < 4800000) || (todayTime > 28800000 && todayTime < 29280000))) {
                    // 港股竞价时间
                    isAuctionPrice = true
                    // The order-type view is changed before mPresenter.orderType is set, so both
                    // end up showing AUCTION_PRICE.
                    changeOrderType(OrderType.AUCTION_PRICE)
                    enableOrderTypeView()
                    mPresenter?.orderType = OrderType.AUCTION_PRICE
                    mCurrentTimeTag = ResourceHelper.getString(R.string.auction)
                    setTradeBtnInfo()
                } else if (!isTrs) {
                    // Outside the auction windows the order-type view is re-enabled, unless the
                    // order is TRS.
                    enableOrderTypeView()
                }
                if (mPresenter?.marketType == MarketType.US) {
                    // US options get no session banner. Status 2 and any unlisted value leave the
                    // banner untouched, and it is never hidden here.
                    if (!isUSOpt())
                        when (marketStatus) {
                            2 -> {

                            }
                            1 -> {
                                setTradeBtnInfo()
                                view!!.findViewById<TextView>(R.id.tvStockMarketStatus).text =
                                    ResourceHelper.getString(R.string.pre_market)
                                view!!.findViewById<LinearLayout>(R.id.llmarketStatus).visibility =
                                    View.VISIBLE
                            }
                            3 -> {
                                setTradeBtnInfo()
                                view!!.findViewById<TextView>(R.id.tvStockMarketStatus).text =
                                    ResourceHelper.getString(R.string.after_market)
                                view!!.findViewById<LinearLayout>(R.id.llmarketStatus).visibility =
                                    View.VISIBLE
                            }
                        }
                } else {
                    // Outside the US, status 1 and 3 only refresh the trade button.
                    when (marketStatus) {
                        2 -> {
                        }
                        1 -> {
                            setTradeBtnInfo()
                        }
                        3 -> {
                            setTradeBtnInfo()
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 刷新顶部股票信息
     */
    fun reflushStockTopItem() {
        // The text is cleared first so the insert below never appends to a previous stock's name.
        view!!.findViewById<EditText>(R.id.etStock)?.editableText?.clear()
        view!!.findViewById<ImageView>(R.id.ivCleanStock)?.visibility =
            if (view!!.findViewById<EditText>(R.id.etStock).hasFocus()) View.VISIBLE else View.GONE
        // A focused search box or an empty presenter assetId hides the price rows and leaves the
        // box empty.
        if (view!!.findViewById<EditText>(R.id.etStock)
                ?.hasFocus() == true || TextUtils.isEmpty(mPresenter?.assetId)
        ) {
            view!!.findViewById<TextView>(R.id.tvStockPrice)?.visibility = View.INVISIBLE
            view!!.findViewById<TextView>(R.id.tvStockPriceInfo)?.visibility =
                View.INVISIBLE
            // 盘前盘后
            view!!.findViewById<TextView>(R.id.tvInHoursDeal)?.visibility = View.GONE
        } else {
            view!!.findViewById<EditText>(R.id.etStock)?.editableText?.insert(
                0,
                if (context != null) {
                    var str = "${mPresenter?.stockName} ${mPresenter?.assetId} "
                    if (StockSubType.isSH(mPresenter?.marketType, mPresenter?.subType ?: 0) || StockSubType.isSZ(
                            mPresenter?.marketType, mPresenter?.subType ?: 0
                        )
                    ) {
                        // The two extra spaces leave room for the Connect icon span. subType 111
                        // selects szhk; every other SH/SZ subtype gets shhk.
                        SpannableUtils.getIconSpan(
                            requireContext(),
                            "$str  ",
                            if (mPresenter?.subType == 111)
                                R.drawable.szhk
                            else
                                R.drawable.shhk
                        )
                    } else {
                        str
                    }
                } else {
                    "${mPresenter?.stockName} ${mPresenter?.assetId} "
                }

            )
            view!!.findViewById<TextView>(R.id.tvStockPrice)?.visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tvStockPriceInfo)?.visibility =
                View.VISIBLE

            view!!.findViewById<TextView>(R.id.tvInHoursDeal)?.visibility =
                if (mPresenter?.marketType == MarketType.US) View.VISIBLE else View.GONE
        }
        // All flags are reset before the branches, so nothing from the previous stock stays
        // visible. This leaves llStockFlag VISIBLE and llStockFlag1 GONE.
        view!!.findViewById<LinearLayout>(R.id.llStockFlag).visibility =
            View.VISIBLE
        view!!.findViewById<TextView>(R.id.tvOtcFlag).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.ivStockFlag).visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.llStockFlag1).visibility =
            View.GONE
        LogUtil.info("xyz marketType:" + mPresenter?.marketType.toString())
        LogUtil.info("xyz subType:" + mPresenter?.subType.toString())
        //OTC展示
        if (mPresenter?.marketType == MarketType.US && mPresenter?.subType == 160) {
            view!!.findViewById<TextView>(R.id.tvOtcFlag).text =
                ResourceHelper.getString(R.string.otc_flag)
            view!!.findViewById<TextView>(R.id.tvOtcFlag).visibility = View.VISIBLE
        } else if (StockSubType.isSZ(
                mPresenter?.marketType,
                mPresenter?.subType ?: 0
            )
        ) {
            view!!.findViewById<TextView>(R.id.tvOtcFlag).visibility = View.GONE
            //深股通展示
            view!!.findViewById<TextView>(R.id.tvHGTFlag).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tvHGTFlag).text =
                ResourceHelper.getString(R.string.trade_sgt)
            view!!.findViewById<TextView>(R.id.tvHGTFlag).setTextColor(
                ColorHelper.getColor(
                    R.color.purple
                )
            )
            view!!.findViewById<TextView>(R.id.tvHGTFlag).setBackgroundResource(R.drawable.bg_r3_purple_cloud)
        } else if (StockSubType.isSH(
                mPresenter?.marketType,
                mPresenter?.subType ?: 0
            )
        ) {
            view!!.findViewById<TextView>(R.id.tvOtcFlag).visibility = View.GONE
            //沪股通展示
            view!!.findViewById<TextView>(R.id.tvHGTFlag).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tvHGTFlag).text =
                ResourceHelper.getString(R.string.trade_hgt)
            view!!.findViewById<TextView>(R.id.tvHGTFlag).setTextColor(
                ColorHelper.getColor(
                    R.color.pink
                )
            )
            view!!.findViewById<TextView>(R.id.tvHGTFlag).setBackgroundResource(R.drawable.bg_r3_pink_cloud)
        } else {
            view!!.findViewById<TextView>(R.id.tvHGTFlag).visibility = View.GONE
        }
        // For US options this runs after the OTC/Connect branch, so its text replaces any OTC
        // label.
        if (isUSOpt()) {
            view!!.findViewById<TextView>(R.id.tvOtcFlag).text =
                ResourceHelper.getString(R.string.option_qq)
            view!!.findViewById<TextView>(R.id.tvOtcFlag).visibility = View.VISIBLE
        }

        // The time row is hidden first and shown again only for US stocks.
        view!!.findViewById<LinearLayout>(R.id.llTradeTime).visibility = View.GONE
        if (mPresenter?.marketType == MarketType.US) {
            view!!.findViewById<LinearLayout>(R.id.llTradeTime).visibility =
                View.VISIBLE
            // mSymbol.equals("") is false when mSymbol is null, so a null symbol also forces
            // IN_HOURS. Only an empty string reaches the pre-market path.
            if (mPresenter?.subType == 160 || !mSymbol.equals("")) {
                mPresenter?.tradePeriodType = OrderTradePeriodType.IN_HOURS
                disableOrderTimeView()
            } else {
                if (!isTrs) {
                    mPresenter?.tradePeriodType = OrderTradePeriodType.PRE_MARKET
                    enableOrderTimeView()
                } else {
                    mPresenter?.tradePeriodType = OrderTradePeriodType.IN_HOURS
                    disableOrderTimeView()
                }
            }

            // OTC stocks have the buy/sell switch hidden.
            if (mPresenter?.subType == 160) {
                view!!.findViewById<FrameLayout>(R.id.flBuyAndSell)?.visibility = View.GONE
            }
        }
        mPresenter?.let {
            LogUtil.info("xyz getLeverageRatio : ${it.leverageRatio}")
            if (!isUSOpt()) {
                // A ratio of exactly 1.0 or 0.0 means no leverage tag; this is an exact double
                // comparison. Given the reset above, only the llStockFlag branches can match in
                // this method.
                if (it.leverageRatio == 1.0 || it.leverageRatio == 0.0) {
                    if (view!!.findViewById<LinearLayout>(R.id.llStockFlag).visibility == View.GONE && view!!.findViewById<LinearLayout>(R.id.llStockFlag1).visibility == View.VISIBLE) {
                        view!!.findViewById<TextView>(R.id.tvGGFlag1).visibility =
                            View.GONE
                    } else if (view!!.findViewById<LinearLayout>(R.id.llStockFlag).visibility == View.VISIBLE && view!!.findViewById<LinearLayout>(R.id.llStockFlag1).visibility == View.GONE) {
                        view!!.findViewById<TextView>(R.id.tvGGFlag).visibility =
                            View.GONE
                    }
                } else {
                    if (view!!.findViewById<LinearLayout>(R.id.llStockFlag).visibility == View.GONE && view!!.findViewById<LinearLayout>(R.id.llStockFlag1).visibility == View.VISIBLE) {
                        view!!.findViewById<TextView>(R.id.tvGGFlag1).visibility =
                            View.VISIBLE
                        // The ratio is shown with two decimals via format2PointNum, e.g. 2.5 →
                        // "2.50".
                        view!!.findViewById<TextView>(R.id.tvGGFlag1).text = ResourceHelper.getString(
                                R.string.trade_ganggan,
                                NumberFormatUtils.format2PointNum(it.leverageRatio)
                            )
                    } else if (view!!.findViewById<LinearLayout>(R.id.llStockFlag).visibility == View.VISIBLE && view!!.findViewById<LinearLayout>(R.id.llStockFlag1).visibility == View.GONE) {
                        view!!.findViewById<TextView>(R.id.tvGGFlag).visibility =
                            View.VISIBLE
                        view!!.findViewById<TextView>(R.id.tvGGFlag).text = ResourceHelper.getString(
                                R.string.trade_ganggan,
                                NumberFormatUtils.format2PointNum(it.leverageRatio)
                            )
                    }

                }
            }

        }

        if (isUSOpt()) {
            mPresenter?.apply {
                // US options default to LIMIT_PRICE on buy and MARKET_PRICE otherwise. The label
                // is set before presenter.orderType.
                if (this.entrustType == EntrustType.BUY.type) {
                    this@WealthTradeFragment.view!!.findViewById<TextView>(R.id.tvOrderType).text =
                        OrderType.getNameByType(OrderType.LIMIT_PRICE.type)
                    enableOrderTypeView()
                    this.orderType = OrderType.LIMIT_PRICE
                } else {
                    this@WealthTradeFragment.view!!.findViewById<TextView>(R.id.tvOrderType).text =
                        OrderType.getNameByType(OrderType.MARKET_PRICE.type)

                    enableOrderTypeView()
                    this.orderType = OrderType.MARKET_PRICE

                }
            }

            view!!.findViewById<TextView>(R.id.tvAmountTitle).text =
                ResourceHelper.getString(R.string.trade_opt_amount)
            view!!.findViewById<ImageView>(R.id.ivAmountQuestion).visibility =
                View.GONE
            view!!.findViewById<TextView>(R.id.tvAmountTitle)?.paint?.isUnderlineText = true
            view!!.findViewById<TextView>(R.id.tvAmountTitle)?.setOnClickListener {
                mPresenter?.run {
                    var msg = ""
                    // entrustDir 1 and 0 pick the prompt. Any other value shows the dialog with an
                    // empty message.
                    if (entrustDir == 1) {
                        msg = ResourceHelper.getString(R.string.trade_opt_prompt_putting)
                    }
                    if (entrustDir == 0) {
                        msg = ResourceHelper.getString(R.string.trade_opt_prompt_open)
                    }
                    val title = ResourceHelper.getString(R.string.trade_reminder)

                    TipsDialogCenter(requireActivity(), title, msg, null){
                        it.dismiss()
                    }.show()
                }
            }
            view!!.findViewById<MarqueeTextView>(R.id.tvStock1).text = mSymbol
        } else {
            view!!.findViewById<TextView>(R.id.tvAmountTitle).text =
                ResourceHelper.getString(R.string.trade_amount)
            view!!.findViewById<ImageView>(R.id.ivAmountQuestion).visibility =
                View.GONE

            // The stock name and display code are separated by three spaces; a null name or code
            // becomes "".
            view!!.findViewById<MarqueeTextView>(R.id.tvStock1).text =
                "${mPresenter?.stockName ?: ""}   ${mPresenter?.assetId?.getDisplayStockCode() ?: ""}"
            // The flag icon uses the fragment's assetId. When it is empty, all compound drawables
            // are cleared; otherwise the market flag goes at the end.
            if (TextUtils.isEmpty(assetId)) {
                view!!.findViewById<MarqueeTextView>(R.id.tvStock1)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                view!!.findViewById<MarqueeTextView>(R.id.tvStock1)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        MarketHelper.getMarketFlagRes(MarketType.getMarketType(assetId)),
                        0
                    )
            }
        }
    }

}
