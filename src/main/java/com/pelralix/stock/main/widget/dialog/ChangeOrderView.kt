/*
 * Shows a fragment where the user steps an order's price up or down before confirming a change. It
 * handles either a regular order (mOrderBean) or a US option order (mOrderBeanOptus); one of them
 * must be set before the view is created, because initBodyView reads them only once, in
 * onViewCreated. That setup fills the labels, picks the price rules and seeds the new-price field.
 * From then on, each plus or minus click reads the shown price and writes back the result of one
 * priceRules step. The confirm and cancel taps go to onItemClickListener, and the host reads the
 * final value through getPriceAfterChange.
 */
package com.pelralix.stock.main.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.constant.StockType
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.NullUtils
import com.pelralix.stock.common.view.LongClickButton
import com.pelralix.stock.main.widget.iservice.IChangeOrderView
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.trade.bean.OptUSOrderPendingBean
import com.pelralix.stock.trade.bean.OrderBean
import com.pelralix.stock.trade.helper.price.BasePriceRules
import com.pelralix.stock.trade.helper.price.UsOptPriceRules

/**
 * Acts as the click listener for its own buttons, routing every tap through onClick below.
 */
class ChangeOrderView : BaseFragment(), IChangeOrderView {

    /**
     * Checked first in initBodyView, so if both order fields are set this one wins and the option
     * order is ignored.
     */
    var mOrderBean: OrderBean? = null
    var mOrderBeanOptus: OptUSOrderPendingBean? = null

    /**
     * Gets the clicked tvNegative or tvPositive view itself, so the host tells cancel from confirm
     * by view id.
     */
    var onItemClickListener: View.OnClickListener? = null

    var tvNegative: TextView? = null
    var tvPositive: TextView? = null

    /**
     * Passed to the first calculatePrice call that seeds the new price; nothing in this class sets
     * it away from false.
     */
    private var isPlus: Boolean = false

    /**
     * Set in initBodyView, by market and stock subtype for regular orders or as UsOptPriceRules
     * for option orders, and then used by every plus and minus step.
     */
    private var priceRules: BasePriceRules? = null

    private var marketType: MarketType? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout id comes from CloudUIHelp, so any layout it returns must hold the ids looked
        // up below; tvUnit, ivMinus and ivPlus are looked up as nullable.
        return inflater.inflate(CloudUIHelp.getChangeOrderLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBodyView(view)
    }

    override fun showLoading() {
    }

    override fun cancelLoading() {
    }

    override fun show() {

    }

