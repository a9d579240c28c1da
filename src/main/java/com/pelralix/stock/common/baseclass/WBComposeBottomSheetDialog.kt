/*
 * Base bottom sheet whose whole content is a Compose tree. Subclasses implement Content, which is
 * wrapped in WBTheme inside a ComposeView that becomes the dialog's content view.
 */
package com.pelralix.stock.common.baseclass

import android.app.Dialog
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelralix.stock.R
import com.pelralix.stock.compose.ui.widget.WBTheme

abstract class WBComposeBottomSheetDialog : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before onCreateDialog builds the dialog that uses it.
        setStyle(STYLE_NORMAL, R.style.WBBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        val composeView = ComposeView(requireContext())
        dialog.setContentView(composeView)
        initView(composeView)

        return dialog
    }

    private fun initView(view: ComposeView) = view.setContent {
        WBTheme {
            Content()
        }
    }

    @Composable
    abstract fun Content()
}
