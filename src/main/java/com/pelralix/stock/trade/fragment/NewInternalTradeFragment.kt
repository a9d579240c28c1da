/*
 * Runs the order-entry screen for one stock or, when an option symbol is passed, for one option
 * contract. The asset comes from the arguments or from the search panel. Order state (direction,
 * order type, trade period, price, amount, ticket) lives in a NewTradePresenter, which answers
 * through the ITradeView callbacks here. Quotes reach the screen through showPanelInfo, EventBus
 * pushes and a one-off pre- or after-market request, and flushPriceInfo and setEntrustPrice draw
 * them. Socket subscriptions follow the host activity's pause and resume. After an order is
 * placed, a Timer polls its status until isRequestFlag is cleared.
 */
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
import android.os.Build
import android.text.Editable
import android.view.View.OnFocusChangeListener
import androidx.annotation.RequiresApi
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.utils.InputUtils
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.widget.keyboard.InternalTradeKeyboardView
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View.OnTouchListener
import com.pelralix.stock.common.helper.BrowseHistoryHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.expandTouchArea
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout
import com.pelralix.stock.quotation.bean.BaseStockBean
import com.pelralix.stock.quotation.constant.MarketOpenStatus
import com.pelralix.stock.quotation.helper.MarketHelper
import kotlin.jvm.internal.Ref
import android.view.Gravity
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.widget.bottomdialog.BottomParams
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeTimeDialog
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeTypeDialog
import com.pelralix.stock.main.widget.bottomdialog.OptionGroup
import com.pelralix.stock.main.widget.bottomdialog.OptionItem
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.trade.bean.EntrustResBean
import java.util.ArrayList
import java.util.TimerTask
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.main.bean.TicketBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.trade.activity.TicketListActivity
import com.pelralix.stock.trade.activity.TradeActivity
import com.pelralix.stock.common.constant.BuySellTabNameEnum
import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.text.InputFilter
import android.widget.RelativeLayout
import com.pelralix.stock.common.utils.security.MD5UtilsAli
import com.pelralix.stock.main.event.RefreshEvent
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.view.ViewGroup
import android.widget.FrameLayout
import com.pelralix.stock.common.utils.SpannableUtils
import com.pelralix.stock.trade.bean.OptGetPositionBean
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.pelralix.stock.common.constant.CurrencyEnum
import com.pelralix.stock.trade.bean.StockTradeBean
import com.pelralix.stock.common.utils.ArithmeticUtil
import com.pelralix.stock.trade.bean.OrderOrOptPreLookCostBean
import androidx.lifecycle.lifecycleScope
import com.pelralix.stock.main.event.TradeDrawerEvent
import kotlinx.coroutines.launch
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import com.pelralix.stock.common.constant.OrderExpireDateType
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.user.activity.LoginActivity
import kotlinx.android.synthetic.main.fragment_new_internal_trade1.*

var PLACEHOLDER: String = "--"

/**
 * Option mode depends on mSymbol alone: isUSOpt() is true whenever mSymbol is non-empty, and many
 * branches below switch on that. CoreConstants.useBABIModel (BABI mode) picks the layout in
 * onCreateView and also changes colours, input filters, info rows and result icons throughout the
 * class.
 */
@SuppressLint("ClickableViewAccessibility")
class NewInternalTradeFragment : BaseFragment(), ITradeView, Application.ActivityLifecycleCallbacks {

    private var bottomTradeOrderPrelookDialog: BottomTradeOrderPrelookDialog? = null
    private var bottomTradePasswordDialog: BottomTradePasswordDialog? = null
    private var inHoursOsDialog: BottomOptionDialog? = null
    /**
     * Set by reflushPageStatus when the auction case applies. setTradeBtnInfo then puts
     * mCurrentTimeTag in front of the button text, and showOrderTypeMenu passes this flag to the
     * type dialog.
     */
    private var isAuctionPrice = false
    private var isAuctionTime = false
    /**
     * isClickPlaceOrder and isClickProLook record which button started a trade login, so
     * onTradeLoginSuccess knows whether to place the order or open the preview. The two click
     * handlers set them as a pair: one true, the other false.
     */
    private var isClickPlaceOrder = false
    private var isClickProLook = false
    private var isDarkStock = false
    /**
     * Becomes true once getPriceInfoIfPreMarketOrAfterMarket has filled in the session price. From
     * then on showPanelInfo stops overwriting the entrust price with the regular quote. Nothing in
     * this class sets it back to false.
     */
    private var isInitPreOrAfterMarketPrice = false
    private var mBuyAndSellFragment: NewBuyAndSellInternalFragment? = null
    private var mEntrustCount = 0
    /**
     * Market name taken from the arguments, or from MarketType.getMarketType(assetId) after a
     * search pick. The currency labels and the session menu use it.
     */
    private var mMarketType: String? = null
    private var mOpenOrderFragment: OpenOrderFragment? = null
    private var mOptionOperation = 0
    private var mPositionFragment: PositionFragment? = null

    var mPresenter: NewTradePresenter? = null

    /**
     * Session code. It comes from OpenStatusUtils.stockStatus in reflushPageStatus, or from
     * MarketOpenStatus.nowOtcStatus in reflushPageStatusAction. The two sources number sessions
     * differently: pre-market is 1 on the first and -1 on the second.
     */
    private var marketStatus = 0
    private var searchView: NewInternalTradeSeachPanalView? = null
    /**
     * The server time plus 28,800,000 ms (eight hours). Only its time of day is used, in the HK
     * auction window check.
     */
    private var serverTime = 0L
    private var singleCashQuesetionDialog: TradeQuestionDialog? = null
    private var tradeQuestionDialog: TradeQuestionDialog? = null
    /**
     * Request code for a stock pick. The search panel calls onActivityResult directly with this
     * code and a built Intent, without starting any activity.
     */
    private val REQUEST_CODE_GET_STOCK = 106
    /**
     * Request code for TicketListActivity. Its result carries the chosen TicketBean under
     * CHOSEN_TICKET.
     */
    private val REQUEST_CODE_TICKET = 107
    /**
     * Starts as the rise colour. initViews replaces it with the presenter's theme colour, which
     * then tints the price line, the session tag, the prompt and the keyboard.
     */
    private var themeColor = ColorHelper.getRiseColor()
    /**
     * Option symbol from KEY_OPTION_SYMBOL, empty for stocks. Every isUSOpt() check reads it.
     */
    private var mSymbol: String? = ""
    /**
     * Option id from the arguments. When it is non-empty, setOptPositionInfo prefills the amount
     * with the available quantity.
     */
    private var mOptId: String? = ""

    // 当前买卖方向
    private var mCurrentDirection = EntrustType.BUY

    /**
     * Text put in front of the trade button label: the auction, pre-market or after-market string,
     * or empty. setBuyInfo and setSellInfo always add it; setTradeBtnInfo adds it only when
     * isAuctionPrice is set.
     */
    private var mCurrentTimeTag = ""
    private var BUY_FLAG = 1
    private var SELL_FLAG = 2
    private var mPersonalOrderFragment = PersonalOrderFragment.newInstance()
    /**
     * A watcher with no overrides. It is attached while etStock has focus and removed when focus
     * leaves.
     */
    private var stockWatch: TextWatcherAdapter = object : TextWatcherAdapter() {}
    /**
     * Read once at construction and again in onVisible. showPanelInfo and onTradeInfoError call
     * UserHelper.isTRSAccount() directly instead of using this field.
     */
    private var isTrs = UserHelper.isTRSAccount()
    /**
     * Asset id from the arguments or from a search pick. Empty means no asset is chosen, which
     * selects the empty view and, in BABI mode, the input filters and leading-zero rules.
     */
    private var assetId = ""
    private var stockName = ""

    /**
     * Period of the order status poll scheduled in getOrderStatus.
     */
    private val pollIntervalMillis = 3000L
    /**
     * One Timer for the fragment's whole life. Each poll is a TimerTask scheduled on it, and
     * onDestroy cancels the Timer itself.
     */
    private val timer = Timer()

    /**
     * Set by adjustStockNameWidth when the stock name is wider than its slot. The focus listeners
     * then move focus to tvStock1 after an input loses focus.
     */
    private var isMarquee = false


    @Volatile
    private var isRequestFlag = false



    /**
     * Sub type from the arguments. A value of 160 sends reflushPageStatus down the OTC status path
     * instead of the market session checks.
     */
    private var subType = 0

    private var rect = Rect()
    /**
     * A View visibility value; 8 is View.GONE. It is applied to tvLevel whenever etStock loses
     * focus, and at the end of the TRS block in showPanelInfo.
     */
    private var showLevelStatus = 8
    /**
     * Cleared after the first amount focus in onFirstVisiable, or after the first visible panel in
     * showPanelInfo. Once it is false, every later panel resets the amount to the buy unit.
     */
    private var isFirst = true



