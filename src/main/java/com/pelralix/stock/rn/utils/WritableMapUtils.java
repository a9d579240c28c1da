/*
 * Declares an empty public utility class with no fields or methods.
 */
package com.pelralix.stock.rn.utils;

public class WritableMapUtils {
}
