/*
 * Asks MainRouter.checkJump to approve a jump and returns type when it passes, or null otherwise.
 */
package com.pelralix.stock.push

import com.pelralix.stock.main.router.MainRouter

internal object JumpInterceptor : (String?, Int, Map<String, Any?>?) -> String? {

    override fun invoke(type: String?, relateType: Int, params: Map<String, Any?>?): String? {
        return if (MainRouter.checkJump(type, JumpInterceptorCallback(relateType, type, params))) type else null
    }

}
