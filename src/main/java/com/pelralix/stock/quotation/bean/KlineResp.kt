/*
 * Holds one record with a Long t and six non-null String fields.
 */
package com.pelralix.stock.quotation.bean

data class KlineResp(
    var t: Long,
    var v: String,
    var o: String,
    var h: String,
    var l: String,
    var c: String,
    var coin: String
)
