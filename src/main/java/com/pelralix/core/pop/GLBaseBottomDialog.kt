/*
 * Hosts a GLBasePopupView inside a Material bottom sheet dialog. setContent must be called before
 * the dialog is first shown, because onCreate only sets up the window and content when contentView
 * is already set. onCreate sizes the window to the screen width and pins it to the bottom. onStart
 * then resizes the sheet's inner frame each time the dialog starts.
 */
package com.pelralix.core.pop

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelralix.core.utils.ScreenUtils
import com.pelralix.stock.lib_core.R

class GLBaseBottomDialog(context: Context, themeId: Int = R.style.gl_bottom_dialog_style) : BottomSheetDialog(context, themeId) {
    /**
     * Set through setContent; while null, onCreate leaves the dialog without content.
     */
    var contentView: GLBasePopupView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A local copy lets the mutable property be smart-cast to non-null.
        val contentView = contentView
        if (window != null && contentView != null) {
            val window = window
            if (window != null) {
                window.setLayout(ScreenUtils.getScreenWidth(window.context), ViewGroup.LayoutParams.MATCH_PARENT)
                window.setGravity(Gravity.BOTTOM)
                window.setWindowAnimations(R.style.gl_bottom_dialog_anim)
                WindowCompat.setDecorFitsSystemWindows(window, true)
                window.decorView.minimumWidth = ScreenUtils.getScreenWidth(window.context)
            }
            setContentView(contentView)
        }
    }

    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the frame the Material dialog wraps the content in. Its params
        // are set to the screen width and a fixed 206 dp height, replacing the size the sheet
        // computed.
        val bottomSheet = delegate.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
        if (null != bottomSheet) {
            bottomSheet.setLayoutParams(
                (bottomSheet.getLayoutParams() as CoordinatorLayout.LayoutParams).apply {
            this.width = ScreenUtils.getScreenWidth(context)
            // TODO dialog 高度
            this.height = ScreenUtils.dp2px(context, 206f)
        })
        }
    }

    fun setContent(contentView: GLBasePopupView): GLBaseBottomDialog {
        // A view can have only one parent, so a popup still attached elsewhere, such as an earlier
        // dialog, is removed first; otherwise setContentView would throw.
        if (contentView.parent != null) {
            (contentView.parent as ViewGroup).removeView(contentView)
        }
        this.contentView = contentView
        // Returns this so calls can be chained, as show() in GLBasePopupView does.
        return this
    }
}
