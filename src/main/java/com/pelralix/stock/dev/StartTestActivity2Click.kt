/*
 * Opens the second test activity from the owning test activity.
 */
package com.pelralix.stock.dev

import android.view.View

class StartTestActivity2Click(private val activity: TestActivity): (View) -> Unit {
    override fun invoke(it: View) {
        TestActivity2.start(activity)
    }
}
