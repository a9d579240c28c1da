/*
 * Immutable holder for one product's fields: a stock code, Chinese and English names and a symbol,
 * plus strike, multiplier and expiration as non-null integers.
 */
package com.pelralix.stock.quotation.bean

data class ProductPartBean(
    val coinid: Int,
    val descName: String,
    val direction: String,
    val expiration: Int,
    val multiplier: Int,
    val secType: String,
    val srcMoneyType: String,
    val stockCode: String,
    val stockNameCn: String,
    val stockNameEn: String,
    val strike: Int,
    val symbol: String
)
