package com.pelralix.stock.compose.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.pelralix.stock.common.helper.AiDataHelper

/**
 * AI selection step started by TraderAuthScreen: opens the AI app's list screen through
 * AiDataHelper and hands its result (200 + "USER_INFO", cancel, or "error_message") back unchanged.
 */
class AISelectionActivity : ComponentActivity() {
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        setResult(it.resultCode, it.data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) AiDataHelper.launchAiAuth(launcher, this)
    }
}
