/*
 * Defines a simple composable that shows the text "test page" inside a Scaffold, padded by the
 * scaffold's inner padding.
 */
package com.pelralix.stock.compose.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun TestPage(modifier: Modifier = Modifier) {

        Scaffold { innerPadding ->
            Text(text = "test page", modifier = Modifier.padding(innerPadding))


        }



}
