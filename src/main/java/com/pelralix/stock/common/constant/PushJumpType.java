package com.pelralix.stock.common.constant;

/**
 * 跳转页面类型：0，没有下一级跳转；1，跳转到富文本URL
 */
public class PushJumpType {
    /**
     * 没有下一级跳转
     */
    public static final int NONE = 0;
    /**
     * 跳转到富文本URL
     */
    public static final int URL = 1;
}
