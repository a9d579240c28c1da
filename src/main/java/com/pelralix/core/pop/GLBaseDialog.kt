/*
 * Centered dialog with a fixed theme that hosts a GLBasePopupView when it is in neither view mode
 * nor bottom mode. setContent must come before the first show, because onCreate only fills the
 * window when contentView is set. The window then covers the whole screen in both directions.
 */
package com.pelralix.core.pop

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.pelralix.stock.lib_core.R

/**
 * 自定义弹窗
 */
class GLBaseDialog(context: Context) : AppCompatDialog(context, R.style.gl_custom_base_dialog1) {
    var contentView: GLBasePopupView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = contentView
        if (window != null && contentView != null) {
            val window = window
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setContentView(contentView)
        }
    }

    fun setContent(contentView: GLBasePopupView): GLBaseDialog {
        // Detaches the popup from any earlier parent so setContentView can adopt it.
        if (contentView.parent != null) {
            (contentView.parent as ViewGroup).removeView(contentView)
        }
        this.contentView = contentView
        return this
    }
}
