/*
 * Binds one explore index card in a horizontal list on top of the shared plate binding, picking
 * the layout by app flavour. After the parent fills the common fields, convert colours the card's
 * SimpleBrokenLine from the sign of the item's change. It then sets the root view's width so that
 * a fixed number of cards fit across the screen.
 */
package com.pelralix.stock.explore.adapter

import android.content.Context
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.utils.ScreenUtils
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.explore.bean.ExploreCoinDataBean
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.quotation.view.chartview.viewbeans.SimpleBrokenLine

// Some app flavours use the alternative index item layout
class ExploreIndexAdapter(context: Context) : ExplorePlateAdapter(
    context,
    if ("INFAST".equals(CoreConstants.bsConfig?.localSetting?.appType, true) || "GXJ".equals(CoreConstants.bsConfig?.localSetting?.appType, true) || CoreConstants.isWB() || CoreConstants.appType.equals("EXI", false)) R.layout.item_explore_index_infast else R.layout.item_explore_index
) {

    override fun convert(helper: BaseViewHolder?, item: ExploreCoinDataBean?) {
        super.convert(helper, item)

        // A null item or change counts as 0.0, so the card takes the colour for zero change.
        val colorByCompareIgZero = ColorHelper.getColorByCompareIgZero(item?.change ?: 0.0)
        // The line's fill is two colours: the change colour at alpha 30, then transparent.
        var arr = intArrayOf(ColorHelper.getColorAlpha(colorByCompareIgZero, 30), ColorHelper.getColor(R.color.transparent))
        if (item != null) {
            var code = item.code
            if (code != null) {
                var sbl = helper?.getView<SimpleBrokenLine>(R.id.sbl)
                sbl?.apply {
                    setLineFillColor(arr)
                    setLineColor(colorByCompareIgZero)
                    // The item code is stored on the view, keyed by its own id, before
                    // updateDataChange is called; items without a code leave the line
                    // unconfigured.
                    setTag(id, code)
                    updateDataChange()
                }
            }
        }
        var rootViewLayoutParams = helper?.getView<LinearLayout>(R.id.rootView)?.layoutParams
        val screenWidth = ScreenUtils.getScreenWidth(BaseApp.currentActivity)
        val devicePadding = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left)
        val margin = getDp(8)
        // Three items fit across the screen between the side paddings
        val width = (screenWidth - devicePadding * 2 - margin * 2) / 3
        rootViewLayoutParams?.width = width
    }


}
