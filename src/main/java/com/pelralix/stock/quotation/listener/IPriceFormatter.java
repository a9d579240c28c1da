/*
 * Single-method contract that turns a price string into the string to show.
 */
package com.pelralix.stock.quotation.listener;

/**
 * @Description:                     数字格式化接口
 */
public interface IPriceFormatter {
    String format(String price);
}
