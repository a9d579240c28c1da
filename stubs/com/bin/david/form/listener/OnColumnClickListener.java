// Stand-in for SmartTable (not served by Maven Central): called when a column title is tapped.
package com.bin.david.form.listener;

import com.bin.david.form.data.ColumnInfo;

public interface OnColumnClickListener {
    void onClick(ColumnInfo columnInfo);
}
