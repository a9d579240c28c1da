package com.pelralix.stock.trade.fragment

import android.content.Context
import android.os.Bundle
import com.pelralix.stock.R
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog

/**
 * Centred tips dialog: [title] over [message]; [negativeText], when given, adds a cancel button.
 * The positive button hands the dialog to [onConfirm].
 */
class TipsDialogCenter(
    context: Context, private val title: String?, private val message: String?,
    private val negativeText: String?, private val onConfirm: (TipsDialogCenter) -> Unit
) : SimpleAlertDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(title)
        setSimpleMessage(message)
        setSimplePositiveButton(R.string.know) { _, _ -> onConfirm(this) }
        if (negativeText == null) hideNegativeButton() else setSimpleNegativeButton(negativeText, null)
    }
}
