// Stand-in for SmartTable (not served by Maven Central): the column whose title was tapped, with its index.
package com.bin.david.form.data;

import com.bin.david.form.data.column.Column;

public class ColumnInfo {
    public final Column column;
    public final int index;

    public ColumnInfo(Column column, int index) {
        this.column = column;
        this.index = index;
    }

    public Column getColumn() {
        return column;
    }
}
