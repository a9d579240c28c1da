/*
 * Click handler that opens the MSG_CENTER page, ignoring the tapped view.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.main.router.MainRouter

//消息中心的点击
internal object MsgCenterClick : (View) -> Unit {
    override fun invoke(it: View) {
        MainRouter.jumpPage("MSG_CENTER")
    }
}
