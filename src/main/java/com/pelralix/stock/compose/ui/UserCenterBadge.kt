/*
 * A composable lambda that renders a small badge label. The text is white, 9sp and medium weight,
 * inside a box that wraps its content and adds 4dp of horizontal padding. No background is drawn
 * here, so the white text relies on whatever is composed behind it.
 */
package com.pelralix.stock.compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class UserCenterBadge(
    private val badgeText: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // wrapContentSize lets the box shrink to the text, centered within incoming constraints.
        // The padding then adds 4dp on each side, so the badge width is the text width plus 8dp.
        Box(
            modifier = Modifier
                .wrapContentSize(Alignment.Center)
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.TopStart,
            content = {
                Text(
                    text = badgeText,
                    color = Color.White,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
        )
    }
}
