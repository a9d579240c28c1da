/*
 * Opens the internal self-stock editing screen with an explicit intent from the test activity.
 */
package com.pelralix.stock.dev

import android.content.Intent
import android.view.View
import com.pelralix.stock.quotation.activity.InternalEditSelfStockActivity

class EditSelfStockClick(private val activity: TestActivity): (View) -> Unit {
    override fun invoke(it: View) {
        activity.startActivity(Intent(activity, InternalEditSelfStockActivity::class.java))
    }
}
