/*
 * Holds a CompletableDeferred<Boolean> so whoever handles the event can complete it, and a
 * coroutine awaiting it gets that Boolean.
 */
package com.pelralix.stock.common.bean

import kotlinx.coroutines.CompletableDeferred

data class TradeTokenEvent(
    val deferred: CompletableDeferred<Boolean>
)
