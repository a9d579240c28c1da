package com.pelralix.stock.trade.fragment

import android.app.Application
import android.graphics.Rect
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.OrderTradePeriodType
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.MathUtils
import com.pelralix.stock.common.view.LongClickLinearLayout
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.listener.TextWatcherAdapter
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.widget.bottomdialog.BottomOptionDialog
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeOrderPrelookDialog
import com.pelralix.stock.main.widget.bottomdialog.BottomTradePasswordDialog
import com.pelralix.stock.main.widget.dialog.TradeQuestionDialog
import com.pelralix.stock.quotation.fragment.NewBuyAndSellInternalFragment
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import com.pelralix.stock.trade.view.NewInternalTradeSeachPanalView
import com.pelralix.stock.user.fragment.PersonalOrderFragment
import com.pelralix.stock.user.net.UserRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Timer

class NewInternalTradeFragment : BaseFragment(), ITradeView, Application.ActivityLifecycleCallbacks {

    private var bottomTradeOrderPrelookDialog: BottomTradeOrderPrelookDialog? = null
    private var bottomTradePasswordDialog: BottomTradePasswordDialog? = null
    private var inHoursOsDialog: BottomOptionDialog? = null
    private var isAuctionPrice = false
    private var isAuctionTime = false
    private var isClickPlaceOrder = false
    private var isClickProLook = false
    private var isDarkStock = false
    private var isInitPreOrAfterMarketPrice = false
    private var mBuyAndSellFragment: NewBuyAndSellInternalFragment? = null
    private var mEntrustCount = 0
    private var mMarketType: String? = null
    private var mOpenOrderFragment: OpenOrderFragment? = null
    private var mOptionOperation = 0
    private var mPositionFragment: PositionFragment? = null

    var mPresenter: NewTradePresenter? = null

    private var marketStatus = 0
    private var searchView: NewInternalTradeSeachPanalView? = null
    private var serverTime = 0L
    private var singleCashQuesetionDialog: TradeQuestionDialog? = null
    private var tradeQuestionDialog: TradeQuestionDialog? = null
    private val REQUEST_CODE_GET_STOCK = 106
    private val REQUEST_CODE_TICKET = 107
    private var themeColor = ColorHelper.getRiseColor()
    private var mSymbol: String? = ""
    private var mOptId: String? = ""

    // 当前买卖方向
    private var mCurrentDirection = EntrustType.BUY

    private var mCurrentTimeTag = ""
    private var BUY_FLAG = 1
    private var SELL_FLAG = 2
    /**
     * The order list fragment is created eagerly with this fragment, not on first display.
     */
    private var mPersonalOrderFragment = PersonalOrderFragment.newInstance()
    private var stockWatch: TextWatcherAdapter = object : TextWatcherAdapter() {}
    /**
     * Read once when the fragment is created; a later account change is not picked up by this
     * instance.
     */
    private var isTrs = UserHelper.isTRSAccount()
    private var assetId = ""
    private var stockName = ""

    private val pollIntervalMillis = 3000L
    private val timer = Timer()

    private var isMarquee = false


    private var isRequestFlag = false



    private var subType = 0

    private var rect = Rect()
    private var showLevelStatus = 8
    private var isFirst = true



