/*
 * Bottom sheet that lets the user exercise a US option position: it shows the option's quote, the
 * underlying stock's quote and a quantity stepper capped at the position's usable count. The
 * confirm button runs a trade-login check, then submits an exercise request; the result either
 * swaps the form for a success panel or reports failure through cb. Quantity lives only in the
 * tvAfterChange text, which the stepper writes and both the request and the success message read
 * back. Two subscriptions, the underlying-quote fetch and the exercise request, are held in fields
 * so that detaching the window can dispose them.
 */
package com.pelralix.stock.trade.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.LoginStatusManager
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.CommonStatusBarUtils
import com.pelralix.stock.common.utils.getDisplayStockCode
import com.pelralix.stock.common.view.LoadingBtn
import com.pelralix.stock.common.view.LongClickButton
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.listener.OnLoginStatusListener
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.net.HttpCode
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.trade.bean.ModifyUsOptionResultBean
import com.pelralix.stock.trade.bean.OptUSOrderPositionBean
import com.pelralix.stock.trade.helper.price.BasePriceRules
import com.pelralix.stock.trade.net.TradeObserver
import com.pelralix.stock.trade.net.TradeRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.math.BigDecimal

/**
 * cb receives true only when the exercise response is a ModifyUsOptionResultBean; request errors,
 * unexpected responses and the cancel button report false.
 */
