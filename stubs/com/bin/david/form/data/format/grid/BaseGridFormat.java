// Stand-in for SmartTable (not served by Maven Central): grid lines on each cell's right/bottom edge and around titles, each switchable per cell.
package com.bin.david.form.data.format.grid;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;

public class BaseGridFormat implements IGridFormat {

    protected boolean isShowVerticalLine(int col, int row, CellInfo<?> cellInfo) {
        return true;
    }

    protected boolean isShowHorizontalLine(int col, int row, CellInfo<?> cellInfo) {
        return true;
    }

    protected boolean isShowColumnTitleVerticalLine(int col, Column<?> column) {
        return true;
    }

    protected boolean isShowColumnTitleHorizontalLine(int col, Column<?> column) {
        return true;
    }

    /** Right edge and bottom edge of the cell, with the paint as given. */
    @Override
    public void drawContentGrid(Canvas canvas, int col, int row, Rect rect, CellInfo<?> cellInfo, Paint paint) {
        if (canvas == null || rect == null || paint == null) return;
        if (isShowVerticalLine(col, row, cellInfo)) {
            canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom, paint);
        }
        if (isShowHorizontalLine(col, row, cellInfo)) {
            canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, paint);
        }
    }

    /** Top and bottom edges (horizontal) and left and right edges (vertical) of the title cell. */
    @Override
    public void drawColumnTitleGrid(Canvas canvas, Rect rect, Column<?> column, int col, Paint paint) {
        if (canvas == null || rect == null || paint == null) return;
        if (isShowColumnTitleHorizontalLine(col, column)) {
            canvas.drawLine(rect.left, rect.top, rect.right, rect.top, paint);
            canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, paint);
        }
        if (isShowColumnTitleVerticalLine(col, column)) {
            canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, paint);
            canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom, paint);
        }
    }

    @Override
    public void drawTableBorderGrid(Canvas canvas, int left, int top, int right, int bottom, Paint paint) {
        if (canvas == null || paint == null) return;
        canvas.drawRect(left, top, right, bottom, paint);
    }
}
