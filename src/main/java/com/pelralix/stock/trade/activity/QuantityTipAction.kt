/*
 * Shows a toast with the string resource that explains the quantity available for purchase.
 */
package com.pelralix.stock.trade.activity

import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ToastHelper

/** 可买数量提示回调（显示Toast提示） */
private class QuantityTipAction : () -> Unit {
    override fun invoke() {
        ToastHelper.show(R.string.quantity_available_for_purchase_tip)
    }
}
