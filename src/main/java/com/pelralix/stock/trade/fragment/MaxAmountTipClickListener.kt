/*
 * Shows a centered tips popup on click, titled with tip_tips in theme red and explaining the
 * rz_buy_tip text; it differs from the other titled tip listeners only in its content string.
 */
package com.pelralix.stock.trade.fragment

import android.view.View
import com.pelralix.core.pop.GLPopup
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.main.BaseApp

/**
 * 可买额
 */
class MaxAmountTipClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Built on BaseApp.currentActivity rather than the clicked view, so v is ignored and may
        // be null; outside touches do not close it.
        GLPopup.Builder(BaseApp.currentActivity)
            .isAutoDismiss(true)
            .isDismissOnTouchOutside(false)
            .isWithCloseBtn(true)
            .isHasTitle(true)
            .isTitleText(true)
            .setTitleContent(ResourceHelper.getString(R.string.tip_tips))
            .setTitleColor(ColorHelper.getColor(R.color.theme_red))
            .setContent(ResourceHelper.getString(R.string.rz_buy_tip))
            .setContentColor(ColorHelper.getColor(R.color.text_h3))
            .isWithBottomOperationBtnCloseBtn(true)
            .asCenterPop()
            .show()
    }
}
