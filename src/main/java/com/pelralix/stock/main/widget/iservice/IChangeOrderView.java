/*
 * Contract for an order-change view: show it, toggle loading and supply the new price.
 */
package com.pelralix.stock.main.widget.iservice;

public interface IChangeOrderView {
    void cancelLoading();
    double getPriceAfterChange();
    void show();
    void showLoading();
}
