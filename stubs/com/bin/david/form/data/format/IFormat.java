// Stand-in for SmartTable (not served by Maven Central): turns a column value into the cell text.
package com.bin.david.form.data.format;

public interface IFormat<T> {
    String format(T t);
}
