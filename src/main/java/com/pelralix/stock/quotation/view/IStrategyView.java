/*
 * Callback contract for a view that is told when an add, a delete or a rename has succeeded.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;

public interface IStrategyView extends BaseView {
    void onAddSuccess();

    void onDeleteSuccess();

    void onChangeNameSuccess();
}
