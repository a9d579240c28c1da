/*
 * Starts CheckActivity with an explicit Intent, using the held TestActivity as both the context
 * and the launcher.
 */
package com.pelralix.stock.dev

import android.content.Intent
import android.view.View
import com.pelralix.stock.login.CheckActivity

class OpenCheckActivityClick(private val testActivity: TestActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        testActivity.startActivity(Intent(testActivity, CheckActivity::class.java))
    }
}