class USOptionExecDialog(
    context: Context, var order: OptUSOrderPositionBean, var cb: ((Boolean) -> Unit)?
) : BottomSheetDialog(context, R.style.bottom_dialog_style) {

    /**
     * Subscription for the underlying-stock quote fetch in onCreate, disposed in
     * onDetachedFromWindow.
     */
    var d1: Disposable? = null
    private var execDisposable: Disposable? = null

    var isBtnLoading: Boolean = false
    /**
     * Stepper rules reused from price handling so that quantities move in whole units: the step is
     * "1" either way, the area minimum is "0", and a null value formats as "1".
     */
    val priceRules: BasePriceRules = object : BasePriceRules() {
        override fun formatPrice(result: String?): String {
            return result ?: "1"
        }

        override fun getPriceStep(bdInput: BigDecimal?, isUp: Boolean): String {
            return "1"
        }

        override fun getAreaMin(bdInput: BigDecimal?): String {
            return "0"
        }
    }

    /**
     * The window feature must be requested before the content view is set.
     */
    init {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_us_option_exec)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonStatusBarUtils.setupSysBar(window, UserHelper.isNightApp())
        setCanceledOnTouchOutside(true)

        //关闭弹出框
        findViewById<ImageView>(R.id.ivClose)!!.onClick {
            dismiss()
        }
        val order = order ?: return
        // maxCount is the upper bound for every stepper result and, together with intrinsic value,
        // decides whether exercising is allowed.
        val maxCount = order.maxCanUse

        // The 0L wait keeps the click from being throttled, so every repeat fired by the
        // long-press listener gets through. Whatever calculatePrice returns is truncated to Int
        // and capped, so with maxCount 5 a result of 6 still shows 5.
        findViewById<LongClickButton>(R.id.ivMinus)!!.onClick(0L) {
            findViewById<TextView>(R.id.tvAfterChange)!!.apply {
                text = priceRules.calculatePrice(text.toString(), false).toInt().coerceAtMost(maxCount).toString()
            }
        }

        findViewById<LongClickButton>(R.id.ivPlus)!!.onClick(0L) {
            findViewById<TextView>(R.id.tvAfterChange)!!.apply {
                text = priceRules.calculatePrice(text.toString(), true).toInt().coerceAtMost(maxCount).toString()
            }
        }
        // Long-pressing repeats performClick at an interval of 70, which reruns the plus or minus
        // handlers above.
        findViewById<LongClickButton>(R.id.ivPlus)!!.setLongClickRepeatListener({ clickPlus() }, 70)
        findViewById<LongClickButton>(R.id.ivMinus)!!.setLongClickRepeatListener({ clickMinus() }, 70)
        findViewById<TextView>(R.id.tvOptionQuo)!!.apply {
            text = order.productPart?.symbol.toString()
        }
        // A missing last price or change shows "- -" instead of a formatted zero.
        val currentLast = if (order.productPart?.last == null) {
            "- -"
        } else {
            NumberHelper.format2Point(order.productPart?.last ?: 0.0)
        }
        val currentChange = if (order.productPart?.change == null) {
            "- -"
        } else {
            NumberHelper.addPlusSign(
                NumberHelper.format2Point(order.productPart?.change ?: 0.0)
            )
        }
        findViewById<TextView>(R.id.tvOptionInfo)!!.text = order.symbol ?: "- -"
        // The change rate is shown only when a change exists, and it is divided by 100 before
        // percent formatting, so a changeRate of 2.5 is passed in as 0.025.
        val currentChangeRate = if (currentChange != "- -") {
            NumberHelper.addPlusSign(
                NumberHelper.formatPercent((order.productPart?.changeRate ?: 0.0) / 100.0)
            )
        } else "- -"
        findViewById<TextView>(R.id.tvOptionQuo)!!.text =
            currentLast + " " + currentChange + " " + currentChangeRate
        // The quote line's colour follows the sign of the position's total profit or loss, not the
        // sign of the option's price change.
        findViewById<TextView>(R.id.tvOptionQuo)!!.setTextColor(
            ColorHelper.getColorByCompare(
                order.totalProfitLoss ?: 0.0
            )
        )
        // The stepper starts at the full usable count.
        findViewById<TextView>(R.id.tvAfterChange)!!.text = "$maxCount"

        // The loading state is set before the login check; each failure path (login check, trade
        // check, request error) turns it back off.
        findViewById<LoadingBtn>(R.id.flPositive)!!.onClick {
            switchLoading(true)
            LoginStatusManager.newInstance(BaseApp.currentActivity)
                .checkTradeLoginStatus(object : OnLoginStatusListener() {
                    override fun onCheckFailed(errorCode: Int) {
                        super.onCheckFailed(errorCode)
                        switchLoading(false)
                    }

                    override fun onCheckOk() {
                        submitExercise()
                    }
                })
        }

        // A null intrinsic value counts as 0, so exercising is enabled only when the option has
        // positive intrinsic value and at least one contract is usable.
        findViewById<LoadingBtn>(R.id.flPositive)!!
            .isEnabled = ((order.productPart.intrinsicValue ?: 0.0) > 0.0 && maxCount > 0)

        if ((order.productPart.intrinsicValue ?: 0.0) <= 0.0) {
            findViewById<LoadingBtn>(R.id.flPositive)!!
                .isEnabled = false
            findViewById<TextView>(R.id.tvTip)!!
                .text = ResourceHelper.getString(R.string.optus_not_support_tip)
        }

        findViewById<TextView>(R.id.tvNegative)!!.onClick {
            dismiss()
            cb?.invoke(false)
        }

        // Cached quotes in PanelBean.CURRENT are shown immediately; a network fetch happens only
        // when nothing is cached for the underlying code.
        updateStockInfo(PanelBean.CURRENT[order.productPart?.stockCode])

        if (PanelBean.CURRENT[order.productPart?.stockCode] == null) {
            QuotationRetrofit.getInstance()
                .getQuotation(
                    MarketType.US,
                    order.productPart?.stockCode,
                    QuotationFieldsHelper.getStockFields()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<PanelBean>() {

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        d1 = d
                    }

                    override fun onSuccess(t: PanelBean) {
                        updateStockInfo(t)
                    }

                    // A failed fetch leaves the underlying-stock row as it is.
                    override fun handleError(e: Throwable) {
                    }
                })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        switchLoading(false)
        d1?.dispose()
        execDisposable?.dispose()
        execDisposable = null
        d1 = null
    }

    /**
     * Returns early on a null quote or when the view is absent from the layout.
     */
    private fun updateStockInfo(it: PanelBean?) {
        it ?: return
        if (findViewById<TextView>(R.id.tvStockInfo) == null) {
            return
        }
        findViewById<TextView>(R.id.tvStockInfo)!!.apply {
            text = it.assetId.getDisplayStockCode().toString()
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                MarketHelper.getMarketFlagRes(MarketType.getMarketType(it.assetId)),
                0
            )
        }
        val price = NumberHelper.formatPrice(MarketType.US, it.price)
        val change = NumberHelper.addPlusSign(
            NumberHelper.formatChangeByPrice(MarketType.US, it.change.toString(), price)
        )
        val changePercent = NumberHelper.addPlusSign(NumberHelper.formatPercent(it.changePercent))
        findViewById<TextView>(R.id.tvStockQuo)!!.setText("$price $change $changePercent")
        findViewById<TextView>(R.id.tvStockQuo)!!.setTextColor(
            ColorHelper.getColorByCompare(it.change)
        )
    }

    /**
     * Parses the stepper text and maps zero or negatives to 0, so "3" gives 3 and "-2" gives 0;
     * non-numeric text makes toInt throw.
     */
    private fun getAfterChangeQty(): Int {
        return findViewById<TextView>(R.id.tvAfterChange)!!.text.toString()
            .toInt()
            .takeIf { it > 0 } ?: 0
    }

    private fun clickPlus() {
        findViewById<LongClickButton>(R.id.ivPlus)!!.performClick()
    }

    private fun clickMinus() {
        findViewById<LongClickButton>(R.id.ivMinus)!!.performClick()
    }

    /**
     * Sends an "EXER" request for the quantity currently in the stepper; the boolean argument
     * tells the server whether intrinsic value is zero or below, with null counted as 0.
     */
    private fun submitExercise() {
        val productPart = order.productPart
        TradeRetrofit.getInstance().execUSOpt(
            "EXER",
            productPart.stockCode,
            productPart.symbol,
            productPart.direction,
            productPart.expiration,
            productPart.strike,
            order.id,
            getAfterChangeQty(),
            (productPart.intrinsicValue ?: 0.0) <= 0.0,
            "Exercise",
            productPart.stockNameCn,
            productPart.stockNameEn
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                TradeObserver<Any?>(BaseApp.currentActivity,
                    TradeObserver.OnRetryCallback { submitExercise() },
                    TradeObserver.OnCheckFailedCallBack { onTradeCheckFailed(it) }) {

                // The disposable is stored before delegating so onDetachedFromWindow can cancel an
                // in-flight exercise.
                override fun onSubscribe(d: Disposable) {
                    execDisposable = d
                    super.onSubscribe(d)
                }

                override fun handleError(e: Throwable) {
                    switchLoading(false)
                    cb?.invoke(false)
                    // Errors from the trade-token interceptor get no network toast here.
                    if (!isTradeTokenInterceptor(e)) {
                        ToastHelper.showNetExpToast(
                            e, HttpCode.code2Msg[HttpCode.MODEL_US_OPT]
                        )
                    }
                }

                override fun onSuccess(t: Any) {
                    switchLoading(false)
                    // Only a ModifyUsOptionResultBean counts as success; any other payload reports
                    // false and shows a not-supported toast.
                    if (t is ModifyUsOptionResultBean) {
                        cb?.invoke(true)
                        findViewById<Group>(R.id.glExec)!!.visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llRes)!!.visibility = View.VISIBLE
                        // English text separates the parts with spaces, other locales join them
                        // directly, e.g. action, quantity, unit and symbol run together.
                        val interval =
                            if (UserHelper.isEnEnv()) " " else ""
                        findViewById<TextView>(R.id.tvExecInfor)!!.text =
                            ResourceHelper.getString(R.string.option_xq) + interval + getAfterChangeQty() + interval + ResourceHelper.getString(
                                R.string.unit_name_piece_opt
                            ) + interval + productPart.symbol
                        findViewById<TextView>(R.id.tvOptExecRes)!!.text =
                            ResourceHelper.getString(R.string.place_order_success, "")
                    } else {
                        cb?.invoke(false)
                        ToastHelper.show(ResourceHelper.getString(R.string.no_support_trade))
                    }
                }
            })
    }


    /**
     * The fail code is ignored; the only reaction is to clear the loading state.
     */
    private fun onTradeCheckFailed(failCode: Int) {
        switchLoading(false)
    }

    fun switchLoading(isLoading: Boolean) {
        findViewById<LoadingBtn>(R.id.flPositive)!!.switchLoading(isLoading)
    }
}
