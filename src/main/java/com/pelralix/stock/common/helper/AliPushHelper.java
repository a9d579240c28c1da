/*
 * Declares an empty class with no fields or methods.
 */
package com.pelralix.stock.common.helper;

public class AliPushHelper {
}
