/*
 * Tracks a user registration click event.
 */
package com.pelralix.stock.dev

import android.view.View
import com.pelralix.core.constant.TrackingConstants
import com.pelralix.core.utils.TrackingHelper

object TrackRegisterClick: (View) -> Unit {
    override fun invoke(it: View) {
        // The parameters come from the registration template, built here with an email method and
        // a region of cn.
        TrackingHelper.trackClick(
            "user_register",
            TrackingConstants.ParamTemplates.registerParams("email", "cn")
        )
    }
}
