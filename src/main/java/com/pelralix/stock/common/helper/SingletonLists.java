/*
 * Wraps one element in an unmodifiable list, and a null element throws NullPointerException.
 */
package com.pelralix.stock.common.helper;

import java.util.List;

public final class SingletonLists {

    public static List singleton(Object element) {
        return ObjectLists.unmodifiableListOf(new Object[]{element});
    }

}
