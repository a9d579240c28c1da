/*
 * Shows a parent entry's name together with its latest price and change rate.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;

public interface IConstituentMoreView  extends BaseView {
    void showParentInfo(String industryName, double latestPrice, double changeRate);
}
