/*
 * Takes an error message and shows it as an error view attached to the activity given at
 * construction.
 */
package com.pelralix.stock.trade.activity

import androidx.fragment.app.FragmentActivity

import com.pelralix.stock.common.helper.ToastHelper

/** 错误提示回调 */
internal class ErrorToastAction(
    private val activity: FragmentActivity,
) : (String) -> Unit {
    override fun invoke(errorMsg: String) {
        ToastHelper.showErrorView(activity, errorMsg)
    }
}
