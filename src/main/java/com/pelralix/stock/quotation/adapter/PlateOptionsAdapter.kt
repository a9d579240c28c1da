/*
 * Binds hot option rows: a volume or average implied volatility figure chosen by showType, the
 * display code, and the price and change percent, both coloured from changeRate. Tapping a row
 * opens stock detail with the context stored at construction.
 */
package com.pelralix.stock.quotation.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.utils.getDisplayStockCode
import com.pelralix.stock.main.bean.HotStockOption
import com.pelralix.stock.main.router.MainRouter

class PlateOptionsAdapter : BaseAdapter<HotStockOption> {
    private var context: Context?
    private val marketType: MarketType?
    private val showType: Int
    /**
     * Defaults the layout to market_us_option_item_internal.
     */
    constructor(context: Context?, marketType: MarketType?, showType: Int) :
            this(context, marketType, R.layout.market_us_option_item_internal, showType)
    constructor(
        context: Context?,
        marketType: MarketType?,
        layoutId: Int,
        showType: Int
    ) : super(layoutId) {
        this.context = context
        this.marketType = marketType
        this.showType = showType
    }

    override fun convert(baseViewHolder: BaseViewHolder, plateBean: HotStockOption?) {
        //1 显示成交量，否则显示平均隐含波动率
        val showText = when (showType) {
            1 -> NumberHelper.formatVolume(plateBean!!.volume!!)
            else -> NumberHelper.formatPercent(plateBean!!.averageIv!!)
        }
        val leadCode = plateBean.code?.getDisplayStockCode()
        // A null price shows the placeholder "- -" instead.
        val stockPrice = plateBean.price?.toString() ?: "- -"
        //涨跌幅
        val changePercent = NumberHelper.formatPercent(plateBean.changeRate!!)
        // Price and change percent share one colour derived from changeRate, with null treated as
        // 0.0.
        val priceColor = ColorHelper.getColorByCompare(plateBean.changeRate ?: 0.0)
        baseViewHolder.setText(R.id.tvName, showText)
            .setText(R.id.tvLeadStockName, leadCode)
            .setText(R.id.tvStockPrice, stockPrice)
            .setTextColor(R.id.tvStockPrice, priceColor)
            .setText(R.id.tvStockChangePercent, changePercent)
            .setTextColor(R.id.tvStockChangePercent, priceColor)
        baseViewHolder.itemView.onClick {
            // Passes code, name and subType with a fixed option label to the stock detail route;
            // the context is the one given at construction, not the view's.
            MainRouter.gotoStockDetail(context, plateBean.code, plateBean.name, plateBean.subType, "期权")
        }
    }
}
