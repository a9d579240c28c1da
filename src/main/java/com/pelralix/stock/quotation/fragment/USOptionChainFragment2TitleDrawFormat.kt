/*
 * Chooses the sort arrow drawn in column titles. Only column id 1 gets an icon: the descending one
 * when the module's currentOrder equals the nav_seq string, and the ascending one otherwise. The
 * context is the fragment's activity, which may be null.
 */
package com.pelralix.stock.quotation.fragment

import androidx.fragment.app.FragmentActivity
import com.bin.david.form.data.column.Column
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.widget.TableTitleDrawFormatWithRightRes

/**
 * [列名称]带排序箭头样式
 */
internal class USOptionChainFragment2TitleDrawFormat(private val fragment: USOptionChainFragment2,
                               startColor: Int, middleColor:Int, endColor: Int) :
  TableTitleDrawFormatWithRightRes(startColor, middleColor, endColor, 2) {

  override fun getResourceID(column: Column<*>?): Int {
    column?.let {
      if (column.id == 1) {
        return if(fragment.module.currentOrder == ResourceHelper.getString(R.string.nav_seq)) R.drawable.skin_icon_desc_internal
        else R.drawable.skin_icon_asc_internal
      }
    }
    // Returned for a null column and for every column id other than 1.
    return 0
  }

  override fun getContext(): FragmentActivity? {
    return fragment.activity
  }
}
