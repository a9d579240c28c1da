package com.pelralix.stock.trade.fragment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.compose.runtime.internal.StabilityInferred
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.OrderExpireDateType
import com.pelralix.stock.common.constant.OrderTradeLimitTimeType
import com.pelralix.stock.common.constant.OrderTradePeriodType
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.dp
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.bean.TicketBean
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.widget.bottomdialog.BottomOptionDialog
import com.pelralix.stock.main.widget.bottomdialog.BottomParams
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeOrderLimitTimeDialog
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeTimeDialog1
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeTypeDialog1
import com.pelralix.stock.main.widget.bottomdialog.OptionGroup
import com.pelralix.stock.main.widget.bottomdialog.OptionItem
import com.pelralix.stock.main.widget.keyboard.TradeKeyboardView
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.trade.bean.EntrustResBean
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 交易fragment
 */
@StabilityInferred(parameters = 0)
class WealthTradeFragment : BaseFragment(), ITradeView, Application.ActivityLifecycleCallbacks {
    var mPresenter: NewTradePresenter? = null
    private val REQUEST_CODE_GET_STOCK = 1001
    private val REQUEST_CODE_TICKET = 1002


    private var themeColor: Int = 0
    private var inHoursOsDialog: BottomOptionDialog? = null
    private var isAuctionPrice = false
    private var mMarketType: String? = null
    private var isCheckXJOrder = false

    /**
     * Reveals the condition-price row and its dividers. The button reads "buy" only when the
     * presenter exists and the entrust type is BUY; a null presenter falls through to the sell
     * text.
     */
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

