/*
 * Click handler that opens the ASSET_CHARGE_RECORD page, ignoring which view was tapped.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.main.router.MainRouter

//入金记录
internal object ChargeRecordClick : (View) -> Unit {
    override fun invoke(it: View) {
        MainRouter.jumpPage("ASSET_CHARGE_RECORD")
    }
}
