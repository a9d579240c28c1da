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
import com.pelralix.stock.common.helper.ActivityHelper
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
import com.pelralix.stock.trade.bean.TradeAccountSignResponse
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import com.pelralix.stock.user.net.UserRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import kotlin.jvm.JvmField
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus

class TradeDrawerFragment : BaseFragment(), ITradeView {
    interface OnCloseListener {
        fun onClose()
    }

    private var mOnCloseListener: OnCloseListener? = null

    private var assetId: String? = null
    private var mTitle: String? = null
    private var mSymbol: String? = null

    private var mMarketType: String? = null
    private var isDarkStock = false


    private var mCurrentOrderTypeName: String = ResourceHelper.getString(R.string.limit_price_order) //限价单
    private var orderType = -1
    private var stockStatus = 2
    private var entrustType = EntrustType.BUY.type
    internal var mPresenter: NewTradePresenter? = null
    private var isInitPreOrAfterMarketPrice = false
    private var mCurrentPrice = ""
    var mPreOrAfterPrice: String = ""

    private val mOrderTypeName = ArrayList<String>()
    private val mOrderTypeList = ArrayList<String>()
    private val mTvOrderTypeList = ArrayList<TextView?>()

    private var tradeSwitcher: ViewSwitcher? = null
    private var placeSwitcher: ViewSwitcher? = null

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
    private var tvFuturePrompt: TextView? = null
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
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var isRequestFlag = false
    private var mCurrentEntrustResBean: EntrustResBean? = null
    private var handler: Handler? = null
    /**
     * Text shown in place of a value that is not available.
     */
    private val PLACEHOLDER = "--"
    private var placeStatusView: ProgressStatusView? = null
    private var dExchange = 1.0
    private var fromCode = ""
    private var lastEntrustAmount = ""
    private var lastJob: Job? = null
    /**
     * Interval between status polls, in milliseconds (3000 ms = 3 s).
     */
    private var pollIntervalMillis: Long = 3000
    private var rewardDataBean: RewardDataBean? = null
    private var bottomTradePasswordDialog: BottomTradePasswordDialog? = null
    private var unbinder: Unbinder? = null

    private fun changeOrderType(orderType: Int) {
        mCurrentOrderTypeName = OrderType.getNameByType(orderType)
        // This assumes mPresenter is already set; a null presenter throws here before the later
        // null checks are reached.
        mPresenter!!.orderType = OrderType.getOrderType(mCurrentOrderTypeName)
        // Market and auction orders have no user price, so input is locked and the field shows the
        // market-price label instead of a number.
        if (mCurrentOrderTypeName == ResourceHelper.getString(R.string.market_price_order) || mCurrentOrderTypeName == ResourceHelper.getString(R.string.auction_price_order)) {//市价单直接禁用价格输入框和加减按钮
            disablePriceView()

            tvOrderType!!.text = mCurrentOrderTypeName
            etPrice!!.setText(ResourceHelper.getString(R.string.market_price))
            etPrice!!.setBackgroundResource(R.drawable.bg_gray_r100)
            tvYuGu!!.visibility = View.VISIBLE
        } else {
            enablePriceView()

            tvOrderType!!.text = mCurrentOrderTypeName
            // Limit orders restore the last known price rather than leaving the field empty.
            setEntrustPrice(mCurrentPrice)
            etPrice!!.setBackgroundResource(R.drawable.bg_divider_r100_stroke)
            tvYuGu!!.visibility = View.GONE
        }


        // The button label depends on both the auction window and the side (buy or sell).
        if (isAuctionTime) {
            if (entrustType == EntrustType.BUY.type) mBtnTrade!!.text = ResourceHelper.getString(R.string.auction_buy)
            else mBtnTrade!!.text = ResourceHelper.getString(R.string.auction_sell)
        } else {
            if (entrustType == EntrustType.BUY.type) mBtnTrade!!.text = ResourceHelper.getString(R.string.buy)
            else mBtnTrade!!.text = ResourceHelper.getString(R.string.sell)
        }
        if (mPresenter != null) mPresenter!!.orderType = OrderType.getOrderType(mCurrentOrderTypeName)
        if (mPresenter != null) mPresenter!!.updateOrderMoney()
        // This runs after the price field has been filled above, so it reads the text chosen for
        // the current order type.
        updateCanBuyInfo(etPrice?.text.toString())
    }


