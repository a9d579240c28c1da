package com.pelralix.stock.user.fragment

import com.tencent.qcloud.tuicore.component.TitleBarLayout
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.BaseApp
import kotlinx.coroutines.flow.collectLatest

suspend fun collectUserHeader(fragment: AssetSubFragment) {
    CoreConstants.userHeader.collectLatest { url ->
        val width: Int? = fragment.requireView().findViewById<TitleBarLayout>(R.id.titleBar)?.leftIcon?.width;
        val height: Int? = fragment.requireView().findViewById<TitleBarLayout>(R.id.titleBar)?.leftIcon?.height;
        LogUtil.debug("repeatOnLifecycle RESUMED setUserHeader width:${width} height:${height}")
        // The header is set 200 ms later on the posted runnable; a newer url does not cancel it.
        // The view may be gone by then (a login replaces the asset page), so it is read as view.
        BaseApp.postDelay({
            UserHelper.setUserHeader(fragment.view?.findViewById<TitleBarLayout>(R.id.titleBar)?.leftIcon)
        }, 200)
    };
}
