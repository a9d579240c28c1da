/*
 * Turns a list of `KEntity` into indicator series that line up index by index with the input.
 * Subclasses build on shared helpers. `closes` maps placeholders to null. `sma` and `ema` smooth a
 * nullable series. Nulls are carried through, so no value is produced where data is missing.
 * `barSeries` is read per instance to tell bars from lines.
 */
package com.lorretec.stockchart.index

import com.lorretec.stockchart.entities.KEntity
import com.lorretec.stockchart.entities.containFlag
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * 技术指标：calculate 返回若干条序列，每条与输入等长，数据不足或占位点处为 null。
 * barSeries 为画成柱子的序列下标（-1 表示全部画线）
 */
abstract class Index(val name: String, val params: List<Int>, val lineNames: List<String>) {

    open val barSeries: Int = -1

    abstract fun calculate(input: List<KEntity>): List<List<Float?>>

    protected fun List<KEntity>.valid(i: Int) = !this[i].containFlag(KEntity.FLAG_EMPTY)

    /** 简单移动平均 */
    protected fun sma(values: List<Float?>, n: Int): List<Float?> {
        // Each output averages the `n` values ending at `i`. The first `n`-1 outputs are null, and
        // any null in the window makes that output null. For example, `n`=3 over 1,2,3,4 gives
        // null,null,2,3.
        val out = ArrayList<Float?>(values.size)
        for (i in values.indices) {
            if (i < n - 1) {
                out.add(null)
                continue
            }
            var sum = 0f
            var ok = true
            for (j in i - n + 1..i) {
                val v = values[j]
                if (v == null) ok = false else sum += v
            }
            out.add(if (ok) sum / n else null)
        }
        return out
    }

    /** 指数移动平均，从第一个有效值开始 */
    protected fun ema(values: List<Float?>, n: Int): List<Float?> {
        // `k`=2/(`n`+1), so `n`=12 gives about 0.154. The first non-null value seeds `prev`. A
        // null input repeats the last average, or stays null before any value. With `n`=2, `prev`
        // 10 and `v` 13: 10+(2/3)·3 = 12.
        val k = 2f / (n + 1)
        var prev: Float? = null
        return values.map { v ->
            if (v == null) prev else {
                prev = prev?.let { it + k * (v - it) } ?: v
                prev
            }
        }
    }

    /**
     * Placeholder entities become null so every indicator skips them.
     */
    protected fun closes(input: List<KEntity>): List<Float?> =
        input.indices.map { if (input.valid(it)) input[it].closePrice else null }

    /** 收盘价均线 MA5/10/20 */
    class MA(params: List<Int> = listOf(5, 10, 20)) : Index("MA", params, params.map { "MA$it" }) {
        // Produces one moving-average series per period in `params`, in the same order.
        override fun calculate(input: List<KEntity>) = params.map { sma(closes(input), it) }
    }

    /** 布林线：中轨为 N 日均线，上下轨为中轨加减 K 倍标准差 */
    class BOLL(params: List<Int> = listOf(20, 2)) : Index("BOLL", params, listOf("MID", "UPPER", "LOWER")) {
        override fun calculate(input: List<KEntity>): List<List<Float?>> {
            val n = params[0]
            val k = params[1]
            val c = closes(input)
            val mid = sma(c, n)
            val upper = ArrayList<Float?>()
            val lower = ArrayList<Float?>()
            for (i in c.indices) {
                val m = mid[i]
                if (m == null) {
                    upper.add(null); lower.add(null); continue
                }
                var sq = 0f
                // `c[j]!!` relies on `sma` giving a non-null mid only when every close in the
                // window is non-null. The sum is divided by `n`, not `n`-1.
                for (j in i - n + 1..i) sq += (c[j]!! - m) * (c[j]!! - m)
                val sd = sqrt(sq / n)
                upper.add(m + k * sd)
                lower.add(m - k * sd)
            }
            return listOf(mid, upper, lower)
        }
    }

    /** MACD：DIF = EMA12 - EMA26，DEA = DIF 的 9 日 EMA，柱 = 2 × (DIF - DEA) */
    class MACD(params: List<Int> = listOf(12, 26, 9)) : Index("MACD", params, listOf("DIF", "DEA", "MACD")) {
        override val barSeries = 2
        override fun calculate(input: List<KEntity>): List<List<Float?>> {
            val c = closes(input)
            val fast = ema(c, params[0])
            val slow = ema(c, params[1])
            // Where the close is non-null both EMAs have already been seeded, so `fast[i]` and
            // `slow[i]` are set.
            val dif = c.indices.map { i -> if (c[i] == null) null else fast[i]!! - slow[i]!! }
            // `ema` carries the last value across nulls, so the result is masked again with
            // `dif`'s nulls to keep gaps empty.
            val dea = ema(dif, params[2]).mapIndexed { i, v -> if (dif[i] == null) null else v }
            // For example, DIF 0.5 and DEA 0.3 give a bar of 2 × 0.2 = 0.4.
            val bar = c.indices.map { i -> if (dif[i] == null) null else 2 * (dif[i]!! - dea[i]!!) }
            return listOf(dif, dea, bar)
        }
    }

