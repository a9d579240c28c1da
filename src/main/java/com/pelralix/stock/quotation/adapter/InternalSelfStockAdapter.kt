/*
 * Binds a watchlist of SelfStockBean rows into a RecyclerView and keeps a filtered, optionally
 * sorted view of the list the caller supplies. setData stores the caller's list in sourceData,
 * filterData copies the matching items into mData through setNewData, and then the sort last
 * chosen by currentSoft is reapplied to mData in place. Sorting moves only the rows that
 * AexGloableDatas.getByCoin does not know; those rows stay after the sorted ones in their existing
 * order. convert picks one of three row layouts: option rows (assetType 4), rows with status 0,
 * and rows with any other status.
 */
package com.pelralix.stock.quotation.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.StockStatus
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.FollowHelper
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.QuotationHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.MathUtils
import com.pelralix.stock.common.utils.getDisplayStockCode
import com.pelralix.stock.quotation.bean.SelfStockBean
import com.pelralix.stock.quotation.constant.AexGloableDatas
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.quotation.view.chartview.viewbeans.SimpleBrokenLine

/**
 * currentFilter, when non-null, takes priority over the filter saved under SELF_STOCK_FILTER.
 */
class InternalSelfStockAdapter @JvmOverloads constructor(
    var currentFilter: String? = null
) :
    BaseAdapter<SelfStockBean>(CloudUIHelp.selfStockItemLayoutId) {
    /**
     * Holds the caller's list itself, not a copy, so addSourceDataByHoldList also changes the
     * caller's list. filterData always builds new lists from it, so sorting mData never reorders
     * sourceData.
     */
    private var sourceData: MutableList<SelfStockBean>? = null

    /**
     * Records which sort setData reapplies: 0 means none, 1 means change percent (softChange), 2
     * means price (softPrice).
     */
    var currentSoft = 0

    /**
     * 0 means no price sort; otherwise the sign picks the direction in compareByPrice.
     */
    var SELF_SOFT_PRICE = 0

    /**
     * 0 means no change sort; otherwise the sign picks the direction in compareByChange.
     */
    var SELF_SOFT_CHANGE = 0

    private fun bindOptionItem(data: SelfStockBean, helper: StockViewHolder) {
        val simpleUSOptBean = data.optionBean
        // Adds the option's assetId to the shared FollowHelper collection every time this row
        // binds, not only the first time.
        FollowHelper.userFavoriteUSOpt.add(simpleUSOptBean.assetId)
        val tvStockName = helper.getView<TextView>(R.id.tvStockName)
        // Clears drawables a recycled stock row may have left on the name.
        tvStockName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        helper.setTextColor(R.id.tvAssetId, ColorHelper.getColor(R.color.text_h1))
        helper.setText(R.id.tvAssetId, simpleUSOptBean.shortName)
        helper.setText(R.id.tvStockName, simpleUSOptBean.subName)
        val price = NumberHelper.format2Point(simpleUSOptBean.price)
        helper.setText(R.id.tvPrice, price)
        val tvChangePercent = helper.getView<TextView>(R.id.tvChangePercent)
        tvChangePercent.text = NumberHelper.formatChangePercent(
            MathUtils.div(simpleUSOptBean.changeRate.toString(), "100", 5).toDouble()
        )
        // helper.change keeps the raw changeRate, while the displayed text is built from
        // changeRate passed through MathUtils.div with "100" and scale 5.
        helper.change = simpleUSOptBean.changeRate.toDouble()
        if (!CoreConstants.userWBModel) {
            tvChangePercent.setBackgroundResource(ColorHelper.getBgResByCompare(simpleUSOptBean.change))
        } else {
            tvChangePercent.setTextColor(ColorHelper.getColorByCompare(simpleUSOptBean.change))
            helper.setTextColor(R.id.tvPrice, ColorHelper.getColorByCompare(simpleUSOptBean.change))
        }
        // Option rows have no pre/after-market line, so the group is hidden. convert's other paths
        // set it again when the view is reused.
        helper.getView<Group>(R.id.groupNonIntraday).visibility = View.GONE
        //折线图
        val sbLine = helper.getView<SimpleBrokenLine>(R.id.sbLine)
        if (sbLine != null) {
            // INVISIBLE rather than GONE keeps the chart's space, so option rows line up with
            // stock rows. convert sets it back to VISIBLE for stock rows.
            sbLine.visibility = View.INVISIBLE
        }
    }

    override fun convert(baseViewHolder: BaseViewHolder, selfStockBean: SelfStockBean) {
        val helper = baseViewHolder as StockViewHolder
        val assetId = selfStockBean.assetId
        val marketType = MarketType.getMarketType(selfStockBean.assetId)
        val marketFlagRes = MarketHelper.getMarketFlagRes(marketType)
        helper.setImageResource(R.id.ivMarketFlag, marketFlagRes)
        // Option rows return early, so none of the stock-specific binding or the item background
        // below is applied to them.
        if (selfStockBean.assetType == 4) {
            bindOptionItem(selfStockBean, helper)
            return
        }
        // Swaps which view shows the display code and which shows the name. The same two views are
        // filled either way.
        if (CloudUIHelp.stockListNameTop()) {
            helper.setText(R.id.tvStockName, assetId.getDisplayStockCode())
            helper.setText(R.id.tvAssetId, selfStockBean.name)
        } else {
            helper.setText(R.id.tvAssetId, assetId.getDisplayStockCode())

            helper.setText(R.id.tvStockName, selfStockBean.name)
        }
        if (CoreConstants.userWBModel) {
            val tvStockName = helper.getView<TextView>(R.id.tvStockName)
            // In this mode the market flag also goes at the start of the name, and an OTC subtype
            // adds a delay icon at its end. The 0s clear these slots for other rows.
            tvStockName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                MarketHelper.getMarketFlagRes(MarketType.getMarketType(selfStockBean.assetId)),
                0,
                if (StockSubType.isOTC(selfStockBean.subType)) R.drawable.icon_delay else 0,
                0
            )
        }
        // Holds the color chosen for the row. For a non-zero status it is gray, and that gray
        // becomes the chart color further down.
        var cut: Int
        val llNonIntraday = helper.getView<Group>(R.id.groupNonIntraday)
        if (selfStockBean.status == 0) {
            cut = ColorHelper.getColorByCompare(selfStockBean.changePercent.toDouble())
            StockStatus.getStatusShowStr(selfStockBean.status)
            // Price format order: HK or US index first, then any asset AexGloableDatas knows, then
            // formatting by market type. The status branch below uses the same order.
            val price: String = if (QuotationHelper.isHKIndex(assetId) || QuotationHelper.isUSIndex(assetId)) {
                NumberHelper.formatIndexPrice(selfStockBean.price)
            } else {
                if (AexGloableDatas.getByCoin(assetId) != null) {
                    AexGloableDatas.formartPrice(selfStockBean.price, assetId)
                } else {
                    NumberHelper.formatPrice(marketType, selfStockBean.price)
                }
            }
            helper.setText(R.id.tvPrice, price)
            val tvChangePercent = helper.getView<TextView>(R.id.tvChangePercent)
            tvChangePercent.text = NumberHelper.formatChangePercent(
                selfStockBean.changePercent.toDouble()
            )
            helper.change = selfStockBean.changePercent
            // Outside WB mode the change is shown as a colored background and the price is reset
            // to the default text color. In WB mode both texts are colored instead.
            if (!CoreConstants.userWBModel) {
                tvChangePercent.setBackgroundColor(
                    ColorHelper.getColorByCompare(
                        selfStockBean.changePercent.toDouble()
                    )
                )
                helper.setTextColor(R.id.tvPrice, ColorHelper.getColor(R.color.text_h1))
            } else {
                tvChangePercent.setTextColor(ColorHelper.getColorByCompare(selfStockBean.changePercent.toDouble()))
                helper.setTextColor(
                    R.id.tvPrice,
                    ColorHelper.getColorByCompare(selfStockBean.changePercent.toDouble())
                )
            }

            //盘前盘后
            val nonIntradayBean = selfStockBean.nonInTrade
            val ivMarketStatus = helper.getView<TextView>(R.id.ivMarketStatus)
            // The extended-hours line shows only when nonInTrade exists and openingStatus is not
            // 2. openingStatus 1 gets the pre-market label, and every other value gets the
            // after-market label.
            if (nonIntradayBean != null && selfStockBean.openingStatus != 2) {
                llNonIntraday.visibility = View.VISIBLE
                if (selfStockBean.openingStatus == 1) {
                    ivMarketStatus.text = ResourceHelper.getString(R.string.pre_market)
                } else {
                    ivMarketStatus.text = ResourceHelper.getString(R.string.after_market)
                }
                // While the extended-hours line shows, helper.change is replaced with its change
                // percent. The chart color below still uses the intraday changePercent.
                helper.change = nonIntradayBean.changePercent
                cut = ColorHelper.getColorByCompare(nonIntradayBean.changePercent)
                // All extended-hours texts use the neutral text_h3 color, whatever the sign of
                // their change.
                val cutStatus = ColorHelper.getColor(R.color.text_h3)
                val intraDayPrice = NumberHelper.formatPrice(marketType, nonIntradayBean.price)
                helper.setText(R.id.tvNonIntradayPrice, intraDayPrice)
                helper.setText(
                    R.id.tvNonIntradayChangePct,
                    NumberFormatUtils.formatPercentWithSign(nonIntradayBean.changePercent)
                )
                helper.setTextColor(R.id.tvNonIntradayChangePct, cutStatus)
                helper.setTextColor(R.id.ivMarketStatus, cutStatus)
                helper.setTextColor(R.id.tvNonIntradayPrice, cutStatus)
            } else {
                llNonIntraday.visibility = View.GONE
            }
        } else {
            // Rows with a non-zero status are drawn in gray, and their extended-hours texts are
            // blanked so a recycled view shows no old values.
            cut = ColorHelper.getColor(R.color.gray)
            llNonIntraday.visibility = View.GONE
            val price: String = if (QuotationHelper.isHKIndex(assetId) || QuotationHelper.isUSIndex(assetId)) {
                NumberHelper.formatIndexPrice(selfStockBean.price)
            } else {
                if (AexGloableDatas.getByCoin(assetId) != null) {
                    AexGloableDatas.formartPrice(selfStockBean.price, assetId)
                } else {
                    NumberHelper.formatPrice(marketType, selfStockBean.price)
                }
            }
            helper.setText(R.id.tvPrice, price)
            helper.setText(R.id.tvNonIntradayChangePct, "")
            helper.setText(R.id.ivMarketStatus, "")
            helper.setText(R.id.tvNonIntradayPrice, "")
            // OTC rows still show a colored change percent. Other rows show the status text from
            // getSelfStatusStr in a gray style.
            if (selfStockBean.subType == StockSubType.STOCK_TYPE_OTC) {
                val tvChangePercent = helper.getView<TextView>(R.id.tvChangePercent)
                tvChangePercent.text = NumberHelper.formatChangePercent(selfStockBean.changePercent)
                if (!CoreConstants.userWBModel) {
                    tvChangePercent.setBackgroundResource(ColorHelper.getBgResByCompare(selfStockBean.changePercent))
                } else {
                    tvChangePercent.setTextColor(ColorHelper.getColorByCompare(selfStockBean.changePercent.toDouble()))
                }
            } else {
                helper.setText(R.id.tvChangePercent, StockStatus.getSelfStatusStr(selfStockBean.status))
                if (!CoreConstants.userWBModel) {
                    helper.setBackgroundRes(R.id.tvChangePercent, R.drawable.bg_gray_r6_stroke_internal)
                    helper.setTextColor(R.id.tvChangePercent, ColorHelper.getColor(R.color.fit_white))
                } else {
                    helper.setTextColor(R.id.tvChangePercent, ColorHelper.getColor(R.color.text_h3))
                }
            }
            helper.setTextColor(R.id.tvPrice, ColorHelper.getColor(R.color.text_h3))
        }

        //折线图
        val sbLine = helper.getView<SimpleBrokenLine>(R.id.sbLine)
        if (sbLine != null) {
            // Set back to VISIBLE because bindOptionItem hides this view on recycled holders.
            sbLine.visibility = View.VISIBLE
            // Gray for a non-zero status. Otherwise the color compares intraday changePercent, so
            // a row with a positive change gets the up color even when extended-hours trading is
            // negative.
            val color = if (selfStockBean.status != 0) cut else ColorHelper.getColorByCompare(selfStockBean.changePercent.toDouble())
            sbLine.setLineFillColor(
                intArrayOf(
                    ColorHelper.getColorAlpha(color, 0x1E),
                    ColorHelper.getColor(R.color.transparent)
                )
            )
            sbLine.setLineColor(color)
            // Stores the assetId on the line view under its own id, so the asset currently shown
            // is attached to the recycled view.
            sbLine.setTag(sbLine.id, assetId)
            sbLine.updateDataChange()
        }
        // mData.last() identifies the final row, whose background resource may differ. A result of
        // 0 leaves the view's existing background alone.
        if (CloudUIHelp.getSelfStockListItemBgRes(mData.last() == selfStockBean) != 0) {
            helper.itemView.setBackgroundResource(CloudUIHelp.getSelfStockListItemBgRes(mData.last() == selfStockBean))
        }
    }


    /**
     * Order matters: filtering rebuilds mData from sourceData, and only after that can the
     * remembered sort reorder it.
     */
    override fun setData(data: MutableList<SelfStockBean>?) {
        //原始数据
        sourceData = data
        filterData()
        if (currentSoft == 1) {
            softChange()
        } else if (currentSoft == 2) {
            softPrice()
        }
    }

    /**
     * Builds mData from sourceData using the active filter. The filter is matched against
     * localized strings, so it depends on the strings the filter UI stores.
     */
    fun filterData() {
        //1，全部市场.美股，港股，a股
        var type: String? = SpHelper.getUserString("SELF_STOCK_FILTER")
        if (currentFilter != null) {
            type = currentFilter
        }
        var filterData: MutableList<SelfStockBean> = ArrayList()
        // A null or empty source clears the list and skips filtering.
        if (sourceData == null || sourceData!!.isEmpty()) {
            setNewData(ArrayList())
            return
        }
        filterData.addAll(sourceData!!)
        // The US, HK and A-share filters all drop held items. A-share means the SH or SZ market.
        if (type == ResourceHelper.getString(R.string.market_us)) {
            val usList: MutableList<SelfStockBean> = ArrayList()
            for (bean in filterData) {
                if (MarketType.getMarketType(bean.assetId) == MarketType.US && !bean.isHold) {
                    usList.add(bean)
                }
            }
            filterData = usList
        } else if (type == ResourceHelper.getString(R.string.market_hk)) {
            val hkList: MutableList<SelfStockBean> = ArrayList()
            for (bean in filterData) {
                if (MarketType.getMarketType(bean.assetId) == MarketType.HK && !bean.isHold) {
                    hkList.add(bean)
                }
            }
            filterData = hkList
        } else if (type == ResourceHelper.getString(R.string.market_cn)) {
            val cnList: MutableList<SelfStockBean> = ArrayList()
            for (bean in filterData) {
                if ((MarketType.getMarketType(bean.assetId) === MarketType.SH ||
                    MarketType.getMarketType(bean.assetId) === MarketType.SZ) &&
                    !bean.isHold) {
                    cnList.add(bean)
                }
            }
            filterData = cnList
        } else if (type == ResourceHelper.getString(R.string.hold)) {
            //持仓过滤
            val holdings: MutableList<SelfStockBean> = ArrayList()
            for (bean in filterData) {
                if (bean.isHold) {
                    holdings.add(bean)
                }
            }
            filterData = holdings
        } else if (type == ResourceHelper.getString(R.string.market_crypto)) {
            //加密过滤
            val Aex: MutableList<SelfStockBean> = ArrayList()
            for (bean in filterData) {
                if ((AexGloableDatas.getByCoin(bean.assetId) != null)) {
                    Aex.add(bean)
                }
            }
            filterData = Aex
        } else if (type == ResourceHelper.getString(R.string.all)) {
            val datas: MutableList<SelfStockBean> = ArrayList()
            for (bean in filterData) {
                if (!bean.isHold) {
                    datas.add(bean)
                }
            }
            filterData = datas
        } else if (type == "") {
            //默认不显示持仓
            val datas: MutableList<SelfStockBean> = ArrayList()
            for (bean in filterData) {
                if (!bean.isHold) {
                    datas.add(bean)
                }
            }
            filterData = datas
        }
        // A null or unrecognized filter falls through every branch, so the whole copy is shown,
        // held items included.
        setNewData(filterData)
    }

    /**
     * Largest topScore in mData, or -1 when mData is empty. For example, scores 3, 7, 5 give 7.
     */
    val maxOrder: Long
        get() {
            var max: Long = -1
            for (bean in mData) {
                if (bean.topScore < max) continue
                max = bean.topScore
            }
            return max
        }
    /**
     * Starts at -1 and only takes scores that are not greater than the current value. For example,
     * scores 3, 7, 5 are all skipped and the result is -1; only a score at or below -1 changes it.
     */
    val minOrder: Long
        get() {
            var min: Long = -1
            for (bean in mData) {
                if (bean.topScore > min) continue
                min = bean.topScore
            }
            return min
        }

    /**
     * 根据涨跌幅的排序
     */
    fun softChange() {
        // currentSoft is set even when the direction is 0, so setData keeps calling softChange,
        // which then just refilters.
        currentSoft = 1
        val change = SELF_SOFT_CHANGE
        if (change != 0) {
            val paizheList: MutableList<SelfStockBean> = ArrayList()
            for (bean in mData) {
                val aexBean = AexGloableDatas.getByCoin(bean.assetId)
                if (aexBean == null) {
                    paizheList.add(bean)
                }
            }
            val otherList: MutableList<SelfStockBean> = ArrayList()
            for (bean in mData) {
                val aexBean = AexGloableDatas.getByCoin(bean.assetId)
                if (aexBean != null) {
                    otherList.add(bean)
                }
            }
            // Only the non-crypto rows are sorted, and the crypto rows are appended after them
            // unsorted. sortWith is stable, so equal changes keep their filtered order.
            paizheList.sortWith { o1: SelfStockBean, o2: SelfStockBean ->
                compareByChange(change, o1, o2)
            }
            mData.clear()
            mData.addAll(0, paizheList)
            mData.addAll(otherList)
            notifyDataSetChanged()
        } else {
            // A direction of 0 restores the unsorted order by rebuilding mData from sourceData.
            filterData()
        }
    }

    //根据价格排序
    fun softPrice() {
        currentSoft = 2
        val selfSoftPrice = SELF_SOFT_PRICE
        if (selfSoftPrice != 0) {
            val paizheList: MutableList<SelfStockBean> = ArrayList()
            for (bean in mData) {
                val aexBean = AexGloableDatas.getByCoin(bean.assetId)
                if (aexBean == null) {
                    paizheList.add(bean)
                }
            }
            val otherList: MutableList<SelfStockBean> = ArrayList()
            for (bean in mData) {
                val aexBean = AexGloableDatas.getByCoin(bean.assetId)
                if (aexBean != null) {
                    otherList.add(bean)
                }
            }
            // Same split and tail as softChange, except the rows are ordered by price.
            paizheList.sortWith { o1: SelfStockBean, o2: SelfStockBean ->
                compareByPrice(selfSoftPrice, o1, o2)
            }
            mData.clear()
            mData.addAll(0, paizheList)
            mData.addAll(otherList)
            notifyDataSetChanged()
        } else {
            mData.clear()
            filterData()
        }
    }

    /**
     * Cancels both view and property animations and sets alpha to 0, so a holder that is
     * reattached or reused starts with the background hidden.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val viewHolder = holder as StockViewHolder
        if (viewHolder.ivBackground != null) {
            viewHolder.ivBackground!!.animation?.cancel()
            viewHolder.ivBackground!!.animate().cancel()
            viewHolder.ivBackground!!.alpha = 0f
        }
    }

    /**
     * A negative direction returns greaterThanI(o, bean) as it is, and a positive one negates it,
     * so the sign of the setting reverses the order.
     */
    private fun compareByChange(selfSoft: Int, bean: SelfStockBean, o: SelfStockBean): Int {
        val valueO = o.changePercent.toDouble()
        return if (selfSoft < 0) MathUtils.greaterThanI(
            valueO,
            bean.changePercent.toDouble()
        ) else -MathUtils.greaterThanI(valueO, bean.changePercent.toDouble())
    }

    private fun compareByPrice(selfSoft: Int, bean: SelfStockBean, o: SelfStockBean): Int {
        val valueO = o.price
        return if (selfSoft < 0) MathUtils.greaterThanI(
            valueO,
            bean.price
        ) else -MathUtils.greaterThanI(valueO, bean.price)
    }

    /**
     * Only appends to sourceData, and does nothing if setData has not run yet. The row appears
     * only after filterData or setData rebuilds mData.
     */
    fun addSourceDataByHoldList(bean: SelfStockBean) {
        sourceData?.add(bean)
    }

    /**
     * Always returns StockViewHolder, which is what makes the casts in convert and
     * onViewDetachedFromWindow succeed.
     */
    override fun createBaseViewHolder(view: View): StockViewHolder {
        return StockViewHolder(view)
    }

    class StockViewHolder(view: View) : BaseViewHolder(view) {
        //涨跌幅
        var change = 0.0
        /**
         * Found once per holder and null when the layout has no ivBackground, which is why the
         * detach handler checks it.
         */
        var ivBackground: ImageView? = null

        init {
            ivBackground = view.findViewById(R.id.ivBackground)
        }
    }
}
