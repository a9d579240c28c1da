// Stand-in for SmartTable (not served by Maven Central): called with the parsed TableData before the table lays it out, so callers can adjust columns and sorting.
package com.bin.david.form.listener;

import com.bin.david.form.data.table.TableData;

public interface OnTableDataListener<T> {
    void onTableData(TableData<T> tableData);
}
