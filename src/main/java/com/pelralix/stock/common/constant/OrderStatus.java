/*
 * Holds a single order-status code, 2, from the server numbering listed below.
 */
package com.pelralix.stock.common.constant;

public class OrderStatus {

    /**
     * 状态 0=准备提交，1=新报，2=已撤，3=已拒绝，4=已成交，5=未成交，6=部分成交，7=部分成撤
     */
    public static final int CANCELING = 2;

}
