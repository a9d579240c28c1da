/*
 * Binds each option row with its name, underlying code with a market flag, price, colored change
 * percent and a last column that shows volume when mShowType is 1 and average IV otherwise, and
 * opens stock detail on tap. setData stores the unsorted list in mSrc before showing it. orderBy
 * always sorts a new list built from mSrc and hands it to super.setData. Because that call
 * bypasses the override, mSrc keeps the original order, and clearing the sort restores it.
 */
package com.pelralix.stock.quotation.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.utils.getDisplayStockCode
import com.pelralix.stock.main.bean.HotStockOption
import com.pelralix.stock.main.net.OrderParams
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.helper.MarketHelper

// 期权列表数据， mShowType=1为量，其他为IV
class PlateOptionsListAdapter(var mShowType: Int) :
    BaseAdapter<HotStockOption>(R.layout.market_us_option_item_internal2) {

    /**
     * Unsorted list from the last setData call. It is the only input orderBy sorts from, never the
     * currently displayed order.
     */
    var mSrc: List<HotStockOption>? = null
    override fun convert(baseViewHolder: BaseViewHolder, plateBean: HotStockOption?) {
        plateBean!!
        // When mShowType is 1 the volume must be non-null, otherwise averageIv must be; the !!
        // throws on a missing value of whichever field is needed.
        val vol = if (mShowType == 1) {
            NumberHelper.formatVolume(plateBean.volume!!)
        } else {
            NumberHelper.formatPercent(plateBean.averageIv!!)
        }
        val code = plateBean.code?.getDisplayStockCode() // 正股代码
        val name = plateBean.name ?: "- -"
        val price = plateBean.price?.toString() ?: "- -"
        // changeRate must be non-null here or the !! throws.
        val percent = NumberHelper.formatPercent(plateBean.changeRate!!)
        val color = ColorHelper.getColorByCompare(plateBean.changeRate ?: 0.0)
        // The market flag is derived from the same display code shown in tvLeadStockName and is
        // drawn to the left of that text.
        val imgRes = MarketHelper.getMarketFlagRes(MarketType.getMarketType(plateBean.code?.getDisplayStockCode()))
        baseViewHolder.setText(R.id.tvName, name) // 名称
            .setText(R.id.tvLeadStockName, code)
            .setText(R.id.tvStockPrice, price) // 价格
            .setText(R.id.tvStockChangePercent, percent) // 涨跌幅
            .setText(R.id.tvLastInfo,vol)
            .setTextColor(R.id.tvStockChangePercent, color)
        (baseViewHolder.getView<TextView>(R.id.tvLeadStockName)).setCompoundDrawablesWithIntrinsicBounds(imgRes, 0, 0, 0)

        // 点击跳转到股票详情
        baseViewHolder.itemView.onClick {
            plateBean?.code?.let { MainRouter.gotoStockDetail(mContext, it, name, 0) }
        }
    }

    /**
     * A null orderFlag or an empty field or sort shows mSrc unchanged.
     */
    fun orderBy(orderFlag: OrderParams?) {
        if (orderFlag == null ||
            TextUtils.isEmpty(orderFlag.field) ||
            TextUtils.isEmpty(orderFlag.sort)
        ) {
            //仅拷贝
            super.setData(mSrc)
            return
        }

        val orderBy = orderFlag?.field
        orderBy?.let {
            // Any sort value other than "asc" sorts descending. For example, with "desc" the
            // prices 3.0 and 1.0 become keys -3.0 and -1.0, so sortedBy puts 3.0 first. Missing
            // values count as 0.0.
            val sign = if (orderFlag?.sort == "asc") {
                1.0
            } else {
                -1.0
            }
            // An unrecognised field leaves the displayed list as it is.
            when (it) {
                "price" -> super.setData(mSrc?.sortedBy { sign * ((it.price) ?: 0.0) })
                "volume" -> super.setData(mSrc?.sortedBy {
                    // The "volume" key follows mShowType, so the sort matches whichever figure the
                    // last column shows.
                    sign * ((if (mShowType == 1) {
                        it.volume?.toDouble()
                    } else {
                        it.averageIv
                    }) ?: 0.0)
                })
                "changePercent" -> super.setData(mSrc?.sortedBy { sign * ((it.changeRate) ?: 0.0) })
            }
        }
    }

    /**
     * Records the new list in mSrc first, so that later orderBy calls sort the new data.
     */
    override fun setData(data: List<HotStockOption>?) {
        mSrc = data
        super.setData(data)
    }
}
