/*
 * Shows a toast with the string resource that explains the reference exchange rate.
 */
package com.pelralix.stock.trade.activity

import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ToastHelper

/** 参考汇率提示回调（显示Toast提示） */
private class ReferenceRateTipAction : () -> Unit {
    override fun invoke() {
        ToastHelper.show(R.string.reference_exchange_rate_tip)
    }
}
