/*
 * Reuses InternalQuotationTitleView's behaviour for the option list header, but both layout hooks
 * return the same layout, so the isAddTag flag does not change which layout is used.
 */
package com.pelralix.stock.option

import android.content.Context
import android.util.AttributeSet

import com.pelralix.stock.R
import com.pelralix.stock.main.widget.InternalQuotationTitleView

/**
 * 期权列表头部标题控件
 */
class OptionCloudTitleView(context: Context?, attrs: AttributeSet?) :
    InternalQuotationTitleView(context, attrs)
{

    override fun resolveLayoutId(isAddTag: Boolean): Int {
        return R.layout.quotation_change_percent_title_internal9
    }

    override fun getLayoutId(): Int {
        return R.layout.quotation_change_percent_title_internal9
    }
}