    private fun changeOrderType(orderType: OrderType?) {
        // Re-selecting the current type is a no-op, so a user-edited price is not reset.
        if (orderType != mPresenter?.orderType) {
            mPresenter?.orderType = orderType
            disableExpireDateView()
            // Every type change first restores decimal input on the price field before the branch
            // below sets its content.
            requireView().findViewById<EditText>(R.id.etPrice).inputType=InputType.TYPE_NUMBER_FLAG_DECIMAL
            if(orderType==OrderType.LIMIT_PRICE||orderType==OrderType.CONDITION_LIMIT){
                requireView().findViewById<TextView>(R.id.tvOrderType)?.text = OrderType.getNameByType(orderType.type)
                enablePriceView()
             val editable= requireView().findViewById<EditText>(R.id.etPrice).editableText
                editable.clear()
                // The prefill comes from the price field's tag when that is non-empty, otherwise
                // from the presenter's current price.
                var s=
                    if(TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etPrice).tag?.toString())) mPresenter?.currentPrice?.toString()  else requireView().findViewById<EditText>(R.id.etPrice).tag.toString()
                editable.insert(0, s)
                LogUtil.info("jdoe changeOrderType s : $s")

                hideConditionView()
            } else if (orderType == OrderType.MARKET_PRICE || orderType == OrderType.AUCTION_PRICE) {
                // 市价，不允许输入
                if (orderType == OrderType.AUCTION_PRICE) {
                    // 显示集合竞价
                    requireView().findViewById<TextView>(R.id.tvOrderType)?.text = ResourceHelper.getString(R.string.trade_jjd)
                }else{
                    requireView().findViewById<TextView>(R.id.tvOrderType)?.text = OrderType.getNameByType(orderType.type)
                }
                requireView().findViewById<EditText>(R.id.etPrice).inputType=InputType.TYPE_CLASS_TEXT
                requireView().findViewById<EditText>(R.id.etPrice).inputType=InputType.TYPE_NUMBER_FLAG_DECIMAL
                val editable= requireView().findViewById<EditText>(R.id.etPrice).editableText
                editable.clear()
                // In market and auction modes the field holds the market-price label instead of a
                // number and is disabled, so it cannot be edited.
                editable.insert(0, getString(R.string.market_price))
                LogUtil.info("jdoe changeOrderType s0")
                disablePriceView()
                hideConditionView()
            } else if (orderType == OrderType.CONDITION_LIMIT) {
                // 显示"条件限价"字样
                requireView().findViewById<TextView>(R.id.tvOrderType)?.text = OrderType.getNameByType(OrderType.CONDITION_LIMIT.type)
                enablePriceView()
                enableExpireDateView()
                // 显示条件布局
                showConditionView()
            }
            // The order amount depends on the price field, so it is recalculated after the field
            // is rewritten.
            mPresenter?.updateOrderMoney()
        }
    }

    private fun checkAndShowAuction(cb: () -> Unit) {
        // The period is forced to in-hours before the server time request returns, so the callback
        // always sees IN_HOURS.
        mPresenter?.tradePeriodType = OrderTradePeriodType.IN_HOURS
        requireView().findViewById<TextView>(R.id.tvTradeTime).text= ResourceHelper.getString(R.string.trade_only_in_market)
                UserRetrofit.getInstance().sysServerTime()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(lifecycleTransformer)
            .subscribe(object : BaseSingleObserver<Long>() {
                // Both outcomes refresh the page from Constants.sysTime and then run cb, so the
                // caller's callback runs whether or not the request fails.
                override fun onSuccess(time: Long) {
                    reflushPageStatus(Constants.sysTime)
                    cb()
                }

                override fun handleError(e: Throwable) {
                    reflushPageStatus(Constants.sysTime)
                    cb()
                }
            })
    }

    private fun disableOrderTimeView() {
        requireView().findViewById<TextView>(R.id.tvTradeTime).text= ResourceHelper.getString(R.string.trade_only_in_market)
        // tvTradeTime is made unclickable here, whereas tvOrderType is disabled via isEnabled; the
        // two toggles are not interchangeable.
        requireView().findViewById<TextView>(R.id.tvTradeTime).isClickable = false
        requireView().findViewById<TextView>(R.id.tvTradeTime).setTextColor(ColorHelper.getColor(R.color.text_h3))
        // Alpha 0.3 dims the arrow as the disabled look, and 1f restores it.
        requireView().findViewById<ImageView>(R.id.ivTradeTimeArrow).alpha = 0.3f
    }

    private fun enableOrderTimeView() {
        requireView().findViewById<TextView>(R.id.tvTradeTime).text= ResourceHelper.getString(R.string.trade_in_market)
        requireView().findViewById<TextView>(R.id.tvTradeTime).isClickable = true
        requireView().findViewById<TextView>(R.id.tvTradeTime).setTextColor(ColorHelper.getColor(R.color.text_h1))
        requireView().findViewById<ImageView>(R.id.ivTradeTimeArrow).alpha = 1f
    }

    private fun disableOrderTypeView() {
        requireView().findViewById<TextView>(R.id.tvOrderType).isEnabled = false
        requireView().findViewById<TextView>(R.id.tvOrderType).setTextColor(ColorHelper.getColor(R.color.text_h3))
        requireView().findViewById<ImageView>(R.id.ivOrderTypeArrow).alpha = 0.3f
    }

    private fun enableOrderTypeView() {
        requireView().findViewById<TextView>(R.id.tvOrderType).isEnabled = true
        requireView().findViewById<TextView>(R.id.tvOrderType).setTextColor(ColorHelper.getColor(R.color.text_h1))
        requireView().findViewById<ImageView>(R.id.ivOrderTypeArrow).alpha = 1f
    }

    private fun disablePriceView() {
        requireView().findViewById<EditText>(R.id.etPrice)?.isEnabled = false
        // The plus and minus buttons are made unclickable together with the field, so the price
        // cannot be stepped while disabled.
        requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_price)?.isClickable = false
        requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_plus_price)?.isClickable = false
    }

    private fun enablePriceView() {
        requireView().findViewById<EditText>(R.id.etPrice)?.isEnabled = true
        requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_price)?.isClickable = true
        requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_plus_price)?.isClickable = true
    }





    /**
     * 更新行情到界面
     * @param panelBean
     */
    private fun flushPriceInfo(panelBean: PanelBean?, isPreAfterMarketPush:Boolean=false) {
        // Pushes can arrive after the view is destroyed; requireView() below would throw, so the
        // update is dropped.
        if (panelBean == null || view == null) {
            return
        }
        val isOpt = isUSOpt()
        // US options read only optSnapshotBean, and without a snapshot nothing on screen is
        // updated.
        if (isOpt) {
            if (panelBean.optSnapshotBean == null) {
                return
            }
            val optSnapshotBean = panelBean.optSnapshotBean

            optSnapshotBean?.let {
                // A missing last price or change rate is shown as 0.0, and a null change colours
                // the line as unchanged.
                val priceStr = NumberHelper.formatUsOptPrice((it.last ?: 0.0).toString())
                val changeStr = NumberHelper.formatOptChangeByPrice(mPresenter?.marketType ?: null, it.change.toString(), priceStr)
                // The option change rate is formatted without multiplying by 100, so the snapshot
                // value is treated as already a percentage.
                val changeRateStr = NumberFormatUtils.formatPercentWithoutX100((it.changeRate ?: 0.0).toString())
                val change = NumberHelper.addPlusSign(changeStr)
                val changeRate = NumberHelper.addPlusSign(changeRateStr)
                val color = ColorHelper.getColorByCompare(it?.change?.toDouble() ?: 0.0, 0.0)

                // A pre/after-market push never overwrites the main price line, so that line keeps
                // the regular-session figures.
                if(!isPreAfterMarketPush){
                    requireView().findViewById<TextView>(R.id.tvStockPriceInfo).setTextColor(color)
                    requireView().findViewById<TextView>(R.id.tvStockPriceInfo).text = "$priceStr ${change} ${changeRate}"
                }
            }


        } else {
            // Change is derived locally from price and prevClose, so a null-free PanelBean is
            // enough for the main line.
            val change = panelBean.price - panelBean.prevClose
            val priceStr = NumberHelper.formatPrice(mPresenter?.marketType, panelBean.price.toString())
            val changeStr = NumberHelper.formatChangeByPrice(mPresenter?.marketType, change.toString(), priceStr)
            // The rate divides the already formatted change by prevClose to 4 decimals. For
            // example, price 10.5 and prevClose 10 give change 0.5 and 0.0500, which is passed to
            // formatPercent.
            val changeRateStr = NumberFormatUtils.formatPercent(MathUtils.div(changeStr.toString(), panelBean.prevClose.toString(), 4).toDouble())
            val change1 =  NumberHelper.addPlusSign(changeStr)
            val changeRate1 = NumberHelper.addPlusSign(changeRateStr)

            val color = ColorHelper.getColorByCompare(change, 0.0)
            if(!isPreAfterMarketPush){
                requireView().findViewById<TextView>(R.id.tvStockPriceInfo).setTextColor(color)
                requireView().findViewById<TextView>(R.id.tvStockPriceInfo).text = "$priceStr ${change1} ${changeRate1}"
            }

            if(mPresenter?.marketType==MarketType.US){
                // With subType 160, marketStatus 1 hides the status strip, -1 shows pre-market, -2
                // shows after-market, and any other value hides it.
                if(subType == 160){
                    if(marketStatus==1){
                        requireView().findViewById<LinearLayout>(R.id.llmarketStatus).visibility=View.GONE
                    }else{
                        if(marketStatus==-1){
                            requireView().findViewById<TextView>(R.id.tvStockMarketStatus).text = ResourceHelper.getString(R.string.pre_market)
                            requireView().findViewById<LinearLayout>(R.id.llmarketStatus).visibility=View.VISIBLE
                        }else if(marketStatus==-2){
                            requireView().findViewById<TextView>(R.id.tvStockMarketStatus).text = ResourceHelper.getString(R.string.after_market)
                            requireView().findViewById<LinearLayout>(R.id.llmarketStatus).visibility=View.VISIBLE
                        }else{
                            requireView().findViewById<LinearLayout>(R.id.llmarketStatus).visibility=View.GONE
                        }
                        // A pre/after-market push fills the separate tvStockMarketPrice line from
                        // the bean's own change and changePercent, not from price minus prevClose.
                        if(isPreAfterMarketPush){
                            val priceStr =
                                NumberHelper.formatPrice(mPresenter?.marketType, panelBean.price)
                            val changeStr = NumberHelper.formatChangeByPrice(
                                mPresenter?.marketType,
                                panelBean.change.toString(),
                                priceStr
                            )
                            val changeRateStr =
                                NumberFormatUtils.formatPercent(panelBean.changePercent)
                            val changeStr2 = NumberHelper.addPlusSign(changeStr)
                            val changeRateStr2 = NumberHelper.addPlusSign(changeRateStr)
                            val assetPriceColor =
                                ColorHelper.getColorByCompare(panelBean.changePercent, 0.0)
                            requireView().findViewById<TextView>(R.id.tvStockMarketPrice).setTextColor(assetPriceColor)
                            requireView().findViewById<TextView>(R.id.tvStockMarketPrice).text = "${priceStr} ${changeStr2} ${changeRateStr2}"
                        }
                    }

                } else{
                    // For other subTypes the codes differ: 2 hides the strip, 1 shows pre-market
                    // and any other value shows after-market.
                    if(marketStatus==2){
                        requireView().findViewById<LinearLayout>(R.id.llmarketStatus).visibility=View.GONE
                    }else{
                        requireView().findViewById<LinearLayout>(R.id.llmarketStatus).visibility=View.VISIBLE
                        if(marketStatus==1){
                            requireView().findViewById<TextView>(R.id.tvStockMarketStatus).text = ResourceHelper.getString(R.string.pre_market)
                        }else{
                            requireView().findViewById<TextView>(R.id.tvStockMarketStatus).text = ResourceHelper.getString(R.string.after_market)
                        }

                        if(isPreAfterMarketPush){
                            val priceStr =
                                NumberHelper.formatPrice(mPresenter?.marketType, panelBean.price)
                            val changeStr = NumberHelper.formatChangeByPrice(
                                mPresenter?.marketType,
                                panelBean.change.toString(),
                                priceStr
                            )
                            val changeRateStr =
                                NumberFormatUtils.formatPercent(panelBean.changePercent)
                            val changeStr2 = NumberHelper.addPlusSign(changeStr)
                            val changeRateStr2 = NumberHelper.addPlusSign(changeRateStr)
                            val assetPriceColor =
                                ColorHelper.getColorByCompare(panelBean.changePercent, 0.0)
                            requireView().findViewById<TextView>(R.id.tvStockMarketPrice).setTextColor(assetPriceColor)
                            requireView().findViewById<TextView>(R.id.tvStockMarketPrice).text = "${priceStr} ${changeStr2} ${changeRateStr2}"
                        }
                    }
                }
            }else{
                // Outside the US market the pre/after-market strip is always hidden.
                requireView().findViewById<LinearLayout>(R.id.llmarketStatus).visibility=View.GONE
            }
        }
    }

}
