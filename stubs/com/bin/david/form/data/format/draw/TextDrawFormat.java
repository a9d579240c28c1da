// Stand-in for SmartTable (not served by Maven Central): draws the cell text (possibly several lines) centred in the cell, in the content style and the background format's text colour.
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;

public class TextDrawFormat<T> implements IDrawFormat<T> {
    @Override
    public int measureWidth(Column<T> column, int position, TableConfig config) {
        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        paint.setTextSize(paint.getTextSize() * config.getZoom());
        int width = 0;
        for (String line : column.format(position).split("\n")) {
            width = Math.max(width, (int) Math.ceil(paint.measureText(line)));
        }
        return width;
    }

    @Override
    public int measureHeight(Column<T> column, int position, TableConfig config) {
        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        paint.setTextSize(paint.getTextSize() * config.getZoom());
        Paint.FontMetrics fm = paint.getFontMetrics();
        int lines = column.format(position).split("\n").length;
        return (int) Math.ceil((fm.descent - fm.ascent) * lines);
    }

    @Override
    public void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        paint.setTextSize(paint.getTextSize() * config.getZoom());
        if (config.getContentCellBackgroundFormat() != null) {
            @SuppressWarnings("unchecked")
            int color = config.getContentCellBackgroundFormat().getTextColor(cellInfo);
            if (color != 0) {
                paint.setColor(color);
            }
        }
        drawText(c, cellInfo.value, rect, paint);
    }

    /** Centred text lines inside rect (left edge when the paint aligns left). */
    public static void drawText(Canvas c, String value, Rect rect, Paint paint) {
        if (value == null || c == null || rect == null) {
            return;
        }
        String[] lines = value.split("\n");
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float top = rect.centerY() - lineHeight * lines.length / 2f;
        float x;
        if (paint.getTextAlign() == Paint.Align.LEFT) {
            x = rect.left;
        } else if (paint.getTextAlign() == Paint.Align.RIGHT) {
            x = rect.right;
        } else {
            x = rect.centerX();
        }
        for (int i = 0; i < lines.length; i++) {
            c.drawText(lines[i], x, top + lineHeight * i - fm.ascent, paint);
        }
    }
}
