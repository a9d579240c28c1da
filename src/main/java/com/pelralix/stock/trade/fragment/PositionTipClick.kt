/*
 * A click handler that ignores the clicked view and shows a centered, titleless popup with the
 * position tip in theme red and a single confirm button. The popup dismisses itself automatically
 * or on an outside touch.
 */
package com.pelralix.stock.trade.fragment

import android.view.View

import com.pelralix.core.pop.GLPopup
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.main.BaseApp

private object PositionTipClick : (View) -> Unit {
    override fun invoke(it: View) {
        // The popup is built on BaseApp.currentActivity, not on the clicked view's context.
        GLPopup.Builder(BaseApp.currentActivity)
            .isAutoDismiss(true)
            .isDismissOnTouchOutside(true)
            .isHasTitle(false)
            .setContent(
                ResourceHelper.getString(R.string.trade_position_tip)
            )
            .setContentColor(ColorHelper.getColor(R.color.theme_red))
            .isSingleButton(true)
            .setSingleBtnSize(14f)
            .setSingleBtnColor(ColorHelper.getColor(R.color.fit_white))
            .setSingleBtnContent(ResourceHelper.getString(R.string.internal_ylj))
            .setSingleBtnBg(R.drawable.skin_theme_coner_btn_select)
            .asCenterPop()
            .show()
    }
}
