package com.pelralix.stock.common.constant;

/**
 * desc : 行情资产类型
 *
 */
public class AssetType {

    /** 证券 */
    public static final int SECURITY = 0;
    /** 综合指数 */
    public static final int INDEX    = 1;
    /** 行业指数 */
    public static final int INDUSTRY = 2;
    /** 概念指数 */
    public static final int CONCEPT  = 3;
    /** 美股期权 */
    public static final int US_OPT   = 4;
}
