/*
 * Draws a table column title with an image taken from getResourceID, and falls back to drawing
 * text only when that ID is 0. The methods draw, getBitmap and measureWidth each ask getResourceID
 * per column, so a subclass can choose image or text column by column. Drawing and measuring stay
 * consistent because both branch on the same check. Decoded bitmaps are kept in the inherited
 * cache, keyed by resource ID.
 */
package com.pelralix.stock.common.widget

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect

import com.bin.david.form.core.TableConfig
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.title.TitleImageDrawFormat

/**
 * 图片资源由getResourceID返回，为0时只绘制文字。
 */
abstract class TableTitleDrawFormatWithRightRes(
    imageWith: Int,
    imageHeight: Int,
    drawablePadding: Int,
    direction: Int
) : TitleImageDrawFormat(imageWith, imageHeight, direction, drawablePadding) {

    override fun draw(c: Canvas?, column: Column<*>?, rect: Rect?, config: TableConfig?) {
        val resID = getResourceID(column)
        if (resID != 0) {
            super.draw(c, column, rect, config)
        } else {
            // The text-only branch sets up the paint itself, which the image path leaves to super:
            // background, title style, zoom, optional text color and left offset, then it hands
            // off to textDrawFormat.
            val paint = config!!.paint
            val drawBackground = drawBackground(c, column, rect, config)
            config.columnTitleStyle.fillPaint(paint)
            val textCalcHelper = config.columnCellBackgroundFormat
            // The text size scales with the table zoom, so a 14px size at zoom 2 becomes 28px.
            paint.textSize *= config.zoom
            //要求绘制背景并且设置了文字颜色
            if (drawBackground && textCalcHelper.getTextColor(column) != 0) {
                paint.color = textCalcHelper.getTextColor(column)
            }

            if (rect != null) {
                // The rect is changed in place, so its left edge moves right by textLeftOffset
                // before the text is drawn inside it.
                rect.set(
                    rect.left + config.textLeftOffset, rect.top, rect.right, rect.bottom
                )
            }

            textDrawFormat.draw(c, column, rect, config)
            return
        }
    }


    override fun getBitmap(column: Column<*>?): Bitmap? {
        val id = getResourceID(column)
        var bitmap: Bitmap? = null
        // The cache is checked first, and decoding happens only on a miss. A failed decode is not
        // cached, so it is tried again on the next call.
        bitmap = cache[id]
        if (bitmap == null) {
            val options = options
            bitmap = BitmapFactory.decodeResource(context.resources, id, options)
            if (bitmap != null)
                cache.put(id, bitmap)
        }
        return bitmap
    }

    override fun measureWidth(column: Column<*>?, config: TableConfig?): Int {
        // The width has to follow the same branch as draw, or a column would be sized for an image
        // it never draws.
        return if (getResourceID(column) != 0) {
            super.measureWidth(column, config)
        } else {
            textDrawFormat.measureWidth(column, config)
        }
    }
}
