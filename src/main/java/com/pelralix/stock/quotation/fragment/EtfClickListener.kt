/*
 * Click handler for the ETF entry that only shows a toast and opens no page.
 */
package com.pelralix.stock.quotation.fragment

import android.view.View
import com.pelralix.stock.common.helper.ToastHelper

//etf 事件
private object EtfClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        ToastHelper.show("jump ETF")
    }
}
