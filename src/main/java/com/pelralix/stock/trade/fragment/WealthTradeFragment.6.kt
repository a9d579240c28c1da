package com.pelralix.stock.trade.fragment

import android.app.Application
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.common.utils.InputUtils
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.widget.dialog.TradeQuestionDialog
import com.pelralix.stock.trade.activity.TicketListActivity
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import org.greenrobot.eventbus.EventBus

// Trade screen: click handling opens menus, dialogs and pages and places or previews orders.
class WealthTradeFragment : BaseFragment(), ITradeView,
    Application.ActivityLifecycleCallbacks {
    internal var mPresenter: NewTradePresenter? = null

    private var mMarketType: String? = null

    private val REQUEST_CODE_TICKET: Int = 101

    private var isDarkStock: Boolean = false

    private var isClickProLook = false
    private var isClickPlaceOrder = false

    internal var mCurrentDirection: EntrustType = EntrustType.BUY

    private var tradeQuestionDialog: TradeQuestionDialog? = null
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvExpireDate -> {
                if (ClickUtils.isNotFirstClick()) {
                    showOrderLimitTimeMenu()
                }
            }
            R.id.tvOrderType -> {
                if (ClickUtils.isNotFirstClick()) {
                    // The order type menu is never offered for dark stocks or for the SH and SZ
                    // markets. A null mMarketType matches neither market and gets the menu.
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
                // Unlike the other menus, this one has no repeat-click guard.
                showInHoursDealMenu()
            }
            R.id.llConditionPriceMinus -> {
                // Price, amount and condition-price steppers only act once checkStock passes.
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
                    // A US option order stops without a message while the first option tip is
                    // showing.
                    if (isUSOpt() && getView()!!.findViewById<LinearLayout>(R.id.llOptionTip1).visibility == View.VISIBLE) {
                        return
                    }

                    // Only non-market order types need a price, and a price of 0 is refused just
                    // like a missing one.
                    if (mPresenter?.isNotMarketType() == true) {
                        if (mPresenter?.price == null) {
                            ToastHelper.show(R.string.error_price_greater_zero)
                            return
                        }
                        if (mPresenter?.price!!.toDouble() == 0.0 || getView()!!.findViewById<EditText>(
                                R.id.etPrice
                            ).text == null
                        ) {
                            ToastHelper.show(R.string.error_price_greater_zero)

                            return
                        }
                    }

                    //TRS 交易判断
                    if (UserHelper.isTRSAccount()) {
                        if (mPresenter?.entrustType == EntrustType.BUY.type) {
                            // A TRS buy stops without a toast when the visible TRS tip contains
                            // the single max price tag, because the tip already tells the user.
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
                            // A multiCashValue of -1.0 skips the range check. With no
                            // stockTradeBean the value is null, so the branch still runs, but both
                            // bounds fall back to 0.0 and nothing can be refused.
                            if (mPresenter?.stockTradeBean?.multiCashValue != -1.0) {
                                //判断交易金额是否处于累积金额下限及金额上限区间内
                                val tempMoney = mPresenter?.calculateOrderMoney()?.toDouble()
                                val singleMinMoney =
                                    mPresenter?.stockTradeBean?.singleCashValue ?: 0.0
                                val singleMaxMoney = mPresenter?.stockTradeBean?.multiCashValue ?: 0.0
                                // A TRS buy is refused only when the order money is strictly
                                // between the two bounds, so an amount equal to either bound goes
                                // through. For example, with bounds 1000 and 5000, an order of
                                // 3000 is refused and one of 5000 passes. A null amount also
                                // passes.
                                if (tempMoney != null && tempMoney > singleMinMoney && tempMoney < singleMaxMoney) {
                                    ToastHelper.show(ResourceHelper.getString(R.string.trs_trade_error_tip2))
                                    return
                                }
                            }
                        }
                    }

                    // The flags are set before checkStock and validInputAmount. A place attempt
                    // that fails validation still counts as the latest action, and preview and
                    // place are never both true.
                    isClickPlaceOrder = true
                    isClickProLook = false
                    if (mPresenter?.checkStock() == true) {
                        if (mPresenter?.validInputAmount() == true) {
                            // requireActivity throws when the fragment is detached, so the notice
                            // is only placed while an activity is attached.
                            if (activity != null) {
                                mPresenter?.placeOrderNotice(requireActivity())
                            }
                        }
                    }
                }
            }
            R.id.tvTicket -> {
                var i = Intent(activity, TicketListActivity::class.java)
                // Sends the currently chosen ticket id, which may be null. The picked ticket comes
                // back under REQUEST_CODE_TICKET.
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
            R.id.tvChooseBuy -> {
                // The presenter's entrustType and mCurrentDirection are set together so both
                // describe the same side.
                mPresenter?.entrustType = EntrustType.BUY.type
                mCurrentDirection = EntrustType.BUY
                setBuyInfo()
            }
            R.id.tvChooseSell -> {
                mPresenter?.entrustType = EntrustType.SELL.type
                mCurrentDirection = EntrustType.SELL
                setSellInfo()
            }
            R.id.ivZcQuestion, R.id.tvZcInfo2 -> {
                // The question tip only opens while the buy direction is selected.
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
            R.id.ll_prelook -> {
                // Any exception from the price checks or the preview dialog is printed and
                // dropped, so the click has no effect.
                try {
                    if (ClickUtils.isNotFirstClick()) {
                        if (mPresenter?.price == null || mPresenter?.price!!.toDouble() == 0.0 || getView()!!.findViewById<EditText>(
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
                activity?.finish()
                // Posted after finish. The event is tagged with this fragment's hash code as a
                // string.
                EventBus.getDefault().post(PushEvent(523, "${this.hashCode()}"))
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

    private var singleCashQuesetionDialog: TradeQuestionDialog? = null
}
