/*
 * Click handler that only shows a "see more" toast and navigates nowhere.
 */
package com.pelralix.stock.quotation.fragment

import android.view.View
import com.pelralix.stock.common.helper.ToastHelper

private object ShowMoreClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        ToastHelper.show("查看更多》》")
    }
}
