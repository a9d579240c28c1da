/*
 * Integer codes for asset warning levels, from dangerous (0) through warning (1) to safe (2).
 */
package com.pelralix.stock.trade.constant;

public class AssetWarnLevel {
    public static final int DANGEROUS = 0;
    public static final int WARNING = 1;
    public static final int SAFE = 2;
}
