package com.pelralix.stock.trade.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import butterknife.Unbinder
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.InputUtils
import com.pelralix.stock.common.view.LongClickButton
import com.pelralix.stock.main.bean.RewardDataBean
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.event.RefreshEvent
import com.pelralix.stock.main.widget.ProgressStatusView
import com.pelralix.stock.main.widget.TradePasswordView
import com.pelralix.stock.main.widget.keyboard.TradeKeyboardView
import com.pelralix.stock.trade.bean.EntrustResBean
import com.pelralix.stock.trade.bean.StockTradeBean
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TradeDrawerFragment : BaseFragment(), ITradeView {
    var tvTitle: TextView? = null

    var keyboardView: TradeKeyboardView? = null

    var tradeSwitcher: ViewSwitcher? = null

    var placeSwitcher: ViewSwitcher? = null

    var placeStatusView: ProgressStatusView? = null

    var tvPlaceResult: TextView? = null

    var etPrice: EditText? = null

    var ivPricePlus: LongClickButton? = null

    var ivPriceMinus: LongClickButton? = null

    var tvMarketPrice: TextView? = null

    var tvPrUnit: TextView? = null

    var etAmount: EditText? = null

    var ivAmountPlus: LongClickButton? = null

    var ivAmountMinus: LongClickButton? = null

    var tvAmountUnit: TextView? = null

    var tvMaxAmount: TextView? = null

    var tvOrderMoney: TextView? = null

    var tvPositionVol: TextView? = null

    var tvPositionVolLock: TextView? = null

    var tvTicket: TextView? = null

    var tvCashBuyAmount: TextView? = null

    var etPassword: TradePasswordView? = null

    var ivPasswordBack: ImageView? = null

    var tvLongOrShortPrompt: TextView? = null

    var tvFuturePrompt: TextView? = null

    var tvFinancePower: TextView? = null

    var tvLever: TextView? = null

    var isRequestFlag: Boolean = false
    var mCurrentEntrustResBean: EntrustResBean? = null
    var mMarketType: String? = null

    @JvmField
    var mPresenter: NewTradePresenter? = null
    private var mSymbol: String? = null
    private var orderType = -1
    private var entrustType = 0
    lateinit var mPreOrAfterPrice: String
    lateinit var PLACEHOLDER: String
        private set
    private var assetId: String? = null
    var dExchange: Double = 0.0
    lateinit var fromCode: String
    var lastJob: Job? = null
    var pollIntervalMillis: Long = 0
    lateinit var lastEntrustAmount: String
    private var mOnCloseListener: OnCloseListener? = null
    var rewardDataBean: RewardDataBean? = null
    var unbinder: Unbinder? = null
    public override val isRegisterEventBus: Boolean
        get() = true

    fun setOnCloseListener(mOnCloseListener: OnCloseListener?) {
        this.mOnCloseListener = mOnCloseListener
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(refreshEvent: RefreshEvent) {
        // Event 1106 and login event 104 both reload trade info and the default ticket. Events
        // arrive only while this fragment is registered on the bus, and mPresenter must already be
        // set by then or the non-null assertions throw.
        if (refreshEvent.eventId == 1106) {
            mPresenter!!.updateStockTradeInfo()
            mPresenter!!.refreshDefaultTicket()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEvent: LoginEvent) {
        if (loginEvent.eventId == 104) {
            mPresenter!!.updateStockTradeInfo()
            mPresenter!!.refreshDefaultTicket()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        // On push event 523 the screen data is refreshed in every mode, but the order status of
        // mCurrentEntrustResBean is queried only outside option mode.
        if (pushEvent.eventId == 523) {
            refreshData()
            if (!isUsOpt()) {
                mPresenter!!.getOrderStatusApiRequest(mCurrentEntrustResBean, assetId)
            }
        }
    }

    /**
     * A null count is shown as "0" rather than left blank.
     */
    private fun getNum(num: Int?): String {
        if (num == null) {
            return "0"
        }
        return num.toString()
    }

    private var tvRzTips: TextView? = null

    // 非期权 ，非现金参不显示融
    private fun isSupportRz(): Boolean {
        // Margin is offered only for non-option orders on accounts that are neither cash nor TRS
        // accounts.
        return !isUsOpt() && !UserHelper.isCashAccount() && !UserHelper.isTRSAccount()
    }

    public override fun updateRzTip(isShow: Boolean) {
        tvRzTips!!.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    //期权
    fun isUsOpt(): Boolean {
        // Option mode depends only on holding a non-empty symbol; null and "" both mean a plain
        // stock order.
        return mSymbol != null && mSymbol != ""
    }

    /**
     * The passed value is ignored; the buyable amount is recomputed from whatever price is
     * currently typed in.
     */
    public override fun setSingleCash(value: Double) {
        updateCanBuyInfo(etPrice?.text.toString())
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

    public override fun setConditionPrice(result: String?) {
        // The condition price result is ignored; the amount is recalculated from the presenter's
        // current buy unit instead.
        mPresenter!!.updateAmount(mPresenter!!.getmBuyUnit())
    }

    public override fun onTradeLoginSuccess() {
        // Trade login here exists to complete a pending order, so success places the order
        // straight away.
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
     * Both getters read the bound edit fields directly and throw if called before the views are
     * bound or after they are released.
     */
    public override val entrustPrice: String
        get() = etPrice!!.text.toString()

    public override val entrustAmount: String
        get() = etAmount!!.text.toString()

    /**
     * This drawer has no condition price input, so it always reports an empty value.
     */
    public override val conditionPrice: String
        get() = ""

    public override val symbol: String?
        get() = mSymbol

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

    interface OnCloseListener {
        fun onClose()
    }

    companion object {
        /**
         * Builds the drawer for a plain stock order. No option symbol is written, so the fragment
         * stays out of option mode.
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
            // The order type is stored as its int code under the shared bundle key, not as the
            // enum itself.
            args.putInt(BundleKey.KEY_ORDER_TYPE, orderType.type)
            args.putInt("ENTRUST_TYPE", entrustType)
            fragment.arguments = args
            return fragment
        }

        /**
         * Same arguments as the stock overload plus the option symbol; a null or empty symbol
         * still leaves the drawer out of option mode.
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
}
