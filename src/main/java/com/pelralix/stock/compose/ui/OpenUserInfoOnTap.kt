/*
 * Tap-position callback that ignores the offset and opens the USER_INFO route through MainRouter.
 */
package com.pelralix.stock.compose.ui

import androidx.compose.ui.geometry.Offset
import com.pelralix.stock.main.router.MainRouter

object OpenUserInfoOnTap : (Offset) -> Unit {
    override fun invoke(it: Offset) {
        MainRouter.jumpPage("USER_INFO")
    }
}
