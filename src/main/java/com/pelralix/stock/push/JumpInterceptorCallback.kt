/*
 * Receives the router's verdict and, when it agrees, opens page through PushHelp, choosing the
 * opener from the numeric type.
 */
package com.pelralix.stock.push

internal class JumpInterceptorCallback(
        private val type: Int,
        private val page: String?,
        private val params: Map<String, Any?>?
) : (Boolean) -> Unit {

    override fun invoke(agree: Boolean) {
        // A refusal opens nothing.
        if (!agree) return
        when(type) {
            1 -> {
                PushHelp.openWithRn(PushEntry.PAGE_TYPE_RELATE_URL, page, params)
            }
            2 -> {
                PushHelp.openWithFlutter(PushEntry.PAGE_TYPE_RELATE_URL, page, params)
            }
            3 -> {
                PushHelp.openWithH5(PushEntry.PAGE_TYPE_RELATE_URL, page, params)
            }
            else -> {
                // Any type other than 1, 2 or 3, such as 0, opens by page key rather than as a
                // related URL.
                PushHelp.openWithPageKey(PushEntry.PAGE_TYPE_PAGE_KEY, page, params)
            }
        }
    }
}
