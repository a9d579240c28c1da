/*
 * Holds a flat snapshot record of decimal, integer and text fields, all nullable and mutable, so
 * any value may be absent or changed after construction.
 */
package com.pelralix.stock.trade.bean

/**
 * No parameter has a default, so callers must pass all 26 values, even as null; equals, hashCode,
 * toString and copy all cover every field, and the backticks let `open` serve as a property name.
 */
data class OptSnapshotBean(
        var amount: Double?,
        var change: Double?,
        var changeRate: Double?,
        var delta: Double?,
        var gamma: Double?,
        var high: Double?,
        var intrinsicValue: Double?,
        var iv: Double?,
        var last: Double?,
        var low: Double?,
        var maturityDate: String?,
        var name: String?,
        var `open`: Double?,
        var optionType: Int?,
        var position: Int?,
        var preClose: Double?,
        var premium: Double?,
        var rho: Double?,
        var strikePrice: Double?,
        var symbol: String?,
        var direction: String?,
        var theta: Double?,
        var time: String?,
        var timeValue: Double?,
        var vega: Double?,
        var volume: Int?
)
