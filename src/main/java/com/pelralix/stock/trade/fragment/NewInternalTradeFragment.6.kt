package com.pelralix.stock.trade.fragment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.common.utils.InputUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.bean.TicketBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.widget.dialog.TradeQuestionDialog
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.trade.activity.TicketListActivity
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import org.greenrobot.eventbus.EventBus

/**
 * 普通买卖页面
 */
class NewInternalTradeFragment : BaseFragment(), ITradeView, Application.ActivityLifecycleCallbacks {

    /**
     * These request codes tell the two results apart in onActivityResult.
     */
    private val REQUEST_CODE_GET_STOCK = 1
    private val REQUEST_CODE_TICKET = 2

    private var mSymbol: String? = null

    var assetId: String = ""
        private set
    private var mMarketType: String? = null

    internal var mPresenter: NewTradePresenter? = null

    private var mCurrentDirection: EntrustType = EntrustType.BUY

    private var isClickPlaceOrder = false
    private var isClickProLook = false
    private var isMarquee = false
    private var isRequestFlag = false

    private var tradeQuestionDialog: TradeQuestionDialog? = null
    private var singleCashQuesetionDialog: TradeQuestionDialog? = null

    @Deprecated("Deprecated in Java")
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_GET_STOCK && resultCode == Activity.RESULT_OK) {
            // A missing ASSET_ID becomes an empty string, which leads to the empty view below and
            // skips the subscription.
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
            val subType = data?.getIntExtra("STOCK_SUB_TYPE", 1)
            LogUtil.info("lzq subType0:$subType")
            mPresenter?.setupStockInfo(assetId, stockName, subType ?: 1)
            // Picking a new stock always resets the order type to limit price before the stock
            // info is shown.
            changeOrderType(OrderType.LIMIT_PRICE)
            // initStockInfo is passed as a callback, so it runs only if and when
            // checkAndShowAuction invokes it, possibly after the lines below.
            checkAndShowAuction {
                initStockInfo(assetId, stockName, subType)
            }
            // 标的物为空时
            if (TextUtils.isEmpty(assetId)) {
                setEmptyView()
            } else {
                setNormalView()
                // socket 订阅
                SubscribeManager.subscribe(assetId, 2102)
            }
            if (isMarquee) {
                requireView().findViewById<TextView>(R.id.tvStock1).requestFocus()
            }
        } else if (requestCode == REQUEST_CODE_TICKET && resultCode == Activity.RESULT_OK) {
            // A result with no data clears any previously chosen ticket, because the presenter's
            // ticketBean is set to null.
            val ticketBean = if (data != null) data.getSerializableExtra("CHOSEN_TICKET") as TicketBean else null
            mPresenter?.ticketBean = ticketBean
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // This callback fires for every activity in the app, so only the host activity is handled,
        // and only after an asset has been chosen.
        if (activity == getActivity() && !TextUtils.isEmpty(mPresenter?.assetId)) {
            // 切回页面时重新订阅
            if (isUSOpt()) {
                SubscribeManager.subscribe(mSymbol, 2102)
                SubscribeManager.subscribe(mSymbol, 2107)
            } else {
                SubscribeManager.subscribe(mPresenter?.assetId, 2102)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvOrderType -> { // 选择三种订单类型
                // Branches wrapped in ClickUtils.isNotFirstClick act only when that call returns
                // true.
                if (ClickUtils.isNotFirstClick()) showOrderTypeMenu()
            }
            R.id.tvTradeTime -> { // 选择交易有效期(时间类型)
                if (ClickUtils.isNotFirstClick()) showTradeTimeMenu()
            }
            R.id.tvInHoursDeal -> { // 选择交易时段
                showInHoursDealMenu()
            }
            R.id.llConditionPriceMinus -> { // 条件价格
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
                    if (mPresenter?.isNotMarketType() == true) {
                        // A price check applies only to non-market orders. A null or zero
                        // presenter price stops the order with a toast.
                        if (mPresenter?.price == null || mPresenter?.price!!.toDouble() == 0.toDouble() ||
                                requireView().findViewById<EditText>(R.id.etPrice).text == null
                        ) {
                            ToastHelper.show(R.string.error_price_greater_zero)
                            return
                        }
                    }
                    // Both flags are set before validation, so they record the last action tapped
                    // even when the checks below reject it. They are always mutually exclusive.
                    isClickPlaceOrder = true
                    isClickProLook = false
                    if (mPresenter?.checkStock() != true) {
                        return
                    }
                    if (mPresenter?.validInputAmount() != true) {
                        return
                    }
                    mPresenter?.placeOrderNotice(requireActivity())
                }
            }
            R.id.tvTicket -> { // 可用红利券
                val intent = Intent(getActivity(), TicketListActivity::class.java)
                // The current ticket id is passed along, and the choice comes back through
                // REQUEST_CODE_TICKET.
                intent.putExtra("CHOSEN_TICKET_ID", mPresenter?.ticketId)
                startActivityForResult(intent, REQUEST_CODE_TICKET)
            }
            R.id.ivCleanStock -> { // 收起软键盘
                InputUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.etStock))
            }
            R.id.tvStockPriceInfo -> { // 显示标的物价格信息
                val tvStock1 = requireView().findViewById<EditText>(R.id.etStock)
                tvStock1?.isSelected = true
            }
            R.id.tvChooseBuy -> { // 切换当前交易方向为买入
                // The direction is kept both in the presenter, as a type, and in
                // mCurrentDirection; both must change together.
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
                    // A single dialog instance is created lazily and shared with the ivZcQuestion6
                    // branch, so the content is set again on every open.
                    if (tradeQuestionDialog == null) {
                        tradeQuestionDialog = TradeQuestionDialog(it)
                    }
                    tradeQuestionDialog?.show()
                    var contentTradeQuestionRes = R.string.trade_question_tip
                    // US options, and cash accounts under the BABI model, get the alternate tip
                    // text.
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
                    // This dialog is shared with the ivAmountQuestion branch, so its content is
                    // overwritten each time either one opens.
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
                // Any exception in the preview path is printed and dropped, and the page stays as
                // it is.
                try {
                    if (ClickUtils.isNotFirstClick()) {
                        // Unlike placing an order, preview requires a nonzero price for every
                        // order type.
                        if (mPresenter?.price == null || mPresenter?.price!!.toDouble() == 0.toDouble() ||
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
                        // Preview opens only with a trade login; otherwise the login flow is
                        // requested.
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
                // The fragment's hashCode is sent with the event so receivers can tell which
                // instance posted it.
                EventBus.getDefault().post(PushEvent(523, hashCode().toString()))
            }
            R.id.tvTradeResultLookOrder -> { // 查看事件
                // The order page opened depends on CoreConstants.useBABIModel.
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
        isRequestFlag = false
    }

}
