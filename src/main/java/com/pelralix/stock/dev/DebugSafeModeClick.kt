/*
 * Opens the debug safe-mode tip screen from the test activity.
 */
package com.pelralix.stock.dev

import android.content.Intent
import android.view.View
import com.pelralix.stock.main.cockroach.DebugSafeModeTipActivity

class DebugSafeModeClick(private val activity: TestActivity): (View) -> Unit {
    override fun invoke(it: View) {
        val intent = Intent(activity, DebugSafeModeTipActivity::class.java)
        // Assigning flags replaces any earlier flags on the intent; the screen starts as a new
        // task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }
}
