/*
 * SUCCESS and EMPTY_DATA share status 200, so a status value alone cannot tell them apart; compare
 * the enum constants instead.
 */
package com.pelralix.stock.common.constant

// 加载状态
enum class LoadStatusEnum(val status: Int) {
    LOADING(1),
    SUCCESS(200),
    EMPTY_DATA(200),
    FAILED(-1)
}
