package com.lorretec.stockchart.entities

/**
 * 十字线位置：idx 为数据下标，entry 为该处数据（越界时为 null），x、y 为手指位置（px）
 */
class Highlight(val idx: Int, val entry: KEntity?, val x: Float, val y: Float)
