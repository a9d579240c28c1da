/*
 * Shows a toast with fixed text on click.
 */
package com.pelralix.stock.dev

import android.view.View
import com.pelralix.stock.common.helper.ToastHelper

object ToastFixClick: (View) -> Unit {
    override fun invoke(it: View) {
        ToastHelper.show("fix bug 333")
    }
}
