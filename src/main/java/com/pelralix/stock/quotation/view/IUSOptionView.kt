/*
 * Declares no members; it only names a separate subtype of BaseView.
 */
package com.pelralix.stock.quotation.view

import com.pelralix.stock.common.baseclass.BaseView

interface IUSOptionView: BaseView {
}
