/*
 * Finishes the given activity with its exit transition, or does nothing when the activity is null.
 */
package com.pelralix.stock.compose.ui

import android.app.Activity

internal class FinishActivityAction(
    private val activity: Activity?
) : () -> Unit {
    override fun invoke() {
        activity?.finishAfterTransition()
    }
}
