package com.pelralix.stock.trade.fragment

import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import com.pelralix.stock.R
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog

/**
 * Popup with a title, a content text and one or two buttons. [builder] shows it and hands the
 * tapped button to its callback: 0 for the left button, 1 for the right one.
 */
class PopDialogTitleContentBtn private constructor() {
    private var title: String? = null
    private var content: String? = null
    private var onlyOneBtn = false
    private var leftBtnName: String? = null
    private var hasTopImg = false

    fun setTitle(title: String?) = apply { this.title = title }
    fun setContent(content: String?) = apply { this.content = content }
    fun setOnlyOneBtn(onlyOneBtn: Boolean) = apply { this.onlyOneBtn = onlyOneBtn }
    fun setLeftBtnName(leftBtnName: String?) = apply { this.leftBtnName = leftBtnName }
    fun setHasTopImg(hasTopImg: Boolean) = apply { this.hasTopImg = hasTopImg }

    fun builder(context: Context, onClick: (Int) -> Unit): SimpleAlertDialog {
        val dialog = SimpleAlertDialog(context)
        dialog.show()
        dialog.setTitle(title)
        dialog.setSimpleMessage(content)
        dialog.setSimpleNegativeButton(leftBtnName, DialogInterface.OnClickListener { _, _ -> onClick(0) })
        if (onlyOneBtn) dialog.hidePositiveButton()
        else dialog.setPositiveClickListener(DialogInterface.OnClickListener { _, _ -> onClick(1) })
        // The top image is the warning icon above the title.
        if (hasTopImg) dialog.findViewById<TextView>(R.id.tvTitle)
            ?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_asset_warn, 0, 0)
        return dialog
    }

    companion object {
        @JvmStatic
        fun newBuilder() = PopDialogTitleContentBtn()
    }
}
