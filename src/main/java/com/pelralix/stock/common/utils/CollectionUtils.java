package com.pelralix.stock.common.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** null gives an empty array. */
    public static String[] toStringArray(Collection<String> list) {
        return list == null ? new String[0] : list.toArray(new String[0]);
    }

    public static Integer[] toIntegerArray(Collection<Integer> list) {
        return list == null ? new Integer[0] : list.toArray(new Integer[0]);
    }

    /** The items of first followed by those of second; a null list adds nothing. */
    public static <T> List<T> union(List<? extends T> first, List<? extends T> second) {
        List<T> result = new ArrayList<>();
        if (first != null) {
            result.addAll(first);
        }
        if (second != null) {
            result.addAll(second);
        }
        return result;
    }

    /** Same size and equal items in the same order; two nulls are equal. */
    public static boolean equals(List<?> first, List<?> second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        return first.equals(second);
    }
}
