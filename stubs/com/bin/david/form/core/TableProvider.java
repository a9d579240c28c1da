// Stand-in for SmartTable (not served by Maven Central): answers where a cell is drawn and how big it is, from the table's current layout.
package com.bin.david.form.core;

public class TableProvider<T> {
    private final SmartTable<T> table;

    TableProvider(SmartTable<T> table) {
        this.table = table;
    }

    /**
     * View coordinates {x, y} of a point in the table: the integer parts pick the display row and
     * column, the fractions move inside that cell. Null outside the table.
     */
    public int[] getPointLocation(double row, double col) {
        return table.pointLocation(row, col);
    }

    /** {width, height} of the cell at display row and column; null outside the table. */
    public int[] getPointSize(int row, int col) {
        return table.pointSize(row, col);
    }
}
