package com.pelralix.stock.trade.bean

//美股期权改单结果
data class ModifyUsOptionResultBean(
        val localOrderId: String?,
        val orderStatus: String?,   //订单状态
        val remark: String?
)
