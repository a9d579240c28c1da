/*
 * Holds the settings for an ATR child chart. Height, margins, the highlight listener and the main
 * display area paddings go up to BaseChildChartConfig. The rest stay here as mutable properties:
 * highlight labels, line colours and width, the dash line colour, the chosen index, and the
 * right-side starter button's colour, padding, icon and click callback. The chart drawing code is
 * expected to read them.
 */
package com.lorretec.stockchart.childchart.atrchart

import android.graphics.Bitmap
import android.view.View
import androidx.annotation.ColorInt
import com.lorretec.stock_chart.R
import com.lorretec.stockchart.childchart.base.BaseChildChartConfig
import com.lorretec.stockchart.childchart.base.HighlightLabelConfig
import com.lorretec.stockchart.index.Index
import com.lorretec.stockchart.listener.OnHighlightListener
import com.lorretec.stockchart.util.ResourceUtil

/**
 * Each config built without indexColors resolves three colours through ResourceUtil.getColor when
 * it is constructed. The index defaults to a fresh Index.ATR() but may be set to null.
 */
class ATRChartConfig(
    height: Int = 500,
    marginTop: Int = 0,
    marginBottom: Int = 0,
    onHighlightListener: OnHighlightListener? = null,
    chartMainDisplayAreaPaddingTop: Float = 60f,
    chartMainDisplayAreaPaddingBottom: Float = 2f,

    /**
     * 左侧高亮标签配置
     */
    var highlightLabelLeft: HighlightLabelConfig? = null,

    /**
     * 右侧高亮标签配置
     */
    var highlightLabelRight: HighlightLabelConfig? = null,

    /**
     * 绘制的index颜色集合
     */
    var indexColors: List<Int> = listOf(
        ResourceUtil.getColor(R.color.stock_chart_index_line1),
        ResourceUtil.getColor(R.color.stock_chart_index_line2),
        ResourceUtil.getColor(R.color.stock_chart_index_line3)
    ),

    /**
     * 线条的宽度
     */
    var lineStrokeWidth: Float = 3f,

    /**
     * 虚线颜色
     */
    @ColorInt var dashLineColor: Int = 0,

    /**
     * 指定绘制哪种指标
     */
    var index: Index? = Index.ATR(),

    /**
     * 当前副图指标的启动按钮背景色，与主图表保持一致；如果主图表为透明，可以在副图表配置此项
     */
    @ColorInt var indexStarterBgColor: Int = 0,

    /**
     * 右侧启动按钮图标剧中之后上下两边额外预留的间距，可以调整使其更精致
     */
    var indexStarterBgPaddingHorizontal: Float = 0f,

    /**
     * 右侧按钮PNG图标
     */
    var indexStarterRightIcon: Bitmap? = null,

    /**
     * 右侧启动按钮点击事件
     */
    var indexStarterClickListener: ((view: View) -> Unit)? = null
) : BaseChildChartConfig(
    height,
    marginTop,
    marginBottom,
    onHighlightListener,
    chartMainDisplayAreaPaddingTop,
    chartMainDisplayAreaPaddingBottom
)
