/*
 * Feeds DiffUtil with the full old and new lists of buy and sell rows, with no cap on their size.
 * Every position pair counts as the same item, so rows are matched by position and only content
 * changes lead to rebinds. isSame compares price, quantity, change and sign, but only when both
 * beans are BuyBean or both are SellBean. Any other pairing is reported as unchanged. Quantities
 * are turned into doubles so that they go through the same null-to-0.0 comparison used for prices.
 */
package com.pelralix.stock.quotation.diffcallback

import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import com.pelralix.stock.common.utils.MathUtils
import com.pelralix.stock.main.bean.BuyBean
import com.pelralix.stock.main.bean.BuySellBaseBean
import com.pelralix.stock.main.bean.SellBean

/**
 * Both lists default to empty, so a callback built without arguments reports zero rows on each
 * side.
 */
@StabilityInferred(parameters = 0)
class BuyAndSellJHDiffCallback(
    private var oldList: List<BuySellBaseBean> = ArrayList(),
    private var newList: List<BuySellBaseBean> = ArrayList()
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Rows are never told apart by identity, so no moves are reported.
        return true
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return isSame(newItem, oldItem)
    }

    companion object {
        /**
         * 比较两个bean是否一致
         */
        @JvmStatic
        fun isSame(newBean: BuySellBaseBean, oldBean: BuySellBaseBean): Boolean {
            // Buy rows compare buyPrice, buyQty, change and sign; for example, quantities 100 and
            // 100 become 100.0 and 100.0 and are compared as doubles.
            if (newBean is BuyBean && oldBean is BuyBean) {
                return (compare(newBean.buyPrice, oldBean.buyPrice)
                        && compare(newBean.buyQty.toDouble(), oldBean.buyQty.toDouble())
                        && compare(newBean.change, oldBean.change)
                        && compare(newBean.sign, oldBean.sign)
                        )
            } else if (oldBean is SellBean && newBean is SellBean) {
                // Sell rows compare the matching sell fields in the same order.
                return (compare(newBean.sellPrice, oldBean.sellPrice)
                        && compare(newBean.sellQty.toDouble(), oldBean.sellQty.toDouble())
                        && compare(newBean.change, oldBean.change)
                        && compare(newBean.sign, oldBean.sign)
                        )
            }
            // A mixed pair, such as a BuyBean against a SellBean at the same position, returns
            // true here, so that row is not rebound.
            return true
        }

        /**
         * 比较两个double是否一致
         */
        private fun compare(first: Double?, second: Double?): Boolean {
            // Null is read as 0.0 on either side before the MathUtils.equalThan check.
            val first = first ?: 0.0
            val second = second ?: 0.0
            return MathUtils.equalThan(first, second)
        }

        /**
         * 比较两个String是否一致
         */
        private fun compare(str1: String?, str2: String?): Boolean {
            // Exactly one null means different and both null means equal; only non-null strings
            // reach TextUtils.equals.
            if ((str1 == null && str2 != null) || (str2 == null && str1 != null)) {
                return false
            }
            if (str1 == null && str2 == null) {
                return true
            }
            return TextUtils.equals(str1, str2)
        }
    }
}
