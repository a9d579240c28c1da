/*
 * When the view is clicked, builds and shows a centred popup with the asset tip title and content,
 * a single button, and auto-dismiss turned on.
 */
package com.pelralix.stock.user.fragment

import android.view.Gravity
import android.view.View
import com.pelralix.core.pop.GLPopup
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper

internal class AssetTipClickListener(private val fragment: AssetSubEXDFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // requireContext throws if the fragment is detached, so a click has to arrive while the
        // fragment is attached. The button's listener is empty, so pressing the button runs no
        // action of its own, and Gravity.START puts the content on the right in right-to-left
        // layouts.
        GLPopup.Builder(fragment.requireContext())
            .setTitleContent(ResourceHelper.getString(R.string.asset_tip_title))
            .setContent(ResourceHelper.getString(R.string.asset_tip_content))
            .setContentGravity(Gravity.START)
            .setContentColor(ColorHelper.getColor(R.color.text_h1))
            .setTitleColor(ColorHelper.getColor(R.color.text_h1))
            .setSingleBtnColor(ColorHelper.getColor(R.color.card_background))
            .isHasTitle(true)
            .isSingleButton(true)
            .setSingleBtnBg(R.drawable.bg_theme_bg_r100_stroke)
            .setSingleBtnClickListener(EmptySingleBtnClickListener())
            .isAutoDismiss(true)
            .asCenterPop()
            .show()
    }
}
