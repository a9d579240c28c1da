/*
 * Wraps a detail fragment as a one-argument Int function that forwards each call to its
 * updateLeve, carrying function-reference name and JVM signature metadata.
 */
package com.pelralix.stock.quotation.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to InternalBaseStockDetailFragment.updateLeve
internal class UpdateLeveReference(receiver: InternalBaseStockDetailFragment) : FunctionReferenceImpl(
    1, receiver, InternalBaseStockDetailFragment::class.java, "updateLeve", "updateLeve(I)V", 0
), Function1<Int, Any?> {
    override fun invoke(p1: Int) {
        (receiver as InternalBaseStockDetailFragment).updateLeve(p1)
    }
}
