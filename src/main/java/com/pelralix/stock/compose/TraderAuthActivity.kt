/*
 * Shows a full-screen consent page and reports the user's choice to the calling activity. Agreeing
 * shows a toast and returns RESULT_OK, while rejecting shows a toast and returns RESULT_CANCELED.
 * Either way, the activity then finishes.
 */
package com.pelralix.stock.compose

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.compose.ui.TraderAuthScreen

class TraderAuthActivity : ComponentActivity() {

    // 请求码（用于区分不同的授权请求）
    companion object {
        const val REQUEST_CODE_AUTH = 1001
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both button callbacks end the activity, so one click yields one result.
        setContent {
            MaterialTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // 授权页面
                    TraderAuthScreen(
                        onAgreeClick = { handleAgreeAuth() },
                        onRejectClick = { handleRejectAuth() }
                    )
                }
            }
        }
    }

    /**
     * 处理同意授权
     */
    private fun handleAgreeAuth() {
        ToastHelper.show("已同意授权")
        // 返回授权结果给调用页
        setResult(RESULT_OK)
        // finish() delivers the code stored by setResult; without setResult the caller would
        // receive RESULT_CANCELED.
        finish()
    }

    /**
     * 处理拒绝授权
     */
    private fun handleRejectAuth() {
        ToastHelper.show("已拒绝授权")
        // 返回授权拒绝结果
        setResult(RESULT_CANCELED)
        // Same order as the agree path: store the code first, then finish.
        finish()
    }

}
