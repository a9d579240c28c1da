package com.pelralix.stock.compose.ui

import android.app.Activity

class FinishActivityAction(private val activity: Activity?) : () -> Unit {
    override fun invoke() {
        // A null activity makes this do nothing; otherwise it finishes after any exit transition.
        activity?.finishAfterTransition()
    }
}
