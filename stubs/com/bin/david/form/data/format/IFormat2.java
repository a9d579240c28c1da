// Stand-in for SmartTable (not served by Maven Central): a format that gets the column and the row's data index instead of the value.
package com.bin.david.form.data.format;

import com.bin.david.form.data.column.Column;

public abstract class IFormat2<T> implements IFormat<T> {
    /** position: index of the row in TableData.getT(). */
    public abstract String format(Column<?> column, int position);

    @Override
    public String format(T t) {
        return t == null ? "" : String.valueOf(t);
    }
}
