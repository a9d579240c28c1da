/*
 * Passes cell text drawing straight to TextDrawFormat without changing it.
 */
package com.pelralix.stock.quotation.fragment

import android.graphics.Canvas
import android.graphics.Rect
import com.bin.david.form.core.TableConfig
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.format.draw.TextDrawFormat

/**
 * 表格文字样式
 */
internal class USOptionChainFragment2TextDrawFormat: TextDrawFormat<Any>() {
  override fun draw(c: Canvas?, rect: Rect?, cellInfo: CellInfo<Any>?, config: TableConfig?) {
    super.draw(c, rect, cellInfo, config)
  }
}
