/*
 * Continuation for the suspending getCacheData: when resumed, it stores the result, flags label
 * and calls getCacheData again with itself, so that function can carry on from its saved state.
 * The suppressions allow extending the internal ContinuationImpl and casting the function
 * reference to its continuation-taking form.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.pelralix.stock.explore

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetCacheDataContinuation(
    private val fragment: ExploreMainFragment,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var spilledValue: Any? = null
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(param: Result<Any?>): Any? {
        result = param
        // marks the continuation as being resumed
        label = label or Int.MIN_VALUE
        return (ExploreMainFragment::getCacheData as (ExploreMainFragment, Continuation<Any?>) -> Any?)(fragment, this)
    }
}
