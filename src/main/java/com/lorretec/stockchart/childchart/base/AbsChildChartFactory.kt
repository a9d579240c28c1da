/*
 * Builds one child chart from the host interface and a config, which are kept as public
 * properties.
 */
package com.lorretec.stockchart.childchart.base

import com.lorretec.stockchart.IStockChart

/**
 * 按配置创建子图表
 */
abstract class AbsChildChartFactory<C : BaseChildChartConfig>(
    val stockChart: IStockChart,
    val childChartConfig: C
) {
    abstract fun createChart(): BaseChildChart<C>
}
