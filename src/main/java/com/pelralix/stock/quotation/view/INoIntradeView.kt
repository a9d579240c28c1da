/*
 * Declares no members of its own; it joins IPanelView and IBaseChartView into one type.
 */
package com.pelralix.stock.quotation.view

interface INoIntradeView: IPanelView, IBaseChartView {
}
