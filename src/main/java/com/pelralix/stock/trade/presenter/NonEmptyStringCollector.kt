/*
 * Wraps a FlowCollector and forwards only strings that TextUtils.isEmpty reports as non-empty,
 * dropping empty ones without any signal.
 */
package com.pelralix.stock.trade.presenter

import android.text.TextUtils
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyStringCollector(private val wrapped: FlowCollector<String>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (!TextUtils.isEmpty(value)) {
            wrapped.emit(value)
        }
    }
}
