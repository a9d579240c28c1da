/*
 * Feeds DiffUtil with two lists of broker rows, both capped to the first currentLevel entries, so
 * rows past that limit are never diffed. Every position pair is reported as the same item, so
 * DiffUtil pairs rows by position and only content changes, plus rows added or removed at the
 * tail, produce updates. Content equality is decided by isSame, which checks name, id, level,
 * price and quantity one after another. Double fields are compared through MathUtils.equalThan
 * with null read as 0.0, and strings are compared null-aware.
 */
package com.pelralix.stock.quotation.diffcallback

import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import com.pelralix.stock.common.utils.MathUtils
import com.pelralix.stock.quotation.bean.BrokerIdBean
import kotlin.math.min

@StabilityInferred(parameters = 0)
class BrokenDiffCallback @JvmOverloads constructor(
    private var oldList: List<BrokerIdBean>,
    private var newList: List<BrokerIdBean>,
    var currentLevel: Int = 5
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        // Example: with currentLevel 5, an old list of 8 entries is diffed as 5 rows, and a list
        // of 3 entries as 3 rows.
        return min(currentLevel, oldList.size)
    }

    override fun getNewListSize(): Int {
        return min(currentLevel, newList.size)
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // No pair is ever told apart by identity, so no moves are detected and a changed row at a
        // position is rebound in place.
        return true
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Inside the level window the beans are compared field by field; any other position is
        // reported as unchanged.
        if (oldItemPosition < currentLevel && newItemPosition <= currentLevel) {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return isSame(newItem, oldItem)
        }
        return true
    }

    companion object {
        /**
         * 比较两个bean是否一致
         */
        @JvmStatic
        fun isSame(newBean: BrokerIdBean, oldBean: BrokerIdBean): Boolean {
            // All five fields must match, and the check stops at the first mismatch; each field
            // goes to the compare overload that matches its declared type.
            return (compare(newBean.brokerName, oldBean.brokerName)
                    && compare(newBean.brokerId, oldBean.brokerId)
                    && compare(newBean.level, oldBean.level)
                    && compare(newBean.currentPrice, oldBean.currentPrice)
                    && compare(newBean.currentQt, oldBean.currentQt)
                    )
        }

        /**
         * 比较两个double是否一致
         */
        private fun compare(first: Double?, second: Double?): Boolean {
            // Null is read as 0.0, so a null value and 0.0 count as equal.
            val first = first ?: 0.0
            val second = second ?: 0.0
            return MathUtils.equalThan(first, second)
        }

        /**
         * 比较两个String是否一致
         */
        private fun compare(str1: String?, str2: String?): Boolean {
            // Exactly one null means different and both null means equal; only two non-null
            // strings reach TextUtils.equals.
            if ((str1 == null && str2 != null) || (str2 == null && str1 != null)) {
                return false
            }
            if (str1 == null && str2 == null) {
                return true
            }
            return TextUtils.equals(str1, str2)
        }

        /**
         * 比较两个Int是否一致
         */
        private fun compare(first: Int?, second: Int?): Boolean {
            // Kotlin == on nullable Ints compares by value, and null equals only null.
            return first == second
        }
    }
}
