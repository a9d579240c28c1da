/*
 * Copies an array, in order, into an unmodifiable list, and requireNonNull makes any null element
 * throw NullPointerException.
 */
package com.pelralix.stock.common.helper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ObjectLists {

    public static List unmodifiableListOf(Object[] x){
        final ArrayList list = new ArrayList(x.length);
        for(Object obj : x)
            list.add(Objects.requireNonNull(obj));
        return Collections.unmodifiableList(list);
    }

}
