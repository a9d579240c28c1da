// Stand-in for SmartTable (not served by Maven Central): draws the column name in the column title style, over the title background format if any.
package com.bin.david.form.data.format.title;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.TextDrawFormat;

public class TitleDrawFormat implements ITitleDrawFormat {

    private Paint fill(TableConfig config) {
        Paint paint = config.getPaint();
        config.getColumnTitleStyle().fillPaint(paint);
        paint.setTextSize(paint.getTextSize() * config.getZoom());
        return paint;
    }

    @Override
    public int measureWidth(Column<?> column, TableConfig config) {
        return (int) Math.ceil(fill(config).measureText(column.getColumnName()));
    }

    @Override
    public int measureHeight(TableConfig config) {
        Paint.FontMetrics fm = fill(config).getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void draw(Canvas c, Column<?> column, Rect rect, TableConfig config) {
        Paint paint = fill(config);
        if (config.getColumnCellBackgroundFormat() != null) {
            int color = config.getColumnCellBackgroundFormat().getTextColor(column);
            if (color != 0) paint.setColor(color);
        }
        TextDrawFormat.drawText(c, column.getColumnName(), rect, paint);
    }
}
