/*
 * Reads a stock code from the row's et_code field and shows its chart in TestActivity's
 * flChartContainer, or shows a toast when the code is empty.
 */
package com.pelralix.stock.dev

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.quotation.fragment.InternalStockChartFragment2

class QueryChartClick(
    private val helper: BaseViewHolder?,
    private val testActivity: TestActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        val code = helper?.getView<EditText>(R.id.et_code)?.text.toString()
        if (!TextUtils.isEmpty(code)) {
            // Replace keeps one chart in the container, and the commit still runs after state is
            // saved.
            testActivity.supportFragmentManager
                .beginTransaction()
                .replace(R.id.flChartContainer, InternalStockChartFragment2.newInstance(code, 101)
                    .apply {
                        // The IS_DEV flag is set only if newInstance created arguments.
                        arguments?.putBoolean("IS_DEV",true)
                    } )
                .commitAllowingStateLoss()
        } else {
            ToastHelper.show("股票代码为空")
        }
    }
}
