/*
 * Runs a slide-in order panel for buying or selling one asset, where the user picks an order type,
 * enters price and amount on an in-app keyboard, and submits. onCreate reads the asset, market,
 * side, order type and optional option symbol from arguments and builds a NewTradePresenter. The
 * fragment then serves as that presenter's ITradeView: input and taps go to the presenter, and the
 * presenter calls the setters here to fill in prices, maxima, order money, rewards and order
 * results. A server-time request made on view creation decides auction mode, which then sets
 * button labels and the order-type menu. Two ViewSwitchers swap between the trade, password and
 * result panes, and EventBus events push prices and trigger refreshes.
 */
package com.pelralix.stock.trade.fragment

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.activity.result.ActivityResultLauncher
import butterknife.Unbinder
import com.qiniu.android.utils.StringUtils
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.InputUtils
import com.pelralix.stock.common.view.LongClickButton
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.bean.RewardDataBean
import com.pelralix.stock.main.event.QuotationEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.widget.ProgressStatusView
import com.pelralix.stock.main.widget.TradePasswordView
import com.pelralix.stock.main.widget.bottomdialog.BottomTradePasswordDialog
import com.pelralix.stock.main.widget.keyboard.TradeKeyboardView
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.trade.bean.EntrustResBean
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import com.pelralix.stock.user.net.UserRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import kotlin.jvm.JvmField
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import com.pelralix.stock.common.helper.ColorHelper
import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.animation.AnimationUtils
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.utils.SpannableUtils
import com.pelralix.stock.common.utils.security.MD5UtilsAli
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.TicketBean
import com.pelralix.stock.trade.activity.TicketListActivity
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import butterknife.ButterKnife
import com.pelralix.core.help.CacheHelp
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.helper.NumberUtils
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.main.event.TradeDrawerEvent
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog
import com.pelralix.stock.trade.activity.RewardActivity
import com.pelralix.stock.user.activity.LoginActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.text.TextUtils
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.main.socket.netty.NettyClient
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.trade.bean.OptGetPositionBean
import android.util.TypedValue
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.pelralix.core.ext.balloon
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.CurrencyEnum
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.MathUtils
import com.pelralix.stock.main.bean.ExchangeDataBean
import com.pelralix.stock.trade.net.TradeRetrofit
import java.math.BigDecimal
import kotlinx.coroutines.launch
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.event.RefreshEvent
import com.pelralix.stock.trade.bean.StockTradeBean

/**
 * Because the class implements ITradeView, most public overrides below are called by
 * NewTradePresenter rather than by views. Nearly every member uses `!!` on views and on the
 * presenter. They therefore assume onCreate and onCreateView have run, and that the current layout
 * contains every looked-up id.
 */
@Suppress("RedundantNullableReturnType")
class TradeDrawerFragment : BaseFragment(), ITradeView {
    /**
     * Notified when the quick close icon is tapped or when the result panel is closed; the owner
     * sets it through setOnCloseListener.
     */
    interface OnCloseListener {
        fun onClose()
    }

    private var mOnCloseListener: OnCloseListener? = null

    /**
     * Asset code from the ASSET_ID argument. It keys the cached PanelBean for non-options and
     * appears in the title and the result summary. It is also passed to order-status queries on
     * push updates.
     */
    private var assetId: String? = null
    private var mTitle: String? = null
    private var mSymbol: String? = null

    private var mMarketType: String? = null
    /**
     * Set in onViewCreated when the cached dark-stock string contains the asset code. It hides the
     * order-type menu and turns on the extra session handling in the server-time callback.
     */
    private var isDarkStock = false


    /**
     * The current order type is tracked by its localized display string. changeOrderType,
     * setOrderMoney and showOrderTag compare it against ResourceHelper strings, so all of these
     * must come from the same string resources.
     */
    private var mCurrentOrderTypeName: String = ResourceHelper.getString(R.string.limit_price_order) //限价单
    /**
     * Order type code from the arguments, and -1 before onCreate. initKeyboard reads it for the
     * price-row layout and placeOrder reads it for the server-time gate; changeOrderType never
     * updates it.
     */
    private var orderType = -1
    /**
     * Session status computed once from server time in onViewCreated; only the US branch there
     * acts on it, and only for values 1 and 3.
     */
    private var stockStatus = 2
    /**
     * Overwritten in onCreate by the ENTRUST_TYPE argument. It selects the buy or sell labels
     * locally, while the presenter keeps its own entrustType.
     */
    private var entrustType = EntrustType.BUY.type
    internal var mPresenter: NewTradePresenter? = null
    private var isInitPreOrAfterMarketPrice = false
    /**
     * Last non-empty price passed to setEntrustPrice. changeOrderType writes it back into the
     * field when switching to a limit-style type, after a market-style type has replaced the field
     * text.
     */
    private var mCurrentPrice = ""
    var mPreOrAfterPrice: String = ""

    /**
     * These three lists are cleared and refilled on every showOrderTag call, so a list position is
     * only meaningful within one popup.
     */
    private val mOrderTypeName = ArrayList<String>()
    private val mOrderTypeList = ArrayList<String>()
    private val mTvOrderTypeList = ArrayList<TextView?>()

    /**
     * tradeSwitcher child 0 is the trade form and child 1 the password pane; placeSwitcher child 0
     * is the order form and child 1 the short result view.
     */
    private var tradeSwitcher: ViewSwitcher? = null
    private var placeSwitcher: ViewSwitcher? = null

    /**
     * Index into the presenter's awardUseListForApp, set from RewardActivity's result. A negative
     * value shows the unused text. updateRewardUI forces it to -1 when only awardUseListLostForApp
     * has entries.
     */
    @JvmField
    var iChooseReward = 0

    //是否在竞价时间
    private var isAuctionTime = false

    private var fmTitle: FrameLayout? = null
    private var tvTitle: TextView? = null
    private var tvType: TextView? = null
    private var ivCloseFast: ImageView? = null
    private var ivResClose: ImageView? = null
    private var tvRzTips: TextView? = null
    private var tvTrsTips: TextView? = null
    private var tvMarketPrice: TextView? = null
    private var tvLongOrShortPrompt: TextView? = null
    internal var tvFuturePrompt: TextView? = null
    private var tvOrderType: TextView? = null
    private var ivPriceMinus: LongClickButton? = null
    private var etPrice: EditText? = null
    private var ivPricePlus: LongClickButton? = null
    private var tvPriceMaxTip: TextView? = null
    private var tvYuGu: TextView? = null
    private var tvPrUnit: TextView? = null
    private var ivAmountMinus: LongClickButton? = null
    private var etAmount: EditText? = null
    private var ivAmountPlus: LongClickButton? = null
    private var tvAmountUnit: TextView? = null
    private var tvAmountFlag: TextView? = null
    private var tvMaxAmount: TextView? = null
    private var tvSellMaxAmount: TextView? = null
    private var tvCashBuyAmount: TextView? = null
    private var tvOrderMoney: TextView? = null
    private var tvFinancePower: TextView? = null
    private var tvPositionVol: TextView? = null
    private var tvPositionVolLock: TextView? = null
    private var tvPlaceResult: TextView? = null
    private var tvTicket: TextView? = null
    private var mBtnTrade: Button? = null
    private var mLyNoKeyBoard: LinearLayout? = null
    private var keyboardView: TradeKeyboardView? = null
    private var tvExecInfo: TextView? = null
    private var ivExeStatus: ImageView? = null
    private var tvExecRes: TextView? = null
    private var tvReward: TextView? = null

    private var llReward: LinearLayout? = null
    private var llTradeStatusRes: LinearLayout? = null
    private var etPassword: TradePasswordView? = null
    private var ivPasswordBack: ImageView? = null
    private var tvall_position: TextView? = null
    private var tvone_fourth_of_position: TextView? = null
    private var tvhalf_position: TextView? = null
    private var tvone_third_of_position: TextView? = null
    private var tvUseTag: TextView? = null
    private var tvLever: TextView? = null
    /**
     * Registered in onCreate; the reward row checks for null before launching RewardActivity.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Set true in onResume while the result panel is visible. It is cleared on pause, destroy,
     * drawer close and result close.
     */
    private var isRequestFlag = false
    /**
     * Last order response handed to getOrderStatus. PushEvent order updates send it back to the
     * presenter to query that order's status; it is null before any order.
     */
    private var mCurrentEntrustResBean: EntrustResBean? = null
    private var handler: Handler? = null
    private val PLACEHOLDER = "--"
    private var placeStatusView: ProgressStatusView? = null
    /**
     * Multiplier applied to order money in updateRewardUI. It starts at 1.0 and is replaced by
     * each exchange rate fetched there.
     */
    private var dExchange = 1.0
    /**
     * Currency code of the current panel, written by updateRewardUI and sent to RewardActivity as
     * MARKET_CODE.
     */
    private var fromCode = ""
    /**
     * Amount text captured in getOrderStatus. The result summary prints it and falls back to the
     * live amount field when it is empty.
     */
    private var lastEntrustAmount = ""
    /**
     * The latest can-buy coroutine. It is cancelled before a new one starts and in onDestroy, so
     * an older price's calculation does not outlive a newer one.
     */
    private var lastJob: Job? = null
    private var pollIntervalMillis: Long = 3000
    private var rewardDataBean: RewardDataBean? = null
    private var bottomTradePasswordDialog: BottomTradePasswordDialog? = null
    private var unbinder: Unbinder? = null

    /**
     * Applies an order type code. Market and auction-price types lock the price controls, show the
     * market placeholder text and show the estimate marker; other types unlock the controls and
     * restore mCurrentPrice. The trade button text then follows isAuctionTime and the side, and
     * order money and can-buy values are recomputed. Example: choosing market after entering 12.30
     * shows the placeholder, and switching back to limit writes 12.30 again.
     */
    private fun changeOrderType(orderType: Int) {
        mCurrentOrderTypeName = OrderType.getNameByType(orderType)
        // The presenter's type is updated before setEntrustPrice further down, which consults
        // mPresenter.isNotMarketType() to decide whether to write the field.
        mPresenter!!.orderType = OrderType.getOrderType(mCurrentOrderTypeName)
        if (mCurrentOrderTypeName == ResourceHelper.getString(R.string.market_price_order) || mCurrentOrderTypeName == ResourceHelper.getString(R.string.auction_price_order)) {//市价单直接禁用价格输入框和加减按钮
            disablePriceView()

            tvOrderType!!.text = mCurrentOrderTypeName
            etPrice!!.setText(ResourceHelper.getString(R.string.market_price))
            etPrice!!.setBackgroundResource(R.drawable.bg_gray_r100)
            tvYuGu!!.visibility = View.VISIBLE
        } else {
            enablePriceView()

            tvOrderType!!.text = mCurrentOrderTypeName
            // Restores the remembered price, because a previous market-style choice replaced the
            // field text with the placeholder.
            setEntrustPrice(mCurrentPrice)
            etPrice!!.setBackgroundResource(R.drawable.bg_divider_r100_stroke)
            tvYuGu!!.visibility = View.GONE
        }


        if (isAuctionTime) {
            if (entrustType == EntrustType.BUY.type) mBtnTrade!!.text = ResourceHelper.getString(R.string.auction_buy)
            else mBtnTrade!!.text = ResourceHelper.getString(R.string.auction_sell)
        } else {
            if (entrustType == EntrustType.BUY.type) mBtnTrade!!.text = ResourceHelper.getString(R.string.buy)
            else mBtnTrade!!.text = ResourceHelper.getString(R.string.sell)
        }
        if (mPresenter != null) mPresenter!!.orderType = OrderType.getOrderType(mCurrentOrderTypeName)
        if (mPresenter != null) mPresenter!!.updateOrderMoney()
        // Passes whatever the field now shows, placeholder text included. That text is neither
        // empty nor "0", so it passes those two checks in updateCanBuyInfo.
        updateCanBuyInfo(etPrice?.text.toString())
    }