    /**
     * 校验交易密码提醒的显示次数
     *
     */
    private fun checkTradePwdCount() {
        // Reminder rules are checked in order: login, configured limit, count, then time since the
        // last reminder. The first failing check ends the call.
        if (!UserHelper.isLogin()) return
        val pwdCount = SpHelper.getCommonString("TRADE_PWD_SHOW_COUNT_MAX")
        if (StringUtils.isBlank(pwdCount)) return
        val count = UserHelper.getTradePwdShowCount()
        // Both values must be numeric text, or toInt throws. The reminder still goes ahead when
        // the count equals the limit; it stops only once the count is above it.
        if (count.toInt() > pwdCount.toInt()) return
        val lastTime =
            SpHelper.getCommonString("TRADE_PWD_SHOW_COUNT_LAST_SHOW_TIME")
        if (!StringUtils.isBlank(lastTime)) {
            // 24 * 60 * 60 * 1000 = 86,400,000 ms. A reminder shown less than a day ago suppresses
            // this one.
            if (lastTime.toLong() > System.currentTimeMillis() - 24 * 60 * 60 * 1000) return
        }
        // Raises the reminder count on the server. The cash account manager opens only when the
        // response lists at least one account.
        UserRetrofit.getInstance().increasePwdRemindeCount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<List<TradeAccountSignResponse.CashAccountsBean?>?>() {
                override fun onSuccess(pwdCashAccountsMaps: List<TradeAccountSignResponse.CashAccountsBean?>?) {
                    if (pwdCashAccountsMaps == null || pwdCashAccountsMaps.size == 0) return
                    ActivityHelper.startCashAccountManagerActivity()
                }

                // Failures are ignored, so the reminder is skipped without any message.
                override fun handleError(e: Throwable) {}
            })
    }

    private fun closeDrawer() {
        InputUtils.hideSoftInput()
        EventBus.getDefault().post(
                QuotationEvent(
                        if (mPresenter!!.entrustType == EntrustType.BUY.type) 502 else 503,
                        mPresenter!!.assetId
                )
        )
        // Brings back the normal layout and hides the trade keyboard, so the next open starts
        // without the keyboard.
        mLyNoKeyBoard!!.visibility = View.VISIBLE
        keyboardView!!.visibility = View.GONE
        // Clears the flag so a new request can be made the next time the drawer opens.
        isRequestFlag = false
    }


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
        // The quote is always requested for the US market; sessionId picks which session's price
        // is fetched.
        QuotationRetrofit.getInstance().getQuotation(MarketType.US, sessionId, assetId, QuotationFieldsHelper.getStockFields()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSingleObserver<PanelBean>() {
            override fun onSuccess(panelBean: PanelBean) {
                mPreOrAfterPrice = NumberHelper.formatPrice(mPresenter!!.marketType, panelBean.price)
                // The flag is set only on success. After an error it stays false and the entry
                // price is left unchanged.
                isInitPreOrAfterMarketPrice = true
                setEntrustPrice(mPreOrAfterPrice)
                // The presenter gets the same formatted price that is shown in the price field.
                mPresenter!!.updateCurrentPriceForSetup(mPreOrAfterPrice)
            }

            override fun handleError(e: Throwable) {}
        })
    }

    private fun hideTitle() {
        tvTitle!!.visibility = View.GONE
        ivPasswordBack!!.visibility = View.GONE
        // Buy shows buying power and the financing fields; sell shows position volume and sellable
        // amount. Order money is visible on both sides.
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
        // Cash accounts never show the maximum amount. This runs after the branch above, so it
        // overrides the buy-side setting.
        if (UserHelper.isCashAccount()) tvMaxAmount!!.visibility = View.GONE
    }
}
