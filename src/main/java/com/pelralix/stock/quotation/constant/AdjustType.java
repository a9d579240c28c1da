/*
 * One-letter codes selecting back-adjusted, front-adjusted or unadjusted prices.
 */
package com.pelralix.stock.quotation.constant;

public class AdjustType {
    public static final String BACK_ADJUST = "B";    //后复权
    public static final String FRONT_ADJUST = "F";    //前复权
    public static final String NO_ADJUST = "N";    //不复权
}
