package com.pelralix.stock.trade.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelralix.stock.R
import com.pelralix.stock.compose.ext.getColor

// Draws a row with a clickable label text and a value text.
@Composable
fun InfoText(
    text: String,
    value: String,
    isShowUnderLine: Boolean,
    onItemClick: (() -> Unit) = {}
) {
    // The underline only hints that the label is tappable; it does not turn clicks on or off.
    val textDecoration = when {
        isShowUnderLine -> TextDecoration.Underline
        else -> TextDecoration.None
    }
    // Only 2dp of bottom padding, to space stacked rows.
    Row(
        modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only the label takes taps; even with the default no-op handler it still registers as
        // clickable, and the explicit 12.sp overrides the bodySmall font size.
        Text(
            modifier = Modifier.clickable { onItemClick() },
            text = text,
            style = MaterialTheme.typography.bodySmall,
            fontSize = 12.sp,
            textDecoration = textDecoration,
            color = getColor(R.color.text_h3)
        )
        // The value text has no click handler.
        Text(
            text = value,
            style = MaterialTheme.typography.bodySmall,
            fontSize = 12.sp,
            color = getColor(R.color.text_h3)
        )
    }
}
