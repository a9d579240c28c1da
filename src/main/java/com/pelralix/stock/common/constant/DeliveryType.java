/*
 * Numeric delivery type ids; only cash, as 1, is defined.
 */
package com.pelralix.stock.common.constant;

public class DeliveryType {

    public static final int CASH = 1;
}
