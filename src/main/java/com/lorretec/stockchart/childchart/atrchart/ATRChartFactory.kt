/*
 * Supplies the generic child-chart factory with a way to build an ATRChart.
 */
package com.lorretec.stockchart.childchart.atrchart

import com.lorretec.stockchart.IStockChart
import com.lorretec.stockchart.childchart.base.AbsChildChartFactory

class ATRChartFactory(
    stockChart: IStockChart,
    childChartConfig: ATRChartConfig
) : AbsChildChartFactory<ATRChartConfig>(stockChart, childChartConfig) {

    override fun createChart(): ATRChart {
        // Each call returns a new ATRChart sharing this factory's chart and config.
        return ATRChart(stockChart, childChartConfig)
    }
}
