/*
 * Declares a public class with no fields or methods.
 */
package com.pelralix.stock.common.utils;

public class TradePwdUtils {
}
