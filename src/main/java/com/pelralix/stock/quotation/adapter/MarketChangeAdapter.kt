/*
 * Binds one abnormal-movement row per stock. Each bind resets the padding and the click-through to
 * stock detail. It sets a follow icon and a market flag beside the name and code, and picks the
 * rise or fall colour for the status and value. It shows the news group only when there is a
 * title. The news arrow is decided 100 ms later by the companion helper, once tvNews has been laid
 * out, and tapping the news opens its link in the web page.
 */
package com.pelralix.stock.quotation.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.view.updatePadding

import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.constant.FixedStr
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.common.utils.getDisplayStockCode
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.bean.MovementsBean
import com.pelralix.stock.quotation.helper.MarketHelper

/**
 * The same padding is applied to both the left and right of every row on each bind.
 */
class MarketChangeAdapter(var itemPaddingHorizontal: Int = 0) :
    BaseAdapter<MovementsBean>(R.layout.item_market_change) {

    override fun convert(helper: BaseViewHolder?, item: MovementsBean) {

        helper?.itemView?.run {
            updatePadding(left = itemPaddingHorizontal, right = itemPaddingHorizontal)
            onClick {
                MainRouter.gotoStockDetail(
                    CoreConstants.firstContext,
                    item.stockCode,
                    item.name,
                    item.subType
                )
            }
        }

        // Only direction == true gives the rise colour; false and null both give the fall colour.
        val currentColor = if (item.direction == true) ColorHelper.getRiseColor() else ColorHelper.getFallColor()

        helper?.run {
            // Delayed because tvNews has no layout to measure ellipsis on until it has been drawn
            // with its new text.
            getView<TextView>(R.id.tvNews)?.postDelayed({ updateNewsArrow(this@run) }, 100)
            setText(R.id.tvStockName, item.name ?: "- -")
            // Passing 0 when the stock isn't followed clears an icon left over from a recycled
            // row.
            getView<TextView>(R.id.tvStockName)?.setCompoundDrawablesWithIntrinsicBounds(
                if (item.alreadyOptional == true) R.drawable.icon_follow_purple else 0,
                0,
                0,
                0
            )
            setText(R.id.tvStockCode, (item.stockCode.toString().getDisplayStockCode()))
            getView<TextView>(R.id.tvStockCode)?.setCompoundDrawablesWithIntrinsicBounds(
                MarketHelper.getMarketFlagRes(MarketType.getMarketType(item.stockCode)), 0, 0, 0
            )
            setText(R.id.tvNews, item.newsTitle ?: "- -")
            // In this holder, setGone shows the view when the flag is true, so the news group
            // appears only for a non-empty title.
            setGone(R.id.gpNews, !TextUtils.isEmpty(item.newsTitle))
            setText(R.id.tvValue, item.getShowValueStr())
            setText(R.id.tvStatus, item.abnormalMovementsDesc ?: "- -")

            // A null timestamp shows "- -"; otherwise only hour and minute are shown.
            setText(
                R.id.tvTime,
                if (item.timestamp == null) "- -" else DateUtils.timeMillis2Str(
                    item.timestamp ?: 0L,
                    "HH:mm"
                )
            )
            setTextColor(R.id.tvStatus, currentColor)
            setTextColor(R.id.tvValue, currentColor)
            // The link is passed to the web page unchanged, even when it is null.
            getView<View>(R.id.gpNews)?.setOnClickListener { view -> onNewsClick(item, view) }
        }
    }

    companion object {

        /**
         * Shows the arrow only when the first line of tvNews is ellipsized. A missing layout
         * counts as 0, which hides the arrow with INVISIBLE, so its space is kept.
         */
        private fun updateNewsArrow(holder: BaseViewHolder?) {
            holder?.getView<TextView>(R.id.tvNewsArrow)?.run {
                val lineSize = holder.getView<TextView>(R.id.tvNews)?.layout?.getEllipsisCount(0) ?: 0
                this.visibility = if (lineSize > 0) View.VISIBLE else View.INVISIBLE
            }
        }

        private fun onNewsClick(item: MovementsBean, view: View?) {
            MainRouter.jumpPage(FixedStr.PAGEKEY_WEB, mutableMapOf("url" to item.newsJumpLink))
        }
    }
}
