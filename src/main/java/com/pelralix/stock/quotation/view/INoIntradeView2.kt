/*
 * Declares no members of its own; it joins IBaseChartView2 and IPanelView into one type.
 */
package com.pelralix.stock.quotation.view

interface INoIntradeView2: IBaseChartView2,IPanelView {
}