    /**
     * 校验交易密码提醒的显示次数
     *
     */
    private fun checkTradePwdCount() {
        // Stops when logged out, when no maximum is stored, when the user's count already exceeds
        // the maximum, or when the last reminder lies within the past day. Example: with a maximum
        // of "3", a count of 3 still proceeds but a count of 4 stops. The stored values are parsed
        // with toInt and toLong, so they must contain digits only.
        if (!UserHelper.isLogin()) return
        val pwdCount = SpHelper.getCommonString("TRADE_PWD_SHOW_COUNT_MAX")
        if (StringUtils.isBlank(pwdCount)) return
        val count = UserHelper.getTradePwdShowCount()
        if (count.toInt() > pwdCount.toInt()) return
        val lastTime =
            SpHelper.getCommonString("TRADE_PWD_SHOW_COUNT_LAST_SHOW_TIME")
        if (!StringUtils.isBlank(lastTime)) {
            // 24 * 60 * 60 * 1000 is one day in milliseconds. A last-show time later than now
            // minus one day ends the check.
            if (lastTime.toLong() > System.currentTimeMillis() - 24 * 60 * 60 * 1000) return
        }
        // Raises the reminder count on the server, which answers with the new count.
        UserRetrofit.getInstance().increasePwdRemindeCount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckTradePwdCountObserver(pwdCount, this))
    }

    /**
     * Hides the soft keyboard and posts a QuotationEvent with the presenter's asset code: id 502
     * for a buy drawer and 503 otherwise. It then returns the panel to its no-keyboard state and
     * clears the request flag.
     */
    private fun closeDrawer() {
        InputUtils.hideSoftInput()
        EventBus.getDefault().post(
                QuotationEvent(
                        if (mPresenter!!.entrustType == EntrustType.BUY.type) 502 else 503,
                        mPresenter!!.assetId
                )
        )
        mLyNoKeyBoard!!.visibility = View.VISIBLE
        keyboardView!!.visibility = View.GONE
        isRequestFlag = false
    }


    /**
     * Called for market and auction-price types and when HK auction time is detected;
     * enablePriceView reverses it.
     */
    private fun disablePriceView() {
        ivPriceMinus!!.isEnabled = false
        etPrice!!.isEnabled = false
        ivPricePlus!!.isEnabled = false
    }

    private fun enablePriceView() {
        ivPriceMinus!!.isEnabled = true
        etPrice!!.isEnabled = true
        ivPricePlus!!.isEnabled = true
    }

    private fun getPriceInfoIfPreMarketOrAfterMarket(sessionId: Int) {
        QuotationRetrofit.getInstance().getQuotation(MarketType.US, sessionId, assetId, QuotationFieldsHelper.getStockFields()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSingleObserver<PanelBean>() {
            override fun onSuccess(panelBean: PanelBean) {
                mPreOrAfterPrice = NumberHelper.formatPrice(mPresenter!!.marketType, panelBean.price)
                isInitPreOrAfterMarketPrice = true
                setEntrustPrice(mPreOrAfterPrice)
                mPresenter!!.updateCurrentPriceForSetup(mPreOrAfterPrice)
            }

            override fun handleError(e: Throwable) {}
        })
    }

    /**
     * Replaces the title with the figures for the current side. Buy shows leverage, order money,
     * cash-buyable amount and buying power, plus the margin maximum only when isSupportRz is true.
     * Sell shows order money, position, locked position and sellable maximum. Cash accounts always
     * hide the margin maximum.
     */
    private fun hideTitle() {
        tvTitle!!.visibility = View.GONE
        ivPasswordBack!!.visibility = View.GONE
        if (mPresenter!!.entrustType == EntrustType.BUY.type) {
            tvLever!!.visibility = View.VISIBLE
            tvMaxAmount!!.visibility = if (isSupportRz()) View.VISIBLE else View.GONE
            tvOrderMoney!!.visibility = View.VISIBLE
            tvCashBuyAmount!!.visibility = View.VISIBLE
            tvFinancePower!!.visibility = View.VISIBLE
            tvPositionVol!!.visibility = View.GONE
            tvPositionVolLock!!.visibility = View.GONE
            tvSellMaxAmount!!.visibility = View.GONE
        } else {
            tvLever!!.visibility = View.GONE
            tvMaxAmount!!.visibility = View.GONE
            tvOrderMoney!!.visibility = View.VISIBLE
            tvCashBuyAmount!!.visibility = View.GONE
            tvFinancePower!!.visibility = View.GONE
            tvPositionVol!!.visibility = View.VISIBLE
            tvPositionVolLock!!.visibility = View.VISIBLE
            tvSellMaxAmount!!.visibility = View.VISIBLE
        }
        if (UserHelper.isCashAccount()) tvMaxAmount!!.visibility = View.GONE
    }

    /**
     * Connects the price, amount and password fields to the in-app TradeKeyboardView, and sets up
     * the steppers and the four position chips. It needs the views and the presenter in place,
     * which onViewCreated ensures by calling it after initViews and refreshData.
     */
    private fun initKeyboard() {
        // System soft keyboards are suppressed on all three fields, so only the custom keyboard
        // edits them.
        InputUtils.hideSystemSoftKeyboard(etPrice)
        InputUtils.hideSystemSoftKeyboard(etAmount)
        InputUtils.hideSystemSoftKeyboard(etPassword)
        etPrice!!.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(
                    v: View?,
                    hasFocus: Boolean
                ) {
                    // Gaining focus binds the keyboard to price and shows it. Losing focus asks
                    // the presenter to validate the price and flips the keyboard's price type
                    // back.
                    if (hasFocus) {
                        bindPriceInput()
                        mLyNoKeyBoard!!.visibility = View.GONE
                        keyboardView!!.visibility = View.VISIBLE
                        keyboardView!!.setPriceType(true)
                    } else {
                        mPresenter!!.validInputPrice()
                        keyboardView!!.setPriceType(false)
                    }
                }
            }

        etAmount!!.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(
                    v: View?,
                    hasFocus: Boolean
                ) {
                    if (hasFocus) {
                        bindAmountInput()
                        mLyNoKeyBoard!!.visibility = View.GONE
                        keyboardView!!.visibility = View.VISIBLE
                        keyboardView!!.setPriceType(false)
                    } else {
                        // Leaving the amount field validates the amount, mirroring the price
                        // field's handling.
                        mPresenter!!.validInputAmount()
                        keyboardView!!.setPriceType(true)
                    }
                }
            }

        etPassword!!.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(
                    v: View?,
                    hasFocus: Boolean
                ) {
                    if (hasFocus) {
                        bindPasswordInput()
                    }
                }
            }

        // The keyboard's entrust key takes its label and selector from the side. An orderType
        // argument of 4 selects the auction wording instead of the fast buy or sell wording.
        if (mPresenter!!.entrustType == EntrustType.BUY.type) {
            keyboardView!!.setEntrustStyle(
                ResourceHelper.getString(if (orderType == 4) R.string.auction_buy else R.string.buy_fast),
                R.drawable.orange_selector
            )
        } else {
            keyboardView!!.setEntrustStyle(
                ResourceHelper.getString(if (orderType == 4) R.string.auction_sell else R.string.sell_fast),
                R.drawable.blue_selector
            )
        }
        keyboardView!!.setOnKeyboardListener(object :
            TradeKeyboardView.OnKeyboardListener {
            // Every keystroke recomputes order money and the can-buy figures from the current
            // price text.
            override fun onTextChanged() {
                mPresenter!!.updateOrderMoney()
                updateCanBuyInfo(etPrice?.text.toString())
            }

            // onAllPosition passes 1, onHalfPosition 2, onOneThirdOfPosition 3 and
            // onOneFourthOfPosition 4, the same codes the chips below use. These keyboard
            // shortcuts do not change the chip highlight.
            override fun onAllPosition() {
                mPresenter!!.setPositionAmount(1)
            }

            override fun onHalfPosition() {
                mPresenter!!.setPositionAmount(2)
            }

            override fun onOneFourthOfPosition() {
                mPresenter!!.setPositionAmount(4)
            }

            override fun onDisMissKeyBoard() {
                closeDrawer()
            }

            override fun onEntrust() {
                placeOrder()
            }

            override fun onOneThirdOfPosition() {
                mPresenter!!.setPositionAmount(3)
            }
        })
        ivPriceMinus!!.setOnClickListener(this)
        // Holding a stepper repeats the step. checkStock is checked on every repeat, so stepping
        // happens only while it returns true.
        ivPriceMinus!!.setLongClickRepeatListener(object : LongClickButton.LongClickRepeatListener {
            override fun repeatAction() {
                if (mPresenter!!.checkStock()) {
                    mPresenter!!.plusOrMinusPrice(false)
                }
            }
        })
        ivPricePlus!!.setOnClickListener(this)
        ivPricePlus!!.setLongClickRepeatListener(object : LongClickButton.LongClickRepeatListener {
            override fun repeatAction() {
                if (mPresenter!!.checkStock()) {
                    mPresenter!!.plusOrMinusPrice(true)
                }
            }
        })

        ivAmountMinus!!.setOnClickListener(this)
        ivAmountMinus!!.setLongClickRepeatListener(object : LongClickButton.LongClickRepeatListener {
            override fun repeatAction() {
                if (mPresenter!!.checkStock()) {
                    mPresenter!!.plusOrMinusAmount(false)
                }
            }
        })
        ivAmountPlus!!.setOnClickListener(this)
        ivAmountPlus!!.setLongClickRepeatListener(object : LongClickButton.LongClickRepeatListener {
            override fun repeatAction() {
                if (mPresenter!!.checkStock()) {
                    mPresenter!!.plusOrMinusAmount(true)
                }
            }
        })

        //集合竞价特殊显示
        if (orderType == OrderType.AUCTION_PRICE.type) {
            // For an auction order type from the arguments, INVISIBLE keeps the steppers' space in
            // the row while the editable price field is swapped for the market price label. Every
            // other type shows the normal editable row.
            ivPriceMinus!!.visibility = View.INVISIBLE
            ivPricePlus!!.visibility = View.INVISIBLE

            etPrice!!.visibility = View.GONE
            tvMarketPrice!!.visibility = View.VISIBLE
        } else {
            ivPriceMinus!!.visibility = View.VISIBLE
            ivPricePlus!!.visibility = View.VISIBLE

            etPrice!!.visibility = View.VISIBLE
            tvMarketPrice!!.visibility = View.GONE
        }

        // Each chip sends its position code to the presenter, draws itself in the selected style
        // and resets the other three chips to the plain style. The four handlers differ only in
        // which chip is selected.
        tvall_position!!.setOnClickListener {
            mPresenter!!.setPositionAmount(1)
            tvall_position!!.setTextColor(ColorHelper.getColor(R.color.fit_white))
            tvall_position!!.setBackgroundResource(R.drawable.bg_theme_bg_r100_stroke)

            tvhalf_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvhalf_position!!.setBackgroundResource(R.color.transparent)

            tvone_third_of_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvone_third_of_position!!.setBackgroundResource(R.color.transparent)

            tvone_fourth_of_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvone_fourth_of_position!!.setBackgroundResource(R.color.transparent)
        }
        tvhalf_position!!.setOnClickListener {
            mPresenter!!.setPositionAmount(2)
            tvhalf_position!!.setTextColor(ColorHelper.getColor(R.color.fit_white))
            tvhalf_position!!.setBackgroundResource(R.drawable.bg_theme_bg_r100_stroke)

            tvall_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvall_position!!.setBackgroundResource(R.color.transparent)

            tvone_third_of_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvone_third_of_position!!.setBackgroundResource(R.color.transparent)

            tvone_fourth_of_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvone_fourth_of_position!!.setBackgroundResource(R.color.transparent)

        }
        tvone_third_of_position!!.setOnClickListener {
            mPresenter!!.setPositionAmount(3)
            tvone_third_of_position!!.setTextColor(ColorHelper.getColor(R.color.fit_white))
            tvone_third_of_position!!.setBackgroundResource(R.drawable.bg_theme_bg_r100_stroke)

            tvall_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvall_position!!.setBackgroundResource(R.color.transparent)

            tvhalf_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvhalf_position!!.setBackgroundResource(R.color.transparent)

            tvone_fourth_of_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvone_fourth_of_position!!.setBackgroundResource(R.color.transparent)
        }
        tvone_fourth_of_position!!.setOnClickListener {
            mPresenter!!.setPositionAmount(4)
            tvone_fourth_of_position!!.setTextColor(ColorHelper.getColor(R.color.fit_white))
            tvone_fourth_of_position!!.setBackgroundResource(R.drawable.bg_theme_bg_r100_stroke)

            tvall_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvall_position!!.setBackgroundResource(R.color.transparent)

            tvhalf_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvhalf_position!!.setBackgroundResource(R.color.transparent)

            tvone_third_of_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvone_third_of_position!!.setBackgroundResource(R.color.transparent)
        }
        // The form starts with the custom keyboard hidden until a price or amount field gains
        // focus.
        mLyNoKeyBoard!!.visibility = View.VISIBLE
        keyboardView!!.visibility = View.GONE
    }


    /**
     * Sets the locked-position label by side and hooks password completion to trade login. It also
     * gives both switchers the same slide-in and slide-out animations.
     */
    private fun initViews() {
        tvPositionVolLock!!.visibility = if (entrustType == EntrustType.BUY.type) View.GONE else View.VISIBLE
        etPassword!!.setOnInputCompleteListener(object : TradePasswordView.OnInputCompleteListener {
            override fun onInputComplete(password: String?) {
                // The typed password goes through MD5UtilsAli.toLong, and only the first 20
                // characters reach tradeLogin. onNeedTradeLogin applies the same transform to the
                // bottom dialog's password.
                mPresenter!!.tradeLogin(MD5UtilsAli.toLong(password).substring(0, 20))
            }

        })
        val animationIn = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left)
        val animationOut = AnimationUtils.loadAnimation(activity, android.R.anim.slide_out_right)
        tradeSwitcher!!.inAnimation = animationIn
        tradeSwitcher!!.outAnimation = animationOut
        placeSwitcher!!.inAnimation = animationIn
        placeSwitcher!!.outAnimation = animationOut
    }

    /**
     * Runs its checks in order and stops at the first failure, silently or with a toast. The order
     * is: price and amount validation, TRS account rules, and the presenter's pre-entrust check.
     * Finally it either calls presenter.placeOrder directly or, for non-US auction orders, passes
     * through a server-time gate.
     */
    private fun placeOrder() {
        if (!mPresenter!!.validInputPrice()) return
        if (!mPresenter!!.validInputAmount()) return

        if (UserHelper.isTRSAccount()) {
            // A TRS buy stops without a toast while the TRS tip set by showFuturePrompt is visible
            // and contains the single-maximum tag text.
            if (entrustType == EntrustType.BUY.type &&
                    tvTrsTips!!.visibility == View.VISIBLE && tvTrsTips!!.text.toString().contains(ResourceHelper.getString(R.string.trs_single_max_price_tag))) return
            if (!StockSubType.isTrsSupportTrade(mPresenter!!.subType)) {
                ToastHelper.show(ResourceHelper.getString(R.string.trs_trade_error_tip1))
                return
            }
            if (entrustType == EntrustType.BUY.type) {
                // When multiCashValue is not -1, an order whose money lies strictly between
                // singleCashValue and multiCashValue is refused. Example: with single 10000 and
                // multi 50000, 20000 is refused, while 8000 and 60000 pass on.
                if (mPresenter!!.stockTradeBean!!.multiCashValue != -1.0) {
                    val orderMoney = mPresenter!!.calculateOrderMoney().toDouble()
                    if (mPresenter!!.stockTradeBean!!.singleCashValue < orderMoney && orderMoney < mPresenter!!.stockTradeBean!!.multiCashValue) {
                        ToastHelper.show(ResourceHelper.getString(R.string.trs_trade_error_tip2))
                        return
                    }
                }
            }
        }
        if (mPresenter!!.validPriceAndCountBeforeEntrust(mPresenter!!.orderType)) {
            // Uses the orderType argument, not a type picked later from the menu, to decide
            // whether the server-time gate applies.
            if (mMarketType != MarketType.US.type && orderType == OrderType.AUCTION_PRICE.type) {
                //港股集合竞价去服务器校验时间，
                UserRetrofit.getInstance().sysServerTime()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseSingleObserver<Long>() {
                            override fun onSuccess(time: Long) {
                                // A zero time means no usable answer; the order is then neither
                                // placed nor rejected with a message.
                                if (time == 0L) {
                                    return
                                }
                                try {
                                    //此时间需要加上8小时，否则时间会差8小时
                                    val serverTime = time + 28800000
                                    // Remainder of the shifted time within one day of 86400000 ms.
                                    // Example: a shifted time of 01:10 gives 4200000, which lies
                                    // inside the 3600000–4800000 window.
                                    val curServerTime = serverTime % 86400000
                                    // Only HK qualifies. The windows are 01:00–01:20 and
                                    // 08:00–08:08 of the shifted day, both exclusive at the ends,
                                    // and passing forces the auction type before placing. Any
                                    // other non-US market with an auction order always gets the
                                    // not-auction-time toast.
                                    if (mMarketType == MarketType.HK.type && (curServerTime > 60 * 60 * 1000 && curServerTime < (60 * 60 + 20 * 60) * 1000 ||
                                                    curServerTime > 8 * 60 * 60 * 1000 && curServerTime < 8 * 60 * 60 * 1000 + 480 * 1000)) {
                                        mPresenter!!.orderType = OrderType.AUCTION_PRICE
                                        mPresenter!!.placeOrder()
                                    } else {
                                        ToastHelper.show(R.string.not_auction_trade_time)
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }

                            override fun handleError(e: Throwable) {

                            }

                        })

            } else {
                mPresenter!!.placeOrder()
            }
        }
    }

    /**
     * Options keep the given amount. For other assets, an amount below one buy unit becomes 0 and
     * anything larger goes through presenter.correctAmount. Example: with a buy unit of 100, 80
     * shows 0. The shown number is truncated with toInt.
     */
    internal fun setCashCanBuy(maxCashBuyAmount: Double) {
        val finalMaxCashBuyAmount: Double
        if (isUsOpt()) {
            finalMaxCashBuyAmount = maxCashBuyAmount
        } else {
            finalMaxCashBuyAmount = (if (maxCashBuyAmount < mPresenter!!.getmBuyUnit()) 0 else
                mPresenter!!.correctAmount(maxCashBuyAmount.toLong())).toDouble()
        }
        val cashCanBuySpan = SpannableUtils.getClickableSpanWithListener(BaseApp.currentActivity,
                ResourceHelper.getString(R.string.trade_cash_max2, finalMaxCashBuyAmount.toInt().toString()),
                ResourceHelper.getString(R.string.trade_cash_max2, ""), ColorHelper.getColor(R.color.text_h3), true,
                View.OnClickListener { })
        tvCashBuyAmount!!.text = cashCanBuySpan
        tvCashBuyAmount!!.movementMethod = LinkMovementMethod.getInstance()
    }


    private fun showPasswordLayout() {
        if (tradeSwitcher!!.displayedChild != 1) {
            tradeSwitcher!!.displayedChild = 1
            showTitle()
            tvTitle!!.setText(R.string.please_enter_trade_password)
            bindPasswordInput()
        }
    }

    /**
     * Only acts when the form is not already showing. Returning to the form restores the side
     * figures through hideTitle.
     */
    private fun showPlaceLayout() {
        if (placeSwitcher!!.displayedChild != 0) {
            placeSwitcher!!.displayedChild = 0
            hideTitle()
        }
    }


    /**
     * Switches to the result child and puts the stock title in place of the side figures; it does
     * nothing if the result is already shown.
     */
    private fun showPlaceResultLayout() {
        if (placeSwitcher!!.displayedChild != 1) {
            placeSwitcher!!.displayedChild = 1
            showTitle()
            tvTitle!!.text = mTitle
        }
    }

    /**
     * Hides every side figure while a title is displayed, the counterpart of hideTitle.
     */
    private fun showTitle() {
        tvTitle!!.visibility = View.VISIBLE
        ivPasswordBack!!.visibility = View.VISIBLE
        tvLever!!.visibility = View.GONE
        tvMaxAmount!!.visibility = View.GONE
        tvOrderMoney!!.visibility = View.GONE
        tvCashBuyAmount!!.visibility = View.GONE
        tvFinancePower!!.visibility = View.GONE
        tvPositionVol!!.visibility = View.GONE
        tvPositionVolLock!!.visibility = View.GONE
        tvSellMaxAmount!!.visibility=View.GONE


    }

    /**
     * Only acts when the password pane is showing. Returning to the trade form restores the
     * figures and moves focus and the keyboard to the price field.
     */
    private fun showTradeLayout() {
        if (tradeSwitcher!!.displayedChild != 0) {
            tradeSwitcher!!.displayedChild = 0
            hideTitle()
            bindPriceInput()
        }
    }

    /**
     * Used after both success and error results, so the outcome stays visible for two seconds. The
     * timer then, on the main thread, restores the form panes and closes the drawer; it runs
     * through getLifecycleTransformer.
     */
    private fun showTradeLayoutDelay() {
        Single
                .timer(2000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .`as`(getLifecycleTransformer())
                .subscribe(object : BaseSingleObserver<Long>() {
                    override fun onSuccess(aLong: Long) {
                        showPlaceLayout()
                        showTradeLayout()
                        closeDrawer()
                    }

                    override fun handleError(e: Throwable) {

                    }
                })
    }


    /**
     * 确定输入委托金额的键盘布局。
     */
    fun bindAmountInput() {
        etAmount!!.requestFocus()
        keyboardView!!.bindEditText(etAmount)
        keyboardView!!.enableAmount()
        keyboardView!!.enableEntrust()
    }

    /**
     * Binding the password view disables both the amount and the entrust keys of the keyboard.
     */
    fun bindPasswordInput() {
        keyboardView!!.bindEditText(etPassword)
        keyboardView!!.disableAmount()
        keyboardView!!.disableEntrust()
    }

    /**
     * Price binding enables the entrust key but disables the amount keys, unlike bindAmountInput,
     * which enables both.
     */
    fun bindPriceInput() {
        etPrice!!.requestFocus()
        keyboardView!!.bindEditText(etPrice)
        keyboardView!!.disableAmount()
        keyboardView!!.enableEntrust()
    }

    /*******************   listen button click   ************************/


    fun cleanMaxAmount() {
        // Resets the maximum label for the presenter's side to the "- -" placeholder; when no
        // presenter exists, the sell label is reset.
        if (mPresenter != null && mPresenter!!.entrustType == EntrustType.BUY.type) {
            tvMaxAmount?.text = "- -"
        } else {
            tvSellMaxAmount?.text="- -"
        }
    }
    /**
     * Called with the order response. It keeps the amount typed at that moment for the result
     * summary and keeps the response for later status queries. Any exception is printed and
     * ignored.
     */
    override fun getOrderStatus(entrustResBean: EntrustResBean?) {
        try {
            lastEntrustAmount = getEntrustAmount()
            mCurrentEntrustResBean = entrustResBean
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Request code 101 matches the ticket picker started from the tvTicket click. With no result
     * intent, a null ticket is passed to the presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val ticketBean = if (data != null) data.getSerializableExtra("CHOSEN_TICKET") as TicketBean? else null
            mPresenter!!.setTicketBean(ticketBean)
        }
    }

    /**
     * Handles the views registered with this fragment as click listener. Single stepper clicks,
     * like long-press repeats, act only when checkStock returns true.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivPasswordBack -> showTradeLayout()
            R.id.ivClose -> closeDrawer()
            R.id.ivPriceMinus -> if (mPresenter!!.checkStock()) mPresenter!!.plusOrMinusPrice(false)
            R.id.ivPricePlus -> if (mPresenter!!.checkStock()) mPresenter!!.plusOrMinusPrice(true)
            R.id.ivAmountMinus -> if (mPresenter!!.checkStock()) mPresenter!!.plusOrMinusAmount(false)
            R.id.ivAmountPlus -> if (mPresenter!!.checkStock()) mPresenter!!.plusOrMinusAmount(true)
            R.id.tvTicket -> {
                val intentTicket = Intent(activity, TicketListActivity::class.java)
                intentTicket.putExtra("CHOSEN_TICKET_ID", mPresenter!!.ticketId)
                startActivityForResult(intentTicket, 101)
            }
        }
    }


    /**
     * registerForActivityResult is called here because the Activity Result API requires
     * registration before the fragment is started. The callback stores the chosen reward index
     * only when RewardActivity returns its RESULT_CODE with data, then redraws the reward row.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launcher = registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult(),
                object : ActivityResultCallback<ActivityResult?> {
                    override fun onActivityResult(o: ActivityResult?) {
                        if (o != null) {
                            if (o.resultCode == RewardActivity.Companion.RESULT_CODE) {
                                if (o.data != null) {
                                    iChooseReward = o.data!!.getIntExtra(RewardActivity.Companion.CHOOSE_KEY, 0)
                                    updateRewardUI()
                                }
                            }
                        }
                    }
                })
        // These keys must match the ones written by the newInstance factories. requireArguments
        // throws when no arguments were set, and a missing option symbol defaults to an empty
        // string.
        assetId = requireArguments().getString("ASSET_ID")
        mMarketType = requireArguments().getString("MARKET_TYPE")
        entrustType = requireArguments().getInt("ENTRUST_TYPE")
        orderType = requireArguments().getInt(BundleKey.KEY_ORDER_TYPE)
        mSymbol = requireArguments().getString("KEY_OPTION_SYMBOL", "")
        // The presenter is created before any view exists; every later callback assumes it is
        // non-null.
        mPresenter = NewTradePresenter(this, entrustType)
        handler = Handler(Looper.getMainLooper())
    }

    /**
     * A non-empty option symbol inflates the options layout, otherwise the stock layout is used.
     * Both layouts are searched for the same ids. Views are looked up by id and ButterKnife is
     * also bound, and its unbinder is released in onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val isUsOpt = isUsOpt()

        val view = inflater.inflate(if (isUsOpt) R.layout.fragment_trade_drawer_opt_us else R.layout.fragment_trade_drawer1, container, false)
        tvTitle = view.findViewById(R.id.tvTitle)
        etPrice = view.findViewById(R.id.etPrice)
        tvMarketPrice = view.findViewById(R.id.tvMarketPrice)
        etAmount = view.findViewById(R.id.etAmount)
        tvLever = view.findViewById(R.id.tvLever)
        tvMaxAmount = view.findViewById(R.id.tvMaxAmount)
        tvFinancePower = view.findViewById(R.id.tvFinancePower)
        tvCashBuyAmount = view.findViewById(R.id.tvCashBuyAmount)
        tvPositionVol = view.findViewById(R.id.tvPositionVol)
        tvPositionVolLock = view.findViewById(R.id.tvPositionVolLock)
        tvOrderMoney = view.findViewById(R.id.tvOrderMoney)
        keyboardView = view.findViewById(R.id.keyboardView)
        ivPasswordBack = view.findViewById(R.id.ivPasswordBack)
        etPassword = view.findViewById(R.id.etPassword)
        tradeSwitcher = view.findViewById(R.id.tradeSwitcher)
        tvPlaceResult = view.findViewById(R.id.tvPlaceResult)
        tvTicket = view.findViewById(R.id.tvTicket)
        tvLongOrShortPrompt = view.findViewById(R.id.tvLongOrShortPrompt)
        placeSwitcher = view.findViewById(R.id.placeSwitcher)
        placeStatusView = view.findViewById(R.id.placeStatusView)
        tvFuturePrompt = view.findViewById(R.id.tvFuturePrompt)

        ivPriceMinus = view.findViewById(R.id.ivPriceMinus)
        ivPricePlus = view.findViewById(R.id.ivPricePlus)
        ivAmountMinus = view.findViewById(R.id.ivAmountMinus)
        ivAmountPlus = view.findViewById(R.id.ivAmountPlus)
        tvPrUnit = view.findViewById(R.id.tvPrUnit)
        tvAmountUnit = view.findViewById(R.id.tvAmountUnit)
        tvSellMaxAmount = view.findViewById(R.id.tvSellMaxAmount)
        unbinder = ButterKnife.bind(this, view)
        mLyNoKeyBoard = view.findViewById(R.id.llNoKeyBoard)
        mBtnTrade = view.findViewById(R.id.btnTrade)
        tvall_position = view.findViewById(R.id.tvall_position)
        tvhalf_position = view.findViewById(R.id.tvhalf_position)
        tvone_third_of_position = view.findViewById(R.id.tvone_third_of_position)
        tvone_fourth_of_position = view.findViewById(R.id.tvone_fourth_of_position)
        tvOrderType = view.findViewById(R.id.tvOrderType)
        tvPriceMaxTip = view.findViewById(R.id.tvPriceMaxTip)
        // The price tip is underlined and clickable; showPriceMaxTip decides when it is visible.
        tvPriceMaxTip!!.getPaint().setUnderlineText(true)
        tvPriceMaxTip!!.setOnClickListener(PriceMaxTipClickListener())

        // The order-type menu opens only for stocks that are not dark, outside the SH and SZ
        // markets, and for accounts that are not TRS.
        tvOrderType!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!isDarkStock && mMarketType != MarketType.SH.type
                        && mMarketType != MarketType.SZ.type && !UserHelper.isTRSAccount()) {
                    showOrderTag()
                }
            }
        })
        tvRzTips = view.findViewById(R.id.tvRzTips)

        //在交易结果页
        llTradeStatusRes = view.findViewById(R.id.llTradeStatusRes)
        ivResClose = view.findViewById(R.id.ivResClose)
        // Closing the result panel shows the form switcher again, hides the result, clears the
        // request flag and notifies the close listener.
        ivResClose!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                placeSwitcher!!.setVisibility(View.VISIBLE)
                llTradeStatusRes!!.setVisibility(View.GONE)
                isRequestFlag = false
                if (mOnCloseListener != null) {
                    mOnCloseListener!!.onClose()
                }
            }
        })
        ivExeStatus = view.findViewById(R.id.ivExeStatus)
        tvExecRes = view.findViewById(R.id.tvExecRes)
        tvExecInfo = view.findViewById(R.id.tvExecInfo)
        tvType = view.findViewById(R.id.tvType)
        ivCloseFast = view.findViewById(R.id.ivCloseFast)
        ivCloseFast!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mOnCloseListener != null) {
                    mOnCloseListener!!.onClose()
                }
            }
        })

        mBtnTrade!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A tap places an order only when ClickUtils.isNotFirstClick returns true.
                if (ClickUtils.isNotFirstClick()) {
                    placeOrder()
                }
            }
        })
        tvYuGu = view.findViewById(R.id.tvYuGu)
        tvAmountFlag = view.findViewById(R.id.tvAmountFlag)
        tvTrsTips = view.findViewById(R.id.tvTrsTips)
        llReward = view.findViewById(R.id.llReward)
        tvReward = view.findViewById(R.id.tvReward)
        tvUseTag = view.findViewById(R.id.tvUseTag)
        // Opens RewardActivity through the registered launcher. It passes the current choice, the
        // order money kept to 2 decimals, the market type and the currency code last stored by
        // updateRewardUI.
        llReward!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (launcher != null) {
                    val intent = Intent(BaseApp.currentActivity, RewardActivity::class.java)
                    intent.putExtra(RewardActivity.Companion.CHOOSE_KEY, iChooseReward)
                    intent.putExtra(RewardActivity.Companion.ORDER_MONEY, NumberUtils.keepPrecision(mPresenter!!.calculateOrderMoney().toPlainString(), 2).toDouble())
                    intent.putExtra(RewardActivity.Companion.MARKET_TYPE, mMarketType)
                    intent.putExtra(RewardActivity.Companion.MARKET_CODE, fromCode)
                    launcher!!.launch(intent)
                }
            }
        })
        return view
    }

    /**
     * Cancels any pending can-buy coroutine and clears the request flag.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (lastJob != null) {
            lastJob!!.cancel()
        }
        isRequestFlag = false
    }

    /**
     * Clears the price and amount focus listeners, which hold references to this fragment, and
     * releases the ButterKnife binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        etPrice!!.onFocusChangeListener = null
        etAmount!!.onFocusChangeListener = null
        unbinder!!.unbind()
    }

    /**
     * Handles price events only. The price is formatted for the presenter's market and passed to
     * setEntrustPrice, so an empty value is ignored and the field is written only for non-market
     * types.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(tradeEvent: TradeDrawerEvent) {
        if (tradeEvent.eventId == TradeDrawerEvent.EVENT_ID_PRICE) {
            setEntrustPrice(NumberHelper.formatPrice(mPresenter!!.marketType, tradeEvent.price))
        }
    }

    /**
     * Uses a cached PanelBean keyed by the option symbol for options and by the asset code
     * otherwise. A cache miss passes null, which showPanelInfo handles.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        if (isUsOpt()) {
            showPanelInfo(CacheHelp.getCache(mSymbol, PanelBeanTypeToken()))
        } else {
            showPanelInfo(CacheHelp.getCache(assetId, PanelBeanTypeToken()))
        }
    }

    /**
     * Returns to the order form and opens a dialog whose positive button starts LoginActivity.
     */
    override fun onNeedLogin() {
        showPlaceLayout()
        val dialog = SimpleAlertDialog(getActivity())
        dialog.show()
        dialog.setSimpleMessage(R.string.you_need_login_again)
        dialog.setSimplePositiveButton(R.string.login_right_now, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                LoginActivity.startActivity(getActivity())
            }
        })
    }

    /**
     * Records a password reminder if one is due, then asks for the trade password in a bottom
     * dialog. The transformed password goes to tradeLogin, and onTradeLoginSuccess then places the
     * order.
     */
    override fun onNeedTradeLogin() {
        checkTradePwdCount()
        bottomTradePasswordDialog = BottomTradePasswordDialog(BaseApp.currentActivity)
        bottomTradePasswordDialog!!.setPasswordInputCompleteLister(object : BottomTradePasswordDialog.OnPasswordInputCompleteLister {
            override fun onPasswordInputComplete(pw: String?) {
                mPresenter!!.tradeLogin(MD5UtilsAli.toLong(pw).substring(0, 20))
            }
        })
        bottomTradePasswordDialog!!.show()
    }

    override fun onPause() {
        super.onPause()
        isRequestFlag = false
    }

    /**
     * Shows the message in red with the failure animation, then returns to the form after two
     * seconds through showTradeLayoutDelay.
     */
    override fun onPlaceError(message: String?) {
        showPlaceResultLayout()
        tvPlaceResult!!.setTextColor(ColorHelper.getColor(R.color.red))
        tvPlaceResult!!.setText(message)
        placeStatusView!!.loadFailure()
        showTradeLayoutDelay()
    }

    /**
     * The entrust number is not used here; the message is shown in green with the success
     * animation, followed by the same two-second return.
     */
    override fun onPlaceOrderSuccess(entrustNumber: String?, message: String?) {
        showPlaceResultLayout()
        tvPlaceResult!!.setTextColor(ColorHelper.getColor(R.color.green))
        tvPlaceResult!!.setText(message)
        placeStatusView!!.loadSuccess()
        showTradeLayoutDelay()
    }

    /**
     * Re-raises the request flag when the fragment resumes with the result panel still visible.
     */
    override fun onResume() {
        super.onResume()
        if (llTradeStatusRes!!.visibility == View.VISIBLE) {
            isRequestFlag = true
        }
    }

    /**
     * Shows the message if there is one and clears the password view so the user can type it
     * again.
     */
    override fun onTradeLoginError(message: String?) {
        if (message != null) ToastHelper.show(message)
        etPassword!!.clear()
    }

    internal class MaxAmountClickListener : SpannableUtils.ClickSpanListener {
        override fun onClick(widget: View?) {
        }
    }

    /**
     * Runs after onCreateView. It sets the currency and side labels, initialises views, gives the
     * presenter the stock info and refreshes trade data. It then wires the keyboard, fetches
     * server time to decide auction mode, and fetches rewards for one app type.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stockName = requireArguments().getString("STOCK_NAME")
        val stockSubType = requireArguments().getInt("STOCK_SUB_TYPE")

        tvPrUnit!!.text = ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(MarketType.getMarketTypeByName(mMarketType)))

        tvType!!.text =
            ResourceHelper.getString(if (entrustType == EntrustType.BUY.getType()) R.string.buy_fast else R.string.sell_fast)
        LogUtil.info("trade", "TradeDrawerFragment subType:${stockSubType}")

        initViews()

        // Without an asset code, the presenter gets no stock info and the title and amount unit
        // keep their layout values.
        if (!TextUtils.isEmpty(assetId)) {
            val stockSubName = StockSubType.getAmountUnitName(stockSubType)
            mPresenter!!.setupStockInfo(assetId, stockName, stockSubType)
            mTitle = "$stockName $assetId"
            tvTitle!!.text = mTitle
            tvAmountUnit!!.text = stockSubName
        }
        refreshData()
        initKeyboard()

        // The check is a substring match: the asset counts as dark when the cached dark-stock
        // string contains its code anywhere.
        if (!StringUtils.isNullOrEmpty(assetId) && !StringUtils.isNullOrEmpty(SpHelper.getDarkStockCache()) && SpHelper.getDarkStockCache().contains(assetId!!)
        ) {
            isDarkStock = true
        }

        if (entrustType == EntrustType.BUY.getType()) {
            mBtnTrade!!.text = ResourceHelper.getString(R.string.buy)
        } else {
            mBtnTrade!!.text = ResourceHelper.getString(R.string.sell)
        }

        // Options show the contract-count label. An option order that is not a buy starts as a
        // market order through changeOrderType, while an option buy only hides the margin maximum
        // here.
        if (isUsOpt()) {
            tvAmountFlag?.text = ResourceHelper.getString(R.string.num_zhang)
            if (null == mPresenter || mPresenter!!.entrustType != EntrustType.BUY.getType()) {
                changeOrderType(OrderType.MARKET_PRICE.getType())
            } else {
                tvMaxAmount?.visibility = View.GONE
            }
        }

        // Final margin-maximum visibility for the first frame: shown only for a buy when
        // isSupportRz is true.
        tvMaxAmount!!.visibility =
            if (mPresenter!!.entrustType == EntrustType.BUY.getType() && isSupportRz()) View.VISIBLE else View.GONE
        // The answer arrives asynchronously, so auction mode, the order-type fields and the button
        // labels may change after the panel first appears. A failed request leaves everything
        // unchanged.
        UserRetrofit.getInstance().sysServerTime()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<Long>() {
                override fun handleError(e: Throwable) {
                }

                override fun onSuccess(serverTime: Long) {
                    // A zero time is ignored; any exception inside the block is printed and
                    // swallowed.
                    if (serverTime != 0L) try {
                        // OpenStatusUtils.stockStatus is given serverTime minus 28800000 ms, while
                        // the dayTime below adds the same amount.
                        stockStatus = OpenStatusUtils.stockStatus(
                            MarketType.getMarketTypeByName(mMarketType),
                            serverTime - 28800000
                        )
                        // Time of day in milliseconds, shifted by eight hours
                        val dayTime = (serverTime + 28800000) % 86400000
                        // HK auction mode applies only to non-TRS accounts. The windows match
                        // placeOrder's: 01:00–01:20 and 08:00–08:08 of the shifted day, exclusive.
                        // Example: a dayTime of 29000000 (08:03:20) is inside the second window
                        // and switches the panel to auction mode.
                        if (mMarketType == MarketType.HK.getType() && !UserHelper.isTRSAccount()) {
                            // Auction session windows
                            if ((dayTime > 60000 * 60 && dayTime < 60000 * 80) || (dayTime > 60000 * 60 * 8 && dayTime < 60000 * 60 * 8 + 60000 * 8)) {
                                isAuctionTime = true
                                if (entrustType == EntrustType.BUY.getType()) {
                                    mBtnTrade!!.text = ResourceHelper.getString(R.string.auction_buy)
                                } else {
                                    mBtnTrade!!.text = ResourceHelper.getString(R.string.auction_sell)
                                }
                                // Sets the same state changeOrderType would for the auction-price
                                // type, but field by field and without recomputing order money.
                                mPresenter!!.orderType = OrderType.AUCTION_PRICE
                                mCurrentOrderTypeName =
                                    ResourceHelper.getString(R.string.auction_price_order)
                                disablePriceView()
                                tvOrderType!!.text = ResourceHelper.getString(R.string.auction_price_order)
                                etPrice!!.setText(ResourceHelper.getString(R.string.market_price))
                                etPrice!!.setBackgroundResource(R.drawable.bg_gray_r100)

                                tvYuGu!!.visibility = View.VISIBLE
                            }
                            // For dark stocks, the Netty client is started between 07:15 and 10:30
                            // of the shifted day if its channel is not active. From 08:15 to 10:30
                            // the button shows plain buy or sell wording.
                            if (isDarkStock) {
                                if (dayTime > 26100000 && dayTime < 37800000) {
                                    if (!NettyClient.getInstance().isChannelActive) {
                                        NettyClient.getInstance().start()
                                    }
                                }
                                if (dayTime > 29700000 && dayTime < 37800000) {
                                    if (entrustType == EntrustType.BUY.getType()) {
                                        mBtnTrade!!.text = ResourceHelper.getString(R.string.buy)
                                    } else {
                                        mBtnTrade!!.text = ResourceHelper.getString(R.string.sell)
                                    }
                                }
                            }
                        } else if (mMarketType == MarketType.US.getType()) {
                            // US status values 1 and 3 both set plain buy or sell labels; any
                            // other value keeps the labels already set.
                            if (stockStatus == 1) {
                                if (entrustType == EntrustType.BUY.getType()) {
                                    mBtnTrade!!.text = ResourceHelper.getString(R.string.buy)
                                } else {
                                    mBtnTrade!!.text = ResourceHelper.getString(R.string.sell)
                                }
                            } else if (stockStatus == 3) {
                                if (entrustType == EntrustType.BUY.getType()) {
                                    mBtnTrade!!.text = ResourceHelper.getString(R.string.buy)
                                } else {
                                    mBtnTrade!!.text = ResourceHelper.getString(R.string.sell)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

        // Reward data is requested only when CoreConstants.appType equals this value, ignoring
        // case; the presenter's result later drives updateRewardUI.
        if (CoreConstants.appType.equals("INFAST", true) == true) {
            mPresenter!!.getReward()

        }
    }

    /**
     * Does nothing when logged out. When logged in, it reloads trade info and the default ticket,
     * and for option sells it also loads the contract holdings shown by setOptPositionInfo.
     */
    override fun refreshData() {
        if (UserHelper.isLogin()) {
            mPresenter!!.updateStockTradeInfo()
            mPresenter!!.refreshDefaultTicket()
            if (isUsOpt()) {
                if (mPresenter!!.entrustType == EntrustType.SELL.getType()) {
                    mPresenter!!.getOptionsContractHoldInventory()
                }
            }
        }
    }

    /**
     * Moves the cursor to the end so further keyboard input appends to the new amount.
     */
    override fun setEntrustAmount(amount: Long) {
        LogUtil.info("trade", "setEntrustAmount amount:$amount")
        etAmount!!.setText(amount.toString())
        etAmount!!.setSelection(etAmount!!.length())
    }

    /**
     * Empty strings are ignored entirely. Otherwise the price is remembered even for market types,
     * where the field keeps its placeholder, and order money is recalculated either way.
     */
    override fun setEntrustPrice(price: String) {
        if (!TextUtils.isEmpty(price)) {
            this.mCurrentPrice = price
            LogUtil.info("trade", "setEntrustPrice:${price}")
            if (mPresenter!!.isNotMarketType()) {
                etPrice!!.setText(price)
                etPrice!!.setSelection(etPrice!!.length())
            }
            mPresenter!!.updateOrderMoney()
        }
    }

    /**
     * A buy shows long leverage. A sell shows margin wording for BTC futures and short leverage
     * for everything else.
     */
    override fun setLever(leverageStr: String?) {
        if (mPresenter!!.entrustType == EntrustType.BUY.getType()) {
            tvLever!!.text = ResourceHelper.getString(R.string.long_lever, leverageStr)
        } else {
            if (MarketHelper.isBtcFuture(mPresenter!!.marketType)) {
                tvLever!!.text = ResourceHelper.getString(R.string.short_margin, leverageStr)
            } else {
                tvLever!!.text = ResourceHelper.getString(R.string.short_lever, leverageStr)
            }
        }
    }

    /**
     * For a buy of a non-option asset, amounts below one buy unit show as 0 and larger ones are
     * corrected by the presenter; with a unit of 100, 99 shows 0. The margin label shows "- -"
     * until stockTradeBean is loaded. A sell writes the sellable amount unchanged.
     */
    override fun setMaxAmount(maxAmount: Long) {
        var maxAmount = maxAmount
        if (null != mPresenter && mPresenter!!.entrustType == EntrustType.BUY.getType()) {
            if (!isUsOpt()) {
                maxAmount =
                    if (maxAmount >= mPresenter!!.getmBuyUnit()) mPresenter!!.correctAmount(maxAmount) else 0L
            }

            val s = ResourceHelper.getString(R.string.trade_rz_max, maxAmount.toString())
            val span = SpannableUtils.getClickableSpanWithListener(
                BaseApp.currentActivity,
                s,
                ResourceHelper.getString(R.string.trade_rz_max, ""),
                ColorHelper.getColor(R.color.text_h3),
                true,
                MaxAmountClickListener()
            )
            if (mPresenter?.stockTradeBean == null) {
                tvMaxAmount!!.text = "- -"
            } else {
                tvMaxAmount!!.text = span
                tvMaxAmount!!.movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            tvSellMaxAmount!!.text = ResourceHelper.getString(R.string.trade_can_sell2, maxAmount.toString())
        }
    }

    /**
     * A buy shows the market's currency name followed by the formatted buying power; a sell clears
     * and hides the label.
     */
    override fun setMaxPower(maxPower: Double) {
        if (mPresenter!!.entrustType == EntrustType.BUY.getType()) {
            tvFinancePower!!.text = ResourceHelper.getString(MarketHelper.getMarketCurrencyNameResId(
                MarketType.getMarketTypeByName(mMarketType))) + ResourceHelper.getString(R.string.max_buy_power,
                NumberHelper.formatVolume(maxPower))
        } else {
            tvFinancePower!!.text = ""
            tvFinancePower!!.visibility = View.GONE
        }
    }

    /**
     * Null input leaves every label as it was. For sells, counts go through getNum so missing
     * values show 0, and the locked figure is exercise quantity plus on-sell quantity; 3 and 2
     * give 5. Buys hide the sellable label.
     */
    override fun setOptPositionInfo(optGetPositionBean: OptGetPositionBean?) {
        if (optGetPositionBean != null) {
            if (mPresenter!!.entrustType == EntrustType.SELL.getType()) {
                tvPositionVol!!.visibility = View.VISIBLE
                tvSellMaxAmount!!.visibility = View.VISIBLE
                tvPositionVol!!.text = ResourceHelper.getString(R.string.max_position_hold,
                    getNum(optGetPositionBean.qtyCurrent)) + ResourceHelper.getString(R.string.unit_name_piece_opt)
                tvPositionVolLock!!.visibility = View.VISIBLE
                tvSellMaxAmount!!.text =
                    ResourceHelper.getString(R.string.trade_can_sell) + ResourceHelper.wordDivider() + getNum(optGetPositionBean.qtyAvailable) + ResourceHelper.getString(
                        R.string.unit_name_piece_opt
                    )
                tvPositionVolLock!!.text =
                    ResourceHelper.getString(R.string.max_position_lock,
                        getNum(optGetPositionBean.qtyOnExercises!! + optGetPositionBean.qtyOnSell!!)) + ResourceHelper.getString(
                        R.string.unit_name_piece_opt
                    )
            } else
                tvSellMaxAmount!!.visibility = View.GONE
        }
    }


    /**
     * Writes the order money, toggles the estimate marker for market and auction-price types, then
     * replaces the text with a clickable span so the tip listener reacts to taps.
     */
    override fun setOrderMoney(orderMoneyStr: String?) {
        tvOrderMoney!!.text = ResourceHelper.getString(R.string.order_amount_short, orderMoneyStr ?: "")

        //市价、竞价委托时显示预估标识
        if (mCurrentOrderTypeName == ResourceHelper.getString(R.string.market_price_order)
                || mCurrentOrderTypeName == ResourceHelper.getString(R.string.auction_price_order)) {
            tvYuGu!!.visibility = View.VISIBLE
        } else {
            tvYuGu!!.visibility = View.GONE
        }
        val allText = ResourceHelper.getString(R.string.order_amount_short, orderMoneyStr ?: "")
        val clickText = ResourceHelper.getString(R.string.order_amount_short, "")

        val span = SpannableUtils.getClickableSpanWithListener(
                BaseApp.currentActivity, allText, clickText,
                ColorHelper.getColor(R.color.text_h3), true, OrderMoneyTipClickListener())
        tvOrderMoney!!.text = span

        tvOrderMoney!!.movementMethod = LinkMovementMethod.getInstance()

        // The reward discount depends on order money, so the reward row is redrawn after every
        // change.
        updateRewardUI()
    }

    /**
     * A buy clears and hides the position label. A sell shows the held amount and highlights it as
     * a clickable tip when it is not a whole multiple of the buy unit.
     */
    override fun setPositionVol(positionVol: Int) {
        if (mPresenter!!.entrustType == EntrustType.BUY.type) {
            tvPositionVol!!.text = ""
            tvPositionVol!!.visibility = View.GONE
        } else {
            tvPositionVol!!.text = ResourceHelper.getString(R.string.max_position_hold, positionVol.toString())

            //最大可卖不是每手股数的整数倍时，文字标红可点击
            if (positionVol % mPresenter!!.getmBuyUnit() != 0) {
                // Example with a buy unit of 100: 250 leaves 50 and is highlighted, while 300 is
                // not. The buy unit must be non-zero for this remainder.
                tvPositionVol!!.setTextColor(ColorHelper.getColor(R.color.secondary))
                val allText = ResourceHelper.getString(R.string.max_position_hold, positionVol.toString())

                val span = SpannableUtils.getClickableSpanWithListener(
                        BaseApp.currentActivity, allText, allText,
                        ColorHelper.getColor(R.color.secondary), true, PositionVolTipClickListener())
                tvPositionVol!!.text = span
                tvPositionVol!!.movementMethod = LinkMovementMethod.getInstance()
            }


        }
    }

    /**
     * A buy clears and hides the locked-position label; a sell writes the locked amount.
     */
    override fun setPositionVolLock(positionVolLock: Int) {
        if (mPresenter!!.entrustType == EntrustType.BUY.type) {
            tvPositionVolLock!!.text = ""
            tvPositionVolLock!!.visibility = View.GONE
        } else {
            tvPositionVolLock!!.text = ResourceHelper.getString(R.string.max_position_lock, positionVolLock.toString())
        }
    }

    /**
     * The single-cash value itself is unused; the can-buy figures are recomputed from the price
     * field's text.
     */
    override fun setSingleCash(value: Double?) {
        updateCanBuyInfo(etPrice?.text.toString())
    }

    /**
     * There are three cases. An empty prompt hides the TRS tip and restores a clickable button
     * labelled by auction time and side. The suspend text shows the tip and turns the button grey,
     * unclickable and labelled as paused. Any other text re-enables the button and shows the tip
     * only for buys, where placeOrder then looks for the single-maximum tag.
     */
    override fun showFuturePrompt(futurePrompt: String) {
        if (futurePrompt == "") {
            tvTrsTips!!.visibility = View.GONE
            mBtnTrade!!.isClickable = true
            mBtnTrade!!.setBackgroundResource(R.drawable.bg_theme_bg_r100_stroke)
            if (isAuctionTime) {
                if (entrustType == EntrustType.BUY.type) {
                    mBtnTrade!!.text = ResourceHelper.getString(R.string.auction_buy)
                } else {
                    mBtnTrade!!.text = ResourceHelper.getString(R.string.auction_sell)
                }
            } else {
                if (entrustType == EntrustType.BUY.type) {
                    mBtnTrade!!.text = ResourceHelper.getString(R.string.buy)
                } else {
                    mBtnTrade!!.text = ResourceHelper.getString(R.string.sell)
                }
            }
        } else if (futurePrompt == ResourceHelper.getString(R.string.trs_suspend_trade)) {
            tvTrsTips!!.visibility = View.VISIBLE
            tvTrsTips!!.text = futurePrompt
            mBtnTrade!!.text = ResourceHelper.getString(R.string.pause_trade)
            mBtnTrade!!.isClickable = false
            mBtnTrade!!.setBackgroundResource(R.drawable.bg_graya0_r100_stroke)
        } else {
            mBtnTrade!!.isClickable = true
            mBtnTrade!!.setBackgroundResource(R.drawable.bg_theme_bg_r100_stroke)

            if (isAuctionTime) {
                if (entrustType == EntrustType.BUY.type) {
                    tvTrsTips!!.visibility = View.VISIBLE
                    tvTrsTips!!.text = futurePrompt
                    mBtnTrade!!.text = ResourceHelper.getString(R.string.auction_buy)
                } else {
                    tvTrsTips!!.visibility = View.GONE
                    mBtnTrade!!.text = ResourceHelper.getString(R.string.auction_sell)
                }
            } else {
                if (entrustType == EntrustType.BUY.type) {
                    tvTrsTips!!.visibility = View.VISIBLE
                    tvTrsTips!!.text = futurePrompt
                    mBtnTrade!!.text = ResourceHelper.getString(R.string.buy)
                } else {
                    tvTrsTips!!.visibility = View.GONE
                    mBtnTrade!!.text = ResourceHelper.getString(R.string.sell)
                }
            }
        }
    }

    /**
     * Always makes the long-or-short prompt visible, even when the text is null;
     * hideLongOrShortPrompt hides it again.
     */
    override fun showLongOrShortPrompt(prompt: String?) {
        tvLongOrShortPrompt!!.visibility = View.VISIBLE
        tvLongOrShortPrompt!!.text = prompt
    }

    /**
     * Replaces the form with the result panel and picks the icon and text by status. SUBMITTED,
     * "8" and "5" show success with two different tips, SUCCEED the submitted tip, PartiallyFilled
     * the partial text, and Cancelled the failure icon. These six also rebuild the summary line.
     * UNDOWN and FAIL set only the icon and tip, and any other status leaves the panel's contents
     * unchanged.
     */
    override fun showOnPlaceOrderStatueTip(status: String?) {
        placeSwitcher!!.visibility = View.GONE
        llTradeStatusRes!!.visibility = View.VISIBLE

        if ("SUBMITTED" == status || "SUCCEED" == status || "Cancelled" == status
                || "8" == status || "5" == status || "PartiallyFilled" == status) {
            if ("SUBMITTED" == status || "8" == status || "5" == status) {
                ivExeStatus!!.setImageResource(R.drawable.icon_opt_exec_success)
                if ("8" == status || "5" == status) {
                    tvExecRes!!.text = ResourceHelper.getString(R.string.place_order_success_tip1)
                } else {
                    tvExecRes!!.text = ResourceHelper.getString(R.string.place_order_success_tip)
                }
            } else if ("SUCCEED" == status) {
                ivExeStatus!!.setImageResource(R.drawable.icon_opt_exec_success)

                tvExecRes!!.text = ResourceHelper.getString(R.string.place_order_submmited_tip)
            } else if ("PartiallyFilled" == status) {
                ivExeStatus!!.setImageResource(R.drawable.icon_opt_exec_success)
                tvExecRes!!.text = ResourceHelper.getString(R.string.order_partially_filled)
            } else {
                ivExeStatus!!.setImageResource(R.drawable.icon_order_fail)
                tvExecRes!!.text = ResourceHelper.getString(R.string.place_order_cancel_tip)
            }

            tvExecInfo!!.visibility = View.VISIBLE
            // Options summary: side name, amount, piece unit and option symbol. Stocks use the
            // stock unit, stock name and asset code. Either way, an empty captured amount falls
            // back to the live amount field.
            if (symbol != null && symbol!!.isNotEmpty()) {
                LogUtil.info("dev showOnPlaceOrderStatueTip succeed")
                var result = ""
                if (mPresenter!!.entrustType
                        == EntrustType.BUY.type) {
                    result += EntrustType.getNameByType(EntrustType.BUY.type)
                    LogUtil.info("dev showOnPlaceOrderStatueTip result0 : " + result)
                } else {
                    result += EntrustType.getNameByType(EntrustType.SELL.type)
                    LogUtil.info("dev showOnPlaceOrderStatueTip result1 : " + result)
                }
                if (lastEntrustAmount == "") {
                    lastEntrustAmount = entrustAmount
                }
                result += " " + lastEntrustAmount
                result += ResourceHelper.getString(R.string.unit_name_piece)
                result += symbol
                tvExecInfo!!.text = result
                LogUtil.info("dev showOnPlaceOrderStatueTip result2 : " + result)
            } else {
                var result = ""
                if (mPresenter!!.entrustType
                        == EntrustType.BUY.type) {
                    result += EntrustType.getNameByType(EntrustType.BUY.type)
                } else {
                    result += EntrustType.getNameByType(EntrustType.SELL.type)
                }
                if (lastEntrustAmount == "") {
                    lastEntrustAmount = entrustAmount
                }
                result += " " + lastEntrustAmount
                result += ResourceHelper.getString(R.string.unit_name_stock)
                result += mPresenter!!.stockName
                result += " "
                result += mPresenter!!.assetId
                tvExecInfo!!.text = result
            }


        } else if ("UNDOWN" == status) {
            ivExeStatus!!.setImageResource(R.drawable.icon_opt_exec_success)

            tvExecRes!!.text = ResourceHelper.getString(R.string.place_order_success_tip)
            tvExecInfo!!.visibility = View.VISIBLE
        } else if ("FAIL" == status) {
            ivExeStatus!!.setImageResource(R.drawable.icon_order_fail)
            var tipsKong = ResourceHelper.getString(R.string.place_order_cancel_tip)
            tipsKong += "-"
            tipsKong += ResourceHelper.getString(R.string.order_status_rejected)
            tvExecRes!!.text = tipsKong
            tvExecInfo!!.visibility = View.VISIBLE
        }
    }



    companion object {

        /**
         * Creates the fragment without arguments. onCreate calls requireArguments, so arguments
         * must be set before the fragment is created.
         */
        @JvmStatic
        fun newInstance(): TradeDrawerFragment {
            return TradeDrawerFragment()
        }

        /**
         * Writes the keys onCreate reads. Without KEY_OPTION_SYMBOL the symbol defaults to empty,
         * so the stock layout and stock rules apply.
         */
        @JvmStatic
        fun newInstance(
            assetId: String?,
            stockName: String?,
            subType: Int,
            entrustType: Int,
            marketType: String?,
            orderType: OrderType
        ): TradeDrawerFragment {
            val fragment = TradeDrawerFragment()
            val args = Bundle()
            args.putString("MARKET_TYPE", marketType)
            args.putString("ASSET_ID", assetId)
            args.putString("STOCK_NAME", stockName)
            args.putInt("STOCK_SUB_TYPE", subType)
            args.putInt(BundleKey.KEY_ORDER_TYPE, orderType.type)
            args.putInt("ENTRUST_TYPE", entrustType)
            fragment.arguments = args
            return fragment
        }

        /**
         * Adds the option symbol; a non-empty value makes isUsOpt true and selects the options
         * layout and option rules.
         */
        fun newInstance(
            assetId: String?, stockName: String?, subType: Int, entrustType: Int,
            marketType: String?, orderType: OrderType, symbol: String?
        ): TradeDrawerFragment {
            val fragment = TradeDrawerFragment()

            val args = Bundle()
            args.putString("MARKET_TYPE", marketType)
            args.putString("ASSET_ID", assetId)
            args.putString("STOCK_NAME", stockName)
            args.putInt("STOCK_SUB_TYPE", subType)
            args.putInt(BundleKey.KEY_ORDER_TYPE, orderType.type)
            args.putInt("ENTRUST_TYPE", entrustType)
            args.putString("KEY_OPTION_SYMBOL", symbol)
            fragment.arguments = args

            return fragment
        }
    }


    /**
     * 显示订单类型选择弹框
     */
    fun showOrderTag() {
        // The popup's entries are rebuilt on every call: limit and market always, plus two auction
        // entries during auction time. Each entry's tag is its list position, which the click
        // handler maps as 0 limit, 1 market, 2 CONDITION_LIMIT and 3 auction price. The entry
        // matching the current type name is drawn in the primary text colour.
        var mBalloon = balloon(R.layout.tag_profession_menu, 64, false, Int.MIN_VALUE, this)
        mBalloon.showAlignBottom(tvOrderType!!, 0, 0)
        val llOption = mBalloon.getContentView().findViewById<LinearLayout>(R.id.llOption)
        llOption.removeAllViews()
        mOrderTypeList.clear()
        mOrderTypeName.clear()
        mTvOrderTypeList.clear()
        mOrderTypeList.add(ResourceHelper.getString(R.string.limit_price_order))
        mOrderTypeName.add(ResourceHelper.getString(R.string.limit_price_order))

        mOrderTypeList.add(ResourceHelper.getString(R.string.market_price_order))
        mOrderTypeName.add(ResourceHelper.getString(R.string.market_price_order))

        if (isAuctionTime) {
            mOrderTypeList.add(ResourceHelper.getString(R.string.auction_price_limit_order))
            mOrderTypeList.add(ResourceHelper.getString(R.string.auction_price_order))
            mOrderTypeName.add(ResourceHelper.getString(R.string.auction_price_limit_order))
            mOrderTypeName.add(ResourceHelper.getString(R.string.auction_price_order))
        }

        for (i in 0 until mOrderTypeList.size) {
            val textView = TextView(requireContext())
            textView.text = mOrderTypeList[i]
            if (mOrderTypeList[i] == mCurrentOrderTypeName) {
                textView.setTextColor(ColorHelper.getColor(R.color.text_h1))
            } else {
                textView.setTextColor(ColorHelper.getColor(R.color.text_h3))
            }
            textView.gravity = Gravity.CENTER_HORIZONTAL
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            textView.tag = i
            textView.setOnClickListener { v ->
                val tag = v.tag as Int
                var type: Int = OrderType.LIMIT_PRICE.type
                when (tag) {
                    0 -> {
                        type = OrderType.LIMIT_PRICE.type
                    }

                    1 -> {
                        type = OrderType.MARKET_PRICE.type
                    }

                    2 -> {
                        type = OrderType.CONDITION_LIMIT.type
                    }

                    3 -> {
                        type = OrderType.AUCTION_PRICE.type
                    }
                }
                changeOrderType(type)
                mBalloon.dismiss()
            }
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Entries are stacked with a 14dp bottom margin, converted through UIHelper.dp2px.
            params.bottomMargin = UIHelper.dp2px(14f)
            textView.layoutParams = params
            mTvOrderTypeList.add(textView)
            llOption.addView(textView)
        }
    }

    /**
     * Only US stocks that are not options are handled, and only when usStockStatus does not return
     * 2. Then an entered price that is not greater than 0.00 is replaced by the panel's
     * nonIntraday current price; a null bean or a missing nonIntraday leaves it unchanged.
     */
    override fun showPanelInfo(bean: PanelBean?) {
        if (mPresenter?.isUSOpt() == true) {
        } else if (mPresenter?.marketType == MarketType.US) {
            if (OpenStatusUtils.usStockStatus(Constants.sysTime) == 2) {

            } else {
                // 美股的市价需要用参考价来填惨
                if (MathUtils.greaterThan(getEntrustPrice(), "0.00", false)) {
                } else if (bean != null) {
                    bean.nonIntraday?.let {
                        val entrustPrice: String =
                            NumberHelper.formatPrice(MarketType.US, "${it.currentPrice}")
                        setEntrustPrice(entrustPrice)
                    }
                }
            }
        }
    }

    /**
     * Shows the price tip when the entered price falls outside a band around the current price,
     * with edges at current × 0.90 and × 1.10, kept to 4 decimals. Example: a current price of
     * 10.00 gives 9.0000 and 11.0000, so 9.50 hides the tip and 12.00 shows it. Both price strings
     * must parse as BigDecimal. Options and a missing panel leave the tip unchanged.
     */
    fun showPriceMaxTip() {
        if (isUsOpt()) {
        } else {
            if (mPresenter!!.currentPanelBean != null) {
                val s: String = mPresenter!!.getPrice()
                val price: BigDecimal = BigDecimal(s)
                val currentPrice: BigDecimal = BigDecimal(mPresenter!!.getCurrentPrice())
                val percent08: BigDecimal = MathUtils.mul(
                    currentPrice.toString(),
                    "0.90", 4
                )
                val percent11: BigDecimal = MathUtils.mul(
                    currentPrice.toString(),
                    "1.10", 4
                )
                if (MathUtils.greaterThan(price, percent08)
                    && MathUtils.greaterThan(percent11, price)
                ) {
                    tvPriceMaxTip!!.visibility = View.GONE
                } else {
                    tvPriceMaxTip!!.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Recomputes the buy-side maxima in a coroutine. It returns early for an empty price or a
     * missing presenter, and acts only for buys once stockTradeBean is loaded. Any exception is
     * printed and ignored.
     */
    override fun updateCanBuyInfo(price: String) {
        try {
            if (TextUtils.isEmpty(price)) {
                return
            }
            if (mPresenter == null) {
                return
            }
            if (mPresenter!!.entrustType == EntrustType.BUY.type && mPresenter!!.stockTradeBean != null) {
                val max: String
                val hk = ResourceHelper.getString(R.string.unit_name_stock)
                max = if (isUsOpt()) {
                    ResourceHelper.getString(R.string.unit_name_piece)
                } else {
                    hk
                }
                val total: String = etPrice?.text.toString()

                // Tests the price field's own text rather than the parameter. A "0" or empty
                // price, a missing trade bean, or isLoadFreeModel returning false clears both
                // maxima to "- -" instead.
                if (etPrice?.text.toString() != "0"
                    && etPrice?.text.toString() != ""
                    && mPresenter!!.stockTradeBean != null
                    && mPresenter!!.isLoadFreeModel()
                ) {
                    // Cancelling first keeps only one calculation per price change. The coroutine
                    // runs in the fragment's lifecycleScope, so it also ends when that lifecycle
                    // is destroyed.
                    lastJob?.cancel()
                    lastJob = lifecycleScope.launch { updateCanBuyInfo(mPresenter!!, this@TradeDrawerFragment) }
                } else {
                    cleanMaxAmount()
                    cleanCashCanBuy()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Draws the reward row for buys only. With usable rewards it shows the discount for the chosen
     * one, with only lost rewards it shows the no-use text, and otherwise it hides the row. Sells
     * hide the row and the margin maximum. Any exception, such as a choice index outside the list,
     * is printed and ignored.
     */
    override fun updateRewardUI() {
        try {
            if (mPresenter!!.entrustType == EntrustType.BUY.type) {
                if (mPresenter!!.mRewardDataBean != null) {
                    if (mPresenter!!.mRewardDataBean!!.awardUseListForApp != null && mPresenter!!.mRewardDataBean!!.awardUseListForApp!!.size > 0) {
                        llReward!!.visibility = View.VISIBLE
                        // A negative choice shows the unused text and returns before the use tag
                        // and highlight colour below are applied.
                        if (iChooseReward < 0) {
                            tvUseTag!!.visibility = View.GONE
                            tvReward!!.text = ResourceHelper.getString(R.string.reward_unuse)
                            tvReward!!.setTextColor(ColorHelper.getColor(R.color.text_h5))
                            return
                        }
                        // The panel's currency code becomes fromCode, and the chosen prize's
                        // currency is the other side of the conversion; currentPanelBean must
                        // already be loaded.
                        var toCode =
                            CurrencyEnum.getCurrencyEntryNameByCode(mPresenter!!.currentPanelBean!!.currency).code
                        fromCode = toCode
                        val fromCode2 = mPresenter!!.mRewardDataBean!!.awardUseListForApp!![iChooseReward].prizeCurrency
                        // Empty or equal currencies are computed directly. The order money is kept
                        // to 2 decimals and multiplied by dExchange, and the smaller of that and
                        // prizeValue is shown before the prize currency. Example: money 500 with
                        // prize 20 shows minus 20, money 15 shows minus 15, and zero money shows
                        // the value without the minus sign.
                        if (fromCode == "" || fromCode2 == "" || fromCode == fromCode2) {
                            var percentage = mPresenter!!.calculateOrderMoney().toPlainString()
                            percentage = NumberUtils.keepPrecision(percentage, 2)
                            val d = percentage.toDouble() * dExchange

                            if (d != 0.0) {
                                val exchangeText = (NumberUtils.keepPrecision2(
                                    Math.min(
                                        d,
                                        mPresenter!!.mRewardDataBean!!.awardUseListForApp!![iChooseReward].prizeValue
                                    )
                                ) + mPresenter!!.mRewardDataBean!!.awardUseListForApp!![iChooseReward].prizeCurrency)
                                tvReward!!.text = "-$exchangeText"
                            } else {
                                val prizeValue = (NumberUtils.keepPrecision2(
                                    Math.min(
                                        d,
                                        mPresenter!!.mRewardDataBean!!.awardUseListForApp!![iChooseReward].prizeValue
                                    )
                                ) + mPresenter!!.mRewardDataBean!!.awardUseListForApp!![iChooseReward].prizeCurrency)
                                tvReward!!.text = prizeValue
                            }
                        } else {
                            // Different currencies fetch a rate first. The text is filled only
                            // when the request succeeds, and the rate is stored in dExchange. The
                            // use tag and colour below are applied immediately, before that answer
                            // arrives.
                            TradeRetrofit.getInstance().getExchangeProperty(fromCode, fromCode2)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object :
                                    BaseSingleObserver<ExchangeDataBean>() {
                                    override fun onSuccess(exchangeDataBean: ExchangeDataBean) {
                                        dExchange = exchangeDataBean.percentage
                                        var percentage = mPresenter!!.calculateOrderMoney().toPlainString()
                                        percentage = NumberUtils.keepPrecision(percentage, 2)
                                        val d = percentage.toDouble() * dExchange

                                        if (d != 0.0) {
                                            val exchangeText =
                                                (NumberUtils.keepPrecision2(
                                                    Math.min(
                                                        d,
                                                        mPresenter!!.mRewardDataBean!!.awardUseListForApp!![iChooseReward].prizeValue
                                                    )
                                                ) + mPresenter!!.mRewardDataBean!!.awardUseListForApp!![iChooseReward].prizeCurrency)
                                            tvReward!!.text = "-$exchangeText"
                                        } else {
                                            val prizeValue =
                                                (NumberUtils.keepPrecision2(
                                                    Math.min(
                                                        d,
                                                        mPresenter!!.mRewardDataBean!!.awardUseListForApp!![iChooseReward].prizeValue
                                                    )
                                                ) + mPresenter!!.mRewardDataBean!!.awardUseListForApp!![iChooseReward].prizeCurrency)
                                            tvReward!!.text = prizeValue
                                        }
                                    }

                                    override fun handleError(e: Throwable) {}
                                })
                        }
                        tvUseTag!!.visibility = View.VISIBLE
                        tvReward!!.setTextColor(ColorHelper.getColor(R.color.theme_jh))
                    } else if (mPresenter!!.mRewardDataBean!!.awardUseListLostForApp != null && mPresenter!!.mRewardDataBean!!.awardUseListLostForApp!!.size > 0) {
                        llReward!!.visibility = View.VISIBLE
                        iChooseReward = -1
                        tvUseTag!!.visibility = View.GONE
                        tvReward!!.text = ResourceHelper.getString(R.string.reward_nouse)
                        tvReward!!.setTextColor(ColorHelper.getColor(R.color.text_h5))
                    } else {
                        llReward!!.visibility = View.GONE
                    }
                } else {
                    llReward!!.visibility = View.GONE
                }
            } else {
                llReward!!.visibility = View.GONE
                tvMaxAmount!!.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun isRegisterEventBus(): Boolean =
        true

    fun setOnCloseListener(mOnCloseListener: OnCloseListener?) {
        this.mOnCloseListener = mOnCloseListener
    }

    /**
     * Trade-info refresh events reload trade data and the default ticket, without the
     * option-holdings request that refreshData adds for option sells.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(refreshEvent: RefreshEvent) {
        if (refreshEvent.eventId == RefreshEvent.EVENT_ID_TRADE_INFO) {
            mPresenter!!.updateStockTradeInfo()
            mPresenter!!.refreshDefaultTicket()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEvent: LoginEvent) {
        // Only LoginEvent id 104 triggers the reload; other login event ids are ignored.
        if (loginEvent.eventId == 104) {
            mPresenter!!.updateStockTradeInfo()
            mPresenter!!.refreshDefaultTicket()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        // An order-update push refreshes all data. For non-options it also queries the status of
        // the last order response, which is null if no order has come back yet.
        if (pushEvent.eventId == PushEvent.EVENT_ID_UPDATE_ORDER) {
            refreshData()
            if (!isUsOpt()) {
                mPresenter!!.getOrderStatusApiRequest(mCurrentEntrustResBean, assetId)
            }
        }
    }

    /**
     * Missing counts are shown as "0" in the option position labels.
     */
    private fun getNum(num: Int?): String {
        if (num == null) {
            return "0"
        }
        return num.toString()
    }

    // 非期权 ，非现金参不显示融
    private fun isSupportRz(): Boolean {
        return !isUsOpt() && !UserHelper.isCashAccount() && !UserHelper.isTRSAccount()
    }

    public override fun updateRzTip(isShow: Boolean) {
        tvRzTips!!.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    //期权
    fun isUsOpt(): Boolean {
        // Options mode depends only on a non-empty symbol argument, not on the presenter's isUSOpt
        // check used in showPanelInfo.
        return mSymbol != null && mSymbol != ""
    }

    public override fun setStockTradeInfo(stockTradeInfo: StockTradeBean?) {
    }

    fun cleanCashCanBuy() {
        tvCashBuyAmount?.text = "- -"
    }

    public override fun setCashBuyAmount(maxCashBuyAmount: Long) {
    }

    public override fun updateTip() {
    }

    public override fun hideTicket() {
        tvTicket!!.visibility = View.GONE
    }

    public override fun setTicketText(ticketText: String?) {
        tvTicket!!.text = ticketText
    }

    public override fun showTicket() {
        tvTicket!!.visibility = View.VISIBLE
    }

    /**
     * The result is not used; the amount is reset to one buy unit.
     */
    public override fun setConditionPrice(result: String?) {
        mPresenter!!.updateAmount(mPresenter!!.getmBuyUnit().toLong())
    }

    /**
     * After a successful trade login, presenter.placeOrder is called directly, without re-running
     * this fragment's placeOrder validation.
     */
    public override fun onTradeLoginSuccess() {
        mPresenter!!.placeOrder()
    }

    public override fun showPlaceProgress() {
    }

    public override fun updateTradeResult(orderStatus: String?) {
    }

    public override fun updatePriceStep(plusStep: String?, minusStep: String?) {
    }

    public override fun updateConditionPriceStep(plusStep: String?, minusStep: String?) {
    }

    public override fun updateAmountStep(plusStep: String?, minusStep: String?) {
    }

    /**
     * Raw field text; for market-style types this is the placeholder string, not a number.
     */
    public override fun getEntrustPrice(): String =
        etPrice!!.text.toString()

    /**
     * Raw amount text, read by getOrderStatus and by the result summary fallback.
     */
    public override fun getEntrustAmount(): String =
        etAmount!!.text.toString()

    public override fun getConditionPrice(): String =
        ""

    /**
     * Also read as symbol in showOnPlaceOrderStatueTip to choose the option summary format.
     */
    public override fun getSymbol(): String? =
        mSymbol

    public override fun showLoading(isShow: Boolean) {
    }

    public override fun hideInput() {
        InputUtils.hideSoftInput()
    }

    public override fun onTradeInfoError(errorCode: Int, message: String?) {
    }

    public override fun hideLongOrShortPrompt() {
        tvLongOrShortPrompt!!.visibility = View.GONE
    }

    public override fun hideFuturePrompt() {
        tvFuturePrompt!!.visibility = View.GONE
    }
}
