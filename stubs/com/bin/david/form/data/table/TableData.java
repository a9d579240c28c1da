// Stand-in for SmartTable (not served by Maven Central): the rows, the columns and the sort column of a table; columns can come from @SmartColumn fields of the row class.
package com.bin.david.form.data.table;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.title.ITitleDrawFormat;
import com.bin.david.form.data.format.title.TitleDrawFormat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TableData<T> {
    private String tableName;
    private List<T> t;
    private List<Column> columns;
    private Column sortColumn;
    private boolean mShowCount;
    private ITitleDrawFormat titleDrawFormat = new TitleDrawFormat();

    public TableData(String tableName, List<T> t, List<Column> columns) {
        this.tableName = tableName;
        this.t = t == null ? new ArrayList<T>() : t;
        this.columns = columns == null ? new ArrayList<Column>() : columns;
        for (Column column : this.columns) {
            column.setTableData(this);
        }
    }

    /** Columns from the @SmartColumn fields of the first row's class, ordered by id. */
    public static <T> TableData<T> fromAnnotations(String tableName, List<T> t) {
        List<Column> columns = new ArrayList<>();
        Object first = null;
        if (t != null) {
            for (T row : t) {
                if (row != null) {
                    first = row;
                    break;
                }
            }
        }
        if (first != null) {
            final List<int[]> order = new ArrayList<>();
            for (Class<?> c = first.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    SmartColumn a = f.getAnnotation(SmartColumn.class);
                    if (a != null) {
                        // Only each annotation's name and id are read here; the library also
                        // applies its other attributes, such as merging and fixing columns.
                        Column column = new Column(a.name().isEmpty() ? f.getName() : a.name(), f.getName());
                        column.setId(a.id());
                        columns.add(column);
                    }
                }
            }
            Collections.sort(columns, (a, b) -> Integer.compare(a.getId(), b.getId()));
        }
        return new TableData<>(tableName, t, columns);
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public List<T> getT() {
        return t;
    }

    public void setT(List<T> t) {
        this.t = t == null ? new ArrayList<T>() : t;
    }

    public List<Column> getColumns() {
        return columns;
    }

    public Column getColumnByID(int id) {
        for (Column column : columns) {
            if (column.getId() == id) return column;
        }
        return null;
    }

    public Column getSortColumn() {
        return sortColumn;
    }

    /** Rows are shown ordered by this column's values (reversed when its reverseSort is set). */
    public void setSortColumn(Column sortColumn) {
        this.sortColumn = sortColumn;
    }

    /** Stored only: this stand-in draws no count row. */
    public boolean getShowCount() {
        return mShowCount;
    }

    public void setShowCount(boolean showCount) {
        this.mShowCount = showCount;
    }

    public ITitleDrawFormat getTitleDrawFormat() {
        return titleDrawFormat;
    }

    public void setTitleDrawFormat(ITitleDrawFormat titleDrawFormat) {
        this.titleDrawFormat = titleDrawFormat == null ? new TitleDrawFormat() : titleDrawFormat;
    }
}
