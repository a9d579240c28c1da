/*
 * A bottom-sheet dialog for changing the price of a pending order, built from either an OrderBean
 * or a US option OptUSOrderPendingBean, each of which picks a BasePriceRules. onCreate sizes the
 * window, sets the layout and calls initBodyView, which fills the labels and seeds
 * tvPriceAfterChange with the original price stepped once in the isPlus direction. Plus and minus
 * taps, and their long-press repeats, read that TextView back and step it again through
 * priceRules, so the displayed text is the only copy of the edited price. The positive button
 * shows a spinner and notifies the caller's listener, which can read the result through
 * getPriceAfterChange.
 */
package com.pelralix.stock.main.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.WindowCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelralix.core.utils.ScreenUtils
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.constant.StockType
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.CommonStatusBarUtils
import com.pelralix.stock.common.utils.NullUtils
import com.pelralix.stock.common.view.LongClickButton
import com.pelralix.stock.main.widget.iservice.IChangeOrderView
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.trade.bean.OptUSOrderPendingBean
import com.pelralix.stock.trade.bean.OrderBean
import com.pelralix.stock.trade.helper.price.BasePriceRules
import com.pelralix.stock.trade.helper.price.UsOptPriceRules

/**
 * 改单弹窗，带+-键
 */
class ChangeOrderDialog2  : BottomSheetDialog,IChangeOrderView,View.OnClickListener {

    var tvNegative: TextView? = null //左键
    var tvPositive: TextView? = null //右键
    var ivLoading: ImageView? = null //中间加载

    private var positiveListener: DialogInterface.OnClickListener? = null
    private var negativeListener: DialogInterface.OnClickListener? = null

    private var optOrderPending: OptUSOrderPendingBean? = null
    private var orderBean: OrderBean? = null
    private var isPlus = false
    private var marketType: MarketType? = null
    /**
     * Assigned in both constructors and reassigned in initBodyView; every price step in the dialog
     * goes through it.
     */
    private lateinit var priceRules: BasePriceRules

