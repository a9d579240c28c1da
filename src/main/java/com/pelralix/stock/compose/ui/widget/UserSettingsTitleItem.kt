/*
 * Renders one tappable settings row with a leading icon, a label that fills the remaining width
 * and a trailing arrow. Tapping anywhere on the row calls the caller's callback. Both icons are
 * tinted with the ambient content color, so they follow the surrounding theme.
 */
package com.pelralix.stock.compose.ui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.compose.ext.WBSizeBox

/**
 * iconCopyImg goes straight to painterResource, so it must be a drawable resource id.
 */
@Composable
fun UserSettingsTitleItem(iconCopyImg: Int, text: String, onClick: () -> Unit) {
    // Because clickable comes before padding, the padded margins are also tappable.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(horizontal = 40.dp, vertical = 13.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This icon has no size modifier, so it draws at the drawable's own size.
        Image(
            painter = painterResource(id = iconCopyImg),
            contentDescription = null,
            colorFilter = ColorFilter.tint(LocalContentColor.current),
        )
        WBSizeBox(dp = 16)
        // weight(1f) gives the label all the leftover width, which keeps the arrow at the far end;
        // the font is 16sp when appType equals "EXI" and 14sp otherwise.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            fontSize = if (CoreConstants.appType.equals("EXI")) 16.sp else 14.sp
        )
        WBSizeBox(dp = 16)
        // The arrow is fixed at 24dp regardless of the drawable's own size.
        Image(
            painter = painterResource(id = R.drawable.common_right_arrow),
            modifier = Modifier.size(24.dp),
            contentDescription = null,
            colorFilter = ColorFilter.tint(LocalContentColor.current),
        )
    }
}
