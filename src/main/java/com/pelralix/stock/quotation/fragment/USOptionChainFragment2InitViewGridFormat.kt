/*
 * Sets how the option chain table's grid is drawn. Body cells get a vertical line only on column
 * 0, drawn 1.7dp wide. Column titles get only a bottom line. Row lines and the outer border are
 * not drawn. tableConfig supplies the title grid style, which sets the paint for every column
 * except 0.
 */
package com.pelralix.stock.quotation.fragment

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.bin.david.form.core.TableConfig
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.grid.BaseGridFormat
import com.pelralix.core.utils.ScreenUtils

/**
 * [列]右侧分割线格式
 */
internal class USOptionChainFragment2InitViewGridFormat(
  private val tableConfig: TableConfig,
) : BaseGridFormat() {

  override fun drawContentGrid(
    canvas: Canvas?,
    col: Int,
    row: Int,
    rect: Rect?,
    cellInfo: CellInfo<*>?,
    paint: Paint?,
  ) {
    // The width is set on the paint before the base class draws. Other columns get their paint
    // settings refilled from the title grid style.
    if (col == 0) {
      paint?.strokeWidth = ScreenUtils.dp2px(1.7f).toFloat()
    } else
      tableConfig.columnTitleGridStyle.fillPaint(paint)
    super.drawContentGrid(canvas, col, row, rect, cellInfo, paint)
  }

  /**
   * 列带竖线
   */
  override fun isShowVerticalLine(col: Int, row: Int, cellInfo: CellInfo<*>?): Boolean {
    return col == 0
  }


  /**
   * 列名称竖线
   */
  override fun isShowColumnTitleVerticalLine(col: Int, column: Column<*>?): Boolean {
    return false
  }

  /**
   * 列名称
   */

  override fun isShowColumnTitleHorizontalLine(col: Int, column: Column<*>?): Boolean {
    return true
  }

  /**
   * 横向底部线
   */
  override fun isShowHorizontalLine(col: Int, row: Int, cellInfo: CellInfo<*>?): Boolean {
    return false
  }

  /**
   * 列名称只在底部画线
   */
  override fun drawColumnTitleGrid(
    canvas: Canvas?,
    rect: Rect?,
    column: Column<*>?,
    col: Int,
    paint: Paint?,
  ) {
    // The title rect is collapsed to zero height at its bottom edge, so only that edge is stroked.
    // A null rect is passed through as null.
    super.drawColumnTitleGrid(canvas, rect?.let {
      Rect(it.left, it.bottom, rect.right, it.bottom)
    }, column, col, paint)
  }

  /**
   * 不画表格边框
   */
  override fun drawTableBorderGrid(canvas: Canvas?, left: Int, top: Int, right: Int, bottom: Int, paint: Paint?) {

  }
}
