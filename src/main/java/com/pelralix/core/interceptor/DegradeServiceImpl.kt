/*
 * ARouter degrade service registered at /core/degrade. When a route cannot be resolved, onLost
 * takes the first stored context and, only if it is an Activity, posts a task to its UI thread.
 */
package com.pelralix.core.interceptor

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.DegradeService
import com.pelralix.core.constant.CoreConstants

/**
 * 降级拦截
 */
@Route(path = "/core/degrade")
class DegradeServiceImpl : DegradeService {
    override fun init(context: Context?) = Unit
    override fun onLost(context: Context?, postcard: Postcard?) {
        (CoreConstants.getFirstContext() as? Activity)?.run { this.runOnUiThread { noOp() } }
    }
    private fun noOp() {}
}
