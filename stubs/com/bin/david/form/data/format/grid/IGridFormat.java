// Stand-in for SmartTable (not served by Maven Central): draws the grid lines of content cells, column titles and the table border.
package com.bin.david.form.data.format.grid;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;

public interface IGridFormat {
    void drawContentGrid(Canvas canvas, int col, int row, Rect rect, CellInfo<?> cellInfo, Paint paint);

    void drawColumnTitleGrid(Canvas canvas, Rect rect, Column<?> column, int col, Paint paint);

    void drawTableBorderGrid(Canvas canvas, int left, int top, int right, int bottom, Paint paint);
}
