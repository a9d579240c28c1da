/*
 * Copies the current user id through AppUtils.copy and passes the localized copy-succeed string
 * with it.
 */
package com.pelralix.stock.compose.ui

import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.AppUtils

// 复制用户 ID 点击
internal object CopyUserIdAction : () -> Unit {
    override fun invoke() {
        AppUtils.copy(UserHelper.getUserId(), ResourceHelper.getString(R.string.copy_succeed))
    }
}
