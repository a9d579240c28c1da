// Stand-in for SmartTable (not served by Maven Central): paddings, text/line styles, grid and background formats, the shared paint and zoom of a table.
package com.bin.david.form.core;

import android.graphics.Paint;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.format.grid.BaseGridFormat;
import com.bin.david.form.data.format.grid.IGridFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;

public class TableConfig {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private FontStyle contentStyle = new FontStyle();
    private FontStyle columnTitleStyle = new FontStyle();
    private LineStyle contentGridStyle = new LineStyle();
    private LineStyle columnTitleGridStyle = new LineStyle();
    private IGridFormat tableGridFormat = new BaseGridFormat();
    private ICellBackgroundFormat<CellInfo> contentCellBackgroundFormat;
    private ICellBackgroundFormat<Column> columnCellBackgroundFormat;
    private int verticalPadding = 10;
    private int horizontalPadding = 40;
    private int columnTitleVerticalPadding = 10;
    private int textLeftOffset = 0;
    private float zoom = 1f;
    // Row/column sequences and the table title are not drawn by this stand-in; the flags are kept.
    private boolean showXSequence = false;
    /**
     * This flag, showXSequence above and showTableTitle below all start false in this stub,
     * whereas the library draws the row and column sequences and the table title unless they are
     * turned off.
     */
    private boolean showYSequence = false;
    private boolean showTableTitle = false;

    public Paint getPaint() {
        return paint;
    }

    public FontStyle getContentStyle() {
        return contentStyle;
    }

    public void setContentStyle(FontStyle contentStyle) {
        this.contentStyle = contentStyle;
    }

    public FontStyle getColumnTitleStyle() {
        return columnTitleStyle;
    }

    public void setColumnTitleStyle(FontStyle columnTitleStyle) {
        this.columnTitleStyle = columnTitleStyle;
    }

    public LineStyle getContentGridStyle() {
        return contentGridStyle;
    }

    public void setContentGridStyle(LineStyle contentGridStyle) {
        this.contentGridStyle = contentGridStyle;
    }

    public LineStyle getColumnTitleGridStyle() {
        return columnTitleGridStyle;
    }

    public void setColumnTitleGridStyle(LineStyle columnTitleGridStyle) {
        this.columnTitleGridStyle = columnTitleGridStyle;
    }

    public IGridFormat getTableGridFormat() {
        return tableGridFormat;
    }

    public void setTableGridFormat(IGridFormat tableGridFormat) {
        this.tableGridFormat = tableGridFormat;
    }

    public ICellBackgroundFormat<CellInfo> getContentCellBackgroundFormat() {
        return contentCellBackgroundFormat;
    }

    public void setContentCellBackgroundFormat(ICellBackgroundFormat<CellInfo> format) {
        this.contentCellBackgroundFormat = format;
    }

    public ICellBackgroundFormat<Column> getColumnCellBackgroundFormat() {
        return columnCellBackgroundFormat;
    }

    public void setColumnCellBackgroundFormat(ICellBackgroundFormat<Column> format) {
        this.columnCellBackgroundFormat = format;
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    public int getColumnTitleVerticalPadding() {
        return columnTitleVerticalPadding;
    }

    public void setColumnTitleVerticalPadding(int columnTitleVerticalPadding) {
        this.columnTitleVerticalPadding = columnTitleVerticalPadding;
    }

    public int getTextLeftOffset() {
        return textLeftOffset;
    }

    public void setTextLeftOffset(int textLeftOffset) {
        this.textLeftOffset = textLeftOffset;
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public boolean isShowXSequence() {
        return showXSequence;
    }

    public void setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
    }

    public boolean isShowYSequence() {
        return showYSequence;
    }

    public void setShowYSequence(boolean showYSequence) {
        this.showYSequence = showYSequence;
    }

    public boolean isShowTableTitle() {
        return showTableTitle;
    }

    public void setShowTableTitle(boolean showTableTitle) {
        this.showTableTitle = showTableTitle;
    }
}
