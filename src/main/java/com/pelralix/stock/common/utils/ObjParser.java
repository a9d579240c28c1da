/*
 * Turns any object into log text. parseObj picks a layout by kind, and objToString renders each
 * element of a collection or map, sending arrays back to parseObj. Collections or maps nested
 * inside a collection are not expanded, only printed through toString.
 */
package com.pelralix.stock.common.utils;

import android.util.Pair;

import java.util.Collection;
import java.util.Map;

/**
 * Readable text of any object for the log: arrays through ArrayParser, collections and maps item by
 * item, anything else through toString.
 */
public final class ObjParser {

    /**
     * Only static methods, so no instances.
     */
    private ObjParser() {
    }

    public static String parseObj(Object object) {
        if (object == null) {
            return "null";
        }
        if (object.getClass().isArray()) {
            // Arrays of two or more dimensions are laid out as a table, with the two sizes from
            // ArrayParser printed in brackets.
            if (ArrayParser.getArrayDimension(object) >= 2) {
                Pair<Pair<Integer, Integer>, String> table = ArrayParser.arrayToObject(object);
                return object.getClass().getSimpleName() + " [" + table.first.first + "][" + table.first.second + "]\n" + table.second;
            }
            return object.getClass().getSimpleName() + " " + ArrayParser.arrayToString(object).second;
        }
        if (object instanceof Collection) {
            Collection<?> collection = (Collection<?>) object;
            // Each item gets its own line ending in a comma, including the last one.
            StringBuilder sb = new StringBuilder(object.getClass().getSimpleName()).append(" size = ").append(collection.size()).append(" [\n");
            for (Object item : collection) {
                sb.append(objToString(item)).append(",\n");
            }
            return sb.append("]").toString();
        }
        if (object instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) object;
            StringBuilder sb = new StringBuilder(object.getClass().getSimpleName()).append(" {\n");
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // Keys and values both go through objToString, so array keys or values are
                // expanded and null shows as "null".
                sb.append(objToString(entry.getKey())).append(" -> ").append(objToString(entry.getValue())).append("\n");
            }
            return sb.append("}").toString();
        }
        return object.toString();
    }

    /** One element inside an array or collection: nested arrays are expanded, null gives "null". */
    public static String objToString(Object object) {
        if (object == null) {
            return "null";
        }
        if (object.getClass().isArray()) {
            // Recursion back into parseObj is what expands arrays nested at any depth.
            return parseObj(object);
        }
        return object.toString();
    }
}
