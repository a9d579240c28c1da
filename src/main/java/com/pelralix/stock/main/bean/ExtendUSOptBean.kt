/*
 * Immutable holder of one quote record for a symbol; as a data class, equality and copy cover all
 * eleven fields.
 */
package com.pelralix.stock.main.bean

data class ExtendUSOptBean(
     val delta: Double,
     val gamma: Double,
     val intrinsicValue: Double,
     val iv: Double,
     val premium: Double,
     val rho: Double,
     val symbol: String,
     val theta: Double,
     val time: Long,//时间戳
     val timeValue: Double,
     val vega: Double
)
