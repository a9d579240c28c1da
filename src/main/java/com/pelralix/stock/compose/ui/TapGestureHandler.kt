package com.pelralix.stock.compose.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler : suspend PointerInputScope.() -> Unit {
    // Long press sends the log report, a tap opens the user info page
    override suspend fun invoke(scope: PointerInputScope) {
        // Suspends until the pointer input scope is cancelled; neither handler uses the offset.
        scope.detectTapGestures(
            onLongPress = LoganReportOnTap,
            onTap = OpenUserInfoOnTap
        )
    }
}
