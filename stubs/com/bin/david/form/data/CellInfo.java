// Stand-in for SmartTable (not served by Maven Central): one content cell being drawn: row object, column value, formatted text, display row and column index.
package com.bin.david.form.data;

import com.bin.david.form.data.column.Column;

public class CellInfo<T> {
    public Object rowData;
    public T data;
    public String value;
    public Column<T> column;
    /** Display row (after sorting). */
    public int row;
    public int col;

    public void set(Column<T> column, Object rowData, T data, String value, int row, int col) {
        this.column = column;
        this.rowData = rowData;
        this.data = data;
        this.value = value;
        this.row = row;
        this.col = col;
    }
}
