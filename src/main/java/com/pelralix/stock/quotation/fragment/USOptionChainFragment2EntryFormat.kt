/*
 * Builds the display text for each cell of the option chain table. For every call it reads the
 * row's OptionTableEntry from the SmartTable in the fragment's view, so that view must already
 * exist. It picks the field to show by the column's numeric id. Out-of-range rows, a null entry,
 * an unknown column id and null numeric fields all show fragment.placeHolder.
 */
package com.pelralix.stock.quotation.fragment

import android.view.View
import com.bin.david.form.core.SmartTable
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.IFormat2
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.quotation.bean.OptionTableEntry

/**
 * 表格对应内容
 */
internal class USOptionChainFragment2EntryFormat(private val fragment: USOptionChainFragment2): IFormat2<Any>() {
  override fun format(column: Column<*>?, position: Int): String {
    // A position at or past the row count returns the placeholder before get() can throw. When
    // tableData or its list is null, the count is taken as 0.
    if (position >= (fragment.view!!.findViewById<View>(R.id.smartTable) as SmartTable<OptionTableEntry>).tableData?.t?.size ?: 0)
      return fragment.placeHolder
    val item = (fragment.view!!.findViewById<View>(R.id.smartTable) as SmartTable<OptionTableEntry>).tableData?.t?.get(position) ?: return fragment.placeHolder
    // Ids 1 to 19 must match the ids the fragment gives its columns, or cells show the wrong
    // field.
    return when (column?.id) {
      1 -> NumberFormatUtils.numFormatIgEndZero(item.strikePrice ?: 0.0, 5, 0)
      2 -> item.direction ?: fragment.placeHolder
      // The price, rho, intrinsic and time value columns use the entry's prebuilt strings as they
      // are, with no placeholder fallback here.
      3 -> item.bidPriceStr
      4 -> item.askPriceStr
      5 -> item.last?.let { NumberFormatUtils.numFormatIgEndZero(it, 5, 0) } ?: fragment.placeHolder
      6 -> item.change?.let { NumberHelper.addPlusSign(NumberHelper.format2Point(it)) } ?: fragment.placeHolder
      // changeRate is scaled down before formatting, so 2.5 is passed on as 0.025.
      7 -> item.changeRate?.let { NumberHelper.formatChangePercent(it / 100) } ?: fragment.placeHolder
      // The volume goes through its string form to become a Double for formatVolume.
      8 -> item.volume?.let { NumberHelper.formatVolume(it.toString().toDouble()) } ?: fragment.placeHolder
      9 -> item.amount?.let { NumberHelper.formatVolume(it) } ?: fragment.placeHolder
      10 -> item.premium?.let { NumberFormatUtils.numFormatIgEndZero(it, 5, 0) + "%" } ?: fragment.placeHolder
      11 -> item.position?.toString() ?: fragment.placeHolder
      12 -> item.iv?.let { NumberFormatUtils.numFormatIgEndZero(it, 5, 0) + "%" } ?: fragment.placeHolder
      13 -> item.delta?.let { NumberFormatUtils.numFormatIgEndZero(it, 5, 0) } ?: fragment.placeHolder
      14 -> item.gamma?.let { NumberFormatUtils.numFormatIgEndZero(it, 5, 0) } ?: fragment.placeHolder
      15 -> item.vega?.let { NumberFormatUtils.numFormatIgEndZero(it, 5, 0) } ?: fragment.placeHolder
      16 -> item.theta?.let { NumberFormatUtils.numFormatIgEndZero(it, 5, 0) } ?: fragment.placeHolder
      17 -> item.rhoStr
      18 -> item.intrinsicValueStr
      19 -> item.timeValueStr

      else -> fragment.placeHolder
    }
  }
}
