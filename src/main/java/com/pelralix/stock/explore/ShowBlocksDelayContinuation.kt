/*
 * Holds the resume state of ExploreMainFragment.showBlocksDelay, with fields for values kept
 * between steps and a label for the current step. Resuming stores the incoming result and calls
 * showBlocksDelay again, passing this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.pelralix.stock.explore

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ShowBlocksDelayContinuation(
    private val owner: ExploreMainFragment,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var spilledObject0: Any? = null
    var spilledInt0 = 0
    var result: Result<Any?> = Result.success(null)
    /**
     * The step counter read back by showBlocksDelay; resuming changes only its top bit.
     */
    var label = 0

    var spilledObject1: Any? = null
    var spilledInt1 = 0

    var spilledObject2: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit but keeps the low bits, so a label of 2 becomes Int.MIN_VALUE + 2.
        label = label or Int.MIN_VALUE
        // Re-enters the suspend function directly with this continuation
        return (ExploreMainFragment::showBlocksDelay as (ExploreMainFragment, Any?, Continuation<Any?>) -> Any?)(
            owner, null, this
        )
    }

}
