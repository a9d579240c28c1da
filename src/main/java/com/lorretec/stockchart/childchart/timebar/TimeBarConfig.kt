package com.lorretec.stockchart.childchart.timebar

import com.lorretec.stockchart.childchart.base.BaseChildChartConfig

/**
 * 时间轴：type 决定标签内容和一屏的点数
 */
class TimeBarConfig(
    height: Int = 60,
    var type: Type = Type.Day()
) : BaseChildChartConfig(height, 0, 0, null, 0f, 0f) {

    sealed class Type {
        /** 分钟 K：标签为时分 */
        class OneMinute : Type()

        /** 日 K 及以上：标签为日期 */
        class Day : Type()

        /** 分时：固定 totalXSize 个点，xLabels 为下标到标签的映射 */
        class DayTime(val xLabels: Map<Int, String>, val totalXSize: Int) : Type()
    }
}
