/*
 * Copies the current user ID through AppUtils.copy, passing the copy_succeed string resource as
 * the second argument.
 */
package com.pelralix.stock.compose.ui

import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.AppUtils

object CopyUserId : () -> Unit {
    override fun invoke() {
        AppUtils.copy(UserHelper.getUserId(), ResourceHelper.getString(R.string.copy_succeed))
    }
}
