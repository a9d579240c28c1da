/*
 * Runs the order-entry screen for one stock or, when an option symbol is given, one US option. The
 * arguments supply the asset, side and preset amount, and the NewTradePresenter built in
 * onViewCreated holds the order state while calling back through the IWealthTradeView methods to
 * fill prices, amounts, holdings and results. Quotes come from cached panels, from
 * SubscribeManager subscriptions that are renewed and dropped as the host activity resumes and
 * pauses, and from EventBus pushes, which flow into showPanelInfo and flushPriceInfo. Price and
 * amount are typed on the in-app TradeKeyboardView, and every edit makes the presenter recompute
 * the order money and the can-buy figures. The trade button's checks lead to the presenter's
 * placeOrderNotice and, where a trade password is needed, to onNeedTradeLogin and
 * onTradeLoginSuccess, which sends the order only when isClickPlaceOrder is set; showPlaceProgress
 * keeps the amount sent so showOnPlaceOrderStatueTip can name it in the result dialog.
 */
package com.pelralix.stock.trade.fragment

import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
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
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.bean.TradeRewardBean
import com.pelralix.stock.main.listener.TextWatcherAdapter
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.widget.bottomdialog.BottomOptionDialog
import com.pelralix.stock.main.widget.bottomdialog.BottomOrderResultDialog
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeOrderPrelookDialog
import com.pelralix.stock.main.widget.bottomdialog.BottomTradePasswordDialog
import com.pelralix.stock.main.widget.dialog.TradeQuestionDialog
import com.pelralix.stock.quotation.fragment.NewBuyAndSellInternalFragment
import com.pelralix.stock.trade.bean.EntrustResBean
import com.pelralix.stock.trade.bean.OptGetPositionBean
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import com.pelralix.stock.trade.view.IWealthTradeView
import com.pelralix.stock.trade.view.NewInternalTradeSeachPanalView
import com.pelralix.stock.user.fragment.PersonalOrderFragment
import com.pelralix.stock.user.net.UserRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_trade_wealth.*
import kotlinx.coroutines.Job
import android.os.Build
import android.text.Editable
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.compose.runtime.internal.StabilityInferred
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.common.utils.InputUtils
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.widget.MarqueeTextView
import com.pelralix.stock.main.widget.keyboard.TradeKeyboardView
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.helper.ToastHelper
import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.RelativeLayout
import java.math.BigDecimal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelralix.stock.common.constant.AppConstant
import com.pelralix.stock.common.helper.BrowseHistoryHelper
import com.pelralix.stock.common.helper.NumberUtils
import com.pelralix.stock.common.view.LongClickLinearLayout
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout
import com.pelralix.stock.quotation.bean.BaseStockBean
import com.pelralix.stock.quotation.constant.MarketOpenStatus
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.trade.activity.RewardActivity
import com.pelralix.stock.trade.view.MarketStatusCallBack
import com.pelralix.stock.common.constant.OrderExpireDateType
import com.pelralix.stock.common.constant.OrderTradeLimitTimeType
import com.pelralix.stock.common.utils.dp
import com.pelralix.stock.main.bean.TicketBean
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.widget.bottomdialog.BottomParams
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeOrderLimitTimeDialog
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeTimeDialog1
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeTypeDialog1
import com.pelralix.stock.main.widget.bottomdialog.OptionGroup
import com.pelralix.stock.main.widget.bottomdialog.OptionItem
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper
import com.pelralix.stock.quotation.net.QuotationRetrofit
import android.view.Gravity
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.trade.activity.TicketListActivity
import org.greenrobot.eventbus.EventBus
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.reflect.TypeToken
import com.qiniu.android.utils.StringUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.qcloud.tuicore.component.TitleBarLayout
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout
import com.pelralix.core.help.CacheHelp
import com.pelralix.stock.common.utils.security.MD5UtilsAli
import com.pelralix.stock.main.event.RefreshEvent
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.widget.FrameLayout
import com.pelralix.stock.common.utils.SpannableUtils
import com.pelralix.stock.common.utils.getDisplayStockCode
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.common.constant.CurrencyEnum
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import com.pelralix.stock.common.helper.NetworkHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.ArithmeticUtil
import com.pelralix.stock.trade.bean.OrderOrOptPreLookCostBean
import com.pelralix.stock.trade.bean.StockTradeBean
import androidx.lifecycle.lifecycleScope
import com.pelralix.core.constant.TrackingConstants
import com.pelralix.core.pop.GLPopup
import com.pelralix.core.utils.TrackingHelper
import com.pelralix.stock.common.constant.BuySellTabNameEnum
import com.pelralix.stock.trade.activity.TradeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.DialogInterface
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.gone
import com.pelralix.stock.common.utils.visible
import com.pelralix.stock.main.event.TradeDrawerEvent
import com.pelralix.stock.main.bean.ExchangeDataBean
import com.pelralix.stock.trade.net.TradeRetrofit
import java.util.concurrent.TimeUnit
import android.view.LayoutInflater
import com.pelralix.stock.user.activity.LoginActivity

