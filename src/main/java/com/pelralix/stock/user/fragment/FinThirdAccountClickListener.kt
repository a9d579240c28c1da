/*
 * Asks the router to open the third account for the FIN asset module, passing that enum entry's
 * code.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.common.constant.AssetModuleEnmu
import com.pelralix.stock.main.router.MainRouter

internal object FinThirdAccountClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        MainRouter.openThirdAccount(AssetModuleEnmu.FIN.code)
    }
}
