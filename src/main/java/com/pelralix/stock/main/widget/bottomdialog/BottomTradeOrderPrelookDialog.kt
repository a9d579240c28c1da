/*
 * Shows a bottom sheet that previews an order's cost: the order amount, the estimated fee and the
 * total. The caller sets mOrderPrice, currencyName, mYuguOrderFee and isNullFreeConfig, then calls
 * show(), which runs setupView() to fill the text views from those fields and from the cost bean.
 * For sell or cover orders the total subtracts the fee, and for any other side it adds the fee. A
 * tip row and a flag appear only for market-price or auction-price order types.
 */
package com.pelralix.stock.main.widget.bottomdialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.callback.CommonCallback
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.CommonStatusBarUtils
import com.pelralix.stock.trade.bean.OrderOrOptPreLookCostBean
import com.pelralix.stock.trade.view.ITradeView

/**
 * The layout is installed in init, so the views that setupView looks up already exist when show()
 * triggers it.
 */
class BottomTradeOrderPrelookDialog(context: Context, currentPrice: Double, onSelectListener: CommonCallback<Boolean>?,
                                    orderOrOptPreLookCostBean: OrderOrOptPreLookCostBean, mView: ITradeView) : BottomSheetDialog(context, R.style.bottom_dialog_style), RadioGroup.OnCheckedChangeListener {

    var mOnNeedLoginListener: onNeedLoginListener? = null
    var mOnPlaceErrorListener: onPlaceErrorListener? = null
    var mOnNeedTradeLoginListener: onNeedTradeLoginListener? = null
    var currentPrice: Double = currentPrice
    var onSelectListener: CommonCallback<Boolean>? = onSelectListener
    var orderOrOptPreLookCostBean: OrderOrOptPreLookCostBean = orderOrOptPreLookCostBean
    /**
     * Estimated fee. An exact 0.0 selects the placeholder path in setupView, and any other value
     * is shown and folded into the total.
     */
    var mYuguOrderFee: Double = 0.toDouble()
    var mView: ITradeView = mView
    /**
     * This is read only when the bean's symbol is empty and the fee is zero. True shows the
     * placeholder string, and false shows 0.00 with the currency suffix.
     */
    var isNullFreeConfig = true
    var mOrderPrice = "0"
    /**
     * Appended directly after every amount this dialog shows, with no separator.
     */
    var currencyName = ""


    interface onNeedLoginListener {
        fun onViewNeedLogin()
    }

    interface onPlaceErrorListener {
        fun onViewPlaceError(msg: String?)
    }

    interface onNeedTradeLoginListener {
        fun onViewNeedTradeLogin()
    }

    init {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(R.layout.dialog_order_prelook)
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonStatusBarUtils.setupSysBar(getWindow(), true)
        this.setCanceledOnTouchOutside(true)
        // The close icon is hidden unless the BABI model flag is set, but setupView still attaches
        // its click listener either way.
        if (!CoreConstants.useBABIModel)
            (findViewById<View>(R.id.ivClose) as ImageView).visibility = View.GONE
    }

    fun setupView() {
        (findViewById<View>(R.id.ivClose) as ImageView).setOnClickListener { this@BottomTradeOrderPrelookDialog.dismiss() }
        (findViewById<View>(R.id.tvOrderPrice) as TextView).text = mOrderPrice + currencyName
        // The two symbol branches differ only when the fee is zero. Here the fee text depends on
        // isNullFreeConfig, while the else branch always shows the placeholder.
        if (orderOrOptPreLookCostBean.symbol == "") {
            if (mYuguOrderFee == 0.0) {
                (findViewById<View>(R.id.tvOrderPrelookCost) as TextView).text = if (isNullFreeConfig) ResourceHelper.getString(R.string.number_place_holder) else "0.00" + currencyName
                (findViewById<View>(R.id.tvAllCost) as TextView).text = mOrderPrice + currencyName
            } else {
                (findViewById<View>(R.id.tvOrderPrelookCost) as TextView).text = NumberFormatUtils.format2PointNum(mYuguOrderFee) + currencyName
                // entrustBs must be an integer string or parseInt throws. For example, a price of
                // 1000 and a fee of 5.5 give 994.5 for sell or cover and 1005.5 for any other
                // side, before format2PointNum and the currency suffix are applied.
                if (Integer.parseInt(orderOrOptPreLookCostBean.entrustBs) == EntrustType.SELL.type || Integer.parseInt(orderOrOptPreLookCostBean.entrustBs) == EntrustType.COVER.type) {
                    (findViewById<View>(R.id.tvAllCost) as TextView).text = NumberFormatUtils.format2PointNum(mOrderPrice.toDouble() - mYuguOrderFee) + currencyName
                } else {
                    (findViewById<View>(R.id.tvAllCost) as TextView).text = NumberFormatUtils.format2PointNum(mOrderPrice.toDouble() + mYuguOrderFee) + currencyName
                }
            }
        } else {
            // With a zero fee the total is just the order price text, and the fee row shows the
            // placeholder.
            if (mYuguOrderFee == 0.0) {
                (findViewById<View>(R.id.tvOrderPrelookCost) as TextView).text = ResourceHelper.getString(R.string.number_place_holder)
                (findViewById<View>(R.id.tvAllCost) as TextView).text = mOrderPrice + currencyName
            } else {
                (findViewById<View>(R.id.tvOrderPrice) as TextView).text = mOrderPrice + currencyName
                (findViewById<View>(R.id.tvOrderPrelookCost) as TextView).text = NumberFormatUtils.format2PointNum(mYuguOrderFee) + currencyName
                if (Integer.parseInt(orderOrOptPreLookCostBean.entrustBs) == EntrustType.SELL.type || Integer.parseInt(orderOrOptPreLookCostBean.entrustBs) == EntrustType.COVER.type) {
                    (findViewById<View>(R.id.tvAllCost) as TextView).text = NumberFormatUtils.format2PointNum(mOrderPrice.toDouble() - mYuguOrderFee) + currencyName
                } else {
                    (findViewById<View>(R.id.tvAllCost) as TextView).text = NumberFormatUtils.format2PointNum(mOrderPrice.toDouble() + mYuguOrderFee) + currencyName
                }
            }
        }
        // 市价单或竞价单显示提示
        if (orderOrOptPreLookCostBean.ordType == ResourceHelper.getString(R.string.market_price_order) || orderOrOptPreLookCostBean.ordType == ResourceHelper.getString(
                        R.string.auction_price_order)) {
            (findViewById<View>(R.id.tvPreLookTips) as TextView).visibility = View.VISIBLE
            (findViewById<View>(R.id.ivMarketOrderFlag) as TextView).visibility = View.VISIBLE
        } else {
            (findViewById<View>(R.id.tvPreLookTips) as TextView).visibility = View.GONE
            (findViewById<View>(R.id.ivMarketOrderFlag) as TextView).visibility = View.GONE
        }
    }

    /**
     * setupView runs on every show(), so fields must be set before show() is called, and changes
     * made between shows are rendered again.
     */
    override fun show() {
        super.show()
        setupView()
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

    }

    fun getMainType(): String {
        return "selectMA"
    }

    fun getSubType(): String {
        return "selectVal"
    }

    fun switchSubChart(charType: Int) {

    }

    companion object {
        @JvmStatic
        val KEY_MAIN = "main"
        @JvmStatic
        val KEY_SUB = "sub"
    }

}
