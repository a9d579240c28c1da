/*
 * Base activity whose entire screen is Compose: onCreate renders the subclass Content inside
 * WBTheme.
 */
package com.pelralix.stock.main.activity

import android.content.res.Resources
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.compose.ui.widget.WBTheme

abstract class BaseComposeActivity : BaseActivity() {
    var mRes: Resources? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            WBTheme{
                Content()
            }
        }
    }

    /**
     * Each subclass supplies its screen here, and it is always drawn inside the theme.
     */
    @Composable
    abstract fun Content()
}
