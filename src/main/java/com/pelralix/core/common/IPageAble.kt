package com.pelralix.core.common

/**
 * 带页码的页面（如 tab 中的子页），page 为该页所在的位置
 */
interface IPageAble {
    var page: Int
}
