/*
 * Holds security and market status strings; RefactorStockBean sets its symbol on construction.
 */
package com.pelralix.stock.user.bean

data class StockStatue(
	var securityStatus: String?,
	var marketStatus: String?,
	var symbol: String?,
)