    private fun showInHoursDealMenu() {
        // The dialog is built once and cached, so its option list reflects mMarketType and
        // marketStatus at the first call; later changes to either do not rebuild it.
        if (inHoursOsDialog == null) {
            val yxDrawable = resources.getDrawable(R.drawable.icon_next_dark_gray)
            val listOption = ArrayList<OptionItem>()
            // The first option appears only for the US market when marketStatus is non-zero, so
            // the list holds one or two items.
            if (MarketType.getMarketTypeByName(mMarketType) == MarketType.US && marketStatus != 0) {
                val yxItem = OptionItem(
                        ResourceHelper.getString(R.string.internal_yx),
                        ColorHelper.tintDrawable(yxDrawable, themeColor)
                )
                listOption.add(yxItem)
            }
            val byxItem = OptionItem(
                    ResourceHelper.getString(R.string.internal_byx),
                    ColorHelper.tintDrawable(yxDrawable, themeColor)
            )
            listOption.add(byxItem)
            // The label comes from the click position, while the period type comes from comparing
            // the clicked text with the pre-market string; any other text selects IN_HOURS.
            val majorOption = OptionGroup(listOption, 0) { `object`, position ->
                requireView().findViewById<TextView>(R.id.tvInHoursDeal)?.text = ResourceHelper.getString(
                        if (position != 0) R.string.internal_byx else R.string.internal_yx
                )
                if (`object`.equals(
                                ResourceHelper.getString(R.string.trade_period_pre_market),
                                true
                        )
                ) {
                    mPresenter?.tradePeriodType = OrderTradePeriodType.PRE_MARKET

                } else {
                    mPresenter?.tradePeriodType = OrderTradePeriodType.IN_HOURS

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

    private fun showOrderLimitTimeMenu() {
        if (mPresenter == null) return
        var dialog =
                BottomTradeOrderLimitTimeDialog(context, mPresenter?.getmOrderTradeLimitTimeType())
        // The choice is applied on dismiss. The limit-time type and the expire-date type are
        // always set as a pair: DAY with TODAY_EXPIRE, otherwise GTC with NEVER_EXPIRE.
        dialog.setOnDismissListener {
            if (dialog.isChooseInMarket) {
                requireView().findViewById<TextView>(R.id.tvExpireDate).text =
                        ResourceHelper.getString(R.string.trade_order_limit_time1)
                mPresenter?.setmOrderTradeLimitTimeType(OrderTradeLimitTimeType.DAY)
                mPresenter?.expireDateType = OrderExpireDateType.TODAY_EXPIRE
            } else {
                requireView().findViewById<TextView>(R.id.tvExpireDate).text =
                        ResourceHelper.getString(R.string.trade_order_limit_time3)
                mPresenter?.setmOrderTradeLimitTimeType(OrderTradeLimitTimeType.GTC)
                mPresenter?.expireDateType = OrderExpireDateType.NEVER_EXPIRE

            }
        }
        dialog.show()
    }

    private fun showOrderTypeMenu() {
        if (mPresenter == null) return
        // The dialog starts from the current auction flag and limit-order flag. The two flags pick
        // one of four order types when the dialog closes.
        val dialog = BottomTradeTypeDialog1(context, mPresenter?.orderType)
        dialog.isAuctionPrice = isAuctionPrice
        dialog.isCheckXJOrder = isCheckXJOrder
        dialog.setOnDismissListener {
            if (dialog.isAuctionPrice) {
                if (dialog.isCheckXJOrder1) {
                    // Conditional-limit and limit orders always hide the market-price tip. The
                    // auction and market branches show it only when mSymbol differs from "".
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
            // Runs after changeOrderType so the trade button reflects the newly chosen type.
            setTradeBtnInfo()
        }
        dialog.show()
    }


    private fun clearAmountIfNoEntrust() {
        // requireView() throws once the view is gone, so nothing is cleared unless the fragment is
        // visible.
        if (isVisible) {
            if (mEntrustCount == 0) {
                requireView().findViewById<EditText>(R.id.etAmount).editableText.clear()
                requireView().findViewById<EditText>(R.id.etAmount).requestFocus()
            }
        }
    }

    private fun showTradeTimeMenu() {
        mPresenter ?: return
        // Choosing "in market" maps to PRE_MARKET; any other dismissal maps to IN_HOURS.
        var dialog = BottomTradeTimeDialog1(context, mPresenter?.getmTradePeriodType())
        dialog.setOnDismissListener {
            if (dialog.isChooseInMarket) {
                requireView().findViewById<TextView>(R.id.tvTradeTime).text =
                        ResourceHelper.getString(R.string.trade_in_market)
                mPresenter?.tradePeriodType = OrderTradePeriodType.PRE_MARKET

            } else {
                requireView().findViewById<TextView>(R.id.tvTradeTime).text =
                        ResourceHelper.getString(R.string.trade_only_in_market)
                mPresenter?.tradePeriodType = OrderTradePeriodType.IN_HOURS
            }
        }
        dialog.show()
    }

    fun addColon(s: String): String {
        // The colon is added only in the BABI model, e.g. "Price" becomes "Price:"; otherwise the
        // text is returned unchanged.
        return if (CoreConstants.useBABIModel) "$s:" else s
    }

    fun bindAmountInput() {
        // Focus moves first, then the custom keyboard is bound to the same field so its keys edit
        // that field.
        requireView().findViewById<EditText>(R.id.etAmount).requestFocus()
        requireView().findViewById<TradeKeyboardView>(R.id.keyboardView)
                .bindEditText(requireView().findViewById<EditText>(R.id.etAmount))
    }

    fun bindPriceInput() {
        requireView().findViewById<EditText>(R.id.etPrice).requestFocus()
        requireView().findViewById<TradeKeyboardView>(R.id.keyboardView)
                .bindEditText(requireView().findViewById<EditText>(R.id.etPrice))
    }

    private var assetId: String = ""
    private var mSymbol: String? = null
    /**
     * Assigned only in getOrderStatus; reading it earlier throws because it is lateinit.
     */
    private lateinit var lastEntrustAmount: String
    var mEntrustCount = 0
    private var marketStatus = INVALID_MARKET_STATUS
    override fun getOrderStatus(entrustResBean: EntrustResBean?) {
        try {
            // The amount is captured before the response is stored. A null amount becomes "" so
            // the lateinit field is always initialized, and any exception is only printed.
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

    private var mCurrentEntrustResBean: EntrustResBean? = null

    fun getPriceInfoIfPreMarketOrAfterMarket(sessionId: Int) {
        // Fetches the US session quote for assetId. Results are observed on the main thread
        // because the callback touches views, and the lifecycle transformer ties the request to
        // this fragment.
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
                        // Colour follows the sign of changePercent compared with 0.0.
                        val newColor = ColorHelper.getColorByCompare(bean.changePercent, 0.0)

                        requireView().findViewById<TextView>(R.id.tvStockMarketPrice).setTextColor(newColor)
                        requireView().findViewById<TextView>(R.id.tvStockMarketPrice)
                                .text = "$realPrice $newChange $newPercent"
                        setEntrustPrice(realPrice)
                        mPresenter?.updateCurrentPriceForSetup(realPrice)
                    }

                    // Errors are dropped, so the previously shown price stays.
                    override fun handleError(e: Throwable) {}
                })
    }

    fun isInCustomInput(view: View?): Boolean {
        val parent = view?.parent
        // Only ancestors are checked, not the view itself. A TradeKeyboardView with no parent
        // therefore yields false.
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

    fun isUSOpt(): Boolean {
        // A non-null, non-empty mSymbol marks the current instrument as a US option.
        val isUSOpt = mSymbol != null && mSymbol != ""
        LogUtil.info("dev isUSOpt : $isUSOpt")
        return isUSOpt
    }

    override fun onActivityPaused(p0: Activity) {
        p0.let {
            // Callbacks from other activities are ignored, and nothing happens until the presenter
            // has an assetId.
            if (it == getActivity() && !TextUtils.isEmpty(mPresenter?.assetId)) {
                if (isUSOpt()) {
                    // Options use mSymbol for the subscription key, while other instruments use
                    // the presenter's assetId.
                    SubscribeManager.unsubscribe(mSymbol, 2107)
                } else {
                    SubscribeManager.unsubscribe(
                            mPresenter?.assetId,
                            2102
                    )
                }
            }
        }
    }

    override fun onActivityResumed(p0: Activity) {
        p0.let {
            if (it == getActivity() && !TextUtils.isEmpty(mPresenter?.assetId)) {
                if (isUSOpt()) {
                    // Options subscribe to both channels on resume; other instruments subscribe to
                    // 2102 only.
                    SubscribeManager.subscribe(mSymbol, 2102)
                    SubscribeManager.subscribe(mSymbol, 2107)
                } else {
                    SubscribeManager.subscribe(
                            mPresenter?.assetId,
                            2102
                    )
                }
            }
        }
    }

    override fun onActivityDestroyed(p0: Activity) {
        p0.let {
            if (it == getActivity()) {
                // Activity-level unregisterActivityLifecycleCallbacks exists only from Android Q,
                // hence the version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    getActivity()?.unregisterActivityLifecycleCallbacks(this)
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //当为-1的时候才处理
        if (requestCode == REQUEST_CODE_GET_STOCK && resultCode == Activity.RESULT_OK) {
            // Missing extras fall back to "" for the ids and names, and to 1 for the sub type.
            val assetId = data?.getStringExtra("ASSET_ID") ?: ""
            val stockName = data?.getStringExtra("STOCK_NAME") ?: ""
            val subType = data?.getIntExtra("STOCK_SUB_TYPE", 1) ?: 1
            refreshSelectStock(assetId, stockName, subType)
        } else if (requestCode == REQUEST_CODE_TICKET && resultCode == Activity.RESULT_OK) {
            // A result without data clears the presenter's ticket to null.
            var ticketBean: TicketBean? = null
            if (data != null) {
                ticketBean = data?.getSerializableExtra("CHOSEN_TICKET") as TicketBean
            }
            mPresenter?.ticketBean = ticketBean
        }
    }


}
