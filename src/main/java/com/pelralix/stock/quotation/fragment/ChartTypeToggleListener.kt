package com.pelralix.stock.quotation.fragment

import android.view.View
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.main.router.MainRouter

// Switches the global chart type between its two values; asks for login first when logged out.
object ChartTypeToggleListener: (View) -> Unit {
    override fun invoke(v: View) {
        if (!UserHelper.isLogin()) {
            MainRouter.gotoLogin()
            return
        }
        // Flips between 0 and 1: 0 becomes 1, and 1 becomes 0.
        Constants.setGlobalChartType((Constants.getGlobalChartType() + 1) % 2)
    }

}
