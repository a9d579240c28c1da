/*
 * Holds one stock movement entry and renders its value as display text, picking price, percent or
 * volume-plus-unit formatting from valueType.
 */
package com.pelralix.stock.quotation.bean

import com.pelralix.stock.R
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper

data class MovementsBean(
  var stockCode: String?,
  var subType: Int? = 0,
  var name: String?,
  var alreadyOptional: Boolean?,
  var showValue: Number?,
  var valueType: String?,
  var direction: Boolean?,
  var abnormalMovementsDesc: String?,
  var newsTitle: String?,
  var newsJumpLink: String?,
  var timestamp: Long?,
){
  fun getShowValueStr() : String{
    var showStr = "- -"
    // Case-insensitive match; a null or unknown valueType takes the else branch, and a null
    // showValue keeps the "- -" placeholder.
    when (valueType?.uppercase()){
      "PRICE" -> {
        showValue?.let {
          showStr = it.toString()
        }
      }
      "CHANGERATE" -> {
        showValue?.let {
          showStr = NumberHelper.formatPercent(showValue!!.toDouble())
        }
      }
      else -> {
        showValue?.let {
          // Volume text gets the word divider and stock unit string appended.
          showStr = NumberHelper.formatVolume(showValue.toString()) + ResourceHelper.wordDivider() + ResourceHelper.getString(R.string.stock_unit_name)
        }
      }
    }
    return showStr
  }
}
