/*
 * Shared helpers: an array-based hash of several values and null-tolerant equality.
 */
package com.pelralix.stock.main.bean;

import java.util.Arrays;

public class BaseBean {
    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }

    public boolean checkEquals(Object x, Object y) {
        return x == y || x != null && x.equals(y);
    }
}
