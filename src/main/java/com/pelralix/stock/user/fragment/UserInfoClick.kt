/*
 * Click handler that opens one of two user pages depending on a core constants check.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.main.router.MainRouter

//账户信息的点击
internal object UserInfoClick : (View) -> Unit {
    override fun invoke(it: View) {
        // The choice rests on CoreConstants.isWB(), not on any user account state.
        if (CoreConstants.isWB()) {
            MainRouter.jumpPage("USER_INFO")
        } else {
            MainRouter.jumpPage("USER")
        }
    }
}
