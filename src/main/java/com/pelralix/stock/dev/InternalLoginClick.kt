/*
 * On click, opens InternalLoginSelectActivity from CoreConstants.firstContext, passing false for
 * both boolean flags.
 */
package com.pelralix.stock.dev

import android.view.View
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.user.activity.InternalLoginSelectActivity

object InternalLoginClick : (View) -> Unit {
    override fun invoke(it: View) {
        InternalLoginSelectActivity.startActivity(CoreConstants.firstContext, false, false)
    }
}
