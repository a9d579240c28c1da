/*
 * Shows a cancelable titled alert on the current top activity; its positive button opens the
 * account's asset record page through the router.
 */
package com.pelralix.stock.dev

import android.view.View
import com.pelralix.stock.R
import com.pelralix.stock.common.manager.ActivityStackManager
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.widget.dialog.TitleAlertDialog

object AssetRecordDialogClick: (View) -> Unit {
    override fun invoke(it: View) {
        val messageDialog = TitleAlertDialog(ActivityStackManager.getInstance().topActivity).apply {
            wait2Show()
            setCancelable(true)
            setMessageMaxLines(10)
            setSimpleTitle(R.string.asset_record_in)
            setSimpleMessage(R.string.asset_record_in_msg)
            // The top activity is looked up again when the button is clicked rather than reused
            // from creation, so the route opens from whatever is on top then.
            setSimplePositiveButton(R.string.goto_see) { _, _ ->
                MainRouter.gotoAssetRecordOfAccount(
                    ActivityStackManager.getInstance().topActivity
                )
            }
        }
    }
}
