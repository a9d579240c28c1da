/*
 * Click handler that shows a toast and performs no navigation.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper

//未开通探索账户的点击
internal object ExploreNotOpenClick : (View) -> Unit {
    override fun invoke(it: View) {
        // Resolves the string before showing it, whereas the CFD handlers pass the resource id.
        ToastHelper.show(ResourceHelper.getString(R.string.explore_not_open))
    }
}