    fun initBodyView(view: View?) {
        tvNegative = view?.findViewById(R.id.tvNegative)
        tvPositive = view?.findViewById(R.id.tvPositive)

        tvNegative?.setOnClickListener(this)
        tvPositive?.setOnClickListener(this)
        if (mOrderBean != null) {
            marketType = MarketType.getMarketType(mOrderBean!!.stockCode)
            // The market type and the subtype together select the tick rules used for every later
            // price step.
            priceRules = MarketHelper.getMarketPriceRules(MarketType.getMarketType(mOrderBean!!.stockCode), StockType.getStockBySubType(mOrderBean!!.subType))
            requireView().findViewById<LinearLayout>(R.id.llNomalOrder).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvStockName).text = mOrderBean!!.stockName
            requireView().findViewById<TextView>(R.id.tvOrderType).text = OrderType.getNameByType(mOrderBean!!.entrustOrderType)
            requireView().findViewById<TextView>(R.id.tvEntrustType).text = EntrustType.getNameByType(mOrderBean!!.entrustBs)
            // Formats the original price with the market's precision and wraps it in the market's
            // currency string resource.
            requireView().findViewById<TextView>(R.id.tvPriceBeforeChange).text = ResourceHelper.getString(
                MarketHelper.getMarketPriceCurrencyResId(marketType), NumberHelper.formatPrice(marketType, mOrderBean!!.entrustPrice))
            requireView().findViewById<TextView?>(R.id.tvUnit)?.setText(ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(marketType)))
            // Seeds the editable price from the original entrust price, run once through the
            // rules.
            requireView().findViewById<TextView>(R.id.tvPriceAfterChange).text = priceRules!!.calculatePrice(mOrderBean!!.entrustPrice.toString(), isPlus)
            requireView().findViewById<TextView>(R.id.tvAmount).text = mOrderBean!!.entrustAmount.toString()
        } else if (mOrderBeanOptus != null) {
            priceRules = UsOptPriceRules()
            // Option orders hide the regular-order block and show the contract symbol instead,
            // with "- -" filling any missing field.
            requireView().findViewById<LinearLayout>(R.id.llNomalOrder).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvStockCode).text = mOrderBeanOptus!!.productPart?.symbol ?: "- -"
            requireView().findViewById<TextView>(R.id.tvEntrustType).text = EntrustType.getNameBySide(mOrderBeanOptus?.side) ?: "- -"
            // The change label is replaced with the generic price string for option orders.
            requireView().findViewById<TextView>(R.id.tvChangeOrderLabel).text = ResourceHelper.getString(R.string.price)
            requireView().findViewById<TextView>(R.id.tvPriceAfterChange).text = priceRules!!.calculatePrice(mOrderBeanOptus!!.price.toString(), isPlus)
            requireView().findViewById<TextView?>(R.id.tvUnit)?.setText(ResourceHelper.getString(MarketHelper.getCurrencyResIdByMoneyType(mOrderBeanOptus?.productPart?.srcMoneyType)))
            requireView().findViewById<TextView>(R.id.tvAmount).text = mOrderBeanOptus!!.orderQty?.toString() ?: "- -"
        }

        // These nullable lookups skip the listener wiring if the layout lacks the buttons.
        requireView().findViewById<LongClickButton?>(R.id.ivMinus)?.also {
            it.setOnClickListener(this)
        }
        requireView().findViewById<LongClickButton?>(R.id.ivPlus)?.also {
            it.setOnClickListener(this)
        }
        // Holding a button repeats its click every 70 ms
        requireView().findViewById<LongClickButton>(R.id.ivPlus)?.setLongClickRepeatListener(
                {
                    // Each repeat goes through performClick and so through onClick, stepping the
                    // price once per tick for as long as the button is held.
                    requireView().findViewById<LongClickButton>(R.id.ivPlus).performClick()
                }, 70)

        requireView().findViewById<LongClickButton>(R.id.ivMinus)?.setLongClickRepeatListener(
                {
                    requireView().findViewById<LongClickButton>(R.id.ivMinus).performClick()
                }, 70)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivMinus ->
                {
                    // Each step starts from the text now on screen, not from the original price,
                    // so steps add up: three plus taps apply calculatePrice three times in a row.
                    val str = requireView().findViewById<TextView>(R.id.tvPriceAfterChange).text.toString()
                    requireView().findViewById<TextView>(R.id.tvPriceAfterChange).text = priceRules!!.calculatePrice(str, false)
                }

            R.id.ivPlus ->
                {
                    val str = requireView().findViewById<TextView>(R.id.tvPriceAfterChange).text.toString()
                    requireView().findViewById<TextView>(R.id.tvPriceAfterChange).text = priceRules!!.calculatePrice(str, true)
                }

            R.id.tvNegative, R.id.tvPositive -> onItemClickListener?.onClick(v)
        }
    }

    // Returns -1.0 when the entered price is not positive
    override fun getPriceAfterChange(): Double {
        // The value is read from the displayed text at call time, so it reflects every step taken
        // so far.
        val price: Double = NullUtils.null2DoubleZero(requireView().findViewById<TextView>(R.id.tvPriceAfterChange).text.toString())

        return if (price > 0.0) {
            price
        } else {
            -1.0
        }
    }
}
