/*
 * Declares the callbacks that report stock follow add, delete and followed-state check results.
 */
package com.pelralix.stock.user.view;

import com.pelralix.stock.common.baseclass.BaseView;

public interface IFollowView extends BaseView {
    void onAddStockSuccess();

    void onDeleteStockSuccess();

    void onCheckFollowed(Boolean followed);
}
