package com.pelralix.stock.common.constant;

/**
 * desc : 广告类型
 *
 */
public class BannerType {
    /** 资讯 */
    public static final int INFO = 2;
    /** 我的 */
    public static final int MINE = 3;
}
