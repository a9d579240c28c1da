package com.pelralix.stock.user.constant;

/**
 * Description: PlaneSubjectType
 */
public class PlaneSubjectType {

    /**
     * 策略筛选
     */
    public static final int FILTER_BY_STRATEGY = 1;
    /**
     * 手动筛选
     */
    public static final int FILTER_BY_MANUAL = 2;
}