    constructor(
        context: Context,
        orderBean: OrderBean, isPlus: Boolean) : super(context, R.style.bottom_dialog_style) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        this.orderBean = orderBean
        this.isPlus = isPlus
        // Only this constructor sets marketType, so it stays null for option orders; initBodyView
        // uses it to format the original price and the currency unit.
        this.marketType = MarketType.getMarketType(orderBean.stockCode)
        priceRules = MarketHelper.getMarketPriceRules(marketType,StockType.getStockBySubType(orderBean.subType))
    }

    constructor(
        context: Context,
        orderBean: OptUSOrderPendingBean?, isPlus: Boolean) : super(context, R.style.bottom_dialog_style) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        this.optOrderPending = orderBean
        this.isPlus = isPlus
        // Option orders always step prices with UsOptPriceRules, whatever market the symbol
        // belongs to.
        priceRules = UsOptPriceRules()
    }

    override fun show() {
        super.show()
    }

    /**
     * Reverses showLoading, so the confirm button can be pressed again.
     */
    override fun cancelLoading() {
        ivLoading?.visibility = View.GONE
        tvPositive?.visibility = View.VISIBLE
    }

    /**
     * Needs the content view to be set already, because every label is looked up with
     * findViewById; onCreate calls it right after setContentView.
     */
    fun initBodyView() {
        tvNegative = this.findViewById<TextView>(R.id.tvNegative)
        tvPositive = this.findViewById<TextView>(R.id.tvPositive)
        ivLoading = this.findViewById<ImageView>(R.id.ivLoading)

        tvNegative?.setOnClickListener(this)
        tvPositive?.setOnClickListener(this)

        // The option branch runs only when no OrderBean was given; if both beans are null, neither
        // branch runs and the labels keep their layout defaults.
        if (orderBean == null && optOrderPending != null) {
            priceRules = UsOptPriceRules()
            findViewById<LinearLayout>(R.id.llNomalOrder).visibility = View.GONE
            findViewById<TextView>(R.id.tvStockCode).text = optOrderPending?.productPart?.symbol ?: "- -"
            findViewById<TextView>(R.id.tvEntrustType).text = EntrustType.getNameBySide(optOrderPending?.side) ?: "- -"
            findViewById<TextView>(R.id.tvChangeOrderLabel).text = ResourceHelper.getString(R.string.price)
            // The dialog opens already moved one step from the order price, up when isPlus is true
            // and down otherwise.
            findViewById<TextView>(R.id.tvPriceAfterChange).text = priceRules.calculatePrice(optOrderPending?.price.toString(), isPlus)

            findViewById<TextView>(R.id.tvUnit)?.text = ResourceHelper.getString(MarketHelper.getCurrencyResIdByMoneyType(optOrderPending?.productPart?.srcMoneyType))
            // A null quantity shows the placeholder "- -" instead of a number.
            findViewById<TextView>(R.id.tvAmount).text = (optOrderPending?.orderQty ?: "- -").toString()
            findViewById<TextView>(R.id.tvAmountFlag).text = ResourceHelper.getString(R.string.num_zhang)
        } else if (orderBean != null) {
            // The market type is worked out again from the stock code to pick the rules, while the
            // price and unit labels below use the marketType field set in the constructor.
            val orderMarketType = MarketType.getMarketType(orderBean!!.stockCode)
            priceRules = MarketHelper.getMarketPriceRules(orderMarketType,StockType.getStockBySubType(orderBean!!.subType))
            findViewById<LinearLayout>(R.id.llNomalOrder).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvStockName).text = orderBean?.stockName
            findViewById<TextView>(R.id.tvOrderType).text = OrderType.getNameByType(orderBean!!.entrustOrderType)
            findViewById<TextView>(R.id.tvEntrustType).text = EntrustType.getNameByType(orderBean!!.entrustBs)
            findViewById<TextView>(R.id.tvPriceBeforeChange).text = ResourceHelper.getString(MarketHelper.getMarketPriceCurrencyResId(marketType),NumberHelper.formatPrice(marketType,orderBean?.entrustPrice) )
            findViewById<TextView>(R.id.tvUnit)?.text = ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(marketType))

            findViewById<TextView>(R.id.tvPriceAfterChange).text = priceRules.calculatePrice(orderBean?.entrustPrice.toString(), isPlus)

            findViewById<TextView>(R.id.tvAmount).text = orderBean?.entrustAmount.toString()
            findViewById<TextView>(R.id.tvStockCode).text = orderBean?.stockCode?:"- -"
        }

        findViewById<LongClickButton>(R.id.ivMinus)?.setOnClickListener(this)
        findViewById<LongClickButton>(R.id.ivPlus)?.setOnClickListener(this)
        // A held button repeats through performClick with an interval argument of 70, so every
        // repeat takes the same onClick step as a single tap.
        findViewById<LongClickButton>(R.id.ivPlus)?.setLongClickRepeatListener({clickPlus(this@ChangeOrderDialog2)},70)
        findViewById<LongClickButton>(R.id.ivMinus)?.setLongClickRepeatListener({clickMinus(this@ChangeOrderDialog2)},70)
    }

    /**
     * Looks the button up again on each repeat instead of keeping a reference.
     */
    private fun clickPlus(dialog: ChangeOrderDialog2) {
        dialog.findViewById<LongClickButton>(R.id.ivPlus).performClick()
    }

    private fun clickMinus(dialog: ChangeOrderDialog2) {
        dialog.findViewById<LongClickButton>(R.id.ivMinus).performClick()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivMinus -> {
                // The current text is the input, so steps build on each other: two plus taps after
                // opening leave the price three steps above the original when isPlus was true.
                val price = findViewById<TextView>(R.id.tvPriceAfterChange).text.toString()
                findViewById<TextView>(R.id.tvPriceAfterChange).text = priceRules.calculatePrice(price, false)
            }
            R.id.ivPlus -> {
                val price = findViewById<TextView>(R.id.tvPriceAfterChange).text.toString()
                findViewById<TextView>(R.id.tvPriceAfterChange).text = priceRules.calculatePrice(price, true)
            }
            // The dialog is not dismissed here; it keeps showing the spinner until the listener
            // dismisses it or calls cancelLoading.
            R.id.tvPositive -> {
                showLoading()
                if (positiveListener != null) {
                    positiveListener!!.onClick(this, view.id)
                }

            }
            // The dialog is dismissed before the negative listener is told, so the listener runs
            // with the dialog already closing.
            R.id.tvNegative -> {
                showLoading()
                this.dismiss()
                if (negativeListener != null) {
                    negativeListener!!.onClick(this, view.id)
                }


            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (window != null)
        {
            // Makes the window as wide as the screen, gives it MATCH_PARENT height and anchors it
            // to the bottom; the decor view's minimum width is held to the same screen width.
            window.setLayout(ScreenUtils.getScreenWidth(window.context), ViewGroup.LayoutParams.MATCH_PARENT)
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.gl_bottom_dialog_anim)
            WindowCompat.setDecorFitsSystemWindows(window,true)
            window.decorView.setMinimumWidth(ScreenUtils.getScreenWidth(window.context))
        }
        setContentView(CloudUIHelp.changeOrderLayout)
        CommonStatusBarUtils.setupSysBar(this.getWindow(), UserHelper.isNightApp())
        // Touching outside the sheet cancels the dialog without calling either listener.
        setCanceledOnTouchOutside(true)
        initBodyView()
    }

    fun setNegativeClickListener(negativeButtonListener: DialogInterface.OnClickListener?) {
        negativeListener = negativeButtonListener
    }

    fun setPositiveClickListener(onClickListener: DialogInterface.OnClickListener?) {
        positiveListener = onClickListener
    }

    /**
     * Returns the parsed price only when it is positive; text that NullUtils.null2DoubleZero turns
     * into 0 or less gives -1.0. For example "12.50" gives 12.5, and "0" gives -1.0.
     */
    override fun getPriceAfterChange(): Double {
        val price = findViewById<TextView>(R.id.tvPriceAfterChange)
        return if (NullUtils.null2DoubleZero(price!!.text.toString()) > 0)  NullUtils.null2DoubleZero(price.text.toString()) else -1.0
    }

    /**
     * Starts the frame animation, shows the spinner and hides the positive button with INVISIBLE,
     * which, unlike GONE, keeps its layout space.
     */
    override fun showLoading() {
        (ivLoading?.drawable as AnimationDrawable).start()
        ivLoading?.visibility = View.VISIBLE
        tvPositive?.visibility = View.INVISIBLE
    }
}