    /** KDJ：RSV 取 N 日最高最低，K、D 为 M1、M2 日平滑，J = 3K - 2D */
    class KDJ(params: List<Int> = listOf(9, 3, 3)) : Index("KDJ", params, listOf("K", "D", "J")) {
        override fun calculate(input: List<KEntity>): List<List<Float?>> {
            val kList = ArrayList<Float?>()
            val dList = ArrayList<Float?>()
            val jList = ArrayList<Float?>()
            // K and D start at 50 and are carried across placeholders; a placeholder does not
            // reset them.
            var k = 50f
            var d = 50f
            for (i in input.indices) {
                if (!input.valid(i)) {
                    kList.add(null); dList.add(null); jList.add(null); continue
                }
                var high = input[i].highPrice
                var low = input[i].lowPrice
                // The window looks back `params[0]` bars, clamped at index 0, and skips
                // placeholders. The current bar's high and low seed it.
                for (j in max(0, i - params[0] + 1)..i) {
                    if (!input.valid(j)) continue
                    high = max(high, input[j].highPrice)
                    low = min(low, input[j].lowPrice)
                }
                // Equal high and low would divide by zero, so RSV is 50 there. For example, close
                // 12, low 10 and high 15 give (2/5)·100 = 40.
                val rsv = if (high == low) 50f else (input[i].closePrice - low) / (high - low) * 100
                // With M1=3: K = (2K + RSV)/3. From 50 with RSV 40 this gives about 46.67.
                k = (k * (params[1] - 1) + rsv) / params[1]
                d = (d * (params[2] - 1) + k) / params[2]
                kList.add(k); dList.add(d); jList.add(3 * k - 2 * d)
            }
            return listOf(kList, dList, jList)
        }
    }

    /** RSI：N 日平均涨幅 / 平均涨跌幅 × 100（平滑移动平均） */
    class RSI(params: List<Int> = listOf(6, 12, 24)) : Index("RSI", params, params.map { "RSI$it" }) {
        override fun calculate(input: List<KEntity>): List<List<Float?>> {
            val c = closes(input)
            return params.map { n ->
                var up = 0f
                var all = 0f
                var prev: Float? = null
                var count = 0
                c.map { v ->
                    if (v == null) return@map null
                    // `up`, `all` and `prev` are fresh for each period. A placeholder returns null
                    // without touching `prev`, so the next change is measured across the gap.
                    val p = prev
                    prev = v
                    if (p == null) return@map null
                    val diff = v - p
                    // For `n`=6 and a drop of 1: `up` = 5·`up`/6 and `all` = (5·`all`+1)/6. Both
                    // start at 0, so early values build up from zero.
                    up = (up * (n - 1) + max(diff, 0f)) / n
                    all = (all * (n - 1) + abs(diff)) / n
                    // Output stays null until `n` changes have been counted, and also while `all`
                    // is 0, which avoids dividing by zero.
                    count++
                    if (count < n || all == 0f) null else up / all * 100
                }
            }
        }
    }

    /** 成交量柱及其均线 */
    class VOL(params: List<Int> = listOf(5, 10)) : Index("VOL", params, listOf("VOL") + params.map { "MA$it" }) {
        override val barSeries = 0
        override fun calculate(input: List<KEntity>): List<List<Float?>> {
            // Placeholders give null volume, and the `sma` windows over them become null too.
            val vol = input.indices.map { if (input.valid(it)) input[it].volume.toFloat() else null }
            return listOf(vol) + params.map { sma(vol, it) }
        }
    }

    /** 真实波幅 TR 及其 N 日均值 ATR */
    class ATR(params: List<Int> = listOf(14)) : Index("ATR", params, listOf("TR", "ATR")) {
        override fun calculate(input: List<KEntity>): List<List<Float?>> {
            val tr = input.indices.map { i ->
                if (!input.valid(i)) return@map null
                val e = input[i]
                // The first bar, or one after a placeholder, uses its own close, so TR reduces to
                // high minus low. For example, H 12, L 10 and previous close 13 give max(2, 1, 3)
                // = 3.
                val preClose = if (i > 0 && input.valid(i - 1)) input[i - 1].closePrice else e.closePrice
                max(e.highPrice - e.lowPrice, max(abs(e.highPrice - preClose), abs(e.lowPrice - preClose)))
            }
            return listOf(tr, sma(tr, params[0]))
        }
    }
}
