/*
 * Opens the web page route, passing the tutorial address in the extras under the url key.
 */
package com.pelralix.stock.trade.activity

import com.pelralix.stock.common.constant.FixedStr
import com.pelralix.stock.main.router.MainRouter

/** 打开教程回调 */
internal class OpenTutorialAction(
    private val tutorialUrl: String?,
) : () -> Unit {
    override fun invoke() {
        // A null url is put into the map unchanged.
        val extras = mutableMapOf("url" to tutorialUrl)
        MainRouter.jumpPage(FixedStr.PAGEKEY_WEB, extras)
    }
}
