/*
 * Restarts the app through the base application on click.
 */
package com.pelralix.stock.dev

import android.view.View
import com.pelralix.stock.main.BaseApp

object RestartAppAltClick: (View) -> Unit {
    override fun invoke(it: View) {
        BaseApp.restartApp()
    }
}
