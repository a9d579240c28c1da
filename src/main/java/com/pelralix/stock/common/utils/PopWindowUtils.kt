/*
 * Pop-up helpers that show a PopupWindow below an anchor view, with the popup's right edge lined
 * up with the anchor's right edge. showPopMenu builds a single-choice radio menu and passes it to
 * showPopAnchored. showPopAnchored measures the content, works out the position and calls showPop.
 * The dismiss listeners set the current activity's window alpha back to 1f.
 */
package com.pelralix.stock.common.utils

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import com.pelralix.stock.R
import com.pelralix.stock.main.BaseApp
import kotlin.jvm.JvmOverloads

object PopWindowUtils {

    /**
     * 点击弹出类似Menu的选择
     */
    @JvmOverloads
    fun showPopMenu(
        anchorView: View,
        asList: List<String>,
        listener: RadioGroup.OnCheckedChangeListener?,
        currentOption: String = ""
    ): PopupWindow {
        val popContentView = LayoutInflater.from(anchorView.context).inflate(R.layout.pop_broker_level, null) as ViewGroup
        val rgMenu: RadioGroup = popContentView.findViewById(R.id.rg)
        var itemId = R.id.rb1
        // Each label becomes a radio button with id R.id.rb1 + index, so the third item (index 2)
        // gets R.id.rb1 + 2. Only an item whose text equals currentOption starts checked; with the
        // default empty string, normally none is.
        asList.forEachIndexed { index, s ->
            val itemView = LayoutInflater.from(anchorView.context).inflate(R.layout.item_single_menu, rgMenu, false)
            val rb = itemView as RadioButton
            rb.id = index + itemId
            rb.text = s
            rb.isChecked = s == currentOption
            rgMenu.addView(itemView)
        }

        var menuPop: PopupWindow? = null
        // The initial checked states are set before the change listener is attached, so showing
        // the menu does not fire the callback. The listener refers to menuPop, which is why the
        // popup is created first.
        menuPop = showPopAnchored(popContentView, anchorView, BaseApp.currentActivity)
        // 选中后先关闭弹窗,再回调
        rgMenu.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            menuPop!!.dismiss()
            listener?.onCheckedChanged(
                group,
                checkedId
            )
        }
        return menuPop
    }

    private fun showPopAnchored(popContentView: View, localView: View, overlayBgView: Activity?): PopupWindow {
        val location = IntArray(2)
        localView.getLocationInWindow(location)
        // measure 得到弹窗内容的宽高
        popContentView.measure(0, 0)
        // 弹窗右边与控件右边对齐,显示在控件下方
        location[1] = location[1] + localView.measuredHeight
        // For example, an anchor at x=500 with width 100 and content width 300 gives
        // x=500-300+100=300, so both right edges sit at 400.
        location[0] = location[0] - popContentView.measuredWidth
        location[0] = location[0] + localView.measuredWidth
        val pop = showPop(popContentView, location)
        pop.setOnDismissListener { restoreWindowAlpha(overlayBgView) }
        return pop
    }

    /**
     * pop消失时背景透明度恢复为1f
     */
    private fun restoreWindowAlpha(activity: Activity?) {
        val attributes = activity?.window?.attributes
        attributes?.alpha = 1f
        activity?.window?.attributes = attributes
    }

    /**
     * Pop 实物显示
     */
    fun showPop(contentView: View, outLocation: IntArray): PopupWindow {
        val popMenu = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popMenu.isOutsideTouchable = true
        popMenu.isFocusable = true
        popMenu.setBackgroundDrawable(ColorDrawable(0x00000000))
        // 在传入的位置显示
        popMenu.showAtLocation(contentView, 0, outLocation[0], outLocation[1])
        return popMenu
    }

    /**
     * Uses the same right-aligned, below-anchor placement as showPopAnchored, but on an existing
     * popup. The popup's content view must already be measured, or its measuredWidth is 0.
     */
    fun showPopBottomRight(popupWindow: PopupWindow, localView: View, activity: Activity?) {
        val location = IntArray(2)
        localView.getLocationInWindow(location)
        location[1] = location[1] + localView.measuredHeight
        location[0] = location[0] - popupWindow.contentView.measuredWidth
        location[0] = location[0] + localView.measuredWidth
        popupWindow.showAtLocation(localView, 0, location[0], location[1])
        popupWindow.setOnDismissListener { restoreWindowAlphaOnDismiss(activity) }
    }

    private fun restoreWindowAlphaOnDismiss(activity: Activity?) {
        val attributes = activity?.window?.attributes
        attributes?.alpha = 1f
        activity?.window?.attributes = attributes
    }

}
