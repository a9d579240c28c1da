// Stand-in for SmartTable (not served by Maven Central): one table column: title, the row field it shows (read by reflection), its format, draw format, id and sort direction.
package com.bin.david.form.data.column;

import com.bin.david.form.data.format.IFormat;
import com.bin.david.form.data.format.IFormat2;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.format.draw.TextDrawFormat;
import com.bin.david.form.data.table.TableData;

import java.lang.reflect.Field;
import java.util.List;

public class Column<T> {
    private String columnName;
    private String fieldName;
    private int id;
    private IFormat<T> format;
    private IDrawFormat<T> drawFormat = new TextDrawFormat<>();
    private boolean reverseSort;
    private TableData<?> tableData;
    private Field field;
    private Class<?> fieldOwner;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public Column(String columnName, String fieldName, IFormat<T> format) {
        this(columnName, fieldName);
        this.format = format;
    }

    public String getColumnName() {
        return columnName == null ? "" : columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public IFormat<T> getFormat() {
        return format;
    }

    public void setFormat(IFormat<T> format) {
        this.format = format;
    }

    public IDrawFormat<T> getDrawFormat() {
        return drawFormat;
    }

    public void setDrawFormat(IDrawFormat<T> drawFormat) {
        this.drawFormat = drawFormat == null ? new TextDrawFormat<T>() : drawFormat;
    }

    public boolean isReverseSort() {
        return reverseSort;
    }

    public boolean getReverseSort() {
        return reverseSort;
    }

    public void setReverseSort(boolean reverseSort) {
        this.reverseSort = reverseSort;
    }

    public void setTableData(TableData<?> tableData) {
        this.tableData = tableData;
    }

    /** This column's field of the row object (null if absent). */
    @SuppressWarnings("unchecked")
    public T getData(Object row) {
        // The field name is matched as a single field of the row's class or its superclasses, and
        // a miss gives null; SmartTable itself splits a dotted name such as a.b and follows each
        // part through nested objects.
        if (row == null || fieldName == null) return null;
        try {
            if (field == null || fieldOwner != row.getClass()) {
                field = null;
                for (Class<?> c = row.getClass(); c != null && field == null; c = c.getSuperclass()) {
                    try {
                        field = c.getDeclaredField(fieldName);
                    } catch (NoSuchFieldException ignored) {
                    }
                }
                if (field == null) return null;
                field.setAccessible(true);
                fieldOwner = row.getClass();
            }
            return (T) field.get(row);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    /** Cell text of the row at position in TableData.getT(). */
    public String format(int position) {
        if (format instanceof IFormat2) {
            String s = ((IFormat2<T>) format).format(this, position);
            return s == null ? "" : s;
        }
        List<?> rows = tableData == null ? null : tableData.getT();
        T value = rows == null || position < 0 || position >= rows.size() ? null : getData(rows.get(position));
        if (format != null) {
            String s = format.format(value);
            return s == null ? "" : s;
        }
        return value == null ? "" : String.valueOf(value);
    }
}
