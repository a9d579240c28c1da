package com.pelralix.stock.quotation.bean

/**
 * Every property is a non-null val, so whatever builds this must supply all of them, using an
 * empty string where a value is absent. The generated equals, hashCode and copy cover every field,
 * including the nested productPart.
 */
data class OptOpenorderListBean (
val contractPositionId: Int,
// Order creation time.
val createTime: Int,
/**
 * Order execution volume.
 */
val cumQty: Int,
// Order trading date.
val entrustDate: Int,
// Customer order number.
val entrustNo: Int,
/**
 * deal money
 */
val etBalance: Int,
/**
 * commission
 */
val etCommission: Int,
val etPrice: Int,
val exerciseType: String,
val htOrderCategory: String,
// ID
val id: Int,
// Start time of order.
val initDate: Int,
/**
 * Legacy order or not
 */
val isHistory: Boolean,
// Client order number or empty.
val localOrderId: String,
/**
 * moneyType
 */
val moneyType: String,
/**
 * Order type
 */
val ordType: String,
/**
 * place order
 */
val orderQty: Int,
/**
 * Order Status
 */
val orderStatus: String,
/**
 * Original order quotation, i.e. price to change the order.
 */
val origPrice: Int,
/**
 * Original quantity of order, i.e. the amount of order to be changed.
 */
val origQty: Int,
// 香港跟美国市场专业 --》时段
val outsideRTH: Boolean,
// Order price.
val price: Int,
// Stock
val productPart: ProductPartBean,
/**
 * error message
 */
val reason: String,
//掉单理由
val remark: String,
/**
 * Order processing state
 */
val settlementStatus: String,
/**
 * Buy/sell direction
 */
val side: String,
/**
 * TYPE OF ORDER EFFECTIVE
 */
val timeInForce: String
)
