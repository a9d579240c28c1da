/*
 * Sets result code 200 with a "result" string extra on TestActivity, then finishes it after its
 * exit transition.
 */
package com.pelralix.stock.dev

import android.content.Intent
import android.view.View

class FinishWithResultClick(private val testActivity: TestActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        testActivity.setResult(200, Intent().apply {
            putExtra("result", "返回结果")
        })
        testActivity.finishAfterTransition()
    }
}
