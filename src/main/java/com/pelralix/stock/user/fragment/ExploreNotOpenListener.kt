/*
 * Shows a toast with the explore_not_open string on each click. It navigates nowhere and keeps no
 * state.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper

internal object ExploreNotOpenListener : (View) -> Unit {
    override fun invoke(it: View) {
        ToastHelper.show(ResourceHelper.getString(R.string.explore_not_open))
    }
}
