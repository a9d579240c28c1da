package com.pelralix.stock.trade.bean

/** 内盘持仓: stockValue is the position amount the amount keyboard may fill. */
data class InterPositionData(val stockValue: String)

/** 内盘股票: priceBaseRate is the price step the price keyboard moves by. */
data class InterStockInfo(val priceBaseRate: String)
