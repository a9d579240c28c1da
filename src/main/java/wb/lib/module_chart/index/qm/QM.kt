/*
 * Momentum indicator built from close prices. It returns two series: the QM series against the
 * close params[0] bars back, and its params[1]-bar average from sma.
 */
package wb.lib.module_chart.index.qm

import com.lorretec.stockchart.entities.KEntity
import com.lorretec.stockchart.index.Index

/**
 * QM 动量指标：QM = 收盘价 - N 日前收盘价，QMMA 为 QM 的 M 日均线
 */
class QM(params: List<Int> = listOf(12, 6)) : Index("QM", params, listOf("QM", "QMMA")) {
    override fun calculate(input: List<KEntity>): List<List<Float?>> {
        val c = closes(input)
        val n = params[0]
        val qm = c.indices.map { i ->
            val now = c[i]
            // The first n points are null. With n 12, point 12 is c[12] minus c[0].
            val before = if (i >= n) c[i - n] else null
            if (now == null || before == null) null else now - before
        }
        return listOf(qm, sma(qm, params[1]))
    }
}
