package com.pelralix.stock.compose.ui

/** The AI chosen on AISelectionActivity: the "USER_INFO" JSON it returns. */
data class AISelectionResult(val userInfo: String?)