//交易
class WealthTradeFragment : BaseFragment(), IWealthTradeView,
    Application.ActivityLifecycleCallbacks {

    /**
     * The layout that onCreateView inflates. The synthetic view properties used throughout, such
     * as etPrice, tvTrade and tvZcValue1, resolve against the view built from it, so they only
     * work between onCreateView and onDestroyView.
     */
    val fragmentLayoutId: Int
        get() = R.layout.fragment_trade_wealth

    private var bottomOrderResultDialog: BottomOrderResultDialog? = null
    /**
     * The preview dialog built most recently. showBottomPreLookDialog dismisses the old one before
     * making a new one, and the dialog's own error and login callbacks close it through this
     * reference.
     */
    private var bottomTradeOrderPrelookDialog: BottomTradeOrderPrelookDialog? = null
    /**
     * Password dialog from the latest onNeedTradeLogin. A failed trade login marks its error
     * through this reference, and in the BABI model a successful one dismisses it.
     */
    private var bottomTradePasswordDialog: BottomTradePasswordDialog? = null
    /**
     * Index into the presenter's mRewardDataBean.awardUseListForApp for the chosen reward; a
     * negative value means no reward, which isTradeRewardUse reports as false. It starts at 0, so
     * the first listed reward counts as chosen until RewardActivity returns another index through
     * the launcher or updateRewardUI forces -1 when only the lost list has entries.
     */
    var iChooseReward: Int = 0
    /**
     * Built once on first use by showInHoursDealMenu and shown again on later taps, so its options
     * follow the market type and marketStatus of the moment it was first built.
     */
    private var inHoursOsDialog: BottomOptionDialog? = null
    /**
     * Set by reflushPageStatus when a non-TRS Hong Kong stock falls inside one of its auction
     * windows. setTradeBtnInfo then puts mCurrentTimeTag in front of the button text, and
     * showOrderTypeMenu hands it to the dialog so the choice becomes a condition-limit or auction
     * order instead of a limit or market one.
     */
    private var isAuctionPrice: Boolean = false
    private var isAuctionTime: Boolean = false
    /**
     * True once the trade button has passed its checks, false after a preview tap.
     * onTradeLoginSuccess calls placeOrder only while it is true, so a trade login started from
     * the preview dialog logs in without this fragment sending an order.
     */
    private var isClickPlaceOrder: Boolean = false
    /**
     * Set in onViewCreated when the asset id appears in the cached dark-stock string; while true,
     * tapping the order type does not open its menu.
     */
    private var isDarkStock: Boolean = false
    private var isMarquee: Boolean = false
    private var isRequestFlag: Boolean = false
    /**
     * Raised by showFuturePrompt for any non-empty prompt other than the suspend text. setBuyInfo
     * then shows tvTrsTips, and the trade button's TRS check refuses a buy whose tip contains the
     * single-max tag.
     */
    private var isSingleMax: Boolean = false
    /**
     * Raised by showFuturePrompt when the prompt equals the suspend-trade string. setBuyInfo and
     * setSellInfo then draw the trade button grey, label it as paused and disable it.
     */
    private var isUnTrade: Boolean = false
    /**
     * Set by the order-update push just before refreshData, so that refresh keeps the entered
     * price instead of clearing trade info and re-seeding the current price. refreshData sets it
     * back to false as its last step, so it covers exactly one refresh.
     */
    private var notResetPrice = false
    /**
     * Currency code of the current panel, found by updateRewardUI before the exchange-rate request
     * and passed to RewardActivity as MARKET_CODE. It stays empty until updateRewardUI reaches a
     * chosen reward.
     */
    private var fromCode = ""
    private var isClickProLook = false
    /**
     * Registered in onCreate for RewardActivity. The reward row launches through it, and the
     * result updates iChooseReward and redraws the row.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Order book child. initStockInfo makes a new one for each stock and removes it when no stock
     * is set; its bid and ask taps write the entrust price.
     */
    private var mBuyAndSellFragment: NewBuyAndSellInternalFragment? = null
    /**
     * The entrust response kept by getOrderStatus. An order-update push hands it back to the
     * presenter to query the status again while the result dialog is up.
     */
    private var mCurrentEntrustResBean: EntrustResBean? = null
    /**
     * Preset amount from the ENTRUST_COUNT argument. A non-zero value is written into the amount
     * field in onViewCreated; zero lets onFirstVisiable clear the field and focus it.
     */
    private var mEntrustCount: Int = 0
    /**
     * Market type as a string, compared with MarketType.type values. It comes from the MARKET_TYPE
     * argument and is replaced in refreshSelectStock by the type derived from the new asset id;
     * the currency labels, the order type gate and the reward screen read it.
     */
    private var mMarketType: String? = null
    private var mOpenOrderFragment: OpenOrderFragment? = null
    private var mOptGetPositionBean: OptGetPositionBean? = null
    private var mOptionOperation: Int = 0
    private var mPositionFragment: PositionFragment? = null
    var mPresenter: NewTradePresenter? = null
    /**
     * Session code. reflushPageStatus(sysTime) fills it from OpenStatusUtils.stockStatus and
     * labels 1 as pre-market and 3 as after-market, leaving the row alone for 2. flushPriceInfo
     * reads the same field and, for sub type 160, tests 1, -1 and -2 instead; showInHoursDealMenu
     * drops the pre-market option when it is 0.
     */
    private var marketStatus: Int = 0
    private var searchView: NewInternalTradeSeachPanalView? = null
    /**
     * The given system time plus eight hours, kept by reflushPageStatus(sysTime); its remainder
     * modulo one day is the time of day tested against the auction windows.
     */
    private var serverTime: Long = 0L
    /**
     * Reused dialog for the single-cash and amount tips; its text is replaced each time it is
     * shown.
     */
    private var singleCashQuesetionDialog: TradeQuestionDialog? = null
    private var subType: Int = 0
    private var tradeQuestionDialog: TradeQuestionDialog? = null
    private var tradeRewardBean: TradeRewardBean? = null
    /**
     * Coroutine started by the latest updateCanBuyInfo call. Each call cancels the previous job
     * before launching, and onDestroyView cancels it, so only the calculation for the most recent
     * price can finish.
     */
    private var updateCanBuyJob: Job? = null
    /**
     * Request code for a picked stock. Besides real activity results, the search panel's item
     * click calls onActivityResult itself with this code and RESULT_OK, so both paths end in
     * refreshSelectStock.
     */
    private val REQUEST_CODE_GET_STOCK = 106
    private val REQUEST_CODE_TICKET = 107
    /**
     * Starts as the rise colour and is replaced in initViews by the presenter's theme colour,
     * which then tints the price labels, the session label's drawable and the icons of the
     * in-hours menu.
     */
    private var themeColor: Int = ColorHelper.getRiseColor()
    /**
     * Option symbol from KEY_OPTION_SYMBOL. Any non-empty value puts the screen in US option mode
     * through isUSOpt: quotes are subscribed by symbol, the stock search stays closed, and buy
     * starts as a limit order while sell starts as a market order.
     */
    private var mSymbol: String? = ""
    /**
     * Holds only BUY or SELL; a COVER entry is shown as SELL. It picks between setBuyInfo and
     * setSellInfo and the wording of the trade button.
     */
    var mCurrentDirection: EntrustType = EntrustType.BUY
    /**
     * Prefix for the buy or sell text on the trade button. reflushPageStatus sets it to the
     * auction string or the okie string; it stays empty otherwise.
     */
    private var mCurrentTimeTag: String = ""
    private var BUY_FLAG = 1
    private var SELL_FLAG = 2
    /**
     * Created together with the fragment and placed into fmOrderManager in onViewCreated;
     * refreshData refreshes it once it has been created.
     */
    private var mPersonalOrderFragment: PersonalOrderFragment = PersonalOrderFragment.newInstance()
    /**
     * Reward line shown in tvReward, rebuilt by updateRewardUI and read back through
     * getTradeRewardTxt.
     */
    var mTradeRewardTxt: String = ""
    /**
     * A watcher with no overrides. It is attached to etStock when that field gains focus and
     * removed when focus leaves, so each focus adds it once and each blur takes it off.
     */
    private var stockWatch: TextWatcherAdapter = object : TextWatcherAdapter() {}
    /**
     * Whether the account is a TRS account, read at construction and again in onVisible. It keeps
     * US stocks to the in-hours period, skips the Hong Kong auction switch, and makes
     * showPanelInfo disable the order type, expiry and period controls.
     */
    private var isTrs: Boolean = UserHelper.isTRSAccount()
    /**
     * Asset id of the stock on screen, from the arguments or from refreshSelectStock. Empty means
     * no stock: setEmptyView runs, nothing is subscribed, and in the BABI model the price and
     * amount input rules for that case apply.
     */
    private var assetId: String = ""
    private var stockName: String = ""
    /**
     * Amount of the order being sent, saved by showPlaceProgress or getOrderStatus and read from
     * the field only while still empty, so the result text names what was sent even if the field
     * has changed since.
     */
    private var lastEntrustAmount: String = ""
    private val pollIntervalMillis = 3000L
    /**
     * Handed to the order type dialog as the starting state of its limit-order check.
     */
    private var isCheckXJOrder = true
    private var rect: Rect = Rect()
    /**
     * Visibility value given to tvLevel whenever etStock loses focus. It starts at 8, which is
     * View.GONE, and showPanelInfo sets it to GONE again.
     */
    private var showLevelStatus: Int = 8
    /**
     * One-shot flag. onFirstVisiable clears it after resetting the amount once a panel exists, and
     * showPanelInfo clears it after its tracking call once the fragment is user-visible; until one
     * of them clears it, both blocks can run again.
     */
    private var isFirst = true

    /**
     * Switches the presenter's order type and redraws the price field for it. Limit and
     * condition-limit types enable the field and refill it from etPrice's tag, which
     * setEntrustPrice sets to the last price it received, or from the presenter's current price
     * when the tag is empty; a tag of "12.50" refills the field with "12.50". Market and auction
     * types show the market-price label and lock the field. Any other type only changes the
     * presenter and the input type. The order money is recomputed last.
     */
    private fun changeOrderType(orderType: OrderType) {
        // Asking for the type already set does nothing at all, not even refilling the price, so a
        // caller that needs a redraw has to pass a different type first.
        if (orderType == mPresenter?.orderType) {
            return
        }
        mPresenter?.orderType = orderType
        // Reset to a decimal number keyboard on every change, so a switch back from market to
        // limit undoes the input type set in the market branch.
        etPrice.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        if (orderType == OrderType.LIMIT_PRICE || orderType == OrderType.CONDITION_LIMIT) {
            tvOrderType?.text = OrderType.getNameByType(orderType.type)
            enablePriceView()
            // Clearing and inserting each fire the price watcher from initEditText, so the order
            // money and the can-buy figures are recomputed for the new text.
            etPrice.editableText.clear()
            var s = if (TextUtils.isEmpty(etPrice.tag?.toString())) {
                mPresenter?.getCurrentPrice()?.toString()
            } else {
                etPrice.tag.toString()
            }
            etPrice.editableText.insert(0, s)
            LogUtil.info("lzq changeOrderType s : $s")
            hideConditionView()
        } else if (orderType == OrderType.MARKET_PRICE || orderType == OrderType.AUCTION_PRICE) {
            if (orderType == OrderType.AUCTION_PRICE) {
                tvOrderType?.text = ResourceHelper.getString(R.string.auction_price_order)
            } else {
                tvOrderType?.text = OrderType.getNameByType(orderType.type)
            }
            etPrice.inputType = InputType.TYPE_CLASS_TEXT
            etPrice.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
            etPrice.editableText.clear()
            // The market-price label stands in the numeric field; the field is disabled right
            // after, and setEntrustPrice leaves a disabled field untouched, so the label stays
            // until a limit type is chosen.
            etPrice.editableText.insert(0, getString(R.string.market_price))
            LogUtil.info("lzq changeOrderType s0")
            disablePriceView()
            hideConditionView()
        }
        mPresenter?.updateOrderMoney()
    }

    /**
     * Enables the price field together with its minus and plus buttons; disablePriceView undoes
     * all three, and refreshData enables them again on each refresh.
     */
    private fun enablePriceView() {
        etPrice?.isEnabled = true
        ll_trade_reduce_price?.isClickable = true
        ll_trade_plus_price?.isClickable = true
    }

    private fun disablePriceView() {
        etPrice?.isEnabled = false
        ll_trade_reduce_price?.isClickable = false
        ll_trade_plus_price?.isClickable = false
    }

    /**
     * Normal look of the order type selector; disableOrderTypeView greys the text to text_h3 and
     * fades the arrow to 0.3.
     */
    private fun enableOrderTypeView() {
        tvOrderType.isEnabled = true
        tvOrderType.setTextColor(ColorHelper.getColor(R.color.text_h1))
        ivOrderTypeArrow.alpha = 1f
    }


    /** Sets the order's period and writes it into both session labels. */
    private fun setTradePeriod(type: OrderTradePeriodType) {
        // The presenter keeps the period used for the order; tvInHoursDeal shows the period's name
        // and tvTradeTime shows whether trading outside regular hours is allowed.
        mPresenter?.setTradePeriodType(type)
        tvInHoursDeal.text = type.getName()
        tvTradeTime.text = ResourceHelper.getString(
            if (type == OrderTradePeriodType.PRE_MARKET) R.string.trade_in_market else R.string.trade_only_in_market
        )
    }

    private fun enableOrderTimeView() {
        tvTradeTime.isClickable = true
        tvTradeTime.setTextColor(ColorHelper.getColor(R.color.text_h1))
        ivTradeTimeArrow.alpha = 1f
    }

    /**
     * Greys the period selector and stops its clicks; used when the period is fixed to in-hours,
     * as for sub type 160, options and TRS accounts.
     */
    private fun disableOrderTimeView() {
        tvTradeTime.isClickable = false
        tvTradeTime.setTextColor(ColorHelper.getColor(R.color.text_h3))
        ivTradeTimeArrow.alpha = 0.3f
    }

    private fun disableExpireDateView() {
        tvExpireDate.isEnabled = false
        tvExpireDate.setTextColor(ColorHelper.getColor(R.color.text_h3))
        ivExpireDate.alpha = 0.3f
    }


    private fun disableOrderTypeView() {
        tvOrderType.isEnabled = false
        tvOrderType.setTextColor(ColorHelper.getColor(R.color.text_h3))
        ivOrderTypeArrow.alpha = 0.3f
    }


    /**
     * 校验集合竞价是否可以下单
     */
    private fun checkAndShowAuction(callback: () -> Unit) {
        // The period goes back to in-hours before the server time request, so an earlier
        // pre-market choice does not carry over to a new stock; reflushStockTopItem, reached
        // through initStockInfo, may set it again for US stocks.
        setTradePeriod(OrderTradePeriodType.IN_HOURS)
        // Both outcomes run the same steps: reflushPageStatus with Constants.sysTime, which is
        // passed instead of the returned time, then the callback. The callback, initStockInfo in
        // every caller, therefore runs once the request settles, whether it succeeds or fails.
        UserRetrofit.getInstance().sysServerTime()
            .observeOn(AndroidSchedulers.mainThread()).`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<Long>() {
                override fun onSuccess(time: Long) {
                    reflushPageStatus(Constants.sysTime)
                    callback()
                }

                override fun handleError(e: Throwable) {
                    reflushPageStatus(Constants.sysTime)
                    callback()
                }

            })

    }


    /**
     * 价格更新
     * @param bean
     */
    private fun flushPriceInfo(bean: PanelBean?, isPreAfterMarketPush: Boolean) {
        // Without a bean or an attached view there is nothing to draw, so both cases return before
        // any label is touched.
        bean ?: return
        view ?: return
        // Option quotes are read from the snapshot inside the panel; the stock branch below works
        // from price and previous close.
        if (isUSOpt()) {
            if (null == bean.optSnapshotBean) {
                return
            }

            val optSnapshotBean = bean.optSnapshotBean
            optSnapshotBean?.run {

                // A missing last price or change rate is treated as 0.0, and the colour treats a
                // missing change as 0.0, which gives the flat colour.
                val lastPrice = NumberHelper.formatUsOptPrice((last ?: 0.0).toString())
                val lastStr = NumberHelper.formatOptChangeByPrice(
                    mPresenter?.marketType,
                    change.toString(), lastPrice
                )
                val shareStr = NumberFormatUtils.formatPercentWithoutX100(
                    (changeRate ?: 0.0).toString()
                )
                val changeAmount = NumberHelper.addPlusSign(lastStr)
                val changePercent = NumberHelper.addPlusSign(shareStr)

                val loseColor = ColorHelper.getColorByCompare(change ?: 0.0, 0.0)

                // Pushed pre- or after-market data never overwrites the main price labels; in the
                // option branch such a push draws nothing.
                if (!isPreAfterMarketPush) {
                    tvStockPriceInfo.setTextColor(loseColor)
                    tvStockPriceInfo.text =
                        " $changeAmount $changePercent"
                    tvStockPrice.setTextColor(loseColor)
                    tvStockPrice.text = lastPrice
                }

            }
        } else {
            // The change is price minus previous close, and the percentage divides the formatted
            // change by the previous close to four places: price 10.50 and previous close 10.00
            // give a change of 0.50 and a ratio of 0.0500 before formatPercent.
            val changeAmount = bean.price - bean.prevClose
            val las = NumberHelper.formatPrice(mPresenter?.marketType, bean.price.toString())
            val lastStr = NumberHelper.formatChangeByPrice(
                mPresenter?.marketType,
                changeAmount.toString(), las
            )
            val shareStr = NumberFormatUtils.formatPercent(
                MathUtils.div(lastStr.toString(), bean.prevClose.toString(), 4)
                    .toDouble()
            )

            var changeAmountStr = NumberHelper.addPlusSign(lastStr)
            var changePercentStr = NumberHelper.addPlusSign(shareStr)

            val colorByCompare = ColorHelper.getColorByCompare(changeAmount, 0.0)
            if (!isPreAfterMarketPush) {
                tvStockPriceInfo.setTextColor(colorByCompare)
                tvStockPriceInfo.text =
                    " $changeAmountStr $changePercentStr"
                tvStockPrice.setTextColor(colorByCompare)
                tvStockPrice.text = las
            }

            // Only US stocks show the session row; every other market hides it.
            if (mPresenter?.marketType == MarketType.US) {
                // Sub type 160 uses its own session coding: 1 hides the row, -1 shows pre-market,
                // -2 shows after-market, and any other value hides it.
                if (subType == 160) {
                    if (marketStatus == 1) {
                        llmarketStatus.visibility = View.GONE
                    } else {
                        if (marketStatus == -1) tvStockMarketStatus.text =
                            ResourceHelper.getString(R.string.pre_market)
                        if (marketStatus == -2) tvStockMarketStatus.text =
                            ResourceHelper.getString(R.string.after_market)

                        if (marketStatus == -1 || marketStatus == -2) {
                            llmarketStatus.visibility = View.VISIBLE
                        } else {
                            llmarketStatus.visibility = View.GONE
                        }

                        // For pushed session data the extra line joins the formatted price, signed
                        // change and signed percent with spaces, coloured by the sign of
                        // changePercent rather than the change amount.
                        if (isPreAfterMarketPush) {
                            val las = NumberHelper.formatPrice(
                                mPresenter?.marketType,
                                bean.price
                            )
                            val lastStr = NumberHelper.formatChangeByPrice(
                                mPresenter?.marketType,
                                bean.change.toString(), las
                            )
                            val shareStr =
                                NumberFormatUtils.formatPercent(bean.changePercent)
                            var changeAmountStr = NumberHelper.addPlusSign(lastStr)
                            var changePercentStr = NumberHelper.addPlusSign(shareStr)
                            val colorByCompare =
                                ColorHelper.getColorByCompare(bean.changePercent, 0.0)
                            tvStockMarketPrice.setTextColor(colorByCompare)
                            tvStockMarketPrice.text =
                                "$las $changeAmountStr $changePercentStr"
                        }
                    }
                } else {
                    // Other US stocks: 2 hides the row, 1 shows pre-market, and every other value
                    // shows after-market.
                    if (marketStatus == 2) {
                        llmarketStatus.visibility = View.GONE
                    } else {
                        llmarketStatus.visibility = View.VISIBLE
                        if (marketStatus == 1) tvStockMarketStatus.text =
                            ResourceHelper.getString(R.string.pre_market)
                        else tvStockMarketStatus.text =
                            ResourceHelper.getString(R.string.after_market)
                        if (isPreAfterMarketPush) {
                            val las = NumberHelper.formatPrice(
                                mPresenter?.marketType,
                                bean.price
                            )
                            val lastStr = NumberHelper.formatChangeByPrice(
                                mPresenter?.marketType,
                                bean.change.toString(), las
                            )
                            val shareStr =
                                NumberFormatUtils.formatPercent(bean.changePercent)
                            var changeAmountStr = NumberHelper.addPlusSign(lastStr)
                            var changePercentStr = NumberHelper.addPlusSign(shareStr)

                            val colorByCompare =
                                ColorHelper.getColorByCompare(bean.changePercent, 0.0)
                            tvStockMarketPrice.setTextColor(colorByCompare)
                            tvStockMarketPrice.text =
                                "$las $changeAmountStr $changePercentStr"
                        }
                    }
                }

            } else {
                llmarketStatus.visibility = View.GONE
            }
        }


    }


    private fun checkFloatPrice(marketType: MarketType?) {
        hideLoading()
        // Only continues for a click that set isClickPlaceOrder. mPresenter must be non-null here.
        if (!isClickPlaceOrder) {
            return
        }
        if (context == null) {
            return
        }
        //买入价格的校验
        if (!mPresenter!!.validInputPrice()) return

        //购买数量的校验
        if (!mPresenter!!.validInputAmount()) return

        val isCNMarket =
            (marketType == MarketType.SZ || marketType == MarketType.SH || marketType == MarketType.SH)

        var alertMsg: String? = null
        alertMsg =
            if (isCNMarket) {
                "为维护广大投资者合法权益，防范市场股价异常波动的风险，A股涨跌幅为上一个交易日收盘价的10%"
            } else if (isUSOpt()) {
                "由于【期权最小报价变动】为0.05、0.10、0.15，因此期权挂单价格只能以0.05、0.10或0.15作为后缀"
            } else {
                ""
            }
        if (!alertMsg.isNullOrEmpty()) {
            val message = alertMsg
            PopDialogTitleContentBtn.newBuilder()
                .setTitle("价格提示")
                .setContent(message)
                .setOnlyOneBtn(true)
                .setLeftBtnName(ResourceHelper.getString(R.string.i_know))
                .setHasTopImg(true)
                .builder(requireContext()) {
                    if (it == 0) {
                        if (isUSOpt()) {
                            mPresenter!!.mOptGetPositionBean?.isEnoughOpenPos?.let {
                                mPresenter!!.placeOrderNotice(requireContext())
                            }
                        } else {
                            // A tradable HK stock goes through the order confirmation. Any other
                            // stock goes straight to the password dialog.
                            if (marketType == MarketType.HK && !isUnTrade) {
                                mPresenter!!.placeOrderNotice(requireContext())
                            } else {
                                // The order is sent only after the trade password dialog logs in.
                                onNeedTradeLogin()
                            }
                        }
                    }
                }
        } else {
            if (isUSOpt()) {
                mPresenter!!.mOptGetPositionBean?.isEnoughOpenPos?.let {
                    mPresenter!!.placeOrderNotice(requireContext())
                }
            } else {
                if (marketType == MarketType.HK && !isUnTrade) {
                    mPresenter!!.placeOrderNotice(requireContext())
                } else {
                    onNeedTradeLogin()
                }
            }
        }
    }



    /** After the amount field loses focus: the cursor goes back to the end of the typed amount. */
    private fun restoreAmountInput() {
        view?.findViewById<EditText>(R.id.etAmount)
            ?.setSelection(view?.findViewById<EditText>(R.id.etAmount)?.text?.length ?: 0)
    }

    /**
     * Hides both condition dividers and the condition price row; the limit, market and auction
     * branches of changeOrderType all call it.
     */
    private fun hideConditionView() {
        // 隐藏分割线和布局
        requireView().findViewById<View>(R.id.vDividerCondition1)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.vDividerCondition2)?.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llConditionPrice)?.visibility = View.GONE
    }
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun initEditText() {
        // The system keyboard is suppressed on both fields so that only the in-app
        // TradeKeyboardView, shown and bound by the focus listeners below, edits them.
        InputUtils.hideSystemSoftKeyboard(requireView().findViewById<EditText>(R.id.etPrice))
        InputUtils.hideSystemSoftKeyboard(requireView().findViewById<EditText>(R.id.etAmount))

        // etPrice
        requireView().findViewById<EditText>(R.id.etPrice).setOnFocusChangeListener { _, hasFocus ->
            requireView().findViewById<TradeKeyboardView>(R.id.keyboardView).visibility =
                if (hasFocus) View.VISIBLE else View.GONE
            // Focus decides which field the custom keyboard types into and whether it works as a
            // price keyboard. On blur the price is validated once a stock is set, or, in the BABI
            // model without a stock, a bare "0" is turned into "0.0001".
            if (hasFocus) {
                bindPriceInput()
                requireView().findViewById<TradeKeyboardView>(R.id.keyboardView).setPriceType(true)
            }else{
                if (!TextUtils.isEmpty(mPresenter?.assetId)) {
                    mPresenter?.validInputPrice()
                    if (isMarquee)
                        requireView().findViewById<MarqueeTextView>(R.id.tvStock1).requestFocus()
                } else if(CoreConstants.useBABIModel){
                    val s = requireView().findViewById<EditText>(R.id.etPrice)?.text?.toString()
                    if (s == "0")
                        requireView().findViewById<EditText>(R.id.etPrice).setText("0.0001")
                }
            }
            // Runs 10 ms later on both gaining and losing focus, after the focus change has
            // settled: the cursor moves to the end of the price and the can-buy figures are
            // recomputed from the current text.
            BaseApp.postDelay({
                // 移动光标到文本末尾
                view?.findViewById<EditText>(R.id.etPrice)
                    ?.setSelection(view?.findViewById<EditText>(R.id.etPrice)?.text?.length ?: 0)
                view?.findViewById<EditText>(R.id.etPrice)?.text?.let { updateCanBuyInfo(it.toString()) }
            },10)
        }

        // etAmount
        requireView().findViewById<EditText>(R.id.etAmount).setOnFocusChangeListener { _, hasFocus ->
            requireView().findViewById<TradeKeyboardView>(R.id.keyboardView).visibility =
                if (hasFocus) View.VISIBLE else View.GONE
            // Same pattern as the price field, with amount validation on blur; the delayed cursor
            // fix is only scheduled while the field holds text.
            if (hasFocus) {
                bindAmountInput()
                requireView().findViewById<TradeKeyboardView>(R.id.keyboardView).setPriceType(false)
            }else {
                if (!TextUtils.isEmpty(mPresenter?.assetId)) {
                    mPresenter?.validInputAmount()
                    if (isMarquee)
                        requireView().findViewById<MarqueeTextView>(R.id.tvStock1).requestFocus()
                }
            }

            val inputAmount = requireView().findViewById<EditText>(R.id.etAmount)?.text?.toString()
            if (!TextUtils.isEmpty(inputAmount)) {
                BaseApp.postDelay({
                    restoreAmountInput()
                }, 10)
            }
        }
        // Focusing the stock field hides the level label, and reflushStockTopItem empties the
        // field for typing, since it only refills the name while the field is unfocused. Leaving
        // the field restores the label to showLevelStatus and the name.
        requireView().findViewById<EditText>(R.id.etStock)?.setOnFocusChangeListener { _, hasFocus ->
            requireView().findViewById<TextView>(R.id.tvLevel).visibility =
                if (hasFocus) View.GONE else showLevelStatus
            if (hasFocus) {
                reflushStockTopItem()
                requireView().findViewById<EditText>(R.id.etStock)?.addTextChangedListener(stockWatch)
            } else {
                requireView().findViewById<EditText>(R.id.etStock)?.removeTextChangedListener(stockWatch)
                reflushStockTopItem()
            }
        }
        // Keyboard actions go to the presenter: typing recomputes the order money, and the
        // position keys pass 1, 2, 3 and 4 to setPositionAmount for all, half, a third and a
        // quarter of the position.
        requireView().findViewById<TradeKeyboardView>(R.id.keyboardView)
            .setOnKeyboardListener(object : TradeKeyboardView.OnKeyboardListener {
            override fun onTextChanged() {
                mPresenter?.updateOrderMoney()
            }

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

            override fun onDisMissKeyBoard() {
                requireView().findViewById<TradeKeyboardView>(R.id.keyboardView).visibility = View.GONE
            }

            override fun onEntrust() {}
        })
        // Only in the BABI model with no stock set is the price text rewritten. A leading "."
        // becomes "0." with the cursor after it, and more than four decimals are cut to four:
        // "1.234567" has its dot at index 1 and six decimals, so it becomes substring(0, 6),
        // "1.2345". Each setText runs this watcher again, and the second pass finds nothing left
        // to change.
        requireView().findViewById<EditText>(R.id.etPrice)?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (text.isEmpty()) return
                if (CoreConstants.useBABIModel && TextUtils.isEmpty(assetId)) {
                    // 处理开头的小数点
                    if (text[0] == '.') {
                        requireView().findViewById<EditText>(R.id.etPrice)?.setText("0.")
                        requireView().findViewById<EditText>(R.id.etPrice)?.setSelection(2)
                    }

                    // 限制输入小数位数不超过 4 位
                    val dotIndex = text.indexOf('.')
                    if (dotIndex != -1 && (text.length - dotIndex - 1) > 4) {
                        requireView().findViewById<EditText>(R.id.etPrice)?.setText(text.substring(0, dotIndex + 5))
                        requireView().findViewById<EditText>(R.id.etPrice)
                            ?.setSelection(requireView().findViewById<EditText>(R.id.etPrice)?.text?.length ?: 0)
                    }
                }
            }

            // Every keystroke recomputes the order money and the can-buy figures for the new price
            // text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mPresenter?.updateOrderMoney()
                updateCanBuyInfo(s.toString())
            }
        })

        requireView().findViewById<EditText>(R.id.etAmount)?.addTextChangedListener(object : TextWatcherAdapter() {

            override fun afterTextChanged(s: Editable?) {

                // In the same mode a leading zero is dropped while more digits follow: "05"
                // becomes "5", and "005" becomes "5" after two passes through the watcher, while a
                // lone "0" stays.
                if (TextUtils.isEmpty(assetId) && CoreConstants.useBABIModel) {
                    val text = s.toString()
                    if (text.isEmpty()) return

                    // 处理开头的 零
                    if (text[0] == '0' && text.length > 1) {
                        requireView().findViewById<EditText>(R.id.etAmount)?.setText(text.substring(1))
                        requireView().findViewById<EditText>(R.id.etAmount)
                            ?.setSelection(requireView().findViewById<EditText>(R.id.etAmount)?.text?.length ?: 0)
                    }

                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mPresenter?.updateOrderMoney()
            }
        })

        // Both fields start out holding PLACEHOLDER. The watchers above are already attached, so
        // each insert also triggers an order money update.
        val emptySpanned = requireView().findViewById<EditText>(R.id.etAmount).text
        if (emptySpanned != null) {
            emptySpanned.clear()
            LogUtil.warn("dev", "test111")
            emptySpanned.insert(0, PLACEHOLDER)
        }

        val spanned = requireView().findViewById<EditText>(R.id.etPrice).text
        if (spanned != null) {
            spanned.clear()
            LogUtil.warn("dev", "test000")
            spanned.insert(0, PLACEHOLDER)
        }
    }

    /**
     * Finishes loading a stock after the server time request. The amount unit follows the sub
     * type, the presenter reloads trade info and the default ticket, the header and the order book
     * are rebuilt, and either the trade button or the unavailable row is chosen.
     */
    private fun initStockInfo(assetId: String?, stockName: String?, stockSubType: Int?) {
        val amountUnitName = StockSubType.getAmountUnitName(stockSubType ?: 0)
        view!!.findViewById<TextView>(R.id.tvAmountUnit)?.text = amountUnitName
        mPresenter?.updateStockTradeInfo()
        mPresenter?.refreshDefaultTicket()

        // The server check runs only for SH and SZ stocks in the self app, with A-share trading on
        // and a non-TRS account. Its answer arrives after this method has returned and has the
        // last word: false shows the unavailable row with placeholders, true or an error shows the
        // trade button.
        if (CoreConstants.needATrade && CoreConstants.isSelfApp &&
            (mMarketType.equals(MarketType.SH.type, true) || mMarketType.equals(MarketType.SZ.type, true))
            && !UserHelper.isTRSAccount()) {
            UserRetrofit.getInstance().checkStockCouldTrade(assetId)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(getLifecycleTransformer())
                .subscribe(object : BaseSingleObserver<Boolean>() {

                    override fun handleError(e: Throwable) {
                        view!!.findViewById<LinearLayout>(R.id.llUnTrade).visibility = View.GONE
                        view!!.findViewById<TextView>(R.id.tvTrade).visibility = View.VISIBLE
                    }

                    override fun onSuccess(t: Boolean) {
                        if (!t) {
                            view!!.findViewById<LinearLayout>(R.id.llUnTrade).visibility = View.VISIBLE
                            view!!.findViewById<TextView>(R.id.tvTrade).visibility = View.GONE
                            view!!.findViewById<TextView>(R.id.tvZcValue2).text = ResourceHelper.getString(R.string.number_place_holder)
                            view!!.findViewById<TextView>(R.id.tvZcValue4).text = ResourceHelper.getString(R.string.number_place_holder)
                        } else {
                            view!!.findViewById<LinearLayout>(R.id.llUnTrade).visibility = View.GONE
                            view!!.findViewById<TextView>(R.id.tvTrade).visibility = View.VISIBLE
                        }
                    }
                })
        }

        if (UserHelper.isTRSAccount() && !StockSubType.isTrsSupportTrade(stockSubType ?: 0)) {
            view!!.findViewById<LinearLayout>(R.id.llUnTrade).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tvTrade).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tvZcValue2).text = ResourceHelper.getString(R.string.number_place_holder)
            view!!.findViewById<TextView>(R.id.tvZcValue4).text = ResourceHelper.getString(R.string.number_place_holder)
        }

        reflushStockTopItem()
        // Without a stock the order book fragment is removed. With one, a new order book replaces
        // flBuyAndSell on every call, and tapping one of its bid or ask prices fills the entrust
        // price formatted for the market.
        if (assetId.isNullOrEmpty()) {
            if (isFragmentCreated(mBuyAndSellFragment)) {
                removeFragment(mBuyAndSellFragment)
                mBuyAndSellFragment = null
            }
        } else {
            mBuyAndSellFragment = NewBuyAndSellInternalFragment.newInstance(assetId, stockSubType ?: 0, mSymbol ?: "")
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
        if (isFragmentCreated(mBuyAndSellFragment)) {
            mBuyAndSellFragment?.changeStock(assetId, stockSubType ?: 0)
        }

        // The trade button is shown and the unavailable row hidden as the default at this point;
        // the checks below, and the server answer above when it arrives, can switch them back.
        view!!.findViewById<LinearLayout>(R.id.llUnTrade).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.tvTrade).visibility = View.VISIBLE
        if (!CoreConstants.isWB()) {
            // When CoreConstants.isWB() is false, the SUPPORT_TRADE preference, which defaults to
            // true, decides first: false makes every stock unavailable. With it true but A-share
            // trading off, SH and SZ stocks are unavailable.
            if (!SpHelper.getCommonBoolean("SUPPORT_TRADE", true)) {
                view!!.findViewById<LinearLayout>(R.id.llUnTrade).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tvTrade).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvZcValue2).text = ResourceHelper.getString(R.string.number_place_holder)
                view!!.findViewById<TextView>(R.id.tvZcValue4).text = ResourceHelper.getString(R.string.number_place_holder)
            } else if (!CoreConstants.needATrade) {
                if (mPresenter?.marketType == MarketType.SZ || mPresenter?.marketType == MarketType.SH) {
                    view!!.findViewById<LinearLayout>(R.id.llUnTrade).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tvTrade).visibility = View.GONE
                    view!!.findViewById<TextView>(R.id.tvZcValue2).text = ResourceHelper.getString(R.string.number_place_holder)
                    view!!.findViewById<TextView>(R.id.tvZcValue4).text = ResourceHelper.getString(R.string.number_place_holder)
                }
            }
        }
        // Tapping the unavailable row explains why through showUnTradeTip, using this stock's sub
        // type.
        view!!.findViewById<LinearLayout>(R.id.llUnTrade).setOnClickListener {
            showUnTradeTip(stockSubType, it)
        }
    }

    /**
     * Picks the reason in a fixed order: an unsupported sub type on a TRS account first; then the
     * general un-trade text when trading is enabled both in preferences and for A shares;
     * otherwise the market-level text.
     */
    private fun showUnTradeTip(stockSubType: Int?, it: View?) {
        if (UserHelper.isTRSAccount() && !StockSubType.isTrsSupportTrade(stockSubType ?: 0)) {
            ToastHelper.show(ResourceHelper.getString(R.string.trs_trade_error_tip1))
            return
        }
        if (SpHelper.getCommonBoolean("SUPPORT_TRADE", true) && CoreConstants.needATrade) {
            ToastHelper.show(ResourceHelper.getString(R.string.un_trade))
            return
        }
        ToastHelper.show(ResourceHelper.getString(R.string.un_trade_market))
    }


    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //首页进入交易tab逻辑
        if (CoreConstants.tradeInBottomTabs) {
            // When trade sits in the bottom tabs the title bar is shown with the trade title, its
            // right group is hidden, and its left group finishes the activity.
            val titleBar: TitleBarLayout? = requireView().findViewById(R.id.titleBar)
            if (null != titleBar) {
                titleBar.visibility = View.VISIBLE
                titleBar.setTitle(getString(R.string.trade), ITitleBarLayout.Position.MIDDLE)
                val rightGroup = titleBar.rightGroup
                rightGroup.visibility = View.GONE
                val leftGroup = titleBar.leftGroup
                leftGroup.onClick {
                    activity?.finishAfterTransition()
                }


            }
        }
        // Missing arguments fall back to an empty asset id and name and to sub type 0; with no
        // asset the screen stays empty until refreshSelectStock.
        assetId = arguments?.getString("ASSET_ID") ?: ""
        stockName = arguments?.getString("STOCK_NAME") ?: ""
        subType = arguments?.getInt("STOCK_SUB_TYPE") ?: 0
        // Any entrust type other than BUY, COVER included, becomes SELL, as does a null from
        // absent arguments, so the presenter is only ever built here as BUY or SELL.
        var orderType = arguments?.getInt("ENTRUST_TYPE")
        if (orderType == null || orderType != EntrustType.BUY.type) {
            orderType = EntrustType.SELL.type
        }
        mMarketType = arguments?.getString("MARKET_TYPE")

        mSymbol = arguments?.getString("KEY_OPTION_SYMBOL") ?: ""
        mEntrustCount = arguments?.getInt("ENTRUST_COUNT") ?: 0

        /**
         * 实例化presenter
         */
        mPresenter = NewTradePresenter(this, orderType ?: EntrustType.BUY.type)
        /**
         * 更新标的详情
         */
        mPresenter?.setupStockInfo(assetId, stockName, subType)
        // Quotes are subscribed only when a stock is set: an option by its symbol under two codes,
        // a stock by its asset id under one. onActivityResumed and onActivityPaused repeat and
        // undo the same subscriptions.
        if (!TextUtils.isEmpty(assetId)) {
            if (null == mSymbol || mSymbol == "") {
                SubscribeManager.INSTANCE.subscribe(assetId, 2102)
            } else {
                SubscribeManager.INSTANCE.subscribe(mSymbol, 2102)
                SubscribeManager.INSTANCE.subscribe(mSymbol, 2107)
            }

        }
        activity?.apply {
            if (Build.VERSION.SDK_INT >= 29) {
                registerActivityLifecycleCallbacks(this@WealthTradeFragment)
            }
        }
        // initViews runs before the order type and side are applied, so its listeners and watchers
        // are already in place when those steps rewrite the fields.
        initViews()
        // Options load their contract holdings and hide the limit-time row, so an option order
        // keeps the day and today-expiry defaults set further down.
        if (isUSOpt()) {

            /**
             * 获取期权持仓列表
             */
            mPresenter?.getOptionsContractHoldInventory()
            requireView().findViewById<LinearLayout>(R.id.llLimitTime).visibility = View.GONE
        }
        if ("INFAST".equals(CoreConstants.appType, ignoreCase = true)) {
            mPresenter!!.getReward()
        }
        /**
         * 设置订单类型
         * 默认为：限价委托
         */
        changeOrderType(OrderType.LIMIT_PRICE)
        /**
         * 股票详情页入口进入
         * 切换委托方向 BUY、SELL、COVER 委买委卖操作
         */
        if (orderType == null || orderType != EntrustType.BUY.type) {
            // COVER and SELL both end in sell mode and BUY in buy mode, each through its
            // side-specific redraw.
            if (orderType == null || orderType != EntrustType.SELL.type) {
                if (orderType != null && orderType == EntrustType.COVER.type) {
                    mCurrentDirection = EntrustType.SELL
                    setSellInfo()
                }
            } else {
                mCurrentDirection = EntrustType.SELL
                setSellInfo()
            }
        } else {
            mCurrentDirection = EntrustType.BUY
            setBuyInfo()
        }
        // 竞价订阅
        checkAndShowAuction { initStockInfo(assetId, stockName, subType) }

        // The empty view disables the trade button until a stock is picked; the normal view shows
        // the order book and the holdings area.
        if (TextUtils.isEmpty(assetId)) {
            setEmptyView()
        } else {
            setNormalView()
        }
        // These filters replace the fields' existing filters. In the BABI model with no stock, a
        // "." typed at position 0 of the price becomes "0.", and a "0" or "00" typed at the start
        // of the amount is dropped, so the amount cannot begin with zero.
        if (TextUtils.isEmpty(assetId) && CoreConstants.useBABIModel) {
            val filters = arrayOf<InputFilter>(InputFilter { s, start, end, dest, dstart, dend ->
                if (s == "." && dstart == 0) {
                    return@InputFilter "0."
                }
                s
            })
            requireView().findViewById<EditText>(R.id.etPrice)?.filters = filters

            val amountFilter = InputFilter { s, start, end, dest, dstart, dend ->
                if ((s == "0" || s == "00") && dstart == 0) {
                    return@InputFilter ""
                }
                s
            }
            requireView().findViewById<EditText>(R.id.etAmount).filters = arrayOf<InputFilter>(amountFilter)
        }

        //添加私密单控件
        replaceFragment(R.id.fmOrderManager, mPersonalOrderFragment)

        // 设置数量
        if (0 != mEntrustCount) {
            // A preset count goes through setEntrustAmount, which also disables the minus button
            // when the count is 1.
            setEntrustAmount(mEntrustCount.toLong())
        }
        // Orders start as day orders that expire today, the same pair showOrderLimitTimeMenu sets
        // when its in-market choice is kept.
        mPresenter?.setmOrderTradeLimitTimeType(OrderTradeLimitTimeType.DAY)
        mPresenter?.setExpireDateType(OrderExpireDateType.TODAY_EXPIRE)
        requireView().findViewById<TextView>(R.id.tvZcInfo5).paint.isUnderlineText = true
        requireView().findViewById<TextView>(R.id.tvZcInfo6).paint.isUnderlineText = true
        // The dark-stock check is a plain substring test of the asset id against the cached
        // string.
        if (!StringUtils.isNullOrEmpty(assetId) && !StringUtils.isNullOrEmpty(SpHelper.getDarkStockCache())) {
            val cache = SpHelper.getDarkStockCache()
            if (cache.contains(assetId)) {
                isDarkStock = true   //深色交易标的
            }
        }

        // For these two app types the limit-time row is hidden and, when the user has no real-time
        // quotes for the market, a delay notice is shown.
        if ("INFAST".equals(CoreConstants.bsConfig?.localSetting?.appType, ignoreCase = true)
                || "GXJ".equals(CoreConstants.bsConfig?.localSetting?.appType, ignoreCase = true)
        ) {
            //隐藏时间控件
            requireView().findViewById<LinearLayout>(R.id.llLimitTime).visibility = View.GONE
            if (!UserHelper.isHasRealTime(MarketType.getMarketTypeByName(mMarketType))) {
                requireView().findViewById<LinearLayout>(R.id.llDelayTip).visibility = View.VISIBLE
            }
        }

        requireView().findViewById<LinearLayout>(R.id.llReward).setOnClickListener {
            val intent = Intent(BaseApp.currentActivity, RewardActivity::class.java)
            intent.putExtra(RewardActivity.CHOOSE_KEY, iChooseReward)
            // `toPlainString` keeps the amount out of exponent form, such as 1E+3, before it is
            // cut to two decimals and parsed to a Double for the extra. This throws if no
            // presenter is set when the reward row is tapped.
            val s: String = NumberUtils.keepPrecision(mPresenter!!.calculateOrderMoney().toPlainString(), 2)
            val orderMoney = s.toDouble()
            intent.putExtra(RewardActivity.ORDER_MONEY, orderMoney)
            intent.putExtra(RewardActivity.MARKET_TYPE, mMarketType)
            intent.putExtra(RewardActivity.MARKET_CODE, fromCode)
            launcher?.launch(intent)
        }
    }

	@RequiresApi(Build.VERSION_CODES.Q)
	private fun initViews() {
		// The search panel's item click reuses the stock-pick result path: it builds the same
		// extras a picker returns and calls onActivityResult directly, then hides the keyboard and
		// closes the panel. Only items marked as search results are added to the trade search
		// history, and null items are ignored.
		searchView = NewInternalTradeSeachPanalView(this)
		searchView!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
			LogUtil.info("dev setOnItemClickListener")
			if (adapter.getItem(position) != null) {
				val bean = adapter.getItem(position) as BaseStockBean
				if (bean.isSearchResult) {
					BrowseHistoryHelper.addTradeSearchHistory(bean.assetId, bean.name, bean.subType)
				}
				val intent = Intent()
				intent.putExtra("ASSET_ID", bean.assetId)
				intent.putExtra("STOCK_NAME", bean.name)
				intent.putExtra("STOCK_SUB_TYPE", bean.subType)
				onActivityResult(REQUEST_CODE_GET_STOCK, Activity.RESULT_OK, intent)

				InputUtils.hideSoftInput(requireView().findViewById<EditText?>(R.id.etStock))
				searchView?.cancel()
			}
		}
		searchView?.setOnLoadingListener(InitViewsLoadingListener())
		initPullRefresh(requireView().findViewById<MiMengRefreshLayout?>(R.id.refreshLayout), true)
		val tvPrUnit = requireView().findViewById<TextView?>(R.id.tvPrUnit)
		// Both price unit labels show the currency of the argument market; showPanelInfo later
		// replaces tvPriceUnit with the panel's own currency when it knows one.
		tvPrUnit?.setText(ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(MarketType.getMarketTypeByName(mMarketType))))
		val tvPriceUnit = requireView().findViewById<TextView?>(R.id.tvPriceUnit)
		tvPriceUnit?.setText(ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(MarketType.getMarketTypeByName(mMarketType))))

		// Runs before the order money update below and before onViewCreated fills the fields,
		// since it attaches the watchers and the keyboard bindings those steps rely on.
		this.initEditText()


		mPresenter?.updateOrderMoney()
		// Without a presenter the theme colour stays the initial rise colour.
		mPresenter?.let { themeColor = it.getThemeColor() }
		requireView().findViewById<TextView>(R.id.tvStockPrice).setTextColor(themeColor)
		requireView().findViewById<TextView>(R.id.tvStockPriceInfo).setTextColor(themeColor)
		ColorHelper.tintTextViewDrawable(requireView().findViewById<TextView?>(R.id.tvInHoursDeal), themeColor)

		val tvTrade = requireView().findViewById<TextView>(R.id.tvTrade)
		// The button background and the cursor colour follow the presenter's side at this moment.
		// setBuyInfo and setSellInfo redraw the button later, while the cursors keep the colour
		// set here.
		val bgRes = if ((mPresenter!= null && mPresenter!!.entrustType == EntrustType.BUY.type))
			ColorHelper.getBuyBtnBgRes()
		else ColorHelper.getSellBtnBgRes()
		tvTrade.setBackgroundResource(bgRes)


		val tvLongOrShortPrompt = requireView().findViewById<TextView?>(R.id.tvLongOrShortPrompt)
		tvLongOrShortPrompt?.setTextColor(themeColor)

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			var textCursorDrawable: Drawable?
			textCursorDrawable = if ((mPresenter!= null && mPresenter!!.entrustType == EntrustType.BUY.type))
				ColorHelper.getRiseTextCursorDrawable()
			else ColorHelper.getFallTextCursorDrawable()
			val etStock = requireView().findViewById<EditText?>(R.id.etStock)
			etStock?.textCursorDrawable = textCursorDrawable
			val etPrice = requireView().findViewById<EditText?>(R.id.etPrice)
			etPrice?.textCursorDrawable = textCursorDrawable
			val etAmount = requireView().findViewById<EditText?>(R.id.etAmount)
			etAmount?.textCursorDrawable = textCursorDrawable
		}

		val tvOrderType = requireView().findViewById<TextView?>(R.id.tvOrderType)
		// The fragment itself handles these clicks; onClick dispatches on the view id.
		tvOrderType?.setOnClickListener(this)
		val tvInHoursDeal = requireView().findViewById<TextView?>(R.id.tvInHoursDeal)
		tvInHoursDeal?.setOnClickListener(this)

		val tvTicket = requireView().findViewById<TextView?>(R.id.tvTicket)
		tvTicket?.setOnClickListener(this)
		tvTrade?.setOnClickListener(this)
		val llConditionPriceMinus = requireView().findViewById<LongClickLinearLayout?>(R.id.llConditionPriceMinus)
		llConditionPriceMinus?.setOnClickListener(this)
		val llConditionPricePlus = requireView().findViewById<LongClickLinearLayout?>(R.id.llConditionPricePlus)
		llConditionPricePlus?.setOnClickListener(this)
		val ivCleanStock = requireView().findViewById<ImageView?>(R.id.ivCleanStock)
		ivCleanStock?.setOnClickListener(this)
		val tvChooseBuy = requireView().findViewById<TextView?>(R.id.tvChooseBuy)
		tvChooseBuy?.setOnClickListener(this)
		val tvChooseSell = requireView().findViewById<TextView?>(R.id.tvChooseSell)
		tvChooseSell?.setOnClickListener(this)
		requireView().findViewById<TextView>(R.id.tvTradeTime).setOnClickListener(this)
		requireView().findViewById<ImageView>(R.id.ivZcQuestion).setOnClickListener(this)
		requireView().findViewById<ImageView>(R.id.ivZcQuestion6).setOnClickListener(this)
		requireView().findViewById<LinearLayout>(R.id.ll_prelook).setOnClickListener(this)
		requireView().findViewById<ImageView>(R.id.ivZcSingleCashQuestion).setOnClickListener(this)
		requireView().findViewById<ImageView>(R.id.ivZcSingleCashQuestion5).setOnClickListener(this)
		requireView().findViewById<TextView>(R.id.tvTradeResultBack).setOnClickListener(this)
		requireView().findViewById<TextView>(R.id.tvTradeResultLookOrder).setOnClickListener(this)
		requireView().findViewById<ImageView>(R.id.ivAmountQuestion).setOnClickListener(this)
		requireView().findViewById<TextView>(R.id.tvZcInfo2).setOnClickListener(this)

		requireView().findViewById<TextView>(R.id.tvZcInfo4).setOnClickListener(this)
		requireView().findViewById<TextView>(R.id.tvZcInfo5).setOnClickListener(this)
		requireView().findViewById<TextView>(R.id.tvZcInfo6).setOnClickListener(this)
		requireView().findViewById<TextView>(R.id.tvExpireDate).setOnClickListener(this)

		// The order money caption differs for buy and sell and is only written here, so a later
		// side switch keeps the caption chosen at this point.
		if (mPresenter!= null && mPresenter!!.entrustType == EntrustType.BUY.type) {
			requireView().findViewById<TextView?>(R.id.tvDDJETip)?.text = ResourceHelper.getString(R.string.order_amount)
		} else {
			requireView().findViewById<TextView?>(R.id.tvDDJETip)?.text = ResourceHelper.getString(R.string.order_amount2)
		}

		requireView().findViewById<LinearLayout>(R.id.llContent).setOnTouchListener { view: View?, motionEvent: MotionEvent? ->
			if (view !is EditText && !isInCustomInput(view)) {
				InputUtils.hideSoftInput()
			}
			false
		}

		requireView().findViewById<TextView?>(R.id.tvDDJETip)?.paint?.isUnderlineText = true

		requireView().findViewById<TextView>(R.id.tvDDJETip)?.setOnClickListener {
		}

		requireView().findViewById<TextView>(R.id.tvPriceMaxTip)?.paint?.isUnderlineText = true


		requireView().findViewById<TextView?>(R.id.tvPriceMaxTip)?.setOnClickListener {
		}

		requireView().findViewById<TextView>(R.id.tvTRSNotSupport)
			.setMovementMethod(LinkMovementMethod.getInstance())

		// The stock search opens from the hint or the stock info row, but not in option mode,
		// where the contract is fixed by the symbol.
		requireView().findViewById<TextView>(R.id.tvSearchHint).setOnClickListener(View.OnClickListener {
			if (isUSOpt()) {
				return@OnClickListener
			}
			searchView?.show()
		})

		requireView().findViewById<RelativeLayout>(R.id.rlStockInfo).setOnClickListener(View.OnClickListener {
			if (isUSOpt()) {
                return@OnClickListener
            }
			searchView?.show()
		})

		// Each stepper button works two ways: a tap reaches onClick, and a held press repeats
		// through the long-click listener. Both only step once the presenter's checkStock passes.
		val llTradeReducePrice = requireView().findViewById<LongClickLinearLayout?>(R.id.ll_trade_reduce_price)
		llTradeReducePrice?.setOnClickListener(this)
		llTradeReducePrice?.setLongClickRepeatListener {
			if (mPresenter!= null &&mPresenter!!.checkStock()) {
				mPresenter!!.plusOrMinusPrice(false)
			}
		}
		val llTradePlusPrice = requireView().findViewById<LongClickLinearLayout?>(R.id.ll_trade_plus_price)
		llTradePlusPrice?.setOnClickListener(this)
		llTradePlusPrice?.setLongClickRepeatListener {
			if (mPresenter!= null &&mPresenter!!.checkStock()) {
				mPresenter!!.plusOrMinusPrice(true)
			}
		}
		val llTradeReduceAmount = requireView().findViewById<LongClickLinearLayout?>(R.id.ll_trade_reduce_amount)
		llTradeReduceAmount?.setOnClickListener(this)
		llTradeReduceAmount?.setLongClickRepeatListener { 
			if (mPresenter!= null &&mPresenter!!.checkStock()) {
				mPresenter!!.plusOrMinusAmount(false)
			}
		}
		val llTradePlusAmount = requireView().findViewById<LongClickLinearLayout?>(R.id.ll_trade_plus_amount)
		llTradePlusAmount?.setOnClickListener(this)
		llTradePlusAmount?.setLongClickRepeatListener {
			if (mPresenter!= null &&mPresenter!!.checkStock()) {
				mPresenter!!.plusOrMinusAmount(true)
			}
		}
	}

	private fun reflushPageStatus() {
		this.marketStatus = MarketOpenStatus.nowOtcStatus
		// -1 is shown as pre-market, -2 and 0 as after-market
		if (this.marketStatus == -1) {
			setTradeBtnInfo()
			requireView().findViewById<TextView>(R.id.tvStockMarketStatus).setText(ResourceHelper.getString(R.string.pre_market))
			requireView().findViewById<LinearLayout>(R.id.llmarketStatus).visibility = View.VISIBLE
		}else if (this.marketStatus == -2 || this.marketStatus == 0){
			setTradeBtnInfo()
			requireView().findViewById<TextView>(R.id.tvStockMarketStatus).setText(ResourceHelper.getString(R.string.after_market))
			requireView().findViewById<LinearLayout>(R.id.llmarketStatus).visibility = View.VISIBLE
		}
		else {
			requireView().findViewById<LinearLayout>(R.id.llmarketStatus).visibility = View.GONE
		}

		this.enableOrderTypeView()
	}

    /**
     * 刷新顶部股票信息
     */
    fun reflushStockTopItem() {
        // Rebuilds the stock header from the presenter's state. The stock field is emptied and
        // refilled with "name assetId " only while it is unfocused and a stock is set; SH and SZ
        // sub types get an icon span, szhk for sub type 111 and shhk otherwise. Flags, leverage
        // label, session row, trading period and the option amount controls are redrawn on every
        // call.
        view!!.findViewById<EditText>(R.id.etStock)?.editableText?.clear()
        view!!.findViewById<ImageView>(R.id.ivCleanStock)?.visibility =
            if (view!!.findViewById<EditText>(R.id.etStock).hasFocus()) View.VISIBLE else View.GONE
        // While the field is focused or no stock is set, the price labels turn invisible but keep
        // their space, and the session label is removed.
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

            // The session label appears only for US stocks.
            view!!.findViewById<TextView>(R.id.tvInHoursDeal)?.visibility =
                if (mPresenter?.marketType == MarketType.US) View.VISIBLE else View.GONE
        }
        // The leverage block below chooses between tvGGFlag and tvGGFlag1 from exactly these two
        // visibilities.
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
            // Sub type 160 on the US market gets the OTC flag; SZ and SH sub types get the
            // trade_sgt label in purple and the trade_hgt label in pink. In option mode the OTC
            // flag's text is then replaced with the option label.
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
        if (isUSOpt()) {
            view!!.findViewById<TextView>(R.id.tvOtcFlag).text =
                ResourceHelper.getString(R.string.option_qq)
            view!!.findViewById<TextView>(R.id.tvOtcFlag).visibility = View.VISIBLE
        }

        // Each call re-applies the period default for US stocks: in-hours and locked for sub type
        // 160, options and TRS accounts, pre-market and editable for everyone else. A period
        // picked earlier in the menus is replaced whenever the header is rebuilt; other markets
        // hide the row and keep the period.
        view!!.findViewById<LinearLayout>(R.id.llTradeTime).visibility = View.GONE
        if (mPresenter?.marketType == MarketType.US) {
            view!!.findViewById<LinearLayout>(R.id.llTradeTime).visibility =
                View.VISIBLE
            if (mPresenter?.subType == 160 || !mSymbol.equals("")) {
                setTradePeriod(OrderTradePeriodType.IN_HOURS)
                disableOrderTimeView()
            } else {
                if (!isTrs) {
                    setTradePeriod(OrderTradePeriodType.PRE_MARKET)
                    enableOrderTimeView()
                } else {
                    setTradePeriod(OrderTradePeriodType.IN_HOURS)
                    disableOrderTimeView()
                }
            }

            // Sub type 160 also hides the order book.
            if (mPresenter?.subType == 160) {
                view!!.findViewById<FrameLayout>(R.id.flBuyAndSell)?.visibility = View.GONE
            }
        }
        mPresenter?.let {
            LogUtil.info("xyz getLeverageRatio : ${it.getLeverageRatio()}")
            if (!isUSOpt()) {
                // A ratio of exactly 1.0 or 0.0 hides the leverage label; any other ratio shows it
                // through format2PointNum, so 2.0 is shown with two decimals.
                if (it.getLeverageRatio() == 1.0 || it.getLeverageRatio() == 0.0) {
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
                        view!!.findViewById<TextView>(R.id.tvGGFlag1).text = ResourceHelper.getString(
                                R.string.trade_ganggan,
                                NumberFormatUtils.format2PointNum(it.getLeverageRatio())
                            )
                    } else if (view!!.findViewById<LinearLayout>(R.id.llStockFlag).visibility == View.VISIBLE && view!!.findViewById<LinearLayout>(R.id.llStockFlag1).visibility == View.GONE) {
                        view!!.findViewById<TextView>(R.id.tvGGFlag).visibility =
                            View.VISIBLE
                        view!!.findViewById<TextView>(R.id.tvGGFlag).text = ResourceHelper.getString(
                                R.string.trade_ganggan,
                                NumberFormatUtils.format2PointNum(it.getLeverageRatio())
                            )
                    }

                }
            }

        }

        // Options fix the type by side without going through changeOrderType, so the price field
        // is not refilled here: buy is limit and sell is market.
        if (isUSOpt()) {
            mPresenter?.apply {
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
            // In option mode the amount title becomes a tooltip. The presenter's entrustDir picks
            // the text for 1 and for 0, and any other value shows an empty message.
            view!!.findViewById<TextView>(R.id.tvAmountTitle)?.setOnClickListener {
                mPresenter?.run {
                    var msg = ""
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

            // Stocks show the name and the display code in the marquee, with the market flag icon
            // only when an asset id is set.
            view!!.findViewById<MarqueeTextView>(R.id.tvStock1).text =
                "${mPresenter?.stockName ?: ""}   ${mPresenter?.assetId?.getDisplayStockCode() ?: ""}"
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

	/**
	 * Guards against a missing stock or price field before asking the presenter to recompute the
	 * price; the presenter must already exist.
	 */
	fun getnessPrice(){
		if (this.requireView().findViewById<EditText?>(R.id.etStock) == null || this.requireView().findViewById<EditText?>(R.id.etPrice) == null) {
			return
		}
		mPresenter!!.handleOrderPriceWithoutAdd()
	}


	/**
	 * Drops focus from the price field whatever isClean says; the focus listener then hides the
	 * custom keyboard and validates the price.
	 */
	override fun cleanPriceFocus(isClean: Boolean) {
		requireView().findViewById<EditText>(R.id.etPrice).clearFocus()
	}




	/**
	 * Writes the presenter's price for the given percent and the given amount, then moves both
	 * cursors to the end of their text.
	 */
	override fun updatePriceAndAmount(percent: Int, plamount: Int) {
		requireView().findViewById<EditText>(R.id.etPrice).setText(mPresenter!!.getPrice(percent))
		requireView().findViewById<EditText>(R.id.etAmount).setText(plamount.toString() + "")
		requireView().findViewById<EditText>(R.id.etPrice).setSelection(mPresenter!!.getPrice(percent).length)
		requireView().findViewById<EditText>(R.id.etAmount).setSelection((plamount.toString() + "").length)
	}

	/**
	 * Returns pad when the price field is empty, otherwise its text.
	 */
	override fun getEtPriceText(pad: String?): String? {
		val pri = requireView().findViewById<EditText>(R.id.etPrice).text
		return if (TextUtils.isEmpty(pri)) pad else pri.toString()
	}

	/**
	 * These pass-throughs read the presenter with a non-null assertion, so they throw if it has
	 * not been built.
	 */
	override fun getOrderTFT(): Int {
		return mPresenter!!.getmTradePeriodType().type
	}

	override fun getILinePrice(): BigDecimal? {
		return mPresenter!!.ILinePrice
	}

	override fun getExpectDate(): String? {
		return requireView().findViewById<TextView>(R.id.tvExpectDate).text.toString()
	}

    override fun getConditionPrice(): String? {
        return requireView().findViewById<EditText>(R.id.etConditionPrice)?.text.toString()
    }

	override fun getBDStock(): Int {
		return mPresenter!!.dStock
	}

	override fun updateStockBDPrice() {
        requireView().findViewById<EditText?>(R.id.etPrice)?.setText(mPresenter!!.dPrice)
	}

    /**
     * Writes buy or sell on the trade button, prefixed by mCurrentTimeTag only while
     * isAuctionPrice is set; a sell during an auction window reads as the auction tag followed by
     * the sell string.
     */
    fun setTradeBtnInfo() {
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

    override fun updateAmountAndTotal() {
        if (mPresenter!!.isNewBuyMode || mPresenter!!.isNewSellMode) {
            if (mPresenter!!.isBuyMode) {
                if (TextUtils.isEmpty(getAmount())) {
					requireView().findViewById<TextView>(R.id.tvExpectDate).text=""
                    return
                }
                if (mPresenter!!.calculateOrderMoney().compareTo(BigDecimal(0)) <= 0) {
                } else {
                	var money = mPresenter!!.calculateOrderMoney()
					if (mPresenter!!.isBuyMode) {
						money = mPresenter!!.orderAmount
					}
				}
            } else {
            }
        }
    }

	/**
	 * Null before the presenter exists; otherwise the raw amount text, which may be the
	 * placeholder.
	 */
	override fun getAmount(): String? {
		return if (mPresenter == null) null else requireView().findViewById<EditText>(R.id.etAmount).text.toString()
	}

	override fun getStockPrice(etStockPrice: TextView?) {
		getnessPrice()
	}

	/**
	 * Sets the price field's text directly, skipping setEntrustPrice's enabled check and its tag.
	 */
	override fun updatePriceYesMaxWithText(s: String?) {
		requireView().findViewById<TextView>(R.id.etPrice).setText(s)
	}

	override fun getEditTextPriceMax(priceMax: EditText?) {
	}

	override fun reflushPageStatus(marketStatusCallBack: MarketStatusCallBack?) {
	}


	override fun onStop() {
		super.onStop()
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Below Android Q this fragment registers on the application for activity lifecycle
        // callbacks; from Q onViewCreated registers on the activity. Both end at onDestroyView.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            BaseApp.getApp().registerActivityLifecycleCallbacks(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isRequestFlag = false
    }

    override fun onPause() {
        super.onPause()
        isRequestFlag = false
    }

    override fun onResume() {
        super.onResume()
        // Coming back with the trade result layout on screen marks a request as in progress;
        // onPause and onDestroy clear the mark.
        if (requireView().findViewById<RelativeLayout>(R.id.rlTradeResult).visibility == View.VISIBLE) {
            isRequestFlag = true
        }
    }

	fun reflushPageStatusWhenEvents() {
		// MarketHelper.getHQStatHSInfoPollInfoBean (a bean with void05d) exists nowhere; call kept
		// out until it is written.
		// MarketHelper.getHQStatHSInfoPollInfoBean(mPresenter!!.assetId)
		// 	?.let {
		// 		if (it.void05d == true) {
		// 			reflushPageStatus()
		// 		}
		// 	}
	}

	override fun onActivityStarted(activity: Activity) {
	}

	override fun onActivityStopped(activity: Activity) {
	}

	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
	}

	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
	}

    /**
     * Below Android Q the callbacks are registered on the application, so events from every
     * activity arrive here; only the host activity with a stock set renews its subscriptions, the
     * same ones onViewCreated made.
     */
    override fun onActivityResumed(p0: Activity) {
        p0.let {
            if (it == getActivity() && !TextUtils.isEmpty(mPresenter?.assetId)) {
                if (isUSOpt()) {
                    SubscribeManager.INSTANCE.subscribe(mSymbol, 2102)
                    SubscribeManager.INSTANCE.subscribe(mSymbol, 2107)
                } else {
                    SubscribeManager.INSTANCE.subscribe(
                            mPresenter?.assetId,
                            2102
                    )
                }
            }
        }
    }

    override fun onActivityPaused(p0: Activity) {
        // The soft input is hidden on every activity pause that reaches this callback, before the
        // host check; unsubscribing only happens for the host activity.
        hideInput()
        p0.let {
            if (it == getActivity() && !TextUtils.isEmpty(mPresenter?.assetId)) {
                if (isUSOpt()) {
                    SubscribeManager.INSTANCE.unsubscribe(mSymbol, 2102)
                    SubscribeManager.INSTANCE.unsubscribe(mSymbol, 2107)
                } else {
                    SubscribeManager.INSTANCE.unsubscribe(
                            mPresenter?.assetId,
                            2102
                    )
                }
            }
        }
    }

    /**
     * On Android Q and above the host's own destruction removes the activity registration; the
     * application registration is removed in onDestroyView.
     */
    override fun onActivityDestroyed(p0: Activity) {
        p0.let {
            if (it == getActivity()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    getActivity()?.unregisterActivityLifecycleCallbacks(this)
                }
            }
        }
    }

    private fun showConditionView() {
        requireView().findViewById<View>(R.id.vDividerCondition1)?.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.vDividerCondition2)?.visibility = View.VISIBLE
        val llConditionPrice = requireView().findViewById<LinearLayout>(R.id.llConditionPrice)
        llConditionPrice?.visibility = View.VISIBLE
        if (mPresenter != null && mPresenter!!.entrustType == EntrustType.BUY.type) {
            requireView().findViewById<TextView>(R.id.tvTrade).setText(R.string.place_condition_buy_order)
        } else {
            requireView().findViewById<TextView>(R.id.tvTrade).setText(R.string.place_condition_sell_order)
        }
    }

    /**
     * The dialog's options are fixed when it is first built: pre-market is offered only for US
     * stocks whose marketStatus is not 0, in-hours always. Later taps reuse the same dialog even
     * after the market or status has changed.
     */
    private fun showInHoursDealMenu() {
        if (inHoursOsDialog == null) {
            val yxDrawable = resources.getDrawable(R.drawable.icon_next_dark_gray)
            val listOption = ArrayList<OptionItem>()
            if (MarketType.getMarketTypeByName(mMarketType) == MarketType.US && marketStatus != 0) {
                val yxItem = OptionItem(
                        ResourceHelper.getString(R.string.trade_period_pre_market),
                        ColorHelper.tintDrawable(yxDrawable, themeColor)
                )
                listOption.add(yxItem)
            }
            val byxItem = OptionItem(
                    ResourceHelper.getString(R.string.trade_period_in_hours),
                    ColorHelper.tintDrawable(yxDrawable, themeColor)
            )
            listOption.add(byxItem)
            // The period type comes from comparing the clicked text with the pre-market string;
            // any other text selects IN_HOURS.
            val majorOption = OptionGroup(listOption, 0) { `object`, position ->
                if (`object`.equals(
                                ResourceHelper.getString(R.string.trade_period_pre_market),
                                true
                        )
                ) {
                    setTradePeriod(OrderTradePeriodType.PRE_MARKET)

                } else {
                    setTradePeriod(OrderTradePeriodType.IN_HOURS)

                }
            }
            val param = BottomParams()
            param.justContent = 19
            param.showCancle = false

            inHoursOsDialog = BottomOptionDialog.Builder(context, param)
                    .addOptionGroup(majorOption)
                    .setFitNight(true)
                    .setPaddingBottom(69.dp)
                    .setPaddingTop(30.dp)
                    .build()
        }
        inHoursOsDialog?.show()
    }

    /**
     * A new dialog opens on each tap, starting from the presenter's current limit-time type.
     * However it closes, its isChooseInMarket flag sets both limit time and expiry: true gives a
     * day order that expires today, false a GTC order that never expires, each with its label.
     */
    private fun showOrderLimitTimeMenu() {
        if (mPresenter == null) return
        var dialog =
                BottomTradeOrderLimitTimeDialog(context, mPresenter?.getmOrderTradeLimitTimeType())
        dialog.setOnDismissListener {
            if (dialog.isChooseInMarket) {
                requireView().findViewById<TextView>(R.id.tvExpireDate).text =
                        ResourceHelper.getString(R.string.trade_order_limit_time1)
                mPresenter?.setmOrderTradeLimitTimeType(OrderTradeLimitTimeType.DAY)
                mPresenter?.setExpireDateType(OrderExpireDateType.TODAY_EXPIRE)
            } else {
                requireView().findViewById<TextView>(R.id.tvExpireDate).text =
                        ResourceHelper.getString(R.string.trade_order_limit_time3)
                mPresenter?.setmOrderTradeLimitTimeType(OrderTradeLimitTimeType.GTC)
                mPresenter?.setExpireDateType(OrderExpireDateType.NEVER_EXPIRE)

            }
        }
        dialog.show()
    }

    /**
     * The dialog starts from the current order type and the auction and limit flags. On dismiss
     * one of four types is always applied: inside an auction window condition-limit or auction
     * price, otherwise limit or market. Closing without a change reapplies the current type, which
     * changeOrderType ignores.
     */
    private fun showOrderTypeMenu() {
        if (mPresenter == null) return
        val dialog = BottomTradeTypeDialog1(context, mPresenter?.orderType)
        dialog.isAuctionPrice = isAuctionPrice
        dialog.isCheckXJOrder = isCheckXJOrder
        dialog.setOnDismissListener {
            if (dialog.isAuctionPrice) {
                if (dialog.isCheckXJOrder1) {
                    requireView().findViewById<LinearLayout>(R.id.llOptionMarketPriceTip)
                            .visibility = View.GONE
                    changeOrderType(OrderType.CONDITION_LIMIT)
                } else {
                    if (mSymbol != "") {
                        requireView().findViewById<LinearLayout>(R.id.llOptionMarketPriceTip)
                                .visibility = View.VISIBLE
                    }
                    changeOrderType(OrderType.AUCTION_PRICE)
                }
            } else {
                if (dialog.isCheckXJOrder) {
                    requireView().findViewById<LinearLayout>(R.id.llOptionMarketPriceTip).visibility =
                            View.GONE
                    changeOrderType(OrderType.LIMIT_PRICE)
                } else {
                    if (mSymbol != "") {
                        requireView().findViewById<LinearLayout>(R.id.llOptionMarketPriceTip)
                                .visibility = View.VISIBLE
                    }
                    changeOrderType(OrderType.MARKET_PRICE)
                }
            }
            // The button text is refreshed last so an auction prefix matches the new state.
            setTradeBtnInfo()
        }
        dialog.show()
    }


    private fun clearAmountIfNoEntrust() {
        if (isVisible) {
            if (mEntrustCount == 0) {
                requireView().findViewById<EditText>(R.id.etAmount).editableText.clear()
                requireView().findViewById<EditText>(R.id.etAmount).requestFocus()
            }
        }
    }

    /**
     * On dismiss a dialog whose isChooseInMarket flag is true sets the pre-market period;
     * otherwise the period becomes in-hours.
     */
    private fun showTradeTimeMenu() {
        mPresenter ?: return
        var dialog = BottomTradeTimeDialog1(context, mPresenter?.getmTradePeriodType())
        dialog.setOnDismissListener {
            if (dialog.isChooseInMarket) {
                setTradePeriod(OrderTradePeriodType.PRE_MARKET)

            } else {
                setTradePeriod(OrderTradePeriodType.IN_HOURS)
            }
        }
        dialog.show()
    }

    /**
     * In the BABI model labels get a trailing colon, so "Position" becomes "Position:"; otherwise
     * the text is returned unchanged.
     */
    fun addColon(s: String): String {
        return if (CoreConstants.useBABIModel) "$s:" else s
    }

    /**
     * Focuses the amount field and points the custom keyboard at it; the field's focus listener
     * calls this, so the keyboard edits whichever field holds focus.
     */
    fun bindAmountInput() {
        requireView().findViewById<EditText>(R.id.etAmount).requestFocus()
        requireView().findViewById<TradeKeyboardView>(R.id.keyboardView)
                .bindEditText(requireView().findViewById<EditText>(R.id.etAmount))
    }

    fun bindPriceInput() {
        requireView().findViewById<EditText>(R.id.etPrice).requestFocus()
        requireView().findViewById<TradeKeyboardView>(R.id.keyboardView)
                .bindEditText(requireView().findViewById<EditText>(R.id.etPrice))
    }
    /**
     * Keeps the amount now in the field and the entrust response for later result text and status
     * queries; a null amount is stored as an empty string, and any exception is only printed.
     */
    override fun getOrderStatus(entrustResBean: EntrustResBean?) {
        try {
            val tmpLastEntrustAmount = getEntrustAmount()
            if (tmpLastEntrustAmount != null) {
                lastEntrustAmount = tmpLastEntrustAmount
            } else {
                lastEntrustAmount = ""
            }
            mCurrentEntrustResBean = entrustResBean
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the US session quote for the current asset id. On success the extra session line is
     * drawn and the session price becomes both the entrust price and the presenter's current
     * price; errors leave the screen as it was.
     */
    fun getPriceInfoIfPreMarketOrAfterMarket(sessionId: Int) {
        QuotationRetrofit.getInstance()
                .getUssession(
                        MarketType.US, sessionId, arrayOf(assetId), QuotationFieldsHelper.getStockFields()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(getLifecycleTransformer())
                .subscribe(object : BaseSingleObserver<PanelBean>() {
                    override fun onSuccess(bean: PanelBean) {
                        val realPrice = NumberHelper.formatPrice(mPresenter?.marketType, bean.price)
                        val changeByPrice = NumberHelper.formatChangeByPrice(
                                mPresenter?.marketType,
                                bean.change.toString(),
                                realPrice
                        )
                        val change = NumberFormatUtils.formatPercent(bean.changePercent)

                        val newChange = NumberHelper.addPlusSign(changeByPrice)
                        val newPercent = NumberHelper.addPlusSign(change)
                        val newColor = ColorHelper.getColorByCompare(bean.changePercent, 0.0)

                        requireView().findViewById<TextView>(R.id.tvStockMarketPrice).setTextColor(newColor)
                        requireView().findViewById<TextView>(R.id.tvStockMarketPrice)
                                .text = "$realPrice $newChange $newPercent"
                        setEntrustPrice(realPrice)
                        mPresenter?.updateCurrentPriceForSetup(realPrice)
                    }

                    override fun handleError(e: Throwable) {}
                })
    }

    /**
     * True when some ancestor of the view is a TradeKeyboardView. The walk starts at the parent,
     * so a view without a parent, or a keyboard with no keyboard above it, gives false.
     */
    fun isInCustomInput(view: View?): Boolean {
        val parent = view?.parent
        return if (view != null && (view is TradeKeyboardView || parent != null)) {
            var parentView = view.parent
            while (parentView != null) {
                if (parentView is TradeKeyboardView) {
                    return true
                }
                parentView = parentView.parent
            }
            false
        } else {
            false
        }
    }

    /**
     * Option mode is decided only by a non-empty mSymbol, and the check writes a log line on every
     * call.
     */
    fun isUSOpt(): Boolean {
        val isUSOpt = mSymbol != null && mSymbol != ""
        LogUtil.info("dev isUSOpt : $isUSOpt")
        return isUSOpt
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //当为-1的时候才处理
        if (requestCode == REQUEST_CODE_GET_STOCK && resultCode == Activity.RESULT_OK) {
            // For a picked stock a missing sub type defaults to 1, and the current side and option
            // symbol carry over into refreshSelectStock.
            val assetId = data?.getStringExtra("ASSET_ID") ?: ""
            val stockName = data?.getStringExtra("STOCK_NAME") ?: ""
            val subType = data?.getIntExtra("STOCK_SUB_TYPE", 1) ?: 1
            refreshSelectStock(assetId, stockName, subType, mPresenter?.entrustType ?: EntrustType.BUY.type, mSymbol)
        } else if (requestCode == REQUEST_CODE_TICKET && resultCode == Activity.RESULT_OK) {
            var ticketBean: TicketBean? = null
            if (data != null) {
                ticketBean = data?.getSerializableExtra("CHOSEN_TICKET") as TicketBean
            }
            mPresenter?.setTicketBean(ticketBean)
        }
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvExpireDate -> {
                // Menus here open only when ClickUtils.isNotFirstClick returns true.
                if (ClickUtils.isNotFirstClick()) {
                    showOrderLimitTimeMenu()
                }
            }
            R.id.tvOrderType -> {
                if (ClickUtils.isNotFirstClick()) {
                    // Dark stocks and SH or SZ markets keep their order type; the menu does not
                    // open for them.
                    if (isDarkStock) return
                    if (MarketType.SH.type == mMarketType) {
                        return
                    }
                    if (MarketType.SZ.type == mMarketType) {
                        return
                    }
                    showOrderTypeMenu()
                }
            }
            R.id.tvTradeTime -> {
                if (ClickUtils.isNotFirstClick()) {
                    showTradeTimeMenu()
                }
            }
            R.id.tvInHoursDeal -> {
                showInHoursDealMenu()
            }
            R.id.llConditionPriceMinus -> {
                if (mPresenter?.checkStock() == true) {
                    mPresenter?.plusOrMinusConditionPrice(false)
                }
            }
            R.id.llConditionPricePlus -> {
                if (mPresenter?.checkStock() == true) {
                    mPresenter?.plusOrMinusConditionPrice(true)
                }
            }
            R.id.tvTrade -> {
                if (ClickUtils.isNotFirstClick()) {
                    // In option mode the trade button does nothing while the trading-status tip
                    // from updateTip is visible.
                    if (isUSOpt() && getView()!!.findViewById<LinearLayout>(R.id.llOptionTip1).visibility == View.VISIBLE) {
                        return
                    }

                    // Priced order types need a price that parses to a non-zero number; a null
                    // price shows the same error.
                    if (mPresenter?.isNotMarketType() == true) {
                        if (mPresenter?.getPrice() == null) {
                            ToastHelper.show(R.string.error_price_greater_zero)
                            return
                        }
                        if (mPresenter?.getPrice()!!.toDouble() == 0.0 || getView()!!.findViewById<EditText>(
                                R.id.etPrice
                            ).text == null
                        ) {
                            ToastHelper.show(R.string.error_price_greater_zero)

                            return
                        }
                    }

                    //TRS 交易判断
                    if (UserHelper.isTRSAccount()) {
                        // TRS checks: a visible buy tip containing the single-max tag blocks the
                        // order, and an unsupported sub type shows an error. Unless multiCashValue
                        // is -1, a buy total strictly between singleCashValue and multiCashValue
                        // is refused: with 1000 and 5000, an order of 3000 is refused while 5000
                        // or 800 passes.
                        if (mPresenter?.entrustType == EntrustType.BUY.type) {
                            if (getView()!!.findViewById<TextView>(R.id.tvTrsTips).visibility == View.VISIBLE) {
                                if (getView()!!.findViewById<TextView>(R.id.tvTrsTips).text.toString()
                                        .contains(ResourceHelper.getString(R.string.trs_single_max_price_tag))
                                ) {
                                    return
                                }
                            }
                        }
                        //判断是否支持交易
                        if (!StockSubType.isTrsSupportTrade(mPresenter?.subType ?: 0)) {
                            ToastHelper.show(ResourceHelper.getString(R.string.trs_trade_error_tip1))
                            return
                        }
                        //若未启用暂时不判断
                        if (mPresenter?.entrustType == EntrustType.BUY.type) {
                            if (mPresenter?.stockTradeBean?.multiCashValue != -1.0) {
                                //判断交易金额是否处于累积金额下限及金额上限区间内
                                val tempMoney = mPresenter?.calculateOrderMoney()?.toDouble()
                                val singleMinMoney =
                                    mPresenter?.stockTradeBean?.singleCashValue ?: 0.0
                                val singleMaxMoney = mPresenter?.stockTradeBean?.multiCashValue ?: 0.0
                                if (tempMoney != null && tempMoney > singleMinMoney && tempMoney < singleMaxMoney) {
                                    ToastHelper.show(ResourceHelper.getString(R.string.trs_trade_error_tip2))
                                    return
                                }
                            }
                        }
                    }

                    // The place-order flag is set before the presenter's checks so the later trade
                    // login knows to send the order; a preview tap clears it again.
                    isClickPlaceOrder = true
                    isClickProLook = false
                    if (mPresenter?.checkStock() == true) {
                        if (mPresenter?.validInputAmount() == true) {
                            if (activity != null) {
                                mPresenter?.placeOrderNotice(requireActivity())
                            }
                        }
                    }
                }
            }
            // The ticket list opens with the current ticket id and answers through
            // REQUEST_CODE_TICKET.
            R.id.tvTicket -> {
                var i = Intent(activity, TicketListActivity::class.java)
                i.putExtra("CHOSEN_TICKET_ID", mPresenter?.ticketId)
                startActivityForResult(i, REQUEST_CODE_TICKET)
            }
            R.id.ivCleanStock -> {
                InputUtils.hideSoftInput(getView()!!.findViewById<EditText>(R.id.etStock))
            }
            R.id.tvStockPriceInfo, R.id.tvStockPrice -> {
                var editText: EditText? = getView()!!.findViewById(R.id.etStock)
                editText?.setSelected(true)
            }
            // Switching side writes the presenter's type and redraws the side-specific fields and
            // button.
            R.id.tvChooseBuy -> {
                mPresenter?.entrustType = EntrustType.BUY.type
                mCurrentDirection = EntrustType.BUY
                setBuyInfo()
            }
            R.id.tvChooseSell -> {
                mPresenter?.entrustType = EntrustType.SELL.type
                mCurrentDirection = EntrustType.SELL
                setSellInfo()
            }
            // One TradeQuestionDialog instance is reused for these tips; its content is set after
            // show, replacing the previous text.
            R.id.ivZcQuestion, R.id.tvZcInfo2 -> {
                if (mCurrentDirection == EntrustType.BUY) {
                    context?.let { context ->
                        if (tradeQuestionDialog == null) {
                            tradeQuestionDialog = TradeQuestionDialog(context)
                        }
                        tradeQuestionDialog?.show()
                        tradeQuestionDialog?.setContent(ResourceHelper.getString(R.string.trade_question_tip_us_opt))
                        tradeQuestionDialog?.setTitleTipVISIBLE(false)
                        tradeQuestionDialog?.setChangePositiveBtnBg(false)
                    }
                }
            }
            R.id.tvZcInfo4 -> {
                if (mCurrentDirection == EntrustType.BUY) {
                    context?.let { context ->
                        if (tradeQuestionDialog == null) {
                            tradeQuestionDialog = TradeQuestionDialog(context)
                        }
                        tradeQuestionDialog?.show()
                        tradeQuestionDialog?.setContent(ResourceHelper.getString(R.string.rz_buy_tip))
                        tradeQuestionDialog?.setTitleTipVISIBLE(false)
                        tradeQuestionDialog?.setChangePositiveBtnBg(false)
                    }
                }
            }
            R.id.ivZcQuestion6, R.id.tvZcInfo6 -> {
                context?.let { context ->
                    if (tradeQuestionDialog == null) {
                        tradeQuestionDialog = TradeQuestionDialog(context)
                    }
                    tradeQuestionDialog?.show()
                    var tip = ResourceHelper.getString(R.string.trade_question_tip)
                    if (isUSOpt()) {
                        tip = ResourceHelper.getString(R.string.trade_opt_question_tip)
                    }
                    tradeQuestionDialog?.setContent(tip)
                    tradeQuestionDialog?.setTitleTipVISIBLE(false)
                    tradeQuestionDialog?.setChangePositiveBtnBg(false)
                }
            }
            // The second reused dialog holds the single-cash tip, whose template gets the app name
            // inserted.
            R.id.ivZcSingleCashQuestion, R.id.ivZcSingleCashQuestion5, R.id.tvZcInfo5 -> {
                context?.let { context ->
                    if (singleCashQuesetionDialog == null) {
                        singleCashQuesetionDialog = TradeQuestionDialog(context)
                    }
                    singleCashQuesetionDialog?.show()
                    singleCashQuesetionDialog?.setContent(
                        ResourceHelper.getString(
                            R.string.trade_opt_singlecash_quesetion_tip,
                            ResourceHelper.getString(R.string.app_name)
                        )
                    )
                    singleCashQuesetionDialog?.setContentGravity(Gravity.START)
                    singleCashQuesetionDialog?.setTitleTipVISIBLE(false)
                    singleCashQuesetionDialog?.setChangePositiveBtnBg(false)
                }
            }
            // The preview needs a non-zero price and a passing stock check. It clears the
            // place-order flag, so a trade login begun from the preview does not send an order
            // from this fragment; any exception is printed and ignored.
            R.id.ll_prelook -> {
                try {
                    if (ClickUtils.isNotFirstClick()) {
                        if (mPresenter?.getPrice() == null || mPresenter?.getPrice()!!.toDouble() == 0.0 || getView()!!.findViewById<EditText>(
                                R.id.etPrice
                            ).text == null
                        ) {
                            ToastHelper.show(R.string.error_price_greater_zero1)
                        } else {
                            if (mPresenter?.checkStock() == true) {
                                isClickProLook = true
                                isClickPlaceOrder = false
                                showBottomPreLookDialog()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.ll_trade_reduce_price -> {
                if (mPresenter?.checkStock() == true) {
                    mPresenter?.plusOrMinusPrice(false)
                }
            }
            R.id.ll_trade_plus_price -> {
                if (mPresenter?.checkStock() == true) {
                    mPresenter?.plusOrMinusPrice(true)
                }
            }
            R.id.ll_trade_reduce_amount -> {
                if (mPresenter?.checkStock() == true) {
                    mPresenter?.plusOrMinusAmount(false)
                }
            }
            R.id.ll_trade_plus_amount -> {
                if (mPresenter?.checkStock() == true) {
                    mPresenter?.plusOrMinusAmount(true)
                }
            }
            R.id.tvTradeResultBack -> {
                // Leaving the result finishes the host and posts an order-update event tagged with
                // this fragment's hash code, which this fragment's own PushEvent handler also
                // receives while registered.
                activity?.finish()
                EventBus.getDefault().post(PushEvent(PushEvent.EVENT_ID_UPDATE_ORDER, "${this.hashCode()}"))
            }
            R.id.tvTradeResultLookOrder -> {
                MainRouter.jumpPage("SECURITY_ASSET", null, false)
            }
            R.id.ivAmountQuestion -> {
                context?.let { context ->
                    if (singleCashQuesetionDialog == null) {
                        singleCashQuesetionDialog = TradeQuestionDialog(context)
                    }
                    singleCashQuesetionDialog?.show()
                    singleCashQuesetionDialog?.setContent(
                        ResourceHelper.getString(R.string.trade_opt_amount_tip)
                    )
                    singleCashQuesetionDialog?.setTitleTipVISIBLE(false)
                    singleCashQuesetionDialog?.setChangePositiveBtnBg(false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the launcher exists before the reward row can be tapped. Only
        // RewardActivity.RESULT_CODE is handled, and a missing index becomes 0, the first reward.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RewardActivity.RESULT_CODE) {
                val intent = result.data
                val i = intent?.getIntExtra(RewardActivity.CHOOSE_KEY, 0)
                iChooseReward = i ?: 0
                updateRewardUI()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes both possible lifecycle registrations, whichever was made, then detaches the
        // focus listeners and cancels any pending can-buy job.
        BaseApp.getApp().unregisterActivityLifecycleCallbacks(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity?.unregisterActivityLifecycleCallbacks(this)
        }
        requireView().findViewById<EditText>(R.id.etPrice)?.onFocusChangeListener = null
        requireView().findViewById<EditText>(R.id.etConditionPrice)?.onFocusChangeListener = null
        requireView().findViewById<EditText>(R.id.etAmount)?.onFocusChangeListener = null

        updateCanBuyJob?.cancel()
        updateCanBuyJob = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(refreshEvent: RefreshEvent) {
        when (refreshEvent.eventId) {
            // A trade-info refresh event reloads the account figures and the default ticket.
            RefreshEvent.EVENT_ID_TRADE_INFO -> {
                mPresenter?.updateStockTradeInfo()
                mPresenter?.refreshDefaultTicket()
            }
        }
    }


    override fun onFirstVisiable() {
        super.onFirstVisiable()
        InputUtils.hideSystemSoftKeyboard(requireView().findViewById<EditText>(R.id.etAmount))
        // On the first visible pass with a loaded panel and no preset count the amount is cleared
        // and focused, which opens the custom keyboard through the field's focus listener.
        if (isFirst && mPresenter?.currentPanelBean != null) {
            if (mEntrustCount == 0) {
                requireView().findViewById<EditText>(R.id.etAmount).editableText.clear()
                requireView().findViewById<EditText>(R.id.etAmount).requestFocus()
            }
            isFirst = false
        }
        // The cached panel is drawn straight away, keyed by symbol for options and by asset id for
        // stocks; showPanelInfo returns at once on a null cache entry and needs Android Q.
        if (isUSOpt()) {
            val bean = CacheHelp.getCache(mSymbol, object : TypeToken<PanelBean>() {})
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                showPanelInfo(bean)
            }
        } else {

            val bean = CacheHelp.getCache(assetId, object : TypeToken<PanelBean>() {})
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                showPanelInfo(bean)
            }
        }
    }

    override fun onNeedTradeLogin() {
        // A new password dialog is made on each call. The entered password goes through
        // MD5UtilsAli.toLong and only its first 20 characters are passed to tradeLogin; the
        // outcome comes back through onTradeLoginSuccess or onTradeLoginError.
        bottomTradePasswordDialog = activity?.let {
            BottomTradePasswordDialog(it)
        }
        bottomTradePasswordDialog?.setPasswordInputCompleteLister(object : BottomTradePasswordDialog.OnPasswordInputCompleteLister {
            override fun onPasswordInputComplete(pw: String?) {
                mPresenter?.let {
                    it.tradeLogin(MD5UtilsAli.toLong(pw).substring(0, 20))
                }
            }

        })
        bottomTradePasswordDialog?.show()
    }


    /**
     * Shows the message in a question dialog; a null message or a missing context shows nothing,
     * and exceptions are only printed.
     */
    override fun onPlaceError(message: String?) {
        try {
            val context = context
            if (context != null && message != null) {
                val dialog = TradeQuestionDialog(context)
                dialog.show()
                dialog.setContent(message)
                dialog.setTitleTipVISIBLE(false)
                dialog.setChangePositiveBtnBg(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTradeInfoError(errorCode: Int, message: String?) {
        // Error code -2 is silent. Other errors show a dialog with the message, or the
        // fetch-failed text when it is empty, and a retry button that reloads the trade info and
        // closes the dialog.
        if (errorCode != -2) {
            val errorMsg = if (TextUtils.isEmpty(message)) ResourceHelper.getString(R.string.fetch_asset_info_fail) else message
            val dialog = SimpleAlertDialog(activity)
            dialog.setSimpleMessageTextColor(ColorHelper.getColor(R.color.dialog_message))
            dialog.setContentBoxBackGround(R.drawable.dialog_radio_common)
            dialog.setPositiveTextColor(ColorHelper.getColor(R.color.white))
            dialog.setNegativeTextColor(ColorHelper.getColor(R.color.primary_red))
            dialog.setNegativeBg(ResourceHelper.getDrawable(R.color.fit_transparent))
            dialog.setPositiveBg(ResourceHelper.getDrawable(R.drawable.bg_red2_r20_internal))
            dialog.setBottomBg(R.color.fit_transparent)
            dialog.show()
            dialog.setSimpleMessage(errorMsg)
            dialog.setSimplePositiveButton(R.string.retry) { dialog, which ->
                // 获取账户信息
                mPresenter?.updateStockTradeInfo()
                dialog.dismiss()
            }
        }
    }


    override fun onTradeLoginError(message: String?) {
        var msg1 = message
        // A null message falls back to the wrong-password text, and the still-open password dialog
        // shows its error state.
        if (msg1 == null) msg1 = ResourceHelper.getString(R.string.trade_password_error)
        ToastHelper.show(msg1)
        bottomTradePasswordDialog?.setErrorTip()
    }

    override fun onTradeLoginSuccess() {
        if (CoreConstants.useBABIModel) {
            bottomTradePasswordDialog?.dismiss()

        }
        // Only a login begun for placing an order sends it.
        if (isClickPlaceOrder) {
            mPresenter?.placeOrder()
        }


    }

    override fun onVisible() {
        super.onVisible()
        // The TRS flag is read again each time the fragment becomes visible.
        isTrs = UserHelper.isTRSAccount()
    }



    /**
     * 刷新页面状态
     */
    fun reflushPageStatus(sysTime: Long) {
        // Derives the session state for the current stock from the given time and updates the
        // trade button, order type and session row. Sub type 160 asks
        // UserRetrofit.updateOtcStockStatus and only sets the button prefix before redrawing the
        // button; other stocks compute marketStatus from the unshifted time and test the shifted
        // time of day against the Hong Kong auction windows.
        var curServerTime = sysTime
        // 偏移 8 小时
        curServerTime = curServerTime + 3600000 * 8
        try {
            serverTime = curServerTime

            if (subType == 160) {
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
                marketStatus = OpenStatusUtils.stockStatus(
                    mPresenter?.marketType,
                    sysTime
                )
                // Milliseconds since midnight on the shifted clock. The windows are strictly
                // between 3 600 000 and 4 800 000, 1:00 to 1:20, and between 28 800 000 and 29 280
                // 000, 8:00 to 8:08; a remainder of 4 000 000 falls in the first one.
                val todayTime = (serverTime % 86400000)

                // Only non-TRS Hong Kong stocks switch to auction pricing, which locks the price
                // field through changeOrderType and prefixes the button with the auction tag.
                if (!isTrs && mPresenter?.marketType == MarketType.HK && ((todayTime > 3600000 && todayTime < 4800000) || (todayTime > 28800000 && todayTime < 29280000))) {
                    // 港股竞价时间
                    isAuctionPrice = true
                    changeOrderType(OrderType.AUCTION_PRICE)
                    enableOrderTypeView()
                    mPresenter?.orderType = OrderType.AUCTION_PRICE
                    mCurrentTimeTag = ResourceHelper.getString(R.string.auction)
                    setTradeBtnInfo()
                } else if (!isTrs) {
                    enableOrderTypeView()
                }
                // US stocks show pre-market for status 1 and after-market for 3 and leave the row
                // for 2; options skip this block. Other markets only redraw the button text for 1
                // and 3.
                if (mPresenter?.marketType == MarketType.US) {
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
     * Reloads everything the screen shows. Unless an order-update push asked to keep it, trade
     * info is cleared and the price re-seeded from the current price; then trade info, the child
     * fragments, option holdings and rewards are reloaded and the keep-price flag is reset.
     */
    override fun refreshData() {
        if (!notResetPrice) {
            mPresenter?.clearTradeInfo()
        }
        LogUtil.info("tdev", "updateorder1")
        enablePriceView()
        if (isUSOpt()) {
            if (mPresenter?.currentPanelBean != null) {
                if (mPresenter?.currentPanelBean?.optSnapshotBean != null && !notResetPrice) {
                    mPresenter?.updateCurrentPriceForSetup(mPresenter?.getCurrentPrice().toString())
                }
            }
        } else {
            if (mPresenter?.currentPanelBean != null && !notResetPrice) {
                mPresenter?.updateCurrentPriceForSetup(mPresenter?.getCurrentPrice().toString())
            }
        }
        if (!TextUtils.isEmpty(mPresenter?.assetId)) {
            mPresenter?.updateStockTradeInfo()
        }
        if (isFragmentCreated(mPositionFragment)) {
            mPositionFragment?.refreshData()
        }
        if (isFragmentCreated(mOpenOrderFragment)) {
            mOpenOrderFragment?.refreshData()
        }
        if (isFragmentCreated(mBuyAndSellFragment)) {
            mBuyAndSellFragment?.refreshData()
        }
        if (isUSOpt()) {
            mPresenter?.getOptionsContractHoldInventory()
        }
        if (isFragmentCreated(mPersonalOrderFragment)) {
            LogUtil.info("tdev", "updateorder2")
            mPersonalOrderFragment.refreshData()
        }
        if ("INFAST".equals(CoreConstants.appType, ignoreCase = true)) {
            mPresenter!!.getReward()
        }
        notResetPrice = false
    }

    /**
     * Switches the screen to another stock, optionally with an option symbol; a null symbol means
     * stock mode. The market is derived from the asset id, the presenter is set up first, the
     * order type returns to limit, and initStockInfo runs after the server time request. COVER
     * ends in sell mode; any other unknown type keeps the current side.
     */
    fun refreshSelectStock(
        tAssetId: String, sName: String,
        sSubType: Int, entrustType: Int, symbol: String?
    ) {
        mSymbol = symbol ?: ""
        assetId = tAssetId
        mMarketType = MarketType.getMarketType(tAssetId).type
        requireView().findViewById<TextView>(R.id.tvPrUnit)?.apply {
            text = ResourceHelper.getString(
                MarketHelper.getMarketCurrencyResId(
                    MarketType.getMarketTypeByName(
                        mMarketType
                    )
                )
            )
        }
        requireView().findViewById<TextView>(R.id.tvPriceUnit)?.apply {
            text = ResourceHelper.getString(
                MarketHelper.getMarketCurrencyResId(
                    MarketType.getMarketTypeByName(
                        mMarketType
                    )
                )
            )
        }

        LogUtil.info("tdev subType0:$sSubType")
        mPresenter?.setupStockInfo(assetId, sName, sSubType)
        changeOrderType(OrderType.LIMIT_PRICE)
        checkAndShowAuction {
            initStockInfo(assetId, sName, sSubType)
        }
        if (assetId.isEmpty()) {
            setEmptyView()
        } else {
            setNormalView()
            // The asset id is subscribed under one code here, also when a symbol was passed.
            SubscribeManager.INSTANCE.subscribe(assetId, 2102)
        }
        if (isMarquee) {
            requireView().findViewById<MarqueeTextView>(R.id.tvStock1).requestFocus()
        }
        when (entrustType) {
            EntrustType.BUY.type -> {
                mCurrentDirection = EntrustType.BUY
                mPresenter?.entrustType = EntrustType.BUY.type
                setBuyInfo()

            }

            EntrustType.SELL.type, EntrustType.COVER.type -> {
                mCurrentDirection = EntrustType.SELL
                mPresenter?.entrustType = EntrustType.SELL.type
                setSellInfo()
            }
        }
        //rewardLogic
        if (CoreConstants.appType.equals(
                "INFAST",
                ignoreCase = true
            )
        ) {
            mPresenter!!.getReward()
        }
    }

    /**
     * Draws the buy side: selector colours, the trade button (enabled, or paused when isUnTrade),
     * the TRS tip, option or stock holding rows, captions, can-buy figures, the rz tip and the
     * reward row. The button text here always carries mCurrentTimeTag, unlike setTradeBtnInfo; any
     * exception is printed and the rest skipped.
     */
    fun setBuyInfo() {
        try {
            requireView().findViewById<TextView>(R.id.tvZcInfo2).getPaint().setUnderlineText(true)
            requireView().findViewById<TextView>(R.id.tvZcInfo3).getPaint().setUnderlineText(true)

            requireView().findViewById<TextView>(R.id.tvChooseBuy)?.setTextColor(ColorHelper.getColor(R.color.white))
            if (ColorHelper.isRedUp()) {
                requireView().findViewById<TextView>(R.id.tvChooseBuy)?.setBackgroundResource(R.drawable.trade_buy_selected_red)
            } else {
                requireView().findViewById<TextView>(R.id.tvChooseBuy)?.setBackgroundResource(R.drawable.trade_buy_selected_green)
            }
            requireView().findViewById<TextView>(R.id.tvChooseSell)?.setTextColor(
                ColorHelper.getColor(R.color.text_h2)
            )
            requireView().findViewById<TextView>(R.id.tvChooseSell)
                ?.setBackgroundColor(ColorHelper.getColor(R.color.transparent))

            if (!isUnTrade) {
                requireView().findViewById<TextView>(R.id.tvTrade)
                    .setBackgroundResource(ColorHelper.getBuyBtnBgRes())
                requireView().findViewById<TextView>(R.id.tvTrade).setText(
                    mCurrentTimeTag + ResourceHelper.getString(R.string.trade_buy)
                )
                requireView().findViewById<TextView>(R.id.tvTrade).setEnabled(true)
            } else {
                requireView().findViewById<TextView>(R.id.tvTrade)
                    .setBackgroundResource(R.drawable.bg_graya0_r100_stroke)
                requireView().findViewById<TextView>(R.id.tvTrade)
                    .setText(ResourceHelper.getString(R.string.pause_trade))
                requireView().findViewById<TextView>(R.id.tvTrade).setEnabled(false)
            }

            if (!isUnTrade) {
                if (isSingleMax) {
                    requireView().findViewById<TextView>(R.id.tvTrsTips).setVisibility(View.VISIBLE)
                } else {
                    requireView().findViewById<TextView>(R.id.tvTrsTips).setVisibility(View.GONE)
                }
            }

            if (isUSOpt()) {
                requireView().findViewById<ImageView>(R.id.ivZcSingleCashQuestion)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.tvOrderType)
                    .setText(OrderType.getNameByType(OrderType.LIMIT_PRICE.type))
                changeOrderType(OrderType.LIMIT_PRICE)
                mPresenter?.orderType = OrderType.LIMIT_PRICE
                enableOrderTypeView()
                requireView().findViewById<LinearLayout>(R.id.llOtherTypeZcInfo)
                    .setVisibility(View.GONE)
                requireView().findViewById<LinearLayout>(R.id.llOptionZcBuyInfo)
                    .setVisibility(View.VISIBLE)

                if (mPresenter?.stockTradeBean != null) {
                    mPresenter?.stockTradeBean?.currencyCashValue
                    requireView().findViewById<TextView>(R.id.tvZcValue5).text = NumberHelper.formatVolume(
                        mPresenter!!.stockTradeBean!!.currencyCashValue).toString() + CurrencyEnum.getCurrencyName(mPresenter!!.stockTradeBean!!.currency)
                    // Option buy capacity is currencyCashValue divided by price times 100,
                    // truncated to a whole number: 5000 at price 2.50 gives 5000 / 250 = 20
                    // pieces. An empty or zero price shows the placeholder.
                    val pBuy =
                        if (null != mPresenter!!.getPrice().toString() && "" != mPresenter!!.getPrice() && mPresenter!!.getPrice().toDouble() != 0.0) {
                            (mPresenter!!.stockTradeBean!!.currencyCashValue / (mPresenter!!.getPrice().toDouble() * 100))
                                .toInt().toString() + ResourceHelper.getString(R.string.unit_name_piece)
                        } else {
                            ResourceHelper.getString(R.string.number_place_holder)
                        }
                    requireView().findViewById<TextView>(R.id.tvZcValue6).text = pBuy
                }
            } else {
                requireView().findViewById<ImageView>(R.id.ivZcSingleCashQuestion)
                    .setVisibility(View.GONE)
                requireView().findViewById<LinearLayout>(R.id.llOtherTypeZcInfo)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<LinearLayout>(R.id.llOptionZcBuyInfo)
                    .setVisibility(View.GONE)
            }
            requireView().findViewById<LinearLayout>(R.id.llOptionMarketPriceTip).setVisibility(View.GONE)
            // Without a presenter only the button and the rows above are drawn.
            if (mPresenter == null) {
                return
            }
            requireView().findViewById<TextView>(R.id.tvZcInfo1).text = ResourceHelper.getString(R.string.trade_zc_all)
            requireView().findViewById<TextView>(R.id.tvZcInfo2).text =
                addColon(ResourceHelper.getString(R.string.trade_cash_max_cloud))

            requireView().findViewById<TextView>(R.id.tvZcInfo3).text = ResourceHelper.getString(R.string.trade_single_cash_max)
            // Cash and TRS accounts do not see the fourth info row.
            if (UserHelper.isCashAccount() || UserHelper.isTRSAccount()) {
                requireView().findViewById<LinearLayout>(R.id.ll_count_info4)
                    .setVisibility(View.GONE)
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_count_info4)
                    .setVisibility(View.VISIBLE)
            }
            requireView().findViewById<LinearLayout>(R.id.llZcInfo1).setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.llZcInfo3).setVisibility(View.GONE)
            requireView().findViewById<TextView>(R.id.tvZcInfo4).text =
                addColon(ResourceHelper.getString(R.string.trade_rz_max_cloud))

            if (null != mPresenter!!.stockTradeBean) {
                requireView().findViewById<TextView>(R.id.tvZcValue1)
                    .setText(NumberHelper.formatVolume(mPresenter!!.stockTradeBean!!.currencyCash))
                requireView().findViewById<TextView>(R.id.tvZcValue3)
                    .setText(NumberHelper.formatVolume(mPresenter!!.stockTradeBean!!.singleCashValue.toString()))
                // Once trade info exists, can-buy is recomputed with the presenter's price.
                updateCanBuyInfo(mPresenter!!.getPrice())
            }

            val showRzTip =
                (!isUSOpt() && mPresenter!!.needLong() && mPresenter!!.isNotMarketType())
            updateRzTip(showRzTip)
            updateRewardUI()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Used when no stock is set: the search hint replaces the order book and holdings, the order
     * type reads limit, and the trade button is disabled and faded to 0.3.
     */
    fun setEmptyView() {
        requireView().findViewById<TextView>(R.id.tvSearchHint).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.flBuyAndSell).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvOrderType)
            .setText(OrderType.getNameByType(OrderType.LIMIT_PRICE.type))
        requireView().findViewById<LinearLayout>(R.id.llzc).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvTrade).setEnabled(false)
        requireView().findViewById<TextView>(R.id.tvTrade).setAlpha(0.3f)
    }

    override fun setEntrustAmount(amount: Long) {
        val etAmount: Editable? = requireView().findViewById<EditText>(R.id.etAmount).text
        if (etAmount != null) {
            etAmount.clear()
            // A TRS account that cannot trade this stock sees the placeholder instead of the
            // amount. Otherwise an amount of 1 disables the minus button and fades it to half, and
            // any other amount restores it.
            if (null != mPresenter && mPresenter!!.isTRSNotSupport) {
                etAmount.insert(0, PLACEHOLDER)
            } else {
                etAmount.insert(0, amount.toString())
                requireView().findViewById<EditText>(R.id.etAmount)?.setSelection(
                    requireView().findViewById<EditText>(R.id.etAmount).length()
                )
                if (amount == 1L) {
                    requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_amount)
                        .setClickable(false)
                    requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_amount)
                        .setAlpha(0.5f)
                } else {
                    requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_amount)
                        .setClickable(true)
                    requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_amount)
                        .setAlpha(1.0f)
                }
            }
        }
    }

    /**
     * The price is written only when non-empty and the field is enabled, so market and auction
     * types keep their label. TRS-unsupported stocks and a null price show the placeholder. The
     * tag always records the given price, null included, and changeOrderType restores a limit
     * price from it.
     */
    override fun setEntrustPrice(price: String?) {
        LogUtil.info("tdev", "setEntrustPrice:$price")
        if (!TextUtils.isEmpty(price) && requireView().findViewById<EditText>(R.id.etPrice)
                .isEnabled()
        ) {
            requireView().findViewById<EditText>(R.id.etPrice).setText(price)
            mPresenter?.updateOrderMoney()
        }
        if (null != mPresenter && mPresenter!!.isTRSNotSupport) {
            requireView().findViewById<EditText>(R.id.etPrice).setText(PLACEHOLDER)
        }
        if (price == null) {
            requireView().findViewById<EditText>(R.id.etPrice).setText(PLACEHOLDER)
        }
        LogUtil.info("tdev setEntrustPrice : $price")
        requireView().findViewById<EditText>(R.id.etPrice)?.setTag(price)
    }

    /**
     * Writes the condition price and, when it is non-empty, moves the cursor to its end.
     */
    override fun setConditionPrice(result: String?) {
        requireView().findViewById<EditText>(R.id.etConditionPrice)?.setText(result)

        if (!TextUtils.isEmpty(result)) {
            requireView().findViewById<EditText>(R.id.etConditionPrice)?.setText(result)
            requireView().findViewById<EditText>(R.id.etConditionPrice)
                ?.setSelection(requireView().findViewById<EditText>(R.id.etConditionPrice).length())
        }
    }


    /**
     * 设置期权持仓信息
     */
    override fun setOptPositionInfo(optGetPositionBean: OptGetPositionBean?) {
        // Without position info the rows show placeholders. Otherwise current and available
        // quantities get the piece unit, and the third row is exercises plus pending sells, so 3
        // and 2 give 5; it shows the placeholder when either is null.
        if (optGetPositionBean == null) {
            tvZcValue1.setText(ResourceHelper.getString(R.string.number_place_holder))
            tvZcValue2.setText(ResourceHelper.getString(R.string.number_place_holder))
            tvZcValue3.setText(ResourceHelper.getString(R.string.number_place_holder))
            tvZcInfo4.setText(ResourceHelper.getString(R.string.trade_opt_onexercises_amonut_with_holder))
            tvZcValue4.setText("")
            return
        }
        mOptGetPositionBean = optGetPositionBean
        if (optGetPositionBean.qtyCurrent == null) {
            tvZcValue1.setText(ResourceHelper.getString(R.string.number_place_holder))
        } else {
            tvZcValue1.setText("" + optGetPositionBean.qtyCurrent + ResourceHelper.getString(R.string.unit_name_piece))
        }
        if (optGetPositionBean.qtyAvailable == null) {
            tvZcValue2.setText(ResourceHelper.getString(R.string.number_place_holder))
        } else {
            tvZcValue2.setText("" + optGetPositionBean.qtyAvailable + ResourceHelper.getString(R.string.unit_name_piece))
        }
        if (optGetPositionBean.qtyOnExercises == null || optGetPositionBean.qtyOnSell == null) {
            tvZcValue3.setText(ResourceHelper.getString(R.string.number_place_holder))
        } else {
            tvZcValue3.setText(
                "" + ((optGetPositionBean.qtyOnExercises
                    ?: 0) + (optGetPositionBean.qtyOnSell
                        ?: 0)) + ResourceHelper.getString(R.string.unit_name_piece)
            )
        }
        if (optGetPositionBean.qtyOnExercises == null) {
            tvZcInfo4.setText(ResourceHelper.getString(R.string.trade_opt_onexercises_amonut_with_holder))
        } else {
            tvZcInfo4.setText(
                ResourceHelper.getString(
                    R.string.trade_opt_onexercises_amonut,
                    optGetPositionBean.qtyOnExercises
                )
            )
        }
        tvZcValue4.setText("")
    }

    /**
     * 设置订单预计总金额
     */
    override fun setOrderMoney(orderMoneyStr: String?) {
        // A total that was still invisible becomes visible on its first update.
        if (tvOrderMoney != null && tvOrderMoney.visibility == View.INVISIBLE) {
            tvOrderMoney?.visibility = View.VISIBLE
        }
        // In the BABI model the estimate prefix is greyed and the last characters, as many as the
        // currency name has, take the main colour: for a name of length 3, the final three
        // characters. The text is expected non-null in this mode; outside it the placeholder is
        // shown while offline.
        if (CoreConstants.useBABIModel) {
            val builder = SpannableStringBuilder(orderMoneyStr!!);
            if (orderMoneyStr.run { contains(ResourceHelper.getString(R.string.trade_yugu)) } == true) {
                builder.setSpan(
                    ForegroundColorSpan(
                        ColorHelper.getColor(R.color.text_h2)
                    ),
                    0,
                    ResourceHelper.getString(R.string.trade_yugu).length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            var name =
                CurrencyEnum.getCurrencyNameByCode(mPresenter?.currentPanelBean?.currency).length
            builder.setSpan(
                ForegroundColorSpan(
                    ColorHelper.getColor(R.color.text_h1)
                ),
                orderMoneyStr.length - name,
                orderMoneyStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            tvOrderMoney?.setText(builder)
        } else {
            if (NetworkHelper.isNetworkEnable()) {
                tvOrderMoney?.setText(orderMoneyStr)
            } else {
                tvOrderMoney?.setText(PLACEHOLDER)
            }
        }
    }

    /**
     * The string argument is not read; the presenter's ratio decides with the same rule as the
     * header, 1.0 or 0.0 hiding the leverage label and anything else showing it to two decimals.
     * Options never show it.
     */
    override fun setLever(leverageStr: String?) {
        mPresenter ?: return
        val ratio = mPresenter!!.getLeverageRatio()
        LogUtil.info("lzq getLeverageRatio : $ratio")
        if (isUSOpt()) {
            return
        }
        if (ratio == 1.0 || ratio == 0.0) { //非杠杆用户隐藏杠杆倍数
            if (llStockFlag.visibility == View.GONE && llStockFlag1.visibility == View.VISIBLE) {
                tvGGFlag1.visibility = View.GONE
            } else if (llStockFlag.visibility == View.VISIBLE && llStockFlag1.visibility == View.GONE) {
                tvGGFlag.visibility = View.GONE
            }
        } else { // 杠杆用户
            if (llStockFlag.visibility == View.GONE && llStockFlag1.visibility == View.VISIBLE) {
                tvGGFlag1.visibility = View.VISIBLE
                tvGGFlag1.text = ResourceHelper.getString(
                    R.string.trade_ganggan,
                    NumberFormatUtils.format2PointNum(ratio)
                )
            } else if (llStockFlag.visibility == View.VISIBLE && llStockFlag1.visibility == View.GONE) {
                tvGGFlag.visibility = View.VISIBLE
                tvGGFlag.text = ResourceHelper.getString(
                    R.string.trade_ganggan,
                    NumberFormatUtils.format2PointNum(ratio)
                )
            }
        }
    }

    /**
     * Counterpart of setEmptyView once a stock is selected.
     */
    fun setNormalView() {
        tvSearchHint.visibility = View.GONE
        flBuyAndSell.visibility = View.VISIBLE
        llzc.visibility = View.VISIBLE
        tvTrade.isEnabled = true
        tvTrade.alpha = 1f
    }

    /**
     * Draws the sell side. Options switch to market orders and show the exercise and position rows
     * from the presenter's option data. Stocks show position, sellable and frozen amounts with
     * decimals cut and "--" as fallback; when the position is not a whole multiple of the buy
     * unit, as 150 shares with a unit of 100, the caption becomes an underlined link in the
     * secondary colour.
     */
    fun setSellInfo() {
        try {
            tvZcInfo2.paint.isUnderlineText = false
            tvZcInfo3.paint.isUnderlineText = false
            tvChooseSell?.setTextColor(ColorHelper.getColor(R.color.white))
            if (ColorHelper.isRedUp()) {
                tvChooseSell?.setBackgroundResource(R.drawable.trade_sell_selected_green)
            } else {
                tvChooseSell?.setBackgroundResource(R.drawable.trade_sell_selected_red)
            }
            tvChooseBuy?.setTextColor(ColorHelper.getColor(R.color.text_h2))
            tvChooseBuy?.setBackgroundColor(ColorHelper.getColor(R.color.transparent))
            if (!isUnTrade) {
                tvTrade.setBackgroundResource(ColorHelper.getSellBtnBgRes())
                tvTrade.setText(mCurrentTimeTag + ResourceHelper.getString(R.string.trade_sell))
                tvTrade.isEnabled = true
            } else {
                tvTrade.setBackgroundResource(R.drawable.bg_graya0_r100_stroke)
                tvTrade.setText(ResourceHelper.getString(R.string.pause_trade))
                tvTrade.isEnabled = false
            }
            if (!isUnTrade) tvTrsTips.visibility = View.GONE
            ivZcSingleCashQuestion.visibility = View.GONE
            llOtherTypeZcInfo.visibility = View.VISIBLE
            llOptionZcBuyInfo.visibility = View.GONE
            updateRzTip(false)
            // Without a presenter only the selector, the button and the rows above are drawn.
            mPresenter ?: return
            if (!CoreConstants.useBABIModel) {
                llZcInfo1.visibility = View.VISIBLE
                llZcInfo3.visibility = View.VISIBLE
            }
            tvZcInfo1.text = addColon(ResourceHelper.getString(R.string.trade_position))
            tvZcInfo2.text = addColon(ResourceHelper.getString(R.string.trade_can_sell))
            var layoutParams: ViewGroup.MarginLayoutParams =
                llZcInfo2.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = UIHelper.dp2px(20f)
            tvZcInfo3.text = addColon(ResourceHelper.getString(R.string.trade_freeze))
            layoutParams = llZcInfo3.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = UIHelper.dp2px(20f)
            if (isUSOpt()) { //美股期权部分
                tvOrderType.text = OrderType.getNameByType(OrderType.MARKET_PRICE.type)
                changeOrderType(OrderType.MARKET_PRICE)
                enableOrderTypeView()
                mPresenter!!.orderType = OrderType.MARKET_PRICE

                ll_count_info4.visibility = View.VISIBLE
                tvZcInfo4.text = addColon(ResourceHelper.getString(R.string.trade_opt_exerising))
                llOptionMarketPriceTip.visibility = View.VISIBLE
                setOptPositionInfo(mPresenter?.mOptGetPositionBean)
            } else {
                if (null != mPresenter!!.stockTradeBean && mPresenter != null) {
                    tvZcValue1.setText(
                        NumberHelper.formatCutdown2point(
                            mPresenter!!.stockTradeBean!!.stockCurrentAmount.toString(),
                            0,
                            "--"
                        ) + ResourceHelper.getString(R.string.unit_name_stock)
                    )
                    if (mPresenter!!.stockTradeBean!!.stockCurrentAmount % mPresenter!!.getmBuyUnit() != 0.0) {
                        //开启卖出持仓查看功能
                        val spannableString =
                            SpannableUtils.getUnderLineClickableSpan(
                                BaseApp.currentActivity,
                                ResourceHelper.getString(R.string.trade_position),
                                ResourceHelper.getString(R.string.trade_position),
                                ColorHelper.getColor(R.color.secondary)
                            ) { }
                        tvZcValue1.setTextColor(ColorHelper.getColor(R.color.secondary))
                        tvZcInfo1.text = spannableString
                        tvZcInfo1.movementMethod = LinkMovementMethod.getInstance()
                    }
                    tvZcValue2.setText(
                        NumberHelper.formatCutdown2point(
                            mPresenter!!.stockTradeBean!!.maxSellAmount.toString(),
                            0,
                            "--"
                        ) + ResourceHelper.getString(R.string.unit_name_stock)
                    )
                    tvZcValue3.setText(
                        NumberHelper.formatCutdown2point(
                            mPresenter!!.stockTradeBean!!.stockFrozenAmount.toString(),
                            0,
                            "--"
                        ) + ResourceHelper.getString(R.string.unit_name_stock)
                    )
                }
                ll_count_info4.visibility = View.GONE
                llOptionMarketPriceTip.visibility = View.GONE
            }
            //卖出悬赏
            updateRewardUI()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * In option mode the per-contract value is written with its currency, or both value and count
     * show placeholders when null. For stocks null puts placeholders in the buy and sell rows, and
     * on the buy side a value is written with two decimals.
     */
    override fun setSingleCash(value: Double?) {
        try {
            if (isUSOpt()) {
                //单张价值
                if (null == value) {
                    requireView().findViewById<TextView>(R.id.tvZcValue5).text = PLACEHOLDER
                    //可开数量
                    requireView().findViewById<TextView>(R.id.tvZcValue6).text = PLACEHOLDER
                } else {
                    //单张价值
                    requireView().findViewById<TextView>(R.id.tvZcValue5).text = "${NumberHelper.formatVolume(value.toDouble())}" +
                            "${CurrencyEnum.getCurrencyName(mPresenter?.stockTradeBean?.currency ?: -1)}"
                }
            } else {
                if (null == value) {
                    //可买
                    requireView().findViewById<TextView>(R.id.tvZcValue3).text = PLACEHOLDER
                    //可卖
                    requireView().findViewById<TextView>(R.id.tvZcValue2).text = PLACEHOLDER
                } else {
                    if (mPresenter?.entrustType == EntrustType.BUY.type) {
                        //可买
                        requireView().findViewById<TextView>(R.id.tvZcValue3).text = NumberHelper.format2Point(value.toDouble())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The argument is not read; the side-specific redraw takes its data from the presenter.
     */
    override fun setStockTradeInfo(stockTradeInfo: StockTradeBean?) {
        if (mCurrentDirection == EntrustType.BUY) {
            //获取可买信息的同时，检测是否可以买入，"暂不可买" or "立即买入"
            setBuyInfo()
        } else {
            //"暂不可卖" or "立即卖出"
            setSellInfo()
        }


    }

    /**
     * Rebuilds the preview dialog, closing any open one. Options with a check result use the
     * option fee and the current price rounded by ArithmeticUtil to two places; everything else,
     * options without a check result included, uses the stock preview with the fee list. Both wire
     * errors to onPlaceError, login to LoginActivity and trade login to the password dialog.
     */
    fun showBottomPreLookDialog() {
        bottomTradeOrderPrelookDialog?.dismiss()

        val context = context ?: return
        val presenter = mPresenter ?: return

        if (!TextUtils.isEmpty(mSymbol) && presenter.mOptCheckResult != null) {
            // 期权单预下单
            val transType = if (mPresenter?.entrustType == EntrustType.SELL.type) "SELL" else "BUY"
            val yuguOrderFee = presenter.calculateOptTradeFee(presenter.mOptTradeFeeBean, presenter.getAmount(), false)

            val bean = OrderOrOptPreLookCostBean(
                presenter.getAmount(), presenter.entrustType.toString(),
                presenter.getPrice().toDouble(), presenter.marketType!!.type,
                presenter.assetId, presenter.orderType.getName(), presenter.mOptCheckResult?.rlId
                    ?: "", transType, mSymbol!!
            )
            val round = ArithmeticUtil.round(presenter.getCurrentPrice(), 2)
            bottomTradeOrderPrelookDialog = BottomTradeOrderPrelookDialog(context, round, null, bean, this)
            bottomTradeOrderPrelookDialog?.isNullFreeConfig = presenter.mOptTradeFeeBean == null

            bottomTradeOrderPrelookDialog?.let {
                it.mOrderPrice = presenter.calculateOrderMoney().toPlainString()
            }

            bottomTradeOrderPrelookDialog?.let {
                it.currencyName = requireView().findViewById<TextView>(R.id.tvPriceUnit)?.text.toString()
            }

            bottomTradeOrderPrelookDialog?.let {
                it.mYuguOrderFee = yuguOrderFee
            }

            bottomTradeOrderPrelookDialog?.let {
                it.mOnPlaceErrorListener = object : BottomTradeOrderPrelookDialog.onPlaceErrorListener {
                    override fun onViewPlaceError(msg: String?) {
                        onPlaceError(msg)
                        bottomTradeOrderPrelookDialog?.dismiss()
                    }
                }
            }

            bottomTradeOrderPrelookDialog?.let {
                it.mOnNeedLoginListener = object : BottomTradeOrderPrelookDialog.onNeedLoginListener {
                    override fun onViewNeedLogin() {
                        bottomTradeOrderPrelookDialog?.dismiss()
                        onNeedLogin()
                    }
                }
            }

            bottomTradeOrderPrelookDialog?.let {
                it.mOnNeedTradeLoginListener = object : BottomTradeOrderPrelookDialog.onNeedTradeLoginListener {
                    override fun onViewNeedTradeLogin() {
                        onNeedTradeLogin()
                    }
                }
            }
            bottomTradeOrderPrelookDialog?.show()
        } else {
            // 预下单
            val bean = OrderOrOptPreLookCostBean(
                presenter.getAmount(), presenter.entrustType.toString(),
                presenter.getPrice().toDouble(), presenter.marketType!!.type,
                presenter.assetId, presenter.orderType.getName(), "", "", ""
            )
            bottomTradeOrderPrelookDialog = BottomTradeOrderPrelookDialog(context, presenter.getCurrentPrice(), null, bean, this)
            bottomTradeOrderPrelookDialog?.let {
                it.currencyName = requireView().findViewById<TextView>(R.id.tvPriceUnit)?.text.toString()
            }

            bottomTradeOrderPrelookDialog?.let {
                it.mOrderPrice = presenter.calculateOrderMoney().toPlainString()
            }

            bottomTradeOrderPrelookDialog?.let {
                it.isNullFreeConfig = presenter.getTradeFeeBeanList() == null || presenter.getTradeFeeBeanList()!!.isEmpty()
            }

            presenter.getTradeFeeBeanList()?.takeIf { it.isNotEmpty() }?.let {
                val yuguOrderFee = presenter.calculateTradeFee(it, presenter.getAmount(), false)
                bottomTradeOrderPrelookDialog?.mYuguOrderFee = yuguOrderFee
            }

            bottomTradeOrderPrelookDialog?.let {
                it.mOnPlaceErrorListener = object : BottomTradeOrderPrelookDialog.onPlaceErrorListener {
                    override fun onViewPlaceError(msg: String?) {
                        onPlaceError(msg)
                        bottomTradeOrderPrelookDialog?.dismiss()
                    }
                }
            }

            bottomTradeOrderPrelookDialog?.let {
                it.mOnNeedLoginListener = object : BottomTradeOrderPrelookDialog.onNeedLoginListener {
                    override fun onViewNeedLogin() {
                        bottomTradeOrderPrelookDialog?.dismiss()
                        onNeedLogin()
                    }
                }
            }

            bottomTradeOrderPrelookDialog?.let {
                it.mOnNeedTradeLoginListener = object : BottomTradeOrderPrelookDialog.onNeedTradeLoginListener {
                    override fun onViewNeedTradeLogin() {
                        onNeedTradeLogin()
                    }
                }
            }
            bottomTradeOrderPrelookDialog?.show()
        }
    }


    /**
     * Reads the TRS prompt: empty clears it and re-enables trading, the suspend text pauses
     * trading, and any other text enables trading with the single-max flag and shows the tip only
     * on the buy side.
     */
    override fun showFuturePrompt(futurePrompt: String?) {
        if ("" == futurePrompt) {
            //隐藏掉提示信息，并开放交易
            requireView().findViewById<TextView>(R.id.tvTrsTips).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvTrade).isEnabled = true
            isUnTrade = false
            isSingleMax = false
            setTradeBtnInfo()
        } else {
            if (futurePrompt.equals(ResourceHelper.getString(R.string.trs_suspend_trade))) {
                requireView().findViewById<TextView>(R.id.tvTrsTips).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvTrsTips).text = futurePrompt
                requireView().findViewById<TextView>(R.id.tvTrade).isEnabled = false
                requireView().findViewById<TextView>(R.id.tvTrade).setBackgroundResource(R.drawable.bg_graya0_r100_stroke)
                requireView().findViewById<TextView>(R.id.tvTrade).text = ResourceHelper.getString(R.string.pause_trade)
                isUnTrade = true
                isSingleMax = false
            } else {
                requireView().findViewById<TextView>(R.id.tvTrade).isEnabled = true
                requireView().findViewById<TextView>(R.id.tvTrade).setBackgroundResource(if (mCurrentDirection == EntrustType.BUY) ColorHelper.getBuyBtnBgRes()
                else ColorHelper.getSellBtnBgRes())
                isUnTrade = false
                isSingleMax = true
                setTradeBtnInfo()
                if (mCurrentDirection == EntrustType.BUY) {
                    requireView().findViewById<TextView>(R.id.tvTrsTips).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvTrsTips).text = futurePrompt
                }
            }
        }
    }

    /**
     * Maps the flag onto BaseFragment's loading overlay.
     */
    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            showLoading("")
        } else {
            this.hideLoading()
        }
    }

    /**
     * Turns an order status into the result dialog. SUBMITTED, 8, 5 and UNDOWN use the success-tip
     * title with the yellow icon, green cloud in BABI, and 8 and 5 switch to the second title.
     * SUCCEED and PartiallyFilled use the green icon with their own titles; CANCEL and FAIL use
     * the fail icon, FAIL adding the rejected reason. Other values keep the previous icon and
     * title, and only CANCEL, FAIL and unknown values leave isSucceed false.
     */
    override fun showOnPlaceOrderStatueTip(status: String) {
        if (status == "error") {
            isRequestFlag = false
        }
        // The presenter's confirmation dialog closes first, whatever the status.
        if (mPresenter!= null && (mPresenter)?.bottomTradeOrderConfirmDialog != null) {
            (mPresenter)?.bottomTradeOrderConfirmDialog?.dismiss()
        }

        LogUtil.info("abc","showOnPlaceOrderStatueTip status:${status}")
        var isSucceed = false
        if(status.equals("SUBMITTED") || status.equals("SUCCEED") || status.equals("CANCEL")
            || status.equals("PartiallyFilled") || status.equals("8") || status.equals("5")){
            if(status.equals("SUBMITTED") || status.equals("8") || status.equals("5")){
                isSucceed = true
                requireView().findViewById<ImageView>(R.id.ivTradeResultStatus).apply {
                    val background = if(CoreConstants.useBABIModel) R.drawable.trade_result_success_green_cloud else R.drawable.trade_result_success_yellow
                    setImageResource(background)
                }
                var title = ResourceHelper.getString(R.string.place_order_success_tip)
                if(status.equals("8") || status.equals("5")){
                    isRequestFlag = false
                    title = ResourceHelper.getString(R.string.place_order_success_tip1)
                }
                requireView().findViewById<TextView>(R.id.tvTradeResultStatus).apply {
                    text = title
                }
            }else if(status.equals("SUCCEED")){
                //交易成功
                isSucceed = true
                requireView().findViewById<ImageView>(R.id.ivTradeResultStatus).apply {
                    val background = if(CoreConstants.useBABIModel) R.drawable.trade_result_success_green_cloud else R.drawable.trade_result_success_green
                    setImageResource(background)
                }

                val title = ResourceHelper.getString(R.string.place_order_submmited_tip)
                requireView().findViewById<TextView>(R.id.tvTradeResultStatus).apply {
                    text = title
                }

            }else if(status.equals("PartiallyFilled")){
                //部分成交
                isSucceed = true
                requireView().findViewById<ImageView>(R.id.ivTradeResultStatus).apply {
                    val background = if(CoreConstants.useBABIModel) R.drawable.trade_result_success_green_cloud else R.drawable.trade_result_success_green
                    setImageResource(background)
                }
                val title = ResourceHelper.getString(R.string.order_partially_filled)
                requireView().findViewById<TextView>(R.id.tvTradeResultStatus).apply {
                    text = title
                }
            }
            else{
                requireView().findViewById<ImageView>(R.id.ivTradeResultStatus).apply {
                    val background = if(CoreConstants.useBABIModel) R.drawable.trade_result_fail_red_cloud else R.drawable.trade_result_fail_gray
                    setImageResource(background)
                }
                requireView().findViewById<TextView>(R.id.tvTradeResultStatus).apply {
                    val title = ResourceHelper.getString(R.string.place_order_cancel_tip)
                    text = title
                }

                isRequestFlag  = false
            }
        }
        else if(status.equals("UNDOWN")){
            requireView().findViewById<ImageView>(R.id.ivTradeResultStatus).apply {
                val background = if(CoreConstants.useBABIModel) R.drawable.trade_result_success_green_cloud else R.drawable.trade_result_success_yellow
                setImageResource(background)
            }
            val title =  ResourceHelper.getString(R.string.place_order_success_tip)
            isSucceed = true
            requireView().findViewById<TextView>(R.id.tvTradeResultStatus).apply {
                text = title
            }
            requireView().findViewById<TextView>(R.id.tvTradeResultInfo).apply {
                visibility = View.GONE
            }
        }
        else if(status.equals("FAIL")){
            requireView().findViewById<ImageView>(R.id.ivTradeResultStatus).apply {
                val background = if(CoreConstants.useBABIModel) R.drawable.trade_result_fail_red_cloud else R.drawable.trade_result_fail_gray
                setImageResource(background)
            }
            var title = ResourceHelper.getString(R.string.place_order_cancel_tip)

            val msg = ResourceHelper.getString(R.string.order_status_rejected)
            title = "${title}-${msg}"

            requireView().findViewById<TextView>(R.id.tvTradeResultStatus).apply {
                text = title
            }
            requireView().findViewById<TextView>(R.id.tvTradeResultInfo).apply {
                visibility = View.GONE
            }


        }
        // The info line is made visible for every status, including those whose branch hid it
        // above.
        requireView().findViewById<TextView>(R.id.tvTradeResultInfo).apply {
               visibility = View.VISIBLE
        }

        // With a symbol, the text is side name, amount, piece unit and symbol, so amount "100" and
        // symbol "X" give "<side> 100<piece>X" (the unit strings carry their own spaces). Without a
        // symbol, it uses the stock unit, the stock name and then the assetId after a space.
        if (!mSymbol.isNullOrEmpty()) {
            LogUtil.info("abc showOnPlaceOrderStatueTip succeed")

            var result = ""
            if(mPresenter != null  && mPresenter!!.entrustType == EntrustType.BUY.type){
                result = result.plus(EntrustType.getNameByType(EntrustType.BUY.type))!!
                LogUtil.info("abc showOnPlaceOrderStatueTip result0 : ${result}")
            }
            else{
                result = result.plus(EntrustType.getNameByType(EntrustType.SELL.type))!!
                LogUtil.info("abc showOnPlaceOrderStatueTip result1 : ${result}")
            }

            // The amount is the one that showPlaceProgress took when the order was sent; it is read
            // here only while that is empty. A null amount is stored as "".
            if(lastEntrustAmount.equals("")){
                lastEntrustAmount = getEntrustAmount() ?: ""
            }

            result = result.plus(" " + lastEntrustAmount)
            result = result.plus(ResourceHelper.getString(R.string.unit_name_piece))

            result = "${result}${mSymbol}"

            requireView().findViewById<TextView>(R.id.tvTradeResultInfo).apply {
                text = result
            }
            LogUtil.info("abc showOnPlaceOrderStatueTip result2 : ${result}")
        }
        else{
            var result = ""
            if(mPresenter != null  && mPresenter!!.entrustType == EntrustType.BUY.type){
                result = result.plus(EntrustType.getNameByType(EntrustType.BUY.type))!!
            }
            else{
                result = result.plus(EntrustType.getNameByType(EntrustType.SELL.type))!!
            }

            if(lastEntrustAmount.equals("")){
                lastEntrustAmount = getEntrustAmount() ?: ""
            }

            result = result.plus(" " + lastEntrustAmount)
            result = result.plus(ResourceHelper.getString(R.string.unit_name_stock))
            result = "${result}${mPresenter?.stockName}"

            result  = "${result} ${mPresenter?.assetId}"
            requireView().findViewById<TextView>(R.id.tvTradeResultInfo).apply {
                text = result
            }
        }
        context?.let {

            // One result dialog is kept: when already showing its data is replaced, otherwise it
            // is filled and shown. Its dismiss clears the request flag.
            if (bottomOrderResultDialog == null) {
                bottomOrderResultDialog = BottomOrderResultDialog(it, "")
            }

           bottomOrderResultDialog?.let {
               //已经在展示的话;重新更新数据
               if(it!!.isShowing){
                  LogUtil.info("abc","showOnPlaceOrderStatueTip show0:${requireView().findViewById<TextView>(R.id.tvTradeResultStatus).text}")
                  it!!.setData(requireView().findViewById<TextView>(R.id.tvTradeResultStatus).text.toString(), requireView().findViewById<TextView>(R.id.tvTradeResultInfo).visibility,requireView().findViewById<TextView>(R.id.tvTradeResultInfo).text.toString(),isSucceed)
               }
               //第一次展示时的数据
               else{
                   LogUtil.info("abc","showOnPlaceOrderStatueTip show1:${requireView().findViewById<TextView>(R.id.tvTradeResultStatus).text}")
                   it!!.setData(requireView().findViewById<TextView>(R.id.tvTradeResultStatus).text.toString(), requireView().findViewById<TextView>(R.id.tvTradeResultInfo).visibility,requireView().findViewById<TextView>(R.id.tvTradeResultInfo).text.toString(),isSucceed)
                   it!!.show()
               }


               it!!.setOnDismissListener {
                   isRequestFlag = false
               }

           }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    override fun showPanelInfo(bean: PanelBean?) {
        // Needs Android Q and a view. The header and price are redrawn from the bean, and a US
        // stock whose usStockStatus is not 2 and that carries non-intraday data also gets the
        // session line. The panel's currency replaces the unit label when known, and the order
        // book receives the previous close, 0.0 when missing.
        if(bean == null || view == null) return
        reflushStockTopItem()
        flushPriceInfo(bean, false)
        if (!isUSOpt() && (mPresenter?.marketType == MarketType.US) && (OpenStatusUtils.usStockStatus(Constants.sysTime) != 2) && bean.nonIntraday != null) {
            flushPriceInfo(bean.nonIntraday?.toPanelBean(), true)
        }

        if (!isUSOpt()) {
            if (!TextUtils.isEmpty(bean.currency) && !TextUtils.isEmpty(CurrencyEnum.getCurrencyNameByCode(bean.currency))) {
                requireView().findViewById<TextView>(R.id.tvPriceUnit)?.text = CurrencyEnum.getCurrencyNameByCode(bean.currency)
            }

            mPresenter?.let {
                mBuyAndSellFragment?.setPreCloseInfo(it.currentPanelBean?.prevClose ?: 0.0)
            }
        } else {
            bean.optSnapshotBean?.let {
                requireView().findViewById<TextView>(R.id.tvPriceUnit)?.text = CurrencyEnum.getCurrencyNameByCode(CurrencyEnum.USD.code)

                mBuyAndSellFragment?.setPreCloseInfo(it.preClose?.toDouble() ?: 0.0)
            }
        }

        showLevelStatus = View.GONE
        // The first panel triggers the trade-initiated tracking call; once the fragment is
        // user-visible the tab data goes to the TradeActivity host 150 ms later and the flag is
        // cleared.
        if(isFirst){
            TrackingHelper.track("trade_initiated", TrackingConstants.ParamTemplates.tradeInit(if (isUSOpt()) "option" else "stock", if (isUSOpt()) mSymbol else assetId))
            if(getUserVisibleHint()){
                BaseApp.postDelay({
                    val t = if (isUSOpt()) {
                        BuySellTabNameEnum.Trade_initiated_Tab.actionName
                    }else{
                        null
                    }
                    (activity as TradeActivity).setTabData(t, if (isUSOpt()) mSymbol else assetId )
                },150)
                isFirst = false
            }
        }

        // TRS accounts cannot change order type or expiry, and on the US market the period is
        // locked as well.
        if(isTrs){
            disableOrderTypeView()
            disableExpireDateView()
            if(MarketType.US.type.equals(mMarketType)){
                disableOrderTimeView()
            }
        }
    }

    /**
     * Shows the price warning when a positive entrust price is at or below 0.90 or at or above
     * 1.10 times the current price. For current 10 the bounds are 9.0000 and 11.0000, so 8.50 or
     * 11.00 shows it and 10.00 hides it. The comparison operators on BigDecimal use compareTo, so
     * scale does not matter.
     */
    fun showPriceMaxTip() {
        if (isUSOpt()) return
        if (mPresenter!!.currentPanelBean == null) return
        var tip = View.INVISIBLE
        val entrustPrice = BigDecimal(mPresenter!!.getPrice())
        val p = BigDecimal(mPresenter!!.getCurrentPrice())
        val maxPrice = MathUtils.mul(p.toString(), "0.90", 4)
        val minPrice = MathUtils.mul(p.toString(), "1.10", 4)
        if (entrustPrice <= maxPrice || entrustPrice >= minPrice) {
            if (MathUtils.greaterThan(mPresenter!!.getPrice(), "0.0")) {
                tip = View.VISIBLE
            }
        }

        requireView().findViewById<TextView>(R.id.tvPriceMaxTip).visibility = tip
    }


    /**
     * A centred popup with a tips title, the given text and close buttons.
     */
    fun showTipPop(tip: String) {
        GLPopup.Builder(BaseApp.currentActivity)
                .isAutoDismiss(true)
                .isDismissOnTouchOutside(false)
                .isWithCloseBtn(true)
                .isHasTitle(true)
                .isTitleText(true)
                .setTitleContent(ResourceHelper.getString(R.string.tip_tips))
                .setTitleColor(ColorHelper.getColor(R.color.theme_red))
                .setContent(tip)
                .setContentColor(ColorHelper.getColor(R.color.text_h3))
                .isWithBottomOperationBtnCloseBtn(true)
                .asCenterPop()
                .show()
    }

    /**
     * Only on the buy side with trade info loaded. The checks read the price field rather than the
     * argument: an empty or "0" field shows placeholders; otherwise, when the presenter's
     * isLoadFreeModel is true, the previous job is cancelled and updateCanBuyInfoAsync runs on the
     * main dispatcher in the fragment's lifecycle scope. Options redraw the header first.
     */
    override fun updateCanBuyInfo(price: String?) {
        try {
            if (TextUtils.isEmpty(price)) return
            mPresenter?.let {
                if(it!!.entrustType == EntrustType.BUY.type && it!!.stockTradeBean != null){
                    var unit = ResourceHelper.getString(R.string.unit_name_stock)
                    if(isUSOpt()){
                        unit = ResourceHelper.getString(R.string.unit_name_piece)
                    }
                    if (requireView().findViewById<EditText>(R.id.etPrice).text.toString() != null &&
                        !requireView().findViewById<EditText>(R.id.etPrice).text.toString().equals("0") && !requireView().findViewById<EditText>(R.id.etPrice).text.toString().equals("") &&
                        it.stockTradeBean != null && it!!.isLoadFreeModel()) {
                        updateCanBuyJob?.cancel()
                        updateCanBuyJob = lifecycleScope.launch(Dispatchers.Main) {
                            if (isUSOpt()) {
                                reflushStockTopItem()
                            }

                            updateCanBuyInfoAsync(it, this@WealthTradeFragment, unit)
                        }
                    }
                    else{
                        requireView().findViewById<TextView>(R.id.tvZcValue2).setText(ResourceHelper.getString(R.string.number_place_holder))
                        requireView().findViewById<TextView>(R.id.tvZcValue4).setText(ResourceHelper.getString(R.string.number_place_holder))
                        requireView().findViewById<TextView>(R.id.tvZcValue6)?.setText(ResourceHelper.getString(R.string.number_place_holder))
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Shows the presenter's step sizes on the condition price buttons.
     */
    override fun updateConditionPriceStep(plusStep: String?, minusStep: String?) {
        requireView().findViewById<TextView>(R.id.tvConditionPricePlus)?.text = plusStep
        requireView().findViewById<TextView>(R.id.tvConditionPriceMinus)?.text =minusStep
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(tradeEvent: TradeDrawerEvent) {
        // A price from the drawer is applied only while the price field is editable, after
        // formatting for the market.
        if (tradeEvent.eventId == TradeDrawerEvent.EVENT_ID_PRICE) {
            if (requireView().findViewById<EditText>(R.id.etPrice).isEnabled) {
                val price = NumberHelper.formatPrice(mPresenter!!.marketType,tradeEvent.price)
                mPresenter?.updateCurrentPriceForSetup(price)
            }
        }
    }

    private fun disableInHoursDealView() {


    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        when (pushEvent.eventId) {


            /**
             * 接收盘前盘后推过来的数据
             */
            PushEvent.EVENT_ID_NON_INTRADAY_QUOTATION -> {
                // Session pushes need a loaded panel; a push for another asset ends that asset's
                // subscription instead of drawing.
                if (mPresenter?.currentPanelBean == null) {
                    return
                }
                val bean: PanelBean? = JsonUtils.json2Object(pushEvent.content, PanelBean::class.java)
                if (bean != null) {
                    if ( TextUtils.equals(mPresenter?.assetId,bean.assetId)) {
                        flushPriceInfo(bean, true)
                    } else if (!TextUtils.equals(mPresenter?.assetId,bean.assetId)) {
                        SubscribeManager.INSTANCE.unsubscribe(bean.assetId, 2102)
                    }
                }
            }
            /**
             * 接收最新的盘字
             */
            PushEvent.EVENT_ID_STOCK_QUOTATION -> {
                // In option mode a quote for the symbol patches last price, change and change rate
                // into the presenter's snapshot and redraws from it; other assets are
                // unsubscribed.
                if(isUSOpt()){
                    val bean= JsonUtils.json2Object(pushEvent.content,PanelBean::class.java)
                    if(bean!=null) {
                        if (  TextUtils.equals(mSymbol, bean.assetId)){
                            val mOptSnapshotBean = mPresenter?.currentPanelBean
                            mOptSnapshotBean?.optSnapshotBean?.last = bean.price
                            mOptSnapshotBean?.optSnapshotBean?.change = bean.change
                            mOptSnapshotBean?.optSnapshotBean?.changeRate = bean.changePercent
                            mOptSnapshotBean?.let { flushPriceInfo(it,false) }
                        }else if ( !TextUtils.equals(mSymbol, bean.assetId)) {
                            SubscribeManager.INSTANCE.unsubscribe(bean.assetId, 2102)
                        }
                    }
                }
                else {
                    // Stock quotes need a panel and redraw only for the current asset id; quotes
                    // for other assets end their subscription.
                    if (mPresenter?.currentPanelBean == null) {
                        return
                    }

                    val bean: PanelBean? = JsonUtils.json2Object(pushEvent.content, PanelBean::class.java)
                    if (bean != null) {
                        if (TextUtils.equals(mPresenter?.assetId,bean.assetId)) {
                            flushPriceInfo(bean,false)
                        } else if (!TextUtils.equals(mPresenter?.assetId,bean.assetId)) {
                            SubscribeManager.INSTANCE.unsubscribe(bean.assetId, 2102)
                        }
                    }
                }

            }
            /**
             * 推送改单
             */
            PushEvent.EVENT_ID_UPDATE_ORDER -> {
                LogUtil.info("TradeDebug", "updateorder0")
                // Order updates refresh while keeping the typed price. In stock mode, while the
                // result dialog is showing, the status is queried again with the stored response,
                // except for cancel updates.
                notResetPrice = true
                refreshData()
                if (!isUSOpt() && bottomOrderResultDialog != null && bottomOrderResultDialog!!.isShowing &&
                    pushEvent.contentStr != "cancelOrder") {
                    mPresenter?.getOrderStatusApiRequest(mCurrentEntrustResBean, assetId)
                }
            }
        }
    }


    /**
     * 期权tips
     */
    override fun updateTip(){

        // In option mode a non-trading status disables the trade button with the first tip;
        // otherwise a non-trading symbol status enables it with the second tip. When both are
        // trading nothing changes.
        if(mSymbol!=""){
            if(mPresenter!=null&&mPresenter?.mOptCheckResult!=null) {
                if (mPresenter?.mOptCheckResult!!.tradingStatus != "trading") {
                    requireView().findViewById<LinearLayout>(R.id.llOptionTip1).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.llOptionTip2).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvTrade).isEnabled = false
                    requireView().findViewById<TextView>(R.id.tvTrade).alpha = 0.3f
                } else if (mPresenter?.mOptCheckResult!!.symbolTradingStatus != "trading") {
                    requireView().findViewById<LinearLayout>(R.id.llOptionTip1).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.llOptionTip2).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvTrade).isEnabled = true
                    requireView().findViewById<TextView>(R.id.tvTrade).alpha = 1.0f
                }
            }
        }
    }

    /**
     * 校验输入的价格、条件价和数量
     */
    fun validInput() {
        // Validates price, then condition price, then amount, each through the presenter.
        if (mPresenter != null) {
            mPresenter?.validInputPrice()
            mPresenter?.validInputConditionPrice()
            mPresenter?.validInputAmount()
        }
    }

    private fun enableInHoursDealView() {

    }

    private fun enableExpireDateView() {

    }

    //将光标移到数量输入框末尾
    private fun initEditTextSelection(fragment: WealthTradeFragment) {
        fragment.requireView().findViewById<EditText>(R.id.etAmount).let {
            if (it != null) {
                it.setSelection(fragment.requireView().findViewById<EditText>(R.id.etAmount)?.length()?: 0)
            }
        }
    }


    /**
     * 显示"订单金额"提示
     */
    private fun initViewsOrderMoneyTip(fragment: WealthTradeFragment, view: View) {
        fragment.showTipPop(ResourceHelper.getString(R.string.order_money_tip))
    }

    /**
     * 显示"订单限价"提示
     */
    private fun initViewsPriceMaxTip(fragment: WealthTradeFragment, view: View) {
        fragment.showTipPop(ResourceHelper.getString(R.string.price_max_tip))
    }

    private fun onTradeInfoErrorRetry(fragment: WealthTradeFragment, di: DialogInterface,
                                      which: Int) {
        fragment.mPresenter?.updateStockTradeInfo()
    }

    private fun showOnPlaceOrderStatueTipDismiss(fragment: WealthTradeFragment, di: DialogInterface) {
        fragment.isRequestFlag = false
    }


    /**
     * Raw text of the price field, which may be the placeholder or the market-price label.
     */
    override fun getEntrustPrice(): String? {
        return requireView().findViewById<EditText>(R.id.etPrice)?.text.toString()
    }

    /**
     * Raw text of the amount field; showPlaceProgress and the result text read it.
     */
    override fun getEntrustAmount(): String? {
        return requireView().findViewById<EditText>(R.id.etAmount)?.text.toString()
    }

    override fun getSymbol(): String? {
        return mSymbol
    }




    /**
     * The reward line last written by updateRewardUI.
     */
    fun getTradeRewardTxt(): String {
        return mTradeRewardTxt
    }

    /**
     * Redraws the reward row for buy orders only; sell or a missing presenter hides it. When the
     * presenter has no reward data the row is left as it was, and any exception is printed.
     */
    override fun updateRewardUI() {
        try {
            if (mPresenter==null||mPresenter?.entrustType != EntrustType.BUY.type) {
                requireView().findViewById<LinearLayout>(R.id.llReward).gone()
                return
            }
            if (mPresenter!=null&&mPresenter?.mRewardDataBean!=null) {
                var tRewardDataBean=mPresenter?.mRewardDataBean
                // With usable rewards the chosen one is shown in the theme colour with its tag; a
                // negative index shows the unused text instead.
                if (tRewardDataBean!!.awardUseListForApp !=null &&tRewardDataBean!!.awardUseListForApp!!.size>0) {
                    requireView().findViewById<LinearLayout>(R.id.llReward).visible()
                    if (iChooseReward < 0) {
                        mTradeRewardTxt = ResourceHelper.getString(R.string.reward_unuse)
                        requireView().findViewById<TextView>(R.id.tvReward).text = mTradeRewardTxt
                        requireView().findViewById<TextView>(R.id.tvReward)
                            .setTextColor(ColorHelper.getColor(R.color.text_h5))
                        requireView().findViewById<TextView>(R.id.tvUseTag).gone()
                    } else { //如果使用了券,而且不是未使用和不使用券，需要开始进行汇率转换处理
                        // The deduction is min(prize value, order total times rate), shown with a
                        // leading "-" unless the total is zero. Rate 1.0 applies when the
                        // currencies match, either code is empty, or the rate request fails: a 50
                        // USD prize, a 1000 HKD total and rate 0.128 give 128, so 50 is shown.
                        fromCode = CurrencyEnum.getCurrencyEntryNameByCode(mPresenter?.currentPanelBean?.currency).code
                        var toCode = tRewardDataBean!!.awardUseListForApp!![iChooseReward].prizeCurrency
                        var mOldRate=1.0
                        if (fromCode != "" && toCode != "" && fromCode != toCode){
                            TradeRetrofit.getInstance().getExchangeProperty(fromCode, toCode)
                                .observeOn(AndroidSchedulers.mainThread())
                                .`as`(getLifecycleTransformer())
                                .subscribe(object : BaseSingleObserver<ExchangeDataBean>() {
                                    override fun onSuccess(response: ExchangeDataBean) {
                                        mOldRate=response.percentage
                                        val priceTotal =NumberUtils.keepPrecision(mPresenter!!.calculateOrderMoney().toPlainString(),2).toDouble()
                                        if (priceTotal==0.0){
                                            mTradeRewardTxt = NumberUtils.keepPrecision2(Math.min(tRewardDataBean.awardUseListForApp!![iChooseReward].prizeValue,priceTotal*mOldRate))+tRewardDataBean.awardUseListForApp!![iChooseReward].prizeCurrency
                                        }
                                        else{
                                            mTradeRewardTxt = "-"+ NumberUtils.keepPrecision2(Math.min(tRewardDataBean.awardUseListForApp!![iChooseReward].prizeValue,priceTotal*mOldRate))+tRewardDataBean.awardUseListForApp!![iChooseReward].prizeCurrency
                                        }
                                        requireView().findViewById<TextView>(R.id.tvReward).text = mTradeRewardTxt
                                    }

                                    override fun handleError(e: Throwable?) {
                                        mOldRate=1.0
                                        val priceTotal =NumberUtils.keepPrecision(mPresenter!!.calculateOrderMoney().toPlainString(),2).toDouble()
                                        if (priceTotal==0.0){
                                            mTradeRewardTxt = NumberUtils.keepPrecision2(Math.min(tRewardDataBean.awardUseListForApp!![iChooseReward].prizeValue,priceTotal*mOldRate))+tRewardDataBean.awardUseListForApp!![iChooseReward].prizeCurrency
                                        }
                                        else{
                                            mTradeRewardTxt = "-"+ NumberUtils.keepPrecision2(Math.min(tRewardDataBean.awardUseListForApp!![iChooseReward].prizeValue,priceTotal*mOldRate))+tRewardDataBean.awardUseListForApp!![iChooseReward].prizeCurrency
                                        }
                                        requireView().findViewById<TextView>(R.id.tvReward).text = mTradeRewardTxt
                                    }
                                })
                        }
                        else {
                            val priceTotal =NumberUtils.keepPrecision(mPresenter!!.calculateOrderMoney().toPlainString(),2).toDouble()
                            if (priceTotal==0.0){
                                mTradeRewardTxt = NumberUtils.keepPrecision2(Math.min(tRewardDataBean.awardUseListForApp!![iChooseReward].prizeValue,priceTotal*mOldRate))+tRewardDataBean.awardUseListForApp!![iChooseReward].prizeCurrency
                            }
                            else{
                                mTradeRewardTxt = "-"+ NumberUtils.keepPrecision2(Math.min(tRewardDataBean.awardUseListForApp!![iChooseReward].prizeValue,priceTotal*mOldRate))+tRewardDataBean.awardUseListForApp!![iChooseReward].prizeCurrency
                            }
                            requireView().findViewById<TextView>(R.id.tvReward).text = mTradeRewardTxt
                        }
                        requireView().findViewById<TextView>(R.id.tvReward)
                            .setTextColor(ColorHelper.getColor(R.color.theme_jh))
                        requireView().findViewById<TextView>(R.id.tvUseTag).visible()
                    }
                } else if (tRewardDataBean.awardUseListLostForApp != null &&tRewardDataBean.awardUseListLostForApp!!.size>0) {
                    requireView().findViewById<LinearLayout>(R.id.llReward).visible()
                    iChooseReward = -1
                    mTradeRewardTxt = ResourceHelper.getString(R.string.reward_nouse)
                    requireView().findViewById<TextView>(R.id.tvReward).text = mTradeRewardTxt
                    requireView().findViewById<TextView>(R.id.tvReward)
                        .setTextColor(ColorHelper.getColor(R.color.text_h5))
                    requireView().findViewById<TextView>(R.id.tvUseTag).gone()
                } else {
                    requireView().findViewById<LinearLayout>(R.id.llReward).gone()
                }
            }
        }
        catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun hideFuturePrompt() {

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(fragmentLayoutId, container, false)
    }

    /**
     * The presenter shows or hides the ticket entry and sets its text through these three methods.
     */
    override fun hideTicket() {
        view!!.findViewById<TextView>(R.id.tvTicket)?.visibility = View.GONE
    }

    override fun showTicket() {
        view!!.findViewById<TextView>(R.id.tvTicket)?.visibility = View.VISIBLE
    }

    override fun setTicketText(ticketText: String?) {
        view!!.findViewById<TextView>(R.id.tvTicket)?.text = ticketText
    }

    /**
     * INVISIBLE keeps the tip's space, so the rows below do not move when it toggles.
     */
    override fun updateRzTip(isShow: Boolean) {
        view!!.findViewById<LinearLayout>(R.id.llRzTip).visibility =
            if (isShow) View.VISIBLE else View.INVISIBLE
    }

    override fun updatePriceStep(plusStep: String?, minusStep: String?) {
    }

    override fun updateAmountStep(plusStep: String?, minusStep: String?) {
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Opens the login screen; the preview dialog's login callback leads here.
     */
    override fun onNeedLogin() {
        LoginActivity.startActivity(activity)
    }

    override fun showPlaceProgress() {
        // An order is being sent: its results, and the later status updates of it, name its amount.
        lastEntrustAmount = getEntrustAmount() ?: ""
    }

    override fun onPlaceOrderSuccess(entrustNumber: String, message: String?) {
    }

    override fun showLongOrShortPrompt(prompt: String?) {
    }

    /**
     * The argument is not read; the text is the presenter's single-line trade string.
     */
    override fun setMaxAmount(maxAmount: Long) {
        view!!.findViewById<TextView>(R.id.tvOrderInfor).text =
            mPresenter?.getSingleLineTradeStr()
    }

    override fun setMaxPower(maxPower: Double) {
    }

    override fun setCashBuyAmount(maxCashBuyAmount: Long) {
    }

    override fun setPositionVol(positionVol: Int) {
    }

    override fun setPositionVolLock(positionVolLock: Int) {
    }

    /**
     * Hides the soft input; every activity pause that reaches the lifecycle callbacks calls it.
     */
    override fun hideInput() {
        InputUtils.hideSoftInput()
    }

    override fun hideLongOrShortPrompt() {
    }

    override fun updateTradeResult(orderStatus: String?) {
        when (orderStatus) {
            "PendingSubmit", "Inactive", "" -> {
            }

            else -> {

            }
        }

    }

    fun updateMarquee(
        isMarquee: Boolean
    ) {

    }

    /**
     * Index 0 and up count as a chosen reward, so the default 0 counts as chosen.
     */
    fun isTradeRewardUse(): Boolean {
        return iChooseReward >= 0
    }

    companion object {
        /**
         * Only the side is set, so the screen opens with no stock and the empty view.
         */
        fun newInstance(entrustType: Int): WealthTradeFragment {
            val fragment = WealthTradeFragment()
            val bundle = Bundle()
            bundle.putInt("ENTRUST_TYPE", entrustType)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Sets stock, market, side and preset count but no symbol, so the screen runs in stock
         * mode.
         */
        fun newInstance(
            assetId: String?,
            stockName: String?,
            subType: Int,
            entrustType: Int,
            marketType: String?,
            entrustCount: Int? = 0
        ): WealthTradeFragment {
            val fragment = WealthTradeFragment()
            val bundle = Bundle()
            bundle.putString("ASSET_ID", assetId)
            bundle.putString("STOCK_NAME", stockName)
            bundle.putString("MARKET_TYPE", marketType)
            bundle.putInt("STOCK_SUB_TYPE", subType)
            bundle.putInt("ENTRUST_TYPE", entrustType)
            bundle.putInt("ENTRUST_COUNT", entrustCount ?: 0)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The only factory that sets KEY_OPTION_SYMBOL; a non-empty symbol opens the screen in
         * option mode.
         */
        fun newInstance(
            assetId: String?,
            stockName: String?,
            subType: Int,
            entrustType: Int,
            marketType: String?,
            symbol: String?,
            mEntrustCount: Int? = 0
        ): WealthTradeFragment {
            val fragment = WealthTradeFragment()
            val bundle = Bundle()
            bundle.putString("ASSET_ID", assetId)
            bundle.putString("STOCK_NAME", stockName)
            bundle.putString("MARKET_TYPE", marketType)
            bundle.putInt("STOCK_SUB_TYPE", subType)
            bundle.putInt("ENTRUST_TYPE", entrustType)
            bundle.putString("KEY_OPTION_SYMBOL", symbol)
            bundle.putInt("ENTRUST_COUNT", mEntrustCount ?: 0)
            fragment.arguments = bundle
            return fragment
        }
    }
}
