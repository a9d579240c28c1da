/*
 * Holds an order's local id, status and remark; no field may be null.
 */
package com.pelralix.stock.trade.bean

data class OptContraceOrderResultBean(
    val localOrderId: String,
    val orderStatus: String,
    val remark: String
)