    /**
     * Does nothing when the type equals the presenter's, including skipping updateOrderMoney.
     * Every real switch resets the expiry to today, restores decimal input, rewrites etPrice, and
     * ends by recomputing the order money for the new type.
     */
    private fun changeOrderType(orderType: OrderType) {
        if (orderType != mPresenter?.orderType) {
            mPresenter?.orderType = orderType
            disableExpireDateView()
            // Numeric decimal input is restored first. The market branch below sets a different
            // input type.
            requireView().findViewById<EditText>(R.id.etPrice).inputType=InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            if(orderType==OrderType.LIMIT_PRICE||orderType==OrderType.CONDITION_LIMIT){
                requireView().findViewById<TextView>(R.id.tvOrderType)?.text = OrderType.getNameByType(orderType.type)
                enablePriceView()
             // Editing the Editable in place fires the etPrice watchers added in initEditText, so
             // the order money and can-buy figures refresh with the new text.
             val editable= requireView().findViewById<EditText>(R.id.etPrice).editableText
                editable.clear()
                // Prefers the price last stored in etPrice's tag by setEntrustPrice, so coming
                // back from market price restores that quote rather than the market_price text.
                // With no tag, it falls back to the presenter's current price.
                var s=
                    if(TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etPrice).tag?.toString())) mPresenter?.getCurrentPrice()?.toString()  else requireView().findViewById<EditText>(R.id.etPrice).tag.toString()
                editable.insert(0, s)
                LogUtil.info("jdoe changeOrderType s : $s")

                // Limit orders hide the condition row that showConditionView would show.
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
                // The field shows the market_price string instead of a number, and is then
                // disabled so it cannot be edited.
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
            mPresenter?.updateOrderMoney()
        }
    }

    /**
     * Resets the period to in-hours, then asks the server for its time. Success and failure both
     * refresh the page status from Constants.sysTime and then run cb, so the stock info load
     * passed as cb happens after the auction decision in either outcome.
     */
    private fun checkAndShowAuction(cb: () -> Unit) {
        setTradePeriod(OrderTradePeriodType.IN_HOURS)
                UserRetrofit.getInstance().sysServerTime()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<Long>() {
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

    /** Sets the order's period and writes it in both session labels. */
    private fun setTradePeriod(type: OrderTradePeriodType) {
        mPresenter?.setTradePeriodType(type)
        requireView().findViewById<TextView>(R.id.tvInHoursDeal)?.text = type.getName()
        requireView().findViewById<TextView>(R.id.tvTradeTime).text = ResourceHelper.getString(
            if (type == OrderTradePeriodType.PRE_MARKET) R.string.trade_in_market else R.string.trade_only_in_market
        )
    }

    /**
     * Greys the trade time selector and stops its clicks; the 0.3 arrow alpha marks it as
     * disabled. enableOrderTimeView sets these back.
     */
    private fun disableOrderTimeView() {
        requireView().findViewById<TextView>(R.id.tvTradeTime).isClickable = false
        requireView().findViewById<TextView>(R.id.tvTradeTime).setTextColor(ColorHelper.getColor(R.color.text_h3))
        requireView().findViewById<ImageView>(R.id.ivTradeTimeArrow).alpha = 0.3f
    }

    private fun enableOrderTimeView() {
        requireView().findViewById<TextView>(R.id.tvTradeTime).isClickable = true
        requireView().findViewById<TextView>(R.id.tvTradeTime).setTextColor(ColorHelper.getColor(R.color.text_h1))
        requireView().findViewById<ImageView>(R.id.ivTradeTimeArrow).alpha = 1f
    }

    /**
     * Disables the order type selector through isEnabled, whereas the time selector above only
     * turns off isClickable.
     */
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

    /**
     * Locks the price field and both price step buttons while a market or auction order is
     * selected. enablePriceView is the reverse.
     */
    private fun disablePriceView() {
        requireView().findViewById<EditText>(R.id.etPrice)?.isEnabled = false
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
        // Returns early when there is no panel or the view is gone, because every branch below
        // writes into views.
        if (panelBean == null || view == null) {
            return
        }
        // Option mode draws from the panel's optSnapshotBean and skips the session label logic
        // that stocks use.
        val isOpt = isUSOpt()
        if (isOpt) {
            if (panelBean.optSnapshotBean == null) {
                return
            }
            val optSnapshotBean = panelBean.optSnapshotBean

            optSnapshotBean?.let {
                // Price, change and rate come from the option snapshot. A null last or changeRate
                // counts as 0.0.
                val priceStr = NumberHelper.formatUsOptPrice((it.last ?: 0.0).toString())
                val changeStr = NumberHelper.formatOptChangeByPrice(mPresenter?.marketType ?: null, it.change.toString(), priceStr)
                val changeRateStr = NumberFormatUtils.formatPercentWithoutX100((it.changeRate ?: 0.0).toString())
                val change = NumberHelper.addPlusSign(changeStr)
                val changeRate = NumberHelper.addPlusSign(changeRateStr)
                val color = ColorHelper.getColorByCompare(it?.change?.toDouble() ?: 0.0, 0.0)

                // Session pushes, flagged by isPreAfterMarketPush, must not overwrite the main
                // price line.
                if(!isPreAfterMarketPush){
                    requireView().findViewById<TextView>(R.id.tvStockPriceInfo).setTextColor(color)
                    requireView().findViewById<TextView>(R.id.tvStockPriceInfo).text = "$priceStr ${change} ${changeRate}"
                }
            }


        } else {
            // The change is computed here as price minus previous close. For example, price 10.5
            // with close 10.0 gives 0.5.
            val change = panelBean.price - panelBean.prevClose
            val priceStr = NumberHelper.formatPrice(mPresenter?.marketType, panelBean.price.toString())
            val changeStr = NumberHelper.formatChangeByPrice(mPresenter?.marketType, change.toString(), priceStr)
            // The rate is the formatted change divided by the previous close at 4 decimals. For
            // example, 0.5 / 10.0 = 0.0500, which is then passed to formatPercent.
            val changeRateStr = NumberFormatUtils.formatPercent(MathUtils.div(changeStr.toString(), panelBean.prevClose.toString(), 4).toDouble())
            val change1 =  NumberHelper.addPlusSign(changeStr)
            val changeRate1 = NumberHelper.addPlusSign(changeRateStr)

            // The colour follows the sign of the computed change against 0.
            val color = ColorHelper.getColorByCompare(change, 0.0)
            if(!isPreAfterMarketPush){
                requireView().findViewById<TextView>(R.id.tvStockPriceInfo).setTextColor(color)
                requireView().findViewById<TextView>(R.id.tvStockPriceInfo).text = "$priceStr ${change1} ${changeRate1}"
            }

            // Only US stocks show a session label; every other market hides llmarketStatus.
            if(mPresenter?.marketType==MarketType.US){
                // For subType 160, marketStatus follows the OTC codes: 1 hides the label, -1 shows
                // pre-market, -2 shows after-market, and any other value hides it.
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
                        // Only session pushes refresh tvStockMarketPrice. They use the push's own
                        // change and changePercent rather than a computed value.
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
                    // For other US stocks, 2 hides the label, 1 shows pre-market, and any other
                    // value shows after-market.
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
                requireView().findViewById<LinearLayout>(R.id.llmarketStatus).visibility=View.GONE
            }
        }
    }


	/**
	 * Hides both condition dividers and the condition price row. showConditionView is the reverse.
	 */
	private fun hideConditionView() {
		view!!.findViewById<View>(R.id.vDividerCondition1)?.visibility = View.GONE
		view!!.findViewById<View>(R.id.vDividerCondition2)?.visibility = View.GONE
		view!!.findViewById<LinearLayout>(R.id.llConditionPrice)?.visibility = View.GONE

	}

	/**
	 * Sets up the custom keyboard, the focus listeners and the watchers on the price, amount and
	 * stock fields. It ends by filling price and amount with PLACEHOLDER.
	 */
	@RequiresApi(Build.VERSION_CODES.Q)
	private fun initEditText() {
		// The system keyboard is suppressed on both fields because InternalTradeKeyboardView takes
		// their input.
		InputUtils.hideSystemSoftKeyboard(view!!.findViewById<EditText>(R.id.etPrice))
		InputUtils.hideSystemSoftKeyboard(view!!.findViewById<EditText>(R.id.etAmount))

		// Focus on the price field shows the custom keyboard and binds it to this field. Losing
		// focus hides the keyboard and validates the price through the presenter when an asset is
		// set.
		view!!.findViewById<EditText>(R.id.etPrice).onFocusChangeListener = OnFocusChangeListener { v, isFocus ->
			view!!.findViewById<InternalTradeKeyboardView>(R.id.keyboardView).visibility = if (isFocus) View.VISIBLE else View.GONE
			if (isFocus) {
				bindPriceInput()
			} else {
				if (!TextUtils.isEmpty(mPresenter?.assetId)) {
					mPresenter?.validInputPrice()
					// When isMarquee is set, focus moves to tvStock1 after the price field loses
					// it.
					if (isMarquee)
						view!!.findViewById<TextView>(R.id.tvStock1).requestFocus()
				} else {
					if (CoreConstants.useBABIModel) {
						val price = view!!.findViewById<EditText>(R.id.etPrice)?.text?.toString()
						// In BABI mode with no asset, a price of exactly "0" is replaced with
						// "0.0001" when the field loses focus.
						if(price == "0")
						{
							view!!.findViewById<EditText>(R.id.etPrice).setText("0.0001")
						}
					}
				}
			}

			// Runs 10 ms later, after this listener returns. It moves the cursor to the end and
			// recomputes the can-buy figures from the price text.
			BaseApp.postDelay(Runnable {
				view?.findViewById<EditText>(R.id.etPrice)?.setSelection(view?.findViewById<EditText>(R.id.etPrice)?.text?.length ?: 0)
				view?.findViewById<EditText>(R.id.etPrice)?.text?.toString()?.let { it1 ->
					updateCanBuyInfo(it1)
				}
			}, 10)
		}


		// The amount field follows the same keyboard show and hide pattern, and validates the
		// amount on blur when an asset is set.
		view!!.findViewById<EditText>(R.id.etAmount).onFocusChangeListener = OnFocusChangeListener { v, isFocus ->
			view!!.findViewById<InternalTradeKeyboardView>(R.id.keyboardView).visibility = if (isFocus) View.VISIBLE else View.GONE
			if (isFocus) {
				bindAmountInput()
			} else {
				if (!TextUtils.isEmpty(mPresenter?.assetId)) {
					mPresenter?.validInputAmount()
					if (isMarquee)
						view!!.findViewById<TextView>(R.id.tvStock1).requestFocus()
				}
			}

			// When the amount has text, the keyboard range is set 10 ms later from the position's
			// stockValue (default "0") and the stock's priceBaseRate (default "0.01").
			val price = view!!.findViewById<EditText>(R.id.etAmount)?.text?.toString()
			price?.let {
				if (!TextUtils.isEmpty(price)) {
					BaseApp.postDelay(Runnable {
						view?.findViewById<InternalTradeKeyboardView>(R.id.keyboardView)?.setRange(
							mPresenter?.interPositionData?.stockValue ?: "0",
							mPresenter?.interStockInfo?.priceBaseRate ?: "0.01"
						)
					}, 10)
				}
			}
		}


		// While etStock has focus, the level tag is hidden and stockWatch is attached. On blur,
		// the tag takes showLevelStatus and the watcher is removed. Both paths redraw the top
		// item, which leaves the field empty while it has focus and refills it with name and id on
		// blur.
		view!!.findViewById<EditText>(R.id.etStock)?.onFocusChangeListener = OnFocusChangeListener { v, isFocus ->
			view!!.findViewById<TextView>(R.id.tvLevel).visibility = if (isFocus) View.GONE else showLevelStatus
			if (isFocus) {
				reflushStockTopItem()
				view!!.findViewById<EditText>(R.id.etStock)?.addTextChangedListener(stockWatch)
			} else {
				view!!.findViewById<EditText>(R.id.etStock)?.removeTextChangedListener(stockWatch)
				reflushStockTopItem()
			}
		}

		// The quick-amount keys map to setPositionAmount codes: 1 is all, 2 is half, 3 is one
		// third and 4 is one quarter of the position.
		view!!.findViewById<InternalTradeKeyboardView>(R.id.keyboardView).setOnKeyboardListener(object : InternalTradeKeyboardView.OnKeyboardListener {

			override fun onAllPosition() {
				mPresenter?.setPositionAmount(1)
			}

			override fun onHalfPosition() {
				mPresenter?.setPositionAmount(2)
			}

			override fun onOneThirdOfPosition() {
				mPresenter?.setPositionAmount(3)
			}

			override fun onOneFourthOfPosition() {
				mPresenter?.setPositionAmount(4)
			}

			// Every key press on the custom keyboard recomputes the order money.
			override fun onTextChanged() {
				mPresenter?.updateOrderMoney()
			}
		})

		view!!.findViewById<EditText>(R.id.etPrice)?.addTextChangedListener(object : TextWatcherAdapter() {
			override fun afterTextChanged(s: Editable?) {
				val price = s.toString()
				if (price.isEmpty()) return

				// Applies only in BABI mode with no asset. A leading dot becomes "0." with the
				// cursor placed after it.
				if (CoreConstants.useBABIModel && TextUtils.isEmpty(assetId)) {
					if (s != null && s.get(0) == '.') {

						view!!.findViewById<EditText>(R.id.etPrice)?.setText("0.")
						view!!.findViewById<EditText>(R.id.etPrice)?.setSelection(2)
					}

					// Keeps at most 4 decimals. For "1.23456", the dot is at index 1 with 5
					// decimals after it, so substring(0, 6) gives "1.2345". setText re-enters this
					// watcher, which then finds 4 decimals and stops.
					var position: Int = price.indexOf('.')
					if (position != -1) {
						var precise: Int = price.length - position - 1
						if (precise > 4) {
							// 仅保留小数点后4位
							val str = price.substring(0, position + 5)
							view!!.findViewById<EditText>(R.id.etPrice)?.setText(str)
							view!!.findViewById<EditText>(R.id.etPrice)?.setSelection(view!!.findViewById<EditText>(R.id.etPrice)?.text?.length ?: 0)
						}
					}
				}
			}

			// Every price change recomputes the order money and the can-buy figures from the new
			// text.
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				mPresenter?.updateOrderMoney()
				updateCanBuyInfo(s.toString())
			}
		})

		view!!.findViewById<EditText>(R.id.etAmount)?.addTextChangedListener(object : TextWatcherAdapter() {
			override fun afterTextChanged(s: Editable?) {
				// Leading-zero trimming applies only when no asset is set and BABI mode is on.
				if (!TextUtils.isEmpty(assetId)) {
					return
				}

				if (CoreConstants.useBABIModel) {
					val price = s.toString()
					if (price.isEmpty()) return
					// Drops one leading zero, so "05" becomes "5". setText re-runs this watcher,
					// so "007" becomes "07" and then "7".
					if (s != null && s.get(0) == '0' && s.length > 1) {
						view!!.findViewById<EditText>(R.id.etAmount)?.setText(price.substring(1))
						view!!.findViewById<EditText>(R.id.etAmount)?.setSelection(view!!.findViewById<EditText>(R.id.etAmount)?.text?.length ?: 0)
					}
				}
			}

			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				mPresenter?.updateOrderMoney()
			}
		})

		// 强制填入placeholder
		view!!.findViewById<EditText>(R.id.etAmount).text?.apply {
			// The watchers above are already attached, so these PLACEHOLDER inserts fire them too.
			clear()
			insert(0, PLACEHOLDER)
		}
		view!!.findViewById<EditText>(R.id.etPrice).text?.apply {
			clear()
			insert(0, PLACEHOLDER)
		}

	}

	/**
	 * Applies a newly chosen asset: the amount unit, trade info and default ticket through the
	 * presenter, the top item, and the buy/sell depth panel. With an empty assetId, the old depth
	 * fragment is removed and the field is set to null.
	 */
	@RequiresApi(Build.VERSION_CODES.Q)
	private fun initStockInfo(assetId: String?, stockName: String?, subType: Int?) {
		view!!.findViewById<TextView>(R.id.tvAmountUnit)?.text = StockSubType.getAmountUnitName(subType ?: 0)

		mPresenter?.updateStockTradeInfo()
		mPresenter?.refreshDefaultTicket()
		reflushStockTopItem()

		if (TextUtils.isEmpty(assetId)) {
			if (isFragmentCreated(mBuyAndSellFragment)) {
				removeFragment(mBuyAndSellFragment)
				mBuyAndSellFragment = null
			}
		} else {
			// Every call with an asset creates a new depth fragment that replaces the old one. Its
			// buy and sell rows write their tapped price into etPrice through setEntrustPrice,
			// formatted for the market.
			mBuyAndSellFragment = NewBuyAndSellInternalFragment.newInstance(assetId, subType ?: 0, mSymbol ?: "")
			mBuyAndSellFragment?.setBuyClickListener(object : NewBuyAndSellInternalFragment.onBuyRatioClickListener {
				override fun onBuyRatioClick(buyPrice: Double) {
					setEntrustPrice(NumberHelper.formatPrice(mPresenter?.marketType, buyPrice))
				}
			})
			mBuyAndSellFragment?.setSellClickListener(object : NewBuyAndSellInternalFragment.onSellRatioClickListener {
				override fun onSellRatioClick(sellPrice: Double) {
					setEntrustPrice(NumberHelper.formatPrice(mPresenter?.marketType, sellPrice))
				}
			})
			replaceFragment(R.id.flBuyAndSell, mBuyAndSellFragment)
		}
		// changeStock passes the asset and sub type to the depth fragment once it is created. When
		// the fragment was just removed, isFragmentCreated skips this.
		if (isFragmentCreated(mBuyAndSellFragment)) {
			mBuyAndSellFragment?.changeStock(assetId, subType ?: 0)
		}
	}


    /**
     * Wires the search panel, currency units, colours, click targets and step buttons. It reads
     * mPresenter for the entrust type and theme colour, so onViewCreated creates the presenter
     * first.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        searchView = NewInternalTradeSeachPanalView(this)
        // A picked row goes into the trade search history only when it came from a search. It is
        // then passed to onActivityResult as a REQUEST_CODE_GET_STOCK result, so a pick goes
        // through the same code as an activity result.
        searchView?.setOnItemClickListener { adapter, view, position ->
            LogUtil.info("abc setOnItemClickListener")
            // Taps on positions with no item are ignored.
            if (adapter.getItem(position) != null) {
                val bean = adapter.getItem(position) as BaseStockBean
                if (bean.isSearchResult) {
                    BrowseHistoryHelper.addTradeSearchHistory(
                        bean.assetId,
                        bean.name,
                        bean.subType
                    )
                }

                val intent = Intent()
                intent.putExtra("ASSET_ID", bean.assetId)
                intent.putExtra("STOCK_NAME", bean.name)
                intent.putExtra("STOCK_SUB_TYPE", bean.subType)
                onActivityResult(REQUEST_CODE_GET_STOCK, Activity.RESULT_OK, intent)
                InputUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.etStock))
                // The keyboard is hidden and the panel closed after the pick has been applied.
                searchView?.cancel()
            }
        }

        // The panel's loading flag maps onto the fragment's own loading indicator.
        searchView?.setOnLoadingListener(object : NewInternalTradeSeachPanalView.OnLoadingListener {
            override fun isShowLoading(isSow: Boolean) {
                if(isSow){
                    showLoading("")
                }else{
                    hideLoading()
                }
            }

        })

        //初始化下拉刷新
        val refreshLayout = requireView().findViewById<MiMengRefreshLayout>(R.id.refreshLayout)
        initPullRefresh(refreshLayout, true)

        //初始化币种单位
        val tvPrUnit = requireView().findViewById<TextView>(R.id.tvPrUnit)
        // Both currency labels come from the market that mMarketType names. onActivityResult
        // recomputes them after a pick.
        tvPrUnit?.text = ResourceHelper.getString(
            MarketHelper.getMarketCurrencyResId(MarketType.getMarketTypeByName(mMarketType))
        )
        val tvPriceUnit = requireView().findViewById<TextView>(R.id.tvPriceUnit)
        tvPriceUnit?.text = ResourceHelper.getString(
            MarketHelper.getMarketCurrencyResId(MarketType.getMarketTypeByName(mMarketType))
        )
        initEditText()

        mPresenter?.updateOrderMoney()

        // themeColor is replaced only when a presenter exists. Otherwise it keeps the rise colour.
        mPresenter?.let { themeColor = it.getThemeColor() }
        //设置对应的颜色
        requireView().findViewById<TextView>(R.id.tvStockPriceInfo).setTextColor(themeColor) // 股票名称相关信息

        ColorHelper.tintTextViewDrawable(
            requireView().findViewById<TextView>(R.id.tvInHoursDeal),
            themeColor
        ) // 盘中非实时的标签
        // The trade button background follows the presenter's entrust type: buy style for BUY,
        // sell style otherwise.
        requireView().findViewById<TextView>(R.id.tvTrade).setBackgroundResource(
            if (mPresenter?.entrustType == EntrustType.BUY.type
            ) ColorHelper.getBuyBtnBgRes() else ColorHelper.getSellBtnBgRes()
        )
        (requireView().findViewById<InternalTradeKeyboardView>(R.id.keyboardView)).setSkinColor(
            themeColor
        ) //键盘颜色

        //做空标签颜色
        val tvLongOrShortPrompt: TextView? =
            requireView().findViewById<TextView?>(R.id.tvLongOrShortPrompt)
        tvLongOrShortPrompt?.setTextColor(themeColor)
        //光标颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // setTextCursorDrawable needs API 29. Buy uses the rise cursor and any other type the
            // fall cursor, on all three input fields.
            val cursorDrawable: Drawable? =
                if ((mPresenter?.entrustType == EntrustType.BUY.type)
                ) ColorHelper.getRiseTextCursorDrawable() else ColorHelper.getFallTextCursorDrawable()
            val editText: EditText? = requireView().findViewById<EditText?>(R.id.etStock)
            editText?.setTextCursorDrawable(cursorDrawable)

            val etPrice = requireView().findViewById<EditText?>(R.id.etPrice)
            etPrice?.setTextCursorDrawable(cursorDrawable)

            val etAmount = requireView().findViewById<EditText?>(R.id.etAmount)
            etAmount?.setTextCursorDrawable(cursorDrawable)
        }

        // The fragment itself is the click listener for these views, and onClick dispatches by
        // view id.
        val tvOrderType = requireView().findViewById<TextView>(R.id.tvOrderType)
        tvOrderType?.setOnClickListener(this)
        val tvInHoursDeal = requireView().findViewById<TextView>(R.id.tvInHoursDeal)
        tvInHoursDeal?.setOnClickListener(this)
        val tvTicket = requireView().findViewById<TextView>(R.id.tvTicket)
        tvTicket?.setOnClickListener(this)
        val tvTradeOnClick = requireView().findViewById<TextView>(R.id.tvTrade)
        tvTradeOnClick?.setOnClickListener(this)
        val llConditionPriceMinus =
            requireView().findViewById<LongClickLinearLayout>(R.id.llConditionPriceMinus)
        llConditionPriceMinus?.setOnClickListener(this)
        val llConditionPricePlus =
            requireView().findViewById<LongClickLinearLayout>(R.id.llConditionPricePlus)
        llConditionPricePlus?.setOnClickListener(this)
        val tvChooseStock = requireView().findViewById<ImageView>(R.id.ivCleanStock)
        tvChooseStock?.setOnClickListener(this)
        val llMarketBuyIdx = requireView().findViewById<TextView>(R.id.tvChooseBuy)
        llMarketBuyIdx?.setOnClickListener(this)
        val tvChooseSell = requireView().findViewById<TextView>(R.id.tvChooseSell)
        tvChooseSell?.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvTradeTime).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivZcQuestion).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivZcQuestion6)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_prelook).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivZcSingleCashQuestion)
            .setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivZcSingleCashQuestion5)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvTradeResultBack)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvTradeResultLookOrder)
            .setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivAmountQuestion).setOnClickListener(this)
        // The order amount label reads order_amount for buying and order_amount2 for any other
        // type.
        requireView().findViewById<TextView>(R.id.tvDDJETip)?.setText(
            ResourceHelper.getString(
                if (mPresenter?.entrustType == EntrustType.BUY.type
                ) R.string.order_amount else R.string.order_amount2
            )
        )

        //触摸外部则关闭键盘
        requireView().findViewById<LinearLayout>(R.id.llContent)
            .setOnTouchListener(OnTouchListener { v: View?, event: MotionEvent? ->
                if (v !is EditText && !isInCustomInput(v)) {
                    // Hides the soft input unless the touched view is an EditText or sits inside
                    // an InternalTradeKeyboardView.
                    InputUtils.hideSoftInput()
                }
                // Returning false leaves the touch unconsumed, so the content still handles it
                // normally.
                false
            })

        // TRS accounts see the TRS order info block instead of the normal one.
        if (isTrs) {
            requireView().findViewById<LinearLayout>(R.id.llNormalOrderInfo).setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.llTRSOrderInfo).setVisibility(View.VISIBLE)
        }

        // LinkMovementMethod makes the clickable spans that showPanelInfo puts in tvTRSNotSupport
        // respond to taps.
        requireView().findViewById<TextView>(R.id.tvTRSNotSupport)
            .setMovementMethod(LinkMovementMethod.getInstance())

        //搜索按钮边距修正
        requireView().findViewById<ImageView>(R.id.ivSearch).expandTouchArea("20")

        // The search hint and the search icon both open the search panel, except in option mode.
        requireView().findViewById<TextView>(R.id.tvSearchHint)
            .setOnClickListener { view: View? ->
                if(!isUSOpt()){
                    searchView?.show()
                }
            }

        requireView().findViewById<ImageView>(R.id.ivSearch)
            .setOnClickListener { view: View? ->
                if(!isUSOpt()){
                    searchView?.show()
                }
            }

        //自定义价格，点击加减
        requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_price)
            .setOnClickListener(this) // 减价格
        // Holding a price step button repeats plusOrMinusPrice through the repeat listener, while
        // a plain tap goes to onClick. Both paths first require checkStock().
        requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_price)
            .setLongClickRepeatListener(LongClickLinearLayout.LongClickRepeatListener {
                if (mPresenter?.checkStock() == true) {
                    mPresenter?.plusOrMinusPrice(false)
                }
            })

        requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_plus_price)
            .setOnClickListener(this) // 加价格
        requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_plus_price)
            .setLongClickRepeatListener(LongClickLinearLayout.LongClickRepeatListener {
                if (mPresenter?.checkStock() == true) {
                    mPresenter?.plusOrMinusPrice(true)
                }
            })

        // The amount step buttons follow the same tap and hold pattern, calling plusOrMinusAmount.
        requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_amount)
            .setOnClickListener(this) // 加减数量
        requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_amount)
            .setLongClickRepeatListener(LongClickLinearLayout.LongClickRepeatListener {
                if (mPresenter?.checkStock() == true) {
                    mPresenter?.plusOrMinusAmount(false)
                }
            })
        requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_plus_amount)
            .setOnClickListener(this) // 加减数量
        requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_plus_amount)
            .setLongClickRepeatListener(LongClickLinearLayout.LongClickRepeatListener {
                if (mPresenter?.checkStock() == true) {
                    mPresenter?.plusOrMinusAmount(true)
                }
            })

    }


    /**
     * Computes the room left for the stock name: screen width minus 115 dp minus the flag row. For
     * example, a 1080 px screen at density 3 with a 100 px flag row gives 1080 - 345 - 100 = 635
     * px. The IntRef arguments carry the results out, and the name is sized in a post so that its
     * measured width is available.
     */
    private fun reflushStockTopItemAction(
        llStockFlagWidth: Ref.IntRef,
        fragment: NewInternalTradeFragment,
        screenWidth: Ref.IntRef,
        stockMaxWidth: Ref.IntRef,
        meaWidth: Ref.IntRef,
        stockWidth: Ref.IntRef
    ) {
        llStockFlagWidth.element = fragment.requireView().findViewById<LinearLayout>(R.id.llStockFlag).measuredWidth

        screenWidth.element = Resources.getSystem().displayMetrics.widthPixels

        stockMaxWidth.element = screenWidth.element - UIHelper.dp2px(115f) - llStockFlagWidth.element

        if (fragment.requireView().findViewById<TextView?>(R.id.tvStock1) != null) {
            fragment.requireView().findViewById<TextView>(R.id.tvStock1).post(Runnable {
                adjustStockNameWidth(meaWidth, fragment, stockMaxWidth, stockWidth)
            })
        }
    }

    // 价格最多6位整数、4位小数
    private fun filterPriceFormat(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The candidate text is dest with source appended, not inserted at dstart. Returning null
        // keeps the input and "" drops it. "123456.1234" matches; "1234567" (7 integer digits) and
        // "1.23456" (5 decimals) do not.
        val input = "" + dest + source
        val regex = "^\\d{0,6}(\\.\\d{0,4})?".toRegex()
        return if (regex.matches(input)) null else ""
    }

    // 限制价格长度为8
    private fun filterPriceDigits(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Without a dot, the whole text may have up to 8 characters, so "12345678" passes and
        // "123456789" is dropped. With a dot, the dot may sit at index 8 at most and up to 8
        // characters may follow it.
        val input = "" + dest + source

        val dotIndex = input.indexOf('.')
        if (dotIndex == -1) {
            return if (input.length <= 8) null else ""
        }

        return if (dotIndex <= 8 && input.length - dotIndex - 1 <= 8) null else ""
    }

    /** Hands the trade page's tab data to the hosting TradeActivity, as WealthTradeFragment does. */
    private fun showPanelInfoDelayed(fragment: NewInternalTradeFragment) {
        // Option mode passes the Trade_initiated_Tab action name and the option symbol. Stock mode
        // passes null and the asset id. Nothing happens when the host is not a TradeActivity.
        val t = if (fragment.isUSOpt()) BuySellTabNameEnum.Trade_initiated_Tab.actionName else null
        (fragment.activity as? TradeActivity)?.setTabData(t, if (fragment.isUSOpt()) fragment.mSymbol else fragment.assetId)
    }

    /** Index of the decimal point in the price text, -1 when it has none. */
    private fun dotIndex(text: String): Int = text.indexOf('.')

    /**
     * Applies the OTC session: -1 sets the pre-market tag, -2 and 0 set the after-market tag, and
     * both show the session label; any other code hides it. The order type selector ends disabled
     * in every case.
     */
    @SuppressLint("SetTextI18n")
    private fun reflushPageStatusAction(fragment: NewInternalTradeFragment, it: Boolean) {
        //重置市场的状态
        fragment.marketStatus = MarketOpenStatus.nowOtcStatus

        when (fragment.marketStatus) {
            -1 -> {
                fragment.mCurrentTimeTag =
                    ResourceHelper.getString(R.string.pre_market) //盘前
                // setTradeBtnInfo shows the new tag on the button only when isAuctionPrice is set.
                fragment.setTradeBtnInfo()
                fragment.requireView().findViewById<TextView>(R.id.tvStockMarketStatus)
                    .text = ResourceHelper.getString(R.string.pre_market)
                fragment.requireView().findViewById<LinearLayout>(R.id.llmarketStatus)
                    .visibility = View.VISIBLE
            }

            -2,
            0 -> {
                fragment.mCurrentTimeTag =
                    ResourceHelper.getString(R.string.after_market) //盘后
                fragment.setTradeBtnInfo()
                fragment.requireView().findViewById<TextView>(R.id.tvStockMarketStatus)
                    .text = ResourceHelper.getString(R.string.after_market)
                fragment.requireView().findViewById<LinearLayout>(R.id.llmarketStatus)
                    .visibility = View.VISIBLE
            }

            else -> {
                fragment.requireView().findViewById<LinearLayout>(R.id.llmarketStatus)
                    .visibility = View.GONE
            }
        }

        fragment.disableOrderTypeView()
    }



    /**
     * Uses the name's measured width when it is below the limit; otherwise it uses the limit and
     * turns the marquee on. With a 635 px limit, a 500 px name keeps 500 px and no marquee, while
     * an 800 px name gets 635 px and isMarquee becomes true.
     */
    private fun adjustStockNameWidth(
        meaWidth: Ref.IntRef,
        fragment: NewInternalTradeFragment,
        mStockMaxWidth: Ref.IntRef,
        mStockWidth: Ref.IntRef
    ) {
                meaWidth.element = fragment.requireView()
                    .findViewById<View>(R.id.tvStock1).getMeasuredWidth()
                if (mStockMaxWidth.element > meaWidth.element) {
                    mStockWidth.element = meaWidth.element
                    fragment.isMarquee = false
                } else {
                    mStockWidth.element = mStockMaxWidth.element
                    fragment.isMarquee = true
                }
                val layoutParams =
                    fragment.requireView().findViewById<TextView>(R.id.tvStock1)
                        .layoutParams
                layoutParams.width = mStockWidth.element
    }

    /**
     * Shows the condition row and labels the trade button as a condition buy or sell. Sell is used
     * whenever there is no presenter.
     */
    private fun showConditionView() {
        requireView().findViewById<View>(R.id.vDividerCondition1)?.visibility =
            View.VISIBLE
        requireView().findViewById<View>(R.id.vDividerCondition2)?.visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llConditionPrice)?.visibility =
            View.VISIBLE
        if (mPresenter != null && mPresenter?.entrustType == EntrustType.BUY.type) {
            requireView().findViewById<TextView>(R.id.tvTrade)
                .setText(R.string.place_condition_buy_order)
        } else {
            requireView().findViewById<TextView>(R.id.tvTrade)
                .setText(R.string.place_condition_sell_order)
        }
    }
    /**
     * Builds the session dialog on first use and reuses it afterwards, so its options reflect
     * mMarketType and marketStatus at that first call. The pre-market item is offered only for US
     * with a marketStatus other than 0. A pick is matched against the pre-market string,
     * case-insensitively, to set the period.
     */
    private fun showInHoursDealMenu() {
        if (inHoursOsDialog == null) {
            val nextDrawable = resources.getDrawable(R.drawable.icon_next_dark_gray)
            val dealTimeOptionList: MutableList<OptionItem> = ArrayList()
                if (MarketType.getMarketTypeByName(mMarketType) === MarketType.US
                    && marketStatus != 0
                ) {
                        dealTimeOptionList.add(
                            OptionItem(
                                ResourceHelper.getString(R.string.trade_period_pre_market),
                                ColorHelper.tintDrawable(
                                    nextDrawable, themeColor
                                )
                            )
                        )
                }
                dealTimeOptionList.add(
                    OptionItem(
                        ResourceHelper.getString(R.string.trade_period_in_hours),
                        ColorHelper.tintDrawable(
                            nextDrawable, themeColor
                        )
                    )
                )
            //订单交易时段切换
            val tradePeriodOptionGroup = OptionGroup(
                dealTimeOptionList, 0
            ) { text: String?, position: Int ->
                    if (text?.equals(
                            ResourceHelper.getString(R.string.trade_period_pre_market),
                            true
                        ) == true
                    ) {
                        setTradePeriod(OrderTradePeriodType.PRE_MARKET)
                    } else {
                        setTradePeriod(OrderTradePeriodType.IN_HOURS)
                    }
            }
            val params = BottomParams()
            params.showCancle = false
            params.justContent = Gravity.LEFT or Gravity.CENTER_VERTICAL
            inHoursOsDialog = BottomOptionDialog.Builder(context, params)
                .addOptionGroup(tradePeriodOptionGroup)
                .setFitNight(true)
                .setPaddingBottom(69.getDp())
                .setPaddingTop(30.getDp())
                .build()
        }
        inHoursOsDialog?.show()
    }

    /**
     * Every dismissal applies a type. If isCheckXJOrder is set, the type becomes limit; otherwise
     * it becomes auction or market price depending on the dialog's isAuctionPrice. The option
     * market-price tip appears only for a non-limit choice in option mode.
     */
    private fun showOrderTypeMenu() {
        if (mPresenter != null) {
            val dialog = BottomTradeTypeDialog(context, mPresenter!!.orderType)
            dialog.isAuctionPrice = isAuctionPrice
            dialog.setOnDismissListener {
                if (dialog.isCheckXJOrder) {
                    requireView().findViewById<LinearLayout>(R.id.llOptionMarketPriceTip)
                        .setVisibility(View.GONE)
                    changeOrderType(OrderType.LIMIT_PRICE)
                }else {
                    if (!(mSymbol ==  "")) {
                        requireView().findViewById<LinearLayout>(R.id.llOptionMarketPriceTip)
                            .setVisibility(View.VISIBLE)
                    }
                    if (dialog.isAuctionPrice) {
                        changeOrderType(OrderType.AUCTION_PRICE)
                    } else {
                        changeOrderType(OrderType.MARKET_PRICE)
                    }
                }
            }
            dialog.show()
        }
    }

    /**
     * Clears the amount and focuses it, but only while the fragment is visible.
     */
    private fun resetAmountInput(fragment: NewInternalTradeFragment) {
        if (fragment.isVisible) {
            fragment.requireView()
                .findViewById<EditText>(R.id.etAmount).editableText.clear()
            fragment.requireView()
                .findViewById<EditText>(R.id.etAmount).requestFocus()
        }
    }

    /**
     * On dismissal, isChooseInMarket selects PRE_MARKET and anything else selects IN_HOURS, with
     * both session labels rewritten by setTradePeriod.
     */
    private fun showTradeTimeMenu() {
        mPresenter?.let { presenter ->
            val dialog = BottomTradeTimeDialog(context, presenter.getmTradePeriodType())
            dialog.setOnDismissListener {
                if (dialog.isChooseInMarket) {
                    setTradePeriod(OrderTradePeriodType.PRE_MARKET)
                } else {
                    setTradePeriod(OrderTradePeriodType.IN_HOURS)
                }
            }
            dialog.show()
        }
    }

    /**
     * Adds a colon only in BABI mode. For example, "Position" becomes "Position:".
     */
    fun addColon(str: String): String {
        return if (CoreConstants.useBABIModel) {
            "$str:"
        } else str
    }

    /**
     * 绑定输入框
     */
    fun bindAmountInput() {
        // Requesting focus fires the initEditText focus listener, which shows the keyboard.
        // bindEditText then directs key input to this field.
        requireView().findViewById<EditText>(R.id.etAmount).requestFocus()
        requireView().findViewById<InternalTradeKeyboardView>(R.id.keyboardView)
            .bindEditText(requireView().findViewById(R.id.etAmount))
    }

    /**
     * The price counterpart of bindAmountInput.
     */
    fun bindPriceInput() {
        requireView().findViewById<EditText>(R.id.etPrice).requestFocus()
        requireView().findViewById<InternalTradeKeyboardView>(R.id.keyboardView)
            .bindEditText(requireView().findViewById(R.id.etPrice))
    }

    /**
     * 订单状态请求，轮询
     * @param entrustBean 订单信息
     */
    override fun getOrderStatus(entrustBean: EntrustResBean?) {

        // Polling runs only outside BABI mode. Each call schedules a new task on the shared timer
        // with no delay before the first tick, so two calls made while the flag stays true poll
        // twice per period.
        if(!CoreConstants.useBABIModel) {
            isRequestFlag = true
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // Each tick runs on the Timer thread, first at once and then every 3000 ms.
                    // Clearing isRequestFlag stops polling at the next tick by cancelling this
                    // task, so the shared timer still accepts later schedule calls.
                    if (isRequestFlag) {
                        mPresenter?.getOrderStatusApiRequest(
                            entrustBean,
                            assetId
                        )
                    } else {
                        cancel()
                    }
                }
            }, 0, pollIntervalMillis)
        }
    }

    /**
     * 获取盘前或者盘后价格信息
     * @param sessionId 盘前或者盘后SessionId
     */
    fun getPriceInfoIfPreMarketOrAfterMarket(sessionId: Int) {
        // Fetches the US quote for the given session id; reflushPageStatus passes -1 and -2. It
        // shows the quote in tvStockMarketPrice and makes it the entrust price and the presenter's
        // current price. Setting isInitPreOrAfterMarketPrice stops showPanelInfo from replacing
        // that price later. Errors are ignored.
        QuotationRetrofit.getInstance().getQuotation(
            MarketType.US,
            sessionId,
            assetId,
            QuotationFieldsHelper.getStockFields()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<PanelBean>() {
                override fun onSuccess(panelBean: PanelBean) {
                    // Price and change are formatted for the market, and the colour follows the
                    // sign of changePercent.
                    val currentPrice = NumberHelper.formatPrice(mPresenter?.marketType, panelBean.price)
                    val change = NumberHelper.addPlusSign(NumberHelper.formatChangeByPrice(mPresenter?.marketType,panelBean.change.toString(),currentPrice))
                    val changePecent = NumberHelper.addPlusSign(NumberFormatUtils.formatPercent(panelBean.changePercent))
                    val colorValue =
                        ColorHelper.getColorByCompare(panelBean.changePercent, 0.0)

                    requireView().findViewById<TextView>(R.id.tvStockMarketPrice)
                        .setTextColor(colorValue)
                    requireView().findViewById<TextView>(R.id.tvStockMarketPrice)
                        .text = "$currentPrice $change $changePecent"
                    isInitPreOrAfterMarketPrice = true
                    setEntrustPrice(currentPrice)
                    mPresenter?.updateCurrentPriceForSetup(currentPrice)
                }

                override fun handleError(throwable: Throwable) {}
            })
    }


    /**
     * 是否处于数字键盘中
     */
    fun isInCustomInput(view: View?): Boolean {
        // Walks up from the view's parent and returns true at the first InternalTradeKeyboardView
        // it finds. A null view, or a chain without one, gives false.
        var parent = view?.parent
        if (view != null && (view is InternalTradeKeyboardView || null != parent)) {
            while (parent != null) {
                if (parent is InternalTradeKeyboardView) {
                    return true
                }
                parent = parent.parent
            }
        }
        return false
    }

    /**
     * 是否是美股Option
     */
    fun isUSOpt(): Boolean{
        // True for any non-null, non-empty mSymbol. The result is logged on every call, including
        // each push and redraw.
        val result =  if(mSymbol != null && mSymbol != "") true else false
        LogUtil.info("xyz isUSOpt : "+result)
        return result
        }

    /**
     * Unregisters these callbacks when the host activity is destroyed, under the same API 29 guard
     * used for registering.
     */
    override fun onActivityDestroyed(currentActivity: Activity) {
        if (currentActivity == activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity?.unregisterActivityLifecycleCallbacks(this)
            }
        }
    }

    /**
     * When the host pauses and an asset is set, the socket subscription is dropped: channel 2107
     * for the option symbol, or 2102 for a stock's asset id.
     */
    override fun onActivityPaused(currentActivity: Activity) {
        if (currentActivity == activity) {
            if(!TextUtils.isEmpty(mPresenter?.assetId)) {
                if(isUSOpt()){
                    SubscribeManager.INSTANCE.unsubscribe(mSymbol, 2107)
                }else {
                    SubscribeManager.INSTANCE.unsubscribe(mPresenter?.assetId, 2102)
                }
            }
        }
    }


    @Deprecated("Deprecated in Java")
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Applies a picked stock: the market from the asset id, both currency units, the
        // presenter's stock info, a reset to limit price, and then the auction check, whose
        // callback loads the stock info. An empty asset shows the empty view; otherwise the normal
        // view appears and the asset is subscribed on 2102.
        if (requestCode == REQUEST_CODE_GET_STOCK && resultCode == Activity.RESULT_OK) {
            assetId = data?.getStringExtra("ASSET_ID") ?: ""
            mMarketType = MarketType.getMarketType(assetId).type
            val tvPrUnit = requireView().findViewById<TextView>(R.id.tvPrUnit)
            tvPrUnit?.text = ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(
                MarketType.getMarketTypeByName(mMarketType)
            ))
            val tvPriceUnit = requireView().findViewById<TextView>(R.id.tvPriceUnit)
            tvPriceUnit?.text = ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(
                MarketType.getMarketTypeByName(mMarketType)
            ))
            val stockName = data?.getStringExtra("STOCK_NAME")
            // A missing STOCK_SUB_TYPE reads as 1. A null intent also ends at 1 through the elvis
            // below.
            val subType = data?.getIntExtra("STOCK_SUB_TYPE", 1)
            LogUtil.info("lzq subType0:$subType")
            mPresenter?.setupStockInfo(assetId, stockName, subType ?: 1)
            // Limit price is forced before checkAndShowAuction, which may then switch the order to
            // auction price.
            changeOrderType(OrderType.LIMIT_PRICE)
            checkAndShowAuction {
                initStockInfo(assetId, stockName, subType)
            }
            // 标的物为空时
            if (TextUtils.isEmpty(assetId)) {
                setEmptyView()
            } else {
                setNormalView()
                // socket 订阅
                SubscribeManager.INSTANCE.subscribe(assetId, 2102)
            }
            if (isMarquee) {
                requireView().findViewById<TextView>(R.id.tvStock1).requestFocus()
            }
        } else if (requestCode == REQUEST_CODE_TICKET && resultCode == Activity.RESULT_OK) {
            // A ticket result carries the chosen TicketBean under CHOSEN_TICKET. With no data,
            // null is passed to the presenter.
            val ticketBean = if (data != null) data.getSerializableExtra("CHOSEN_TICKET") as TicketBean else null
            mPresenter?.setTicketBean(ticketBean)
        }
    }

    /**
     * Resubscribes when the host resumes and an asset is set. Option mode subscribes the symbol on
     * both 2102 and 2107; stocks subscribe the asset id on 2102.
     */
    override fun onActivityResumed(activity: Activity) {
        if (activity == getActivity() && !TextUtils.isEmpty(mPresenter?.assetId)) {
            // 切回页面时重新订阅
            if (isUSOpt()) {
                SubscribeManager.INSTANCE.subscribe(mSymbol, 2102)
                SubscribeManager.INSTANCE.subscribe(mSymbol, 2107)
            } else {
                SubscribeManager.INSTANCE.subscribe(mPresenter?.assetId, 2102)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvOrderType -> { // 选择三种订单类型
                // The type and time menus open only when ClickUtils.isNotFirstClick() allows it.
                // tvInHoursDeal has no such check.
                if (ClickUtils.isNotFirstClick()) showOrderTypeMenu()
            }
            R.id.tvTradeTime -> { // 选择交易有效期(时间类型)
                if (ClickUtils.isNotFirstClick()) showTradeTimeMenu()
            }
            R.id.tvInHoursDeal -> { // 选择交易时段
                showInHoursDealMenu()
            }
            R.id.llConditionPriceMinus -> { // 条件价格
                // Both condition price buttons step the condition price through the presenter
                // after checkStock().
                if (mPresenter?.checkStock() == true) {
                    mPresenter?.plusOrMinusConditionPrice(false)
                }
            }
            R.id.llConditionPricePlus -> { // 条件价格
                if (mPresenter?.checkStock() == true) {
                    mPresenter?.plusOrMinusConditionPrice(true)
                }
            }
            R.id.tvTrade -> { // 下单
                if (ClickUtils.isNotFirstClick()) {
                    // For a non-market order, the price must be set and non-zero. For example, "0"
                    // or "0.00" stops here with a toast.
                    if (mPresenter?.isNotMarketType() == true) {
                        if (mPresenter?.getPrice() == null || mPresenter?.getPrice()!!.toDouble() == 0.toDouble() ||
                                requireView().findViewById<EditText>(R.id.etPrice).text == null
                        ) {
                            ToastHelper.show(R.string.error_price_greater_zero)
                            return
                        }
                    }
                    // The flags are set before the checks, so a trade login that happens later
                    // resumes by placing the order rather than opening the preview.
                    isClickPlaceOrder = true
                    isClickProLook = false
                    // The stock must pass checkStock and the amount must pass validInputAmount
                    // before the order notice is shown.
                    if (mPresenter?.checkStock() != true) {
                        return
                    }
                    if (mPresenter?.validInputAmount() != true) {
                        return
                    }
                    // Order placement continues in the presenter, with the activity passed as
                    // context.
                    mPresenter?.placeOrderNotice(requireActivity())
                }
            }
            R.id.tvTicket -> { // 可用红利券
                val intent = Intent(getActivity(), TicketListActivity::class.java)
                // The current ticket id goes to the list as CHOSEN_TICKET_ID. The result returns
                // through REQUEST_CODE_TICKET.
                intent.putExtra("CHOSEN_TICKET_ID", mPresenter?.ticketId)
                startActivityForResult(intent, REQUEST_CODE_TICKET)
            }
            R.id.ivCleanStock -> { // 收起软键盘
                // ivCleanStock only hides the keyboard. The field text itself is cleared by
                // reflushStockTopItem on focus.
                InputUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.etStock))
            }
            R.id.tvStockPriceInfo -> { // 显示标的物价格信息
                val tvStock1 = requireView().findViewById<EditText>(R.id.etStock)
                tvStock1?.isSelected = true
            }
            R.id.tvChooseBuy -> { // 切换当前交易方向为买入
                // The direction is stored in the presenter and in mCurrentDirection.
                // setStockTradeInfo and setTradeBtnInfo read the latter.
                mPresenter?.entrustType = EntrustType.BUY.type
                mCurrentDirection = EntrustType.BUY
                setBuyInfo()
            }
            R.id.tvChooseSell -> { // 切换当前交易方向为卖出
                mPresenter?.entrustType = EntrustType.SELL.type
                mCurrentDirection = EntrustType.SELL
                setSellInfo()
            }
            R.id.ivZcQuestion -> { // 资产问号
                getContext()?.let {
                    // The question dialog is created once and shared with ivZcQuestion6, and its
                    // text is set after each show. Option mode and BABI cash accounts get the
                    // option tip.
                    if (tradeQuestionDialog == null) {
                        tradeQuestionDialog = TradeQuestionDialog(it)
                    }
                    tradeQuestionDialog?.show()
                    var contentTradeQuestionRes = R.string.trade_question_tip
                    if (isUSOpt() || (CoreConstants.useBABIModel && UserHelper.isCashAccount())) {
                        contentTradeQuestionRes = R.string.trade_question_tip_us_opt
                    }
                    tradeQuestionDialog?.setContent(ResourceHelper.getString(contentTradeQuestionRes))
                    tradeQuestionDialog?.setTitleTipVISIBLE(false)
                    tradeQuestionDialog?.setChangePositiveBtnBg(false)
                }
            }
            R.id.ivZcQuestion6 -> { // 持仓股数
                getContext()?.let {
                    if (tradeQuestionDialog == null) {
                        tradeQuestionDialog = TradeQuestionDialog(it)
                    }
                    tradeQuestionDialog?.show()
                    var contentTradeQuestionRes = R.string.trade_question_tip
                    // ivZcQuestion6 reuses the same dialog. Option mode gets
                    // trade_opt_question_tip instead.
                    if (isUSOpt()) {
                        contentTradeQuestionRes = R.string.trade_opt_question_tip
                    }
                    tradeQuestionDialog?.setContent(ResourceHelper.getString(contentTradeQuestionRes))
                    tradeQuestionDialog?.setTitleTipVISIBLE(false)
                    tradeQuestionDialog?.setChangePositiveBtnBg(false)
                }
            }
            R.id.ivZcSingleCashQuestion,
            R.id.ivZcSingleCashQuestion5 -> { // 现金账户单独问号
                getContext()?.let {
                    // singleCashQuesetionDialog is shared by both cash question icons and
                    // ivAmountQuestion, and each tap sets its own text. The app name is filled
                    // into the cash tip.
                    if (singleCashQuesetionDialog == null) {
                        singleCashQuesetionDialog = TradeQuestionDialog(it)
                    }
                    singleCashQuesetionDialog?.show()
                    singleCashQuesetionDialog?.setContent(ResourceHelper.getString(
                        R.string.trade_opt_singlecash_quesetion_tip,
                        ResourceHelper.getString(R.string.app_name)
                    ))
                    singleCashQuesetionDialog?.setTitleTipVISIBLE(false)
                    singleCashQuesetionDialog?.setChangePositiveBtnBg(false)
                }
            }
            R.id.ll_prelook -> { // 预览
                try {
                    if (ClickUtils.isNotFirstClick()) {
                        // The preview needs a non-zero price for every order type, unlike tvTrade,
                        // which checks only non-market orders. It opens at once when trade login
                        // is active; otherwise it asks for the password first. Exceptions are
                        // caught and printed.
                        if (mPresenter?.getPrice() == null || mPresenter?.getPrice()!!.toDouble() == 0.toDouble() ||
                                requireView().findViewById<EditText>(R.id.etPrice).text == null
                        ) {
                            ToastHelper.show(R.string.error_price_greater_zero1)
                            return
                        }
                        if (mPresenter?.checkStock() != true) {
                            return
                        }
                        isClickProLook = true
                        isClickPlaceOrder = false
                        if (UserHelper.isTradeLogin()) {
                            showBottomPreLookDialog()
                        } else {
                            onNeedTradeLogin()
                        }
                    }
                } catch (e : Exception) {
                    e.printStackTrace()
                }
            }
            R.id.ll_trade_reduce_price -> { // 价格减少
                if (mPresenter?.checkStock() == true) {
                    mPresenter?.plusOrMinusPrice(false)
                }
            }
            R.id.ll_trade_plus_price -> { // 价格增加
                if (mPresenter?.checkStock() == true) {
                    mPresenter?.plusOrMinusPrice(true)
                }
            }
            R.id.ll_trade_reduce_amount -> { // 数量减少
                if (mPresenter?.checkStock() == true) {
                    mPresenter?.plusOrMinusAmount(false)
                }
            }
            R.id.ll_trade_plus_amount -> { // 数量增加
                if (mPresenter?.checkStock() == true) {
                    mPresenter?.plusOrMinusAmount(true)
                }
            }
            R.id.tvTradeResultBack -> { // 返回事件
                getActivity()?.finish()
                // After finishing the host activity, an order update event tagged with this
                // fragment's hash code is posted.
                EventBus.getDefault().post(PushEvent(PushEvent.EVENT_ID_UPDATE_ORDER, hashCode().toString()))
            }
            R.id.tvTradeResultLookOrder -> { // 查看事件
                // BABI mode jumps to TAB_MAIN_ASSET and the other model to SECURITY_ASSET.
                if (CoreConstants.useBABIModel) {
                    MainRouter.jumpPage("TAB_MAIN_ASSET", null, false)
                } else {
                    MainRouter.jumpPage("SECURITY_ASSET", null, false)
                }
            }
            R.id.ivAmountQuestion -> { // 可买数量
                getContext()?.let {
                    if (singleCashQuesetionDialog == null) {
                        singleCashQuesetionDialog = TradeQuestionDialog(it)
                    }
                    singleCashQuesetionDialog?.show()
                    singleCashQuesetionDialog?.setContent(ResourceHelper.getString(
                        R.string.trade_opt_amount_tip
                    ))
                    singleCashQuesetionDialog?.setTitleTipVISIBLE(false)
                    singleCashQuesetionDialog?.setChangePositiveBtnBg(false)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag ends a running task at its next tick. timer.cancel() then discards the
        // timer, which accepts no new schedule calls after this.
        isRequestFlag = false
        timer.cancel()
    }



    override fun onDestroyView() {
        // Unregisters the activity callbacks and clears the focus listeners on price, condition
        // price and amount.
        super.onDestroyView()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity?.unregisterActivityLifecycleCallbacks(this)
        }
        view?.findViewById<EditText>(R.id.etPrice)?.onFocusChangeListener = null
        view?.findViewById<EditText>(R.id.etConditionPrice)?.onFocusChangeListener = null
        view?.findViewById<EditText>(R.id.etAmount)?.onFocusChangeListener = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(refreshEvent: RefreshEvent) {
        // EVENT_ID_TRADE_INFO refreshes trade info and the default ticket; other ids are ignored.
        when (refreshEvent.eventId) {
            RefreshEvent.EVENT_ID_TRADE_INFO -> {
                mPresenter?.updateStockTradeInfo()
                mPresenter?.refreshDefaultTicket()
            }
        }

    }

    override fun onFirstVisiable() {
        super.onFirstVisiable()
        InputUtils.hideSystemSoftKeyboard(view!!.findViewById<EditText>(R.id.etAmount))
        // On a visible pass with panel data present, clears and focuses the amount. isFirst stays
        // true until a pass finds that data.
        if (isFirst) {
            if (mPresenter != null && mPresenter?.currentPanelBean != null) {
                view!!.findViewById<EditText>(R.id.etAmount).editableText.clear()
                view!!.findViewById<EditText>(R.id.etAmount).requestFocus()
                isFirst = false
            }
        }

    }

    override fun onNeedTradeLogin() {
        // Each call builds a new password dialog. The entered password goes to tradeLogin as the
        // first 20 characters of MD5UtilsAli.toLong(pw). The dialog is kept in the field so that
        // onTradeLoginError and onTradeLoginSuccess can reach it.
        bottomTradePasswordDialog = activity?.let { BottomTradePasswordDialog(it) }
        bottomTradePasswordDialog?.setPasswordInputCompleteLister(object : BottomTradePasswordDialog.OnPasswordInputCompleteLister {
            override fun onPasswordInputComplete(pw: String?) {
                mPresenter?.tradeLogin(MD5UtilsAli.toLong(pw).substring(0, 20))
            }

        })
        bottomTradePasswordDialog?.show()
    }

    override fun onPause() {
        super.onPause()
        // Pausing clears the flag, so the polling task cancels itself at its next tick.
        isRequestFlag = false
    }


    override fun onPlaceError(message: String?) {
        // Each message gets a new dialog. A null message shows nothing, and any exception is
        // printed.
        try {
            context?.let {
                if (message != null) {
                    val dialog = TradeQuestionDialog(it)
                    dialog.show()
                    dialog.setContent(message)
                    dialog.setTitleTipVISIBLE(false)
                    dialog.setChangePositiveBtnBg(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    override fun onResume() {
        // Sets the flag again while the result panel is visible. Polling goes on only if the task
        // has not yet cancelled itself, which it does at the first tick after the flag was
        // cleared.
        super.onResume()
        val rlTradeResult = view?.findViewById<View>(R.id.rlTradeResult)
        if ((rlTradeResult as RelativeLayout).getVisibility() == View.VISIBLE) {
            isRequestFlag = true
        }
    }


    override fun onTradeInfoError(errorCode: Int, message: String?) {
        // Errors are shown except code -2 on a TRS account. An empty message falls back to
        // fetch_asset_info_fail.
        if (!(UserHelper.isTRSAccount() && errorCode == -2)) {
            val v = if (TextUtils.isEmpty(message)) ResourceHelper.getString(R.string.fetch_asset_info_fail) else message
            val dialog = SimpleAlertDialog(activity)
            dialog.setSimpleMessageTextColor(ColorHelper.getColor(R.color.dialog_message))
            dialog.setContentBoxBackGround(R.drawable.dialog_radio_common)
            dialog.setPositiveTextColor(ColorHelper.getColor(R.color.white))
            dialog.setNegativeTextColor(ColorHelper.getColor(R.color.primary_red))
            dialog.setNegativeBg(ResourceHelper.getDrawable(R.color.fit_transparent))
            dialog.setPositiveBg(ResourceHelper.getDrawable(R.drawable.bg_red2_r20_internal))
            dialog.setBottomBg(R.color.fit_transparent)
            dialog.show()
            dialog.setSimpleMessage(v)
            dialog.setSimplePositiveButton(R.string.retry) { dialog, _ ->

            }
        }
    }

    override fun onTradeLoginError(message: String?) {
        // Outside BABI mode, a password error dialog appears. In BABI mode, the error tip is set
        // on the password dialog that is already open.
        if (!CoreConstants.useBABIModel) {
            val dialog = SimpleAlertDialog(activity)
            dialog.show()
            dialog.setSimpleMessage(ResourceHelper.getString(R.string.trade_password_error_tip))
            dialog.setSimpleMessageTextColor(ColorHelper.getColor(R.color.dialog_message))
            dialog.setContentBoxBackGround(R.drawable.dialog_radio_common)
            dialog.setPositiveTextColor(ColorHelper.getColor(R.color.white))
            dialog.setNegativeTextColor(ColorHelper.getColor(R.color.primary_red))
            dialog.setNegativeBg(ResourceHelper.getDrawable(R.color.fit_transparent))
            dialog.setPositiveBg(ResourceHelper.getDrawable(R.drawable.bg_red2_r20_internal))
            dialog.setBottomBg(R.color.fit_transparent)
            dialog.setSimplePositiveButton(R.string.retry) { _, _ ->

            }

            dialog.setSimpleNegativeButton(ResourceHelper.getString(R.string.forget_password)) { dialog, _ ->

            }
        } else {
            bottomTradePasswordDialog?.setErrorTip()
        }

    }


    override fun onTradeLoginSuccess() {
        // After a trade login, BABI mode closes the password dialog. The action that asked for
        // login then resumes: the preview if isClickProLook is set, otherwise placing the order if
        // isClickPlaceOrder is set.
        if (CoreConstants.useBABIModel) {
            bottomTradePasswordDialog?.let { it.dismiss() }
        }

        if (isClickProLook) {
            showBottomPreLookDialog()
        } else if (isClickPlaceOrder) {
            mPresenter?.placeOrder()
        }
    }


    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments come from one of the newInstance variants. Missing strings become empty, and a
        // missing STOCK_SUB_TYPE reads as 0. direction falls back to BUY only when there are no
        // arguments at all.
        assetId = arguments?.getString("ASSET_ID") ?: ""
        stockName = arguments?.getString("STOCK_NAME") ?: ""
        subType = arguments?.getInt("STOCK_SUB_TYPE") ?: 0
        val direction = arguments?.getInt("ENTRUST_TYPE")
        mMarketType = arguments?.getString("MARKET_TYPE")
        mSymbol = arguments?.getString("KEY_OPTION_SYMBOL") ?: ""
        mOptId = arguments?.getString("KEY_OPTION_ID")

        // The presenter must exist before initViews, which reads its entrust type and theme
        // colour.
        mPresenter =
            NewTradePresenter(this, direction ?: EntrustType.BUY.type)
        mPresenter!!.setupStockInfo(assetId, stockName, subType)
        // Subscribes before the views are built. Option mode subscribes the symbol on 2102 and
        // 2107; stocks subscribe the asset id on 2102.
        if (!TextUtils.isEmpty(assetId)) {
            if (mSymbol != null && !mSymbol.equals("")) {
                SubscribeManager.INSTANCE.subscribe(mSymbol, 2102)
                SubscribeManager.INSTANCE.subscribe(mSymbol, 2107)
            } else {
                SubscribeManager.INSTANCE.subscribe(assetId, 2102)
            }

        }
        // The activity lifecycle callbacks drive the later unsubscribe and resubscribe.
        // Registering them on an Activity needs API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity?.registerActivityLifecycleCallbacks(this)
        }

        //内盘交易
        initViews()
        // Option mode asks the presenter for contract holdings once the views exist.
        if (isUSOpt()) {
            mPresenter?.getOptionsContractHoldInventory()
        }

        //初始化第一个订单属性类型
        //根据交易方向（买/卖/备兑）来展示不同的主题
        changeOrderType(OrderType.LIMIT_PRICE)
        when {
            // COVER is shown as the sell side. Any other direction leaves mCurrentDirection at BUY
            // without calling setBuyInfo.
            direction == EntrustType.BUY.type -> {
                mCurrentDirection = EntrustType.BUY
                setBuyInfo()
            }
            direction == EntrustType.SELL.type -> {
                mCurrentDirection = EntrustType.SELL
                setSellInfo()
            }
            direction == EntrustType.COVER.type -> {
                mCurrentDirection = EntrustType.SELL
                setSellInfo()
            }
        }
        //判断是否显示竞价按钮
        checkAndShowAuction {
            //查询股票信息
            initStockInfo(assetId, stockName, subType)
        }

        // An empty asset disables trading and shows the search hint until a pick arrives.
        if (TextUtils.isEmpty(assetId)) {
            setEmptyView()
        } else {
            setNormalView()
        }

        // The two input filters apply only in BABI mode with no asset.
        if (TextUtils.isEmpty(assetId) && CoreConstants.useBABIModel) {
            val filters = arrayOfNulls<InputFilter>(1)
            val arr = arrayOfNulls<InputFilter>(1)
            // The typed text must look like an optional minus, digits and one dot. A "." typed
            // after accepted text becomes "0.". The limit is dotIndex(dest) + 1 +
            // decimal_price_precision characters; for example, dest "1.2" allows 2 + precision.
            // Deletions, and input within the limit on text that already holds a dot, are kept.
            // Otherwise CoreConstants.sWrong replaces the typed text, which includes any input on
            // text without a dot.
            filters[0] = InputFilter { source: CharSequence, _: Int, _: Int, dest: Spanned, dStart: Int, dEnd: Int ->
                if (!source.toString().matches("^\\-?\\d*\\.?\\d*$".toRegex())) {
                    ""
                } else {
                    if (dest.toString().isEmpty()) {

                    } else if (dest.toString().matches("^\\-$|^\\-?\\d*\\.?\\d*$|^\\-?0$".toRegex())) {
                        if (source.toString() == ".") {
                            return@InputFilter "0."
                        }
                    } else {
                        return@InputFilter ""
                    }

                    val len = dotIndex(dest.toString()) + 1 + CoreConstants.decimal_price_precision
                    if (source.isEmpty() || (dest.length + source.length <= len && dest.toString().contains("."))) {
                        return@InputFilter null
                    } else if (dest.toString().split("\\.".toRegex()).toTypedArray().size <= 1 || len != 0) {
                        return@InputFilter CoreConstants.sWrong
                    }
                    null
                }
            }

            // setFilters replaces any filters the layout put on etPrice.
            view.findViewById<EditText>(R.id.etPrice)?.filters = filters


            // Only digits are accepted, and deletions pass. Existing text that is empty or all
            // digits accepts more; any other text rejects the input.
            arr[0] =
                InputFilter { source: CharSequence, _: Int, _: Int, dest: Spanned, dStart: Int, dEnd: Int ->
                    if (!source.toString().matches("^[0-9]{1,}[0-9]*\$".toRegex()) && source.toString() != "") {
                        ""
                    } else {
                        if (dest.isEmpty() || dest.toString().matches("^[1-9]{0,}[0-9]*$".toRegex())) {

                        } else if (dest.toString().matches("^[0]\$".toRegex())) {

                        } else {
                            return@InputFilter ""
                        }
                        null
                    }
                }
            view.findViewById<EditText>(R.id.etAmount).setFilters(arr)
        }


    }

    override fun onVisible() {
        super.onVisible()
        // Re-reads the TRS account flag each time the fragment becomes visible.
        isTrs = UserHelper.isTRSAccount()
    }

    /**
     * 根据服务器时间刷新页面的交易状态（竞价、盘前、盘后）
     *@param  sysTime 当前的系统时间毫秒
     */
    fun reflushPageStatus(sysTime: Long) {
        try {
            // Adds 28,800,000 ms (eight hours) before the time of day is taken below. The sysTime
            // passed to stockStatus is not shifted.
            serverTime = sysTime + 28800000
            // subType 160 asks UserRetrofit.updateOtcStockStatus and only toggles the order type
            // selector from its Boolean. No auction or session check follows on this path.
            if (subType == 160) {
                //更新otc股票的状态
                UserRetrofit.updateOtcStockStatus { aBoolean: Boolean ->
                    if (aBoolean!!) {
                        disableOrderTypeView()

                    } else {
                        enableOrderTypeView()

                    }
                }
            } else {
                marketStatus = OpenStatusUtils.stockStatus(mPresenter?.marketType, sysTime)
                // Milliseconds into the shifted day, with 86,400,000 per day. For example, a
                // shifted 01:10 is 4,200,000.
                val currTime = serverTime % (24 * 3600 * 1000) //得到当天的时间毫秒值
                // 如果没有集合竞价时间，把竞价隐藏
                if (mPresenter != null && (mPresenter?.marketType == MarketType.HK && (currTime > (60 * 60 * 1000) && currTime < (80 * 60 * 1000) || ((currTime > (8 * 3600 * 1000) && currTime < (8 * 3600 * 1000 + 8 * 60 * 1000))))) //港股变化


                ) {
                    // HK within either window (shifted 60 to 80 minutes, or 8:00 to 8:08), or a
                    // TRS account where isAandNoshsz() holds, switches to auction price and tags
                    // the button. Anything else disables the order type selector. For example,
                    // 4,200,000 ms lies between 3,600,000 and 4,800,000, so HK takes the auction
                    // path.
                    isAuctionPrice = true
                    changeOrderType(OrderType.AUCTION_PRICE)
                    enableOrderTypeView()
                    mPresenter?.orderType = OrderType.AUCTION_PRICE
                    mCurrentTimeTag = ResourceHelper.getString(R.string.auction)
                    setTradeBtnInfo()
                } else if (isTrs && mPresenter?.isAandNoshsz() == true) {
                    isAuctionPrice = true
                    changeOrderType(OrderType.AUCTION_PRICE)
                    enableOrderTypeView()
                    mPresenter?.orderType = OrderType.AUCTION_PRICE
                    mCurrentTimeTag = ResourceHelper.getString(R.string.auction)
                    setTradeBtnInfo()
                } else {
                    disableOrderTypeView()
                }

                // For US stocks that are not options: 1 fetches the session -1 quote and shows
                // pre-market; 2 does nothing; any other value fetches session -2, and only 3 also
                // sets the after-market tag and label.
                if (mPresenter != null && mPresenter!!.marketType == MarketType.US) {
                    if (!isUSOpt()) {
                        if (marketStatus != 2) {
                            if (marketStatus == 1) { //盘前

                                getPriceInfoIfPreMarketOrAfterMarket(-1)
                                mCurrentTimeTag = ResourceHelper.getString(R.string.pre_market)
                                setTradeBtnInfo()

                                view!!.findViewById<TextView>(R.id.tvStockMarketStatus).text =
                                    ResourceHelper.getString(R.string.pre_market)
                                view!!.findViewById<LinearLayout>(R.id.llmarketStatus).visibility =
                                    View.VISIBLE

                            } else {
                                getPriceInfoIfPreMarketOrAfterMarket(-2)

                                if (marketStatus == 3) {//盘后
                                    mCurrentTimeTag = ResourceHelper.getString(R.string.after_market)
                                    setTradeBtnInfo()

                                    view!!.findViewById<TextView>(R.id.tvStockMarketStatus).text =
                                        ResourceHelper.getString(R.string.after_market)
                                    view!!.findViewById<LinearLayout>(R.id.llmarketStatus).visibility =
                                        View.VISIBLE

                                }

                            }
                        }
                    }

                } else {
                    // Other markets change only the button tag: 1 gives pre-market and 3 gives
                    // after-market.
                    if (marketStatus != 2) {
                        if (marketStatus == 1) { //盘前

                            mCurrentTimeTag = ResourceHelper.getString(R.string.pre_market)
                            setTradeBtnInfo()

                        } else if (marketStatus == 3) { //盘后
                            mCurrentTimeTag = ResourceHelper.getString(R.string.after_market)
                            setTradeBtnInfo()

                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, including a missing view, is caught and printed.
            e.printStackTrace()
        }

    }



    /**
     * Redraws the stock header from the presenter and from the focus state of etStock. It clears
     * etStock first; when the field is unfocused and an asset is set, it refills the field with
     * name and id, plus an icon span for SZ 111 or SH 110. It then resets the flags, the trade
     * period row and the option labels.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun reflushStockTopItem() {
        view!!.findViewById<EditText>(R.id.etStock)?.editableText?.clear()
        // The clear icon shows only while etStock has focus.
        view!!.findViewById<ImageView>(R.id.ivCleanStock)?.visibility = if(view!!.findViewById<EditText>(R.id.etStock).hasFocus()) View.VISIBLE else View.GONE

        if(view!!.findViewById<EditText>(R.id.etStock)?.hasFocus() == true || mPresenter?.assetId.isNullOrEmpty()){
            view!!.findViewById<TextView>(R.id.tvStockPriceInfo)?.visibility = View.INVISIBLE
            view!!.findViewById<TextView>(R.id.tvInHoursDeal)?.visibility = View.GONE
        }else{
            // The text is "name id " with a trailing space. Two more spaces go before the icon
            // span.
            var result: CharSequence = mPresenter?.stockName + " " + mPresenter?.assetId + " "
            // sub type 111 (SZ) and 110 (SH) get the szhk / shhk icon
            if(context != null && mPresenter?.marketType == MarketType.SZ && mPresenter?.subType == 111){
                result = SpannableUtils.getIconSpan(requireContext(),"$result  ", R.drawable.szhk)
            }else if(mPresenter?.marketType == MarketType.SH && mPresenter?.subType == 110){
                result = SpannableUtils.getIconSpan(requireContext(),"$result  ", R.drawable.shhk)
            }
            view!!.findViewById<EditText>(R.id.etStock)?.editableText?.insert(0,result)
            view!!.findViewById<TextView>(R.id.tvStockPriceInfo)?.visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tvInHoursDeal)?.visibility = if(mPresenter?.marketType == MarketType.US) View.VISIBLE else View.GONE
        }

        // The flag layout is reset on every call: llStockFlag shown, llStockFlag1 hidden, and each
        // single flag hidden until the checks below decide.
        view!!.findViewById<LinearLayout>(R.id.llStockFlag).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.tvOtcFlag).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.ivStockFlag).visibility = View.GONE

        view!!.findViewById<LinearLayout>(R.id.llStockFlag1).visibility = View.GONE
        // The info row height and the price line's top margin are fixed at 63 dp and 40 dp on each
        // redraw.
        view!!.findViewById<RelativeLayout>(R.id.rlStockInfo).layoutParams.height = UIHelper.dp2px(63f)


        (view!!.findViewById<TextView>(R.id.tvStockPriceInfo).layoutParams as ViewGroup.MarginLayoutParams).topMargin = UIHelper.dp2px(40f)

        //美股OTC
        LogUtil.info("lzq marketType:" + mPresenter?.marketType)
        LogUtil.info("lzq subType:" + mPresenter?.subType)
        // US subType 160 shows the otc_flag text; SZ 111 and SH 110 show their icon. Option mode
        // overrides the flag text just below.
        if(mPresenter?.marketType == MarketType.US && mPresenter?.subType == 160){
            view!!.findViewById<TextView>(R.id.tvOtcFlag).text = ResourceHelper.getString(R.string.otc_flag)
            view!!.findViewById<TextView>(R.id.tvOtcFlag).visibility = View.VISIBLE
        }else if(mPresenter?.marketType == MarketType.SZ && mPresenter?.subType == 111){
            view!!.findViewById<ImageView>(R.id.ivStockFlag).visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.ivStockFlag).setImageResource(R.drawable.szhk)
        }else if(mPresenter?.marketType == MarketType.SH && mPresenter?.subType == 110){
            view!!.findViewById<ImageView>(R.id.ivStockFlag).visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.ivStockFlag).setImageResource(R.drawable.shhk)
        }

        if(isUSOpt()){
            view!!.findViewById<TextView>(R.id.tvOtcFlag).text = ResourceHelper.getString(R.string.opt_qi)
            view!!.findViewById<TextView>(R.id.tvOtcFlag).visibility = View.VISIBLE
        }

        // The trade period row appears only for US. subType 160 and options are fixed to in-hours
        // with the selector disabled; other US stocks default to pre-market with it enabled.
        view!!.findViewById<LinearLayout>(R.id.llTradeTime).visibility = View.GONE
        if(mPresenter?.marketType == MarketType.US ){
            view!!.findViewById<LinearLayout>(R.id.llTradeTime).visibility = View.VISIBLE
            if( mPresenter?.subType == 160 || !mSymbol.equals("")){
                setTradePeriod(OrderTradePeriodType.IN_HOURS)
                disableOrderTimeView()
            }else{
                setTradePeriod(OrderTradePeriodType.PRE_MARKET)
                enableOrderTimeView()
            }

            // The depth panel is hidden for US subType 160, and for HK sub types where
            // StockSubType.isWarrantByStart holds.
            if( mPresenter?.subType == 160){
                view!!.findViewById<FrameLayout>(R.id.flBuyAndSell)?.visibility = View.GONE
            }
        }else if(mPresenter?.marketType == MarketType.HK && StockSubType.isWarrantByStart(mPresenter?.subType ?: 0)){
            view!!.findViewById<FrameLayout>(R.id.flBuyAndSell)?.visibility = View.GONE
        }

        mPresenter?.let { presenter ->
            LogUtil.info("lzq getLeverageRatio : " + presenter.getLeverageRatio())
            if (!isUSOpt()) {
                // A leverage of exactly 1.0 hides the leverage tag; any other value shows
                // trade_ganggan with 2 decimals. Because this method has just made llStockFlag
                // visible and llStockFlag1 gone, the tvGGFlag branches are the ones that run.
                if (presenter.getLeverageRatio() == 1.0) {
                    if(view!!.findViewById<LinearLayout>(R.id.llStockFlag).visibility == View.GONE &&  view!!.findViewById<LinearLayout>(R.id.llStockFlag1).visibility == View.VISIBLE){
                        view!!.findViewById<TextView>(R.id.tvGGFlag1).visibility = View.GONE
                    }else if(view!!.findViewById<LinearLayout>(R.id.llStockFlag).visibility == View.VISIBLE &&  view!!.findViewById<LinearLayout>(R.id.llStockFlag1).visibility == View.GONE){
                        view!!.findViewById<TextView>(R.id.tvGGFlag).visibility = View.GONE
                    }
                } else {
                    if(view!!.findViewById<LinearLayout>(R.id.llStockFlag).visibility == View.GONE &&  view!!.findViewById<LinearLayout>(R.id.llStockFlag1).visibility == View.VISIBLE){
                        view!!.findViewById<TextView>(R.id.tvGGFlag1).visibility = View.VISIBLE
                        view!!.findViewById<TextView>(R.id.tvGGFlag1).text =
                            ResourceHelper.getString(R.string.trade_ganggan,
                                NumberFormatUtils.format2PointNum(presenter.getLeverageRatio())
                            )
                    }else if(view!!.findViewById<LinearLayout>(R.id.llStockFlag).visibility == View.VISIBLE &&  view!!.findViewById<LinearLayout>(R.id.llStockFlag1).visibility == View.GONE){
                        view!!.findViewById<TextView>(R.id.tvGGFlag).visibility = View.VISIBLE
                        view!!.findViewById<TextView>(R.id.tvGGFlag).text =
                            ResourceHelper.getString(R.string.trade_ganggan,
                                NumberFormatUtils.format2PointNum(presenter.getLeverageRatio())
                            )
                    }
                }
            }
        }

        // Option mode hides search and fixes the order type by direction: buy is limit with the
        // selector disabled, sell is market with it enabled. The amount title and help icon switch
        // to contract wording.
        if(isUSOpt()){
            view!!.findViewById<ImageView>(R.id.ivSearch).visibility = View.GONE
            mPresenter?.let {
                if(it.entrustType == EntrustType.BUY.type){
                    view!!.findViewById<TextView>(R.id.tvOrderType).text = OrderType.getNameByType(OrderType.LIMIT_PRICE.type)
                    disableOrderTypeView()
                    it.orderType = OrderType.LIMIT_PRICE
                }else{
                    view!!.findViewById<TextView>(R.id.tvOrderType).text = OrderType.getNameByType(OrderType.MARKET_PRICE.type)
                    enableOrderTypeView()
                    it.orderType = OrderType.MARKET_PRICE
                }
            }

            view!!.findViewById<TextView>(R.id.tvAmountTitle).text = ResourceHelper.getString(R.string.trade_opt_amount)
            view!!.findViewById<ImageView>(R.id.ivAmountQuestion).visibility = View.VISIBLE

            // tvStock1 shows the option symbol; stocks show name and id separated by three spaces.
            view!!.findViewById<TextView>(R.id.tvStock1).text = mSymbol
        }else{
            // The search icon is made visible only outside BABI mode. In BABI mode it keeps its
            // current visibility.
            if(!CoreConstants.useBABIModel){
                view!!.findViewById<ImageView>(R.id.ivSearch).visibility = View.VISIBLE
            }
            view!!.findViewById<TextView>(R.id.tvAmountTitle).text = ResourceHelper.getString(R.string.trade_amount)
            view!!.findViewById<ImageView>(R.id.ivAmountQuestion).visibility = View.GONE

            view!!.findViewById<TextView>(R.id.tvStock1).text = mPresenter?.stockName.orEmpty() + "   " + mPresenter?.assetId
        }

        view!!.findViewById<LinearLayout>(R.id.llStockFlag)?.post {

        }
    }

    override fun refreshData() {
        // Refreshes the presenter's trade info when an asset is set, then every child fragment
        // that has been created, then the option holdings in option mode.
        if(!mPresenter?.assetId.isNullOrEmpty()){
            mPresenter?.updateStockTradeInfo()
        }
        if(isFragmentCreated(mPositionFragment)){
            mPositionFragment?.refreshData()
        }
        if(isFragmentCreated(mOpenOrderFragment)){
            mOpenOrderFragment?.refreshData()
        }
        if(isFragmentCreated(mBuyAndSellFragment )){
            mBuyAndSellFragment?.refreshData()
        }
        if(isUSOpt()){
            mPresenter?.let {
                it.getOptionsContractHoldInventory()
            }
            
        }
        isFragmentCreated(mPersonalOrderFragment )
    }


    /**
     * 买入输入框信息
     */
    fun setBuyInfo() {
        // Restyles the screen for buying: toggle colours, trade button, option or stock asset
        // rows, info labels and the margin tip. Any exception is caught and printed.
        try {
            requireView().findViewById<TextView>(R.id.tvChooseBuy)
                ?.setTextColor(ColorHelper.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tvChooseBuy)
                ?.setBackgroundResource(
                    if (CoreConstants.useBABIModel) {
                        // BABI mode takes toggle backgrounds from ColorHelper.getTradeBg. The
                        // other model uses a fixed red drawable and a transparent inactive side.
                        ColorHelper.getTradeBg(true, true)
                    } else {
                        R.drawable.bg_red2_r16_stroke
                    }
                )

            requireView().findViewById<TextView>(R.id.tvChooseSell)
                ?.setTextColor(ColorHelper.getColor(R.color.text_h2))
            requireView().findViewById<TextView>(R.id.tvChooseSell)
                ?.setBackgroundResource(
                    if (CoreConstants.useBABIModel) {
                        ColorHelper.getTradeBg(false, false)
                    } else {
                        R.color.transparent
                    }
                )

            requireView().findViewById<TextView>(R.id.tvTrade)
                .setBackgroundResource(ColorHelper.getBuyBtnBgRes())
            // The label is mCurrentTimeTag plus trade_buy, for example the pre-market tag followed
            // by the buy text.
            requireView().findViewById<TextView>(R.id.tvTrade)
                .text = mCurrentTimeTag + ResourceHelper.getString(R.string.trade_buy)
            // Buying options is limit-only, so the type is set to limit and the selector is
            // disabled.
            if (isUSOpt()) {
                requireView().findViewById<ImageView>(R.id.ivZcSingleCashQuestion).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvOrderType)
                    .text = OrderType.getNameByType(OrderType.LIMIT_PRICE.type)
                changeOrderType(OrderType.LIMIT_PRICE)
                mPresenter?.orderType = OrderType.LIMIT_PRICE
                disableOrderTypeView()
                requireView().findViewById<LinearLayout>(R.id.llOtherTypeZcInfo).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.llOptionZcBuyInfo).visibility =
                    View.VISIBLE
                mPresenter?.let {
                    // Affordable contracts are cash / (price × 100), truncated. For example, 5000
                    // cash at price 2.5 gives 5000 / 250 = 20. The result is also stored as
                    // maxBuyAmount. A missing or zero price shows the placeholder.
                    it.stockTradeBean?.currencyCashValue?.let { currencyCashValue ->
                        requireView().findViewById<TextView>(R.id.tvZcValue5).text =
                            NumberHelper.formatVolume(it.stockTradeBean!!.currencyCashValue)
                        if (!it.getPrice().isNullOrEmpty() && it.getPrice().toDouble() != 0.0
                        ) {
                            requireView().findViewById<TextView>(R.id.tvZcValue6).text =
                                (it.stockTradeBean!!.currencyCashValue / (it.getPrice().toDouble() * 100)).toLong()
                                    .toString() +
                                        ResourceHelper.getString(R.string.unit_name_piece)
                            if (it.stockTradeBean != null) {
                                it.stockTradeBean!!.maxBuyAmount =
                                    (it.stockTradeBean!!.currencyCashValue / (it.getPrice().toDouble() * 100)).toLong()
                            }
                        } else {
                            requireView().findViewById<TextView>(R.id.tvZcValue6).text =
                                ResourceHelper.getString(R.string.number_place_holder)
                        }
                    }
                }
            } else {
                requireView().findViewById<ImageView>(R.id.ivZcSingleCashQuestion).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.llOtherTypeZcInfo).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llOptionZcBuyInfo).visibility =
                    View.GONE
            }
            // The option market-price tip is always hidden when switching to buy.
            requireView().findViewById<LinearLayout>(R.id.llOptionMarketPriceTip).visibility =
                View.GONE

            mPresenter?.let {
                requireView().findViewById<ImageView>(R.id.ivZcQuestion).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvZcInfo1).text =
                    ResourceHelper.getString(R.string.trade_zc_all)
                requireView().findViewById<TextView>(R.id.tvZcInfo2).text = addColon(
                    ResourceHelper.getString(R.string.trade_cash_max)
                )
                requireView().findViewById<TextView>(R.id.tvZcInfo3).text =
                    ResourceHelper.getString(R.string.trade_single_cash_max)
                // BABI cash accounts hide the fourth info row, and BABI mode also hides rows 1 and
                // 3 for buying; setSellInfo shows rows 1 and 3 again.
                if (CoreConstants.useBABIModel && UserHelper.isCashAccount()) {
                    requireView().findViewById<LinearLayout>(R.id.ll_count_info4).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_count_info4).visibility =
                        View.VISIBLE
                }
                if (CoreConstants.useBABIModel) {
                    requireView().findViewById<LinearLayout>(R.id.llZcInfo1).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.llZcInfo3).visibility = View.GONE
                }
                // With trade data present, cash and single cash values are shown, and the can-buy
                // amounts are recomputed from the price text.
                if (it.stockTradeBean != null) {
                    requireView().findViewById<TextView>(R.id.tvZcValue1).text =
                        NumberHelper.formatVolume(it.stockTradeBean!!.currencyCash)
                    if (it.stockTradeBean!!.singleCashValue != null) {
                        requireView().findViewById<TextView>(R.id.tvZcValue3).text =
                            NumberHelper.formatVolume(it.stockTradeBean!!.singleCashValue)
                    }
                    updateCanBuyInfo(requireView().findViewById<EditText>(R.id.etPrice).text.toString())
                }
                // The margin tip shows only for a stock, not an option, where needLong() holds and
                // the order is not a market order.
                if (isUSOpt().not() && it.needLong() && it.isNotMarketType()) {
                    updateRzTip(true)
                } else {
                    updateRzTip(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * trs账户 设置现金最大可买数量
     */
    override fun setCashBuyAmount(maxCashBuyAmount: Long) {
        // Only TRS accounts show the maximum cash buy amount.
        if (isTrs) {
            requireView().findViewById<TextView>(R.id.tvOrderInfoRightCurrentBuy)?.text =
                ResourceHelper.getString(
                    R.string.trs_max_cash_buy_amount,
                    NumberHelper.formatVolume(maxCashBuyAmount)
                )
        }
    }

    override fun setConditionPrice(result: String?) {
        // For a non-empty value, the text is set again and the cursor moved to its end.
        requireView().findViewById<EditText>(R.id.etConditionPrice)?.setText(result)
        if (!TextUtils.isEmpty(result)) {
            requireView().findViewById<EditText>(R.id.etConditionPrice)
                ?.setText(result)
            requireView().findViewById<EditText>(R.id.etConditionPrice)
                ?.setSelection(requireView().findViewById<EditText>(R.id.etConditionPrice).length())  // 保持光标在文本末端
        }
    }

    /**
     * 空状态界面（显示搜索提示）
     */
    fun setEmptyView() {
        // With no asset, the search hint shows, the depth and asset panels hide, the type label
        // reads limit, and the trade button is disabled at 0.3 alpha. setNormalView undoes all of
        // this.
        requireView().findViewById<TextView>(R.id.tvSearchHint).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.flBuyAndSell).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvOrderType)
            .text = OrderType.getNameByType(OrderType.LIMIT_PRICE.type)
        requireView().findViewById<LinearLayout>(R.id.llzc).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvTrade).isEnabled = false
        requireView().findViewById<TextView>(R.id.tvTrade).alpha = 0.3f
    }

    override fun setEntrustAmount(amount: Long) {
        // Writes the amount, or PLACEHOLDER when the presenter marks TRS as unsupported.
        val etAmount = requireView().findViewById<EditText>(R.id.etAmount).text
        if (etAmount != null) {
            etAmount.clear()
            if (mPresenter?.isTRSNotSupport == true) {
                etAmount.insert(0, PLACEHOLDER)
            } else {
                etAmount.insert(0, amount.toString())
                requireView().findViewById<EditText>(R.id.etAmount)
                    ?.setSelection(requireView().findViewById<EditText>(R.id.etAmount).length())  // 保持光标在文本末端
                // An amount of 1 makes the minus button unclickable at 0.5 alpha. Any other amount
                // restores it.
                if (amount == 1L) {
                    requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_amount).isClickable =
                        false
                    requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_amount).alpha =
                        0.5f
                } else {
                    requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_amount).isClickable =
                        true
                    requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_amount).alpha =
                        1f
                }
            }
        }
    }

    /**
     * 设置委托价格，价格输入框不可用时不修改
     *
     * @param price 委托价格
     */
    override fun setEntrustPrice(price: String?) {
        // Writes the price only when it is non-empty and the field is enabled, so a disabled
        // market-price field keeps its text. Writing also recomputes the order money.
        if (!TextUtils.isEmpty(price) && requireView().findViewById<EditText>(R.id.etPrice).isEnabled) {
            val etPrice = requireView().findViewById<EditText>(R.id.etPrice).text
            etPrice?.clear()
            etPrice?.insert(0, price)
            mPresenter?.updateOrderMoney()
        }
        // TRS-unsupported and null prices both leave PLACEHOLDER in the field.
        if (mPresenter?.isTRSNotSupport == true) {
            val etPrice = requireView().findViewById<EditText>(R.id.etPrice).text
            etPrice?.clear()
            etPrice?.insert(0, PLACEHOLDER)
        }
        if (price == null) {
            val etPrice = requireView().findViewById<EditText>(R.id.etPrice).text
            etPrice?.clear()
            etPrice?.insert(0, PLACEHOLDER)
        }
        LogUtil.info("xyz setEntrustPrice : $price")
        // The tag always keeps the last price passed in, null included. changeOrderType reads it
        // back when switching to limit.
        requireView().findViewById<EditText>(R.id.etPrice)?.tag =
            price
    }

    /**
     * 设置杠杆
     */
    override fun setLever(leverageStr: String?) {
        // The leverage label is set only when buying on a TRS account.
        mPresenter?.let {
            if (it.entrustType == EntrustType.BUY.type && isTrs) {
                requireView().findViewById<TextView>(R.id.tvLevel)?.text =
                    ResourceHelper.getString(R.string.stock_lever, leverageStr)
            }
        }
    }


    /**
     * 正常界面
     */
    fun setNormalView() {
        requireView().findViewById<TextView>(R.id.tvSearchHint).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.flBuyAndSell).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llzc).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvTrade).isEnabled = true
        requireView().findViewById<TextView>(R.id.tvTrade).alpha = 1f
    }

    /**
     * A null bean fills every cell with placeholders. Otherwise each quantity is shown with the
     * contract unit, or a placeholder when it is null.
     */
    override fun setOptPositionInfo(optGetPositionBean: OptGetPositionBean?) {
        if (optGetPositionBean == null) {
            requireView().findViewById<TextView>(R.id.tvZcValue1).text =
                ResourceHelper.getString(R.string.number_place_holder)
            requireView().findViewById<TextView>(R.id.tvZcValue2).text =
                ResourceHelper.getString(R.string.number_place_holder)
            requireView().findViewById<TextView>(R.id.tvZcValue3).text =
                ResourceHelper.getString(R.string.number_place_holder)
            requireView().findViewById<TextView>(R.id.tvZcInfo4).text =
                ResourceHelper.getString(
                    R.string
                        .trade_opt_onexercises_amonut_with_holder
                )
            requireView().findViewById<TextView>(R.id.tvZcValue4).text =
                ""
        } else {
            if (optGetPositionBean.qtyCurrent == null) {
                requireView().findViewById<TextView>(R.id.tvZcValue1).text =
                    ResourceHelper.getString(
                        R.string.number_place_holder
                    )
            } else {
                requireView().findViewById<TextView>(R.id.tvZcValue1).text =
                    "${optGetPositionBean.qtyCurrent}${
                        ResourceHelper.getString(R.string
                            .unit_name_piece)
                    }"
            }
            if (optGetPositionBean.qtyAvailable == null) {
                requireView().findViewById<TextView>(R.id.tvZcValue2).text =
                    ResourceHelper.getString(
                        R.string.number_place_holder
                    )
            } else {
                requireView().findViewById<TextView>(R.id.tvZcValue2).text =
                    "${optGetPositionBean.qtyAvailable}${
                        ResourceHelper.getString(R.string
                            .unit_name_piece)
                    }"
            }
            // When an option id was passed in, the amount is prefilled with the available
            // quantity.
            if (!mOptId.isNullOrEmpty()) {
                optGetPositionBean.qtyAvailable?.let { setEntrustAmount(it.toLong()) }
            }
            // The frozen figure is qtyOnExercises plus qtyOnSell, and both must be present. For
            // example, 2 + 3 shows 5 with the unit.
            if (optGetPositionBean.qtyOnExercises != null && optGetPositionBean.qtyOnSell != null) {
                requireView().findViewById<TextView>(R.id.tvZcValue3).text =
                    "${(optGetPositionBean.qtyOnExercises?.toInt() ?: 0) + (optGetPositionBean.qtyOnSell?.toInt() ?: 0)}${
                        ResourceHelper.getString(R.string
                            .unit_name_piece)
                    }"
            } else {
                requireView().findViewById<TextView>(R.id.tvZcValue3).text =
                    ResourceHelper.getString(
                        R.string.number_place_holder
                    )
            }
            // The exercise label includes the count when there is one, and the holder wording
            // otherwise.
            if (optGetPositionBean.qtyOnExercises == null) {
                requireView().findViewById<TextView>(R.id.tvZcInfo4).text =
                    ResourceHelper.getString(
                        R.string
                            .trade_opt_onexercises_amonut_with_holder
                    )
            } else {
                requireView().findViewById<TextView>(R.id.tvZcInfo4).text =
                    ResourceHelper.getString(
                        R.string.trade_opt_onexercises_amonut,
                        optGetPositionBean.qtyOnExercises
                    )
            }
            requireView().findViewById<TextView>(R.id.tvZcValue4).text =
                ""
        }
    }

    //-----------------------------------------------------以下是UI展示有关--------------------------------------------------------
    /**
     * 显示订单金额
     */
    override fun setOrderMoney(orderMoneyStr: String?) {
        //订单金额默认隐藏——》显示
        if (requireView().findViewById<TextView>(R.id.tvOrderMoney)?.visibility == View.INVISIBLE) {
            requireView().findViewById<TextView>(R.id.tvOrderMoney)?.visibility = View.VISIBLE
        }
        // BABI mode colours the trade_yugu prefix, when present, with text_h2, and the trailing
        // currency name with text_h1. For a 3-character currency name, the last 3 characters get
        // text_h1. This path needs a non-null string.
        if (CoreConstants.useBABIModel) {
            val sb = SpannableStringBuilder(orderMoneyStr!!)
            if (orderMoneyStr.contains(ResourceHelper.getString(R.string.trade_yugu))) {
                val spanStr1 = ResourceHelper.getString(R.string.trade_yugu)
                sb.setSpan(
                    ForegroundColorSpan(ColorHelper.getColor(R.color.text_h2)),
                    0, spanStr1.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val spanStr2 = CurrencyEnum.getCurrencyNameByCode(mPresenter?.currentPanelBean?.currency)
            sb.setSpan(
                ForegroundColorSpan(ColorHelper.getColor(R.color.text_h1)),
                orderMoneyStr.length - spanStr2.length, orderMoneyStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            requireView().findViewById<TextView>(R.id.tvOrderMoney)?.text = sb
        } else {
            requireView().findViewById<TextView>(R.id.tvOrderMoney)?.text = orderMoneyStr
        }
    }

    /**
     * Restyles the screen for selling. Option mode switches to market price and shows the exercise
     * row, tip and holdings. Stocks show position, sellable and frozen amounts. Exceptions are
     * caught and printed.
     */
    fun setSellInfo() {
        try {
            //卖出
            requireView().findViewById<TextView>(R.id.tvChooseSell)?.setTextColor(ColorHelper.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tvChooseSell)?.setBackgroundResource(
                if (CoreConstants.useBABIModel) ColorHelper.getTradeBg(false, true)
                else R.drawable.bg_primary_green_r16_stroke
            )
            requireView().findViewById<TextView>(R.id.tvChooseBuy)?.setTextColor(ColorHelper.getColor(R.color.text_h2))
            requireView().findViewById<TextView>(R.id.tvChooseBuy)?.setBackgroundResource(
                if (CoreConstants.useBABIModel) ColorHelper.getTradeBg(true, false)
                else R.color.transparent
            )
            requireView().findViewById<TextView>(R.id.tvTrade).setBackgroundResource(ColorHelper.getSellBtnBgRes())
            // The label is mCurrentTimeTag plus trade_sell. The margin tip is always hidden for
            // selling.
            requireView().findViewById<TextView>(R.id.tvTrade).text = mCurrentTimeTag + ResourceHelper.getString(R.string.trade_sell)
            requireView().findViewById<ImageView>(R.id.ivZcSingleCashQuestion).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llOtherTypeZcInfo).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llOptionZcBuyInfo).visibility = View.GONE
            updateRzTip(false)
            mPresenter?.run {
                // INVISIBLE keeps the question icon's space in the row.
                requireView().findViewById<ImageView>(R.id.ivZcQuestion).visibility = View.INVISIBLE
                if (CoreConstants.useBABIModel) {
                    requireView().findViewById<LinearLayout>(R.id.llZcInfo1).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.llZcInfo3).visibility = View.VISIBLE
                }
                //持仓、可卖、冻结
                requireView().findViewById<TextView>(R.id.tvZcInfo1).text = addColon(ResourceHelper.getString(R.string.trade_position))
                requireView().findViewById<TextView>(R.id.tvZcInfo2).text = addColon(ResourceHelper.getString(R.string.trade_can_sell))
                requireView().findViewById<TextView>(R.id.tvZcInfo3).text = addColon(ResourceHelper.getString(R.string.trade_freeze))
                if (isUSOpt()) {
                    requireView().findViewById<TextView>(R.id.tvOrderType).text = OrderType.getNameByType(OrderType.MARKET_PRICE.type)
                    changeOrderType(OrderType.MARKET_PRICE)
                    enableOrderTypeView()
                    mPresenter?.orderType = OrderType.MARKET_PRICE
                    requireView().findViewById<LinearLayout>(R.id.ll_count_info4).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvZcInfo4).text = addColon(ResourceHelper.getString(R.string.trade_opt_exerising))
                    requireView().findViewById<LinearLayout>(R.id.llOptionMarketPriceTip).visibility = View.VISIBLE
                    // Holdings come from the option position the presenter last stored.
                    setOptPositionInfo(mPresenter?.mOptGetPositionBean)
                } else {
                    //持仓、可卖、冻结数量
                    if (stockTradeBean != null) {
                        // Position and frozen amounts are shown with 0 decimals and "--" as the
                        // fallback, followed by the stock unit.
                        requireView().findViewById<TextView>(R.id.tvZcValue1).text = "${NumberHelper.formatCutdown2point(stockTradeBean!!.stockCurrentAmount.toString(), 0, "--")}${ResourceHelper.getString(R.string.unit_name_stock)}"
                        // Sellable shows the corrected maxSellAmount when it reaches
                        // getmBuyUnit(); otherwise it shows 0. For example, with a buy unit of
                        // 100, a sellable 50 shows 0.
                        requireView().findViewById<TextView>(R.id.tvZcValue2).text = if (stockTradeBean!!.maxSellAmount >= (mPresenter?.getmBuyUnit() ?: 0)) {
                            "${NumberHelper.formatCutdown2point(correctAmount(stockTradeBean!!.maxSellAmount.toLong()).toString(), 0, "--")}${ResourceHelper.getString(R.string.unit_name_stock)}"
                        } else {
                            "0" + ResourceHelper.getString(R.string.unit_name_stock)
                        }
                        requireView().findViewById<TextView>(R.id.tvZcValue3).text = "${NumberHelper.formatCutdown2point(stockTradeBean!!.stockFrozenAmount.toString(), 0, "--")}${ResourceHelper.getString(R.string.unit_name_stock)}"
                    }
                    // BABI mode removes the fourth row. The other model keeps its space as
                    // INVISIBLE.
                    if (CoreConstants.useBABIModel) {
                        requireView().findViewById<LinearLayout>(R.id.ll_count_info4).visibility = View.GONE
                    }
                    else{
                        requireView().findViewById<LinearLayout>(R.id.ll_count_info4).visibility = View.INVISIBLE
                    }
                    requireView().findViewById<LinearLayout>(R.id.llOptionMarketPriceTip).visibility = View.GONE
                }

            }
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * 设置可用资金；期权买入时按价格换算可买张数（1张=100股）
     */
    override fun setSingleCash(value: Double?) {
        // Option mode shows cash and affordable contracts as value / (price × 100), truncated. For
        // example, 1234.5 at price 3.1 gives 1234.5 / 310 = 3.98, shown as 3. A null value fills
        // both cells with PLACEHOLDER.
        try {
            if (isUSOpt()) {
                if (value == null) {
                    requireView().findViewById<TextView>(R.id.tvZcValue5).text = PLACEHOLDER
                    requireView().findViewById<TextView>(R.id.tvZcValue6).text = PLACEHOLDER
                } else {
                    requireView().findViewById<TextView>(R.id.tvZcValue5).text = NumberHelper.formatVolume(value)
                    if (mPresenter?.entrustType == EntrustType.BUY.type) {
                        // Market orders use the presenter's price, other orders the typed price.
                        // An empty price, "0" or "0.0" shows the placeholder.
                        if (mPresenter!=null && mPresenter!!.isNotMarketType().not()) {
                            if (mPresenter?.getPrice() != null&& mPresenter?.getPrice() != "" && mPresenter?.getPrice() != "0"&&mPresenter?.getPrice() != "0.0"){
                                requireView().findViewById<TextView>(R.id.tvZcValue6).text = "${(value / (mPresenter?.getPrice()!!.toDouble() * 100)).toInt()}${ResourceHelper.getString(R.string.unit_name_piece)}"
                            }
                            else {
                                requireView().findViewById<TextView>(R.id.tvZcValue6).text = ResourceHelper.getString(R.string.number_place_holder)
                            }
                        }
                        else if (requireView().findViewById<EditText>(R.id.etPrice).text == null||requireView().findViewById<EditText>(R.id.etPrice).text.toString().equals("") ||requireView().findViewById<EditText>(R.id.etPrice).text.toString().equals("0")||requireView().findViewById<EditText>(R.id.etPrice).text.toString().equals("0.0")){
                            requireView().findViewById<TextView>(R.id.tvZcValue6).text = ResourceHelper.getString(R.string.number_place_holder)
                        }
                        else {
                            requireView().findViewById<TextView>(R.id.tvZcValue6).text =
                                "${(value / (requireView().findViewById<EditText>(R.id.etPrice).text.toString().toDouble() * 100)).toInt()}${ResourceHelper.getString(R.string.unit_name_piece)}"
                        }
                    }
                }
            }
            else {
                // Stock mode with no value shows placeholders. Buying recomputes the can-buy
                // amounts and shows the single cash value.
                if (value == null) {
                    requireView().findViewById<TextView>(R.id.tvZcValue3).text = PLACEHOLDER
                    requireView().findViewById<TextView>(R.id.tvZcValue2).text = PLACEHOLDER
                } else {
                    if (mPresenter?.entrustType == EntrustType.BUY.type) {
                        updateCanBuyInfo(requireView().findViewById<EditText>(R.id.etPrice)?.text.toString())
                        requireView().findViewById<TextView>(R.id.tvZcValue3).text = NumberHelper.formatVolume(value)
                    }
                }
            }
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun setStockTradeInfo(stockTradeInfo: StockTradeBean?) {
        // New trade data redraws the side that matches mCurrentDirection, then both asset type
        // labels.
        if (mCurrentDirection == EntrustType.BUY) {
            setBuyInfo()
        } else {
            setSellInfo()
        }
        requireView().findViewById<TextView>(R.id.tvZcType).text = ResourceHelper.getString(R.string.trade_zc_type, mPresenter?.getUniName())
        requireView().findViewById<TextView>(R.id.tvZcType1).text = ResourceHelper.getString(R.string.trade_zc_type, mPresenter?.getUniName())
    }

    /**
     * Only the auction state adds mCurrentTimeTag. With isAuctionPrice false, a pre-market tag is
     * left out and the button just reads buy or sell.
     */
    fun setTradeBtnInfo(){
        // 根据买卖方向和竞价状态设置下单按钮文字
        if (mCurrentDirection == EntrustType.BUY) {
            if (isAuctionPrice) {
                requireView().findViewById<TextView>(R.id.tvTrade).text = mCurrentTimeTag + ResourceHelper.getString(R.string.buy)
            } else {
                requireView().findViewById<TextView>(R.id.tvTrade).text = ResourceHelper.getString(R.string.buy)
            }
        } else {
            if (isAuctionPrice) {
                requireView().findViewById<TextView>(R.id.tvTrade).text = mCurrentTimeTag + ResourceHelper.getString(R.string.sell)
            } else {
                requireView().findViewById<TextView>(R.id.tvTrade).text = ResourceHelper.getString(R.string.sell)
            }
        }
    }

    fun showBottomPreLookDialog() {
        // Any open preview is dismissed and replaced with a new one. Without a context or
        // presenter, nothing is shown.
        if (bottomTradeOrderPrelookDialog != null) bottomTradeOrderPrelookDialog!!.dismiss()
        if (context == null || mPresenter == null) return
        // Option mode with a check result sends the rlId, direction name and symbol, and rounds
        // the current price to 2 decimals. Every other case sends empty option fields and the
        // unrounded price.
        if (mSymbol != "" && mPresenter!!.mOptCheckResult != null) {
            val entrustTypeName =
                if (mPresenter != null && mPresenter!!.entrustType == EntrustType.SELL.type) "SELL" else "BUY"
            val orderPrelookCostBean = OrderOrOptPreLookCostBean(
                mPresenter!!.getAmount(),
                mPresenter!!.entrustType.toString(),
                mPresenter!!.getPrice().toDouble(),
                mPresenter!!.marketType!!.type,
                mPresenter!!.assetId,
                mPresenter!!.orderType.getName(),
                mPresenter!!.mOptCheckResult!!.rlId!!,
                entrustTypeName,
                mSymbol!!
            )
            bottomTradeOrderPrelookDialog = BottomTradeOrderPrelookDialog(
                context!!,
                ArithmeticUtil.round(mPresenter!!.getCurrentPrice(), 2),
                null,
                orderPrelookCostBean, this
            )
            // Both branches set the order money from calculateOrderMoney() and the currency name
            // from tvPriceUnit.
            bottomTradeOrderPrelookDialog!!.mOrderPrice = mPresenter!!.calculateOrderMoney().toPlainString()
            if (bottomTradeOrderPrelookDialog != null) {
                val priceUnitView: TextView? = view!!.findViewById(R.id.tvPriceUnit)
                bottomTradeOrderPrelookDialog!!.currencyName = priceUnitView?.text.toString()
            }
        } else {
            bottomTradeOrderPrelookDialog = BottomTradeOrderPrelookDialog(
                context!!,
                mPresenter!!.getCurrentPrice(), null,
                OrderOrOptPreLookCostBean(
                    mPresenter!!.getAmount(),
                    mPresenter!!.entrustType.toString(),
                    mPresenter!!.getPrice().toDouble(),
                    mPresenter!!.marketType!!.type,
                    mPresenter!!.assetId,
                    mPresenter!!.orderType.getName(),
                    "", "", ""
                ), this
            )
            val priceUnitView: TextView? = view!!.findViewById(R.id.tvPriceUnit)
            bottomTradeOrderPrelookDialog!!.currencyName = priceUnitView?.text.toString()
            if (bottomTradeOrderPrelookDialog != null) {
                bottomTradeOrderPrelookDialog!!.mOrderPrice = mPresenter!!.calculateOrderMoney().toPlainString()
            }
        }
        // Listeners are attached before show. A place error shows onPlaceError and closes the
        // preview; a login need closes it and opens login; a trade login need opens the password
        // dialog.
        if (bottomTradeOrderPrelookDialog != null) {
            bottomTradeOrderPrelookDialog!!.mOnPlaceErrorListener =
                object : BottomTradeOrderPrelookDialog.onPlaceErrorListener {
                    override fun onViewPlaceError(msg: String?) {
                        onPlaceError(msg)
                        if (bottomTradeOrderPrelookDialog != null) bottomTradeOrderPrelookDialog!!.dismiss()
                    }
                }
        }

        if (bottomTradeOrderPrelookDialog != null) {
            bottomTradeOrderPrelookDialog!!.mOnNeedLoginListener =
                object : BottomTradeOrderPrelookDialog.onNeedLoginListener {
                    override fun onViewNeedLogin() {
                        if (bottomTradeOrderPrelookDialog != null) bottomTradeOrderPrelookDialog!!.dismiss()
                        onNeedLogin()
                    }
                }
        }

        if (bottomTradeOrderPrelookDialog != null) {
            bottomTradeOrderPrelookDialog!!.mOnNeedTradeLoginListener =
                object : BottomTradeOrderPrelookDialog.onNeedTradeLoginListener {
                    override fun onViewNeedTradeLogin() {
                        onNeedTradeLogin()
                    }
                }
        }

        if (bottomTradeOrderPrelookDialog != null) bottomTradeOrderPrelookDialog!!.show()
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) showLoading("") else hideLoading()
    }

    override fun showOnPlaceOrderStatueTip(status: String) {
        if (status.equals("error")) {
            // An "error" status stops polling. Every status closes the presenter's confirm dialog
            // and shows the result panel.
            isRequestFlag = false
        }

        if (mPresenter != null && mPresenter!!.bottomTradeOrderConfirmDialog != null) {
            mPresenter!!.bottomTradeOrderConfirmDialog!!.dismiss()
        }

        view!!.findViewById<RelativeLayout>(R.id.rlTradeResult).visibility = View.VISIBLE

        // SUBMITTED, 8 and 5 show the submitted icon (8 and 5 with place_order_success_tip1).
        // SUCCEED shows the success icon with place_order_submmited_tip, and CANCEL the fail icon.
        // These statuses add a summary line, UNDOWN and FAIL hide it, and other statuses leave the
        // icon and text unchanged.
        if (status.equals("SUBMITTED")
            || status.equals("SUCCEED")
            || status.equals("CANCEL")
            || status.equals("8")
            || status.equals("5")
        ) {
            if (status.equals("SUBMITTED") || status.equals("8") || status.equals("5")) {
                view!!.findViewById<ImageView>(R.id.ivTradeResultStatus)
                    .setImageResource(if (CoreConstants.useBABIModel) R.drawable.trade_result_success_green_cloud else R.drawable.trade_result_success_yellow)
                if (status.equals("8") || status.equals("5")) {
                    view!!.findViewById<TextView>(R.id.tvTradeResultStatus).text =
                        ResourceHelper.getString(R.string.place_order_success_tip1)
                } else {
                    view!!.findViewById<TextView>(R.id.tvTradeResultStatus).text =
                        ResourceHelper.getString(R.string.place_order_success_tip)
                }
            } else if (status.equals("SUCCEED")) {
                view!!.findViewById<ImageView>(R.id.ivTradeResultStatus)
                    .setImageResource(if (CoreConstants.useBABIModel) R.drawable.trade_result_success_green_cloud else R.drawable.trade_result_success_green)
                view!!.findViewById<TextView>(R.id.tvTradeResultStatus).text =
                    ResourceHelper.getString(R.string.place_order_submmited_tip)
            } else {
                view!!.findViewById<ImageView>(R.id.ivTradeResultStatus)
                    .setImageResource(if (CoreConstants.useBABIModel) R.drawable.trade_result_fail_red_cloud else R.drawable.trade_result_fail_gray)
                view!!.findViewById<TextView>(R.id.tvTradeResultStatus).text =
                    ResourceHelper.getString(R.string.place_order_cancel_tip)
            }
            view!!.findViewById<TextView>(R.id.tvTradeResultInfo).visibility = View.VISIBLE
            // An option summary reads the direction name, a space, the amount, the contract unit
            // and the symbol. A stock summary uses the stock unit, name and asset id. The amount
            // is taken from etAmount's text.
            if (mSymbol != null && !mSymbol.equals("")) {//期权
                LogUtil.info("dev showOnPlaceOrderStatueTip succeed")
                var result = ""
                if (mPresenter != null && mPresenter!!.entrustType == EntrustType.BUY.type) {
                    result += EntrustType.getNameByType(EntrustType.BUY.type)
                    LogUtil.info("dev showOnPlaceOrderStatueTip result0 : $result")
                } else {
                    result += EntrustType.getNameByType(EntrustType.SELL.type)
                    LogUtil.info("dev showOnPlaceOrderStatueTip result1 : $result")
                }
                result += " " + getEntrustAmount()
                result += ResourceHelper.getString(R.string.unit_name_piece)
                result += mSymbol
                view!!.findViewById<TextView>(R.id.tvTradeResultInfo).text = result
                LogUtil.info("dev showOnPlaceOrderStatueTip result2 : $result")
            } else {
                var result = ""
                if (mPresenter != null && mPresenter!!.entrustType == EntrustType.BUY.type) {
                    result += EntrustType.getNameByType(EntrustType.BUY.type)
                } else {
                    result += EntrustType.getNameByType(EntrustType.SELL.type)
                }
                result += " " + getEntrustAmount()
                result += ResourceHelper.getString(R.string.unit_name_stock)
                result += mPresenter?.stockName
                result += " "
                result += mPresenter?.assetId
                view!!.findViewById<TextView>(R.id.tvTradeResultInfo).text = result
            }
        } else if (status.equals("UNDOWN")) {
            view!!.findViewById<ImageView>(R.id.ivTradeResultStatus)
                .setImageResource(if (CoreConstants.useBABIModel) R.drawable.trade_result_success_green_cloud else R.drawable.trade_result_success_yellow)
            view!!.findViewById<TextView>(R.id.tvTradeResultStatus).text = ResourceHelper.getString(R.string.place_order_success_tip)
            view!!.findViewById<TextView>(R.id.tvTradeResultInfo).visibility = View.GONE
        } else if (status.equals("FAIL")) {
            view!!.findViewById<ImageView>(R.id.ivTradeResultStatus)
                .setImageResource(if (CoreConstants.useBABIModel) R.drawable.trade_result_fail_red_cloud else R.drawable.trade_result_fail_gray)
            view!!.findViewById<TextView>(R.id.tvTradeResultStatus).text = ResourceHelper.getString(R.string.place_order_fail_tip)
            view!!.findViewById<TextView>(R.id.tvTradeResultInfo).visibility = View.GONE
        }

    }



    /**
     * 显示面板信息 同步到内部的买卖面板中
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun showPanelInfo(panelBean: PanelBean?) {
        if (panelBean == null || view == null) {
            return
        }
        // The header and price line are redrawn before anything else.
        reflushStockTopItem()

        flushPriceInfo(panelBean)


        if (!isUSOpt()) {
            var currentPrice = NumberHelper.formatPrice(
                mPresenter?.marketType,
                panelBean.price
            )
            // The regular price becomes the entrust price only until a session price has been set.
            if (!isInitPreOrAfterMarketPrice) {
                setEntrustPrice(currentPrice)
            }

            // The currency label is replaced only when the panel's code maps to a name.
            if (!TextUtils.isEmpty(panelBean.currency) && !TextUtils.isEmpty(
                    CurrencyEnum.getCurrencyNameByCode(
                        panelBean.currency
                    )
                )
            ) {
                requireView().findViewById<TextView>(R.id.tvPriceUnit)?.text =
                    CurrencyEnum.getCurrencyNameByCode(panelBean.currency)
            }

            mPresenter?.apply {
                // This uses the presenter's stored panel's prevClose, not the argument's, and
                // needs currentPanelBean to be non-null.
                mBuyAndSellFragment?.setPreCloseInfo(currentPanelBean!!.prevClose)
            }
        } else {
            // Options take the last snapshot price (0.0 when null), always show USD, and pass
            // preClose to the depth panel.
            panelBean?.optSnapshotBean?.apply {
                setEntrustPrice(
                    NumberHelper.formatPrice(
                        mPresenter?.marketType,
                        last?.toDouble() ?: 0.0
                    )
                )
                requireView().findViewById<TextView>(R.id.tvPriceUnit)?.text =
                    CurrencyEnum.getCurrencyNameByCode(CurrencyEnum.USD.code)
                mBuyAndSellFragment?.setPreCloseInfo(preClose?.toDouble() ?: 0.0)
            }
        }

        // On TRS accounts the level tag stays hidden. Selling hides the right-hand info; buying
        // shows the current-buy line only when leverage exceeds 1.0.
        showLevelStatus = View.GONE
        if (UserHelper.isTRSAccount()) {
            showLevelStatus = View.GONE
            if (mPresenter != null && mPresenter?.entrustType == EntrustType.SELL.type) {
                showLevelStatus = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llTrsOrderInfoRight).visibility =
                    View.GONE
                if (CoreConstants.useBABIModel) {
                    requireView().findViewById<LinearLayout>(R.id.ll_count_info4).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_count_info4).visibility =
                        View.INVISIBLE
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.llTrsOrderInfoRight).visibility =
                    View.VISIBLE

                requireView().findViewById<TextView>(R.id.tvOrderInfoRightCurrentBuy).apply {
                    visibility =
                        if ((mPresenter?.getLeverageRatio() ?: 0.0) > 1.0) View.VISIBLE else View.GONE
                }
            }
            requireView().findViewById<TextView>(R.id.tvOrderLeft)?.apply {
                text = mPresenter?.getSingleLineTradeStr()
            }

            // When TRS is unsupported, the button and both inputs are disabled and filled with
            // PLACEHOLDER, and a tip links to TRS help. Otherwise they are re-enabled, the amount
            // is cleared, and a price equal to PLACEHOLDER is cleared.
            if (mPresenter != null && mPresenter!!.isTRSNotSupport) {
                requireView().findViewById<TextView>(R.id.tvTrade).apply {
                    isEnabled = false
                    alpha = 0.5f
                }

                requireView().findViewById<EditText>(R.id.etAmount).apply {
                    isEnabled = false
                }

                requireView().findViewById<EditText>(R.id.etPrice).apply {
                    isEnabled = false
                }

                requireView().findViewById<EditText>(R.id.etAmount).apply {
                    this.setText(PLACEHOLDER)
                }

                requireView().findViewById<EditText>(R.id.etPrice).apply {
                    this.setText(PLACEHOLDER)
                }

                showLevelStatus = View.GONE

                requireView().findViewById<LinearLayout>(R.id.llTRSTip).apply {
                    visibility = View.VISIBLE
                }
                requireView().findViewById<TextView>(R.id.tvOrderInfoRightCurrentBuy).apply {
                    text =
                        ResourceHelper.getString(R.string.trs_max_cash_buy_amount, PLACEHOLDER)
                }
                requireView().findViewById<TextView>(R.id.tvOrderInfoRightMaxBuy).apply {
                    text =
                        ResourceHelper.getString(R.string.trs_max_buy_amount, PLACEHOLDER)
                }

                requireView().findViewById<TextView>(R.id.tvTRSNotSupport).apply {
                    text = SpannableUtils.getClickableSpan(
                        requireContext(),
                        ResourceHelper.getString(
                            R.string.trs_trade_not_support_tip,
                            ResourceHelper.getString(R.string.trs_zsfwgw)
                        ),
                        ResourceHelper.getString(R.string.trs_zsfwgw),
                        ColorHelper.getColor(R.color.yellow4),
                        false,
                        View.OnClickListener(TrsNotSupportTipClick)
                    )
                }
                requireView().findViewById<LinearLayout>(R.id.llTRSTip).apply {
                    visibility = View.VISIBLE
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.llTRSTip).apply {
                    visibility = View.GONE
                }

                requireView().findViewById<TextView>(R.id.tvTrade).apply {
                    isEnabled = true
                    alpha = 1.0f
                }

                requireView().findViewById<EditText>(R.id.etAmount).apply {
                    isEnabled = true
                }

                requireView().findViewById<EditText>(R.id.etPrice).apply {
                    isEnabled = true
                }

                requireView().findViewById<EditText>(R.id.etAmount)?.apply {
                    this.text.clear()
                }

                requireView().findViewById<EditText>(R.id.etPrice)?.apply {
                    if (this.text.toString() == PLACEHOLDER) this.text.clear()
                }

                requireView().findViewById<TextView>(R.id.tvOrderInfoRightCurrentBuy).apply {
                    text =
                        ResourceHelper.getString(
                            R.string.trs_max_cash_buy_amount,
                            mPresenter?.getMaxCashBuyAmount()
                        )
                }
                requireView().findViewById<TextView>(R.id.tvOrderInfoRightMaxBuy).apply {
                    text =
                        ResourceHelper.getString(
                            R.string.trs_max_buy_amount,
                            mPresenter?.getMaxBuyAmount() ?: null
                        )
                }

                // When isAandNoshsz() holds, a second tip is shown, also linked to TRS help.
                if (mPresenter != null && mPresenter!!.isAandNoshsz()) {
                    requireView().findViewById<LinearLayout>(R.id.llTRSTip).apply {
                        visibility = View.VISIBLE
                    }

                    requireView().findViewById<TextView>(R.id.tvTRSNotSupport).apply {
                        text = SpannableUtils.getClickableSpan(
                            requireContext(),
                            ResourceHelper.getString(
                                R.string.trs_trade_qfii_tip,
                                ResourceHelper.getString(R.string.trs_zsfwgw)
                            ),
                            ResourceHelper.getString(R.string.trs_zsfwgw),
                            ColorHelper.getColor(R.color.yellow4),
                            false,
                            View.OnClickListener(TrsQfiiTipClick)
                        )
                    }
                }
            }
            requireView().findViewById<TextView>(R.id.tvLevel).visibility = showLevelStatus
        }

        // The first visible panel posts the tab data after 150 ms and clears isFirst. Later panels
        // reset the amount to getmBuyUnit().
        if (isFirst) {
            // If userVisibleHint is false, isFirst stays set and the next panel tries again.
            if (userVisibleHint) {
                BaseApp.postDelay({
                    showPanelInfoDelayed(this@NewInternalTradeFragment)
                }, 150)
                isFirst = false
            }
        } else {
            requireView().findViewById<EditText>(R.id.etAmount).apply {
                this.editableText.clear()
                this.editableText.insert(0, "${mPresenter?.getmBuyUnit() ?: ""}")
            }
        }
    }

    /**
     * 更新预估的买入数量
     */
    override fun updateCanBuyInfo(price: String?) {
        // Returns for an empty price. With trade data, a price field that is neither "0" nor
        // empty, and isLoadFreeModel(), the work goes to updateCanBuyInfoAmounts in
        // lifecycleScope; otherwise both amount cells show placeholders. The checks read etPrice's
        // text, not the argument.
        try {
            if (TextUtils.isEmpty(price)) return
            if (mPresenter?.stockTradeBean != null) {
                //刷新可买信息
                mPresenter?.apply {
                    if (stockTradeBean != null) {
                        var tradeUnit = ResourceHelper.getString(R.string.unit_name_stock)
                        if (isUSOpt()) {
                            tradeUnit = ResourceHelper.getString(R.string.unit_name_piece)
                        }
                        if (requireView().findViewById<EditText>(R.id.etPrice).text.toString() != "0"
                            && requireView().findViewById<EditText>(R.id.etPrice).text.toString() != ""
                            && stockTradeBean != null
                            && isLoadFreeModel()
                        ) {
                            lifecycleScope.launch {
                                updateCanBuyInfoAmounts(this@apply, this@NewInternalTradeFragment, tradeUnit)
                            }
                        } else {
                            requireView().findViewById<TextView>(
                                R.id.tvZcValue2
                            ).text = ResourceHelper.getString(R.string.number_place_holder)

                            requireView().findViewById<TextView>(R.id.tvZcValue4).text =
                                ResourceHelper.getString(R.string.number_place_holder)
                        }
                    }
                }
            } else {
                // Without trade data, only a buy order writes placeholders.
                if (mPresenter != null && mPresenter?.entrustType == EntrustType.BUY.type) {
                    requireView().findViewById<TextView>(
                        R.id.tvZcValue2
                    ).text = ResourceHelper.getString(R.string.number_place_holder)
                    requireView().findViewById<TextView>(R.id.tvZcValue4).text =
                        ResourceHelper.getString(R.string.number_place_holder)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun updateConditionPriceStep(plusStep: String?, minusStep: String?) {
        requireView().findViewById<TextView>(R.id.tvConditionPricePlus)?.text = plusStep
        requireView().findViewById<TextView>(R.id.tvConditionPriceMinus)?.text = minusStep
    }

    /**
     * For an option with a check result: if trading is not "trading", tip 1 shows and the button
     * is disabled; if symbol trading is not "trading", tip 2 shows and the button is enabled. When
     * both are trading, nothing changes.
     */
    override fun updateTip() {
        //刷新期权交易时间提示
        if (mSymbol != "" && mPresenter != null && mPresenter!!.mOptCheckResult != null) {
            if (mPresenter?.mOptCheckResult?.tradingStatus != "trading") {
                requireView().findViewById<LinearLayout>(R.id.llOptionTip1).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llOptionTip2).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvTrade).apply {
                    isEnabled = false
                    alpha = 0.3f
                }
            } else if (mPresenter?.mOptCheckResult?.symbolTradingStatus != "trading") {
                requireView().findViewById<LinearLayout>(R.id.llOptionTip1).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llOptionTip2).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvTrade).apply {
                    isEnabled = true
                    alpha = 1.0f
                }
            }
        }
    }

    /**
     * 校验价格、条件价和数量输入
     */
    fun validInput() {
        mPresenter?.apply {
            validInputPrice()
            validInputConditionPrice()
            validInputAmount()
        }
    }

    /**
     * 收到绑定当前交易界面Event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(tradeEvent: TradeDrawerEvent) {
        if (tradeEvent.eventId == TradeDrawerEvent.EVENT_ID_PRICE) {
            // Price drawer events reach the presenter only while the price field is editable,
            // formatted for the market first.
            if (requireView().findViewById<EditText>(R.id.etPrice).isEnabled) {
                mPresenter!!.apply {
                    val price = NumberHelper.formatPrice(marketType, tradeEvent.price)
                    mPresenter?.updateCurrentPriceForSetup(price)
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // BABI mode inflates the cloud layout. The synthetic properties such as etAmount, llRzTip
        // and tvTicket come from the fragment_new_internal_trade1 import and resolve by id in
        // whichever layout was inflated.
        var presentView = inflater.inflate(
            if (CoreConstants.useBABIModel) R.layout.fragment_new_internal_trade_cloud else R.layout.fragment_new_internal_trade1,
            container,
            false
        )
        return presentView
    }

    override fun getContext(): Context {
        // Not requireContext(): it reads getContext() and would call this again.
        return super.getContext() ?: throw IllegalStateException("Fragment $this not attached to a context.")
    }

    fun needLoadedView(): View? {
        return null
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }
    override fun showPlaceProgress() {

    }

    override fun onPlaceOrderSuccess(entrustNumber: String, message: String?) {

    }

    override fun onNeedLogin() {
        LoginActivity.startActivity(activity)
    }


    override fun updatePriceStep(plusStep: String?, minusStep: String?) {
    }

    override fun updateAmountStep(plusStep: String?, minusStep: String?) {
    }

    override fun updateTradeResult(orderStatus:String?) {
        when(orderStatus){
            "" ->{
            }
            "Inactive" ->{
            }
            "PendingSubmit" ->{
            }
        }
    }

    /**
     * A quote push is drawn when it matches the current asset: mSymbol in option mode, otherwise
     * the presenter's assetId. A push for any other asset unsubscribes that asset from 2102.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        when (pushEvent.eventId) {
            PushEvent.EVENT_ID_STOCK_QUOTATION -> {
                if (isUSOpt()){
                    //期权推送处理
                    val optionBeen = JsonUtils.json2Object(pushEvent.content, PanelBean::class.java)
                    if (optionBeen != null) {
                        if (TextUtils.equals(mSymbol,optionBeen.assetId)){
                            mPresenter?.currentPanelBean?.run {
                                // Option pushes are copied into the stored snapshot (price,
                                // change, changePercent), and that stored panel is redrawn, so
                                // fields the push lacks keep their earlier values.
                                if (optSnapshotBean != null){
                                    optSnapshotBean!!.last = optionBeen.price
                                    optSnapshotBean!!.change = optionBeen.change
                                    optSnapshotBean!!.changeRate = optionBeen.changePercent
                                }
                                flushPriceInfo(this,false)
                            }
                        }else if (!TextUtils.equals(mSymbol,optionBeen.assetId)){
                            SubscribeManager.INSTANCE.unsubscribe(optionBeen.assetId, 2102)
                        }
                    }
                }else{
                    // Stock pushes are ignored until the presenter holds a panel.
                    if (null == mPresenter?.currentPanelBean)return
                    val panelBean = JsonUtils.json2Object(pushEvent.content, PanelBean::class.java)
                    if (panelBean != null) {
                        if (TextUtils.equals(mPresenter?.assetId,panelBean.assetId)){
                            flushPriceInfo(panelBean,false)
                        }else{
                            if (!TextUtils.equals(mPresenter?.assetId,panelBean.assetId)){
                                SubscribeManager.INSTANCE.unsubscribe(panelBean.assetId, 2102)
                            }
                        }
                    }
                }
            }
            // Session pushes update only the session price line, because isPreAfterMarketPush is
            // passed as true.
            PushEvent.EVENT_ID_NON_INTRADAY_QUOTATION -> {
                if (null == mPresenter?.currentPanelBean)return
                val panelBean = JsonUtils.json2Object(pushEvent.content, PanelBean::class.java)
                if (panelBean != null) {
                    if (TextUtils.equals(mPresenter?.assetId,panelBean.assetId)){
                        flushPriceInfo(panelBean,true)
                    }else{
                        if (!TextUtils.equals(mPresenter?.assetId,panelBean.assetId)){
                            SubscribeManager.INSTANCE.unsubscribe(panelBean.assetId, 2102)
                        }
                    }
                }
            }
            else -> {}
        }
    }





    override fun hideLongOrShortPrompt() {

    }

    override fun setPositionVolLock(positionVolLock: Int) {

    }

    override fun setPositionVol(positionVol: Int) {

    }

    override fun getConditionPrice(): String? {
        return etConditionPrice?.text.toString()
    }

    override fun getEntrustAmount(): String? {
        return etAmount?.text.toString()
    }

    override fun getEntrustPrice(): String? {
        return etPrice?.text.toString()
    }

    override fun getSymbol(): String? {
        return mSymbol
    }



    override fun setMaxAmount(maxAmount: Long) {
        // Ignores maxAmount and shows the presenter's single-line trade string.
        tvOrderInfor.text = mPresenter?.getSingleLineTradeStr()
    }

    override fun setMaxPower(maxPower: Double) {

    }

    override fun updateRewardUI() {

    }

    override fun hideInput() {
        InputUtils.hideSoftInput()
    }

    override fun showLongOrShortPrompt(prompt: String?) {

    }


    private fun showRiskForHkBrokerTip() {
    }

    override fun updateRzTip(isShow: Boolean) {
        llRzTip.visibility = if (isShow) View.VISIBLE else View.GONE
    }


    override fun hideFuturePrompt() {

    }

    override fun showFuturePrompt(futurePrompt: String?) {

    }

    fun isKt(): Boolean {
        // True only when subType equals StockSubType.WARRANT_TYPE_BULL.
        return subType == StockSubType.WARRANT_TYPE_BULL
    }

    private fun disableInHoursDealView() {
    }

    private fun disableExpireDateView() {
        // Resets the expiry to today. changeOrderType calls this on every real type change.
        mPresenter?.setExpireDateType(OrderExpireDateType.TODAY_EXPIRE)
    }


    private fun enableInHoursDealView(){

    }

    private fun enableExpireDateView() {

    }

    private fun openSecuritySetting(dialog: DialogInterface, which:Int){
        // Opens security settings on the current activity and ignores the dialog arguments.
        MainRouter.gotoSecuritySetting(BaseApp.currentActivity)
    }


    private fun refreshTradeInfoOnError(dialog: DialogInterface, which:Int){
        // Asks the presenter for trade info again and ignores the dialog arguments.
        mPresenter?.updateStockTradeInfo()
    }

    fun closeTradeResult(){
        // Hides the result panel shown by showOnPlaceOrderStatueTip. onResume checks this panel's
        // visibility before it sets the poll flag again.
        rlTradeResult?.visibility = View.GONE
    }

    override fun showTicket() {
        tvTicket?.visibility = View.VISIBLE
    }

    override fun hideTicket() {
        tvTicket?.visibility = View.GONE
    }

    override fun setTicketText(ticketText: String?) {
        tvTicket?.text = ticketText
    }





    private fun retryTradeLogin(dialog: DialogInterface, which:Int){
        onNeedTradeLogin()
    }

    /**
     * Three factories store the arguments that onViewCreated reads. Only the option factory sets
     * KEY_OPTION_SYMBOL, which turns on option mode.
     */
    companion object {
        /**
         * 股票背单模式
         */

        fun newInstance(assetId: String?, stockName: String?, subType: Int,entrustType:Int, marketType:String?): NewInternalTradeFragment {
            val fragment = NewInternalTradeFragment()
            val args = Bundle()
            args.putString("ASSET_ID", assetId)
            args.putString("STOCK_NAME", stockName)
            args.putString("MARKET_TYPE",marketType)
            args.putInt("STOCK_SUB_TYPE", subType)
            args.putInt("ENTRUST_TYPE", entrustType)
            fragment.arguments = args
            return fragment
        }
        /**
         * 期权背单模式
         */

        fun newInstance(assetId: String?, stockName: String?, subType: Int, entrustType:Int,marketType:String?,symbol:String,mOptId:String): NewInternalTradeFragment {
            val fragment = NewInternalTradeFragment()
            val args = Bundle()
            args.putString("ASSET_ID", assetId)
            args.putString("STOCK_NAME", stockName)
            args.putString("MARKET_TYPE",marketType)
            args.putInt("STOCK_SUB_TYPE", subType)
            args.putInt("ENTRUST_TYPE", entrustType)
            args.putString("KEY_OPTION_SYMBOL",symbol)
            args.putString("KEY_OPTION_ID",mOptId)
            fragment.arguments = args
            return fragment
        }


        /**
         * 通用交易模式
         */

        fun newInstance( entrustType:Int): NewInternalTradeFragment {
            // Only ENTRUST_TYPE is set, so assetId starts empty and the empty view with the search
            // hint appears.
            val fragment = NewInternalTradeFragment()
            val args = Bundle()
            args.putInt("ENTRUST_TYPE", entrustType)
            fragment.arguments = args
            return fragment
        }


        /**
         * 修复光标位置
         */

        private fun initEditTextMoveCursorToEnd(fragment: NewInternalTradeFragment) {
            // Moves the amount cursor to the end of its text, or to 0 when there is no text.
            val etEntrustAmount = fragment.view?.findViewById<EditText>(R.id.etAmount)
            if (etEntrustAmount != null) {
                val etEntrustAmount = fragment.view?.findViewById<EditText>(R.id.etAmount)
                var len = 0
                val etable = etEntrustAmount?.getText()
                if (etable != null) {
                    len = etable!!.length
                }
                fragment.view?.findViewById<EditText>(R.id.etAmount)?.setSelection(len)

            }
        }
    }

}
