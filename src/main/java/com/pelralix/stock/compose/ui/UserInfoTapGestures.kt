/*
 * Gesture handler for the user info area. A tap opens the "USER_INFO" page and a long press calls
 * AppUtilsKotlin.loganReport. It suspends until the pointer-input coroutine is cancelled.
 */
package com.pelralix.stock.compose.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import com.pelralix.stock.common.utils.AppUtilsKotlin
import com.pelralix.stock.main.router.MainRouter

internal suspend fun PointerInputScope.detectUserInfoTaps() {
    detectTapGestures(
        onTap = { MainRouter.jumpPage("USER_INFO") },
        onLongPress = { AppUtilsKotlin.loganReport() }
    )
}
