/*
 * Carries a stock's name, code and top score, any of which may be null.
 */
package com.pelralix.stock.user.net

data class EditSimpleBean(val stockName: String?, val stockCode: String?, val topScore: Long?)
