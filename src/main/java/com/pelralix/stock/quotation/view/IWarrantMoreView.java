/*
 * Lets a view show a parent entry's name, price and change rate.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;

public interface IWarrantMoreView extends BaseView {
    void showParentInfo(String name, double price, double changeRate);
}
