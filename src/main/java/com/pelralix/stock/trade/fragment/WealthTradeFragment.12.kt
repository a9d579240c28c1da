package com.pelralix.stock.trade.fragment

import android.app.Application
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.constant.TrackingConstants
import com.pelralix.core.pop.GLPopup
import com.pelralix.core.utils.TrackingHelper
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.BuySellTabNameEnum
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.CurrencyEnum
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.MathUtils
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.main.widget.bottomdialog.BottomOrderResultDialog
import com.pelralix.stock.quotation.fragment.NewBuyAndSellInternalFragment
import com.pelralix.stock.trade.activity.TradeActivity
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import com.pelralix.stock.R
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WealthTradeFragment : BaseFragment(), ITradeView, Application.ActivityLifecycleCallbacks {

    private var mBuyAndSellFragment: NewBuyAndSellInternalFragment? = null

    private var mSymbol: String? = null // 标的symbol

    private var isTrs = false
    private var isRequestFlag = false

    private var isFirst = false

    private var updateCanBuyJob: Job? = null
    private var assetId : String = ""
    /**
     * This caches the entrust amount shown in the order result text. It is filled only while
     * empty.
     */
    private var lastEntrustAmount = ""
    private var mMarketType : String? = null
    private var showLevelStatus = 0
    internal var mPresenter: NewTradePresenter? = null
    /** 下单结果弹窗  */
    private var bottomOrderResultDialog: BottomOrderResultDialog? = null
    override fun showOnPlaceOrderStatueTip(status: String) {
        // An error result clears isRequestFlag. The same flag is also cleared for "8", "5", CANCEL
        // and when the dialog is dismissed.
        if (status == "error") {
            isRequestFlag = false
        }
        // Whatever the status, the confirm dialog is closed before the result is shown.
        if (mPresenter!= null && (mPresenter)?.bottomTradeOrderConfirmDialog != null) {
            (mPresenter)?.bottomTradeOrderConfirmDialog?.dismiss()
        }

        LogUtil.info("abc","showOnPlaceOrderStatueTip status:${status}")
        var isSucceed = false
        // SUBMITTED, "8" and "5" get the pending icon, and "8" and "5" also get their own title
        // and clear isRequestFlag. SUCCEED and PartiallyFilled get the success icon, and CANCEL
        // gets the failure icon. A status not listed here leaves the icon and title as they were,
        // with isSucceed false.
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
        // The info line is made visible for every status before it is filled in below.
        requireView().findViewById<TextView>(R.id.tvTradeResultInfo).apply {
               visibility = View.VISIBLE
        }

        // With a symbol, the text is side name, amount, piece unit and symbol, so amount "100" and
        // symbol "X" give "<side>100<piece>X". Without a symbol, it uses the stock unit, the stock
        // name and then the assetId after a space.
        if (!mSymbol.isNullOrEmpty()) {
            LogUtil.info("abc showOnPlaceOrderStatueTip succeed")

            var result = ""
            // A null presenter or any entrust type other than BUY is shown as a sell.
            if(mPresenter != null  && mPresenter!!.entrustType == EntrustType.BUY.type){
                result = result.plus(EntrustType.getNameByType(EntrustType.BUY.type))!!
                LogUtil.info("abc showOnPlaceOrderStatueTip result0 : ${result}")
            }
            else{
                result = result.plus(EntrustType.getNameByType(EntrustType.SELL.type))!!
                LogUtil.info("abc showOnPlaceOrderStatueTip result1 : ${result}")
            }

            // The amount is read only while the cache is empty, so later results reuse the first
            // non-empty amount. A null amount is stored as "".
            if(lastEntrustAmount.equals("")){
                lastEntrustAmount = getEntrustAmount() ?: ""
            }

            result = result.plus(lastEntrustAmount )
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

            result = result.plus(lastEntrustAmount )
            result = result.plus(ResourceHelper.getString(R.string.unit_name_stock))
            result = "${result}${mPresenter?.stockName}"

            result  = "${result} ${mPresenter?.assetId}"
            requireView().findViewById<TextView>(R.id.tvTradeResultInfo).apply {
                text = result
            }
        }
        context?.let {

            // The dialog is built once and then reused. If it is already showing, only its data is
            // replaced and show() is not called again.
            if (bottomOrderResultDialog == null) {
                bottomOrderResultDialog = BottomOrderResultDialog(it, "")
            }

           bottomOrderResultDialog?.let {
               //已经在展示的话;重新更新数据
               if(it!!.isShowing){
                  LogUtil.info("abc","showOnPlaceOrderStatueTip show0:${requireView().findViewById<TextView>(R.id.tvTradeResultStatus).text}")
                  // The dialog copies its text from the result views, so those views must be
                  // filled before this point.
                  it!!.setData(requireView().findViewById<TextView>(R.id.tvTradeResultStatus).text.toString(), requireView().findViewById<TextView>(R.id.tvTradeResultInfo).visibility,requireView().findViewById<TextView>(R.id.tvTradeResultInfo).text.toString(),isSucceed)
               }
               //第一次展示时的数据
               else{
                   LogUtil.info("abc","showOnPlaceOrderStatueTip show1:${requireView().findViewById<TextView>(R.id.tvTradeResultStatus).text}")
                   it!!.setData(requireView().findViewById<TextView>(R.id.tvTradeResultStatus).text.toString(), requireView().findViewById<TextView>(R.id.tvTradeResultInfo).visibility,requireView().findViewById<TextView>(R.id.tvTradeResultInfo).text.toString(),isSucceed)
                   it!!.show()
               }


               // Closing the result dialog clears isRequestFlag. The listener is set again on
               // every call and replaces the earlier one.
               it!!.setOnDismissListener {
                   isRequestFlag = false
               }

           }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    override fun showPanelInfo(bean: PanelBean?) {
        // This does nothing until the view exists, and also does nothing when bean is null.
        if(bean == null || view == null) return
        reflushStockTopItem()
        flushPriceInfo(bean)
        // For US stocks that are not options, the nonIntraday panel is also drawn whenever
        // usStockStatus is not 2.
        if (!isUSOpt && (mPresenter?.marketType == MarketType.US) && (OpenStatusUtils.usStockStatus(Constants.sysTime) != 2) && bean.nonIntraday != null) {
            flushPriceInfo(bean.nonIntraday?.toPanelBean(), true)
        }

        if (!isUSOpt) {
            // The label changes only when the code maps to a non-empty currency name. Otherwise
            // the previous label stays.
            if (!TextUtils.isEmpty(bean.currency) && !TextUtils.isEmpty(CurrencyEnum.getCurrencyNameByCode(bean.currency))) {
                requireView().findViewById<TextView>(R.id.tvPriceUnit)?.text = CurrencyEnum.getCurrencyNameByCode(bean.currency)
            }

            mPresenter?.let {
                // The pre-close comes from the presenter's currentPanelBean, not from bean, and
                // falls back to 0.0.
                mBuyAndSellFragment?.setPreCloseInfo(it.currentPanelBean?.prevClose ?: 0.0)
            }
        } else {
            // For options, the unit is always USD, and nothing is updated when optSnapshotBean is
            // null.
            bean.optSnapshotBean?.let {
                requireView().findViewById<TextView>(R.id.tvPriceUnit)?.text = CurrencyEnum.getCurrencyNameByCode(CurrencyEnum.USD.code)

                mBuyAndSellFragment?.setPreCloseInfo(it.preClose?.toDouble() ?: 0.0)
            }
        }

        showLevelStatus = View.GONE
        // The tracking event fires on every panel update while isFirst holds. isFirst is cleared
        // only once the fragment is visible, which also posts the tab data 150 ms later.
        if(isFirst){
            TrackingHelper.track("trade_initiated", TrackingConstants.ParamTemplates.tradeInit(if (isUSOpt) "option" else "stock", if (isUSOpt) mSymbol else assetId))
            if(getUserVisibleHint()){
                BaseApp.postDelay({
                    val t = if (isUSOpt) {
                        BuySellTabNameEnum.Trade_initiated_Tab.actionName
                    }else{
                        null
                    }
                    (activity as TradeActivity).setTabData(t, if (isUSOpt) mSymbol else assetId )
                },150)
                isFirst = false
            }
        }

        // For TRS orders the order type and expiry are locked, and the order time is locked as
        // well for the US market.
        if(isTrs){
            disableOrderTypeView()
            disableExpireDateView()
            if(MarketType.US.type.equals(mMarketType)){
                disableOrderTimeView()
            }
        }
    }

    fun showPriceMaxTip() {
        if (isUSOpt) return
        if (mPresenter!!.currentPanelBean == null) return
        var tip = View.INVISIBLE
        // The tip shows when the entrust price is at or below 90% of the current price, or at or
        // above 110% of it, and the entrust price is above zero. With a current price of 10, it
        // shows at 9.0000 or lower and at 11.0000 or higher, and stays hidden at 10.5. Both prices
        // must be numeric and mPresenter must be set.
        val entrustPrice = BigDecimal(mPresenter!!.price)
        val p = BigDecimal(mPresenter!!.currentPrice)
        val maxPrice = MathUtils.mul(p.toString(), "0.90", 4)
        val minPrice = MathUtils.mul(p.toString(), "1.10", 4)
        if (entrustPrice <= maxPrice || entrustPrice >= minPrice) {
            if (MathUtils.greaterThan(mPresenter!!.price, "0.0")) {
                tip = View.VISIBLE
            }
        }

        requireView().findViewById<TextView>(R.id.tvPriceMaxTip).visibility = tip
    }


    fun showTipPop(tip: String) {
        // The popup is attached to BaseApp.currentActivity, not to this fragment's context. It can
        // be closed with its buttons but not by touching outside it.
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

    override fun updateCanBuyInfo(price: String?) {
        // This catches only failures raised while the job is being set up. Anything thrown inside
        // the launched coroutine is not handled by this block.
        try {
            if (TextUtils.isEmpty(price)) return
            mPresenter?.let {
                // Buy-side figures are filled only on the BUY side when stockTradeBean is present.
                // Any other case leaves the fields untouched.
                if(it!!.entrustType == EntrustType.BUY.type && it!!.stockTradeBean != null){
                    var unit = ResourceHelper.getString(R.string.unit_name_stock)
                    if(isUSOpt){
                        unit = ResourceHelper.getString(R.string.unit_name_piece)
                    }
                    // A price of "" or "0", or a presenter without isLoadFreeModel, shows
                    // placeholders instead of starting a lookup.
                    if (requireView().findViewById<EditText>(R.id.etPrice).text.toString() != null &&
                        !requireView().findViewById<EditText>(R.id.etPrice).text.toString().equals("0") && !requireView().findViewById<EditText>(R.id.etPrice).text.toString().equals("") &&
                        it.stockTradeBean != null && it!!.isLoadFreeModel()) {
                        // The previous lookup is cancelled first, so only the latest price change
                        // can write the three fields. The job runs in lifecycleScope, so it also
                        // ends with the fragment's lifecycle.
                        updateCanBuyJob?.cancel()
                        updateCanBuyJob = lifecycleScope.launch(Dispatchers.Main) {
                            if (isUSOpt) {
                                reflushStockTopItem()
                            }

                            val resp = it.getCanBuyAmount()
                            if(resp != null){
                                // Only code 1 counts as a usable answer. Any other code, or a null
                                // response, resets all three fields to placeholders.
                                if (resp.code == 1) {
                                    var canBuyVolume = resp.canBuyStockNum
                                    //深港通的情况文案显示的不一样
                                    if(it!!.panelBean != null && it!!.panelBean?.panelBean != null && it!!.panelBean?.panelBean?.isSZHK == 1 && it!!.relateOptListSize  == 0 && !MarketType.US.type.equals(it!!.panelBean?.panelBean?.symbolMarket)){
                                        requireView().findViewById<TextView>(R.id.tvZcValue2)
                                            .setText("${String.format(resp.shareNumStr)}${unit}")
                                        requireView().findViewById<TextView>(R.id.tvZcValue4)
                                            .setText("${String.format(resp.amountStr)}")
                                        requireView().findViewById<TextView>(R.id.tvZcValue6)?.setText("${String.format(resp.maxShareNumStr)}${unit}");
                                    }
                                    else{
                                        var canBuyStockCount = resp.canBuyStockNum
                                        // A null count becomes "0", and commas are stripped before
                                        // formatting, so "1,200" becomes "1200".
                                        if (canBuyStockCount == null)
                                            canBuyStockCount = "0"
                                        val inTransaction = TextUtils.isEmpty(canBuyStockCount)
                                        if (!inTransaction) {
                                            if (canBuyStockCount != null && canBuyStockCount!!.contains(",")) {
                                                canBuyStockCount = canBuyStockCount?.replace(",".toRegex(), "")
                                            }
                                            if (isUSOpt) {
                                                requireView().findViewById<TextView>(R.id.tvZcValue2)
                                                    .setText("${String.format(canBuyStockCount)}${unit}")
                                            } else {
                                                    requireView().findViewById<TextView>(R.id.tvZcValue2)
                                                        .setText("${MathUtils.getFormattedNumber(canBuyStockCount)}${unit}")
                                            }
                                        }

                                        // The shown volume is capped at maxLimitingNumber, so a
                                        // count of 500 with a limit of 300 shows 300.
                                        if(isNumberLimit) {
                                            if(!TextUtils.isEmpty(it.maxLimitingNumber)){
                                                canBuyVolume = if (MathUtils.greaterThan(canBuyStockCount, it.maxLimitingNumber!!)) {
                                                    it.maxLimitingNumber
                                                } else{
                                                    canBuyStockCount
                                                }
                                                requireView().findViewById<TextView>(R.id.tvZcValue6)?.setText("${String.format(canBuyVolume,"0")}${unit}");
                                            }
                                        }

                                        //当温市比例为0
                                        if (!MathUtils.greaterThan(mPresenter?.percent ?: "0", "0")) {
                                            requireView().findViewById<TextView>(R.id.tvZcValue4)
                                                .setText(ResourceHelper.getString(R.string.number_place_holder))
                                        } else {
                                            requireView().findViewById<TextView>(R.id.tvZcValue4)
                                                .setText(String.format(canBuyStockCount,"0"))
                                        }
                                    }
                                    // Unless the limit branch replaced it, canBuyVolume is still
                                    // the raw canBuyStockNum from the response, commas included.
                                    it.setCanBuyVolume(MathUtils.getFormattedNumber(canBuyVolume))
                                } else {
                                    requireView().findViewById<TextView>(R.id.tvZcValue2)
                                        .setText(ResourceHelper.getString(R.string.number_place_holder))
                                    //无数据的时候可买数量
                                    requireView().findViewById<TextView>(R.id.tvZcValue4)
                                        .setText(ResourceHelper.getString(R.string.number_place_holder))
                                    requireView().findViewById<TextView>(R.id.tvZcValue6)?.setText(ResourceHelper.getString(R.string.number_place_holder))

                                }
                            }
                            else{
                                requireView().findViewById<TextView>(R.id.tvZcValue2)
                                    .setText(ResourceHelper.getString(R.string.number_place_holder))
                                //无数据的时候可买数量
                                requireView().findViewById<TextView>(R.id.tvZcValue4)
                                    .setText(ResourceHelper.getString(R.string.number_place_holder))
                                requireView().findViewById<TextView>(R.id.tvZcValue6)?.setText(ResourceHelper.getString(R.string.number_place_holder))
                            }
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

    override fun updateConditionPriceStep(plusStep: String?, minusStep: String?) {
        // Null steps leave the labels empty.
        requireView().findViewById<TextView>(R.id.tvConditionPricePlus)?.text = plusStep
        requireView().findViewById<TextView>(R.id.tvConditionPriceMinus)?.text =minusStep
    }
}
