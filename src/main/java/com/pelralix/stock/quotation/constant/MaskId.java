/*
 * Keys naming feature permissions. Each constant's value equals its own identifier, so the key
 * string and the field name can be used interchangeably.
 */
package com.pelralix.stock.quotation.constant;

public class MaskId {
    //是否展示团队资讯
    public static final String GROUP_NEWS = "GROUP_NEWS";
    //是否支持分组编辑
    public static final String GROUP_EDIT = "GROUP_EDIT";
    //是否能交易
    public static final String BUY_AND_SELL = "BUY_AND_SELL";
    //是否能够财报
    public static final String FINANCE = "FINANCE";
}
