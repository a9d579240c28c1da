/*
 * Renders the given text as a small badge label in white, 9sp, medium weight and centered, inside
 * a Box that wraps and centers it with 4dp horizontal padding but draws no background of its own.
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

/**
 * Implementing the composable function type lets an instance be passed wherever a composable
 * content lambda is expected.
 */
class BadgeText(private val badgeText: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
                .wrapContentSize(Alignment.Center)
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = badgeText,
                color = Color.White,
                fontSize = 9.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}
