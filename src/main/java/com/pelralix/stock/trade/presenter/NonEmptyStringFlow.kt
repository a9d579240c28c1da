/*
 * Re-emits the wrapped flow's strings with empty ones filtered out, by collecting it through a
 * NonEmptyStringCollector.
 */
package com.pelralix.stock.trade.presenter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyStringFlow(private val flow: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        this.flow.collect(NonEmptyStringCollector(collector))
    }
}
