/*
 * Combines the position view and open-order view contracts into one view type with no members of
 * its own.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.trade.view.IOpenOrderView;
import com.pelralix.stock.trade.view.IPositionView;

public interface IPersonSingleStockView extends IPositionView, IOpenOrderView {
}
